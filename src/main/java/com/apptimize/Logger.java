/*
 * Passes a debug message with its throwable straight to Android's log.
 */
package com.apptimize;

import android.util.Log;

class Logger {
    static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
