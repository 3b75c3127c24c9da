/*
 * Hosts the residence tab: it reads its estate argument, then shows an owner or guest child
 * fragment based on the view model's owner flag. Observers on the shared activity view model pass
 * page type changes and residence tab clicks to the residence view model. When the page endpoint
 * asks for it, the fragment routes to the access key page. Login status events from the user
 * manager are collected in compositeDisposable and flagged for the next resume. Each resume clears
 * a routing flag, then asks the home resume job manager whether to route elsewhere, routing at
 * most once per resume while the residence page is current.
 */
package com.valmera.projectsea.home.al.residence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobManager
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobResult
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.home.model.ResidenceEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALFragment
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALFragment
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentResidenceAlBinding
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class ResidenceALFragment : BaseHomeFragment<FragmentResidenceAlBinding>() {

    override fun layout(): Int = R.layout.fragment_residence_al

    /**
     * The view model is built with the activity view model as a parameter, so it can read state
     * shared across the home tabs.
     */
    private val residenceViewModel: ResidenceALViewModel by viewModel { parametersOf(activityViewModel) }

    /**
     * Set by the login status subscription, read in onResume only after the first resume, then
     * cleared there.
     */
    private var loginStateChanged: Boolean = false
    /**
     * True until the first onResume ends, so the initial resume is never treated as a return after
     * a login change.
     */
    private var firstResume = true

    //  route to other page right away when fragment resumes from other page, only be routed once each resume
    private val pageRouted = AtomicBoolean(false)

    override fun afterView() {
        super.afterView()
        // toBundle throws when the fragment was not created through create, because the parcelable
        // argument is then absent.
        residenceViewModel.initCurrentProperty(arguments.toBundle())
    }

    override fun observe() {
        super.observe()

        // The !! throws if the activity ever posts a null page type.
        activityViewModel.curHomePageType.observe(viewLifecycleOwner, Observer {
            residenceViewModel.updateCurHomePageTypeFromActivity(it!!)
        })

        activityViewModel.onClickResidenceEvent.observe(viewLifecycleOwner, Observer {
            // Clicks are forwarded only while the residence page is current.
            if (activityViewModel.curHomePageType.value is HomePageType.Residence) {
                if (!activityViewModel.changedToResidencePage && !activityViewModel.changedToResidencePage) {
                    (activityViewModel.curHomePageType.value as? HomePageType.Residence)
                        ?.let { residenceViewModel.onClickTabResidence(it.estateId) }
                }
                if (isAdded) {
                    // post defers the flag to the next UI loop pass, after this click has been
                    // handled; isAdded is checked again because the fragment may detach before the
                    // runnable runs.
                    binding.root.post {
                        if (isAdded) {
                            activityViewModel.changedToResidencePage = true
                        }
                    }
                }
            }

        })

        (activityViewModel.curHomePageType as LiveData<HomePageType>).observe(viewLifecycleOwner,
            Observer {
                // LiveData replays its last value to a new observer, so recreating the view
                // repeats the tab call and, for GoHomeAutoAccessKey, the route to the key page.
                if (it is HomePageType.Residence) {
                    residenceViewModel.onClickTabResidence(it.estateId)
                    if (it.endpoint == ResidenceEndPoint.GoHomeAutoAccessKey) {
                        routeToPage(
                            KeyBundle(
                                AppStyle.AL,
                                MallCode.getMallCodeByAppApplication(),
                                PageCode.KEY_ACCESS_KEY_PAGE,
                                KeyEndPoint.AccessKeyPageFromHomePage(),
                                NavigationEnterStyle.LeftInLeftOut
                            )
                        )

                    }
                }
            })

        // A null value means ownership is not known yet, so no child fragment is shown until a
        // Boolean arrives.
        residenceViewModel.isOwnerLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    // The current residence is refreshed before the owner child is swapped in, and
                    // likewise the AL home before the guest child.
                    residenceViewModel.updateCurrentResidence()
                    showOwnerFragment()
                }
                false -> {
                    residenceViewModel.updateCurrentALHome()
                    showGuestFragment()
                }
                else -> Unit
            }
        })

        // The subscription is added to compositeDisposable so it is disposed with the fragment's
        // other subscriptions.
        ALUserManager.onLoginStatusChangeEvent.subscribe {
            loginStateChanged = true
            residenceViewModel.changedLoginState()
            refreshLoginState()
        }.also {
            compositeDisposable.add(it)
        }

        observeReconsentState()
    }

    private fun showGuestFragment() {
        // The current child is checked first, so repeated emissions of the same value neither
        // replace the child nor fade the layout again.
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is ResidenceGuestALFragment) {
            fadeOutLayout()
            childFragmentManager.beginTransaction().replace(
                binding.layoutContainer.id,
                ResidenceGuestALFragment.create(),
                ResidenceGuestALFragment::class.java.simpleName
            ).commit()
        }
    }

    private fun showOwnerFragment() {
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is ResidenceOwnerALFragment) {
            fadeOutLayout()
            childFragmentManager.beginTransaction().replace(
                binding.layoutContainer.id,
                ResidenceOwnerALFragment.create(),
                ResidenceOwnerALFragment::class.java.simpleName
            ).commit()
        }
    }

    private fun refreshLoginState() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        // Logged-in residence owners have the current residence refreshed before super.onResume
        // runs.
        val useMock = ALUserManager.isLogin() && ALUserManager.isResidenceOwner()
        if (useMock) {
            residenceViewModel.updateCurrentResidence()
        }

        super.onResume()

        if (!firstResume && loginStateChanged) {
            refreshLoginState()
            loginStateChanged = false
        }
        firstResume = false
        // This is reset before the resume job launches, so each resume can route once.
        pageRouted.set(false)
        triggerResumeJob()
    }

    /**
     * Any running animation is cancelled, then the root fades from alpha 0 to 1 over 1000 ms, so a
     * mid-fade call restarts at fully transparent.
     */
    private fun fadeOutLayout() {
        val root = binding.root
        Timber.d("Residence: layoutFadeOut")
        root.animate().cancel()
        root.alpha = 0f
        root.animate().alpha(1f).setDuration(1000L).start()
    }

    private fun triggerResumeJob() {
        // Launched in lifecycleScope, so the suspended job is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val result = HomeOnResumeJobManager.triggerOnResumeHomeJob(AppStyle.AL)
            if (result is HomeOnResumeJobResult.NoAction) return@launch
            // Only the route result is acted on, and only if the residence page is still current
            // when the suspend call returns; pageRouted stops a second job in the same resume from
            // routing again.
            if (result is HomeOnResumeJobResult.RouteToPageTriggerFromHome) {
                if (activityViewModel.curHomePageType.value is HomePageType.Residence) {
                    if (!pageRouted.get()) {
                        Timber.d("RouteToPageTriggerFromHome")
                        pageRouted.set(true)
                        routeToPage(result.bundle)
                    }
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_RESIDENCE_AL = "BUNDLE_RESIDENCE_AL"

        /**
         * This factory stores the bundle under BUNDLE_RESIDENCE_AL, the key that toBundle reads
         * back in afterView.
         */
        fun create(bundle: ResidenceALBundle): ResidenceALFragment {
            return ResidenceALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_RESIDENCE_AL, bundle)
                }
            }
        }

        /**
         * A null receiver and a missing key both end in the same exception.
         */
        fun Bundle?.toBundle(): ResidenceALBundle
            = this?.getParcelable(BUNDLE_RESIDENCE_AL) ?: throw Exception("Argument is missing")
    }
}
