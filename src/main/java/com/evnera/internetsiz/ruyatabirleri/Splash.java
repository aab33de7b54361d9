/*
 * Shows a full-screen interstitial ad at launch and then hands over to MainActivity. onCreate
 * keeps itself in the static ac, which the ad callbacks use to start MainActivity and finish the
 * splash. Once the ad loads it is shown, and MainActivity opens when the ad is closed or when
 * loading fails, so the splash waits on the ad outcome.
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    static InterstitialAd mInterstitialAd;
    public static Activity ac = null;
    SharedPreferences sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;

        sharedPref = getApplicationContext().getSharedPreferences("my",
                MODE_PRIVATE);
        sharedPref.getInt("giris", 0);
        showInterstitialAd();

    }


    private void showInterstitialAd() {
        mInterstitialAd = new InterstitialAd(Splash.this);
        mInterstitialAd
                .setAdUnitId(ac.getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            // Shows the ad only once loading has succeeded, and isLoaded guards the call in
            // showInterstitial.
            public void onAdLoaded() {
                showInterstitial();
            }
            public void onAdFailedToLoad(int errorCode) {
                Intent iha = new Intent(ac,
                        MainActivity.class);
                ac.startActivity(iha);
                ac.finish();

            }

            @Override
            public void onAdLeftApplication() {



            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent in1 = new Intent(ac, MainActivity.class);
                ac.startActivity(in1);
                ac.finish();
            }
        });

    }

    private static void showInterstitial() {

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
