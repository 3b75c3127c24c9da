/*
 * Backs the laundry checkout screen with LiveData for the collection details, the ordered items, a
 * terms-agreement flag, the confirm button state, the created order number and errors. setForm
 * fills the detail fields from a collection-time form, and setItemList flattens grouped services
 * into display rows. postApiCreateOrder builds its request from both of these, so both must be
 * called first. If the form was never set, no request is sent, and if the item list was never set,
 * the request has no products. The confirm button starts disabled and is enabled by agreeing to
 * the terms. It shows LOADING while the order request runs and returns to ENABLE when the request
 * ends.
 */
package com.valmera.projectsea.laundry.al.checkout.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALLaundryOrderRequest
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutItem
import com.valmera.projectsea.laundry.al.checkout.model.CheckoutProductItem
import com.valmera.projectsea.laundry.al.checkout.usecase.ALLaundryCheckoutUseCase
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType
import com.valmera.projectsea.laundry.al.selectcollectiontime.model.ALLaundrySelectCollectionTimeForm
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem

class ALLaundryCheckoutViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALLaundryCheckoutUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val _errorData = MutableLiveData<Result<Unit>>()

    /**
     * No type is declared here, so this exposes the MutableLiveData itself rather than a read-only
     * LiveData; postApiCreateOrder writes failures through it as Result.OnError.
     */
    val errorLiveData
        get() = _errorData

    private val _checkoutItemData = MutableLiveData<ALLaundryCheckoutItem>()

    val checkoutItemLiveData: LiveData<ALLaundryCheckoutItem>
        get() = _checkoutItemData

    private val _collectionDate = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_date_title")
        )
    )

    val collectionDateLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _collectionDate

    private val _collectionTime = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_time_title")
        )
    )

    val collectionTimeLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _collectionTime

    private val _contactName = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_name_title")
        )
    )

    val contactNameLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _contactName

    /**
     * When this initializer runs, no checkout item has been set, so content starts null. setForm
     * later fills only inputValue.
     */
    private val _contactPhone = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_phone_title"),
            content = checkoutItemLiveData.value?.collectionTimeForm?.contactPhone
        )
    )

    val contactPhoneLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _contactPhone

    private val _email = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_email_title")
        )
    )

    val emailLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _email

    private val _address = MutableLiveData(
        OneAppEditTextDisplayModel(
            OneAppButtonType.DISPLAY,
            getAppString("v4_al_resi_laundry_order_checkout_address_title")

        )
    )

    val addressLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = _address

    /**
     * The button stays DISABLE until toggleAgreeTnc enables it.
     */
    private val _checkoutButton = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_resi_laundry_order_checkout_confirm_btn"),
            OneAppButtonStatus.DISABLE
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel>
        get() = _checkoutButton

    private val _orderItemLiveData = MutableLiveData<List<ALLaundryOrderItem>>(emptyList())

    val orderItemLiveData: LiveData<List<ALLaundryOrderItem>>
        get() = _orderItemLiveData

    /**
     * The model carries its own callback, so the view can flip the agreement by invoking it
     * without a reference to this view model.
     */
    private val _agreeTncLiveData = MutableLiveData(
        ALLaundryCheckoutAgree(
            false,
            ::toggleAgreeTnc
        )
    )

    val isAgreeTncLiveData: LiveData<ALLaundryCheckoutAgree>
        get() = _agreeTncLiveData

    private val _orderNoLiveData = MutableLiveData<String>()

    val orderNoLiveData: LiveData<String>
        get() = _orderNoLiveData

    private fun toggleAgreeTnc() {
        // The flag is read before the post below, so the button is set from the old value. If the
        // flag was false, it is posted as true and the button becomes ENABLE at once. The flag
        // itself changes only when postValue dispatches to the main thread.
        val isAgree = _agreeTncLiveData.value?.isAgree ?: false
        _agreeTncLiveData.postValue(_agreeTncLiveData.value?.copy(isAgree = !isAgree))
        _checkoutButton.value = _checkoutButton.value?.copy(
            status = if (!isAgree)
                OneAppButtonStatus.ENABLE
            else
                OneAppButtonStatus.DISABLE
        )
    }

    /**
     * Sends a new order for the given estate. The unit id comes from the user's property whose
     * estateId, as a string, equals the argument; for example, "12" matches a property with
     * estateId 12. If no property matches or no form was set, the method returns without a request
     * or an error.
     */
    fun postApiCreateOrder(estateId: String) {
        val userData = ALUserManager.userLiveData.value
        val unitId = userData?.propertyList?.find { it.estateId.toString() == estateId }?.unitId

        // SESSION header rows carry a null id, so only ITEM rows reach the request. A row with no
        // quantity is sent with quantity 0.
        val items = _orderItemLiveData.value?.filter {
            it.orderItemType == ALLaundryOrderItemType.ITEM && it.id != null
        }?.map {
            CheckoutProductItem(
                id = it.id,
                quantity = it.quantity?.toInt() ?: 0
            )
        } ?: emptyList()

        val checkoutData = _checkoutItemData.value
        val form = checkoutData?.collectionTimeForm

        if (unitId != null && form != null) {
            val name = form.contactName
            val phone = form.contactPhone
            val email = form.email
            // A missing collection date or time is sent as an empty string rather than blocking
            // the request.
            val collectDate = form.collectionDate?.postApiDate ?: ""
            val collectTIme = form.collectionTime ?: ""

            val requestBody = ALLaundryOrderRequest(
                items.map { ALLaundryOrderRequest.Product(it.id, it.quantity) },
                0,
                unitId,
                collectDate,
                collectTIme,
                name,
                phone,
                email
            )

            // doOnSubscribe switches the button to LOADING when the request starts. doFinally sets
            // it back to ENABLE after either success or failure.
            usecase.createLaundryOrder(estateId, requestBody)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    _checkoutButton.value = _checkoutButton.value?.copy(
                        status = OneAppButtonStatus.LOADING
                    )
                }
                .doFinally {
                    enableButton(this)
                }
                .subscribe({
                    // The order number from the use case is published for the view to observe.
                    _orderNoLiveData.value = it
                }, { t ->
                    val error = ALErrorHandler().extraError(t)
                    errorLiveData.value = Result.OnError(error)
                })
        }
    }

    /**
     * Stores the form with its totals, then copies each value into the matching field's
     * inputValue, keeping that field's type and title. Fields are read back from
     * _checkoutItemData, which was just assigned synchronously, so they always reflect this call's
     * form. Date and address use their display forms, while the request later uses postApiDate.
     */
    fun setForm(collectionTimeForm: ALLaundrySelectCollectionTimeForm, totalAmount: Double, totalQuantity: Int) {
        _checkoutItemData.value = ALLaundryCheckoutItem(collectionTimeForm, totalAmount, totalQuantity)
        _collectionDate.value = _collectionDate.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.collectionDate?.displayDate
        )
        _collectionTime.value = _collectionTime.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.collectionTime
        )
        _contactName.value = _contactName.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.contactName
        )
        _contactPhone.value = _contactPhone.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.contactPhone
        )
        _email.value = _email.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.email
        )
        _address.value = _address.value?.copy(
            inputValue = _checkoutItemData.value?.collectionTimeForm?.address?.displayAddress
        )
    }

    /**
     * Replaces the whole row list. Each group becomes one SESSION row followed by one ITEM row per
     * sub-item, with the quantity stored as a string. For example, a group with two sub-items
     * yields three rows: a header and two items.
     */
    fun setItemList(list: List<ExpendableItem<LaundryServiceItem.LaundryServiceGroup, LaundryServiceItem.LaundryServiceSubItem>>) {
        val orderItemList = mutableListOf<ALLaundryOrderItem>()
        list.forEach {
            orderItemList.add(
                ALLaundryOrderItem(
                    orderItemType = ALLaundryOrderItemType.SESSION,
                    name = it.groupItem.name,
                    id = null
                )
            )

            it.subItem.forEach { subItem ->
                orderItemList.add(
                    ALLaundryOrderItem(
                        orderItemType = ALLaundryOrderItemType.ITEM,
                        name = subItem.name,
                        quantity = subItem.selectedQuantity.toString(),
                        id = subItem.id
                    )
                )
            }
        }
        _orderItemLiveData.value = orderItemList
    }

    companion object {
        /**
         * A companion function has no instance, so the view model is passed in explicitly;
         * doFinally passes this. It sets ENABLE without checking the agreement flag.
         */
        private fun enableButton(viewModel: ALLaundryCheckoutViewModel) {
            viewModel._checkoutButton.value = viewModel._checkoutButton.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        }
    }

}
