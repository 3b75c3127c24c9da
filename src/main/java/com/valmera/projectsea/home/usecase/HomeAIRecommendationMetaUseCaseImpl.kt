/*
 * Builds the telephone metadata for one AI home feed story by reading a telephone number and an
 * alert message from the story's dataId, parsed as a JSON object. Only call destinations are
 * parsed, and every failure path returns an info holding two empty strings instead of throwing.
 */
package com.valmera.projectsea.home.usecase

import com.valmera.projectsea.home.AiContentDestinationType
import com.valmera.projectsea.home.ui.home.feed.AiHomeFeedMeta
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import org.json.JSONException
import org.json.JSONObject

class HomeAIRecommendationMetaUseCaseImpl(
    private val destinationType: AiContentDestinationType,
    private val storyItem: HomeContentItem.Story
) : HomeAIRecommendationMetaUseCase {
    override fun getHomeAIRecommendationTelMeta(): AiHomeFeedMeta.TelMetaInfo {
        // Any destination other than AI_HOME_CALL_TEL skips parsing and gets the empty info.
        return if (destinationType == AiContentDestinationType.AI_HOME_CALL_TEL) {
            // A null dataId falls through to the empty info after the elvis operator.
            storyItem.dataId?.let { dataId ->
                try {
                    // Malformed JSON throws JSONException, which is caught below; missing keys
                    // yield "" through optString.
                    val jsonObject = JSONObject(dataId)
                    AiHomeFeedMeta.TelMetaInfo(
                        jsonObject.optString(KEY_TELEPHONE,""),
                        jsonObject.optString(KEY_ALERT_MESSAGE,"")
                    )
                } catch (e: JSONException) {
                    AiHomeFeedMeta.TelMetaInfo("","")
                }
            } ?: AiHomeFeedMeta.TelMetaInfo("","")
        } else {
            AiHomeFeedMeta.TelMetaInfo("","")
        }
    }

    companion object {
        private const val KEY_TELEPHONE = "telephone"
        private const val KEY_ALERT_MESSAGE = "alert_message"
    }
}
