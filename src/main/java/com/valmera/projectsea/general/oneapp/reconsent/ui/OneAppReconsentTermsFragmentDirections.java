/*
 * Builds the toMarketing navigation action: the static toMarketing method wraps a required
 * OneAppReconsentMarketingBundle in a ToMarketing object that implements NavDirections.
 * ToMarketing supplies R.id.toMarketing as its action id. It packs the value into a Bundle under
 * "oneAppReconsentMarketingBundle", the same key OneAppReconsentMarketingFragmentArgs.fromBundle
 * expects on the receiving side.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentMarketingBundle;

import java.io.Serializable;
import java.util.HashMap;

public class OneAppReconsentTermsFragmentDirections {
  @NonNull
  public static ToMarketing toMarketing(
      @NonNull OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle) {
    // This is the only public way to create a ToMarketing because its constructor is private; a
    // null bundle throws IllegalArgumentException there.
    return new ToMarketing(oneAppReconsentMarketingBundle);
  }

  public static class ToMarketing implements NavDirections {
    /**
     * Holds the single argument under the key that getArguments writes and the receiving args
     * class reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMarketing(@NonNull OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle) {
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMarketing setOneAppReconsentMarketingBundle(
        @NonNull OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle) {
      // Keeps the value non-null after construction and returns this so calls can be chained.
      if (oneAppReconsentMarketingBundle == null) {
        throw new IllegalArgumentException("Argument \"oneAppReconsentMarketingBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oneAppReconsentMarketingBundle", oneAppReconsentMarketingBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Read by navigation to pass arguments on. Parcelable is chosen over Serializable when the
      // model implements both, and a class implementing neither throws
      // UnsupportedOperationException.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oneAppReconsentMarketingBundle")) {
        OneAppReconsentMarketingBundle oneAppReconsentMarketingBundle = (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
        if (Parcelable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class) || oneAppReconsentMarketingBundle == null) {
          __result.putParcelable("oneAppReconsentMarketingBundle", (Parcelable) Parcelable.class.cast(oneAppReconsentMarketingBundle));
        } else if (Serializable.class.isAssignableFrom(OneAppReconsentMarketingBundle.class)) {
          __result.putSerializable("oneAppReconsentMarketingBundle", (Serializable) Serializable.class.cast(oneAppReconsentMarketingBundle));
        } else {
          throw new UnsupportedOperationException(OneAppReconsentMarketingBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for every ToMarketing, so equality in practice depends on the bundle value.
      return R.id.toMarketing;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OneAppReconsentMarketingBundle getOneAppReconsentMarketingBundle() {
      return (OneAppReconsentMarketingBundle) arguments.get("oneAppReconsentMarketingBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMarketing that = (ToMarketing) object;
      // The key and value are compared the same way as in the args classes, and then the action id
      // must also match.
      if (arguments.containsKey("oneAppReconsentMarketingBundle") != that.arguments.containsKey("oneAppReconsentMarketingBundle")) {
        return false;
      }
      if (getOneAppReconsentMarketingBundle() != null ? !getOneAppReconsentMarketingBundle().equals(that.getOneAppReconsentMarketingBundle()) : that.getOneAppReconsentMarketingBundle() != null) {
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
      result = 31 * result + (getOneAppReconsentMarketingBundle() != null ? getOneAppReconsentMarketingBundle().hashCode() : 0);
      // Mixes the value hash first and the action id second: for a value hash h and id a, the
      // result is 31 * (31 + h) + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMarketing(actionId=" + getActionId() + "){"
          + "oneAppReconsentMarketingBundle=" + getOneAppReconsentMarketingBundle()
          + "}";
    }
  }
}
