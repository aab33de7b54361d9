/*
 * Starts the app from the launcher intent and follows the splash screen to whatever activity it
 * starts. It then prints that screen's name and title, followed by one "[badge] title" line per
 * list row.
 */
package com.evnera.internetsiz.ruyatabirleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would, under Robolectric, and prints the screen it ends on.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // Idling lets the splash's posted work start its next activity. The screen class is then
        // resolved by name from that intent and built with it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println(screen.getSimpleName() + " - " + activity.getTitle());
        // The screen reached must have a list_view, or the loop below fails.
        ListView list = activity.findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("[" + ((TextView) row.findViewById(R.id.basHarf)).getText() + "] "
                    + ((TextView) row.findViewById(R.id.tvname)).getText());
        }
    }
}
