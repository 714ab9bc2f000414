package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's query (see Realm): equality conditions on a model's fields.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmQuery(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                Object actual = field.get(row);
                if (actual == null ? value == null
                        : casing == Case.INSENSITIVE ? ((String) actual).equalsIgnoreCase(value) : actual.equals(value)) {
                    kept.add(row);
                }
            }
            rows.retainAll(kept);
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Field not found: " + fieldName);
        }
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        // Results here are a fixed copy of the matched rows, unlike Realm, whose RealmResults
        // update live as the stored data changes.
        return new RealmResults<>(realm, rows);
    }
}
