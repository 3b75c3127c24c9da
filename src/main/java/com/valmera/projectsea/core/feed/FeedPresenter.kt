/*
 * Turns home-feed data into calls on a FeedView. Most values pass through unchanged, but it builds
 * view models for the greeting banner, the live-story bar and the menu icons. The view is held
 * through a weak reference set by setView. Until setView runs, or after the view has been garbage
 * collected, every forwarding call silently does nothing. Load failures and app-update notices
 * arrive through the LoadDataPresenter overrides, which hide loading before passing them on.
 */
package com.valmera.projectsea.core.feed

import android.text.Spanned

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.HomeIcon
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class FeedPresenter : LoadDataPresenter {
    /**
     * Weak so the presenter does not keep a finished screen alive; each call re-reads get()
     * because the referent can disappear between calls.
     */
    private var viewRef: WeakReference<FeedView>? = null

    /**
     * Hides loading first, so the indicator is gone before the view handles the error.
     */
    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) { viewRef?.get()?.hideLoading(); viewRef?.get()?.onAppUpdate(appUpdate) }

    /**
     * Replaces any earlier view; other setters reach a screen only after this has run.
     */
    fun setView(view: FeedView) { viewRef = WeakReference(view) }

    fun setCategories(categories: List<Triple<String, String, String>>) { viewRef?.get()?.setCategories(categories) }

    fun setStoriesBar(stories: List<HomeLiveStory>) { viewRef?.get()?.setStoriesBar(toLiveStoryViewModels(stories)) }

    fun setTickets(tickets: ArrayList<Ticket>, reservations: ArrayList<Reservation>, foodOrders: ArrayList<FoodOrder>) {
        viewRef?.get()?.setTickets(tickets, reservations, foodOrders)
    }

    /**
     * Builds one of two layouts. With a story, it is a narrower two-title block whose width and
     * left padding scale with screen width, with a caption and an arrow. Without one, it is a
     * full-width, shorter block with the greeting and the name joined on one title line.
     */
    fun setGreetingMessage(screenWidth: Int, userName: String, mallName: String, withStory: Boolean) {
        val viewModel = FeedGreetingMessageViewModel()

        if (withStory) {
            // Multiplies before dividing, so integer division truncates only once. For example,
            // when screenWidth equals dpToPx(375), the width comes out as dpToPx(182).
            viewModel.width = LayoutUtil.dpToPx(182.0f) * screenWidth / LayoutUtil.dpToPx(375.0f)
            viewModel.height = LayoutUtil.dpToPx(206.0f)
            // Same proportional scaling as the width: a screen exactly dpToPx(375) wide gets
            // dpToPx(48) of padding.
            viewModel.paddingLeft = screenWidth * LayoutUtil.dpToPx(48.0f) / LayoutUtil.dpToPx(375.0f)
            viewModel.title1 = ResUtil.getString("v3_home_greeting_message_lbl_title")
            viewModel.title2 = String.format(ResUtil.getString("v3_home_greeting_message_lbl_user_name"), userName)
            viewModel.captionTopMargin = LayoutUtil.dpToPx(25.0f)
            viewModel.caption = String.format(ResUtil.getString("v3_home_greeting_message_lbl_caption_with_story"), mallName)
            viewModel.displayArrow = true
        } else {
            viewModel.width = screenWidth
            viewModel.height = LayoutUtil.dpToPx(116.0f)
            viewModel.paddingLeft = LayoutUtil.dpToPx(40.0f)
            // This layout has no first title; its text is folded into title2 below, separated by a
            // space.
            viewModel.title1 = null
            viewModel.title2 = "${ResUtil.getString("v3_home_greeting_message_lbl_title")} ${String.format(ResUtil.getString("v3_home_greeting_message_lbl_user_name"), userName)}"
            viewModel.captionTopMargin = LayoutUtil.dpToPx(5.0f)
            viewModel.caption = String.format(ResUtil.getString("v3_home_greeting_message_lbl_caption_without_story"), mallName)
            viewModel.displayArrow = false
        }

        viewRef?.get()?.setGreetingMessage(viewModel)
    }

    fun setMenu(homeIcons: ArrayList<HomeIcon>?) { viewRef?.get()?.setMenu(toMenuViewModels(homeIcons)) }

    fun setMallName(mallName: String) { viewRef?.get()?.setMallName(mallName) }

    fun setAlertMessage(show: Boolean, message: Spanned) { viewRef?.get()?.setAlertMessage(show, message) }

    fun startLiveStreamStatePollings(liveStreamIds: List<Int>) { viewRef?.get()?.startLiveStreamStatePollings(liveStreamIds) }

    fun setLiveStreamPollingAlarms(alarmIds: List<Int>, pollingStartTimes: List<Long>) {
        viewRef?.get()?.setLiveStreamPollingAlarms(alarmIds, pollingStartTimes)
    }

    fun stopAllLiveStreamStatePolling() { viewRef?.get()?.stopAllLiveStreamStatePolling() }

    fun cancelLiveStreamPollingAlarms(alarmIds: List<Int>) { viewRef?.get()?.cancelLiveStreamPollingAlarms(alarmIds) }

    fun onLiveStreamStateChanged(liveStreamId: Int) { viewRef?.get()?.onLiveStreamStateChanged(liveStreamId) }

    /**
     * Maps each story in order. Null titles and image URLs become empty strings, and the stream
     * state is null whenever the story has no data.
     */
    private fun toLiveStoryViewModels(listDS: List<HomeLiveStory>): List<FeedLiveStoryViewModel> {
        val list: MutableList<FeedLiveStoryViewModel> = ArrayList()
        for (ds in listDS)
            list.add(FeedLiveStoryViewModel(
                ds.id,
                ds.liveStoryType,
                ds.title ?: "",
                ds.logoImageUrl ?: "",
                ds.backgroundImageUrl ?: "",
                ds.data?.liveStreamState,
                ds.bottomText,
                ds.getBottomBackgroundColorId(),
                ds.destinationId,
                ds.dataId,
                ds.classObjectId
            ))

        return list
    }

    /**
     * A null input yields an empty list, so setMenu always receives a list.
     */
    private fun toMenuViewModels(listDS: ArrayList<HomeIcon>?): ArrayList<FeedMenuViewModel> {
        val list: ArrayList<FeedMenuViewModel> = ArrayList()

        listDS?.let { listDS ->
            for (ds in listDS) {
                val menuViewModal = FeedMenuViewModel()
                menuViewModal.iconFileName = ds.iconFileName
                menuViewModal.name = ds.name
                menuViewModal.destinationId = ds.destinationId

                // For the three web page codes, matched ignoring case, dataId carries the website
                // URL instead of the icon's own dataId.
                if (menuViewModal.destinationId.equals(Constants.PAGE_CODE_WEBSITE, ignoreCase = true) ||
                    menuViewModal.destinationId.equals(Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH, ignoreCase = true) ||
                    menuViewModal.destinationId.equals(Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH, ignoreCase = true)) {
                    menuViewModal.dataId = ds.websiteUrl
                } else {
                    menuViewModal.dataId = ds.dataId
                }

                menuViewModal.mallCode = ds.mallCode
                menuViewModal.gaTitle = ds.nameEn ?: ""
                list.add(menuViewModal)
            }
        }

        return list
    }
}
