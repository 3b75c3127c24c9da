/*
 * Builds the navigation action toAdd, which carries one required KdpInstantEarnAddCardBundle to
 * its destination. The static toAdd factory checks that the bundle is non-null and wraps it in a
 * ToAdd. Its getActionId names R.id.toAdd, and its getArguments packs the bundle into a Bundle
 * under the key "KdpInstantEarnAddCardBundle". A navigation controller reads both through the
 * NavDirections interface, so the key written here must match the one the receiving screen reads.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnAddTypeFragmentDirections {
  @NonNull
  public static ToAdd toAdd(
      @NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
    return new ToAdd(KdpInstantEarnAddCardBundle);
  }

  public static class ToAdd implements NavDirections {
    /**
     * Holds the one argument by name. The constructor and the setter both refuse null, so the
     * entry is always present and non-null.
     */
    private final HashMap values = new HashMap();

    private ToAdd(
        @NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
      // A null bundle fails here at creation rather than later, when the arguments are packed.
      if (KdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnAddCardBundle", KdpInstantEarnAddCardBundle);
    }

    /**
     * Replaces the bundle the action will carry and returns this so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ToAdd setKdpInstantEarnAddCardBundle(
        @NonNull KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle) {
      if (KdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.values.put("KdpInstantEarnAddCardBundle", KdpInstantEarnAddCardBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("KdpInstantEarnAddCardBundle")) {
        KdpInstantEarnAddCardBundle KdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
        // The type test is on the declared class. A null value is routed to putParcelable, which
        // accepts null, instead of into the Serializable cast.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) || KdpInstantEarnAddCardBundle == null) {
          __result.putParcelable("KdpInstantEarnAddCardBundle", (Parcelable) Parcelable.class.cast(KdpInstantEarnAddCardBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddCardBundle", (Serializable) Serializable.class.cast(KdpInstantEarnAddCardBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action; equals and hashCode both include it.
      return R.id.toAdd;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddCardBundle getKdpInstantEarnAddCardBundle() {
      return (KdpInstantEarnAddCardBundle) values.get("KdpInstantEarnAddCardBundle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAdd that = (ToAdd) object;
      if (values.containsKey("KdpInstantEarnAddCardBundle") != that.values.containsKey("KdpInstantEarnAddCardBundle")) {
        return false;
      }
      if (getKdpInstantEarnAddCardBundle() != null ? !getKdpInstantEarnAddCardBundle().equals(that.getKdpInstantEarnAddCardBundle()) : that.getKdpInstantEarnAddCardBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a bundle hash h gives (31*1+h)*31+actionId, so both the bundle and the id affect
      // the result.
      result = 31 * result + (getKdpInstantEarnAddCardBundle() != null ? getKdpInstantEarnAddCardBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id beside the bundle's own toString, for logs.
      return "ToAdd(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddCardBundle=" + getKdpInstantEarnAddCardBundle()
          + "}";
    }
  }
}
