/*
 * Runs the main searchable list of dream titles and routes taps to the detail screen, with ads
 * around them. onCreate reuses the lists that MyApp filled at startup, binds an ArrAdapter to the
 * titles and hooks the search box to its filter, so each text change refilters. A tap calls
 * TabirDoldur, which fetches the description for the title from the database and starts
 * HarflerActivity, putting an interstitial ad in front on some taps. Two Handlers load a banner
 * after 200 ms and an interstitial after 750 ms, and a rating prompt is set up on creation.
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;

import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evnera.internetsiz.ruyatabirleri.dbworks.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    AdView mAdView, mAdView2;
    ArrayList<HashMap<String, String>> tabirler;
    ArrAdapter ruyaAdapter;
    private ListView lv_tabirler_arama;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1111;

    List<String> list_aciklama = new ArrayList<String>();
    List<Integer> list_favori = new ArrayList<Integer>();
    List<Integer> list_id = new ArrayList<Integer>();
    List<String> list_ruya = new ArrayList<String>();
    List<String> list_aciklama_favori = new ArrayList<String>();
    List<String> list_aciklama_harf = new ArrayList<String>();
    List<Integer> list_favori_favori = new ArrayList<Integer>();
    List<Integer> list_favori_harf = new ArrayList<Integer>();
    List<Integer> list_id_favori = new ArrayList<Integer>();
    List<Integer> list_id_harf = new ArrayList<Integer>();
    List<String> list_ruya_favori = new ArrayList<String>();
    List<String> list_ruya_harf = new ArrayList<String>();
    SearchView searchview;

    private final String[] harfler = new String[]{
            "A", "B", "C", "Ç", "D", "E", "F", "G", "H", "I", "İ", "J", "K", "L", "M", "N", "O", "Ö", "P", "R", "S", "Ş", "T", "U", "Ü", "V", "Y", "Z"};

    Handler handler, handler2;
    long adDelay = 200;
    InterstitialAd mInterstitialAd;
    long adDelay2 = 750;
    /**
     * Counts taps on titles over this activity instance's life. TabirDoldur uses it to pick the
     * taps that get an interstitial.
     */
    int adCounter = 0;
    /**
     * Creates the interstitial that TabirDoldur shows and starts loading it. TabirDoldur's ad
     * branch needs this to have run first, since mInterstitialAd is null until then.
     */
    private Runnable runnable2 =
            new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        searchview = findViewById(R.id.search_view);
        searchview.setOnQueryTextListener(this);
        // These fields start as empty lists, but here they are replaced by MyApp's static lists,
        // so both classes share the same objects.
        tabirler = MyApp.tabirler;
        list_aciklama = MyApp.list_aciklama;
        list_favori=MyApp.list_favori;
        list_id = MyApp.list_id;
        list_ruya = MyApp.list_ruya;
        // The adapter gets the shared title list itself, so its unfiltered source is
        // MyApp.list_ruya.
        ruyaAdapter = new ArrAdapter(MainActivity.this, list_ruya);
        ListView listView = findViewById(R.id.list_view);
        if (listView != null) {
            listView.setAdapter(ruyaAdapter);
        }

        handler = new Handler();
        // postDelayed defers ad loading on the main thread, so the banner starts 200 ms and the
        // interstitial 750 ms after creation.
        handler.postDelayed(runnable, adDelay);
        handler2 = new Handler();
        handler2.postDelayed(runnable2, adDelay2);
        rate();
    }


    private void loadAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private Runnable runnable =
            new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            };

    public boolean onQueryTextChange(String query) {
        // Android's Filter runs the filtering asynchronously. Returning false leaves the
        // SearchView's default handling in place.
        ruyaAdapter.getFilter().filter(query);
        return false;
    }

    private String vt_sorgu() {
        DatabaseAccess databaseAccess = DatabaseAccess
                .getInstance(this);
        databaseAccess.open();
        tabirler = databaseAccess.tumliste();
        for (int i = 0; i < tabirler.size(); i++) {
            list_id.add(i, Integer.parseInt(tabirler.get(i).get("id")));
            list_ruya.add(i, tabirler.get(i).get("ruya").trim());
            list_aciklama.add(i, tabirler.get(i).get("aciklama"));
            list_favori.add(i, Integer.parseInt(tabirler.get(i).get("favori")));
        }
        databaseAccess.close();
        return "";
    }

    /**
     * Looks the entry up by its title with harf_sorgu2 and takes the aciklama of the first row, so
     * the title must match at least one row. Taps 1, 3, 4, 6, 7 and 9 onward open the detail
     * screen at once, while taps 2, 5 and 8 try the interstitial first. For example, the fifth tap
     * sets a listener that opens the detail screen when the ad closes and then loads the next ad.
     */
    public void TabirDoldur(int sayi, String baslik) {
        final String tabir;
        DatabaseAccess databaseAccess = DatabaseAccess
                .getInstance(this);
        databaseAccess.open();
        ArrayList<HashMap<String, String>> result = databaseAccess
                .harf_sorgu2(baslik);
        tabir = result.get(0).get("aciklama");
        databaseAccess.close();
        adCounter = adCounter + 1;
        if (adCounter == 1) {
            Intent iha = new Intent(MainActivity.this, HarflerActivity.class);
            iha.putExtra("tabir", tabir);
            iha.putExtra("harf", baslik.toUpperCase());
            startActivity(iha);
        } else if (adCounter == 2 || adCounter == 5 || adCounter == 8) {
            // The listener replaces any earlier one, so each ad tap opens the detail for its own
            // title. After closing, it also starts loading a fresh ad for the next ad tap.
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent iha = new Intent(MainActivity.this, HarflerActivity.class);
                    iha.putExtra("tabir", tabir);
                    iha.putExtra("harf", baslik.toUpperCase());
                    startActivity(iha);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);
                }
            });
            showInterstitial(tabir, baslik);

        } else {
            Intent iha = new Intent(MainActivity.this, HarflerActivity.class);
            iha.putExtra("tabir", tabir);
            iha.putExtra("harf", baslik.toUpperCase());
            startActivity(iha);
        }

    }

    /**
     * If the ad is not loaded yet, the detail opens directly and the listener set by TabirDoldur
     * does not fire for this tap.
     */
    private void showInterstitial(String tabir, String baslik) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent iha = new Intent(MainActivity.this, HarflerActivity.class);
            iha.putExtra("tabir", tabir);
            iha.putExtra("harf", baslik.toUpperCase());
            startActivity(iha);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the app's store page with ACTION_VIEW. If startActivity throws, such as when no
        // app handles the link, the exception is dropped.
        if (id == R.id.action_oyver) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.internetsiz.ruyatabirleri"));
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
        }
        return super.onOptionsItemSelected(item);
    }



    public boolean onQueryTextSubmit(String query) {
        // Submitting the query does nothing extra, since filtering already follows each text
        // change.
        return false;
    }

    /**
     * Maps 0 to 27 to the Turkish alphabet letters in the order of the harfler array, for example
     * 3 to Ç and 27 to Z. Any other number gives A.
     */
    public String secilen_harf(int sayi) {
        String sonuc = "A";
        switch (sayi) {
            case 0:
                sonuc = "A";
                break;
            case 1:
                sonuc = "B";
                break;
            case 2:
                sonuc = "C";
                break;
            case 3:
                sonuc = "Ç";
                break;
            case 4:
                sonuc = "D";
                break;
            case 5:
                sonuc = "E";
                break;
            case 6:
                sonuc = "F";
                break;
            case 7:
                sonuc = "G";
                break;
            case 8:
                sonuc = "H";
                break;
            case 9:
                sonuc = "I";
                break;
            case 10:
                sonuc = "İ";
                break;
            case 11:
                sonuc = "J";
                break;
            case 12:
                sonuc = "K";
                break;
            case 13:
                sonuc = "L";
                break;
            case 14:
                sonuc = "M";
                break;
            case 15:
                sonuc = "N";
                break;
            case 16:
                sonuc = "O";
                break;
            case 17:
                sonuc = "Ö";
                break;
            case 18:
                sonuc = "P";
                break;
            case 19:
                sonuc = "R";
                break;
            case 20:
                sonuc = "S";
                break;
            case 21:
                sonuc = "Ş";
                break;
            case 22:
                sonuc = "T";
                break;
            case 23:
                sonuc = "U";
                break;
            case 24:
                sonuc = "Ü";
                break;
            case 25:
                sonuc = "V";
                break;
            case 26:
                sonuc = "Y";
                break;
            case 27:
                sonuc = "Z";
                break;

        }
        return sonuc;
    }

    private void rate() {

        // Builds an Oylama from the message and title string resources with force mode on, upper
        // bound 2 and empty listeners, so star ratings trigger nothing in this class. It then
        // calls showAfter(2).
        new Oylama(this, "feedback@mail.example")
                .setRateText(getString(R.string.mesaj))
                .setTitle(getString(R.string.baslik))
                .setForceMode(true)
                .setUpperBound(2)
                .setNegativeReviewListener(new NegativeReviewListener() {
                    @Override
                    public void onNegativeReview(int stars) {

                    }

                })
                .setReviewListener(new ReviewListener() {

                    @Override
                    public void onReview(int stars) {

                    }
                })
                .showAfter(2);

    }
}
