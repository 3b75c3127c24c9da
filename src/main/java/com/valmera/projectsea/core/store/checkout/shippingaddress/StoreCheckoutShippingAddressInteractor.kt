/*
 * Keeps the shipping-address form state for store checkout, checks it, labels the district choices
 * and submits it to the server. Text fields arrive through setInputtedValues and a district
 * through setDistrict. Both update the shared shippingAddress, creating it if it is null, and
 * refresh the save button; setDistrict also redraws the form through setData.
 * updateShippingAddress sends the stored address through StoreWorker and hands each outcome to the
 * presenter. District choices are matched by their position in districts, so the label list and
 * the selected index follow that list's order.
 */
package com.valmera.projectsea.core.store.checkout.shippingaddress

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShippingAddressOption
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.request.StoreShoppingCartInfoRequest
import com.valmera.projectsea.common.request.StoreShoppingCartRequest
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.StoreWorker

class StoreCheckoutShippingAddressInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: StoreCheckoutShippingAddressPresenter,
    private val editMode: Boolean,
    var shippingAddress: ShippingAddress?,
    var districts: ArrayList<StoreShippingAddressOption>?
) {
    private val storeWorker = StoreWorker(ServerSource())

    fun updateSaveButtonState() {
        val valid = shippingAddress?.let {
            // Saving needs a non-blank name, number and first address line plus a district id
            // other than -1; addressLine2 is optional, and a null address or null districtId
            // counts as invalid.
            !it.contactName.isNullOrBlank() && !it.contactNumber.isNullOrBlank() && !it.addressLine1.isNullOrBlank() && (it.districtId ?: -1) != -1
        } ?: false

        presenter.enableSaveButton(valid)
    }

    // Appends the formatted extra shipping fee to the district name when one applies
    fun getDistrictLabel(district: StoreShippingAddressOption?): String {
        // A null district or a null fee counts as 0, which gives just the name, or "" for a null
        // district.
        val extraShippingFee = district?.extraShippingFee ?: 0f

        // Only a strictly positive fee uses the extra-fee format, with the price format nested
        // inside it; "-" stands in when currency conversion returns null.
        return if (extraShippingFee > 0) {
            String.format(
                ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_district_with_extra_fee"),
                district?.name ?: "",
                String.format(
                    ResUtil.getString("v3_k11_store_common_product_item_lbl_price"),
                    convertToCurrencyString(district!!.extraShippingFee!!, 2, true) ?: "-"
                )
            )
        } else {
            district?.name ?: ""
        }
    }

    /**
     * Labels keep the order of districts, so an index in this list picks the same entry in
     * districts; this is empty when districts is null.
     */
    fun getDistrictStrs(): ArrayList<String> {
        val results: ArrayList<String> = ArrayList()
        districts?.let {
            for (district in it) {
                results.add(getDistrictLabel(district))
            }
        }

        return results
    }

    fun getSelectedDistrictIndex(): Int {
        districts?.let {
            for (index in it.indices) {
                // A missing address or districtId compares as -1, and the first matching district
                // wins.
                if (it[index].id == shippingAddress?.districtId ?: -1) {
                    return index
                }
            }
        }

        // Also returned when districts is null or no id matches.
        return -1
    }

    fun setData() {
        shippingAddress?.let {
            // Only a blank district label is filled in, so a label already stored is kept.
            if (it.district.isNullOrBlank()) {
                it.district = if (getSelectedDistrictIndex() >= 0) getDistrictLabel(districts?.get(getSelectedDistrictIndex())) else ""
            }
        }
        presenter.setData(editMode, shippingAddress)
        updateSaveButtonState()
    }

    /**
     * index must lie inside districts, because get throws for an index out of range.
     */
    fun setDistrict(index: Int) {
        if (shippingAddress == null) {
            // The text fields start empty, so the save button stays off until they are entered.
            shippingAddress = ShippingAddress("", "", "", "", districts?.get(index)?.id ?: -1, getDistrictLabel(districts?.get(index)))
        } else {
            shippingAddress!!.districtId = districts?.get(index)?.id ?: -1
            shippingAddress!!.district =  getDistrictLabel(districts?.get(index))
        }

        setData()
    }

    /**
     * Unlike setDistrict, this refreshes only the save button and leaves the form fields as they
     * are.
     */
    fun setInputtedValues(contactName: String, contactNumber: String, addressLine1: String, addressLine2: String) {
        if (shippingAddress == null) {
            // -1 marks "no district yet", which keeps the address invalid until a district is
            // picked.
            shippingAddress = ShippingAddress(contactName, contactNumber, addressLine1, addressLine2, -1, "")
        } else {
            shippingAddress?.let {
                it.contactName = contactName
                it.contactNumber = contactNumber
                it.addressLine1 = addressLine1
                it.addressLine2 = addressLine2
            }
        }

        updateSaveButtonState()
    }

    /**
     * Does nothing when shippingAddress is null, and sends the stored values without checking them
     * again.
     */
    fun updateShippingAddress() {
        shippingAddress?.let {
            val request = StoreShoppingCartRequest(
                StoreShoppingCartInfoRequest(
                    it.contactName,
                    it.contactNumber,
                    it.addressLine1,
                    it.addressLine2 ?: "",
                    it.districtId ?: -1,
                    null,
                    null
                ), null, null, null, "android", LocaleManager.getCurrentLanguageCode()!!)

            storeWorker.updateStoreShoppingCartItem(disposableManager, request,object : StoreWorker.PostUpdateStoreShoppingCartCallback{
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess(shoppingCart: StoreShoppingCart?) {
                    presenter.onComplete(shoppingCart)
                }
            })
        }
    }
}
