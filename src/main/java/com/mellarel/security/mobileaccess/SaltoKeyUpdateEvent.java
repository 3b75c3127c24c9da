/*
 * Records which keys a change added or updated and which it removed, keeping only each key's
 * identifier so values are not carried. Equality compares both lists element by element in order.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class SaltoKeyUpdateEvent {
    // The saltoKeyIdentifier for the added or updated keys
    @NonNull
    List<SaltoKeyIdentifier> addedOrUpdatedSaltoKeyIdentifiers = new ArrayList<>();
    // The saltoKeyIdentifier for the removed keys
    @NonNull
    List<SaltoKeyIdentifier> removedSaltoKeyIdentifiers = new ArrayList<>();

    public SaltoKeyUpdateEvent(@NonNull List<SaltoKey> addedOrUpdatedSaltoKeys, @NonNull List<SaltoKey> removedSaltoKeys) {
        // Keeps input order and any duplicates, both of which affect equals.
        for (SaltoKey saltoKey : addedOrUpdatedSaltoKeys) {
            addedOrUpdatedSaltoKeyIdentifiers.add(saltoKey.getKeyIdentifier());
        }
        for (SaltoKey saltoKey : removedSaltoKeys) {
            removedSaltoKeyIdentifiers.add(saltoKey.getKeyIdentifier());
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass is never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        SaltoKeyUpdateEvent that = (SaltoKeyUpdateEvent) o;
        // List equality is order-sensitive and relies on SaltoKeyIdentifier.equals, so identifiers
        // differing only in sourceSiteFacilityId still match.
        return addedOrUpdatedSaltoKeyIdentifiers.equals(that.addedOrUpdatedSaltoKeyIdentifiers) && removedSaltoKeyIdentifiers.equals(that.removedSaltoKeyIdentifiers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(addedOrUpdatedSaltoKeyIdentifiers, removedSaltoKeyIdentifiers);
    }
}
