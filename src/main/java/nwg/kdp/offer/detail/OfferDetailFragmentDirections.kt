/*
 * Builds the two navigation actions that lead away from the offer detail screen. One carries an
 * OfferParticipatingMerchantBundle to the participating-merchant screen, and the other carries a
 * link string to the rebate redirect. Callers obtain them through the companion factories, which
 * return plain NavDirections. A navigator then reads actionId to choose the route and arguments to
 * get a new Bundle, which is built on every access.
 */
package nwg.kdp.offer.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nwg.kdp.merchant.R
import nwg.kdp.offer.participant.OfferParticipatingMerchantBundle

/**
 * The private constructor means this class is never instantiated; it only groups the nested action
 * classes and their factories.
 */
class OfferDetailFragmentDirections private constructor() {
  class ActionOfferDetailToParticipatingMerchant(
    val participant: OfferParticipatingMerchantBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_offer_detail_to_participating_merchant

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared payload class, not the runtime object. Parcelable is
        // checked first, so a type that implements both interfaces is stored with putParcelable. A
        // type that implements neither fails only when arguments is read, not when the action is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
          result.putParcelable("participant", this.participant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferParticipatingMerchantBundle::class.java)) {
          result.putSerializable("participant", this.participant as Serializable)
        } else {
          throw UnsupportedOperationException(OfferParticipatingMerchantBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashing depend only on the carried payload, so two actions with equal
     * participants compare equal and produce the same hash.
     */
    override fun hashCode(): Int {
      return participant.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The comparison requires the exact same runtime class, so no object of another type can
      // ever be equal to this action.
      if (other == null || other::class.java != javaClass) return false
      other as ActionOfferDetailToParticipatingMerchant
      if (participant != other.participant) return false
      return true
    }

    override fun toString(): String {
      return "ActionOfferDetailToParticipatingMerchant(participant=$participant)"
    }
  }

  class ActionToRebateRedirect(
    val link: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_rebate_redirect

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("link", this.link)
        return result
      }

    /**
     * As with the participant action, two redirects with the same link string are equal and hash
     * alike.
     */
    override fun hashCode(): Int {
      return link.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != javaClass) return false
      other as ActionToRebateRedirect
      if (link != other.link) return false
      return true
    }

    override fun toString(): String {
      return "ActionToRebateRedirect(link=$link)"
    }
  }

  companion object {
    fun actionOfferDetailToParticipatingMerchant(participant: OfferParticipatingMerchantBundle):
        NavDirections = ActionOfferDetailToParticipatingMerchant(participant)

    fun actionToRebateRedirect(link: String): NavDirections = ActionToRebateRedirect(link)
  }
}
