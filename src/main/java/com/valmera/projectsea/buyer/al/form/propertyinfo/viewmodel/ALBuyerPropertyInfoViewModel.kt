/*
 * Builds read-only display state for a buyer property info screen from the property info in the
 * bundle. Everything is derived once in init: the first property and its first carpark are
 * flattened into a BuyerPropertyInfoData. That data then feeds one display-only edit text model
 * per field and a done button model. Each private MutableLiveData has a public LiveData alias, so
 * observers can read values but only this class can post them. No shown code posts new values
 * after construction.
 */
package com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.form.propertyinfo.ALBuyerPropertyInfoBundle
import com.valmera.projectsea.buyer.al.form.propertyinfo.model.BuyerPropertyInfoData

class ALBuyerPropertyInfoViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALBuyerPropertyInfoBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Created with no initial value and not set anywhere in this class, so observers receive
     * nothing until some other code posts to them.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private val formData: MutableLiveData<BuyerPropertyInfoData>
    val formDataLiveData: LiveData<BuyerPropertyInfoData>

    private val totalPurchase: MutableLiveData<OneAppEditTextDisplayModel>
    val totalPurchaseLiveData: LiveData<OneAppEditTextDisplayModel>

    private val address: MutableLiveData<OneAppEditTextDisplayModel>
    val addressLiveData: LiveData<OneAppEditTextDisplayModel>

    private val carparkLot: MutableLiveData<OneAppEditTextDisplayModel>
    val carparkLotLiveData: LiveData<OneAppEditTextDisplayModel>

    private val phase: MutableLiveData<OneAppEditTextDisplayModel>
    val phaseLiveData: LiveData<OneAppEditTextDisplayModel>

    private val floor: MutableLiveData<OneAppEditTextDisplayModel>
    val floorLiveData: LiveData<OneAppEditTextDisplayModel>

    private val parkingInfo: MutableLiveData<OneAppEditTextDisplayModel>
    val parkingInfoLiveData: LiveData<OneAppEditTextDisplayModel>

    private val btn: MutableLiveData<OneAppButtonDisplayModel>
    val btnLiveData: LiveData<OneAppButtonDisplayModel>

    init {
        // Only the first property and its first carpark are read; any further entries in either
        // list are ignored.
        val displayPurchasePrice = bundle.propertyInfo.purchasePrice
        // Address and building fall back to an empty string when there is no property, while
        // phase, floor and detail below stay null.
        val displayAddress = bundle.propertyInfo.property?.firstOrNull()?.address?:""
        val displayBuilding = bundle.propertyInfo.property?.firstOrNull()?.building?:""
        // False when the property list is null or empty, the first property is missing, or its
        // carpark list is null or empty. For example, one property with two carparks gives true.
        val displayHasCarpark = !bundle.propertyInfo.property?.firstOrNull()?.carpark.isNullOrEmpty()
        // These locals shadow the phase and floor properties, which is why the assignments further
        // down qualify them with this@ALBuyerPropertyInfoViewModel.
        val phase = bundle.propertyInfo.property?.firstOrNull()?.carpark?.firstOrNull()?.phase
        val floor = bundle.propertyInfo.property?.firstOrNull()?.carpark?.firstOrNull()?.floor
        val detail = bundle.propertyInfo.property?.firstOrNull()?.carpark?.firstOrNull()?.detail

        // This must be assigned before the field models below, because each of them reads its text
        // from formDataLiveData.value.
        formData = MutableLiveData(
            BuyerPropertyInfoData(
                displayPurchasePrice,
                displayAddress,
                displayBuilding,
                displayHasCarpark,
                phase,
                floor,
                detail,
            )
        )
        formDataLiveData = formData


        // The MutableLiveData constructor sets its value at once, so formDataLiveData.value is
        // already non-null here and the ?. only satisfies the nullable getter.
        totalPurchase = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_purchase_price_title"),
                text = formDataLiveData.value?.displayPurchasePrice
            )
        )
        totalPurchaseLiveData = totalPurchase

        address = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_address_title"),
                text = formDataLiveData.value?.displayAddress
            )
        )
        addressLiveData = address

        carparkLot = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_carpark_lot_title"),
                text = formDataLiveData.value?.displayHasCarpark
            )
        )
        carparkLotLiveData = carparkLot

        // Without the label, the name would resolve to the local val from the top of init, which
        // cannot be reassigned.
        this@ALBuyerPropertyInfoViewModel.phase = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_phase_title"),
                text = formDataLiveData.value?.phase
            )
        )
        phaseLiveData = this@ALBuyerPropertyInfoViewModel.phase

        this@ALBuyerPropertyInfoViewModel.floor = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_floor_title"),
                text = formDataLiveData.value?.floor
            )
        )
        floorLiveData = this@ALBuyerPropertyInfoViewModel.floor

        this@ALBuyerPropertyInfoViewModel.parkingInfo = MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_parking_info_title"),
                text = formDataLiveData.value?.detail
            )
        )
        parkingInfoLiveData = this@ALBuyerPropertyInfoViewModel.parkingInfo


        // The button starts enabled, and because every field is DISPLAY type there is no input
        // that could change its status.
        btn = MutableLiveData(
            OneAppButtonDisplayModel(
                title = getAppString("v4_al_buyer_mortgage_apply_propInfo_done_btn"),
                status = OneAppButtonStatus.ENABLE
            ),
        )
        btnLiveData = btn
    }
}
