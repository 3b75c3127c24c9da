package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Splits a message into frames of at most mtu bytes, FIDO U2F style: the first frame is the
 * message command (0x83), the length (2 bytes, big endian) and the start of the data; each further
 * frame is a sequence number (0, 1, ...) and the next part of the data.
 */
class FidoU2fFragmenter {
    static final byte CMD_MSG = (byte) 0x83;

    private final int mMtu;

    FidoU2fFragmenter(int mtu) {
        mMtu = mtu;
    }

    @NonNull
    public List<byte[]> getFragmentedFrames(@NonNull byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        appendFragmentedFrames(data, frames);
        return frames;
    }

    public void appendFragmentedFrames(@NonNull byte[] data, @NonNull Collection<byte[]> out) {
        int first = Math.min(data.length, mMtu - 3);
        byte[] frame = new byte[3 + first];
        frame[0] = CMD_MSG;
        frame[1] = (byte) (data.length >> 8);
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3, first);
        out.add(frame);
        int offset = first;
        int sequence = 0;
        while (offset < data.length) {
            int size = Math.min(data.length - offset, mMtu - 1);
            byte[] continuation = new byte[1 + size];
            continuation[0] = (byte) (sequence++ & 0x7F);
            System.arraycopy(data, offset, continuation, 1, size);
            out.add(continuation);
            offset += size;
        }
    }
}
