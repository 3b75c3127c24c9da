/*
 * Decides where residence guest registration should start, then hands off to
 * ALResidenceGuestRegActivity. It reads the bundle from the launching intent. For a Landing
 * endpoint, it forwards at once when the unit is already known. If exactly one of the user's
 * properties matches the estate, it picks that unit. If several match, it shows a bottom-sheet
 * flat picker. The picker sends its choice back as a fragment result under
 * REQUEST_MULTI_FLAT_DRAWER, and that position is mapped through matchingProperties into
 * openLanding. Every forward path closes this screen before starting the next one.
 */
package com.valmera.projectsea.general.al.guestregistration.residence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.ALResidenceGuestRegMultipleFlatBottomSheetFragment
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.ALResidenceGuestRegMultipleFlatBundle
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.adapter.FlatItem
import com.valmera.projectsea.general.databinding.ActivityBeforeAlResidenceGuestRegBinding

class BeforeALResidenceGuestRegActivity : BaseBindingActivity<ActivityBeforeAlResidenceGuestRegBinding>() {

    companion object {
        const val BUNDLE_AL_RESI_GUEST_REG = "BUNDLE_AL_RESI_GUEST_REG"
        const val REQUEST_MULTI_FLAT_DRAWER = "REQUEST_MULTI_FLAT_DRAWER"
        fun getIntent(context: Context, bundle: ALResidenceGuestRegBundle): Intent {
            return Intent(context, BeforeALResidenceGuestRegActivity::class.java).apply {
                val bundles = Bundle()
                bundles.putParcelable(BUNDLE_AL_RESI_GUEST_REG, bundle)
                putExtras(bundles)
            }
        }
    }
    /**
     * Reading the mall code touches the lazy bundle, so an intent with no bundle fails here as
     * well.
     */
    override fun getCurMallCode(): MallCode = bundle.mallCode
    override fun layout(): Int = R.layout.activity_before_al_residence_guest_reg
    override val screenType: OneAppScreen
        get() = OneAppScreen.PreProcess

    /**
     * The bundle is resolved on first access. It throws if the extra is missing or is not an
     * ALResidenceGuestRegBundle.
     */
    private val bundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE_AL_RESI_GUEST_REG) as? ALResidenceGuestRegBundle
            ?: throw Exception("missing bundle")
    }

    // Properties of the landing estate; unless the shortcut flag is explicitly false, only validated, non-rejected ones
    val matchingProperties: List<ALUserProperty>
        get() = when (val endpoint = bundle.endPoint) {
            is ALResidenceGuestRegEndPoint.Landing -> {
                // This is a nullable flag. Null and true both drop properties that are under
                // validation or rejected; only an explicit false keeps every property of the
                // estate.
                val isVerified = endpoint.isVerifyUserFromShortcut
                // Because this is a getter, the list is rebuilt on every read. When the user data
                // or its property list is null, orEmpty yields an empty list.
                ALUserManager.userLiveData.value?.propertyList?.filter {
                    schemeScanCode ->
                    schemeScanCode.estateId.toString() == endpoint.webData.estateId
                }?.filter {
                    property ->
                    when (isVerified) {
                        false -> true
                        else -> property.isUnderValidate == false && property.isRejected == false
                    }
                }.orEmpty()
            }

            else -> emptyList()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request key here must match the one handed to the picker in showFlatPicker,
        // otherwise the selection is never received.
        supportFragmentManager.setFragmentResultListener(REQUEST_MULTI_FLAT_DRAWER, this) { requestKey, bundle ->
            onFlatSelected(requestKey, bundle)
        }
    }

    /**
     * The parameter named bundle shadows the activity's field, so the endpoint is read through
     * this.bundle.
     */
    private fun onFlatSelected(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            REQUEST_MULTI_FLAT_DRAWER -> {
                ALResidenceGuestRegMultipleFlatBottomSheetFragment.getFlatPos(bundle).let {
                    selectedFlatPos ->
                    when (val endpoint = this.bundle.endPoint) {
                        is ALResidenceGuestRegEndPoint.Landing -> {
                            openLanding(
                                estateId = endpoint.webData.estateId,
                                unitId = matchingProperties.getOrNull(selectedFlatPos)?.unitId?.toString() ?: return@let,
                                isVerifyUserFromShortcut = endpoint.isVerifyUserFromShortcut
                            )
                        }
                    }
                }
            }
        }
    }
    private fun close() {
        finish()
        navigateExitAnimation(this, bundle.navigationEnterStyle)
    }

    override fun afterView() {
        super.afterView()
        when (val endPoint = bundle.endPoint) {
            is ALResidenceGuestRegEndPoint.Landing -> {
                // For example, estateId "12" with unitId "5" is forwarded unchanged. If unitId is
                // null or "", the unit is resolved from the user's properties.
                if (endPoint.webData.estateId.isNotEmpty() && !endPoint.webData.unitId.isNullOrEmpty()) {
                    openResidenceGuestReg(bundle)
                }else{
                    // When no property matches, neither branch runs and this screen stays open
                    // with nothing forwarded.
                    if (matchingProperties.size == 1) {
                        matchingProperties.firstOrNull()?.unitId?.let { unitId ->
                            openLanding(
                                estateId = endPoint.webData.estateId,
                                unitId = unitId.toString(),
                                isVerifyUserFromShortcut = endPoint.isVerifyUserFromShortcut
                            )
                        }
                    } else if (matchingProperties.size > 1) {
                        showFlatPicker(matchingProperties)
                    }
                }
            }
        }
    }
    fun showFlatPicker(matchingProperties: List<ALUserProperty>) {
        val list = matchingProperties.map {
            // A null unitId becomes -1 for display only. The selection is resolved by list
            // position, not by this id.
            FlatItem(it.displayAddress.orEmpty(), it.unitId ?: -1)
        }
        ALResidenceGuestRegMultipleFlatBottomSheetFragment.create(
            ALResidenceGuestRegMultipleFlatBundle(
                REQUEST_MULTI_FLAT_DRAWER,
                list
            )
        ).show(supportFragmentManager, null)
    }

    /**
     * The data-class copy keeps every other bundle field, such as the mall code and enter style,
     * and replaces only the endpoint.
     */
    fun openLanding(estateId: String, unitId: String, isVerifyUserFromShortcut: Boolean?) {
        openResidenceGuestReg(
            bundle.copy(
                endPoint = ALResidenceGuestRegEndPoint.Landing(
                    webData = ALResidenceGuestRegCalendarWebData(estateId, unitId),
                    isVerifyUserFromShortcut = isVerifyUserFromShortcut
                )
            )
        )
    }
    fun openResidenceGuestReg(bundle: ALResidenceGuestRegBundle) {
        // This screen is finished with its exit animation, taken from the bundle's style, before
        // the next activity starts with LeftInLeftOut.
        close()
        startActivity(
            ALResidenceGuestRegActivity.getIntent(
                this,
                bundle
            )
        )
        navigateEnterAnimation(this, NavigationEnterStyle.LeftInLeftOut)
    }
    /**
     * Every finish, including the one inside close, first clears the default window transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
