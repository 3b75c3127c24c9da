/*
 * Shows a bottom sheet with a number pad where the user picks how many K dollars to spend against
 * an order total, then posts the chosen amount on the default EventBus and closes. The total,
 * section and optional KDPUserPointBalance come from the arguments. setupComponents builds an
 * interactor, holding the total and a presenter that gets this fragment as its view, and a view
 * model over that interactor. initUI then styles the sheet for one of two modes chosen by
 * GlobalKDPData.getIsKDPMode(), and onViewCreated starts loading balance info. Pad taps go to the
 * interactor, setKDollarInfo redraws the amounts and button states from a DeductKDollarDataModel,
 * and the shared DisposableManager is disposed in onDestroy.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.model.DeductKDollarSection
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.DeductKDollarBinding
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Implements DeductKDollarView so the presenter created in setupComponents can push data models
 * and errors back into this sheet.
 */
class DeductKDollarFragment : BottomSheetDialogFragment(), DeductKDollarView {

    /**
     * Assigned in onCreateView, and every listener and view callback reads it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: DeductKDollarBinding
    /**
     * Passed to the interactor in setupComponents and disposed in onDestroy, which ties the
     * interactor's work to the fragment's lifetime.
     */
    private val disposableManager: DisposableManager = DisposableManager()
    /**
     * Both dependencies are resolved lazily from Koin on first read; kdpRepository is first read
     * in setupComponents to build the use case.
     */
    private val analyticsTracker by inject<AnalyticsTracker>(AnalyticsTracker::class.java)
    private val kdpRepository by inject<KDPRepository>(KDPRepository::class.java)

    /**
     * Both stay null until setupComponents runs in onViewCreated, and every use goes through ?.,
     * so a call made earlier is skipped without error.
     */
    private var interactor: DeductKDollarInteractor? = null
    private var viewModel: DeductKDollarViewModel? = null
    private var totalAmount = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so it is set before setupComponents hands it to the interactor;
        // getFloat gives 0f for a missing key, and the elvis gives 0f when there are no arguments
        // at all.
        totalAmount = arguments?.getFloat(EXTRA_KEY_TOTAL_AMOUNT) ?: 0f
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog here, so the cast holds and the
        // show listener can reach its bottom sheet.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The container view only exists once the dialog is shown, so the peek height is set in
        // onSheetShow rather than here.
        dialog.setOnShowListener { di: DialogInterface ->
            onSheetShow(di)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The base result is not used; the returned view is always the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the dialog adds the returned root to its own container.
        binding = DeductKDollarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupComponents creates interactor and viewModel, which the loading
        // branch below calls, and puts all inputs in a disabled state before initUI applies the
        // mode styling.
        setupComponents()
        initUI()
        showLoading()

        // Non-KDP mode asks the interactor for K dollar info. KDP mode builds the info locally
        // only for the management fee section when a KDPUserPointBalance was passed. Otherwise it
        // loads the balance through the view model.
        when {
            !GlobalKDPData.getIsKDPMode() -> { interactor?.getKDollarInfo() }
            else -> {
                // Falls back to loading the point balance when no section or no usable balance was passed
                arguments?.getString(EXTRA_KEY_SECTION)?.let { section ->
                    when (section == DeductKDollarSection.SECTION_MANAGEMENT_FEE.key) {
                        true -> {
                            // as? gives null both when the key is absent and when the stored value
                            // is not a KDPUserPointBalance.
                            val kdpUserPointBalance = arguments?.get(EXTRA_KEY_KDP_POINT_BALANCE) as? KDPUserPointBalance
                            kdpUserPointBalance?.let {
                                interactor?.let { kDollarInteractor ->
                                    val kDollarInfo = KDollarInfo()
                                    kDollarInfo.oneKDollarToKlubPoint = GlobalKDPData.kDollarToBonus
                                    kDollarInfo.minimumAmount = GlobalKDPData.useKDollarMinimumAmount
                                    // A null currentKPoint becomes an empty string:
                                    // null?.toString() stays null and orEmpty turns it into "".
                                    kDollarInfo.currentKlubPoint = it.currentKPoint?.toString().orEmpty()
                                    kDollarInteractor.handleKDollarInfoReturned(kDollarInfo)
                                }
                            }
                        }
                        else -> viewModel?.getKdpPointBalance()
                    }
                } ?: viewModel?.getKdpPointBalance()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Only the FNB and eshop sections log a screen_view; management fee, any other section and
        // a missing section log nothing on resume.
        arguments?.let {
            it.getString(EXTRA_KEY_SECTION)?.let { section ->
                when (section) {
                    DeductKDollarSection.SECTION_FNB.key -> analyticsTracker
                        .logEvent("screen_view", FnbAnalyticsParams.instance)
                    DeductKDollarSection.SECTION_ESHOP.key -> analyticsTracker
                        .logEvent("screen_view", EshopAnalyticsParams.instance)
                    // Leaves the let without logging.
                    DeductKDollarSection.SECTION_MANAGEMENT_FEE.key -> return@let
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the work registered through the interactor ends while
        // the fragment is still in place.
        disposableManager.dispose()
        super.onDestroy()
    }

    /**
     * Applies a whole data model on each call. The reminder is the exception: a null reminder
     * leaves the reminder views as they were, hidden from setupComponents unless an earlier call
     * showed them.
     */
    override fun setKDollarInfo(dataModel: DeductKDollarDataModel) {
        binding.apply {
            deductKDollarMaxKDollarAmountView.setText(dataModel.maxKDollar)
            // Each mode uses its own points format string, and the formatted maxKlubPoint is
            // wrapped in parentheses, matching the placeholder initUI sets.
            when (!GlobalKDPData.getIsKDPMode()) {
                true -> deductKDollarMaxKlubPointAmountView.text =
                    "(${String.format(ResUtil.getString("v3_deduct_k_dollar_lbl_klub_points_format"), dataModel.maxKlubPoint)})"
                else -> deductKDollarMaxKlubPointAmountView.text =
                    "(${String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), dataModel.maxKlubPoint)})"
            }
            val currentKDollar = dataModel.currentKDollar
            // Auto-size is off for a null, empty or one-character amount, so a single digit keeps
            // the mode's fixed text size. Two or more characters, such as "120", switch to uniform
            // auto-size so the text scales to fit the view.
            deductKDollarSpendKDollarAmountView.setAutoSizeTextTypeWithDefaults(if (currentKDollar.isNullOrEmpty() || currentKDollar.length == 1) {
                TextView.AUTO_SIZE_TEXT_TYPE_NONE
            } else {
                TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM
            })
            deductKDollarSpendKDollarAmountView.setText(currentKDollar)
            // Each update replaces the red or error color that the shake branch of
            // singleClickListener sets on this view.
            deductKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(dataModel.currentKDollarColor))
            deductKDollarSpendKDollarDescView.setText(dataModel.desc)
            deductKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(dataModel.descColor))
            // One flag drives all ten digit keys plus delete and max.
            deductKDollarNumPad1.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad2.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad3.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad4.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad5.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad6.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad7.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad8.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad9.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPad0.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPadDelete.isEnabled = dataModel.enableNumPadButtons
            deductKDollarNumPadMax.isEnabled = dataModel.enableNumPadButtons
            // Confirm enablement and the invisible button are separate flags; when the invisible
            // button is shown, its taps run the shake branch of singleClickListener.
            deductKDollarConfirmButton.isEnabled = dataModel.enableConfirmButton
            deductKDollarConfirmInvisibleButton.visibility = when {
                dataModel.displayConfirmInvisibleButton -> View.VISIBLE
                else -> View.GONE
            }
            dataModel.reminder?.let {
                deductKDollarReminderPointerView.visibility = View.VISIBLE
                deductKDollarReminderMessageView.visibility = View.VISIBLE
                deductKDollarReminderMessageView.text = it
            }
        }
    }

    override fun showLoading() {
        //ignore
    }

    override fun hideLoading() {
        //ignore
    }

    /**
     * Requires the host activity to be a BaseAppCompatActivity; any other host makes this cast
     * throw ClassCastException.
     */
    override fun onFail(error: Error?) {
        (activity as BaseAppCompatActivity).handleBasicError(activity, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        //ignore
    }

    /**
     * Builds the interactor, presenter and view model chain, sizes the sheet, attaches listeners,
     * and starts every input disabled until setKDollarInfo enables it.
     */
    private fun setupComponents() {
        interactor = DeductKDollarInteractor(
            disposableManager, DeductKDollarPresenter().apply { setView(this@DeductKDollarFragment) }, this.totalAmount,
        )
        viewModel = DeductKDollarViewModel(
            requireActivity().application, RxSchedulerProvider(), this.interactor, DeductKDollarUseCaseImpl(kdpRepository))
        binding.apply {
            // Splits the screen height 44/56 between the two parts, e.g. a 2000 px screen gives
            // 880 and 1120 px; toInt truncates fractions.
            deductKDollarUpperPart.layoutParams.height = (LayoutUtil.getScreenHeight(activity) * 0.44f).toInt()
            deductKDollarLowerPart.layoutParams.height = (LayoutUtil.getScreenHeight(activity) * 0.56f).toInt()

            deductKDollarCloseButton.setOnClickListener(singleClickListener)

            deductKDollarMaxKDollarAmountView.text = ResUtil.getString("-")
            // "-" stays as the placeholder until setKDollarInfo writes a real amount.
            deductKDollarSpendKDollarAmountView.text = "-"

            deductKDollarReminderPointerView.visibility = View.GONE
            deductKDollarReminderMessageView.visibility = View.GONE
            // Caps the reminder bubble at 75% of screen width, e.g. 1080 px gives 810 px.
            deductKDollarReminderMessageView.maxWidth = (LayoutUtil.getScreenWidth(activity) * 0.75).toInt()

            // All twelve pad buttons share one listener that dispatches by view id in
            // onNumPadClick.
            deductKDollarNumPad1.setOnClickListener(numPadClickListener)
            deductKDollarNumPad2.setOnClickListener(numPadClickListener)
            deductKDollarNumPad3.setOnClickListener(numPadClickListener)
            deductKDollarNumPad4.setOnClickListener(numPadClickListener)
            deductKDollarNumPad5.setOnClickListener(numPadClickListener)
            deductKDollarNumPad6.setOnClickListener(numPadClickListener)
            deductKDollarNumPad7.setOnClickListener(numPadClickListener)
            deductKDollarNumPad8.setOnClickListener(numPadClickListener)
            deductKDollarNumPad9.setOnClickListener(numPadClickListener)
            deductKDollarNumPad0.setOnClickListener(numPadClickListener)
            deductKDollarNumPadDelete.setOnClickListener(numPadClickListener)
            deductKDollarNumPadMax.setOnClickListener(numPadClickListener)

            // Close, confirm and the invisible confirm share singleClickListener, which branches
            // on the clicked view's id.
            deductKDollarConfirmButton.setOnClickListener(singleClickListener)
            deductKDollarConfirmInvisibleButton.setOnClickListener(singleClickListener)

            // This starting state covers the same controls setKDollarInfo sets, so nothing can be
            // tapped before the first data model arrives.
            deductKDollarNumPad1.isEnabled = false
            deductKDollarNumPad2.isEnabled = false
            deductKDollarNumPad3.isEnabled = false
            deductKDollarNumPad4.isEnabled = false
            deductKDollarNumPad5.isEnabled = false
            deductKDollarNumPad6.isEnabled = false
            deductKDollarNumPad7.isEnabled = false
            deductKDollarNumPad8.isEnabled = false
            deductKDollarNumPad9.isEnabled = false
            deductKDollarNumPad0.isEnabled = false
            deductKDollarNumPadDelete.isEnabled = false
            deductKDollarNumPadMax.isEnabled = false
            deductKDollarConfirmButton.isEnabled = false
            deductKDollarConfirmInvisibleButton.visibility = View.GONE
        }
    }

    /**
     * Changes only styling, icons and placeholder texts, never listeners or enabled state. The
     * non-KDP branch sets explicit dp sizes and font families, while the KDP branch uses
     * setFontBase styles and loads images by name through ResUtil.loadImage.
     */
    private fun initUI() {
        when {
            !GlobalKDPData.getIsKDPMode() -> {
                Timber.d("Deduct K Dollar: set normal UI")
                binding.deductKDollarCloseButton.setImageResource(R.drawable.ic_close_black)
                binding.deductKDollarCloseButton.setPadding(0, 0, 0, 0)
                binding.deductKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                binding.deductKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
                binding.deductKDollarTitleView.setFontFamily(R.font.spectral_regular)
                binding.deductKDollarTitleView.text = ResUtil.getString("v3_deduct_k_dollar_lbl_title")
                binding.deductKDollarMaxKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.deductKDollarMaxKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
                binding.deductKDollarMaxKDollarTitleView.setFontFamily(R.font.roboto_semibold)
                binding.deductKDollarMaxKDollarTitleView.text = ResUtil.getString("v3_deduct_k_dollar_lbl_available_balance")
                binding.deductKDollarMaxKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(12f)
                binding.deductKDollarMaxKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(12f)
                binding.deductKDollarMaxKDollarIconView.setImageResource(R.drawable.ic_k_dollars)
                binding.deductKDollarMaxKDollarAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.deductKDollarMaxKDollarAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
                binding.deductKDollarMaxKDollarAmountView.setFontFamily(R.font.roboto_semibold)
                binding.deductKDollarMaxKlubPointAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                binding.deductKDollarMaxKlubPointAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
                binding.deductKDollarMaxKlubPointAmountView.setFontFamily(R.font.roboto_regular)
                // Uses the same format key as the non-KDP branch of setKDollarInfo, with "-" in
                // place of the points, so the line keeps its shape until data arrives.
                binding.deductKDollarMaxKlubPointAmountView.text =
                    "(${String.format(ResUtil.getString("v3_deduct_k_dollar_lbl_klub_points_format"), "-")})"
                binding.deductKDollarReminderPointerView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary_dark80)
                )
                binding.deductKDollarReminderMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                binding.deductKDollarReminderMessageView.setTextColor(ResUtil.getColor(R.color.common_white_100))
                binding.deductKDollarReminderMessageView.setFontFamily(R.font.roboto_regular)
                binding.deductKDollarReminderMessageView.setBackgroundResource(R.drawable.bg_round_corner_reminder)
                binding.deductKDollarSpendKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                binding.deductKDollarSpendKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
                binding.deductKDollarSpendKDollarTitleView.setFontFamily(R.font.roboto_semibold)
                binding.deductKDollarSpendKDollarTitleView.text = ResUtil.getString("v3_deduct_k_dollar_lbl_will_spend")
                binding.deductKDollarSpendKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(16f)
                binding.deductKDollarSpendKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(16f)
                binding.deductKDollarSpendKDollarIconView.setImageResource(R.drawable.ic_k_dollars)
                binding.deductKDollarSpendKDollarAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48f)
                binding.deductKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark40))
                binding.deductKDollarSpendKDollarAmountView.setFontFamily(R.font.roboto_semibold)
                binding.deductKDollarSpendKDollarDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                binding.deductKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
                binding.deductKDollarSpendKDollarDescView.setFontFamily(R.font.roboto_regular)
                binding.deductKDollarSpendKDollarDescView.text =
                    String.format(ResUtil.getString("v3_deduct_k_dollar_lbl_klub_points_format"), "-")
                binding.deductKDollarNumPadMax.text = ResUtil.getString("v3_deduct_k_dollar_lbl_numpad_max")
                binding.deductKDollarNumPadDelete.setImageResource(R.drawable.ic_backspace)
                binding.deductKDollarConfirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.deductKDollarConfirmButton.setTextColor(ResUtil.getColor(R.color.common_white_100))
                binding.deductKDollarConfirmButton.setFontFamily(R.font.roboto_semibold)
                binding.deductKDollarConfirmButton.setBackgroundTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.primary_gold100)))
                binding.deductKDollarConfirmButton.text = ResUtil.getString("v3_deduct_k_dollar_btn_submit")
            }
            else -> {
                Timber.d("Deduct K Dollar: set kdp UI")
                ResUtil.loadImage(binding.deductKDollarCloseButton, "K11oneapp_gen_close")
                // KDP mode pads the close image by 7 dp on every side, while the normal branch
                // clears the padding to 0.
                binding.deductKDollarCloseButton.setPadding(LayoutUtil.dpToPx(7f), LayoutUtil.dpToPx(7f),
                    LayoutUtil.dpToPx(7f), LayoutUtil.dpToPx(7f))
                binding.deductKDollarTitleView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                binding.deductKDollarTitleView.setFontBase(Style1.heading3)
                binding.deductKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_deduct_header")
                binding.deductKDollarMaxKDollarTitleView.setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
                binding.deductKDollarMaxKDollarTitleView.setFontBase(Style1.subHeading)
                binding.deductKDollarMaxKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_availableBalance")
                binding.deductKDollarMaxKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(20f)
                binding.deductKDollarMaxKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(20f)
                ResUtil.loadImage(binding.deductKDollarMaxKDollarIconView, "K11oneapp_gen_kdollar_gold")
                binding.deductKDollarMaxKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
                binding.deductKDollarMaxKDollarAmountView.setFontBase(Style1.body1Emphasis)
                binding.deductKDollarMaxKlubPointAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
                binding.deductKDollarMaxKlubPointAmountView.setFontBase(Style1.body2)
                // Uses the same format key as the KDP branch of setKDollarInfo, with "-" until
                // maxKlubPoint is known.
                binding.deductKDollarMaxKlubPointAmountView.text =
                    "(${String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), "-")})"
                binding.deductKDollarReminderPointerView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.common_neutral_6)
                )
                binding.deductKDollarReminderMessageView.setTextColor(ResUtil.getColor(R.color.common_white_100))
                binding.deductKDollarReminderMessageView.setFontBase(Style2.subHeadingThin)
                binding.deductKDollarReminderMessageView.setBackgroundResource(R.drawable.bg_round_corner_reminder_kdp)
                binding.deductKDollarSpendKDollarTitleView.setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
                binding.deductKDollarSpendKDollarTitleView.setFontBase(Style1.subHeading)
                binding.deductKDollarSpendKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_willSpend")
                binding.deductKDollarSpendKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(20f)
                binding.deductKDollarSpendKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(20f)
                ResUtil.loadImage(binding.deductKDollarSpendKDollarIconView, "K11oneapp_gen_kdollar_gold")
                binding.deductKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
                binding.deductKDollarSpendKDollarAmountView.setFontBase(Style1.heading1)
                binding.deductKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
                binding.deductKDollarSpendKDollarDescView.setFontBase(Style1.body2)
                binding.deductKDollarSpendKDollarDescView.text =
                    String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), "-")
                binding.deductKDollarNumPadMax.text = ResUtil.getString("v4_kdp_member_kd_use_numPad_max")
                ResUtil.loadImage(binding.deductKDollarNumPadDelete, "K11oneapp_gen_backspace")
                binding.deductKDollarConfirmButton.setTextColor(ResUtil.getColor(R.color.common_white_100))
                binding.deductKDollarConfirmButton.setFontBase(Style1.buttonText)
                binding.deductKDollarConfirmButton.setBackgroundTintList(ColorStateList.valueOf(ResUtil.getColor(R.color.kdp_gold_3)))
                binding.deductKDollarConfirmButton.text = ResUtil.getString("v4_kdp_member_kd_use_deduct_submit_btn")
            }
        }
    }

    /**
     * Created with the fragment, but binding is only read inside onSingleClick, which runs after
     * the view is inflated.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view matches no id, so nothing happens.
            when (v?.getId()) {
                binding.deductKDollarCloseButton.id -> {
                    dismiss()
                }
                binding.deductKDollarConfirmButton.id -> {
                    // Posts the interactor's current amount, or 0 when there is no interactor,
                    // before dismissing.
                    EventBus.getDefault().post(DeductKDollarEvent(interactor?.getCurrentKDollar() ?: 0))
                    dismiss()
                }
                binding.deductKDollarConfirmInvisibleButton.id -> {
                    // Shake the amount to signal that it cannot be confirmed yet
                    ObjectAnimator.ofFloat(binding.deductKDollarSpendKDollarAmountView, View.TRANSLATION_X, -12f, 12f).apply {
                        // Two 100 ms legs: the first swings from -12 to 12 px, and on its end the
                        // second goes from 12 back to 0, so the amount settles at its rest
                        // position.
                        duration = 100L
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationEnd(animation: Animator) {
                                ObjectAnimator.ofFloat(binding.deductKDollarSpendKDollarAmountView, View.TRANSLATION_X, 12f, 0f).apply {
                                    duration = 100L
                                }.start()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // empty
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                // empty
                            }

                            override fun onAnimationStart(animation: Animator) {
                                // empty
                            }
                        })
                        start()
                    }
                    // The warning color stays until the next setKDollarInfo call applies the
                    // model's color again.
                    when (!GlobalKDPData.getIsKDPMode()) {
                        true -> binding.deductKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.utility_red))
                        else -> binding.deductKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_error))
                    }
                }
            }
        }
    }

    /**
     * Delegates to onNumPadClick, which maps the tapped view's id to an interactor call.
     */
    private val numPadClickListener = View.OnClickListener { view ->
        onNumPadClick(view)
    }

    /**
     * Digit keys pass their digit 0 to 9, delete passes -1 and max calls
     * changeCurrentKDollarToMax; any other id does nothing.
     */
    private fun onNumPadClick(view: View?) {
        when (view?.id) {
            R.id.deductKDollarNumPad1 -> interactor?.changeCurrentKDollar(1)
            R.id.deductKDollarNumPad2 -> interactor?.changeCurrentKDollar(2)
            R.id.deductKDollarNumPad3 -> interactor?.changeCurrentKDollar(3)
            R.id.deductKDollarNumPad4 -> interactor?.changeCurrentKDollar(4)
            R.id.deductKDollarNumPad5 -> interactor?.changeCurrentKDollar(5)
            R.id.deductKDollarNumPad6 -> interactor?.changeCurrentKDollar(6)
            R.id.deductKDollarNumPad7 -> interactor?.changeCurrentKDollar(7)
            R.id.deductKDollarNumPad8 -> interactor?.changeCurrentKDollar(8)
            R.id.deductKDollarNumPad9 -> interactor?.changeCurrentKDollar(9)
            R.id.deductKDollarNumPad0 -> interactor?.changeCurrentKDollar(0)
            // -1 is the delete signal, kept apart from the digit values 0 to 9.
            R.id.deductKDollarNumPadDelete -> interactor?.changeCurrentKDollar(-1)
            R.id.deductKDollarNumPadMax -> interactor?.changeCurrentKDollarToMax()
        }
    }

    /**
     * Runs once the dialog is shown, when design_bottom_sheet exists. Setting the peek height to
     * the full screen height makes the sheet open at full height instead of partly collapsed.
     */
    private fun onSheetShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.valmera.projectsea.R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).peekHeight = LayoutUtil.getScreenHeight(activity)
    }

    /**
     * Argument keys for building the fragment's Bundle: the total as a float, the section as a
     * string compared with DeductKDollarSection keys, and the point balance as a
     * KDPUserPointBalance.
     */
    companion object {
        const val EXTRA_KEY_TOTAL_AMOUNT = "total_amount"
        const val EXTRA_KEY_SECTION = "section"
        const val EXTRA_KEY_KDP_POINT_BALANCE = "kdp_point_balance"
    }
}
