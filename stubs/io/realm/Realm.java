// Stand-in for Realm (native Android core): keeps objects in memory.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    private static final Realm INSTANCE = new Realm();
    private final Map<Object, RealmObject> rows = new LinkedHashMap<>();

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }

    /**
     * Transactions do nothing here, whereas real Realm throws on writes made outside one.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                rows.put(RealmQuery.read(object, field.getName()), object);
            }
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(rows.values(), clazz);
    }
}
