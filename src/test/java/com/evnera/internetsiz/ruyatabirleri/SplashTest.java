/*
 * Checks that the app's start fills the MyApp lists from the bundled database before any activity
 * is built. It also checks that the splash screen moves on to the main screen and finishes, and
 * that title lookups return the matching row or nothing.
 */
package com.evnera.internetsiz.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evnera.internetsiz.ruyatabirleri.dbworks.DatabaseAccess;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class SplashTest extends UygulamaTesti {
    @Test
    public void baslangicVeritabaniniYukleyipAnaEkranaGecer() {
        assertEquals(Arrays.asList("Ayna", "Kalem", "Kar", "Çiçek", "Örümcek", "Şeker", "İnek", "Üzüm"),
                MyApp.list_ruya);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), MyApp.list_id);
        assertEquals(Arrays.asList(0, 0, 1, 0, 0, 1, 0, 0), MyApp.list_favori);
        assertTrue(MyApp.list_aciklama.get(2).startsWith("Rüyada <b>kar</b> görmek"));

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Idling runs the splash's posted work so that its next activity has started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sonraki = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), sonraki.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void basligaGoreSorguKendiSatiriniVeBilinmeyendeHicbirSeyDondurur() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
        // Kalem's explanation equals the second list entry, ids come back as strings, and an
        // unknown title gives an empty list.
        assertEquals(MyApp.list_aciklama.get(1), databaseAccess.harf_sorgu2("Kalem").get(0).get("aciklama"));
        assertEquals("6", databaseAccess.harf_sorgu2("Şeker").get(0).get("id"));
        assertTrue(databaseAccess.harf_sorgu2("Yok").isEmpty());
        databaseAccess.close();
    }
}
