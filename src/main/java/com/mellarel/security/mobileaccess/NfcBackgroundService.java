/*
 * Answers NFC reader commands as a host card emulation service, keeping one connection object per
 * tap session. A SELECT starts a session, or takes back one that an earlier deactivation suspended
 * into the shared application state. READ and WRITE then go to that connection, and WRITE first
 * queues the payload it carries. Replies that carry data end with the 90 00 status word, and
 * anything unrecognised gets an empty reply.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NfcBackgroundService extends HostApduService {

    @NonNull private static final Logger LOG = LoggerFactory.getLogger(NfcBackgroundService.class);

    // CLA, INS, P1 and P2 of the command header, read as one big-endian int
    public static final int APDU_CMD_SELECT_FILE = 0x00A40400;
    public static final int APDU_CMD_READ = 0x00B00000;
    public static final int APDU_CMD_WRITE = 0x00D00000;

    /**
     * Status word appended to every data-carrying reply and returned alone for SELECT.
     */
    public static final byte[] APDU_RESPONSE_SUCCESS = new byte[]{(byte) 0x90, 0x00};

    @NonNull private final ApplicationState mApplicationState;
    @NonNull private final FidoService mFidoService;
    @NonNull private final BackgroundBroadcastService mBroadcastService;
    @NonNull private final Environment mEnvironment;
    @NonNull private final NotificationScheduler mNotificationScheduler;
    @NonNull private final MobileCredentialService mMobileCredentialService;

    @Nullable private final Context mContext;

    /**
     * Connection of the current tap session; null until a SELECT creates one, and cleared by a
     * non-suspendable deactivation or by a new session.
     */
    private DefaultNfcConnection mCurrentConnection;

    /**
     * Used when the platform creates the service: takes every collaborator from the process-wide
     * provider, whose instance must be a DefaultMobileAccess or the cast fails.
     */
    public NfcBackgroundService() {
        LOG.debug("NFC service new instance");
        DefaultMobileAccess mobileAccess = (DefaultMobileAccess) MobileAccessProvider.getInstance();
        mMobileCredentialService = mobileAccess.getMobileCredentialService();
        mNotificationScheduler = mobileAccess.getNotificationScheduler();
        mContext = mobileAccess.getContext();
        mApplicationState = mobileAccess.getApplicationState();
        mFidoService = mobileAccess.getFidoService();
        mBroadcastService = mobileAccess.getBroadcastService();
        mEnvironment = mobileAccess.getEnvironment();
    }

    /**
     * Takes collaborators directly and leaves the context null, which is then passed to each
     * connection this instance creates.
     */
    public NfcBackgroundService(
            @NonNull ApplicationState applicationState,
            @NonNull FidoService fidoService,
            @NonNull BackgroundBroadcastService broadcastService,
            @NonNull Environment environment,
            @NonNull NotificationScheduler notificationScheduler,
            @NonNull MobileCredentialService mobileCredentialService) {
        mContext = null;
        mApplicationState = applicationState;
        mNotificationScheduler = notificationScheduler;
        mFidoService = fidoService;
        mBroadcastService = broadcastService;
        mEnvironment = environment;
        mMobileCredentialService = mobileCredentialService;
    }

    public static final byte[] RESUME_CONNECTION = new byte[]{-124};
    public static final byte[] DROP_CONNECTION = new byte[]{-128};

    @Override
    public void onDeactivated(int reason) {
        Util.verifyMainThread();
        // A suspended connection stays referenced here as well as in the application state, so the
        // next SELECT's getAndClear call hands the same object back.
        if (mCurrentConnection != null) {
            if (mCurrentConnection.isSuspendable()) {
                LOG.info("NFC onDeactivated {}, suspending session", reason);
                mCurrentConnection.suspend();
                mApplicationState.setSuspendedNfcConnection(mCurrentConnection);
            } else {
                LOG.info("NFC onDeactivated {}, closing session", reason);
                mCurrentConnection.disconnect();
                mCurrentConnection = null;
            }
        }
        LOG.info("NFC onDeactivated {}, no session", reason);
    }

    @NonNull
    public static byte[] appendApduSuccess(@NonNull byte[] apdu) {
        // Sized for the payload plus the two status bytes, e.g. payload 01 02 gives 01 02 90 00;
        // an empty payload gives just 90 00.
        ByteBuffer buffer = ByteBuffer.allocate(apdu.length + APDU_RESPONSE_SUCCESS.length);
        buffer.put(apdu);
        buffer.put(APDU_RESPONSE_SUCCESS);
        return buffer.array();
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        Util.verifyMainThread();
        // Four bytes is the smallest input holding the header read by getInt below; shorter input
        // would underflow the buffer.
        if (apdu.length < 4) {
            LOG.warn("NFC Rejecting invalid command of {}, too short", apdu);
            return new byte[0];
        }
        ByteBuffer buffer = ByteBuffer.wrap(apdu);
        // Consumes the four header bytes, leaving the position on the length byte for WRITE; e.g.
        // 00 D0 00 00 03 AA BB CC gives 0x00D00000. Because P1 and P2 are part of the int, a
        // header with any other P1 or P2 matches none of the constants.
        int command = buffer.getInt();

        if (command == APDU_CMD_SELECT_FILE) {
            // Clears the suspended connection from the shared state as it is taken, so it can be
            // resumed only once.
            DefaultNfcConnection suspendedConnection = (DefaultNfcConnection) mApplicationState.getAndClearSuspendedNfcConnection();
            if (suspendedConnection != null) {
                mCurrentConnection = suspendedConnection;
                LOG.info("NFC APDU_CMD_SELECT_FILE; resuming session. Responding with {} and queueing resume packet. {} queued fragments waiting", Util.byteArrayToHexString(APDU_RESPONSE_SUCCESS), suspendedConnection.getFragmentQueueSize());
                suspendedConnection.resume();
                return APDU_RESPONSE_SUCCESS;
            }
            LOG.info("NFC APDU_CMD_SELECT_FILE; New session.");
            if (mCurrentConnection != null) {
                mCurrentConnection.disconnect();
                mCurrentConnection = null;
            }
            // When auto connect is not allowed, the old connection stays dropped and the reader
            // gets an empty reply, so no session exists until a later SELECT.
            if (!mApplicationState.isNfcAutoConnectAllowed()) {
                LOG.debug("NFC ZEROBYTEREPLY: Auto connect is not allowed due to backoff or similar");
                return new byte[0];
            }
            mCurrentConnection = new DefaultNfcConnection(mContext, mApplicationState, mBroadcastService, mFidoService, mEnvironment, mMobileCredentialService, mNotificationScheduler);
            LOG.info("NFC Initiated new session, returning {}", Util.byteArrayToHexString(APDU_RESPONSE_SUCCESS));
            return APDU_RESPONSE_SUCCESS;
        }
        // READ and WRITE are only served inside a session; without one they fall through to the
        // empty reply.
        if (command == APDU_CMD_READ && mCurrentConnection != null) {
            return appendApduSuccess(mCurrentConnection.getResponse());
        }

        if (command == APDU_CMD_WRITE && mCurrentConnection != null) {
            LOG.info("NFC sent us APDU_CMD_WRITE with {}", Util.byteArrayToHexString(apdu));
            // Read as a signed byte, so only lengths up to 127 can equal the remaining count. In
            // 00 D0 00 00 03 AA BB CC the byte is 3 and three bytes remain, so AA BB CC is queued.
            byte responseLength = buffer.get();
            // The length byte must match the number of bytes that follow it
            if (responseLength != buffer.remaining()) {
                LOG.warn("NFC ZEROBYTEREPLY: NFC packet length {} doesn't match buffer remaining byte count {}", responseLength, buffer.remaining());
                return new byte[0];
            }
            byte[] packet = new byte[buffer.remaining()];
            buffer.get(packet);
            mCurrentConnection.enqueueFragment(packet);
            byte[] response = mCurrentConnection.getResponse();
            byte[] appended = appendApduSuccess(response);
            LOG.info("NFC responding to APDU_CMD_WRITE with {}", Util.byteArrayToHexString(appended));
            return appended;
        }
        LOG.warn("NFC ZEROBYTEREPLY: unexpected command of {}", command);
        return new byte[0];
    }
}
