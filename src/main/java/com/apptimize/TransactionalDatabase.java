/*
 * Runs key/value reads and writes through SqliteHelper inside one SQLite transaction opened at
 * construction. Call markTransactionSuccessful before finishTransaction, or ending the transaction
 * rolls the writes back. Finishing closes the database and nulls it, so the object cannot be
 * reused.
 */
package com.apptimize;

import android.database.sqlite.SQLiteDatabase;

public class TransactionalDatabase implements TransactionSession {
    private SQLiteDatabase database;
    final SqliteHelper helper;

    public TransactionalDatabase(SqliteHelper helper) {
        this.helper = helper;
        this.database = helper.getWritableDatabase();

        try {
            this.database.beginTransaction();
        } catch (RuntimeException e) {
            // Close the just-opened database before rethrowing so a failed start leaves no open
            // connection.
            this.database.close();
            throw e;
        }

    }

    public void markTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public void finishTransaction() {
        try {
            this.database.endTransaction();
        } finally {
            this.database.close();
            this.database = null;
        }

    }

    public void writeEntry(String key, String value) {
        SqliteHelper.putValue(this.helper, this.database, key, value);
    }

    public String readEntry(String key) {
        return SqliteHelper.getValue(this.helper, this.database, key);
    }
}
