package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's query results (see Realm): the live rows that matched.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> rows) {
        super(rows);
        this.realm = realm;
    }

    /** Deletes the matched rows; inside a transaction, as Realm requires. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean deleted = false;
        for (E row : this) {
            deleted |= realm.remove(row);
        }
        clear();
        return deleted;
    }
}
