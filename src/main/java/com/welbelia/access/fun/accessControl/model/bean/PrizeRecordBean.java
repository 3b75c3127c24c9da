/*
 * Mutable, serializable holder for one prize record: two time strings, an exact decimal value and
 * a numeric value type, with plain getters and setters and no validation.
 */
package com.welbelia.access.fun.accessControl.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrizeRecordBean implements Serializable {

    String     CurrentServerTime;
    String     GetTime;

    /**
     * BigDecimal keeps amounts as exact decimals; the field stays null until it is set.
     */
    BigDecimal Value;

    /**
     * A primitive long, so it reads 0 when never set.
     */
    long       ValueType;

    public String getCurrentServerTime() {
        return CurrentServerTime;
    }

    public String getGetTime() {
        return GetTime;
    }

    public BigDecimal getValue() {
        return Value;
    }

    public long getValueType() {
        return ValueType;
    }

    public void setCurrentServerTime(final String currentServerTime) {
        CurrentServerTime = currentServerTime;
    }

    public void setGetTime(final String getTime) {
        GetTime = getTime;
    }

    public void setValue(final BigDecimal value) {
        Value = value;
    }

    public void setValueType(final long valueType) {
        ValueType = valueType;
    }
}
