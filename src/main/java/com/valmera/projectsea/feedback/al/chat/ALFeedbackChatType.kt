package com.valmera.projectsea.feedback.al.chat

/**
 * A chat page opened for a new feedback (the first message creates it) or for an existing one.
 */
enum class ALFeedbackChatType {
    NewChat, Existing
}
