/*
 * Extends the app configuration with the currently selected estate, which is written to a Parcel
 * after the base fields and saved together with them through commitSave.
 */
package com.welbelia.Module.moduleImpl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbelia.Module.bean.EstateInterface;

public class BaseCicAppConfiguration extends BaseAppConfiguration {
    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor below.
     */
    public static final Parcelable.Creator<BaseCicAppConfiguration> CREATOR = new Parcelable.Creator<BaseCicAppConfiguration>() {
        @Override
        public BaseCicAppConfiguration createFromParcel(Parcel in) {
            return new BaseCicAppConfiguration(in);
        }

        @Override
        public BaseCicAppConfiguration[] newArray(int size) {
            return new BaseCicAppConfiguration[size];
        }
    };
    private EstateInterface mCurrentSelectedEstate;

    public BaseCicAppConfiguration(EstateInterface currentSelectedEstate) {
        mCurrentSelectedEstate = currentSelectedEstate;
    }

    public BaseCicAppConfiguration(Parcel in) {
        super(in);
        // Read last, after super has consumed the base fields, matching the order in
        // writeToParcel.
        this.mCurrentSelectedEstate = in.readParcelable(EstateInterface.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EstateInterface getCurrentSelectedEstate() {
        return mCurrentSelectedEstate;
    }

    public void saveCurrentSelectedEstate(EstateInterface currentSelectedEstate) {
        // Sets and saves in one step; a null estate changes nothing but still triggers a save of
        // the shared configuration.
        setCurrentSelectedEstate(currentSelectedEstate).commitSave();
    }

    public BaseCicAppConfiguration setCurrentSelectedEstate(EstateInterface currentSelectedEstate) {
        // A null argument is ignored, leaving the previous estate in place.
        if (currentSelectedEstate != null)
            mCurrentSelectedEstate = currentSelectedEstate;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.mCurrentSelectedEstate, flags);
    }
}
