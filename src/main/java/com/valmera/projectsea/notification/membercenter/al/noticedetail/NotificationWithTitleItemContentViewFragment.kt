/*
 * Shows one titled notification item on its own screen. A caller builds the fragment with create,
 * which stores a NotificationDetailBundle in the arguments. The lazy detailBundle reads it back
 * through toBundle. onCreateView lets the base class create the view, then fills the binding with
 * the action bar, theme, loading indicator and item. Reading the action bar model forces the
 * bundle to be unpacked, because its title is the item's name, so a fragment built without create
 * fails there.
 */
package com.valmera.projectsea.notification.membercenter.al.noticedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationWithTitleItemContentViewBinding
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment

class NotificationWithTitleItemContentViewFragment :
        BaseNotificationFragment<FragmentNotificationWithTitleItemContentViewBinding>() {

    /**
     * The theme model is built once, on the first read through actionbarThemeModel.
     */
    val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
                titleStyle = Style2.heading3,
                backButtonResourceModel = AssetFile.Image("K11oneapp_gen_back"),
                backgroundColor = R.color.common_white_100,
                titleColor = R.color.common_neutral_6
        )
    }

    /**
     * Deferred because arguments is set only after construction, in create's apply block; an eager
     * read would see null and throw.
     */
    val detailBundleLazy = lazy { toBundle(arguments) }

    /**
     * Because the title reads detailBundle, building this model is the first point at which
     * missing arguments surface as an exception.
     */
    val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
                onBackButtonClick = ::onBackClick,
                title = detailBundle.item.name
        )
    }

    companion object {
        /**
         * The key must equal the one toBundle looks up.
         */
        fun create(bundle: NotificationDetailBundle) = NotificationWithTitleItemContentViewFragment().apply {
            arguments = bundleOf("BUNDLE_NOTIF_DETAIL" to bundle)
        }

        // Reads the detail bundle from the fragment arguments; fails if it is absent.
        fun toBundle(bundles: Bundle?): NotificationDetailBundle {
            // The result is null when either the Bundle or the key is absent, and the elvis
            // operator then throws.
            return (bundles?.getParcelable("BUNDLE_NOTIF_DETAIL") ?: throw Exception("argu is missing"))
        }
    }

    private val actionbarModel by actionbarModelLazy
    private val actionbarThemeModel by actionbarThemeLazy
    val detailBundle by detailBundleLazy

    /**
     * Bound as the back button handler and forwarded to the base class's back navigation.
     */
    internal fun onBackClick() {
        fragmentOnBackPressed()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is touched only after this base call has returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setActionbarModel(actionbarModel)
        binding.setActionbarThemeModel(actionbarThemeModel)
        // The theme depends on the app style held by the activity-scoped view model.
        binding.setTheme(NotificationThemeModel.getThemeModel(this.activityViewModel.bundle.appStyle))
        binding.setLoadingModel(
                OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size72x72,
                        imageStyle = OneAppLoadingType.Light,
                        lightMode = AppStyle.styleByAppApplication,
                )
        )
        // The item bound to the layout is the same one that supplies the title.
        binding.setItem(detailBundle.item)
        return view
    }

    /**
     * Fixed screen identifiers and the layout id are handed to the base class through these
     * overrides.
     */
    override val screenCategoryPageId get() = "Gen-Notification"
    override val screenName get() = "Gen-Notification-NWC-Notice-Cms"
    override val screenLocation get() = "General"
    override fun layout() = R.layout.fragment_notification_with_title_item_content_view
}
