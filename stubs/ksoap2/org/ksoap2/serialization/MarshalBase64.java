// Stand-in for ksoap2-android (org.ksoap2.serialization): lets byte[] values go out as base64.
package org.ksoap2.serialization;

public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64Bytes = true;
    }
}
