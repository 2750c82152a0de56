/*
 * A growable, array-backed list of objects: elements holds the items in slots 0 to size-1, and
 * size counts them. Each adding method first calls ensureCapacity, which grows the array to at
 * least double its old length, so repeated appends copy rarely. clear, removeAt and removeRange
 * write null into freed slots so that dropped objects are no longer referenced. asList builds a
 * single ObjectListView over this list on its first call and caches it in listView for later
 * calls.
 */
package app.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import kotlin.collections.a0_2;

public final class ObjectList implements RandomAccess {
    public Object[] elements;
    public ObjectListView listView;
    public int size;

    public final void insert(int index, Object element) {
        // Room for one more element is secured before anything is read from the array, because
        // ensureCapacity may replace elements.
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        // Skipped when inserting at the end, where no elements follow index.
        if (index != i) {
            a0_2.B(array, index + 1, array, index, i);
        }
        array[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        array[i] = element;
        this.size = i + 1;
    }

    public final void insertAll(int index, ObjectList elements) {
        // An empty source returns at once, before capacity is touched.
        if (elements.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + elements.size);
        Object[] array = this.elements;
        int i = this.size;
        if (index != i) {
            a0_2.B(array, elements.size + index, array, index, i);
        }
        a0_2.B(elements.elements, index, array, 0, elements.size);
        this.size += elements.size;
    }

    public final boolean addAllAt(int index, Collection elements) {
        // An empty collection leaves the list unchanged and reports false; any other input returns
        // true.
        if (elements.isEmpty()) {
            return false;
        }
        ensureCapacity(this.size + elements.size());
        Object[] array = this.elements;
        if (index != this.size) {
            a0_2.B(array, elements.size() + index, array, index, this.size);
        }
        Iterator it = elements.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // i goes negative only after the counter wraps past Integer.MAX_VALUE, and that case
            // is handed to RemoveAdsScreenKt.throwIndexOverflow.
            if (i >= 0) {
                array[i + index] = next;
                i++;
            } else {
                RemoveAdsScreenKt.throwIndexOverflow();
                throw null;
            }
        }
        // size is advanced by elements.size() as read again after copying, so the collection must
        // not change size while it is being copied.
        this.size += elements.size();
        return true;
    }

    public final List asList() {
        ObjectListView objectListView = this.listView;
        if (objectListView == null) {
            objectListView = new ObjectListView(this);
            this.listView = objectListView;
        }
        return objectListView;
    }

    public final void clear() {
        Object[] array = this.elements;
        // Only the used slots are nulled; the backing array keeps its length for reuse.
        for (int i = this.size - 1; -1 < i; i--) {
            array[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        int i2 = 0;
        // Objects.equals lets a null element match a null slot. For example, at size 3 with no
        // match, slots 0, 1 and 2 are checked and the test i2 == 2 returns false.
        while (!Objects.equals(this.elements[i2], element)) {
            if (i2 == i) {
                return false;
            }
            i2++;
        }
        return true;
    }

    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        if (array.length < capacity) {
            // Grows to the larger of the request and double the length. For example, length 16 and
            // capacity 17 give 32, and length 0 and capacity 1 give 1.
            Object[] copy = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
            this.elements = copy;
        }
    }

    public final int indexOf(Object element) {
        int i2 = this.size;
        if (i2 <= 0) {
            return -1;
        }
        Object[] array = this.elements;
        int i3 = 0;
        do {
            // Returns the first match scanning from slot 0, or -1 when nothing matches or the list
            // is empty.
            if (Objects.equals(element, array[i3])) {
                return i3;
            }
            i3++;
        } while (i3 < i2);
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean remove(Object element) {
        // Only the first equal occurrence is removed.
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        Object[] array = this.elements;
        // The old value is read before anything moves so it can be returned.
        Object obj = array[index];
        int i = this.size;
        // Removing the last element needs no moving. For example, removeAt(2) at size 3 only drops
        // size to 2 and nulls slot 2.
        if (index != i - 1) {
            a0_2.B(array, index, array, index + 1, i);
        }
        int i2 = this.size - 1;
        this.size = i2;
        array[i2] = null;
        return obj;
    }

    public final void removeRange(int startIndex, int endIndex) {
        // An empty or reversed range does nothing.
        if (endIndex > startIndex) {
            int i = this.size;
            if (endIndex < i) {
                Object[] array = this.elements;
                a0_2.B(array, startIndex, array, endIndex, i);
            }
            int i2 = this.size;
            // New size is size minus the range length. For example, size 10 with start 2 and end 5
            // gives 7, and slots 7 to 9 are then nulled.
            int i3 = i2 - (endIndex - startIndex);
            int i4 = i2 - 1;
            if (i3 <= i4) {
                int i5 = i3;
                while (true) {
                    this.elements[i5] = null;
                    if (i5 == i4) {
                        break;
                    } else {
                        i5++;
                    }
                }
            }
            this.size = i3;
        }
    }

    public final Object set(int index, Object element) {
        Object[] array = this.elements;
        // The index is checked only against the array's length, so callers must keep it below
        // size; the old value is returned.
        Object obj = array[index];
        array[index] = element;
        return obj;
    }

    /**
     * The given array becomes the backing store as is, with size zero, so it must not be null and
     * any contents it has count as empty.
     */
    public ObjectList(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }
}
