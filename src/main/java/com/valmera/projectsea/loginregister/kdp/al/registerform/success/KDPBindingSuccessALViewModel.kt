/*
 * Builds the display state for the KDP success screen from the bundle that Koin injects. The
 * display model is picked once, at construction, from entryType. NEW shows an email icon and a
 * description with the formatted email set in an emphasis typeface. BIND shows fixed strings. The
 * dismiss button model starts enabled, and errorLiveData is left mutable for the fragment to
 * observe.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.success

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.font.Style1

class KDPBindingSuccessALViewModel(application: Application,
                                   schedulerProvider: SchedulerProvider,
                                   val bundle: KDPBindingSuccessALBundle) :
BaseViewModel(application, schedulerProvider) {
    private val mutableBindBtnLiveData = MutableLiveData<OneAppButtonDisplayModel?>(
        OneAppButtonDisplayModel(title = getAppString("v4_al_kdp_gen_kdp_join_reg_success_dismiss_btn"), status = OneAppButtonStatus.ENABLE)
    )

    val bindBtnLiveData: LiveData<OneAppButtonDisplayModel?>
        get() = mutableBindBtnLiveData

    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun getDisplayEmail(): String {
        // A null email is turned into an empty string before formatting, so this never passes null
        // on.
        return OneAppUtil.getDisplayEmailFormat(bundle.email ?: "")
    }

    /**
     * Computed once when the view model is created; nothing here posts a new value later.
     */
    private val mutableDisplayModelLiveData = MutableLiveData(
        when(bundle.entryType) {
            EntryType.NEW -> KDPBindingSuccessDisplayModel(
                icon = AssetFile.Image("K11oneapp_kdp_email"),
                title = getAppString("v4_al_kdp_join_reg_success_title"),
                desc = String.format(getAppString("v4_al_kdp_join_reg_success_desc"), getDisplayEmail()).toHighlightedSpannableString(
                    getDisplayEmail(),
                    getResTypeface(application, Style1.body1Emphasis.font).run {
                        // The body1Emphasis font is wrapped in a span and applied to the
                        // highlighted email.
                        CustomTypefaceSpan(this)
                    }
                )
            )
            EntryType.BIND -> KDPBindingSuccessDisplayModel(
                icon = AssetFile.Image("K11oneapp_KDP_success"),
                title = getAppString("v4_al_kdp_join_bind_success_title"),
                desc = getAppString("v4_al_kdp_join_bind_success_desc")
            )
        }
    )

    val displayModelLiveData: LiveData<KDPBindingSuccessDisplayModel>
        get() = mutableDisplayModelLiveData
}
