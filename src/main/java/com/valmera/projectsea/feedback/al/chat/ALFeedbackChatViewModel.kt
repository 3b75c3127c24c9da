/*
 * Runs a feedback chat for one estate: it either shows a local opening conversation or loads an
 * existing thread, then posts text and images through ALFeedbackChatUseCase and republishes the
 * chat list each call returns. isLoadingLiveData, feedbackInputText and feedbackStatus feed
 * feedbackButton, which decides on each tap whether to send text, ask for a photo or ignore the
 * tap. init must run first, since it parses the bundle ids and sets the type that every later call
 * branches on. An image passes through three chained steps: downscale, upload to get a file id,
 * then post that id as a message.
 */
package com.valmera.projectsea.feedback.al.chat

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getSizeInMb
import com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatButton
import com.valmera.projectsea.feedback.al.chat.model.ALFeedbackChatStatus
import java.io.File
import timber.log.Timber

class ALFeedbackChatViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ALFeedbackChatUseCase,
    val bundle: ALFeedbackChatBundle,
    private val downScaleImageUseCase: DownScaleImageUseCase
): BaseViewModel(application, schedulerProvider) {
    /**
     * type is read inside the feedbackButton combiner but is not LiveData, so changing it alone
     * does not recompute the button; the change shows only on the next update of one of the three
     * sources.
     */
    private var type: ALFeedbackChatType = ALFeedbackChatType.NewChat

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val isLoadingLiveData = MutableLiveData<Boolean>(true)
    val feedbackChatList = MutableLiveData<List<ALFeedbackChatItem>>(listOf())
    val feedbackStatus = MutableLiveData<ALFeedbackChatStatus?>()
    val feedbackInputText = MutableLiveData("")
    /**
     * The order of cases matters: loading wins, a new chat always offers AddMessage even with
     * empty text, and an existing thread offers AddImage only while the text is null or empty. For
     * example, not loading, Existing and "" gives AddImage. Status is ignored and only triggers
     * recomputation.
     */
    val feedbackButton: LiveData<ALFeedbackChatButton> = isLoadingLiveData.combine(
        feedbackInputText,
        feedbackStatus
    ) { isLoading, inputText, _ ->
        when {
            isLoading == true -> ALFeedbackChatButton.Loading
            type == ALFeedbackChatType.NewChat -> ALFeedbackChatButton.AddMessage
            else -> {
                if (inputText.isNullOrEmpty()) ALFeedbackChatButton.AddImage else ALFeedbackChatButton.AddMessage
            }
        }
    }

    val addPhotoEvent = SingleUnitLiveData()

    val successPostMessage = SingleUnitLiveData()

    private var estateId: Int? = null
    private var feedbackId: Int? = null

    fun init() {
        // Missing or unparsable ids become null; later calls that need them then return without
        // doing anything.
        estateId = bundle.estateId.toIntOrNull()
        feedbackId = bundle.feedbackId?.toIntOrNull()
        type = bundle.type

        // For any other type nothing runs, so isLoadingLiveData keeps its initial true and the
        // button stays Loading.
        when(type) {
            ALFeedbackChatType.NewChat -> {
                feedbackChatList.value = ALFeedbackChatItem.getChatStart(ALFeedbackChatStatus.Normal)
                isLoadingLiveData.value = false
            }
            ALFeedbackChatType.Existing -> {
                loadExistingFeedback()
            }
            else -> {}
        }
    }

    fun onClickSendBtn(message: String) {
        val button = feedbackButton.value
        if (button == ALFeedbackChatButton.Loading) {
            return
        }

        when(button) {
            ALFeedbackChatButton.AddImage -> {
                addPhotoEvent.call()
            }
            ALFeedbackChatButton.AddMessage -> {
                // The trim check rejects blank input such as "   ", which the callees' own isEmpty
                // checks would let through.
                if (message.trim().isEmpty()) {
                    // should not be empty string and also cannot be blank
                    return
                }
                when(type) {
                    ALFeedbackChatType.NewChat -> {
                        postFirstTextMessage(message)
                    }
                    ALFeedbackChatType.Existing -> {
                        postTextMessage(message)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    fun addNewUploadImage(
        uri: Uri?,
        destFile: File,
        exceedFileSizeAction: () -> Unit
    ) {
        // Loading is set on subscribe, but nothing clears it on success. It stays true through the
        // upload and the image post, and is cleared only by the size-limit branch, by an error, or
        // by the doFinally of postImageMessage.
        val disposable = downScaleImageUseCase.execute(null, uri, destFile)
            .compose(applySchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
            }
            .subscribe({
                // The limit is 100 MB as measured by getSizeInMb: a result of exactly 100.0 is
                // uploaded, while 100.5 clears loading and runs exceedFileSizeAction instead.
                if (it.getSizeInMb() <= 100.0) {
                    uploadImage(it)
                } else {
                    isLoadingLiveData.value = false
                    exceedFileSizeAction()
                }
            }, {
                Timber.e(it)
                isLoadingLiveData.value = false
            })
        compositeDisposable.add(disposable)
    }

    private fun loadExistingFeedback() {
        // Both ids are required; returning here before subscribing leaves isLoadingLiveData at its
        // initial true.
        val eId = estateId ?: return
        val fId = feedbackId ?: return

        val disposable = useCase.getFeedBackItems(eId, fId)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
                isLoadingLiveData.value = false
            }
            .subscribe({ (status, list) ->
                feedbackStatus.value = status ?: ALFeedbackChatStatus.Normal
                feedbackChatList.value = list ?: ALFeedbackChatItem.getChatStart(ALFeedbackChatStatus.Normal)
            }, {
                Timber.e(it)
                feedbackStatus.value = ALFeedbackChatStatus.Normal
                // A NoSuchElementException is treated as an empty thread and shows the opening
                // conversation with no error. Any other error also shows the opening conversation
                // but publishes the error.
                when(it) {
                    is NoSuchElementException -> {
                        feedbackChatList.value = ALFeedbackChatItem.getChatStart(ALFeedbackChatStatus.Normal)
                    }
                    else -> {
                        feedbackChatList.value = ALFeedbackChatItem.getChatStart(ALFeedbackChatStatus.Normal)
                        errorLiveData.value =
                            Result.OnError(ALErrorHandler().extraError(it))
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun postFirstTextMessage(message: String) {
        if (message.isEmpty()) {
            return
        }
        val eId = estateId ?: return

        // On success the type switches to Existing and the new feedback id is stored. As a result,
        // the next send goes through postTextMessage, and the button can become AddImage once the
        // text is cleared. A null list keeps the local opening conversation on screen.
        val disposable = useCase.postFeedBackItemFirstText(eId, message)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
                isLoadingLiveData.value = false
            }
            .subscribe({ (fId, list) ->
                type = ALFeedbackChatType.Existing
                feedbackId = fId
                if (list != null) {
                    feedbackChatList.value = list
                }
                successPostMessage.call()
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(
                    ALErrorHandler().extraError(it)
                )
            })
        compositeDisposable.add(disposable)
    }

    private fun postTextMessage(message: String) {
        if (message.isEmpty()) {
            return
        }
        val eId = estateId ?: return
        // feedbackId comes either from the bundle or from a successful first post; without it no
        // text can be added.
        val fId = feedbackId ?: return

        val disposable = useCase.postFeedBackItemText(eId, fId, message)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
                isLoadingLiveData.value = false
            }
            .subscribe({
                feedbackChatList.value = it
                successPostMessage.call()
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(
                    ALErrorHandler().extraError(it)
                )
            })
        compositeDisposable.add(disposable)
    }

    /**
     * This is reached only from uploadImage's success, so the loading state set during downscaling
     * is cleared here by doFinally.
     */
    private fun postImageMessage(fileId: Int) {
        val eId = estateId ?: return
        val fId = feedbackId ?: return

        val disposable = useCase.postFeedBackItemImage(eId, fId, fileId)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
                isLoadingLiveData.value = false
            }
            .subscribe({
                feedbackChatList.value = it
                successPostMessage.call()
            }, {
                Timber.e(it)
                errorLiveData.value = Result.OnError(
                    ALErrorHandler().extraError(it)
                )
            })
        compositeDisposable.add(disposable)
    }

    private fun uploadImage(imageFile: File) {
        // If estateId is null, this returns while loading is still true from the downscale step.
        val eId = estateId ?: return

        // On success, loading is deliberately not cleared here, so the indicator covers the
        // chained postImageMessage; it is cleared on error instead.
        val disposable = useCase.uploadFeedBackItemImage(eId, imageFile)
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                isLoadingLiveData.value = true
            }
            .doFinally {
            }
            .subscribe({
                postImageMessage(it)
            }, {
                Timber.e(it)
                isLoadingLiveData.value = false
                errorLiveData.value = Result.OnError(
                    ALErrorHandler().extraError(it)
                )
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Each change re-runs the feedbackButton combiner, so for an existing thread the button
     * switches between AddImage and AddMessage as the text becomes empty or non-empty.
     */
    fun updateInputText(input: String) {
        feedbackInputText.value = input
    }

}
