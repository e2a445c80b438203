// Stand-in for Realm's query over the in-memory rows.
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;

public class RealmQuery<E extends RealmObject> {
    private final RealmResults<E> results = new RealmResults<>();

    RealmQuery(Collection<RealmObject> rows, Class<E> clazz) {
        for (RealmObject row : rows) {
            if (clazz.isInstance(row)) {
                results.add(clazz.cast(row));
            }
        }
    }

    static Object read(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        results.removeIf(row -> !value.equals(read(row, fieldName)));
        return this;
    }

    /**
     * Returns a fixed list, unlike Realm, whose results update live as the data changes.
     */
    public RealmResults<E> findAll() {
        return results;
    }
}
