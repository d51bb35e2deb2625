/*
 * Stand-in for the Realm database: one store per configuration, kept in a file in the app's files
 * folder and written on each commit, so data lasts across starts. Model objects are plain
 * RealmObject subclasses; their fields are stored by name.
 */
package io.realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Realm> STORES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        load();
    }

    /**
     * One instance per file path is shared by all callers and threads in this stub, unlike Realm,
     * which keeps a reference-counted instance for each thread.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = STORES.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            STORES.put(configuration.getPath(), realm);
        }
        return realm;
    }

    /**
     * Gives a new plain object in this stub, unlike Realm, which gives the default module built
     * from the app's model classes.
     */
    public static Object getDefaultModule() {
        return new Object();
    }

    /**
     * Does nothing in this stub, so the instance stays cached and open, unlike Realm, which closes
     * it once each getInstance on its thread is matched by a close.
     */
    public void close() {
    }

    public synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        save();
    }

    /** Goes back to the last commit, which is what the file holds. */
    public synchronized void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        tables.clear();
        load();
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public synchronized <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        object.realm = this;
        table(clazz.getName()).add(object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return new RealmResults<>(this, objects(clazz));
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) (List<?>) table(clazz.getName()));
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        table(object.getClass().getName()).remove(object);
    }

    private List<RealmObject> table(String className) {
        List<RealmObject> table = tables.get(className);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(className, table);
        }
        return table;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private byte[] encode() {
        HashMap<String, ArrayList<HashMap<String, Serializable>>> data = new HashMap<>();
        try {
            for (Map.Entry<String, List<RealmObject>> table : tables.entrySet()) {
                ArrayList<HashMap<String, Serializable>> rows = new ArrayList<>();
                for (RealmObject object : table.getValue()) {
                    HashMap<String, Serializable> row = new HashMap<>();
                    for (Field f : fields(object.getClass())) {
                        row.put(f.getName(), (Serializable) f.get(object));
                    }
                    rows.add(row);
                }
                data.put(table.getKey(), rows);
            }
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeLong(configuration.schemaVersion);
            out.writeObject(data);
            out.close();
            return bytes.toByteArray();
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void decode(byte[] bytes) {
        tables.clear();
        if (bytes == null) {
            return;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new java.io.ByteArrayInputStream(bytes));
            long version = in.readLong();
            // On a version change with deleteIfMigrationNeeded this stub starts empty but keeps
            // the file until the next commit overwrites it, unlike Realm, which deletes the file.
            if (version != configuration.schemaVersion && configuration.deleteIfMigrationNeeded) {
                return;
            }
            Map<String, List<Map<String, Object>>> data = (Map<String, List<Map<String, Object>>>) in.readObject();
            for (Map.Entry<String, List<Map<String, Object>>> entry : data.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmObject> table = table(entry.getKey());
                for (Map<String, Object> row : entry.getValue()) {
                    RealmObject object = (RealmObject) newInstance(clazz);
                    for (Field f : fields(clazz)) {
                        if (row.containsKey(f.getName())) {
                            f.set(object, row.get(f.getName()));
                        }
                    }
                    object.realm = this;
                    table.add(object);
                }
            }
        } catch (IOException | ClassNotFoundException | IllegalAccessException e) {
            tables.clear();
        }
    }

    private void load() {
        File file = configuration.file;
        if (!file.exists()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            decode(bytes);
        } catch (IOException e) {
            tables.clear();
        }
    }

    private void save() {
        File file = configuration.file;
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(encode());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
