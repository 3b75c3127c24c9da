package com.valmera.projectsea.feedback.al.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ids are carried as Strings, but the use case takes Int, so callers convert them first.
 */
@Parcelize
class ALFeedbackChatBundle(
    val type: ALFeedbackChatType, // 타입
    val estateId: String,         // 단지 id
    val feedbackId: String?,      // 피드백 방 id
) : Parcelable
