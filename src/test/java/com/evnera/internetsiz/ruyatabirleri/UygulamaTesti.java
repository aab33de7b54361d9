package com.evnera.internetsiz.ruyatabirleri;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: MyApp fills its static lists at every start, and they outlive a test in
 * one JVM, so each test empties them afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {
    @After
    public void listeleriBosalt() {
        MyApp.list_id.clear();
        MyApp.list_ruya.clear();
        MyApp.list_aciklama.clear();
        MyApp.list_favori.clear();
    }
}
