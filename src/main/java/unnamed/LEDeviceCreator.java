package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dh.bluelock.object.LEDevice;

/** LEDevice's Parcelable creator: reads a device back in the order writeToParcel wrote it. */
public final class LEDeviceCreator implements Parcelable.Creator<LEDevice> {

    @Override
    public LEDevice createFromParcel(Parcel in) {
        return new LEDevice(in);
    }

    @Override
    public LEDevice[] newArray(int size) {
        return new LEDevice[size];
    }
}
