/*
 * Carries the set of Remote Config keys named by an update, with equality, hashing and string form
 * all derived from that one set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

public final class ConfigUpdateImpl extends ConfigUpdate {

    public final Set<String> updatedKeys;

    public ConfigUpdateImpl(Set<String> set) {
        // Rejecting null here means getUpdatedKeys, equals and hashCode never have to handle a
        // null set.
        if (set == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        // The set is kept by reference, so later changes the caller makes to it show through this
        // object.
        this.updatedKeys = set;
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdate
    @NonNull
    public Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ConfigUpdate whose getUpdatedKeys returns an equal set counts as equal, not only
        // another ConfigUpdateImpl.
        if (obj instanceof ConfigUpdate) {
            return this.updatedKeys.equals(((ConfigUpdate) obj).getUpdatedKeys());
        }
        return false;
    }

    public int hashCode() {
        return this.updatedKeys.hashCode() ^ 0xf4243;
    }

    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
