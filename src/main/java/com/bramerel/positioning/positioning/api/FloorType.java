package com.bramerel.positioning.positioning.api;

/**
 * The kind of floor a place is on. The code sets none yet, so no kind is named.
 */
public enum FloorType {
}
