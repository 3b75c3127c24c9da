package com.mellarel.security.mobileaccess;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.libtlv.Tlv;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The action to actuate the reader.  This might have a string name if it's a customer defined action.
 */
public class ReaderAction implements Parcelable
{
    /**
     * The id byte selects the type. 0xFF is request access, 0 is enumerate, and 1 to 9 are fixed
     * types.
     */
    private final byte mId;
    @NonNull
    private final String mName;

    /**
     * The request access reader action.  This will open the reader the same way it does when you just
     * present.
     */
    @NonNull
    public static final ReaderAction requestAccess = new ReaderAction((byte) 0xFF, "Request Access");

    /**
     * The enumerate reader action.  This will pull a list of reader actions from a reader that supports
     * reader actions.
     */
    @NonNull
    public static final ReaderAction enumerate = new ReaderAction((byte) 0, "Enumerate");

    public ReaderAction(byte id, @NonNull String name)
    {
        mId = id;
        mName = name;
    }

    /**
     * Returns null when the override ID is missing or empty. Only its first byte is used, and a
     * missing name becomes "Unknown".
     */
    @Nullable
    public static ReaderAction create(@NonNull Tlv<FidoTag> entry)
    {
        byte[] idBytes = entry.get(FidoTag.CUSTOM_OVERRIDE_ID).getValue();
        if (idBytes == null || idBytes.length == 0)
        {
            return null;
        }

        String name = entry.get(FidoTag.CUSTOM_OVERRIDE_NAME).getString();
        if (name == null)
        {
            name = "Unknown";
        }

        return new ReaderAction(idBytes[0], name);
    }

    /**
     * Reads in the same order writeToParcel writes: the id byte, then the name. A null name is
     * fatal.
     */
    public ReaderAction(Parcel in)
    {
        mId = in.readByte();
        String nameStr = in.readString();
        if (nameStr == null)
        {
            throw new FatalError("Can't unparcel a ReaderAction");
        }

        mName = nameStr;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        dest.writeByte(mId);
        dest.writeString(mName);
    }

    public byte getId()
    {
        return mId;
    }

    @NonNull
    public String getName()
    {
        return mName;
    }

    @NonNull
    public ReaderActionType getType()
    {
        // Any id outside 0xFF and 0 to 9 maps to OUTPUT.
        switch (mId)
        {
            case (byte) 0xFF:
                return ReaderActionType.REQUEST_ACCESS;
            case 0:
                return ReaderActionType.ENUMERATE;
            case 1:
                return ReaderActionType.ARM;
            case 2:
                return ReaderActionType.DISARM;
            case 3:
                return ReaderActionType.MODE1;
            case 4:
                return ReaderActionType.MODE2;
            case 5:
                return ReaderActionType.SCHEDULE;
            case 6:
                return ReaderActionType.ARM_MODE1;
            case 7:
                return ReaderActionType.ARM_MODE2;
            case 8:
                return ReaderActionType.DISARM_MODE1;
            case 9:
                return ReaderActionType.DISARM_MODE2;
            default:
                return ReaderActionType.OUTPUT;
        }
    }

    @NonNull
    public byte[] resolveChallengeBytes(@NonNull byte[] userBytes)
    {
        ReaderActionType type = getType();
        switch (type)
        {
            case REQUEST_ACCESS:
                return new byte[0]; // REQUEST_ACCESS is defined as sending zero-length fido challenge bytes.
            case ENUMERATE:
                // Enumerate is defined as sending a single-byte challenge with the value of zero.
                return new byte[] {0};

            default:
                // Fall through to the code below
                break;
        }

        // For other types the challenge is the ID TLV followed by the name TLV, with the name
        // encoded as UTF-8.
        byte[] nameBytes = mName.getBytes(StandardCharsets.UTF_8);
        byte[] idBytes = FidoTag.create(FidoTag.CUSTOM_OVERRIDE_ID, new byte[] {mId}).serialize();
        byte[] nameTlv = FidoTag.create(FidoTag.CUSTOM_OVERRIDE_NAME, nameBytes).serialize();
        byte[] r = new byte[idBytes.length + nameTlv.length];
        System.arraycopy(idBytes, 0, r, 0, idBytes.length);
        System.arraycopy(nameTlv, 0, r, idBytes.length, nameTlv.length);
        return r;
    }

    @NonNull
    public byte[] resolveCommandBytes(@NonNull byte[] userBytes)
    {
        // Request access sends only the user ID TLV. Every other type wraps the user ID and action
        // ID in an override request.
        if (getType() == ReaderActionType.REQUEST_ACCESS)
        {
            // REQUEST_ACCESS is performed by sending the userid without any outer tags.
            return FidoTag.create(FidoTag.CUSTOM_USER_ID, userBytes).serialize();
        }

        // Build an "Override Request" container around the userbytes/readeractionid.
        return FidoTag.create(FidoTag.CUSTOM_OVERRIDE_REQUEST,
                FidoTag.create(FidoTag.CUSTOM_USER_ID, userBytes),
                FidoTag.create(FidoTag.CUSTOM_OVERRIDE_ID, new byte[] {mId})).serialize();
    }

    @Override
    @NonNull
    public String toString()
    {
        // %d formats the signed byte, so the request access ID 0xFF prints as -1.
        return String.format(Locale.US, "ReaderAction id=%d name=%s", mId, mName);
    }

    public static final Creator<ReaderAction> CREATOR = new Creator<ReaderAction>()
    {
        @Override
        public ReaderAction createFromParcel(Parcel in)
        {
            return new ReaderAction(in);
        }

        @Override
        public ReaderAction[] newArray(int size)
        {
            return new ReaderAction[size];
        }
    };
}
