/*
 * String key/value access inside a transaction that is marked successful, then finished.
 */
package com.apptimize;

public interface TransactionSession {
    void markTransactionSuccessful();

    void finishTransaction();

    void writeEntry(String key, String value);

    String readEntry(String key);
}
