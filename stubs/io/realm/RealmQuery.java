/* Stand-in for Realm's query: equalTo conditions joined by and, groups joined by or(). */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Object[]>());
    }

    private RealmQuery<E> add(String field, Object value) {
        groups.get(groups.size() - 1).add(new Object[]{field, value});
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String field, int value) {
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String field, long value) {
        return add(field, value);
    }

    public RealmQuery<E> equalTo(String field, boolean value) {
        return add(field, value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<Object[]>());
        return this;
    }

    static Object read(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + o.getClass().getSimpleName());
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    private boolean matches(E item) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] cond : group) {
                if (!same(read(item, (String) cond[0]), cond[1])) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a snapshot taken at this call in this stub, unlike Realm, whose results update as
     * the store changes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E item : realm.objects(clazz)) {
            if (matches(item)) {
                found.add(item);
            }
        }
        return new RealmResults<>(realm, found);
    }

    public RealmResults<E> findAllSorted(final String field, final boolean ascending) {
        List<E> found = new ArrayList<>(findAll());
        Collections.sort(found, new Comparator<E>() {
            @SuppressWarnings("unchecked")
            @Override
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) read(a, field);
                Object y = read(b, field);
                int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                return ascending ? c : -c;
            }
        });
        return new RealmResults<>(realm, found);
    }
}
