/*
 * A short-lived routing screen that takes a K11ParkingBundle from its intent and decides which
 * parking flow to open next. After the view is bound, routeByEndPoint looks at the endpoint. Some
 * endpoints open K11ParkingActivity straight away, some first check login, and others ask the view
 * model for the user's cars and carry on when getCarLiveData emits. The car count then picks a
 * path: the max-car dialog, a find-car screen, direct redemption, or a select-car bottom sheet
 * whose answer returns through the fragment result listener set up in onCreate. Most paths finish
 * this activity once they have started the next screen or a dialog is dismissed.
 */
package com.valmera.projectsea.parking.k11

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.ActivityBeforeParkingBinding
import com.valmera.projectsea.parking.k11.event.DialogCancelEvent
import com.valmera.projectsea.parking.k11.event.RefreshCarParkingLandingUIEvent
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomBundle
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BeforeParkingActivity : BaseBindingActivity<ActivityBeforeParkingBinding>() {

    /**
     * Lazy, so the intent is first read when the view model or getCurMallCode needs it. getBundle
     * throws if the extra is missing, so a bad intent fails at that first access.
     */
    val bundle by lazy { getBundle(intent) }
    /**
     * The bundle is passed to the view model as a Koin parameter, so building the view model also
     * forces the bundle to load.
     */
    val viewModel by viewModel<BeforeParkingViewModel> { parametersOf(bundle) }

    override val screenType: OneAppScreen
        get() = OneAppScreen.PreProcess

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_before_parking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this activity as lifecycle owner, so the select-car sheet's
        // result reaches the activity while it is started. The lambda's bundle parameter is the
        // result Bundle, not the bundle property.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_SELECT_CAR, this
        ) { requestKey, bundle -> onSelectCarResult(requestKey, bundle) }
    }

    private fun onSelectCarResult(
        requestKey: String, bundle: Bundle
    ) {
        // Ignores results filed under any other request key.
        if (requestKey != REQUEST_SELECT_CAR) return
        // The safe cast gives null when the result is missing or of another type. Null falls to
        // the else branch and is treated as a cancel.
        val result =
            bundle.getParcelable<Parcelable>(RESULT_SELECT_CAR) as? K11ParkingSelectCarBottomItem
        when (result) {
            is K11ParkingSelectCarBottomItem.Item -> {
                // A picked car goes straight to redemption using that car's hours and name.
                openRedemption(result.kDollarHour, result.carName)
            }
            is K11ParkingSelectCarBottomItem.FindAnotherVehicle -> {
                // this.bundle is needed because the parameter named bundle shadows the property.
                // The car list from the sheet result is reused as the find-car list.
                openK11Parking(
                    bundle = this.bundle.copy(
                        endPoint = K11ParkingEndPoint.FindMyCarAfterRedemption(
                            parkingMall = this.bundle.endPoint.parkingMall,
                            myCarItemList = result.myCarItemList)
                    )
                )
            }
            else -> {
                // Posts DialogCancelEvent(true) before closing so code listening for the event
                // learns the flow ended with no car chosen.
                EventBus.getDefault().post(DialogCancelEvent(true))
                close()
            }
        }

    }

    override fun afterView() {
        super.afterView()
        // The view model and loading model are bound before routing, so any loading UI shown while
        // getMyCar runs already has its data.
        bindings.vm = viewModel
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light, style = bundle.appStyle
        )
        routeByEndPoint()
    }

    override fun observe() {
        super.observe()
        // Only endpoints that called getMyCar in routeByEndPoint lead here. Each list is passed
        // with isFilterList false, so the view model's list is used without the lpn and entryTime
        // filter.
        viewModel.getCarLiveData.observe(this) { list ->
            when (bundle.endPoint) {
                is K11ParkingEndPoint.BeforeFindMyCar, is K11ParkingEndPoint.FindMyCarAfterLoginRegister -> {
                    goToFindMyCar(list!!, false)
                }
                is K11ParkingEndPoint.BeforeRedemption -> {
                    goToRedemption(list!!, false)
                }
                is K11ParkingEndPoint.FindMyCarAfterRedemption,
                is K11ParkingEndPoint.RedemptionAfterLoginRegister,
                -> {
                    // For these two endpoints, the landing UI is told to refresh with the view
                    // model's k11MyCar before the redemption flow starts.
                    EventBus.getDefault().post(RefreshCarParkingLandingUIEvent(viewModel.k11MyCar))
                    goToRedemption(list!!, false)
                }
                else -> {}
            }
        }
        // When the car fetch is reported invalid, this activity just closes without opening
        // another screen.
        viewModel.getCarInvalidLiveData.observe(this) {
            close()
        }
    }

    private fun routeByEndPoint() {
        when (val endPoint = bundle.endPoint) {
            is K11ParkingEndPoint.Landing -> {
                openK11Parking(bundle)
            }
            is K11ParkingEndPoint.BeforeFindMyCar -> {
                // Find-my-car needs a logged-in user, so a guest is offered the login dialog
                // instead. The redemption login check is done inside goToRedemption.
                if (K11UserManager.isLogin()) {
                    goToFindMyCar(endPoint.myCarItemList)
                } else {
                    showLoginReminderDialog(LoginRegisterEndPoint.FromK11ParkingFindMyCar(bundle.endPoint.parkingMall))
                }
            }
            is K11ParkingEndPoint.BeforeRedemption -> {
                goToRedemption(endPoint.myCarItemList)
            }
            is K11ParkingEndPoint.FindMyCarAfterRedemption,
            is K11ParkingEndPoint.RedemptionAfterLoginRegister,
            is K11ParkingEndPoint.FindMyCarAfterLoginRegister,
            -> {
                // These endpoints have no car list yet. Routing goes on in the getCarLiveData
                // observer once the fetch completes.
                viewModel.getMyCar()
            }
            is K11ParkingEndPoint.TestForQA -> {
                openK11Parking(bundle)
            }
            else -> {}
        }
    }

    fun goToFindMyCar(myCarItemList: List<K11ParkingMyCarItem>, isFilterList: Boolean = true) {
        // Filtering keeps only cars whose lpn and entryTime are both non-null and non-empty.
        val validMyCarItemList = if (isFilterList) {
            myCarItemList.filter {
                !it.lpn.isNullOrEmpty() && !it.entryTime.isNullOrEmpty()
            }
        } else {
            myCarItemList
        }
        val maxCar = GlobalOneAppData.getMaxCarByMall(bundle.endPoint.parkingMall)
        // The limit is per parking mall. For example, with maxCar 3, three valid cars show the
        // max-car dialog and two open FindMyCar with those two cars.
        if (validMyCarItemList.size >= maxCar) {     // max car
            showMaxCarDialog()
        } else {
            openK11Parking(
                bundle = bundle.copy(
                    endPoint = K11ParkingEndPoint.FindMyCar(
                        parkingMall = bundle.endPoint.parkingMall,
                        myCarItemList = validMyCarItemList
                    )
                )
            )
        }
    }

    fun goToRedemption(myCarItemList: List<K11ParkingMyCarItem>, isFilterList: Boolean = true) {
        val validMyCarItemList = if (isFilterList) {
            myCarItemList.filter {
                !it.lpn.isNullOrEmpty() && !it.entryTime.isNullOrEmpty()
            }
        } else {
            myCarItemList
        }
        // A guest sees the login reminder, which routes back through FromK11ParkingRedemption.
        if (K11UserManager.isLogin()) {
            val size = validMyCarItemList.size
            when {
                // With no cars, redemption falls back to the find-car flow under
                // FindMyCarAfterRedemption with an empty list.
                validMyCarItemList.isEmpty() -> {
                    // no car
                    openK11Parking(
                        bundle = bundle.copy(
                            endPoint = K11ParkingEndPoint.FindMyCarAfterRedemption(
                                parkingMall = bundle.endPoint.parkingMall,
                                myCarItemList = validMyCarItemList
                            )
                        )
                    )
                }
                size == 1 -> {
                    //Direct to reminder/redemption screen
                    val selCar = validMyCarItemList.firstOrNull()
                    // With exactly one car, firstOrNull returns it. A null kDollarHours becomes
                    // 0.0, which openRedemption turns into the reminder screen.
                    openRedemption(selCar?.kDollarHours ?: 0.0, selCar?.lpn ?: "")
                }
                else -> {
                    //Go to select car from list
                    K11ParkingRoutine.goToSelectCar(K11ParkingSelectCarBottomBundle(validMyCarItemList), this)
                }
            }
        } else {
            showLoginReminderDialog(LoginRegisterEndPoint.FromK11ParkingRedemption(bundle.endPoint.parkingMall))
        }
    }

    fun openRedemption(kDollarHour: Double, carName: String) {
        openK11Parking(
            bundle = bundle.copy(
                endPoint = if (kDollarHour > 0.0) {
                    K11ParkingEndPoint.Redemption(
                        parkingMall = bundle.endPoint.parkingMall,
                        carName = carName,
                    )
                } else {
                    K11ParkingEndPoint.RedemptionReminder(
                        parkingMall = bundle.endPoint.parkingMall,
                        carName = carName,
                    )
                },
            ),
        )
    }

    fun showLoginReminderDialog(
        loginEndPoint: LoginRegisterEndPoint,
        contentDescriptionContent: String = "text_findMyCar_error_login",
        contentDescriptionPrimaryButton: String = "button_findMyCar_error_login",
        contentDescriptionNegativeButton: String = "button_findMyCar_error_cancel"
    ) {
        // Login closes this screen and opens the login flow with AppStyle.K11 and the given
        // endpoint, whatever bundle.appStyle is. Cancel posts DialogCancelEvent(true) and closes,
        // the same as a cancelled car selection.
        dialogManager.showDoubleButtonDialog(
            appStyle = bundle.appStyle,
            title = "v5_k11_parkingV2_findCar_not_login_reminder_title".getAppString(),
            message = "v5_k11_parkingV2_findCar_not_login_reminder_msg".getAppString(),
            primaryButtonText = "v5_k11_parkingV2_findCar_not_login_reminder_login_btn".getAppString(),
            negativeButtonText = "v5_k11_parkingV2_findCar_not_login_reminder_cancel_btn".getAppString(),
            primaryButtonAction = {
                close()
                routeToPage(
                    bundle = LoginRegisterBundle(
                        appStyle = AppStyle.K11,
                        mallCode = bundle.mallCode,
                        endPoint = loginEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            },
            negativeButtonAction = {
                EventBus.getDefault().post(DialogCancelEvent(true))
                close()
            },
        )
    }

    fun showMaxCarDialog() {
        // The single OK button only closes this screen, so the user goes back to wherever they
        // came from.
        dialogManager.showSingleButtonDialog(
            appStyle = bundle.appStyle,
            title = "v5_k11_parkingV2_findCar_max_car_reminder_title".getAppString(),
            text = "v5_k11_parkingV2_findCar_max_cars_reminder_msg".getAppString(),
            button = "v5_k11_parkingV2_findCar_reminder_ok_btn".getAppString(),
            onClick = { close() },
        )
    }

    override fun finish() {
        super.finish()
        // Zero animation ids mean finishing shows no exit transition. This lets the next screen's
        // enter animation play alone.
        overridePendingTransition(0, 0)
    }

    fun openK11Parking(bundle: K11ParkingBundle) {
        // The next screen is started before this one finishes, then the left-in-left-out enter
        // animation is applied to the change.
        this.startActivity(
            K11ParkingActivity.getIntent(
                context = this, bundle = bundle
            )
        )
        close()
        navigateEnterAnimation(this, NavigationEnterStyle.LeftInLeftOut)
    }

    private fun close() {
        finish()
    }

    companion object {
        /**
         * REQUEST_SELECT_CAR is the request key onSelectCarResult listens for, and
         * RESULT_SELECT_CAR is the result Bundle key it reads the chosen item from.
         */
        const val REQUEST_SELECT_CAR = "REQUEST_SELECT_CAR"
        const val RESULT_SELECT_CAR = "RESULT_SELECT_CAR"

        fun getBundle(intent: Intent): K11ParkingBundle {
            // Throws when the extra is absent or is not a K11ParkingBundle. The key must match the
            // one getIntent writes.
            return intent.getParcelableExtra<Parcelable>("extra_parking_bundle") as? K11ParkingBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(
            context: Context,
            bundle: K11ParkingBundle
        ): Intent {
            // The bundle is wrapped in a Bundle under the key getBundle reads, so the two methods
            // must keep the same key.
            return Intent(context, BeforeParkingActivity::class.java).apply {
                val data = Bundle().apply {
                    putParcelable("extra_parking_bundle", bundle)
                }
                putExtras(data)
            }
        }
    }
}
