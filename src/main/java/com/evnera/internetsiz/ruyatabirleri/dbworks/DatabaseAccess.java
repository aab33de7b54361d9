/*
 * Gives read access to a SQLite table of dream titles and their explanations. When the database is
 * first created, it is built by running each non-blank line of the asset ruyalar.sql as one SQL
 * statement. One shared instance holds the open helper. open must be called before tumliste,
 * harf_sorgu2 or close, because all of them use the database it sets. Both queries turn their
 * cursor into a list of column-name-to-string maps through liste.
 */
package com.evnera.internetsiz.ruyatabirleri.dbworks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the bundled dream table; the open helper builds it from assets/ruyalar.sql, one statement
 * a line, when the database is first created.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(final Context context) {
        openHelper = new SQLiteOpenHelper(context, "ruyalar.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file does not exist yet, and each statement must fit
                // on one line. An asset read error becomes an IllegalStateException that is thrown
                // out of getReadableDatabase.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getAssets().open("ruyalar.sql"), StandardCharsets.UTF_8))) {
                    String satir;
                    while ((satir = reader.readLine()) != null) {
                        if (!satir.trim().isEmpty()) {
                            db.execSQL(satir);
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared instance
            // does not hold on to an activity.
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    public void open() {
        database = openHelper.getReadableDatabase();
    }

    public void close() {
        database.close();
    }

    public ArrayList<HashMap<String, String>> tumliste() {
        return liste(database.rawQuery("SELECT id, ruya, aciklama, favori FROM tabirler ORDER BY id", null));
    }

    public ArrayList<HashMap<String, String>> harf_sorgu2(String baslik) {
        // The title is passed as a bound argument and must match ruya exactly.
        return liste(database.rawQuery("SELECT id, ruya, aciklama, favori FROM tabirler WHERE ruya = ?",
                new String[]{baslik}));
    }

    /**
     * Every value is read with getString, so numbers such as id come back as text (id 6 as "6"). A
     * query with no rows gives an empty list, and the cursor is closed after reading.
     */
    private ArrayList<HashMap<String, String>> liste(Cursor cursor) {
        ArrayList<HashMap<String, String>> sonuc = new ArrayList<HashMap<String, String>>();
        while (cursor.moveToNext()) {
            HashMap<String, String> satir = new HashMap<String, String>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                satir.put(cursor.getColumnName(i), cursor.getString(i));
            }
            sonuc.add(satir);
        }
        cursor.close();
        return sonuc;
    }
}
