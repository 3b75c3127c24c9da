package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Authenticator policy built from the "accepted" and "disallowed" match criteria lists
 */

class FidoAuthenticatorPolicy {
    /**
     * Disallowed entries take precedence: both checks return false on any match here, before the
     * accepted sets are looked at.
     */
    @NonNull
    private final FidoMatchCriteria[] mDisallowed;
    @NonNull
    private final FidoMatchCriteria[][] mAccepted;

    public FidoAuthenticatorPolicy(@NonNull JSONWrapper policy) {
        // If "accepted" is not an array, no sets are built and both checks return false. An entry
        // that is not an array still becomes an empty set, which never matches.
        ArrayList<FidoMatchCriteria[]> accepted = new ArrayList<>();
        JSONWrapper acceptedSets = policy.get("accepted");
        JSONArray acceptedSetArray = acceptedSets.asJsonArray();
        if (acceptedSetArray != null) {
            for (int i = 0; i < acceptedSetArray.length(); i++) {
                ArrayList<FidoMatchCriteria> acceptedSet = new ArrayList<>();
                JSONWrapper matchers = acceptedSets.get(i);
                JSONArray m = matchers.asJsonArray();
                if (m != null) {
                    for (int j = 0; j < m.length(); j++) {
                        acceptedSet.add(new FidoMatchCriteria(matchers.get(j)));
                    }
                }
                accepted.add(acceptedSet.toArray(new FidoMatchCriteria[0]));
            }
        }
        mAccepted = accepted.toArray(new FidoMatchCriteria[0][]);
        ArrayList<FidoMatchCriteria> disallowed = new ArrayList<>();
        JSONWrapper disallowedList = policy.get("disallowed");
        JSONArray disallowedMatchersArray = disallowedList.asJsonArray();
        if (disallowedMatchersArray != null) {
            for (int i = 0; i < disallowedMatchersArray.length(); i++) {
                disallowed.add(new FidoMatchCriteria(disallowedList.get(i)));
            }
        }
        mDisallowed = disallowed.toArray(new FidoMatchCriteria[0]);
    }

    public FidoAuthenticatorPolicy(JSONObject policy) {
        this(new JSONWrapper(policy));
    }

    public boolean canUseSilentAuthenticator() {
        // Check that this authenticator is not disallowed by searching through the disallowed list
        // This only looks for the UV flag
        for (FidoMatchCriteria matchCriteria : mDisallowed) {
            // 0x200 is the flag the silent check tests; keep it the same in both loops.
            if (matchCriteria.matchesUserVerification(0x200)) {
                return false;
            }
        }
        // Search through the accepted list to see if we find the authenticator in there
        for (FidoMatchCriteria[] matchCriterias : mAccepted) {
            // Only a set holding exactly one criterion counts, so a set that pairs this match with
            // any other requirement is not enough.
            if (matchCriterias.length == 1 && matchCriterias[0].matchesUserVerification(0x200)) {
                return true;
            }
        }
        return false;
    }

    public boolean canUseTwoFactorAuthenticator() {
        // Check that this authenticator is not disallowed by searching through the disallowed list
        // This only looks for the UV flag
        for (FidoMatchCriteria matchCriteria : mDisallowed) {
            if (matchCriteria.matchesUserVerification(0x1de)) {
                return false;
            }
        }
        // Search through the accepted list to see if we find the authenticator in there
        for (FidoMatchCriteria[] matchCriterias : mAccepted) {
            // Unlike the silent check, any criterion in any set is enough, whatever the size of
            // the set.
            for (FidoMatchCriteria matchCriteria : matchCriterias) {
                if (matchCriteria.matchesUserVerification(0x1de)) {
                    return true;
                }
            }
        }
        return false;
    }

}
