/*
 * Shows one dream entry passed in by MainActivity. The extras give the title, placed inside a
 * fixed heading, and the HTML description, rendered with inter-word justification on Android 8.0
 * and later. A banner ad is loaded 200 ms after creation through a Handler, and both the up button
 * and back close the screen.
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Layout;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HarflerActivity extends AppCompatActivity {

    AdView  mAdView ;
    Handler handler;
    long adDelay = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harfler);
        final TextView txt = findViewById(R.id.txtTabir);
        final TextView txtBaslik = findViewById(R.id.txtBaslik);
        // Requires the tabir and harf extras, as MainActivity supplies them. Without extras
        // getExtras returns null and the next line fails.
        Bundle extras = getIntent().getExtras();
        String tabir=extras.getString("tabir");
        String harf=extras.getString("harf");
        txtBaslik.setText("Rüyada "+harf+" Görmek");
        txt.setText(Html.fromHtml(tabir));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            txt.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        handler = new Handler();
        handler.postDelayed(runnable, adDelay);
    }
    private void loadAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow enabled in onCreate, acts as back.
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
