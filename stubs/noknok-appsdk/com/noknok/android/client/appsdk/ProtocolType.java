// Stand-in for the Nok Nok FIDO client SDK (com.noknok.android.client.appsdk), which is not served.
package com.noknok.android.client.appsdk;

public enum ProtocolType {
    UAF
}
