/*
 * Wraps the repository's feedback chat calls and turns each response into chat screen data. Every
 * call maps the repository's Single through resolveRestfulApiResponse and then, for detail
 * responses, through toChatPair. toChatPair sets the chat status from the status code and builds a
 * list that starts with the opening items for that status, followed by the converted messages.
 * uploadFeedBackItemImage returns the id from the upload response, and postFeedBackItemImage takes
 * a file id.
 */
package com.valmera.projectsea.feedback.al.chat

import android.content.Context

import com.valmera.projectsea.api.api.al.model.FeedBackMessage
import com.valmera.projectsea.api.api.al.response.ALFeedBackItemDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ALFeedbackChatUseCaseImpl(
    private val context: Context,
    private val repository: ALRepository
) : ALFeedbackChatUseCase, RestfulApiUseCase {

    override fun getFeedBackItems(
        estateId: Int,
        feedbackId: Int
    ): Single<Pair<ALFeedbackChatStatus, List<ALFeedbackChatItem>>> {
        // Returns both the status and the full item list, so the caller can tell whether the chat
        // is closed.
        return repository.getFeedBackItem(estateId, feedbackId)
            .map { resolveRestfulApiResponse(it) { response -> response.toChatPair() } }
    }

    override fun postFeedBackItemFirstText(
        estateId: Int,
        message: String
    ): Single<Pair<Int, List<ALFeedbackChatItem>>> {
        return repository.postFeedBackItemFirstText(estateId, message)
            .map {
                resolveRestfulApiResponse(it) {
                    // The new feedback's id takes the place of the status, which is dropped; a
                    // null id throws inside map, and RxJava delivers that as the Single's error.
                    val itemPair = it.toChatPair()
                    (it.id!! to itemPair.second)
                }
            }
    }

    override fun postFeedBackItemText(
        estateId: Int,
        feedbackId: Int,
        message: String
    ): Single<List<ALFeedbackChatItem>> {
        // Only the item list is kept; the status from toChatPair is discarded.
        return repository.postFeedBackItemText(estateId, feedbackId, message)
            .map { resolveRestfulApiResponse(it) { response -> response.toChatPair().second } }
    }

    override fun postFeedBackItemImage(
        estateId: Int,
        feedbackId: Int,
        fileId: Int
    ): Single<List<ALFeedbackChatItem>> {
        return repository.postFeedBackItemImage(estateId, feedbackId, fileId)
            .map { resolveRestfulApiResponse(it) { response -> response.toChatPair().second } }
    }

    override fun uploadFeedBackItemImage(estateId: Int, fileImage: File): Single<Int> {
        return repository.uploadImage(
            MultipartBody.Part.createFormData(
                fileImage.name,
                fileImage.name,
                fileImage.asRequestBody("image/*".toMediaTypeOrNull())
            )
        ).map { resolveRestfulApiResponse(it) { response -> response.id }!! }
    }

    /**
     * A status of "C" gives Closed; any other value, including null, gives Normal.
     */
    private fun ALFeedBackItemDetailResponse.toChatPair(): Pair<ALFeedbackChatStatus, List<ALFeedbackChatItem>> {
        val chatStatus = when (status) {
            "C" -> ALFeedbackChatStatus.Closed
            else -> ALFeedbackChatStatus.Normal
        }
        // The opening items from getChatStart go first, so messages always follow them.
        return chatStatus to ALFeedbackChatItem.getChatStart(chatStatus).toMutableList().apply {
            addAll(feedBackMessages.toChatItems())
        }
    }

    /**
     * A null list gives an empty list; the remaining messages keep their input order.
     */
    private fun List<FeedBackMessage?>?.toChatItems(): List<ALFeedbackChatItem> {
        val chatItemList = mutableListOf<ALFeedbackChatItem>()
        this?.let {
            forEach {
                // A null isReply counts as not a reply, so the message is shown as a right-side
                // item.
                val isReply = it?.isReply == true
                val id = it?.id
                when {
                    // Null entries and entries without an id are dropped, because every chat item
                    // needs an id.
                    it == null || id == null -> { /* skip */
                    }
                    // type 0: text message
                    it.type == 0 -> {
                        chatItemList.add(
                            if (isReply) {
                                // Replies go on the left and the user's own messages on the right;
                                // a null message becomes an empty string.
                                ALFeedbackChatItem.ChatLeft(id, it.message ?: "", it.getDisplayDateString())
                            } else {
                                ALFeedbackChatItem.ChatRight(id, it.message ?: "", it.getDisplayDateString())
                            }
                        )
                    }
                    // type 1: image message
                    it.type == 1 -> {
                        chatItemList.add(
                            if (isReply) {
                                // Image items take the date before the path, unlike text items,
                                // which take the message before the date.
                                ALFeedbackChatItem.ChatImageLeft(id, it.getDisplayDateString(), it.filePath ?: "")
                            } else {
                                ALFeedbackChatItem.ChatImageRight(id, it.getDisplayDateString(), it.filePath ?: "")
                            }
                        )
                    }
                    else -> { /* skip */
                    }
                }
            }
        }
        return chatItemList
    }

}
