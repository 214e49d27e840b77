/*
 * Evaluates a storage key against an adapter item's wrapped object and stores the result in that
 * item's values under the key. A JSON failure is logged with the key's name instead of being
 * propagated.
 */
package com.apptimize;

import org.json.JSONException;

class JsonPutTask implements Runnable {
    private static final String logPrefix;
    final AdapterItemBase owner;
    final StorageKey key;

    JsonPutTask(AdapterItemBase owner, StorageKey key) {
        this.owner = owner;
        this.key = key;
    }

    public void run() {
        try {
            AdapterItemBase.getValues(this.owner).put(this.key, this.key.evaluate(AdapterItemBase.getWrappedObject(this.owner)));
        } catch (JSONException e) {
            Logger.d(AdapterItemBase.getLogTag(), logPrefix + this.key.getName(), e);
        }

    }

    static {
        // XOR-decodes the obfuscated string constant with a repeating five-value key.
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            int mask;
            // The mask cycles with the index, e.g. index 7 gives 7 % 5 = 2 and mask 105.
            switch (i % 5) {
                case 0:
                    mask = 21;
                    break;
                case 1:
                    mask = 43;
                    break;
                case 2:
                    mask = 105;
                    break;
                case 3:
                    mask = 59;
                    break;
                default:
                    mask = 106;
            }

            chars[i] = (char) (chars[i] ^ mask);
            i++;
        }

        // Interned so the prefix is a single canonical String instance.
        logPrefix = (new String(chars)).intern();
    }
}
