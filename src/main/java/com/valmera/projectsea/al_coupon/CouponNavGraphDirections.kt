/*
 * Builds NavDirections for the four coupon navigation actions; each one pairs an action id with an
 * argument bundle. Every argument goes under "extra_destination_data", the key AlCouponActivity
 * also uses when it sets the graph, so each destination reads the same key whatever route led
 * there. Each arguments getter checks at runtime whether the type is Parcelable, then
 * Serializable. Directions with a required argument throw if it is neither; the optional
 * wallet-list ones leave the bundle empty. Callers use the companion functions, which return plain
 * NavDirections.
 */
package com.valmera.projectsea.al_coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested types and
 * companion are used.
 */
class CouponNavGraphDirections private constructor() {
  /**
   * The argument is required: CouponDetailBundle has no default and is not nullable.
   */
  public data class ActionCouponPreloading(
    public val extraDestinationData: CouponDetailBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coupon_preloading

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one does not affect the
        // next.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponDetailBundle::class.java)) {
          result.putSerializable("extra_destination_data", this.extraDestinationData as
              Serializable)
        } else {
          throw UnsupportedOperationException(CouponDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The argument is optional and defaults to null. A null value is still written under the key as
   * a null parcelable.
   */
  public data class ToLanding(
    public val extraDestinationData: CouponWalletListFragmentBundle? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toLanding

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          result.putSerializable("extra_destination_data", this.extraDestinationData as
              Serializable?)
        }
        return result
      }
  }

  /**
   * Same argument shape as ToLanding, but it fires the action_MyCoupon action id.
   */
  public data class ActionMyCoupon(
    public val extraDestinationData: CouponWalletListFragmentBundle? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_MyCoupon

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CouponWalletListFragmentBundle::class.java)) {
          result.putSerializable("extra_destination_data", this.extraDestinationData as
              Serializable?)
        }
        return result
      }
  }

  /**
   * Requires a gift-list bundle, the same type AlCouponActivity passes when GiftList is the start
   * destination.
   */
  public data class ToGiftList(
    public val extraDestinationData: RedeemableGiftListBundle,
  ) : NavDirections {
    public override val actionId: Int = R.id.toGiftList

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
          result.putParcelable("extra_destination_data", this.extraDestinationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemableGiftListBundle::class.java)) {
          result.putSerializable("extra_destination_data", this.extraDestinationData as
              Serializable)
        } else {
          throw UnsupportedOperationException(RedeemableGiftListBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factory entry points; the wallet-list ones accept no argument and default to null.
   */
  public companion object {
    public fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
        ActionCouponPreloading(extraDestinationData)

    public fun toLanding(extraDestinationData: CouponWalletListFragmentBundle? = null):
        NavDirections = ToLanding(extraDestinationData)

    public fun actionMyCoupon(extraDestinationData: CouponWalletListFragmentBundle? = null):
        NavDirections = ActionMyCoupon(extraDestinationData)

    public fun toGiftList(extraDestinationData: RedeemableGiftListBundle): NavDirections =
        ToGiftList(extraDestinationData)
  }
}
