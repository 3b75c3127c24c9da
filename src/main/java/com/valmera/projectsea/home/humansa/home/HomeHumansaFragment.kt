package com.valmera.projectsea.home.humansa.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import org.koin.android.viewmodel.ext.android.viewModel

class HomeHumansaFragment : Fragment() {

    private val homeViewModel: HomeHumansaViewModel by viewModel()

    private suspend fun observeHomeApiReady() {
        // Suspends until the flag is first true, runs the K-Dollar update once, then completes;
        // later emissions are ignored.
        homeViewModel.isHomeApiReady.filter { it }.take(1).collectLatest {
            homeViewModel.updateKDollarForHumansa()
        }
    }

    private suspend fun resolveStateAfterDelay() {
        delay(200)
        homeViewModel.resolveKDollarStateAndHomeIcons()
    }

    private suspend fun resolveStateAfterDelayRetry() {
        delay(200L)
        homeViewModel.resolveKDollarStateAndHomeIcons()
    }

    /**
     * The point balance is applied only after state and home icons are resolved.
     */
    private suspend fun updatePointAfterDelay(userPointBalance: KDPUserPointBalance) {
        delay(200)
        homeViewModel.resolveKDollarStateAndHomeIcons()
        homeViewModel.updateKDPKDollarPoint(userPointBalance)
    }

    /**
     * Fills event parameters into the given bundle; the location fields are read when invoked, not
     * when built.
     */
    private class HomeTabLogEvent(private val item: HomeFeedTabsItem) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            // Expects a Tab item; any other HomeFeedTabsItem makes this cast throw.
            bundle.putString("section_tab", (item as HomeFeedTabsItem.Tab).title)
            bundle.putString("section_name", "")
            bundle.putString("screen_location", AppStyle.HUMANSA.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    private class HomeIconLogEvent(private val detail: OneAppHomeIconDetail) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            bundle.putString("home_icon", detail.displayName)
            bundle.putString("home_icon_en", detail.name_en)
            bundle.putString("screen_location", AppStyle.HUMANSA.screenLocation)
            bundle.putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            bundle.putString("destination_id", detail.destinationId)
            bundle.putString("data_id", detail.data_id)
            bundle.putString("mall_code", detail.apiMallCode)
        }
    }
}
