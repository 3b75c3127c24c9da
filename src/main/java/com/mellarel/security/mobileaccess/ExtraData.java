package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Extra data that is optionally added to various cloud items.
 */
public interface ExtraData {
    /**
     * Get the extra data object.
     */
    @Nullable
    JSONObject getExtraData();
}
