/*
 * Holds the outcome of a lock access. The raw decision code is turned into a constant by
 * SaltoAccessDecision.parse, so an unrecognised code leaves the decision null, while the audit
 * trail is kept as given.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

public class SaltoAccessResult {
    @Nullable
    private SaltoAccessDecision mSaltoAccessDecision;
    @Nullable
    private String mAuditTrail;

    public SaltoAccessResult(int saltoAccessDecision, @Nullable String auditTrail) {
        this.mAuditTrail = auditTrail;
        this.mSaltoAccessDecision = SaltoAccessDecision.parse(saltoAccessDecision);
    }

    @Nullable
    public String getAuditTrail() {
        return mAuditTrail;
    }

    @Nullable
    public SaltoAccessDecision getSaltoAccessDecision() {
        return mSaltoAccessDecision;
    }
}
