/*
 * Parcelable selection callback, which OptionDialog reads from its "listener" argument.
 */
package com.valmera.projectsea.common.dialog;

import android.os.Parcelable;

public interface DialogSelectionOnClickListener extends Parcelable {
    void onSelect(int index, int selected);
}
