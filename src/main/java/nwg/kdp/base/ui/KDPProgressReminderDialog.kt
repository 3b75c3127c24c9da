/*
 * Shows a bottom sheet reminding the user about their progress level. A single boolean argument
 * chooses the title, description and button text. create stores that flag in the arguments bundle,
 * and the sheet reads it lazily on first use. The OK button dismisses the sheet, and the sheet's
 * height is fixed at half the screen height excluding the status bar.
 */
package nwg.kdp.base.ui

import androidx.core.os.bundleOf
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.R
import nwg.kdp.base.databinding.FragmentKdpProgressReminderBinding
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString

class KDPProgressReminderDialog : BaseBottomFragment<FragmentKdpProgressReminderBinding>() {
    override val layout: Int
        get() = layoutId

    private val layoutId = R.layout.fragment_kdp_progress_reminder

    override fun createView() {
        binding.run {
            //set string
            tvReminderTitle.setAppString(
                if (isFromHome()) "v1_home_tooltip_title" else "v1_me_home_member_lvl_reminder_title"
            )
            tvReminderDesc.setAppString(
                if (isFromHome()) "v1_home_tooltip_content" else "v1_me_home_member_lvl_reminder_desc"
            )
            btnOk.setAppString(
                if (isFromHome()) "v1_home_tooltip_btn" else "v1_me_home_member_lvl_reminder_ok_btn"
            )

            //click event
            btnOk.onClickDebounce {
                dismissBottomSheet()
            }
        }
    }

    override val forceFullHeight: Boolean
        get() = false

    /**
     * Computed once, on first read. For example, 1800 px of available height gives 900.
     */
    private val bottomSheetHeightLazy = lazy {
        screenHeightExcludingStatusBar / 2
    }
    override val bottomSheetFixedHeight: Int
        get() = bottomSheetHeightLazy.value

    private val fromHomeLazy = lazy {
        // If the arguments or the key are missing, this reads as false, which selects the non-home
        // strings.
        arguments?.getBoolean("extra_destination_data") ?: false
    }

    private fun isFromHome() = fromHomeLazy.value

    companion object {
        fun create(isFromHome: Boolean): KDPProgressReminderDialog {
            return KDPProgressReminderDialog().apply {
                arguments = bundleOf("extra_destination_data" to isFromHome)
            }
        }
    }
}
