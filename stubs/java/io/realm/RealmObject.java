package io.realm;

/**
 * Stand-in for Realm's model base class (see Realm): a model's fields are its columns.
 */
public abstract class RealmObject {
}
