/*
 * Maps the integer decision codes of a lock access to named constants, and gives each constant a
 * readable sentence through toString. The codes do not follow declaration order, and each of the
 * thirteen values is distinct, so a code matches at most one constant.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum SaltoAccessDecision {
    AUTH_SUCCESS_UNKNOWN_RESULT(0),

    AUTH_SUCCESS_ACCESS_GRANTED(2),
    AUTH_SUCCESS_ACCESS_REJECTED(3),
    AUTH_SUCCESS_DOOR_IN_OFFICE(6),
    AUTH_SUCCESS_END_OFFICE(10),

    AUTH_SUCCESS_OPENING_ROLLER(14),
    AUTH_SUCCESS_CLOSING_ROLLER(18),
    AUTH_SUCCESS_STOP_ROLLER(22),

    AUTH_SUCCESS_WAIT_SECOND_CARD(26),

    AUTH_SUCCESS_PIN_REQUIRED(7),
    AUTH_SUCCESS_CANCELLED_KEY(11),
    AUTH_SUCCESS_FINGER_REQUIRED(27),

    AUTH_SUCCESS_KEY_PROCESSED(30);

    private int mValue;

    SaltoAccessDecision(int value) {
        mValue = value;
    }

    /**
     * Scans values() in declaration order and returns the constant whose code equals the argument,
     * or null when none does. For example, parse(7) returns AUTH_SUCCESS_PIN_REQUIRED, while
     * parse(1) returns null because no constant holds 1.
     */
    @Nullable
    public static SaltoAccessDecision parse(int value) {
        for (SaltoAccessDecision x : values()) {
            if (x.mValue == value) {
                return x;
            }
        }

        return null;
    }

    /**
     * Returns the integer code given in the constant's declaration, the same value parse matches
     * against.
     */
    public int getValue() {
        return mValue;
    }

    @NonNull
    @Override
    public String toString() {
        // Each of the thirteen constants has its own case, so the text depends only on the
        // constant and not on its numeric code.
        switch (this) {
            case AUTH_SUCCESS_UNKNOWN_RESULT:
                return "Successful authentication but no information about the operation result.";
            case AUTH_SUCCESS_ACCESS_GRANTED:
                return "Successful authentication and access granted (lock opened).";
            case AUTH_SUCCESS_ACCESS_REJECTED:
                return "Successful authentication and access rejected.";
            case AUTH_SUCCESS_DOOR_IN_OFFICE:
                return "Successful authentication and door opened with office mode set.";
            case AUTH_SUCCESS_END_OFFICE:
                return "Successful authentication and door closed with office mode removed.";
            case AUTH_SUCCESS_OPENING_ROLLER:
                return "Successful authentication and opening roller.";
            case AUTH_SUCCESS_CLOSING_ROLLER:
                return "Successful authentication and closing roller.";
            case AUTH_SUCCESS_STOP_ROLLER:
                return "Successful authentication and stop roller.";
            case AUTH_SUCCESS_WAIT_SECOND_CARD:
                return "Successful authentication and waiting for a second valid key for opening.";
            case AUTH_SUCCESS_PIN_REQUIRED:
                return "Successful authentication, access rejected, PIN required. Introduce PIN before key.";
            case AUTH_SUCCESS_CANCELLED_KEY:
                return "Successful authentication, access rejected and key should be deleted.";
            case AUTH_SUCCESS_FINGER_REQUIRED:
                return "Successful authentication, access rejected, fingerprint required.";
            case AUTH_SUCCESS_KEY_PROCESSED:
                return "Successful authentication, key data was processed successfully. Doesn't imply any further outcome.";
            default:
                return "Unknown result received from the Salto SDK";
        }
    }
}
