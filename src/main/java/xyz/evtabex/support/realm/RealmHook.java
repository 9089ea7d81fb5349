/*
 * Declares a single-method contract that supplies a Realm database instance.
 */
package xyz.evtabex.support.realm;

import io.realm.Realm;

public interface RealmHook
{
    Realm instance();
}
