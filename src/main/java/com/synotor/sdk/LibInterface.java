package com.synotor.sdk;

import android.os.Bundle;

public class LibInterface {

    /** Hears the outcome of LibDevModel.openDoor: 0 when the door took the key, else an error code. */
    public interface ManagerCallback {
        void setResult(int result, Bundle params);
    }
}
