/*
 * Declares fetching an estate's feedback items as one RxJava Single.
 */
package com.valmera.projectsea.feedback.al.list

import io.reactivex.rxjava3.core.Single

interface ALFeedbackListUseCase {
    fun getFeedbackList(estateId: Int): Single<List<ALFeedbackItem>>
}
