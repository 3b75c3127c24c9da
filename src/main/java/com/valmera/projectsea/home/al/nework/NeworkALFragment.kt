/*
 * Shows either the owner or the guest NeWork screen inside one container, choosing it from the
 * view model's owner flag. The activity's page type is passed to NeworkALViewModel, which combines
 * it with user and office data. Each true or false it emits first sets the current mall code and
 * then swaps the child fragment in, with a fade. On every resume, a shared home job is triggered.
 * Its route result is followed at most once per resume, and only while the NeWork page is current.
 */
package com.valmera.projectsea.home.al.nework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobManager
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobResult
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALFragment
import com.valmera.projectsea.home.al.nework.owner.NeworkOwnerALFragment
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentNeworkAlBinding
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

internal class NeworkALFragment : BaseHomeFragment<FragmentNeworkAlBinding>() {

    override fun layout() = R.layout.fragment_nework_al

    /**
     * Koin builds the view model with the activity view model as its constructor parameter.
     */
    private val neworkViewModel: NeworkALViewModel by viewModel { parametersOf(activityViewModel) }

    override fun observe() {
        super.observe()
        activityViewModel.curHomePageType
            .observe(viewLifecycleOwner) {
                // Forwarding the page type is what unlocks the owner flag: the view model emits
                // null until it sees a NeWork page.
                neworkViewModel.updateCurHomePageTypeFromActivity(it)
            }

        activityViewModel.onClickNeWorkEvent
            .observe(viewLifecycleOwner) {
                // Compares against a new NeWork() instance, so this depends on HomePageType
                // equality. Clicks on any other page are ignored.
                if (activityViewModel.curHomePageType.value != HomePageType.NeWork()) return@observe
                if (!activityViewModel.changedToNeworkPage) {
                    if (!activityViewModel.changedToNeworkPage) {
                        // The office is refreshed only on clicks before the flag below is set, so
                        // only the first NeWork click does it.
                        neworkViewModel.onClickTabNework()
                    }
                }

                // Posting defers setting the flag until after the current message on the view's
                // queue has run.
                binding.root.post {
                    activityViewModel.changedToNeworkPage = true
                }
            }

        neworkViewModel.isOwnerLiveData
            .observe(viewLifecycleOwner) {
                // Null means the NeWork page is not current, so the child fragment is left as it
                // is.
                if (it == null) return@observe
                if (it == true) {
                    // The mall code is updated before the fragment swap.
                    neworkViewModel.updateCurrentNework()
                    showOwnerFragment()
                } else if (it == false) {
                    neworkViewModel.updateCurrentALHome()
                    showGuestFragment()
                }
            }

        compositeDisposable.add(
            ALUserManager.onLoginStatusChangeEvent.subscribe {
                onLoginStatusChanged()
            }
        )

        observeReconsentState()
    }

    /**
     * Runs in the fragment's lifecycleScope. A route result is used only while the NeWork page is
     * current and routed is still false, then routed is set to true before calling routeToPage.
     */
    private fun handleOnResumeJob() {
        lifecycleScope.launch {
            val result = HomeOnResumeJobManager.triggerOnResumeHomeJob(AppStyle.AL)
            when (result) {
                is HomeOnResumeJobResult.NoAction -> {}
                is HomeOnResumeJobResult.RouteToPageTriggerFromHome -> {
                    if (activityViewModel.curHomePageType.value is HomePageType.NeWork) {
                        if (routed.get()) return@launch
                        Timber.d("RouteToPageTriggerFromHome")
                        routed.set(true)
                        routeToPage(result.bundle)
                    }
                }
            }
        }
    }

    override fun onResume() {
        // For a logged-in owner, the mall code and tower id are refreshed before the base resume
        // runs.
        if (ALUserManager.isLogin() && ALUserManager.isNeWorkOwner()) neworkViewModel.updateCurrentNework()
        super.onResume()
        firstLaunch = false
        // Resetting routed here lets the resume job below route again, once, on this resume.
        routed.set(false)
        handleOnResumeJob()
    }

    override fun afterView() {
        super.afterView()
        neworkViewModel.initCurrentNework()
    }

    private var firstLaunch = true

    // Guards against routing more than once per resume
    private val routed = AtomicBoolean(false)

    fun onLoginStatusChanged() {
    }

    private fun showGuestFragment() {
        // Replaces the child only when the container does not already hold a guest fragment, so
        // repeated false emissions neither recreate it nor fade again.
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is NeworkGuestALFragment) {
            fadeInRoot()
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.layoutContainer.id,
                    NeworkGuestALFragment.create(),
                    NeworkGuestALFragment::class.java.simpleName
                )
                .commit()
        }
    }

    private fun fadeInRoot() {
        val root = binding.root

        Timber.d("Nework: layoutFadeOut")

        // Cancelling first means a second call restarts the fade from alpha 0 instead of leaving
        // the earlier animation running.
        root.animate().cancel()

        root.alpha = 0f

        // Fades from 0 to fully opaque over 1000 ms.
        root.animate()
            .alpha(1f)
            .setDuration(1000)
            .start()
    }

    private fun showOwnerFragment() {
        // Same guard as the guest case: a repeated true does not rebuild an owner fragment that is
        // already shown.
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is NeworkOwnerALFragment) {
            fadeInRoot()
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.layoutContainer.id,
                    NeworkOwnerALFragment.create(),
                    NeworkOwnerALFragment::class.java.simpleName
                )
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        fun create() = NeworkALFragment()
    }

}
