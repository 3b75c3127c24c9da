/*
 * Realm table of string pairs in which key is the primary key, so each key maps to at most one
 * stored value.
 */
package com.galvetro.sdk.data.db.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class KeyValueTracker extends RealmObject {
    @PrimaryKey
    private String key;
    private String value;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public KeyValueTracker() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
