/*
 * Checks that the detail screen finishes both when the toolbar's up item is chosen and when back
 * is pressed.
 */
package com.evnera.internetsiz.ruyatabirleri;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class HarflerActivityTest extends UygulamaTesti {
    /**
     * Each check builds its own screen, started with the extras the list screen sends: an
     * upper-case title and an HTML explanation.
     */
    private HarflerActivity ac() {
        Intent intent = new Intent().putExtra("harf", "AYNA").putExtra("tabir", "<b>ayna</b>");
        return Robolectric.buildActivity(HarflerActivity.class, intent).setup().get();
    }

    @Test
    public void yukariVeGeriDetayEkraniniKapatir() {
        HarflerActivity yukari = ac();
        yukari.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(yukari.isFinishing());

        HarflerActivity geri = ac();
        geri.onBackPressed();
        assertTrue(geri.isFinishing());
    }
}
