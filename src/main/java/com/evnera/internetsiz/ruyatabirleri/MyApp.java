/*
 * Loads every dream entry from the database once, when the app process starts, into static lists
 * that MainActivity reuses. Each row fills the same index in the four lists: id and favori parsed
 * as integers, the title trimmed, the description as is. A non-numeric id or favori makes parseInt
 * throw during startup.
 */
package com.evnera.internetsiz.ruyatabirleri;

import android.app.Application;

import com.evnera.internetsiz.ruyatabirleri.dbworks.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApp extends Application {
    public static ArrayList<HashMap<String, String>> tabirler;
    public static List<String> list_aciklama = new ArrayList<String>();
    public static List<Integer> list_favori = new ArrayList<Integer>();
    public static List<Integer> list_id = new ArrayList<Integer>();
    public static List<String> list_ruya = new ArrayList<String>();
    @Override
    public void onCreate() {
        super.onCreate();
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
    }
}
