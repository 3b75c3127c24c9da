/*
 * Runs the screen where a user registers for an event. It binds the view model and action bar
 * models into the layout, sends field edits to the view model's checks, and starts submission from
 * the finish button. A join success logs an analytics event and shows a success dialog on
 * childFragmentManager. Results posted on that manager under this class's simple name reach
 * onFragmentResult, which leaves the screen. Back navigation is ignored while the view model
 * reports loading.
 */
package com.valmera.projectsea.events.al.nework.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.events.EventsEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.events.EventsRoutine
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.detail.ALNeworkEventsDetailFragment
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsListFragment
import com.valmera.projectsea.events.al.nework.registration.viewmodel.ALNeworkRegistrationViewModel
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventRegistrationBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALNeworkRegistrationFragment : BaseFragment<FragmentAlNeworkEventRegistrationBinding>() {

    companion object {
        /**
         * The argument key must match the one read by the lazy bundle property, or the first
         * access to bundle throws.
         */
        fun create(bundle: ALNeworkRegistrationBundle) =
            ALNeworkRegistrationFragment().apply {
                arguments = bundleOf(
                    "bundle_al_nework_registration" to bundle
                )
            }
    }

    // region: View
    override fun layout(): Int = R.layout.fragment_al_nework_event_registration

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-nework-event-register"

    override val screenCategoryPageId: String
        get() = "al-nework"

    /**
     * Always returns true so the press counts as handled, leaving the choice between closing and
     * popping to onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Runs when a child result arrives. If a list fragment is registered in the activity's
     * fragment manager, it gets an empty result under its class-name key and the stack pops to it.
     * Otherwise the detail fragment is popped, and home opens on the MY_EVENT listing tab for this
     * bundle's towerId.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        val fragment =
            (requireActivity() as EventsActivity).supportFragmentManager.findFragmentByTag(
                ALNeworkEventsListFragment::class.java.simpleName,
            )
        if (fragment != null) {
            val eventsEndPointBundle = bundleOf()
            // The bundle carries no data, so the result key alone is the signal to the list
            // screen.
            setFragmentResult(ALNeworkEventsListFragment::class.java.simpleName, eventsEndPointBundle)
            (requireActivity() as EventsActivity).popFragment(ALNeworkEventsListFragment::class.java.simpleName)
        } else {
            (requireActivity() as EventsActivity).popFragment(ALNeworkEventsDetailFragment::class.java.simpleName, true)
            with(EventsRoutine) { (requireActivity() as EventsActivity).gotoHome(
                AppStyle.AL,
                EventsEndPoint.Listing(this@ALNeworkRegistrationFragment.bundle.towerId, EventsEndPoint.Listing.EventTabType.MY_EVENT)
            ) }
        }
    }

    // endregion

    // region: BaseFragment
    override fun afterView() {
        super.afterView()

        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        // Submission is started only from this button. Results come back through the observers set
        // up in observe.
        binding.btnFinish.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.submitFormData()
            }
        }
        binding.layoutNameEditText.etInputValue.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The name watcher only re-runs emptyFieldCheck. The phone and email watchers
                // below first clear their own error message.
                viewModel.emptyFieldCheck()
            }
        })

        binding.layoutPhoneEditText.etInputValue.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing before the check drops a stale server or format error as soon as the
                // user edits the field.
                viewModel.removePhoneErrorMessage()
                viewModel.emptyFieldCheck()
            }
        })

        binding.layoutEmailEditText.etInputValue.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.removeEmailErrorMessage()
                viewModel.emptyFieldCheck()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this fragment is the lifecycle owner, results are delivered only while it is at
        // least started, and the listener is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener(
            ALNeworkRegistrationFragment::class.java.simpleName,
            this
        ) { key: String, bundle: Bundle ->
            Timber.i("OnFragmentResult: $key , $bundle")
            onFragmentResult(bundle)
        }
    }

    override fun observe() {
        super.observe()

        viewModel.onJoinEventSuccess.observe(viewLifecycleOwner, Observer {
            // LogEventParams reads this fragment's bundle when invoked, so it needs the arguments
            // set by create.
            analyticsTracker.logEvent("nework_event_reg", LogEventParams(this))

            ALNeworkRegistrationSuccessDialogFragment.create()
                .show(childFragmentManager, ALNeworkRegistrationSuccessDialogFragment::class.java.simpleName)
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })

        viewModel.customErrorMessage.observe(viewLifecycleOwner) {
            // If dialogManager is null, no dialog is shown. The message must be non-null, because
            // !! throws on a null emission.
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = it!!,
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            ) { }
        }
    }
    // endregion

    val viewModel: ALNeworkRegistrationViewModel by viewModel { parametersOf(bundle) }

    /**
     * The left action bar click calls the same onBackClick as the system back press, so both
     * follow the loading guard.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            rightClickIconSize = OneAppActionBarIconSize.size40x40,
            leftClickAction = this::onBackClick,
            titleTag = getAppString("v4_al_nework_event_register_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        val backDrawable = "K11oneapp_al_back"
        val navigationIcon = AssetFile.Image(backDrawable)
        OneAppActionBarThemeModel(
            titleTypeface = Style2.heading3,
            navigationIcon = navigationIcon,
            backgroundColor = R.color.al_blue_6,
            titleColor = R.color.common_white_100
        )
    }

    /**
     * The argument is read twice, once for the type check and once for the cast. A missing or
     * wrong-typed value throws the first time any caller reads the property.
     */
    internal val bundle: ALNeworkRegistrationBundle by lazy {
        if (arguments?.get("bundle_al_nework_registration") is ALNeworkRegistrationBundle) {
            arguments?.get("bundle_al_nework_registration") as ALNeworkRegistrationBundle
        } else {
            throw Exception("missing bundle")
        }
    }

    /**
     * Only a loading value of exactly true blocks the press; null or false let it through. With
     * one or no entries on the activity back stack, for example when this screen is the only
     * entry, the activity closes. With two or more, only the top fragment is popped.
     */
    internal fun onBackClick() {
        if (viewModel.loading.value == true) {
            return
        }
        if ((requireActivity() as EventsActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(EventsRoutine) { (requireActivity() as EventsActivity).close(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        } else {
            (requireActivity() as EventsActivity).popFragment()
        }
    }
}
