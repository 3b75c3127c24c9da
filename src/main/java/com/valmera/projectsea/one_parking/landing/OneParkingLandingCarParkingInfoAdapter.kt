/*
 * Shows car parking entries in a RecyclerView, picking one of three row layouts per entry.
 * getItemViewType maps each entry to a numeric code, and createViewHolder turns that code into the
 * matching binding-backed holder, which then binds the entry. Only the error row adds behaviour:
 * its retry button hands the Error entry to the adapter's listener, which the owner must set for
 * taps to do anything. The diff callback matches rows by carPlate and compares contents with
 * equality. ItemCenterDecoration gives each row equal left and right offsets that scale with
 * screen width.
 */
package com.valmera.projectsea.one_parking.landing

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoErrorItemBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoHideZoneItemBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoItemBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfoTheme

class OneParkingLandingCarParkingInfoAdapter :
    BaseListAdapter<OneParkingLandingCarParkingInfo>(CarParkingInfoDiffCallback()) {
    /**
     * The error row reads this at tap time, not at bind time. A null listener makes retry taps do
     * nothing, and a listener set later works on the next tap without rebinding.
     */
    var listener: ItemListener? = null

    // View types: 1 = item with zone, 3 = item without zone, 9 = error
    override fun getItemViewType(position: Int): Int {
        // Item entries split on isShowZone. Error entries, and any other subtype, both get the
        // error code 9, so every entry yields a code that createViewHolder accepts.
        return when (val item = getItem(position)) {
            is OneParkingLandingCarParkingInfo.Item -> {
                if (item.isShowZone) {
                    1
                } else {
                    3
                }
            }

            is OneParkingLandingCarParkingInfo.Error -> {
                9
            }

            else -> {
                9
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingLandingCarParkingInfo> {
        // These codes must stay in step with getItemViewType, because any code other than 1, 3 or
        // 9 throws. Each branch inflates from the parent's context with attachToParent false,
        // since RecyclerView attaches the returned view itself.
        return when (viewType) {
            1 -> {
                ItemViewHolder(
                    ViewOneParkingLandingCarParkingInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                ItemViewHideZoneHolder(
                    ViewOneParkingLandingCarParkingInfoHideZoneItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            9 -> {
                ErrorViewHolder(
                    ViewOneParkingLandingCarParkingInfoErrorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                throw Exception("Item Type is missing")
            }
        }
    }

    /**
     * Row for an Item whose zone is shown. All binding is left to the base bind, and the theme
     * defaults to a new OneParkingLandingCarParkingInfoTheme for each holder.
     */
    inner class ItemViewHolder(
        override val binding: ViewOneParkingLandingCarParkingInfoItemBinding,
        override val themeModel: OneParkingLandingCarParkingInfoTheme = OneParkingLandingCarParkingInfoTheme()
    ) : BaseViewHolder<OneParkingLandingCarParkingInfo>(binding) {
        override fun bind(position: Int, item: OneParkingLandingCarParkingInfo) {
            super.bind(position, item)
        }

        override fun setOnClick() {
        }
    }

    /**
     * Counterpart of ItemViewHolder for an Item with isShowZone false, using the hide-zone layout.
     */
    inner class ItemViewHideZoneHolder(
        override val binding: ViewOneParkingLandingCarParkingInfoHideZoneItemBinding,
        override val themeModel: OneParkingLandingCarParkingInfoTheme = OneParkingLandingCarParkingInfoTheme()
    ) : BaseViewHolder<OneParkingLandingCarParkingInfo>(binding) {
        override fun bind(position: Int, item: OneParkingLandingCarParkingInfo) {
            super.bind(position, item)
        }

        override fun setOnClick() {
        }
    }

    inner class ErrorViewHolder(
        override val binding: ViewOneParkingLandingCarParkingInfoErrorItemBinding
    ) : BaseViewHolder<OneParkingLandingCarParkingInfo>(binding) {
        override fun bind(position: Int, item: OneParkingLandingCarParkingInfo) {
            super.bind(position, item)
            // The button's display model and theme are rebuilt on every bind. The label comes from
            // getAppString with a fixed key, and the button starts enabled.
            binding.btnRetryModel = OneAppButtonDisplayModel(
                text = getAppString("v5_k11_parkingV3_home_parking_retry_btn"),
                status = OneAppButtonStatus.ENABLE,
                oneEvId = "button_parking_active_inactiveEv"
            )
            binding.btnRetryTheme = OneAppButtonThemeModel(
                normalColor = R.color.k11_gold_4,
                normalTextStyle = Style1.buttonText,
                normalTextColor = R.color.common_white_100,
                disableColor = R.color.common_neutral_2,
                disableTextStyle = Style1.buttonText,
                disableTextColor = R.color.common_neutral_3,
                loadingModel = OneAppLoadingDisplayModel(
                    OneAppLoadingSize.size20x20,
                    OneAppLoadingType.Dark,
                    AppStyle.K11,
                    false
                )
            )
            // The click listener is replaced on every bind, so a recycled holder's closure always
            // captures the item it currently shows. The is-check smart-casts item to Error for
            // onClickRetry; a tap on any other entry does nothing.
            binding.btnRetry.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    if (item is OneParkingLandingCarParkingInfo.Error) {
                        listener?.onClickRetry(item)
                    }
                }
            })
        }

        override fun setOnClick() {
        }
    }

    /**
     * Two entries count as the same row when their carPlate values are equal, even across
     * subtypes. For example, an Item that is replaced by an Error with the same plate is matched
     * as one row, and its contents are then compared with ==.
     */
    class CarParkingInfoDiffCallback : BaseDiffCallback<OneParkingLandingCarParkingInfo>() {
        override fun areItemsTheSame(
            oldItem: OneParkingLandingCarParkingInfo,
            newItem: OneParkingLandingCarParkingInfo
        ): Boolean {
            return oldItem.carPlate == newItem.carPlate
        }

        override fun areContentsTheSame(
            oldItem: OneParkingLandingCarParkingInfo,
            newItem: OneParkingLandingCarParkingInfo
        ): Boolean {
            return oldItem == newItem
        }
    }

    interface ItemListener {
        fun onClickRetry(item: OneParkingLandingCarParkingInfo.Error)
    }

    class ItemCenterDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The default implementation zeroes outRect, so top and bottom stay 0 and only the
            // sides are set below.
            super.getItemOffsets(outRect, view, parent, state)
            // Horizontal margin scaled from a 375-wide design
            outRect.apply {
                // The screen width is truncated to Int first, then scaled with integer division.
                // For example, a width of 1080 gives 1080 * 20 / 375 = 21600 / 375 = 57. Left
                // copies right so both sides match.
                outRect.right = GlobalOneAppData.getOneAppScreenWidth(context = view.context).toInt() * 20 / 375
                outRect.left = outRect.right
            }
        }
    }

    companion object
}
