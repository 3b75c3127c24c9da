/*
 * Fills an analytics Bundle for an event whose outcome comes from a nullable error message, where
 * null means success.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringErrorMessage

/**
 * 发送analytic事件,errorMessage为空时表示成功
 */
class ErrorEventLogger(
    private val errorMessage: String?
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        p1.logErrorEvent()
    }

    private fun Bundle.logErrorEvent() {
        // "1" is written only when errorMessage is null; any non-null message counts as failure.
        putParamString("event_success", if (errorMessage == null) "1" else "0")
        // The error_message key is left out entirely on success.
        if (errorMessage != null) {
            putParamStringErrorMessage("error_message", errorMessage)
        }
        putParamString(
            "screen_location", AppStyle.KDP.screenLocation
        )
        putParamString(
            "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
