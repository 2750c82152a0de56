/*
 * A ListIterator that walks any List with a single cursor index and reads and writes through the
 * list's own get, add, set and remove. next returns the element at the cursor and then advances
 * it, and previous steps back and then returns. remove and set act on the slot just before the
 * cursor.
 */
package app.collection;

import java.util.List;
import java.util.ListIterator;

import markers.MappedMarker;

public final class ListItr implements ListIterator, MappedMarker {
    public final List list;
    public int index;

    /**
     * The starting index is stored as given with no range check, so a bad index shows up only when
     * the list is first accessed.
     */
    public ListItr(List list, int i) {
        this.list = list;
        this.index = i;
    }

    @Override
    public void add(Object e) {
        this.list.add(this.index, e);
        this.index++;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object next() {
        int i = this.index;
        this.index = i + 1;
        return this.list.get(i);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public Object previous() {
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        int i = this.index - 1;
        this.index = i;
        this.list.remove(i);
    }

    @Override
    public void set(Object e) {
        this.list.set(this.index - 1, e);
    }
}
