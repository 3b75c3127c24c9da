/*
 * Holds picker arguments as a Parcelable: string lists, their selected positions (default -1),
 * optional title, request key and cancel flag.
 */
package nwg.kdp.base.ui.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickerBundle(
    val requestKey: String,
    val title: String? = null,
    val data:List<String>,
    val selectedPos:Int = -1,
    val secondData:List<String>? = null,
    val secondDataSelectedPos:Int = -1,
    val showCancel:Boolean = true
): Parcelable
