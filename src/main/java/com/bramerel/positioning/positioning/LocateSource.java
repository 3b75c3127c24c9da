package com.bramerel.positioning.positioning;

/**
 * What a locate result was found from: a search over all buildings, or within the current one.
 */
public enum LocateSource {
    GLOBAL_LOCATE,
    LOCAL_LOCATE
}
