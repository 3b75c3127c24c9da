/*
 * One Wi-Fi scan result mapping each access point, keyed by a StringPair of MAC address and SSID,
 * to its level, frequency, and first and last seen times. A LinkedHashMap keeps keys in insertion
 * order, so getMacAddresses iterates in the order the builder's map was filled. It is built
 * through the self-typed builder like the other readings, but unlike them, partialDuplicated can
 * still be changed after build.
 */
package com.bramerel.positioning.positioning;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Reference to a single Wifi reading.
 */
public class WifiReading extends SensorReading {

    /**
     * Held by reference from the builder; lookups depend on StringPair's equals and hashCode.
     */
    public LinkedHashMap<StringPair, SignalAttributes> signalsByMac;

    public boolean partialDuplicated;

    public void setPartialDuplicated(boolean partialDuplicated) {
        this.partialDuplicated = partialDuplicated;
    }

    /**
     * Returns null for a pair that is not in the map.
     */
    public SignalAttributes getSignalAttributes(StringPair macAddressAndSSID) {
        return signalsByMac.get(macAddressAndSSID);
    }

    /**
     * Saves attributes of Wifi, such as signal level, frequency, first seen, last seen.
     */
    public static class SignalAttributes {
        /**
         * Boxed types, so any attribute may be null; unboxing a null one throws
         * NullPointerException.
         */
        public Integer level;
        public Integer frequency;
        public Long firstSeen;
        public Long lastSeen;

        public SignalAttributes(Integer level, Integer frequency, Long firstSeen, Long lastSeen) {
            this.level = level;
            this.frequency = frequency;
            this.firstSeen = firstSeen;
            this.lastSeen = lastSeen;
        }

        public Integer getLevel() {
            return level;
        }

        public Long getFirstSeen() {
            return firstSeen;
        }
    }

    public WifiReading(WifiReadingBuilder<?, ?> b) {
        super(b);
        this.signalsByMac = b.signalsByMac;
        this.partialDuplicated = b.partialDuplicated;
    }

    public static WifiReadingBuilder<?, ?> builder() {
        return new WifiReadingBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.Wifi;
    }

    /**
     * The key set is a live view of the map, not a copy, so removing a key from it removes that
     * entry from the reading.
     */
    public Set<StringPair> getMacAddresses() {
        return signalsByMac.keySet();
    }

    public boolean isPartialDuplicated() {
        return this.partialDuplicated;
    }

    public static abstract class WifiReadingBuilder<C extends WifiReading, B extends WifiReadingBuilder<C, B>>
            extends SensorReadingBuilder<C, B> {
        public LinkedHashMap<StringPair, SignalAttributes> signalsByMac;
        public boolean partialDuplicated;

        public B setPartialDuplicated(boolean partialDuplicated) {
            this.partialDuplicated = partialDuplicated;
            return self();
        }

        public B setSignalsByMac(LinkedHashMap<StringPair, SignalAttributes> macAddresses) {
            this.signalsByMac = macAddresses;
            return self();
        }

        @Override
        public abstract B self();

        public abstract C build();

        public String toString() {
            // The map prints through its own toString, each entry as key=value using the toString
            // of the key and attribute objects.
            return "WifiReading.WifiReadingBuilder(super=" + super.toString() + ", macAddressSignalAttributesMap=" + this.signalsByMac + ", isPartialDuplicated=" + this.partialDuplicated + ")";
        }
    }

    public static final class WifiReadingBuilderImpl extends WifiReadingBuilder<WifiReading, WifiReadingBuilderImpl> {
        public WifiReadingBuilderImpl() {
        }

        @Override
        public WifiReadingBuilderImpl self() {
            return this;
        }

        @Override
        public WifiReading build() {
            return new WifiReading(this);
        }
    }
}
