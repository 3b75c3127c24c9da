package com.valmera.projectsea.home.ui.home

import androidx.core.text.HtmlCompat
import com.valmera.projectsea.api.api.k11.model.AlertMessage

data class AlertMessageDisplayModel(
    val isDisplay: Boolean? = false,
    val message: CharSequence,
    val isShowCloseBtn: Boolean = false,
    val onClickClose: () -> Unit = {},
) {
    // A null alert or empty content gives isDisplay false and an empty message; flag 0 parses the
    // HTML in legacy mode.
    companion object {
        //tao model dua tren vao thong tin cua alert message
        fun toModel(alertMessage: AlertMessage?): AlertMessageDisplayModel = AlertMessageDisplayModel(
            isDisplay = !alertMessage?.content.isNullOrEmpty(), //tra ve true hoac false tuy theo co ton tai cai gia tri hay khong
            message = HtmlCompat.fromHtml(alertMessage?.content.orEmpty(), 0) // lay thong tin content trong alert message, neu k co dung chuoi rong
        )
    }
}
