/*
 * Holds one gift row's display data and its observable selection state for data binding, and can
 * be written to a Parcel. The isClickable flag is derived from isSelectable and redeemable, and a
 * callback derives it again whenever isSelectable changes. toggleSelection flips isSelected.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist.model

import android.os.Parcelable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableGiftListAdapterItem(
    val image: String?,
    val desc: String?,
    val id: String?,
    val redeemable: Boolean,
    val isSelected: ObservableField<Boolean> = ObservableField(false),
    var isSelectable: ObservableField<Boolean> = ObservableField(true),

    val iconCheckBoxOn: AssetFile.Image = AssetFile.Image("K11oneapp_al_mygift_selected"),
    val iconCheckBoxOff: AssetFile.Image = AssetFile.Image("K11oneapp_al_mygift_unselected"),
    val iconCheckBoxOutOfStock: AssetFile.Image = AssetFile.Image("K11oneapp_al_mygift_out_of_stock"),
    val outOfStockText: String = getAppString("v4_al_member_gift_myGift_out_of_stock"),
    val iconArrow: AssetFile.Image = AssetFile.Image("K11oneapp_al_mygift_arrow"),
) : Parcelable {
    /**
     * Left out of the parcel, so its initializer runs again on construction and rebuilds it from
     * isSelectable and redeemable. For example, redeemable false gives false whatever isSelectable
     * holds.
     */
    @IgnoredOnParcel
    val isClickable: ObservableField<Boolean> = ObservableField(isSelectable.get() == true && redeemable)

    init {
        // Keep isClickable in sync when the selectable state changes.
        isSelectable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null isSelectable counts as not selectable, so this is true only when
                // isSelectable holds true and the item is redeemable.
                isClickable.set(
                    isSelectable.get() == true && redeemable
                )
            }
        })
    }

    fun toggleSelection() {
        // A null selection is treated as unselected, so the first toggle sets it to true.
        val b = isSelected.get()
        isSelected.set(!(b ?: false))
    }
}
