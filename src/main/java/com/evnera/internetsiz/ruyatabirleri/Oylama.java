/*
 * Shows a one-to-five-star rating prompt once the number of showAfter calls reaches a threshold,
 * then routes the chosen rating. A private preferences file holds the running call count and a
 * rated flag. The chainable setters fill in the title, text, bound, mode and listeners before
 * showAfter is called. Pressing OK sets the flag and hands the star count to oyla. oyla reports
 * the count, then takes either the low-rating path (a listener or a support mail) or the store
 * path (directly, or after a yes/no question).
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

/**
 * Rating dialog: from the showAfter-th call on, until the user rates, asks for one to five stars.
 * Ratings up to upperBound are negative reviews; higher ones lead to the store page.
 */
public class Oylama {
    private final Context context;
    private final String destekMail;
    private final SharedPreferences sharedPref;
    private String baslik;
    private String metin;
    /**
     * When true, a rating above upperBound opens the store at once instead of asking first.
     */
    private boolean forceMode;
    /**
     * Ratings less than or equal to this take the negative path. Left unset it is 0, so only an
     * untouched bar (0 stars) counts as negative.
     */
    private int upperBound;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;

    public Oylama(Context context, String destekMail) {
        this.context = context;
        this.destekMail = destekMail;
        sharedPref = context.getSharedPreferences("oylama", Context.MODE_PRIVATE);
    }

    public Oylama setRateText(String metin) {
        this.metin = metin;
        return this;
    }

    public Oylama setTitle(String baslik) {
        this.baslik = baslik;
        return this;
    }

    public Oylama setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public Oylama setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public Oylama setNegativeReviewListener(NegativeReviewListener negativeReviewListener) {
        this.negativeReviewListener = negativeReviewListener;
        return this;
    }

    public Oylama setReviewListener(ReviewListener reviewListener) {
        this.reviewListener = reviewListener;
        return this;
    }

    /**
     * Counts this call and shows the dialog once the count reaches kez; after a rating nothing is
     * counted or shown. With kez 2, the first call stores 1 and shows nothing, and the second
     * stores 2 and shows the dialog. Dismissing with the negative button leaves the flag unset, so
     * every later call shows the dialog again.
     */
    public void showAfter(int kez) {
        if (sharedPref.getBoolean("oylandi", false)) {
            return;
        }
        int acilis = sharedPref.getInt("acilis", 0) + 1;
        sharedPref.edit().putInt("acilis", acilis).apply();
        if (acilis >= kez) {
            goster();
        }
    }

    private void goster() {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        // The frame centres the bar at its wrap-content size inside the dialog.
        FrameLayout cerceve = new FrameLayout(context);
        cerceve.addView(ratingBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(context)
                .setTitle(baslik)
                .setMessage(metin)
                .setView(cerceve)
                .setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before the rating is handled, so the prompt is not
                        // offered again, whichever path oyla takes.
                        sharedPref.edit().putBoolean("oylandi", true).apply();
                        // A step size of 1 gives whole-star values, so the cast keeps the count as
                        // it is; an untouched bar yields 0.
                        oyla((int) ratingBar.getRating());
                    }
                })
                .setNegativeButton("Şimdi Değil", null)
                .show();
    }

    private void oyla(int yildiz) {
        if (reviewListener != null) {
            reviewListener.onReview(yildiz);
        }
        if (yildiz <= upperBound) {
            if (negativeReviewListener != null) {
                negativeReviewListener.onNegativeReview(yildiz);
            } else {
                // Without a negative listener, a low rating opens a mail composer addressed to
                // destekMail.
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + destekMail)));
            }
        } else if (forceMode) {
            magazayiAc();
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("Uygulamayı mağazada da oylamak ister misiniz?")
                    .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            magazayiAc();
                        }
                    })
                    .setNegativeButton("Hayır", null)
                    .show();
        }
    }

    private void magazayiAc() {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
