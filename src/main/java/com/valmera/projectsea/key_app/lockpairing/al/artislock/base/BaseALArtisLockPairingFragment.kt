/*
 * Base for the child screens shown inside the ArtisLock pairing parent fragment. On every resume
 * it pushes its action bar model and theme to the parent, so the bar matches whichever child is
 * visible. Subclasses can change the bar by overriding the two getters. The system back press and
 * the bar's back icon both go through onBackClick, which asks the parent to pop its child stack or
 * close the activity. It also exposes a view model scoped to the parent fragment, so all children
 * share that state.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.base

import androidx.databinding.ViewDataBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentFragment
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingParentViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.ALArtisLockPairingRoutine
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

/**
 * BaseALArtisLockPairingFragment
 */
abstract class BaseALArtisLockPairingFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * Created on first use and then reused for this fragment instance; the back icon calls
     * onBackClick.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            ::onBackClick,
            title = getAppString("v4_gen_key_activate_artisLock_header")
        )
    }

    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            null,
            null,
            R.color.common_white_100,
            R.color.al_blue_6,
        )
    }

    open fun getActionbarModel(): OneAppActionBarDisplayModel {
        return actionbarModelLazy.value
    }

    open fun getActionbarThemeModel(): OneAppActionBarThemeModel {
        return actionbarThemeModelLazy.value
    }

    // The parent view model is shared with the parent fragment.
    private val parentViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The owner lambda makes Koin scope the view model to the parent, so every child gets the
        // same instance; requireParentFragment throws if there is no parent fragment.
        getViewModel<ALArtisLockPairingParentViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })
    }
    val parentViewModel: ALArtisLockPairingParentViewModel
        get() = parentViewModelLazy.value

    open fun onBackClick() {
        // with(ALArtisLockPairingRoutine) brings the routine's fragment extensions into scope; the
        // cast throws if the parent is a different fragment type.
        with(ALArtisLockPairingRoutine) {
            (requireParentFragment() as ALArtisLockPairingParentFragment).popBackOrClose(
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Always returns true, reporting the back press as handled after delegating to
        // onBackClick.
        return true
    }

    override fun onResume() {
        // Runs on every resume, including a return from the back stack, so the bar is restored for
        // this screen.
        super.onResume()
        with(ALArtisLockPairingRoutine) {
            (requireParentFragment() as ALArtisLockPairingParentFragment).updateActionBar(
                getActionbarModel(),
                getActionbarThemeModel(),
            )
        }
    }
}
