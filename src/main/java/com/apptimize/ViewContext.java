/*
 * Marker type for the parent context passed when view items are created; it declares no methods.
 */
package com.apptimize;

public interface ViewContext {
}
