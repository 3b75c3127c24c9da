package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * The Match Criteria for the UAF Authentication Request
 */
class FidoMatchCriteria {
    private final int userVerification;

    /**
     * Create a FidoMatchCriteria from a JSON Fido Matchcriteria
     * @param jsonWrapper  Fido Matchcriteria
     */
    public FidoMatchCriteria(@NonNull JSONWrapper jsonWrapper) {
        // A missing userVerification becomes 0, which then matches only an input of exactly 0.
        this.userVerification = Util.unwrap(jsonWrapper.get("userVerification").asInteger(), 0).intValue();
    }

    /**
     * For example, 0x03 against 0x02 matches through the shared bit, while 0x400 against 0x402
     * fails because 0x400 is set and the values differ.
     */
    public boolean matchesUserVerification(int userVerification) {
        // Exact match, or, when neither side has bit 0x400 set, any shared method bit

        return   this.userVerification == userVerification
              || (
                       ((this.userVerification & 0x400) == 0)
                    && ((userVerification & 0x400) == 0)
                    && ((userVerification & this.userVerification) != 0)
              );
    }
};
