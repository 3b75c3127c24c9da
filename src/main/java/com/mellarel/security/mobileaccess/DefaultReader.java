package com.mellarel.security.mobileaccess;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A class representing a BLE Mobile Access reader.
 */
class DefaultReader implements ReaderAttributes {
    /**
     * Required for {@link Parcelable} implementation
     */
    public static final Creator<ReaderAttributes> CREATOR = new Creator<ReaderAttributes>() {
        @Override
        public ReaderAttributes createFromParcel(final Parcel source) {
            // Unparcelling goes through the private Parcel constructor, which must read fields in
            // the same order writeToParcel writes them.
            return new DefaultReader(source);
        }

        @Override
        public ReaderAttributes[] newArray(final int size) {
            return new ReaderAttributes[size];
        }
    };

    /**
     * The id of the reader.
     */
    @NonNull
    private final String mId;
    /**
     * The name of the reader.
     */
    @NonNull
    private final String mName;
    /**
     * The path loss measured from the reader.
     */
    private final double mMeasuredPathLoss;
    /**
     * The path loss setting to use when auto connecting to the reader.
     */
    private final double mAutoConnectPathLoss;
    /**
     * The path loss setting to use when manually connecting to the reader.
     */
    private final double mManualConnectPathLoss;
    /**
     * The distance from the reader.
     */
    @NonNull
    private final ReaderDistance mDistance;
    /**
     * The reader version.
     */
    private final int mVersion;
    /**
     * Is two factor mode enabled for this reader.
     */
    private final boolean mIsTwoFactorModeEnabled;
    /**
     * Is the reader configured for NFC support.
     */
    private final boolean mIsNfcEnabled;


    /**
     * Read order: id, name, measured, auto-connect and manual-connect path loss, distance value,
     * version, two-factor flag, NFC flag.
     */
    private DefaultReader(final Parcel in) {
        // read in reader id
        final String id = in.readString();
        // A null id or name fails with FatalError rather than producing a reader that breaks the
        // @NonNull contract.
        if (id == null) {
            throw new FatalError("can't unparcel DefaultReader. missing id");
        }
        mId = id;

        // read in reader name
        final String name = in.readString();
        if (name == null) {
            throw new FatalError("can't unparcel DefaultReader. missing name");
        }
        mName = name;

        mMeasuredPathLoss = in.readDouble();
        mAutoConnectPathLoss = in.readDouble();
        mManualConnectPathLoss = in.readDouble();
        // An unrecognised distance value makes parse return null, and requireNonNull then throws
        // NullPointerException.
        mDistance = Objects.requireNonNull(ReaderDistance.parse(in.readInt()));
        mVersion = in.readInt();
        // Booleans travel as ints; any nonzero value reads as true.
        mIsTwoFactorModeEnabled = in.readInt() != 0;
        mIsNfcEnabled = in.readInt() != 0;
    }

    /**
     * Create a new reader from a {@link PeripheralHandle}.
     *
     * @param peripheralHandle The peripheral handle to create the Reader from.
     */
    public DefaultReader(@NonNull final PeripheralHandle peripheralHandle) {
        // The private constructor takes manual-connect path loss before auto-connect, so these
        // arguments must stay in this order.
        this(peripheralHandle.getId(), peripheralHandle.getName(), peripheralHandle.getPathLoss(),
                peripheralHandle.calculateDistance(), peripheralHandle.getVersion(), peripheralHandle.getManualConnectRange(),
                peripheralHandle.getBluetoothReaderParameters().getAutoConnectPathLoss(),
                peripheralHandle.getBluetoothReaderParameters().isTwoFactorMode(),
                peripheralHandle.getBluetoothReaderParameters().isNfcEnabled());
    }

    /**
     * Create a new reader.
     *
     * @param id                     The reader id.
     * @param name                   The reader name.
     * @param measuredPathLoss       The path loss measured from the reader.
     * @param distance               The distance from the reader as a generalised value.
     * @param version                The reader version.
     * @param manualConnectPathLoss  The path loss setting to use when manually connecting to the reader.
     * @param autoConnectPathLoss    The path loss setting to use when auto connecting to the reader.
     * @param isTwoFactorModeEnabled Is two factor mode enabled for this reader.
     * @param isNfcEnabled           Is the reader configured for NFC support.
     */
    private DefaultReader(@NonNull final String id, @NonNull final String name, final double measuredPathLoss, @NonNull final ReaderDistance distance,
                          final int version, final double manualConnectPathLoss, final double autoConnectPathLoss, final boolean isTwoFactorModeEnabled,
                          final boolean isNfcEnabled) {
        mId = id;
        mName = name;
        mMeasuredPathLoss = measuredPathLoss;
        mManualConnectPathLoss = manualConnectPathLoss;
        mAutoConnectPathLoss = autoConnectPathLoss;
        mDistance = distance;
        mVersion = version;
        mIsTwoFactorModeEnabled = isTwoFactorModeEnabled;
        mIsNfcEnabled = isNfcEnabled;
    }

    /**
     * Create a reader object for nfc.
     */
    public static DefaultReader ForNfc(@NonNull final String id, final String name, final boolean twoFactor) {
        // All path losses are 0.0, so BLE auto-connect, manual-connect and actions all report
        // disabled for an NFC reader; distance is always NEAR.
        return new DefaultReader(id, name, 0.0, ReaderDistance.NEAR, 0,
                0.0, 0.0, twoFactor, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public double getAutoConnectPathLoss() {
        return mAutoConnectPathLoss;
    }

    @NonNull
    @Override
    public String getId() {
        return mId;
    }

    @Override
    public double getManualConnectPathLoss() {
        return mManualConnectPathLoss;
    }

    @Override
    public double getMeasuredPathLoss() {
        return mMeasuredPathLoss;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public ReaderDistance getReaderDistance() {
        return mDistance;
    }

    @Override
    public boolean isBleActionsEnabled() {
        // Needs both version 1 or later and manual connect: a version 0 reader never has BLE
        // actions, whatever its path loss.
        return (mVersion >= 1) && isBleManualConnectEnabled();
    }

    @Override
    public boolean isBleAutoConnectEnabled() {
        // A path loss of 0.0 or below means the mode is off.
        return mAutoConnectPathLoss > 0.0;
    }

    @Override
    public boolean isBleManualConnectEnabled() {
        return mManualConnectPathLoss > 0.0;
    }

    /**
     * Check whether this reader is NfcDiscovery.
     *
     * @return <code>true</code> if this reader is a NfcDiscovery object; otherwise <code>false</code>.
     */
    @Override
    public boolean isNfcDiscovery() {
        // Only the id "nfc" counts as NFC discovery; a ForNfc reader with any other id does not.
        return Objects.equals(mId, "nfc");
    }

    @Override
    public boolean isNfcEnabled() {
        return mIsNfcEnabled;
    }

    @Override
    public boolean isSecondFactorRequired() {
        return mIsTwoFactorModeEnabled;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay in step with the Parcel constructor's read order.
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeDouble(mMeasuredPathLoss);
        dest.writeDouble(mAutoConnectPathLoss);
        dest.writeDouble(mManualConnectPathLoss);
        // The distance is written as its int value and must round-trip through
        // ReaderDistance.parse.
        dest.writeInt(mDistance.getValue());
        dest.writeInt(mVersion);
        dest.writeInt(mIsTwoFactorModeEnabled ? 1 : 0);
        dest.writeInt(mIsNfcEnabled ? 1 : 0);
    }
}
