package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Automatic access is allowed only while no disabled flag is set. Each reason is a separate flag,
 * so clearing one reason does not re-enable access while another still holds.
 */
class DefaultApplicationState implements ApplicationState
{

    private static final Logger LOG = LoggerFactory.getLogger(ApplicationState.class);
    @NonNull
    private final NfcStatus mNfcStatus;
    @NonNull
    private EnumSet<AutoConnectFlags> mAutoConnectDisabledFlags = EnumSet.noneOf(AutoConnectFlags.class);

    /**
     * Null until setPreferredConnectionType is called. A null value counts as "not NFC" in both
     * auto-connect checks.
     */
    private ConnectionType mPreferredConnectionType;

    @NonNull
    private AtomicReference<NfcConnection> mSuspendedNfcConnection = new AtomicReference<>();
    private Subscription mBackoffResetSubscription;

    public DefaultApplicationState(@NonNull NfcStatus nfcStatus)
    {
        mNfcStatus = nfcStatus;
    }

    /**
     * A new backoff replaces any pending timer rather than extending it, so the period ends
     * relative to the latest call. For example, backoff 5000 at t=0 then 2000 at t=1000 clears the
     * flag at t=3000.
     */
    @Override
    public void backoffAutoConnectionsFor(@NonNull Long durationMillis) {
        Util.verifyMainThread();

        mAutoConnectDisabledFlags.add(AutoConnectFlags.IS_BACKOFF_PERIOD);

        if (mBackoffResetSubscription != null) {
            mBackoffResetSubscription.unsubscribe();
        }

        // The timer fires on the main thread scheduler, so the flag removal happens on the same
        // thread as the other flag changes. EnumSet has no synchronisation of its own.
        mBackoffResetSubscription = Observable
                .timer(durationMillis, TimeUnit.MILLISECONDS, Clock.wrap(AndroidMainThreadScheduler.instance()))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mAutoConnectDisabledFlags.remove(AutoConnectFlags.IS_BACKOFF_PERIOD);
                        mBackoffResetSubscription = null;
                    }
                });

    }

    @Override
    public NfcConnection getAndClearSuspendedNfcConnection()
    {
        // getAndSet hands the suspended connection to only one caller; any later call returns null
        // until a new one is set.
        return mSuspendedNfcConnection.getAndSet(null);
    }

    @Override
    public boolean isAutomaticAccessEnabled() {
        return mAutoConnectDisabledFlags.isEmpty();
    }

    /**
     * Indicates whether BLE auto connect is currently allowed based on the current state flags.
     *
     * @return whether BLE auto connect is currently allowed.
     */
    @Override
    public boolean isBleAutoConnectAllowed(boolean facilityUnavailableHint)
    {
        Util.verifyMainThread();

        // BLE is blocked only when all three hold: NFC is capable and enabled, NFC is preferred,
        // and the facility-unavailable hint is set. Any one of them being false allows BLE if no
        // disabled flag is set.
        return isAutomaticAccessEnabled()
               && (
                       !mNfcStatus.isNfcCapableAndEnabled()
                    || mPreferredConnectionType != ConnectionType.NFC
                    || !facilityUnavailableHint
                  );
    }

    /**
     * Indicates whether NFC auto connect is currently allowed based on the current state flags.
     *
     * @return whether NFC auto connect is currently allowed.
     */
    @Override
    public boolean isNfcAutoConnectAllowed()
    {
        Util.verifyMainThread();

        // NFC auto connect needs every condition: no disabled flag, NFC capable and enabled, and
        // NFC as the preferred type.
        return isAutomaticAccessEnabled() && mNfcStatus.isNfcCapableAndEnabled() && mPreferredConnectionType == ConnectionType.NFC;
    }

    /**
     * Sets or clears the disabled flag for automatic access.
     *
     * @param value whether automatic access is enabled.
     */
    @Override
    public void setAutomaticAccessEnabled(boolean value)
    {
        Util.verifyMainThread();

        if (value) {
            mAutoConnectDisabledFlags.remove(AutoConnectFlags.IS_AUTO_ACCESS_DISABLED);
        } else {
            mAutoConnectDisabledFlags.add(AutoConnectFlags.IS_AUTO_ACCESS_DISABLED);
        }
    }

    /**
     * Sets or clears the authenticating flag. A warning is logged if the flag is set
     * while already set.
     *
     * @param flag booleanValue
     */
    @Override
    public void setIsAuthenticating(boolean flag)
    {
        Util.verifyMainThread();

        // The flag is a set member, not a counter. Setting it twice only logs a warning, and one
        // clear undoes both.
        if (flag) {
            if (mAutoConnectDisabledFlags.contains(AutoConnectFlags.IS_AUTHENTICATING)) {
                LOG.warn("Attempting to set isAuthenticating to true when it is already set");
            }
            mAutoConnectDisabledFlags.add(AutoConnectFlags.IS_AUTHENTICATING);
        } else {
            mAutoConnectDisabledFlags.remove(AutoConnectFlags.IS_AUTHENTICATING);
        }
    }

    /**
     * Sets or clears the disabled flag for scanning.
     *
     * @param enabled whether scanning is allowed.
     */
    @Override
    public void setIsScanningEnabled(boolean enabled)
    {
        Util.verifyMainThread();

        if (enabled == false) {
            mAutoConnectDisabledFlags.add(AutoConnectFlags.IS_SCANNING_DISABLED);
        } else {
            mAutoConnectDisabledFlags.remove(AutoConnectFlags.IS_SCANNING_DISABLED);
        }
    }

    @Override
    public void setPreferredConnectionType(ConnectionType preferredConnectionType) {
        mPreferredConnectionType = preferredConnectionType;
    }

    @Override
    public void setSuspendedNfcConnection(NfcConnection connection) {
        mSuspendedNfcConnection.set(connection);
    }

    public enum AutoConnectFlags
    {
        IS_BACKOFF_PERIOD,
        IS_SCANNING_DISABLED,
        IS_AUTHENTICATING,
        IS_AUTO_ACCESS_DISABLED
    };

}
