/*
 * Drives the list screen under Robolectric against the eight bundled entries. It checks the rows
 * and their badge letters, search filtering, taps that open the detail screen, the rate menu item
 * and secilen_harf. Helpers render rows through the adapter to read their text, type queries and
 * wait for the filter, and tap a row and return the intent it started.
 */
package com.evnera.internetsiz.ruyatabirleri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends UygulamaTesti {
    private MainActivity activity;
    private ListView listView;

    @Before
    public void baslat() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = activity.findViewById(R.id.list_view);
    }

    /**
     * Renders every row through the adapter and joins its badge and title, as in "K Kar".
     */
    private List<String> satirlar() {
        ListAdapter adapter = listView.getAdapter();
        List<String> satirlar = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View satir = adapter.getView(i, null, listView);
            satirlar.add(((TextView) satir.findViewById(R.id.basHarf)).getText() + " "
                    + ((TextView) satir.findViewById(R.id.tvname)).getText());
        }
        return satirlar;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), until the adapter holds beklenen
     * rows. If that never happens it returns quietly, and the caller's assertion fails.
     */
    private void ara(String sorgu, int beklenen) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(sorgu, false);
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 500 && listView.getAdapter().getCount() != beklenen; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void herBaslikRozetiyleListelenir() {
        assertEquals(Arrays.asList("A Ayna", "K Kalem", "K Kar", "Ç Çiçek", "Ö Örümcek", "Ş Şeker", "İ İnek",
                "Ü Üzüm"), satirlar());
    }

    @Test
    public void aramaBuyukKucukHarfeBakmadanSuzerVeBosSorguHepsiniGosterir() throws InterruptedException {
        // Upper-case "KA" matches Kalem and Kar; clearing the query brings back all eight rows.
        ara("KA", 2);
        assertEquals(Arrays.asList("K Kalem", "K Kar"), satirlar());
        ara("", 8);
        assertEquals(8, satirlar().size());
    }

    /**
     * Clicks the title view of the rendered row rather than the list item, and returns the next
     * intent the screen started.
     */
    private Intent dokun(int satir) {
        listView.getAdapter().getView(satir, null, listView).findViewById(R.id.tvname).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dokunulanBaslikKendiTabiriyleAcilirReklamSirasindaDa() {
        // Row 2 is Kar. The detail screen shows the title in upper case and the explanation
        // without its HTML tags.
        Intent ilk = dokun(2);
        HarflerActivity detay = Robolectric.buildActivity(HarflerActivity.class, ilk).setup().get();
        assertEquals("Rüyada KAR Görmek", ((TextView) detay.findViewById(R.id.txtBaslik)).getText().toString());
        assertEquals("Rüyada kar görmek, bolluk ve berekettir.\nKar yağdığını görmek sıkıntıların geçeceğine "
                + "delalettir.", ((TextView) detay.findViewById(R.id.txtTabir)).getText().toString());

        // Advances the main looper by adDelay2 so the second tap happens after that delay. That
        // tap must still open the detail screen with the same extras.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.adDelay2));
        Intent reklamli = dokun(0);
        assertEquals(HarflerActivity.class.getName(), reklamli.getComponent().getClassName());
        assertEquals("AYNA", reklamli.getStringExtra("harf"));
        assertEquals(MyApp.list_aciklama.get(0), reklamli.getStringExtra("tabir"));
    }

    @Test
    public void menudekiOyVerMagazaSayfasiniAcar() {
        PopupMenu popup = new PopupMenu(activity, listView);
        activity.onCreateOptionsMenu(popup.getMenu());
        activity.onOptionsItemSelected(popup.getMenu().findItem(R.id.action_oyver));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.evnera.internetsiz.ruyatabirleri"),
                intent.getData());
    }

    @Test
    public void secilenHarfTurkAlfabesiniVerirGerisiA() {
        // Indexes 0 to 27 give letters, and both 28 and -1 fall back to A.
        assertEquals("A", activity.secilen_harf(0));
        assertEquals("Ç", activity.secilen_harf(3));
        assertEquals("İ", activity.secilen_harf(10));
        assertEquals("Z", activity.secilen_harf(27));
        assertEquals("A", activity.secilen_harf(28));
        assertEquals("A", activity.secilen_harf(-1));
    }
}
