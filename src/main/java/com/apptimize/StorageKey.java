/*
 * Names a value and computes it from a wrapped object, which may throw JSONException.
 */
package com.apptimize;

import org.json.JSONException;

public interface StorageKey {
    String getName();

    Object evaluate(Object wrappedObject) throws JSONException;
}
