/*
 * Creates a version-1 SQLite database with one key/value table, and offers static helpers that
 * write or read a single entry.
 */
package com.apptimize;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {
    public SqliteHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (key TEXT PRIMARY KEY, value TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static void putValue(SqliteHelper helper, SQLiteDatabase db, String key, String value) {
        // INSERT OR REPLACE overwrites an existing key instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO entries VALUES (?, ?)", new Object[]{key, value});
    }

    static String getValue(SqliteHelper helper, SQLiteDatabase db, String key) {
        // The outer SELECT always returns one row, so a missing key yields null rather than an
        // exception from stringForQuery.
        return DatabaseUtils.stringForQuery(db, "SELECT (SELECT value FROM entries WHERE key = ?)", new String[]{key});
    }
}
