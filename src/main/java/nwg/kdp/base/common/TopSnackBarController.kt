/*
 * Contract for showing a top snackbar with an image, a message and a dismiss delay that defaults
 * to two seconds, and for hiding it.
 */
package nwg.kdp.base.common

import android.text.Spannable

interface TopSnackBarController {

    fun showTopSnackBar(
        image: String = "kdpapp_unit_feedback_complete_normal.png",
        message: String,
        dismissInMillisSec: Long = 2000L,
        destinationId: String = "",
        dataId: String = "",
        messageAfterSpan: ((Spannable) -> Spannable)? = null,
    )


    fun hideTopSnackBar()
}
