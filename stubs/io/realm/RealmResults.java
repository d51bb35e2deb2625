/* Stand-in for Realm's query results: a snapshot list whose clear() deletes its objects. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        // Copied once, so later changes don't show; Realm's results update live.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        return items.get(0);
    }

    public E last() {
        return items.get(items.size() - 1);
    }

    /** Deletes every object of these results from the store; needs a write transaction. */
    @Override
    public void clear() {
        for (E item : items) {
            realm.remove(item);
        }
        items.clear();
    }
}
