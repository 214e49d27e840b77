/*
 * Builds an item from a child view, its parent context and its position.
 */
package com.apptimize;

import android.view.View;

public interface ViewItemFactory {
    Object createItem(View child, ViewContext parentViewContext, Integer position);
}
