/* Stand-in for Realm's model base class: an object kept in a Realm store. */
package io.realm;

/**
 * Field writes are not checked here; Realm throws when a stored object is changed outside a write
 * transaction.
 */
public abstract class RealmObject {
    transient Realm realm;

    /** Deletes this object from its store; needs a write transaction. */
    public void removeFromRealm() {
        if (realm != null) {
            realm.remove(this);
            realm = null;
        }
    }
}
