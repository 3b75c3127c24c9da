/*
 * Pairs the digital IDs that were added or updated with those that were removed. Both lists are
 * handed in by the caller and returned as they are. Equality and hashing compare both lists by
 * content, so two events are equal only when their lists hold equal items in the same order.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

class DigitalIdUpdateEvent {

    @NonNull
    private final List<DigitalId> mAddedOrUpdatedDigitalId;

    @NonNull
    private final List<DigitalId> mRemovedDigitalId;

    public DigitalIdUpdateEvent(@NonNull List<DigitalId> addedOrUpdatedDigitalId, @NonNull List<DigitalId> removedDigitalId) {
        // Stores the caller's lists by reference, so later changes to them show through the
        // getters and change equals and hashCode results.
        this.mAddedOrUpdatedDigitalId = addedOrUpdatedDigitalId;
        this.mRemovedDigitalId = removedDigitalId;
    }

    @NonNull
    public List<DigitalId> getAddedOrUpdatedDigitalId() {
        return mAddedOrUpdatedDigitalId;
    }

    @NonNull
    public List<DigitalId> getRemovedDigitalId() {
        return mRemovedDigitalId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DigitalIdUpdateEvent that = (DigitalIdUpdateEvent) o;

        return mAddedOrUpdatedDigitalId.equals(that.mAddedOrUpdatedDigitalId) && mRemovedDigitalId.equals(that.mRemovedDigitalId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAddedOrUpdatedDigitalId, mRemovedDigitalId);
    }
}
