package com.valmera.projectsea.one_parking.landing.viewmodel

import com.valmera.projectsea.api.api.k11.model.OneParkingBanner
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.api.api.k11.response.K11OneParkingCarouselBannerResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OneParkingLandingViewModel {
    class SelectBannerAction(
        private val banner: OneParkingBanner?,
        private val model: OneParkingLandingViewModel,
        private val index: Int
    ) {
        suspend operator fun invoke() { 
            banner?.let {
                // The id is stored before the scroll index is emitted, so collectors already see
                // the new selection. A null banner changes nothing.
                model.selectedBannerId = it.id
                model.autoScrollBannerIndexFlow.emit(index)
            }
        }
    }

    class SetSelectedCarPlateAction(
        private val selected: Int?,
        private val model: OneParkingLandingViewModel,
        private val plateNo: String
    ) {
        suspend operator fun invoke() {
            if (selected != null) {
                // The index is only checked for presence; just the plate is stored.
                model.selectedCarPlate = plateNo
            }
        }
    }

    class LoadCarsAction(
        private val model: OneParkingLandingViewModel,
        private val cars: Ref.ObjectRef<List<OneParkingMyCar>?>
    ) {
        suspend operator fun invoke() {
            model.updateHorizonIcons()
            model.updateVerticalIcons()
            model.updateStickyButton()
            // The reminder popup is considered only once, on the first load
            if (model.redeemPopupOpened) {
                // The flag is cleared before the login and car checks, so a later load never shows
                // the reminder, even after login.
                model.redeemPopupOpened = false
                if (K11UserManager.isLogin()) {
                    val list = cars.element
                    // A null list and an empty list both count as having no cars.
                    if (list == null || list.isEmpty()) {
                        model.reminderPopupFlow.emit(Unit)
                    }
                }
            }
            // A null car list is tracked as an empty list.
            model.analyticsTrackForScreen.value = cars.element ?: emptyList()
        }
    }

    class FetchCarouselBannersAction(
        private val model: OneParkingLandingViewModel
    ) {
        suspend operator fun invoke(): K11OneParkingCarouselBannerResponse = model.fetchCarouselBanner()
    }

    class FetchMyCarsAction(
        private val model: OneParkingLandingViewModel
    ) {
        suspend operator fun invoke(): K11OneParkingMyCarsResponse? {
            // Logged-out users get null and no fetch is made.
            if (!K11UserManager.isLogin()) {
                return null
            }
            return model.fetchMyCars()
        }
    }

    class FetchVacancyAction(
        private val model: OneParkingLandingViewModel
    ) {
        suspend operator fun invoke(): K11OneParkingVacancyResponse = model.fetchVacancy()
    }

    class StickyButtonClickAction(
        private val model: OneParkingLandingViewModel
    ) {
        suspend operator fun invoke() {
            when (model.stickyBtnState.value) {
                OneParkingLandingStickyBtnState.RedeemFreeParking -> {
                    model.stickyButtonClickFlow.emit(Unit)
                }
                else -> {}
            }

            // This runs for every state, while the click flow above emits only for
            // RedeemFreeParking.
            model.emitRedeemFreeParkingRoute()
        }
    }

    // Maps the sticky button state to whether the button is visible
    class StickyVisibilityFlow(
        private val upstream: Flow<OneParkingLandingStickyBtnState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(StickyVisibilityCollector(collector))
        }
    }

    class StickyVisibilityCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<OneParkingLandingStickyBtnState> {
        override suspend fun emit(value: OneParkingLandingStickyBtnState) {
            // Only Hidden maps to false, so any other state shows the button. Each upstream value
            // is passed on, so repeated states give repeated values.
            collector.emit(value != OneParkingLandingStickyBtnState.Hidden)
        }
    }

}
