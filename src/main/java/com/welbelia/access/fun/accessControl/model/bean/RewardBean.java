/*
 * Mutable, serializable reward result carrying a decimal value, a numeric value type, a text field
 * and a surplus count, with plain accessors.
 */
package com.welbelia.access.fun.accessControl.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RewardBean implements Serializable {
    /**
     * ValueType is one of these codes; since 0 means no prize, a RewardBean whose ValueType was
     * never set reads as no prize.
     */
    public static final long VALUE_TYPE_NO_PRIZE = 0;
    public static final long VALUE_TYPE_INTEGRAL = 1;
    public static final long VALUE_TYPE_CASH     = 2;
    BigDecimal Value;
    long       ValueType;
    String     Words;
    long       Surplus;


    public long getSurplus() {
        return Surplus;
    }

    public BigDecimal getValue() {
        return Value;
    }

    public long getValueType() {
        return ValueType;
    }

    public String getWords() {
        return Words;
    }

    public void setSurplus(final long surplus) {
        Surplus = surplus;
    }

    public void setValue(final BigDecimal value) {
        Value = value;
    }

    public void setValueType(final long valueType) {
        ValueType = valueType;
    }

    public void setWords(final String words) {
        Words = words;
    }
}
