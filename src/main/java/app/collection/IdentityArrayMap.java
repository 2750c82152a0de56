package app.collection;

/**
 * Map keyed by object identity, not equals(). Keys stay sorted by System.identityHashCode so
 * lookups can binary search, and values[i] belongs to keys[i].
 */
public final class IdentityArrayMap {
    /** Sorted keys */
    public Object[] keys;

    /** Values for the key at the same index */
    public Object[] values;
    /**
     * Count of live entries; slots at and past size are unused.
     */
    public int size;

    public IdentityArrayMap() {
        this.keys = new Object[16];
        this.values = new Object[16];
    }

    /**
     * Return the index of the key in the collection or -index - 1 where index is the index in the
     * array the key should be inserted at. As objects can hash to the same value a linear search
     * from the index of the first equal hash value is performed looking for the exact same object
     * instance.
     *
     * @param key The key to find
     * @return -(index + 1) if not found where index is the index the key should be inserted at
     */
    public final int indexOf(Object key) {
        int hash = System.identityHashCode(key);
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            Object test = keys[mid];
            int testHash = System.identityHashCode(test);
            if (testHash < hash) {
                low = mid + 1;
            } else if (testHash > hash) {
                high = mid - 1;
            } else {
                // Found some object with the same hash, check if the object is this key, otherwise
                // we have to search the previous and next values
                if (key == test) {
                    return mid;
                }
                // Check previous
                for (int i = mid - 1; i >= 0; i--) {
                    Object k = keys[i];
                    if (k == key) {
                        return i;
                    }
                    if (System.identityHashCode(k) != hash) {
                        break;
                    }
                }

                for (int i = mid + 1; i < size; i++) {
                    Object k = keys[i];
                    if (k == key) {
                        return i;
                    }
                    if (System.identityHashCode(k) != hash) {
                        // Insert just past the run of equal hashes, which keeps the hash order.
                        return -(i + 1);
                    }
                }

                // The equal-hash run reaches the end, so a new key goes at size.
                return -(size + 1);
            }
        }

        // low is the first slot whose hash exceeds the key's, so inserting there keeps the order.
        return -(low + 1);
    }

    /**
     * Returns null for an absent key, so a stored null cannot be told apart from a missing key.
     */
    public final Object get(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return values[index];
        }
        return null;
    }

    /**
     * Replaces the value in place when the key is present; otherwise inserts at the hash-ordered
     * slot.
     */
    public final void put(Object key, androidx.compose.runtime.collection.a_2 value) {
        /**
         *
         * Array must be sorted so b search could be used and array resized
         */
        Object[] keys = this.keys;
        Object[] values = this.values;
        final int size = this.size;
        int index = indexOf(key);
        if (index >= 0) { // no new value was added
            values[index] = value;
        } else {
            // Recovers the slot from the negative result, for example -3 becomes 2.
            final int insert = -(index + 1);
            // Grows only when every slot is full, doubling capacity, for example 16 to 32.
            boolean resize = size == keys.length;
            final Object[] keys2 = resize ? new Object[size * 2] : keys;
            kotlin.collections.a0_2.B(keys, insert + 1, keys2, insert, size);
            // When resized, copy the part before the insertion point into the new array
            if (resize) {
                kotlin.collections.a0_2.D(keys, keys2, 0, insert, 6);
            }
            keys2[insert] = key;
            this.keys = keys2;

            // values must be resized exactly like keys so both arrays keep the same length and
            // indexes.
            final Object[] values2 = resize ? new Object[size * 2] : values;
            kotlin.collections.a0_2.B(values, insert + 1, values2, insert, size);
            if (resize) {
                kotlin.collections.a0_2.D(values, values2, 0, insert, 6);
            }
            values2[insert] = value;
            this.values = values2;
            // size grows once, after both arrays hold the new entry.
            this.size++;
        }
    }
}
