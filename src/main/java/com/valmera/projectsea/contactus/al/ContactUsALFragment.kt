/*
 * Shows a contact screen with two phone numbers and two email addresses taken from app strings:
 * the visible text uses the *_display keys, while taps pass the matching *_action keys to the
 * dialer or email helpers. It extends BaseContactUsFragment, overrides the action bar title and
 * theme with AL styling, and sends both the action bar's left icon and the back press to one close
 * call on ContactUsActivity.
 */
package com.valmera.projectsea.contactus.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.gotoSendEmail
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.contactus.ContactUsRoutine
import com.valmera.projectsea.contactus.R
import com.valmera.projectsea.contactus.base.BaseContactUsFragment
import com.valmera.projectsea.contactus.databinding.FragmentContactUsAlBinding

class ContactUsALFragment : BaseContactUsFragment<FragmentContactUsAlBinding>() {

    override fun layout(): Int = R.layout.fragment_contact_us_al

    companion object {
        fun create() = ContactUsALFragment()
    }

    override val screenName: String
        get() = "al-nework-contactus"

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Sets the display text before attaching listeners; the value that is dialed or emailed comes
     * from a separate action key, so it can differ from what is shown.
     */
    override fun afterView() {
        super.afterView()
        binding.tvOfficePhone.setText(getAppString("v4_al_nework_contactUs_item1_tel_display"))
        binding.tvOfficeEmail.setText(getAppString("v4_al_nework_contactUs_item1_email_display"))
        binding.tvLeasingPhone.setText(getAppString("v4_al_nework_contactUs_item2_tel_display"))
        binding.tvLeasingEmail.setText(getAppString("v4_al_nework_contactUs_item2_email_display"))
        bindClickListeners()
    }

    /**
     * The models are set on the binding only after super.onCreateView returns, so the layout gets
     * this class's overrides rather than the base defaults.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
        }
    }

    /**
     * requireActivity runs inside each click lambda, so the host is looked up at tap time and the
     * call throws if the fragment is no longer attached.
     */
    fun bindClickListeners() {
        binding.tvOfficePhone.onSingleClick {
            requireActivity().gotoCallPhone(getAppString("v4_al_nework_contactUs_item1_tel_action"))
        }

        binding.tvOfficeEmail.onSingleClick {
            requireActivity().gotoSendEmail(listOf(getAppString("v4_al_nework_contactUs_item1_email_action")))
        }

        binding.tvLeasingPhone.onSingleClick {
            requireActivity().gotoCallPhone(getAppString("v4_al_nework_contactUs_item2_tel_action"))
        }

        binding.tvLeasingEmail.onSingleClick {
            requireActivity().gotoSendEmail(listOf(getAppString("v4_al_nework_contactUs_item2_email_action")))
        }
    }

    /**
     * This is a getter, not lazy, so each read builds a new model; onCreateView and the base
     * onResume each get their own instance, and its left icon calls onBackClick.
     */
    override val actionbarModel: OneAppActionBarDisplayModel
        get() = OneAppActionBarDisplayModel(
            titleTextId = getAppString("v4_al_nework_contactUs_header"),
            leftIconClick = { onBackClick() }
        )

    /**
     * This is lazy, so one theme instance is reused for the fragment's lifetime, unlike
     * actionbarModel above.
     */
    override val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            leftIconFile = AssetFile.Image("K11oneapp_al_back"),
            titleTextColorResId = R.color.common_white_100,
            backgroundColorResId = R.color.al_blue_6
        )
    }

    /**
     * Closes through ContactUsRoutine with a left-in-left-out transition; if the host is not a
     * ContactUsActivity, nothing happens.
     */
    override fun onBackClick() {
        (requireActivity() as? ContactUsActivity)?.let {
            with(ContactUsRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    /**
     * Reports the back press as handled. Because onBackClick here does not call back into this
     * method, the base class's two-way delegation cannot recurse.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }
}
