/*
 * Callback contract that receives an Android Activity when one is delivered.
 */
package com.apptimize;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
