/*
 * Wraps an AdapterView and builds one factory-made item per attached child view, passing this
 * wrapper as parent and the child's adapter position.
 */
package com.apptimize;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public class AdapterChildList extends AdapterItemBase {
    private final AdapterView adapterView;
    private final ViewItemFactory itemFactory;

    public AdapterChildList(AdapterView<?> objectToWrap, ViewContext parentViewContext, Integer position, ViewItemFactory itemFactory) {
        super(objectToWrap, parentViewContext, position, itemFactory);
        adapterView = objectToWrap;
        this.itemFactory = itemFactory;
    }

    @Override
    protected List collectChildItems() {
        ArrayList result = new ArrayList();
        int n = this.adapterView.getChildCount();
        int i = 0;

        while (i < n) {
            View child = this.adapterView.getChildAt(i);
            result.add(this.itemFactory.createItem(child, this, this.adapterView.getPositionForView(child)));
            ++i;
            // The counter is bumped before this check, so with singlePass set exactly one child is
            // collected when any exist, and none when the view is empty.
            if (AdapterItemBase.singlePass) {
                break;
            }
        }

        return result;
    }
}
