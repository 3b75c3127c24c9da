// Stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase:firebase-config, not
// served by Maven Central): the keys that a config update changed.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class ConfigUpdate {
    @NonNull
    public abstract Set<String> getUpdatedKeys();
}
