package com.valmera.projectsea.feedback.al.chat.model

/**
 * What the chat's send button does now: send the typed message, pick an image (nothing typed in
 * an existing thread), or nothing while a request runs.
 */
enum class ALFeedbackChatButton {
    AddMessage, AddImage, Loading
}
