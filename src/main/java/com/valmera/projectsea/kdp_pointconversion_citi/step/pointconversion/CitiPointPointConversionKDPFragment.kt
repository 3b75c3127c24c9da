/*
 * Runs the Citi point-conversion step, where the user picks how many points to convert with a seek
 * bar, MIN/MAX shortcuts or a typed amount, then taps Convert Now. User input goes to the page
 * view model. Its LiveData and events are observed to update the field and seek bar, show error
 * dialogs and move on to the success step. Loading state and the transaction id are mirrored into
 * the step view model shared with the parent fragment. afterView must run onPageLoad with the
 * step's current transaction id before the user can interact.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointPointConversionKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepMainKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoute
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.CitiPointEnrollKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.CitiPointConversionSeekBarLayout
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.PointConversionBonusTag
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.PointConversionModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel
import com.valmera.projectsea.base.ui.edittext.CustomEditText

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CitiPointPointConversionKDPFragment : BaseFragment<FragmentCitiPointPointConversionKdpBinding>() {
    companion object {
        /**
         * Builds the fragment with its bundle stored under the same key that toBundle reads, so
         * every instance should come from here.
         */
        fun create(bundle: CitiPointPointConversionKDPBundle) =
            CitiPointPointConversionKDPFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_CITI_POINT_CONVERSION", bundle)
                }
            }

        /**
         * Throws when arguments are null or the key is absent; it runs the first time the lazy
         * bundle is read, which is when the view model is created.
         */
        fun Bundle?.toBundle() =
            this?.getParcelable<CitiPointPointConversionKDPBundle>("BUNDLE_CITI_POINT_CONVERSION")
                ?: throw Exception("Argument is missing")
    }

    private val logTag: String = "CitiPointPointConversionKDP"

    // Shared with the parent step fragment
    private val stepViewModel: CitiPointStepMainKDPViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun layout(): Int =
        R.layout.fragment_citi_point_point_conversion_kdp

    private val bundle by lazy { arguments.toBundle() }

    /**
     * The page view model is scoped to this fragment and built with the lazily read bundle as its
     * Koin parameter.
     */
    private val viewModel: CitiPointPointConversionKDPViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun observe() {
        super.observe()

        // Forwards page loading to the step view model so the parent can show its own loading
        // state.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            stepViewModel.loadingLiveData.value = it
        }

        // Assigns the event value unconditionally, unlike the transactionIdLiveData observer
        // below, which skips null or empty ids.
        viewModel.updateTransactionIdEvent.observe(viewLifecycleOwner) {
            stepViewModel.transactionId = it
        }

        // Reduces the button model to a single flag: true only while its status is LOADING.
        viewModel.btnLiveData.observe(viewLifecycleOwner) {
            stepViewModel.buttonLoadingLiveData.value = it.status == OneAppButtonStatus.LOADING
        }

        viewModel.transactionIdLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                stepViewModel.transactionId = it
            }
        }

        // A null selection is ignored. Otherwise the point is converted with toInt and written to
        // both the text field and the seek bar. The text is set while pointTextWatcher is
        // attached, so the watcher parses and reformats it again.
        viewModel.selectionLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            it.pointCitiPoint?.toInt()?.let { point ->
                binding.etInputPoint.setText(point.convertToCurrencyString() ?: "")
                binding.layoutSeekBar.setPoint(point)
            }
        }

        viewModel.popupBackToHomeEvent.observe(viewLifecycleOwner) {
            // The only button pops back by the enroll fragment's tag, through the parent; nothing
            // happens if the parent is not a CitiPointStepMainKDPFragment.
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("v4_kdp_conversion_citi_convertPoint_error_popup_header"),
                message = it,
                buttonText = getAppString("v4_kdp_conversion_citi_convertPoint_error_popup_back_to_home_button"),
                buttonAction = {
                    popEnrollFragment()
                }
            )
        }

        viewModel.popupErrorEvent.observe(viewLifecycleOwner) {
            // The button action is empty, so the user stays on this step.
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("v4_kdp_conversion_citi_convertPoint_error_popup_header"),
                message = it,
                buttonText = getAppString("v4_kdp_conversion_citi_convertPoint_error_popup_ok_button"),
                buttonAction = {
                }
            )
        }

        // Hands the event payload to the parent's goToSuccess; this is ignored if the parent is of
        // another type.
        viewModel.gotoStep4Event.observe(viewLifecycleOwner) {
            (parentFragment as? CitiPointStepMainKDPFragment)?.apply {
                with(CitiPointStepRoutine) { goToSuccess(it) }
            }
        }

        viewModel.afterApiSuccessSetMaxEvent.observe(viewLifecycleOwner) {
            binding.layoutSeekBar.setMax()
        }
    }

    override fun afterView() {
        super.afterView()
        // Marks the progress bar first, then loads the page with the transaction id held by the
        // shared step view model from earlier steps.
        stepViewModel.updateProgressBar(CitiPointStepRoute.POINT_CONVERSION)
        viewModel.onPageLoad(stepViewModel.transactionId)

        binding.apply {
            setupSeekbarPointConversion()

            // LinkMovementMethod is required for the ClickableSpan below to receive taps.
            tvConvertTnC.movementMethod = LinkMovementMethod.getInstance()
            tvConvertTnC.text = getAppString("v4_kdp_conversion_citi_convertPoint_terms_label")
                .toClickableSpan(
                    getAppString("v4_kdp_conversion_citi_convertPoint_terms"),
                    object : ClickableSpan() {
                        override fun onClick(v: View) {
                            // Opens the partner's terms page of type Enrollment for the partnerId
                            // from the step bundle, entering with the LeftInLeftOut style.
                            routeToPage(
                                KDPPointConversionBundle(
                                    appStyle = AppStyle.KDP,
                                    mallCode = MallCode.Empty,
                                    pageCode = PageCode.KDP_CONVERSION_PARTNER_HOME,
                                    endPoint = KDPPointConversionEndPoint.Tnc(
                                        stepViewModel.bundle.partnerId,
                                        KDPPointConversionEndPoint.Tnc.TncType.Enrollment
                                    ),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                )
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The gold colour is applied only while a context is available; the
                            // underline is always set.
                            context?.let {
                                ds.color = ContextCompat.getColor(it, R.color.kdp_gold_3)
                            }
                            ds.isUnderlineText = true
                        }
                    })

            btnConvertNow.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.onConvertNowClick()
                }
            })
        }
    }

    private fun popEnrollFragment() {
        (parentFragment as? CitiPointStepMainKDPFragment)?.apply {
            with(CitiPointStepRoutine) { popFragmentByTag(CitiPointEnrollKDPFragment::class.java.simpleName) }
        }
    }

    private fun setupSeekbarPointConversion() {
        with(binding) {
            // Both listener callbacks are set here. onClickedTag has an empty body, so tapping a
            // bonus tag does nothing in this fragment.
            layoutSeekBar.listenerSeekBar = (object : CitiPointConversionSeekBarLayout.SeekBarListener {
                override fun onClickedTag(tag: PointConversionBonusTag) {
                }

                override fun onProgressChanged(progress: Int, model: PointConversionModel) {
                    // Progress is an offset from the model's minimum; for example totalMin 1000
                    // and progress 250 give 1250 points.
                    val point = model.totalMin + progress
                    // The watcher is detached while the view model is updated, so text written by
                    // the selection observer during this call skips the reformatting pass; it is
                    // re-attached afterwards.
                    etInputPoint.removeTextChangedListener(pointTextWatcher)
                    viewModel.onUpdatedSelectedCitiPoint(point)
                    etInputPoint.addTextChangedListener(pointTextWatcher)
                }
            })

            layoutMin.onSingleClick {
                layoutSeekBar.setMin()
            }

            layoutMax.onSingleClick {
                layoutSeekBar.setMax()
            }

            etInputPoint.addTextChangedListener(pointTextWatcher)
            etInputPoint.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_BACK) {
                    // Commas are removed before parsing. For example "12,500" gives 12500, while
                    // empty, non-numeric or out-of-Int-range text gives 0.
                    val point = etInputPoint.text?.toString()?.replace(",", "")?.toIntOrNull() ?: 0
                    viewModel.onUpdatedSelectedCitiPoint(point)
                    etInputPoint.clearFocus()
                }
                // Returning false lets the editor's default handling of the action still run.
                false
            }

            etInputPoint.setOnKeyPreImeActionListener(object : CustomEditText.OnKeyPreImeActionListener {
                override fun onKeyAction(view: CustomEditText, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Same parse as the Done action, so dismissing the keyboard with Back also
                        // commits the typed amount.
                        val point = etInputPoint.text?.toString()?.replace(",", "")?.toIntOrNull() ?: 0
                        viewModel.onUpdatedSelectedCitiPoint(point)
                        etInputPoint.clearFocus()
                    }
                    return false
                }
            })
        }
    }

    // Reformats the typed points with thousands separators without re-triggering itself
    private val pointTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detaching itself before setText keeps this callback from calling itself again. For
            // example, input that does not parse to an Int, such as one beyond Int range, clears
            // the field to "".
            binding.etInputPoint.removeTextChangedListener(this)
            val text = s?.toString()?.replace(",","")?.toIntOrNull()?.convertToCurrencyString() ?: ""
            binding.etInputPoint.setText(text)
            // After reformatting, the cursor is moved to the end because setText resets it.
            binding.etInputPoint.setSelection(text.length)
            binding.etInputPoint.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is only usable after the base class inflates it, so vm and the button theme are
        // set here, before the view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // A null loading value counts as not loading. While either the page or the button is
        // loading, back does nothing.
        if (viewModel.loadingLiveData.value != true &&
            viewModel.btnLiveData.value?.status != OneAppButtonStatus.LOADING) {
            showBackConfirmDialog()
        }
        // Always returns true, so back presses are always consumed here and never fall through to
        // the default handling.
        return true
    }

    private fun showBackConfirmDialog() {
        // Confirming leaves via the same enroll-tag pop as the back-to-home error popup; the
        // negative action is empty.
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.KDP,
            title = getAppString("v4_kdp_conversion_citi_convertPoint_back_popup_header"),
            message = getAppString("v4_kdp_conversion_citi_convertPoint_back_popup_content"),
            primaryButtonText = getAppString("v4_kdp_conversion_citi_convertPoint_back_popup_confirm_button"),
            negativeButtonText = getAppString("v4_kdp_conversion_citi_convertPoint_back_popup_back_button"),
            primaryButtonAction = {
                popEnrollFragment()
            },
            negativeButtonAction = {

            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the terms page logs another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "kdp-conversion-citi")
            putString("screen_location", AppStyle.KDP.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("partner_name", "citi")
            putString("screen_name", "kdp-conversion-citi-convertpoint")
        }
    }
}
