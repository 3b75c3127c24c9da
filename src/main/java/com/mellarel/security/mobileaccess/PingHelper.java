package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Measures the round trip to a reader by sending a random ping and checking that the reader echoes
 * it back encrypted. Every member is static.
 */
class PingHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(PingHelper.class);

    // A hard-coded 32 byte key that is mixed with the reader ID to create the ping key.
    private static final byte[] RANDOM_KEY_DATA = new byte[32];

    public PingHelper()
    {
    }

    /**
     * Compares the tail of a from startA with the tail of b from startB. Tails of different
     * lengths are never equal.
     */
    public static boolean bytesEqual(@NonNull byte[] a, int startA, @NonNull byte[] b, int startB)
    {
        int lengthA = a.length - startA;
        if (lengthA != b.length - startB)
        {
            return false;
        }

        for (int i = startA; i < a.length; ++i)
        {
            if (a[i] != b[startB + i - startA])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the ping for {@code connection}, or emits an error if no valid ping response arrives before the timeout.
     * Connections that are not Bluetooth connections emit a ping of zero.
     *
     * @param connection               reader connection
     * @param scheduler                a scheduler that executes on the connection's thread (a background thread)
     * @param rand                     a random number source
     * @param pingMinThresholdMsConfig an adjustment added to the calculated round trip time threshold
     * @param pingMaxThresholdMsConfig the maximum ping round trip time threshold
     * @param timeoutMilliseconds      the maximum time to take waiting for a ping response
     * @return an Observable that emits the round trip time of the first valid ping and then completes.
     */
    @NonNull
    public static Observable<Long> ping(@NonNull GenericConnection connection, @NonNull final Scheduler scheduler, @NonNull final Random rand,
                                        final int pingMinThresholdMsConfig, final int pingMaxThresholdMsConfig, final int timeoutMilliseconds)
    {
        if (connection instanceof BluetoothConnection)
        {
            return ping((BluetoothConnection) connection, scheduler, rand, pingMinThresholdMsConfig, pingMaxThresholdMsConfig, timeoutMilliseconds);
        }
        else
        {
            // observeOn keeps delivery on the connection's scheduler, as on the Bluetooth path.
            return Observable.just(0L).observeOn(scheduler);
        }
    }

    /**
     * Returns the ping for {@code bleConnection}, or emits an error if no valid ping response arrives before the timeout.
     * A response is accepted when its round trip time is within the threshold, calculated as twice the connection interval
     * plus 20 plus {@code pingMinThresholdMsConfig}, capped at {@code pingMaxThresholdMsConfig}. Otherwise a new ping is sent.
     *
     * @param bleConnection            reader connection
     * @param scheduler                a scheduler that executes on the connection's thread (a background thread)
     * @param rand                     a random number source
     * @param pingMinThresholdMsConfig an adjustment added to the calculated round trip time threshold
     * @param pingMaxThresholdMsConfig the maximum ping round trip time threshold
     * @param timeoutMilliseconds      the maximum time to take waiting for a ping response
     * @return an Observable that emits the round trip time of the first valid ping and then completes.
     */
    @NonNull
    public static Observable<Long> ping(@NonNull final BluetoothConnection bleConnection, @NonNull final Scheduler scheduler, @NonNull final Random rand,
                                        final int pingMinThresholdMsConfig, final int pingMaxThresholdMsConfig, final int timeoutMilliseconds)
    {
        // The send, receive and error paths share one PingState, and state1 is the same object.
        final PingState pingState = new PingState();
        final PingState state1 = pingState;

        // Make the notification that indicates when we need to send another ping packet
        return Observable.unsafeCreate(new Observable.OnSubscribe<Long>()
        {
            @Override
            public void call(final Subscriber<? super Long> subscriber)
            {
                // A ping is 17 bytes: the 0x81 marker plus 16 random bytes that the reader must
                // return encrypted.
                final byte[] ping = new byte[17];
                rand.nextBytes(ping);
                ping[0] = (byte) 0x81;

                // The send time is taken before sendRaw, so the round trip includes the send
                // itself.
                pingState.reset(scheduler.now());
                bleConnection.sendRaw(ping);

                // The data subscription is tied to the subscriber, so unsubscribing, including on
                // timeout, stops listening.
                subscriber.add(bleConnection.data().observeOn(scheduler).subscribe(new Action1<byte[]>()
                {
                    @Override
                    public void call(byte[] response)
                    {
                        boolean valid = false;

                        // A reply is 19 bytes: the 0x81 marker, 16 encrypted bytes, then two
                        // trailing bytes that verifyPing uses in the clear.
                        if (response.length == 19 && response[0] == (byte) 0x81)
                        {
                            long rtt = pingState.complete(scheduler.now());
                            double connectionInterval = 1.25 * (((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF));
                            pingState.setConnectionInterval(connectionInterval);
                            // For example, an interval of 30 and a minimum config of 10 give
                            // 30*2+20+10 = 90. With a maximum config of 80, the threshold becomes
                            // 80.
                            double threshold = pingMaxThresholdMsConfig;
                            double calculatedThreshold = connectionInterval * 2.0 + 20.0 + pingMinThresholdMsConfig;
                            if (calculatedThreshold < pingMaxThresholdMsConfig)
                            {
                                threshold = calculatedThreshold;
                            }
                            LOG.debug("Ping RTT: {}, threshold = {}", rtt, threshold);
                            // A reply slower than the threshold is handled the same as one that
                            // fails verification.
                            if (rtt <= threshold)
                            {
                                // verifyPing rejects a key fragment that is not exactly 8 bytes.
                                byte[] sendKeyFragment = bleConnection.getAssociatedConnectionData().getManufacturerSpecificData().getRawData();
                                valid = verifyPing(sendKeyFragment, ping, 1, response, 1);
                            }

                            if (valid)
                            {
                                subscriber.onNext(rtt);
                                subscriber.onCompleted();
                                return;
                            }
                        }

                        // Any other reply restarts timing and sends fresh random bytes in the same
                        // array. verifyPing then checks against the latest ping, and this repeats
                        // until a valid reply or the timeout.
                        pingState.reset(scheduler.now());
                        rand.nextBytes(ping);
                        ping[0] = (byte) 0x81;
                        bleConnection.sendRaw(ping);
                    }
                }));
            }
        }).timeout(timeoutMilliseconds, TimeUnit.MILLISECONDS, scheduler)
                .doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        LOG.error("Connection Interval: " + state1.getConnectionInterval());
                    }
                });
    }

    /**
     * Generates an encryption key from the reader ID and a fixed key sequence.
     *
     * @param keyLength The number of bytes to return.
     * @param readerId  the reader ID bytes, repeated to fill the key
     * @return the reader ID repeated to {@code keyLength} bytes and xor'ed with the fixed key sequence
     */
    public static byte[] generateKey(int keyLength, byte[] readerId)
    {
        // With keyLength 32 and an 8-byte readerId, the ID is used four times: r[i] =
        // readerId[i%8] ^ key[i%32]. An empty readerId throws ArithmeticException when keyLength
        // is above zero.
        byte[] r = new byte[keyLength];

        for (int i = 0; i < r.length; i++)
        {
            r[i] = (byte) (readerId[i % readerId.length] ^ RANDOM_KEY_DATA[i % RANDOM_KEY_DATA.length]);
        }

        return r;
    }

    public static boolean verifyPing(@NonNull byte[] keyFragment, @NonNull byte[] sentPacket, int ignoreBytes, @NonNull byte[] receivedPacket,
                                     int ignoreFirstRxBytes)
    {
        // Exactly 8 bytes are needed, so the 32-byte key is the fragment repeated four times.
        if (keyFragment.length != 8)
        {
            return false;
        }

        // We received 8 bytes of readerId from the PHY-Beacon.
        // To make a 32 byte key, the readerId was repeated four times, then xor'ed with a predetermined 32-array of data.
        final byte[] readerKey = generateKey(32, keyFragment);

        // The last two bytes are not encrypted and are kept out of the decrypted range.
        byte sequenceLowNibble = receivedPacket[receivedPacket.length - 2];
        byte statusByte = receivedPacket[receivedPacket.length - 1];

        // Decrypt the response, leaving out the trailing two bytes.
        byte[] rxPlain = Util.decrypt(readerKey, receivedPacket, ignoreFirstRxBytes, receivedPacket.length - 2 - ignoreFirstRxBytes);
        // Even indices are xor'ed with the last byte and odd indices with the second to last byte.
        for (int i = 0; i < rxPlain.length; i++)
        {
            rxPlain[i] ^= ((i % 2) == 0 ? statusByte : sequenceLowNibble);
        }

        // The sent bytes after ignoreBytes are compared with the plaintext from index 0.
        return bytesEqual(sentPacket, ignoreBytes, rxPlain, 0);
    }

    /**
     * Times come from scheduler.now(), so complete() returns the round trip in those units. A
     * receive time of -1 means no reply since the last reset.
     */
    public static class PingState
    {
        private long mSendTime;
        private long mReceiveTime;
        private double mReceivedConnectionInterval;

        public PingState()
        {
            reset(0);
        }

        public long complete(long receiveTime)
        {
            mReceiveTime = receiveTime;
            return mReceiveTime - mSendTime;
        }

        public double getConnectionInterval()
        {
            return mReceivedConnectionInterval;
        }

        /**
         * Clears the connection interval as well, so every new ping starts without one.
         */
        public void reset(long sendTime)
        {
            mSendTime = sendTime;
            mReceiveTime = -1;
            mReceivedConnectionInterval = 0;
        }

        public void setConnectionInterval(double receivedConnectionInterval)
        {
            mReceivedConnectionInterval = receivedConnectionInterval;
        }
    }
}
