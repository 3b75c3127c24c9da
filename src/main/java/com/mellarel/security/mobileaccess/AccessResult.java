package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What a reader decided about an access request, and the access mode it reported. */
public class AccessResult {
    /** The reader's decision, by the value it sends. */
    public enum AccessDecision {
        DENIED(0),
        GRANTED(1);

        private final int mValue;

        AccessDecision(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** The access mode the reader reports, kept as its value. */
    public static class AccessMode {
        private final int mValue;

        public AccessMode(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        @Override
        public String toString() {
            return "AccessMode(" + mValue + ")";
        }
    }

    @NonNull private final AccessDecision mAccessDecision;
    @NonNull private final AccessMode mAccessMode;

    public AccessResult(@NonNull AccessDecision accessDecision, @NonNull AccessMode accessMode) {
        mAccessDecision = accessDecision;
        mAccessMode = accessMode;
    }

    /** The result for these values, or null for a decision value that is not known. */
    @Nullable
    public static AccessResult parse(byte decision, int mode) {
        for (AccessDecision d : AccessDecision.values()) {
            if (d.mValue == decision) return new AccessResult(d, new AccessMode(mode));
        }
        return null;
    }

    @NonNull
    public AccessDecision getAccessDecision() {
        return mAccessDecision;
    }

    @NonNull
    public AccessMode getAccessMode() {
        return mAccessMode;
    }

    public boolean isAccessGranted() {
        return mAccessDecision == AccessDecision.GRANTED;
    }

    @Override
    public String toString() {
        return "AccessResult(" + mAccessDecision + ", " + mAccessMode + ")";
    }
}
