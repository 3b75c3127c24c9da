// Stand-in for the GetApps install referrer listener (com.miui.referrer), which Maven Central does not
// serve. The attribution SDK only uses the referrer when its client class is present (it is not), but
// the JVM's verifier loads this listener type when the SDK's referrer class loads.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
