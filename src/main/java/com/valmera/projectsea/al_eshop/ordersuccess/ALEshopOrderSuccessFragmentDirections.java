/*
 * Builds the navigation request that leads from the order success screen to the landing screen,
 * with an optional, nullable ALEshopLandingBundle. toLanding starts with no argument set;
 * setAlEshopLandingBundle may add one, null included. getArguments always puts the key into the
 * Bundle it returns, and getActionId names the target.
 */
package com.valmera.projectsea.al_eshop.ordersuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopLandingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderSuccessFragmentDirections {
  @NonNull
  public static ToLanding toLanding() {
    return new ToLanding();
  }

  public static class ToLanding implements NavDirections {
    /**
     * Stays empty until setAlEshopLandingBundle is called, so containsKey tells whether an
     * argument was ever set.
     */
    private final HashMap arguments = new HashMap();

    private ToLanding() {
    }

    @NonNull
    public ToLanding setAlEshopLandingBundle(@Nullable ALEshopLandingBundle alEshopLandingBundle) {
      // Null is accepted and stored as an entry, which differs from never calling this setter.
      this.arguments.put("alEshopLandingBundle", alEshopLandingBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopLandingBundle")) {
        ALEshopLandingBundle alEshopLandingBundle = (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
        // A stored null comes here and is put as a null Parcelable; a non-null value goes by its
        // type, with Parcelable tried first.
        if (Parcelable.class.isAssignableFrom(ALEshopLandingBundle.class) || alEshopLandingBundle == null) {
          __result.putParcelable("alEshopLandingBundle", Parcelable.class.cast(alEshopLandingBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopLandingBundle.class)) {
          __result.putSerializable("alEshopLandingBundle", Serializable.class.cast(alEshopLandingBundle));
        } else {
          throw new UnsupportedOperationException(ALEshopLandingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no argument ever set, the key is still written, holding null as a Serializable, so
        // the receiver always finds it.
        __result.putSerializable("alEshopLandingBundle", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_landing;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ALEshopLandingBundle getAlEshopLandingBundle() {
      // Returns null both when nothing was set and when null was set explicitly.
      return (ALEshopLandingBundle) arguments.get("alEshopLandingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLanding that = (ToLanding) object;
      // One request with setAlEshopLandingBundle(null) and one never set both return null from the
      // getter, yet they are unequal here because only one holds the key.
      if (arguments.containsKey("alEshopLandingBundle") != that.arguments.containsKey("alEshopLandingBundle")) {
        return false;
      }
      if (getAlEshopLandingBundle() != null ? !getAlEshopLandingBundle().equals(that.getAlEshopLandingBundle()) : that.getAlEshopLandingBundle() != null) {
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
      // The hash uses only the getter value and the action id, so the two cases above hash alike.
      result = 31 * result + (getAlEshopLandingBundle() != null ? getAlEshopLandingBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLanding(actionId=" + getActionId() + "){"
          + "alEshopLandingBundle=" + getAlEshopLandingBundle()
          + "}";
    }
  }
}
