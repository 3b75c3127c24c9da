package com.valmera.projectsea.feedback.al.chat.model

/**
 * State of a feedback thread: open (Normal) or closed by the estate (the server's status "C").
 */
enum class ALFeedbackChatStatus {
    Normal, Closed
}
