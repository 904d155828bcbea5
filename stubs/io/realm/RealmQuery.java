// Stand-in for Realm (its AAR needs a native library no JVM here loads): filters the stored
// objects of one class on their fields' values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Copies the store's list, so equalTo narrows only the copy and compares each field with
 * Objects.equals.
 */
public class RealmQuery<E> {
    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = new ArrayList<>(candidates);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        candidates.removeIf(object -> !Objects.equals(read(object, fieldName), value));
        return this;
    }

    /**
     * Gives a fixed copy of the matches, unlike Realm's results, which update as the data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    static Object read(Object object, String fieldName) {
        return field(object.getClass(), fieldName).get(object);
    }

    static FieldAccess field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return new FieldAccess(f);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + type.getName());
    }

    static final class FieldAccess {
        private final Field field;

        FieldAccess(Field field) {
            this.field = field;
        }

        Object get(Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Class<?> type() {
            return field.getType();
        }
    }
}
