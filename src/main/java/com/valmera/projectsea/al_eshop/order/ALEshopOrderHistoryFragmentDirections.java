/*
 * Builds the navigation request that leads from the order history screen to order detail, carrying
 * one required ALEshopOrderDetailBundle. The static toOrderDetail factory is the only way to
 * obtain a ToOrderDetail, because its constructor is private. The navigator reads getActionId for
 * where to go and getArguments for what to hand over. Equality and hashing cover both the argument
 * and the action id.
 */
package com.valmera.projectsea.al_eshop.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopOrderDetailBundle;

import java.io.Serializable;
import java.util.HashMap;

public class ALEshopOrderHistoryFragmentDirections {
  /**
   * Passing null fails at once with IllegalArgumentException from the constructor, so no
   * ToOrderDetail exists without a bundle.
   */
  @NonNull
  public static ToOrderDetail toOrderDetail(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
    return new ToOrderDetail(alEshopOrderDetailBundle);
  }

  public static class ToOrderDetail implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores the "alEshopOrderDetailBundle"
     * entry, so the containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ToOrderDetail(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
      // @NonNull is only an annotation, so the null check is repeated here at run time.
      if (alEshopOrderDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
    }

    @NonNull
    public ToOrderDetail setAlEshopOrderDetailBundle(@NonNull ALEshopOrderDetailBundle alEshopOrderDetailBundle) {
      if (alEshopOrderDetailBundle == null) {
        throw new IllegalArgumentException("Argument \"alEshopOrderDetailBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value stored under the same key and returns this so calls can be chained.
      this.arguments.put("alEshopOrderDetailBundle", alEshopOrderDetailBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle, so changes made to the returned one never reach the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alEshopOrderDetailBundle")) {
        ALEshopOrderDetailBundle alEshopOrderDetailBundle = (ALEshopOrderDetailBundle) arguments.get("alEshopOrderDetailBundle");
        // The test is on the class, not the value, so every call takes the same branch; Parcelable
        // is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(ALEshopOrderDetailBundle.class) || alEshopOrderDetailBundle == null) {
          __result.putParcelable("alEshopOrderDetailBundle", Parcelable.class.cast(alEshopOrderDetailBundle));
        } else if (Serializable.class.isAssignableFrom(ALEshopOrderDetailBundle.class)) {
          __result.putSerializable("alEshopOrderDetailBundle", Serializable.class.cast(alEshopOrderDetailBundle));
        } else {
          // Reached only when the type implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(ALEshopOrderDetailBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_order_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ALEshopOrderDetailBundle getAlEshopOrderDetailBundle() {
      return (ALEshopOrderDetailBundle) arguments.get("alEshopOrderDetailBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderDetail that = (ToOrderDetail) object;
      if (arguments.containsKey("alEshopOrderDetailBundle") != that.arguments.containsKey("alEshopOrderDetailBundle")) {
        return false;
      }
      // Two nulls count as equal, one null against a value as unequal, otherwise the bundle's own
      // equals decides.
      if (getAlEshopOrderDetailBundle() != null ? !getAlEshopOrderDetailBundle().equals(that.getAlEshopOrderDetailBundle()) : that.getAlEshopOrderDetailBundle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a bundle hash of 0 and an action id of 5 the result is 31 * (31 * 1 + 0) + 5 = 966.
      int result = 1;
      result = 31 * result + (getAlEshopOrderDetailBundle() != null ? getAlEshopOrderDetailBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderDetail(actionId=" + getActionId() + "){"
          + "alEshopOrderDetailBundle=" + getAlEshopOrderDetailBundle()
          + "}";
    }
  }
}
