/*
 * Reassembles messages from frames pushed in through enqueueFragment and republishes them on a
 * PublishSubject, so a subscriber sees only messages completed after it subscribed. Only one
 * partial message is held at a time: its buffer, the bytes received so far and the next expected
 * sequence number. Frames must therefore arrive in order from a single caller. An initial frame
 * holds the command byte and a two-byte big-endian length, and each continuation frame holds a
 * seven-bit sequence number.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * Puts the frames made by FidoU2fFragmenter back together and emits each whole message. A frame
 * that starts with any other command byte (a ping reply, for one) is emitted as it came.
 */
class FidoU2fDefragmenter extends Observable<byte[]> {
    private final PublishSubject<byte[]> mSubject;
    private final int mMtu;
    private byte[] mMessage;
    private int mReceived;
    private int mNextSequence;

    private FidoU2fDefragmenter(final PublishSubject<byte[]> subject, int mtu) {
        super(new OnSubscribe<byte[]>() {
            @Override
            public void call(Subscriber<? super byte[]> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        mSubject = subject;
        mMtu = mtu;
    }

    @NonNull
    static FidoU2fDefragmenter create(int mtu) {
        return new FidoU2fDefragmenter(PublishSubject.<byte[]>create(), mtu);
    }

    public void enqueueFragment(@NonNull byte[] fragment) throws FrameInvalidFragmentsException {
        // An empty frame is always rejected, and the MTU limit applies only to a frame that would
        // start a new message.
        if (fragment.length == 0 || fragment.length > mMtu && mMessage == null && fragment[0] == FidoU2fFragmenter.CMD_MSG) {
            throw new FrameInvalidFragmentsException("Fragment of " + fragment.length + " bytes");
        }
        if (mMessage == null) {
            if (fragment[0] != FidoU2fFragmenter.CMD_MSG) {
                mSubject.onNext(fragment);
                return;
            }
            if (fragment.length < 3) {
                throw new FrameInvalidFragmentsException("Initial fragment without a length");
            }
            // Bytes 0x01 and 0x2C give a 300-byte message, and a 20-byte initial frame supplies
            // the first 17 of those bytes.
            int length = (fragment[1] & 0xFF) << 8 | (fragment[2] & 0xFF);
            mMessage = new byte[length];
            mReceived = 0;
            mNextSequence = 0;
            append(fragment, 3);
        } else {
            // Continuations count up from 0 after the initial frame. A mismatch drops the partial
            // message, so the next frame is treated as a new start.
            if ((fragment[0] & 0xFF) != mNextSequence) {
                mMessage = null;
                throw new FrameInvalidFragmentsException("Expected sequence " + mNextSequence + " but got " + (fragment[0] & 0xFF));
            }
            // Wraps from 0x7F back to 0, keeping the sequence in the low seven bits.
            mNextSequence = (mNextSequence + 1) & 0x7F;
            append(fragment, 1);
        }
        // Also checked after the initial frame, so a message that fits in one frame is emitted at
        // once. The buffer is cleared before onNext so that the next frame starts fresh.
        if (mReceived == mMessage.length) {
            byte[] message = mMessage;
            mMessage = null;
            mSubject.onNext(message);
        }
    }

    private void append(byte[] fragment, int start) throws FrameInvalidFragmentsException {
        int size = fragment.length - start;
        // As with a sequence mismatch, the partial message is dropped before the exception is
        // thrown.
        if (mReceived + size > mMessage.length) {
            mMessage = null;
            throw new FrameInvalidFragmentsException("Fragment runs past the message length");
        }
        System.arraycopy(fragment, start, mMessage, mReceived, size);
        mReceived += size;
    }
}
