// Stand-in for Realm (its AAR needs a native library no JVM here loads): the base of model classes.
package io.realm;

public abstract class RealmObject {
}
