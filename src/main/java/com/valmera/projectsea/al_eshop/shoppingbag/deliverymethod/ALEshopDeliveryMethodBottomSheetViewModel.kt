/*
 * Builds the delivery options for one shopping-bag line item and publishes them through a state
 * flow. The InitData event makes handleEvents launch buildDeliveryItems, but only while the flow
 * still holds null. buildDeliveryItems turns the user's qualifying properties into home-delivery
 * rows and the variant's allowed pickup locations into mall or clubhouse rows. Each non-empty
 * group is preceded by a Title row. A row is marked selected when it matches the line item's
 * current delivery choice.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapterItem
import com.valmera.projectsea.al_eshop.util.deliveryAddressForDisplay
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ALEshopDeliveryMethodBottomSheetViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val bundle: ALEshopDeliveryMethodBundle,
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {
    /**
     * Null means the list has not been built yet, which handleEvents relies on; an empty list
     * means it was built but no option qualified.
     */
    private val _methodData = MutableStateFlow<List<DeliveryMethodAdapterItem>?>(null)
    val methodDataFlow: StateFlow<List<DeliveryMethodAdapterItem>?> = _methodData

    fun handleEvents(event: ALEshopDeliveryMethodEvent) {
        when (event) {
            ALEshopDeliveryMethodEvent.InitData -> {
                // This check makes InitData run once: a repeated event does not rebuild the list
                // or reset it while this view model lives.
                if (_methodData.value == null) {
                    viewModelScope.launch {
                        buildDeliveryItems()
                    }
                }
            }
        }
    }

    /**
     * It runs synchronously and replaces the flow value only at the end, so observers never see a
     * half-built list.
     */
    fun buildDeliveryItems() {
        val deliveryMethodItems = mutableListOf<DeliveryMethodAdapterItem>()

        val simpleProduct = bundle.lineItem.productVariant.product
        val variant = bundle.lineItem.productVariant

        // If there is no user data or no property list, the chain yields null and orEmpty turns it
        // into an empty list, so no delivery section is added.
        val homeDeliveryProperties = ALUserManager.getUserData()?.propertyList
            ?.filter { property ->
                val isValidated = property.isUnderValidate == false
                val isRejected = property.isRejected == false
                val noPropertyRestriction = property.estateId in variant.allowDeliveryPropertyIds
                // Property-exclusive products are only deliverable to their own properties
                val productTypeMatch =
                    simpleProduct.productType != SimpleProduct.ProductType.PropertyExclusive ||
                            property.estateId in simpleProduct.propertyIds

                // This flag belongs to the variant, not the property, so when it is false every
                // property is dropped.
                val allowDelivery = bundle.lineItem.productVariant.allowDelivery

                // Passing properties become Delivery rows that carry the bundle's local fee and
                // default null unit, estate or address ids to 0.
                isValidated && isRejected && noPropertyRestriction && productTypeMatch && allowDelivery
            }
            ?.map { property ->
                DeliveryMethodAdapterItem.Item.Delivery(
                    selected = bundle.lineItem.deliveryType == LineItem.DeliveryType.DELIVERY &&
                            bundle.lineItem.unitId == property.unitId &&
                            bundle.lineItem.estateId == property.estateId &&
                            bundle.lineItem.addressId == property.addressId,
                    deliveryFee = bundle.localDeliveryFee,
                    lineItem = bundle.lineItem,
                    unitId = property.unitId ?: 0,
                    estateId = property.estateId ?: 0,
                    addressId = property.addressId ?: 0,
                    displayAddress = deliveryAddressForDisplay(
                        property.estateId,
                        property.unitId
                    ),
                    recipientName = ALUserManager.getUserData()?.displayFullName
                )
            }
            .orEmpty()
        // Title(true) heads the home-delivery group and is added only when at least one property
        // qualified.
        if (homeDeliveryProperties.isNotEmpty()) {
            deliveryMethodItems.add(
                DeliveryMethodAdapterItem.Title(true)
            )
            deliveryMethodItems.addAll(homeDeliveryProperties)
        }

        val pickupLocations = bundle.lineItem.productVariant.pickupLocations

        // mapNotNull drops any location that yields neither pickup row.
        val selfPickupItems = pickupLocations.mapNotNull { location ->
            val mall = location.mall
            val clubhouse = location.clubhouse
            // Mall is checked first. A location with both a mall and a clubhouse becomes a mall
            // row when mall pickup is allowed, and a clubhouse row only when it is not.
            if (mall != null && variant.allowPickupAtMall) {
                DeliveryMethodAdapterItem.Item.MallPickup(
                    selected = bundle.lineItem.deliveryType == LineItem.DeliveryType.SELF_PICKUP &&
                            bundle.lineItem.selfPickupOption == LineItem.SelfPickupOption.MALL &&
                            bundle.lineItem.selfPickupLocationId == mall.id,
                    lineItem = bundle.lineItem,
                    mall = mall,
                    deliveryFee = location.deliveryFee
                )
            } else if (clubhouse != null && variant.allowPickupAtClubhouse) {
                DeliveryMethodAdapterItem.Item.ClubhousePickup(
                    selected = bundle.lineItem.deliveryType == LineItem.DeliveryType.SELF_PICKUP &&
                            bundle.lineItem.selfPickupOption == LineItem.SelfPickupOption.CLUBHOUSE &&
                            bundle.lineItem.selfPickupLocationId == clubhouse.id,
                    lineItem = bundle.lineItem,
                    clubhouse = clubhouse,
                    deliveryFee = location.deliveryFee
                )
            } else {
                // Reached when the location has neither place, or when its place's pickup type is
                // not allowed for the variant.
                null
            }
        }
        if (selfPickupItems.isNotEmpty()) {
            // Title(false) heads the pickup group, which always follows the delivery group.
            deliveryMethodItems.add(DeliveryMethodAdapterItem.Title(false))
            deliveryMethodItems.addAll(selfPickupItems)
        }
        // The list is assigned even when empty, so the flow leaves null and later InitData events
        // skip the build.
        _methodData.value = deliveryMethodItems
    }
}
