/*
 * Loads a feed story's detail and sends like or dislike actions for it, reporting results to a
 * FeedContentDetailPresenter. Three loaders call an injected GetALStoryDetailUseCase as RxJava
 * streams added to the shared CompositeDisposable. getFeedContentDetail and the like/dislike calls
 * instead go through callback-based workers that are handed the DisposableManager. Each successful
 * load stores the fetched story in the public story field before passing it and its
 * recommendations to the presenter. In the stream path a missing story or a stream error becomes a
 * presenter failure, while the worker path only hides loading when no story comes back.
 */
package com.valmera.projectsea.core.feed.content.detail

import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStory
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStoryRecommendation
import com.valmera.projectsea.api.api.oneApp.response.ALFeedStoryDetailResponse
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.core.feed.content.detail.usecase.GetALStoryDetailUseCase
import com.valmera.projectsea.core.worker.FavouriteWorker
import com.valmera.projectsea.core.worker.HomeWorker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Has no disposal step of its own: requests are added to the passed CompositeDisposable or handed
 * the DisposableManager, so their lifetime rests with whoever owns those.
 */
class FeedContentDetailInteractor(
    private val disposableManager: DisposableManager,
    private val disposables: CompositeDisposable,
    private val presenter: FeedContentDetailPresenter
) {

    /**
     * Koin resolves the use case lazily, on the first read of getStoryDetailUseCase, not when the
     * interactor is built.
     */
    private val storyDetailUseCase: Lazy<GetALStoryDetailUseCase> = KoinJavaComponent.inject(GetALStoryDetailUseCase::class.java)
    private val getStoryDetailUseCase: GetALStoryDetailUseCase
        get() = storyDetailUseCase.value

    /**
     * Each worker is built here with its own new ServerSource rather than being injected.
     */
    private val homeWorker: HomeWorker = HomeWorker(ServerSource())
    private val favouriteWorker: FavouriteWorker = FavouriteWorker(ServerSource())

    /**
     * Holds the last story any loader received. It stays null until a load returns a story, and
     * the worker path can reset it to null.
     */
    var story: HomeFeedStory? = null

    /**
     * Success does nothing here, so the caller hears back only on failure through failCallback,
     * plus app-update signals through the presenter.
     */
    fun dislikeItem(itemId: Int, failCallback: () -> Unit) {
        favouriteWorker.dislikeItem(disposableManager, "Story", itemId, object : FavouriteWorker.DislikeItemCallback {
            override fun onSuccess() {
            }

            override fun onFail(error: Error) {
                failCallback.invoke()
            }

            override fun onAppUpdate(newAppUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(newAppUpdate)
            }
        })
    }

    fun getALFeedContentDetail(feedId: Int) {
        Timber.d("getALFeedContentDetail $feedId")

        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain.
        // observeOn delivers both callbacks on the main thread so the presenter can touch views.
        disposables.add(
            getStoryDetailUseCase
                .getALStoryDetail(
                    feedId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ALFeedStoryDetailResponse ->
                        Timber.d("[DEBUG al feed $response")
                        val feedStoryDetail = response.story
                        if (feedStoryDetail != null) {
                            story = feedStoryDetail
                            // Null entries are dropped and a missing list becomes empty, so the
                            // presenter always receives a non-null list here.
                            presenter.setDetail(feedStoryDetail, response.recommendations?.filterNotNull() ?: emptyList())
                        } else {
                            presenter.onFail(Error.getGeneralSystemError())
                        }
                    },
                    {
                        // Any stream error, whatever its cause, is reduced to the same general
                        // system error as a missing story.
                        presenter.onFail(Error.getGeneralSystemError())
                    }
                )
        )
    }

    /**
     * Handling matches getALFeedContentDetail; only the use-case request that supplies the
     * response differs.
     */
    fun getALFeedHappeningsRevampedContentDetail(feedId: Int) {
        Timber.d("getALFeedHappeningsRevampedContentDetail $feedId")

        disposables.add(
            getStoryDetailUseCase
                .getALHappeningsRevampedStoryDetail(
                    feedId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ALFeedStoryDetailResponse ->
                        Timber.d("[DEBUG al feed $response")
                        val feedStoryDetail = response.story
                        if (feedStoryDetail != null) {
                            story = feedStoryDetail
                            presenter.setDetail(feedStoryDetail, response.recommendations?.filterNotNull() ?: emptyList())
                        } else {
                            presenter.onFail(Error.getGeneralSystemError())
                        }
                    },
                    {
                        presenter.onFail(Error.getGeneralSystemError())
                    }
                )
        )
    }

    fun getFeedContentDetail(itemId: Int) {
        // Locale and mall code are read at call time, so a language or mall change applies from
        // the next load.
        val locale = LocaleManager.getCurrentLanguageCode()
        val mallCode = MySharedPreferences.getCurrentMallCode()

        // The literals "android" and "1" are passed as-is in the worker's parameter slots after
        // the locale.
        homeWorker.getHomeFeedStoryDetail(disposableManager, itemId, locale, "android", mallCode, "1", object : HomeWorker.GetHomeFeedStoryDetailCallback {
            override fun onSuccess(story: HomeFeedStory?, recommendations: List<HomeFeedStoryRecommendation>?) {
                // Assigned before the null check, so a reply without a story clears any story
                // loaded earlier.
                this@FeedContentDetailInteractor.story = story
                story?.let {
                    // Unlike the stream loaders, a null recommendations list is passed on as null
                    // rather than empty.
                    presenter.setDetail(it, recommendations?.filterNotNull())
                } ?: run {
                    // A reply with no story is not reported as a failure; the presenter only stops
                    // its loading state.
                    presenter.hideLoading()
                }
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(newAppUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(newAppUpdate)
            }
        })
    }

    /**
     * Issues the same getALStoryDetail request with the same handling as getALFeedContentDetail.
     */
    fun getHumansaFeedContentDetail(feedId: Int) {
        disposables.add(
            getStoryDetailUseCase
                .getALStoryDetail(
                    feedId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response: ALFeedStoryDetailResponse ->
                        Timber.d("[DEBUG al feed $response")
                        val feedStoryDetail = response.story
                        if (feedStoryDetail != null) {
                            story = feedStoryDetail
                            presenter.setDetail(feedStoryDetail, response.recommendations?.filterNotNull() ?: emptyList())
                        } else {
                            presenter.onFail(Error.getGeneralSystemError())
                        }
                    },
                    {
                        presenter.onFail(Error.getGeneralSystemError())
                    }
                )
        )
    }

    /**
     * Mirrors dislikeItem using the like endpoint, with the fixed item type "Story".
     */
    fun likeItem(itemId: Int, failCallback: () -> Unit) {
        favouriteWorker.likeItem(disposableManager, "Story", itemId, object : FavouriteWorker.LikeItemCallback {
            override fun onSuccess() {
            }

            override fun onFail(error: Error) {
                failCallback.invoke()
            }

            override fun onAppUpdate(newAppUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(newAppUpdate)
            }
        })
    }
}
