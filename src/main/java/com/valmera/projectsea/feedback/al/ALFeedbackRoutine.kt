/*
 * Picks the first feedback screen shown in an activity bound to ActivityFeedbackAlBinding. The
 * base routine places fragments into the view whose id containerId returns. setupMainDefaultPage
 * maps each ALFeedbackEndPoint variant to an item, list or chat fragment. It builds that
 * fragment's bundle from the endpoint's fields and passes the fragment to
 * replaceFragmentContainer.
 */
package com.valmera.projectsea.feedback.al

import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatBundle
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatFragment
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatType
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemBundle
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemFragment
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemType
import com.valmera.projectsea.feedback.al.list.ALFeedbackListBundle
import com.valmera.projectsea.feedback.al.list.ALFeedbackListFragment
import com.valmera.projectsea.feedback.databinding.ActivityFeedbackAlBinding

object ALFeedbackRoutine : BaseBindingActivityRoutine<ActivityFeedbackAlBinding>() {

    /**
     * Fragments go into the binding's fcContainer view, so the layout must contain it.
     */
    override fun BaseBindingActivity<ActivityFeedbackAlBinding>.containerId(): Int
            = bindings.fcContainer.id

    fun BaseBindingActivity<ActivityFeedbackAlBinding>.setupMainDefaultPage(endPoint: ALFeedbackEndPoint) {
        when (endPoint) {
            is ALFeedbackEndPoint.ItemFromHome -> {
                // Only the home entry supplies an image URL, so this is the only item bundle with
                // a non-null third argument.
                replaceFragmentContainer(
                    ALFeedbackItemFragment.create(ALFeedbackItemBundle(ALFeedbackItemType.ResidenceHome, endPoint.estateId, endPoint.imageUrl))
                )
            }

            is ALFeedbackEndPoint.ItemFromAnyPage -> {
                // The any-page entry carries no image, so the item bundle gets null in place of
                // the URL.
                replaceFragmentContainer(
                    ALFeedbackItemFragment.create(ALFeedbackItemBundle(ALFeedbackItemType.AnyPage, endPoint.estateId, null))
                )
            }

            is ALFeedbackEndPoint.List -> {
                // The list screen needs nothing beyond the estate id.
                replaceFragmentContainer(
                    ALFeedbackListFragment.create(ALFeedbackListBundle(endPoint.estateId))
                )
            }

            is ALFeedbackEndPoint.NewChat -> {
                // A new chat has no feedback id yet, so null is passed and the NewChat type marks
                // it.
                replaceFragmentContainer(
                    ALFeedbackChatFragment.create(ALFeedbackChatBundle(ALFeedbackChatType.NewChat, endPoint.estateId, null))
                )
            }

            is ALFeedbackEndPoint.Chat -> {
                // An existing chat is identified by the endpoint's feedbackId, paired with the
                // Existing type.
                replaceFragmentContainer(
                    ALFeedbackChatFragment.create(ALFeedbackChatBundle(ALFeedbackChatType.Existing, endPoint.estateId, endPoint.feedbackId))
                )
            }
        }
    }
}
