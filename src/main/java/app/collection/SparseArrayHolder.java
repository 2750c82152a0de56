/*
 * Holds one Android SparseArray created with an initial capacity of ten.
 */
package app.collection;

import android.util.SparseArray;

public final class SparseArrayHolder {

    public final SparseArray sparseArray;

    public SparseArrayHolder() {
        SparseArray array = new SparseArray(10);
        this.sparseArray = array;
    }
}
