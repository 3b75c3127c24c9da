/*
 * Shows the notification screen for a NotificationBundle carried in the launching Intent. The
 * companion writes and reads that bundle under one extra key. onCreate stores it, then setupLayout
 * binds a Koin-resolved view model built from it and applies the bundle's app style.
 */
package com.valmera.projectsea.notification.membercenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.notification.NotificationBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.ActivityNotificationBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class NotificationActivity : BaseBindingActivity<ActivityNotificationBinding>() {

    /**
     * Created on first access with the stored bundle as its parameter, so reading it while bundle
     * is still null throws.
     */
    private val viewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            owner = { ViewModelOwner.from(this) },
            parameters = { parametersOf(bundle ?: throw Exception("Argument is missing")) }
        )
    }

    private var bundle: NotificationBundle? = null

    override fun getCurMallCode(): MallCode? =
        bundle?.mallCode

    override fun layout(): Int {
        return R.layout.activity_notification
    }

    companion object {

        /**
         * Uses the same extra key that getBundle reads back.
         */
        fun getIntent(context: Context, bundle: NotificationBundle): Intent {
            return Intent(context, NotificationActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putParcelable("BUNDLE_NOTIFICATION", bundle)
                    }
                )
            }
        }

        /**
         * Returns null when the extra is absent or holds a different Parcelable type.
         */
        fun getBundle(intent: Intent): NotificationBundle? =
            intent.getParcelableExtra<Parcelable>("BUNDLE_NOTIFICATION") as? NotificationBundle

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the bundle is available before any base-class creation
        // work runs.
        bundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    override fun setupLayout() {
        super.setupLayout()
        bindings.vm = viewModel
        viewModel.init()
        // Skipped when there is no bundle or it carries no app style.
        bundle?.appStyle?.let { with(NotificationRoutine) { setupMainDefaultContainer(it) } }
    }

}
