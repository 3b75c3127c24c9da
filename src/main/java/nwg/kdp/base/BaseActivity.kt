package nwg.kdp.base

import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.general.AppRoutineInterFace
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.model.NotSupportFeatureType
import nwg.kdp.base.utils.getAppString
import org.koin.android.ext.android.inject

/**
 * The rewards library's host activity: it opens app pages through the app's routine and tells the
 * user when a page belongs to a feature that this library does not hold.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val appRoutine: AppRoutineInterFace by inject()

    private val appDialogManager: AppDialogManager by inject()

    /** How many pages the activity's navigation graph holds above its start page. */
    abstract fun navGraphBackstackCount(): Int

    fun routeToPage(bundle: AppBundle) {
        appRoutine.routeToPage(this, bundle)
    }

    fun notSupportFeatureToKdpAppDialog(type: NotSupportFeatureType) {
        when (type) {
            is NotSupportFeatureType.Mission -> appDialogManager.showGeneralDialog(
                context = this,
                title = getAppString("v5_kdp_not_support_mission_popup_title"),
                message = getAppString("v5_kdp_not_support_mission_popup_msg"),
                primaryBtn = DialogButton.SolidButton(getAppString("v5_kdp_not_support_mission_popup_btn")),
                secondaryBtn = null,
                textBtn = null,
            )
        }
    }
}
