/*
 * Declares the chat operations as RxJava Singles. They load a room's status with its items, send a
 * first text without a feedbackId (this returns an Int together with the items), and send later
 * texts. Images are posted by uploading a file first, then passing an Int fileId to
 * postFeedBackItemImage.
 */
package com.valmera.projectsea.feedback.al.chat

import com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus
import io.reactivex.rxjava3.core.Single
import java.io.File

interface ALFeedbackChatUseCase {
    fun getFeedBackItems(
        estateId: Int,
        feedbackId: Int,
    ): Single<Pair<ALFeedbackChatStatus, List<ALFeedbackChatItem>>>

    fun postFeedBackItemFirstText(
        estateId: Int,
        message: String,
    ): Single<Pair<Int, List<ALFeedbackChatItem>>>

    fun postFeedBackItemText(
        estateId: Int,
        feedbackId: Int,
        message: String,
    ): Single<List<ALFeedbackChatItem>>

    fun uploadFeedBackItemImage(
        estateId: Int,
        fileImage: File,
    ): Single<Int>

    fun postFeedBackItemImage(
        estateId: Int,
        feedbackId: Int,
        fileId: Int,
    ): Single<List<ALFeedbackChatItem>>
}
