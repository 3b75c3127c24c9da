/*
 * Converts cloud update kinds between the service's string names, a compact int code and the enum.
 * Both conversions throw FatalError rather than return null.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** Update type for entities received from the service. */
enum CloudItemUpdateType {
    ADD_OR_UPDATE(0),
    DELETE(1);

    private final int mValue;

    CloudItemUpdateType(int value) {
        mValue = value;
    }

    @NonNull
    public  static CloudItemUpdateType from (String value){
        // Matching is exact and case-sensitive. "remove" and "delete" both give DELETE, "Delete"
        // throws FatalError, and a null string throws NullPointerException from the switch.
        switch (value) {
            case "addOrUpdate":
                return ADD_OR_UPDATE;
            case "remove":
            case "delete":
                return DELETE;
            default:
                throw new FatalError("Failed to parse, unexpected enum value");
        }
    }

    @NonNull
    public  static CloudItemUpdateType parse (int value){
        // Looks up by the int code, so parse(1) gives DELETE and any value other than 0 or 1
        // throws.
        for (CloudItemUpdateType type : CloudItemUpdateType.values()){
            if (type.mValue == value){
                return type;
            }
        }
        throw new FatalError("Unknown CloudItemUpdateType");
    }

    public int getValue() {
        return mValue;
    }
}
