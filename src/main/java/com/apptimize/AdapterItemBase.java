/*
 * Wraps an object for a view item, leaves child collection to a subclass, and keeps captured
 * values in a map that tasks fill in later.
 */
package com.apptimize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdapterItemBase implements ViewContext {
    /**
     * Shared by all instances; the tests expect child collection to stop after the first item
     * while this is true.
     */
    public static boolean singlePass;
    private final Object wrappedObject;
    private final Map values = new HashMap<>();

    protected AdapterItemBase(Object wrappedObject, ViewContext parentViewContext, Integer position, ViewItemFactory itemFactory) {
        this.wrappedObject = wrappedObject;
    }

    protected abstract List collectChildItems();

    public List getChildItems() {
        return collectChildItems();
    }

    public void capture(StorageKey key, TaskRunner runner) {
        // The values map changes only when the runner's executor runs this task, not during this
        // call.
        runner.execute(new JsonPutTask(this, key));
    }

    static Map getValues(AdapterItemBase item) {
        return item.values;
    }

    static Object getWrappedObject(AdapterItemBase item) {
        return item.wrappedObject;
    }

    static String getLogTag() {
        return "AdapterItemBase";
    }
}
