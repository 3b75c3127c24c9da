/*
 * Describes the navigation action toDetailMap, which carries one required
 * EntertainDetailMapBundle. toDetailMap wraps the value in a ToDetailMap. Its getActionId returns
 * the action's resource id, and its getArguments packs the value into a Bundle under the key
 * "EntertainDetailMapBundle", as a Parcelable or a Serializable depending on the declared type.
 * equals and hashCode cover both the argument and the action id.
 */
package com.valmera.projectsea.entertain.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.map.EntertainDetailMapBundle;

import java.io.Serializable;
import java.util.HashMap;

public class EntertainDetailFragmentDirections {
  @NonNull
  public static ToDetailMap toDetailMap(@NonNull EntertainDetailMapBundle EntertainDetailMapBundle) {
    return new ToDetailMap(EntertainDetailMapBundle);
  }

  public static class ToDetailMap implements NavDirections {
    /**
     * A raw map keyed by argument name. The constructor stores the single key, so it is present
     * from the start.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToDetailMap(@NonNull EntertainDetailMapBundle EntertainDetailMapBundle) {
      if (EntertainDetailMapBundle == null) {
        throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDetailMap setEntertainDetailMapBundle(@NonNull EntertainDetailMapBundle EntertainDetailMapBundle) {
      // Replaces the value in place and returns this so calls can be chained; null is refused as
      // in the constructor.
      if (EntertainDetailMapBundle == null) {
        throw new IllegalArgumentException("Argument \"EntertainDetailMapBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EntertainDetailMapBundle", EntertainDetailMapBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setter both store the key, so an empty bundle comes back only if the
      // public map has been changed directly.
      if (arguments.containsKey("EntertainDetailMapBundle")) {
        EntertainDetailMapBundle EntertainDetailMapBundle = (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
        // The branch depends on the declared class, so every call takes the same path; a null
        // value would also be written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(EntertainDetailMapBundle.class) || EntertainDetailMapBundle == null) {
          __result.putParcelable("EntertainDetailMapBundle", Parcelable.class.cast(EntertainDetailMapBundle));
        } else if (Serializable.class.isAssignableFrom(EntertainDetailMapBundle.class)) {
          __result.putSerializable("EntertainDetailMapBundle", Serializable.class.cast(EntertainDetailMapBundle));
        } else {
          throw new UnsupportedOperationException(EntertainDetailMapBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDetailMap;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntertainDetailMapBundle getEntertainDetailMapBundle() {
      return (EntertainDetailMapBundle) arguments.get("EntertainDetailMapBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDetailMap that = (ToDetailMap) object;
      if (arguments.containsKey("EntertainDetailMapBundle") != that.arguments.containsKey("EntertainDetailMapBundle")) {
        return false;
      }
      if (getEntertainDetailMapBundle() != null ? !getEntertainDetailMapBundle().equals(that.getEntertainDetailMapBundle()) : that.getEntertainDetailMapBundle() != null) {
        return false;
      }
      // Action ids are compared as well, although every ToDetailMap returns the same id, so
      // equality in practice rests on the bundle.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntertainDetailMapBundle() != null ? getEntertainDetailMapBundle().hashCode() : 0);
      // For example, with a null bundle and action id a, the result is 31 * (31 * 1 + 0) + a = 961
      // + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDetailMap(actionId=" + getActionId() + "){"
          + "EntertainDetailMapBundle=" + getEntertainDetailMapBundle()
          + "}";
    }
  }
}
