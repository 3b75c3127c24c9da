package com.mellarel.security.mobileaccess;

import java.nio.ByteBuffer;
import java.util.UUID;

/** The 16 bytes of a UUID, most significant first. */
final class UuidUtils {
    private UuidUtils() {
    }

    static byte[] asBytes(UUID uuid) {
        return ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits())
                .array();
    }
}
