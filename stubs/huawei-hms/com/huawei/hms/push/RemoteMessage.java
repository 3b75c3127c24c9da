// Stand-in for HMS Push Kit's RemoteMessage (com.huawei.hms.push; Maven Central does not serve HMS):
// one push message, its data as a JSON string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;
    private final long sentTime;
    private final int ttl;

    public RemoteMessage(String data, long sentTime, int ttl) {
        this.data = data;
        this.sentTime = sentTime;
        this.ttl = ttl;
    }

    public String getData() {
        return data;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return ttl;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + "}";
    }
}
