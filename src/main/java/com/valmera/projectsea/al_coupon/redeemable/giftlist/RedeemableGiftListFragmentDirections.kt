/*
 * Supplies the NavDirections used to leave the gift list screen. toDetail builds its own
 * ToDetailAction, while the other four factory functions hand their argument to
 * CouponNavGraphDirections. ToDetailAction pairs the toDetail action id with a Bundle that holds
 * the detail bundle under "extra_destination_data". The receiving destination must read it back
 * under that same key.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.RedeemableGiftDetailBundle
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to get these directions.
 */
class RedeemableGiftListFragmentDirections private constructor() {
  data class ToDetailAction(
    val extraDestinationData: RedeemableGiftDetailBundle
  ) : NavDirections {
    override val actionId: Int get() = R.id.toDetail

    /**
     * A new Bundle is built on every access. Parcelable is checked before Serializable, so a type
     * that implements both is stored with putParcelable. If it implements neither, reading
     * arguments throws UnsupportedOperationException instead of navigating without data.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
        result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftDetailBundle::class.java)) {
        result.putSerializable("extra_destination_data", this.extraDestinationData as Serializable)
      } else {
        throw UnsupportedOperationException(RedeemableGiftDetailBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String = "ToDetail(extraDestinationData=$extraDestinationData)"
  }

  public companion object {
    /**
     * The null default lets callers leave out the wallet bundle, and the value is passed on
     * unchanged.
     */
    public fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle? = null):
        NavDirections = CouponNavGraphDirections.actionMyCoupon(extraDestinationData)

    public fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
        CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

    public fun toLanding(extraDestinationData: CouponWalletListFragmentBundle? = null):
        NavDirections = CouponNavGraphDirections.toLanding(extraDestinationData)

    public fun toDetail(extraDestinationData: RedeemableGiftDetailBundle): NavDirections =
        ToDetailAction(extraDestinationData)

    public fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections =
        CouponNavGraphDirections.toGiftList(extraDestinationData)
  }
}
