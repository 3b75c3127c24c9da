/*
 * Collects a car number and a way of entry, then asks the view model to find the car; success ends
 * the flow by posting a FindMyCarCompleteEvent and finishing the activity. onCreate registers the
 * listener for entry-method results, switches the window to pan mode and prefills the form.
 * onCreateView hands the view models and theme models to data binding, and afterView wires the
 * clicks and a global layout listener that tracks the soft keyboard. Choosing a parking ticket
 * leaves for QR scanning instead of storing the method. onDestroy restores the input mode and
 * removes the layout listener.
 */
package com.valmera.projectsea.parking.k11.findmycar.landing

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.event.k11.FindMyCarCompleteEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFindMyCarLandingBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel.K11ParkingFindMyCarLandingViewModel
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeBundle
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11ParkingFindMyCarLandingFragment : BaseFragment<FragmentK11ParkingFindMyCarLandingBinding>() {
    override val screenName: String
        get() = "k11-parkingv2-findcar"
    override val screenCategoryPageId: String
        get() = "k11-parkingv2"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override fun layout(): Int {
        return R.layout.fragment_k11_parking_find_my_car_landing
    }

    /**
     * Parsed on first access. toBundle throws when the argument is absent, so instances must be
     * built through create().
     */
    private val bundleArgs by lazy { toBundle(arguments) }
    /**
     * The left icon runs the same onBackClick used for the system back press, so both paths close
     * the screen alike.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            leftIconSize = OneAppActionBarIconSize.size40x40,
            title = getAppString("v5_k11_parkingV2_findCar_header"),
            leftIconListener = { onBackClick() }
        )
    }
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = null,
            backgroundColorRes = R.color.common_white_100,
            titleColorRes = R.color.common_neutral_6
        )
    }

    /**
     * Scoped to the activity, so its bundle (end point, mall code, app style) is shared with the
     * other screens of the activity.
     */
    private val parkingViewModel: K11ParkingViewModel by activityViewModels()
    /**
     * Gets this screen's bundle plus the parking mall read from the activity-wide end point.
     */
    private val findMyCarViewModel: K11ParkingFindMyCarLandingViewModel by viewModel {
        parametersOf(findMyCarBundle, parkingViewModel.bundle.endPoint.parkingMall)
    }

    private val findMyCarBundle: K11ParkingFindMyCarLandingBundle
        get() = bundleArgs

    private val editTextThemeModel: OneAppEditTextThemeModel by lazy {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        OneAppEditTextThemeModel(
            R.color.k11_gold_4,
            Style1.subHeading,

            R.color.common_neutral_6,
            Style1.body1,

            R.color.common_neutral_4,

            R.color.common_neutral_3,
            R.color.common_error,
            Style1.body2,

            R.color.common_neutral_4,
            Style1.body2,

            R.color.common_black_10,
            R.color.k11_gold_5,
            R.drawable.drawable_editext_cursor_k11
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only results posted on this fragment's child fragment manager under
        // REQUEST_CHANGE_ENTRY_METHOD reach onEntryMethodResult. Passing this as owner ties the
        // listener to the fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            REQUEST_CHANGE_ENTRY_METHOD,
            this
        ) { key, bundle ->
            onEntryMethodResult(key, bundle)
        }
        // Pan mode shifts the window instead of resizing it when the keyboard opens; onDestroy
        // sets ADJUST_NOTHING back.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Runs in onCreate, so the form is prefilled once per fragment instance rather than on
        // each view recreation.
        findMyCarViewModel.prefillData()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables can only be set after super.onCreateView has inflated the layout.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = findMyCarViewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light
            )
            binding.editTextThemeModel = editTextThemeModel
            binding.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }
    }

    override fun observe() {
        super.observe()
        findMyCarViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})
        // The event's method falls back to an empty string when no entry method has been chosen.
        findMyCarViewModel.findCarLiveData.observe(viewLifecycleOwner) {
            handleFindMyCarComplete(
                FindMyCarCompleteEvent(
                    lpn = it.lpn,
                    method = findMyCarViewModel.onEntryMethodSelectedLiveData.value?.firebaseValue ?: ""
                )
            )
        }
    }

    override fun afterView() {
        super.afterView()

        binding.clEntryMethod.onSingleClick {
            //Disallow go to select entry method page if carNumber is empty
            if (findMyCarViewModel.formDataLiveData.value?.carNumber.isNullOrEmpty())
                return@onSingleClick

            goToFindMyCarSelectEntryMethod()
        }
        binding.btnFindNow.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // With nothing selected the API is still called, with EMPTY as the method.
                val method =
                    findMyCarViewModel.onEntryMethodSelectedLiveData.value
                        ?: K11ParkingFindMyCarEntryMethod.EMPTY
                findMyCarViewModel.callFindCarAPI(method)
            }
        }
        binding.clOctopusCheckBoxRoot.setOnClickListener {
            onOctopusRememberClick(it)
        }
        binding.clCreditCardCheckBoxRoot.setOnClickListener {
            onCreditCardRememberClick(it)
        }
        // The listener fires on every layout pass, which is how keyboard opening and closing is
        // noticed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun onOctopusRememberClick(octopusCheckBoxRoot: View) {
        findMyCarViewModel.onOctopusRememberChecked()
    }

    private fun onCreditCardRememberClick(view: View) {
        findMyCarViewModel.onCreditCardRememberChecked()
    }

    private fun goToFindMyCarSelectEntryMethod() {
        K11ParkingRoutine.goToFindMyCarSelectEntryMethod(this)
    }

    private fun onEntryMethodResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            REQUEST_CHANGE_ENTRY_METHOD -> {
                (bundle.getSerializable(RESULT_CHANGE_ENTRY_METHOD) as? K11ParkingFindMyCarEntryMethod)?.let {
                    selectEntryMethod(it)
                }
            }
        }
    }

    private fun selectEntryMethod(targetEntryMethod: K11ParkingFindMyCarEntryMethod) {
        when (targetEntryMethod) {
            // A parking ticket is never stored as the selected method here; the user is sent to QR
            // scanning with the current car number.
            K11ParkingFindMyCarEntryMethod.PARKING_TICKET -> {
                goToScanQRCode()
            }

            else -> {
                // Reselecting the current method keeps what was typed. Switching clears both input
                // fields and the view model's entry details before the new method is stored.
                if (findMyCarViewModel.onEntryMethodSelectedLiveData.value != targetEntryMethod) {
                    binding.edtOctopus.setInputValue("")
                    binding.edtCreditCard.setInputValue("")
                    findMyCarViewModel.clearAllEntryMethodDetail()
                    findMyCarViewModel.onEntryMethodUpdate(targetEntryMethod)
                }
            }
        }
    }

    /**
     * Nothing happens when the host is not a K11ParkingActivity.
     */
    private fun goToScanQRCode() {
        (requireActivity() as? K11ParkingActivity)?.let { activity ->
            val bundle = K11ParkingFindMyCarScanQRCodeBundle(
                carNumber = findMyCarViewModel.formDataLiveData.value?.carNumber ?: "",
                isRememberSearch = findMyCarViewModel.getIsRememberSearch()
            )
            with(K11ParkingRoutine) { activity.goToScanQRCode(bundle) }
        }
    }

    /**
     * Returning true marks the back press as handled, so only onBackClick decides the navigation.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick() {
        (requireActivity() as? K11ParkingActivity)?.let { activity ->
            with(K11ParkingRoutine) { activity.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    /**
     * What happens after a successful search depends on the activity's end point. For any end
     * point other than the two below nothing happens, and the screen stays open.
     */
    private fun handleFindMyCarComplete(event: FindMyCarCompleteEvent) {
        val endPoint = parkingViewModel.bundle.endPoint
        when(endPoint){
            is K11ParkingEndPoint.FindMyCar -> {
                finishWithEvent(event)
            }
            is K11ParkingEndPoint.FindMyCarAfterRedemption -> {
                // The activity is finished first and the parking landing page is then routed to
                // with a new bundle that keeps the app style, mall code and parking mall.
                finishWithEvent(event)
                //open parking landing
                val bundle = K11ParkingBundle(
                    appStyle = parkingViewModel.bundle.appStyle,
                    mallCode = parkingViewModel.bundle.mallCode,
                    endPoint = K11ParkingEndPoint.FindMyCarAfterRedemption(
                        endPoint.parkingMall
                    ),
                    pageCode = PageCode.K11_PARKING_LANDING,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
                routeToPage(bundle)
            }
            else -> {
            }
        }
    }

    private fun finishWithEvent(event: FindMyCarCompleteEvent){
        // The event is posted before the activity is finished.
        EventBus.getDefault().post(event)
        requireActivity().finish()
    }

    /**
     * Treats the gap between the root view's height and the visible window frame as keyboard
     * height. For example, a screen height of 2400 with a frame from top 80 to bottom 1400 gives a
     * visible height of 1320 and a keypadHeight of 1080. That exceeds 800, a third of the screen,
     * so the keyboard counts as open, and the spacer gets height 1080 - 80 - 250 = 750.
     */
    private fun onKeyboardLayoutChanged() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height
        val keypadHeight = screenHeight - (r.bottom - r.top)
        // A gap of at most a third of the screen, such as a status or navigation bar, does not
        // count as an open keyboard.
        val isOpen = keypadHeight > screenHeight / 3

        // The spacer shows only when the keyboard is open and the Octopus or credit card field has
        // focus. Its height is recomputed on every pass, even while hidden.
        binding.viewSpace.visibility = if (isOpen
            && (binding.edtOctopus.editTextFocus || binding.edtCreditCard.editTextFocus)
        ) View.VISIBLE else View.GONE
        binding.viewSpace.layoutParams = binding.viewSpace.layoutParams.apply {
            height = keypadHeight - r.top - 250
        }
    }

    /**
     * Held in a field so the same instance can be removed in onDestroy.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onKeyboardLayoutChanged()
    }

    override fun onDestroy() {
        // Undoes the pan mode set in onCreate before the activity's window goes on to other
        // screens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    companion object {
        /**
         * The single key under which create stores the parcelable bundle and toBundle reads it.
         */
        private const val ARG_BUCKET = "bundle_find_my_car"

        const val REQUEST_CHANGE_ENTRY_METHOD = "REQUEST_CHANGE_ENTRY_METHOD"
        const val RESULT_CHANGE_ENTRY_METHOD = "RESULT_CHANGE_ENTRY_METHOD"
        fun create(bundle: K11ParkingFindMyCarLandingBundle): K11ParkingFindMyCarLandingFragment {
            return K11ParkingFindMyCarLandingFragment().apply {
                arguments = bundleOf(ARG_BUCKET to bundle)
            }
        }

        /**
         * Throws a plain Exception when the Bundle is null or holds nothing under ARG_BUCKET, so a
         * fragment created without arguments fails on first use of its bundle.
         */
        fun toBundle(bundle: Bundle?): K11ParkingFindMyCarLandingBundle {
            val data = bundle?.getParcelable<K11ParkingFindMyCarLandingBundle>(ARG_BUCKET)
                ?: throw Exception("Missing Argument")
            return data
        }
    }
}
