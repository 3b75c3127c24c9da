/*
 * Describes the K Dollar header in one of three states, as a sealed class that a view can branch
 * on by type. Login carries a subtitle, whether to show the use layout, and three click callbacks.
 * NonLogin offers join and login actions. KDPState adds optional images, an action button and a
 * KDollarDisplayState, and derives its visibility flags from that state, so the QR code layout and
 * the title are never shown together.
 */
package com.valmera.projectsea.home.ui.home

import com.valmera.projectsea.base.appflow.AssetFile

sealed class HomeKDollarDisplayModel {

    class Login(
        val subTitle: String,
        val showUseLayout: Boolean,
        val onClickQRCode: () -> Unit,
        val onClickKDollar: () -> Unit,
        val onClickUseKDollar: () -> Unit
    ) : HomeKDollarDisplayModel()

    class NonLogin(
        val subTitle: String,
        val title: String,
        val onClickJoin: () -> Unit,
        val onClickLogin: () -> Unit
    ) : HomeKDollarDisplayModel()

    /**
     * Only subTitle, title, remark, actionButtonText, displayState and the three click callbacks
     * must be passed; the images and content descriptions default to null, the right image alpha
     * to fully opaque, and the action button layout to shown.
     */
    class KDPState(
        val subTitle: String,
        val subTitleImage: AssetFile.Image? = null,
        val subTitleImageLeft: AssetFile.Image? = null,
        val subTitleImageMiddle: AssetFile.Image? = null,
        val subTitleImageRight: AssetFile.Image? = null,
        val alphaSubTitleImageRight: Float = 1.0F,
        val title: String,
        val remark: String,
        val actionButtonText: String,
        val actionButtonIconImage: AssetFile.Image? = null,
        val displayState: KDollarDisplayState,
        val onClickTitle: () -> Unit,
        val onClickQRCode: () -> Unit,
        val onClickActionButton: () -> Unit,
        val showActionButtonLayout: Boolean = true,
        val contentDescriptionOnclickTitle: String? = null,
        val contentDescriptionOnclickActionButton: String? = null
    ) : HomeKDollarDisplayModel() {
        /**
         * This is the exact inverse of isShowQRCodeLayout, so the title and the QR code layout
         * swap places.
         */
        val isShowTitle: Boolean
            get() = !isShowQRCodeLayout

        // The arrow shows when there is no QR code layout, or when loading is known to be finished
        fun isShowContinueArrow(isShowLoading: Boolean?): Boolean =
            !isShowQRCodeLayout || isShowLoading == false

        /**
         * Only the three states listed below give true; every other KDollarDisplayState falls
         * through to false.
         */
        val isShowQRCodeLayout: Boolean
            get() = when(displayState) {
                KDollarDisplayState.LOGIN_WITH_BINDED_KDP,
                KDollarDisplayState.GUEST_WITH_BINDED_KDP_WITH_OTHER_BU,
                KDollarDisplayState.LOGIN_AND_BINDED_KDP_WITH_OTHER_BU -> true
                else -> false
            }
    }
}
