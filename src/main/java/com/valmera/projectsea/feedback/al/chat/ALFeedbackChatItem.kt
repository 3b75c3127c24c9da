/*
 * Models the rows of a feedback chat list as a closed set of item kinds: a top spacer, a fixed
 * title, dividers, and left or right text and image bubbles. The companion builds the opening rows
 * of a chat from its status. Their texts come from getAppString by key.
 */
package com.valmera.projectsea.feedback.al.chat

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus

sealed class ALFeedbackChatItem {
    companion object {
        /**
         * Both statuses start with SpaceTop and end with the same Divider and greeting ChatLeft.
         * Closed also puts a FixTitle with the closed title and message right after the spacer, so
         * it gives four items where Normal gives three. The when has no else, so a new status
         * value needs its own branch here.
         */
        fun getChatStart(status: ALFeedbackChatStatus): List<ALFeedbackChatItem> {
            return when (status) {
                ALFeedbackChatStatus.Normal -> {
                    listOf(
                        SpaceTop(),
                        Divider(message = getAppString("v4_al_resi_feedback_chat_start_chat_title")),
                        ChatLeft(id = null,
                            message = getAppString("v4_al_resi_feedback_chat_greeting_msg"),
                            date = ""
                        ),
                    )
                }
                ALFeedbackChatStatus.Closed -> {
                    listOf(
                        SpaceTop(),
                        FixTitle(
                            title = getAppString("v4_al_resi_feedback_chat_closed_chat_title"),
                            subTitle = getAppString("v4_al_resi_feedback_chat_closed_chat_msg"),
                        ),
                        Divider(message = getAppString("v4_al_resi_feedback_chat_start_chat_title")),
                        ChatLeft(id = null,
                            message = getAppString("v4_al_resi_feedback_chat_greeting_msg"),
                            date = ""
                        ),
                    )
                }
            }
        }
    }

    class FixTitle(
        val title: String,
        val subTitle: String,
    ) : ALFeedbackChatItem()

    class SpaceTop : ALFeedbackChatItem()

    class Divider(
        val message: String
    ): ALFeedbackChatItem()

    class ChatImageLeft(
        val id: Int?,
        val date: String,
        val imagePath: String
    ): ALFeedbackChatItem()

    class ChatImageRight(
        val id: Int?,
        val date: String,
        val imagePath: String
    ): ALFeedbackChatItem()

    class ChatLeft(
        val id: Int?,
        val message: String,
        val date: String
    ): ALFeedbackChatItem()

    class ChatRight(
        val id: Int?,
        val message: String,
        val date: String
    ): ALFeedbackChatItem()
}
