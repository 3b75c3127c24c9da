// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. Which devices a scan reports and for how long.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {
    private UUID[] serviceUuids;
    private String[] deviceNames;
    private String deviceMac;
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public UUID[] getServiceUuids() { return serviceUuids; }
    public String[] getDeviceNames() { return deviceNames; }
    public String getDeviceMac() { return deviceMac; }
    public boolean isAutoConnect() { return autoConnect; }
    public long getScanTimeOut() { return scanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) { config.serviceUuids = uuids; return this; }
        /**
         * The fuzzy flag is ignored; FastBle keeps it to match names by containment rather than
         * equality.
         */
        public Builder setDeviceName(boolean fuzzy, String... names) { config.deviceNames = names; return this; }
        public Builder setDeviceMac(String mac) { config.deviceMac = mac; return this; }
        public Builder setAutoConnect(boolean autoConnect) { config.autoConnect = autoConnect; return this; }
        public Builder setScanTimeOut(long timeOut) { config.scanTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() { return config; }
    }
}
