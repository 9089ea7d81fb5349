package xyz.evtabex.support.realm;

import io.realm.Realm;

public abstract interface RealmHook
{
    Realm instance();
}
