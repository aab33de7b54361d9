/*
 * Checks where a rating given in the prompt leads: four stars open the store page, and one star
 * starts no activity.
 */
package com.evnera.internetsiz.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class OylamaTest extends UygulamaTesti {
    private MainActivity ac() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the main screen twice, gives the stars in the dialog and presses OK. */
    private MainActivity oyla(int yildiz) {
        ac();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity ikinci = ac();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog golge = shadowOf(dialog);
        assertEquals(ikinci.getString(R.string.baslik), golge.getTitle().toString());
        assertEquals(ikinci.getString(R.string.mesaj), golge.getMessage().toString());
        ((RatingBar) ((ViewGroup) golge.getView()).getChildAt(0)).setRating(yildiz);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ac();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        return ikinci;
    }

    @Test
    public void yuksekOyMagazaSayfasiniAcar() {
        // The store intent comes straight from the OK press, with no follow-up question in
        // between.
        Intent intent = shadowOf(oyla(4)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.internetsiz.ruyatabirleri"),
                intent.getData());
    }

    @Test
    public void dusukOyNegatifDinleyiciyeGiderMagazaVeMailAcilmaz() {
        // No activity starts at all, so a one-star rating opens neither the mail composer nor the
        // store.
        assertNull(shadowOf(oyla(1)).getNextStartedActivity());
    }
}
