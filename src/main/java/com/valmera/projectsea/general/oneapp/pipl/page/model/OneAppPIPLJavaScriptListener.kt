/*
 * Receives the parsed consent result and the click value that the JavaScript bridge forwards.
 */
package com.valmera.projectsea.general.oneapp.pipl.page.model

import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLData

interface OneAppPIPLJavaScriptListener {
    fun receiveResult(result: OneAppOneLoginPIPLData)
    fun onClickToPRCAddendum(bu: String)
}
