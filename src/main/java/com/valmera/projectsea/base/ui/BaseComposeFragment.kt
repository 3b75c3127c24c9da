/*
 * Hosts a Jetpack Compose screen inside a Fragment: subclasses supply ScreenContent, which
 * onCreateView wraps in a ComposeView. Before that, onCreateView resolves a dialog manager from
 * Koin's root scope, passing the host activity as its parameter. Both routeToPage overloads hand
 * the host activity to an AppRoutineInterFace that Koin injects lazily, so it is first resolved on
 * the first route call.
 */
package com.valmera.projectsea.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.FragmentCallbackInterface
import com.valmera.projectsea.base.general.FragmentRoutineInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseComposeFragment :
    Fragment(),
    FragmentCallbackInterface,
    FragmentRoutineInterface {
    private val appRoutineLazy: Lazy<AppRoutineInterFace> = inject()
    var dialogManager: DialogManagerInterface? = null
    override fun routeToPage(bundle: AppBundle) {
        // Only routes while the fragment is attached; when activity is null the request is dropped
        // without any error.
        activity?.let { appRoutine.routeToPage(it, bundle) }
    }
    override fun routeToPage(ctaAction: AppCtaAction, appStyle: AppStyle) {
        activity?.let { appRoutine.routeToPage(it, ctaAction, appStyle) }
    }
    @Composable
    abstract fun ScreenContent()

    private val appRoutine: AppRoutineInterFace
        get() = appRoutineLazy.value

    override fun onFragmentBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolved again on every view creation, replacing the earlier instance; dialogManager
        // stays null until the first onCreateView runs.
        dialogManager = getKoin()
            .scopeRegistry
            .rootScope
            .get(
                DialogManagerInterface::class,
                null,
            ) { parametersOf(requireActivity()) }

        return ComposeView(
            inflater.context
        ).apply {
            // Composition is deferred to the subclass, so ScreenContent is the only UI this base
            // provides.
            setContent { ScreenContent() }
        }
    }
}
