// Stand-in for the Salto JustinMobile SDK (com.saltosystems.justinmobile.sdk), which is not served.
// The outcome of an opening.
package com.saltosystems.justinmobile.sdk.model;

public class Result {
    private final int opResult;
    private final String auditTrailEvents;

    public Result(int opResult, String auditTrailEvents) {
        this.opResult = opResult;
        this.auditTrailEvents = auditTrailEvents;
    }

    public int getOpResult() {
        return opResult;
    }

    public String getAuditTrailEvents() {
        return auditTrailEvents;
    }
}
