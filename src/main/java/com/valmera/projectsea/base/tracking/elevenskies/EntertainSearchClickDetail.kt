/*
 * Records a click on an attraction found by search as an analytics event, carrying the search word
 * along with the attraction, destination and data identifiers. Only screenName and screenLocation
 * are public. The other fields are private and reach analytics only through eventParam, which
 * writes each one into a Bundle under a fixed key.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringChunked
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent

/**
 * [Analytics] entertain_search_click_detail
 *
 * 검색한 어트랙션 클릭
 *
 * @param screenName String
 * @param screenLocation String
 * @param attractionId Int
 * @param attractionName String
 * @param destinationId String
 * @param dataId String
 * @param entertainSearchWord String
 */
data class EntertainSearchClickDetail(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    private val attractionId: Int,
    private val attractionName: String,
    private val destinationId: String,
    private val dataId: String,
    private val entertainSearchWord: String,
) : BaseAnalyticEvent() {

    override val eventName: String = "entertain_search_click_detail"

    /**
     * attractionId is an Int, so it goes through putParamInt. The name uses the chunked string
     * writer and every other value uses putParamString. current_app_location is read from the
     * global mall code each time this lambda runs.
     */
    override val eventParam: (Bundle.() -> Unit) = {
        putParamString("entertain_search_word", entertainSearchWord)
        putParamInt("attraction_id", attractionId)
        putParamStringChunked("attraction_name", attractionName)
        putParamString("destination_id", destinationId)
        putParamString("data_id", dataId)

        // 공통
        putParamString("screen_name", screenName)
        putParamString("screen_location", screenLocation)
        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
