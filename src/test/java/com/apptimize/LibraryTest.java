/*
 * Robolectric tests for child-item collection, deferred capture and transactional storage; the
 * test class itself serves as the StorageKey named "view".
 */
package com.apptimize;

import static org.junit.Assert.*;

import android.widget.*;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest implements StorageKey {
    static ListView layOut(String... entries) {
        var list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, entries));
        // Without a layout pass the ListView has no child views to collect.
        list.layout(0, 0, 480, 800);
        return list;
    }

    public String getName() {
        return "view";
    }

    public Object evaluate(Object view) throws JSONException {
        // Round-trips the argument through JSON and returns it unchanged; a null argument makes
        // put drop the key, so get throws JSONException.
        return new JSONObject().put(getName(), view).get(getName());
    }

    @Test
    public void childItemsCarryPositions() {
        // The factory returns the position, so the items are just the indexes 0, 1 and 2.
        var items = new AdapterChildList(layOut("a", "b", "c"), null, 0, (child, parent, position) -> position);
        assertEquals(List.of(0, 1, 2), items.getChildItems());
        // singlePass is static, so it is reset afterwards to keep other tests unaffected.
        AdapterItemBase.singlePass = true;
        assertEquals(List.of(0), items.getChildItems());
        AdapterItemBase.singlePass = false;
    }

    @Test
    public void captureWaitsForQueuedTaskAndSkipsFailingKey() {
        var queue = new ArrayList<Runnable>();
        var list = layOut();
        var item = new AdapterChildList(list, null, 0, null);
        var empty = new AdapterChildList(null, null, 0, null);
        // queue::add only stores the tasks, so values stays empty until the queue is drained.
        item.capture(this, new TaskRunner(queue::add));
        empty.capture(this, new TaskRunner(queue::add));
        assertEquals(Map.of(), AdapterItemBase.getValues(item));
        queue.forEach(Runnable::run);
        assertEquals(Map.of(this, list), AdapterItemBase.getValues(item));
        // Wrapping null makes evaluate throw, so no entry is expected.
        assertEquals(Map.of(), AdapterItemBase.getValues(empty));
    }

    @Test
    public void onlyMarkedTransactionsCommit() {
        var db = new TransactionalDatabase(new SqliteHelper(RuntimeEnvironment.getApplication(), "test.db"));
        db.writeEntry("kept", "first");
        db.writeEntry("kept", "second");
        db.markTransactionSuccessful();
        db.finishTransaction();
        // A fresh session on the same helper should read the committed value, which the second
        // write overwrote.
        db = new TransactionalDatabase(db.helper);
        assertEquals("second", db.readEntry("kept"));
        db.writeEntry("dropped", "x");
        // Finished without being marked successful, so this write is expected to roll back.
        db.finishTransaction();
        assertNull(new TransactionalDatabase(db.helper).readEntry("dropped"));
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Example {
        @Test
        public void run() {
            var list = new AdapterChildList(layOut("apple", "pear", "plum"), null, 0,
                    (child, parent, position) -> ((TextView) child).getText() + " at " + position);
            var db = new TransactionalDatabase(new SqliteHelper(RuntimeEnvironment.getApplication(), "example.db"));
            db.writeEntry("fruit", "plum");
            db.markTransactionSuccessful();
            db.finishTransaction();
            System.out.println(list.getChildItems() + ", fruit = " + new TransactionalDatabase(db.helper).readEntry("fruit"));
        }
    }
}
