/*
 * Parcelable button callbacks, so a listener can travel in a dialog's arguments Bundle.
 */
package com.valmera.projectsea.common.dialog;

import android.os.Parcelable;

public interface DialogButtonOnClickListener extends Parcelable {
    void onPositiveClick();

    void onNegativeClick();

    void onNeutralClick();
}
