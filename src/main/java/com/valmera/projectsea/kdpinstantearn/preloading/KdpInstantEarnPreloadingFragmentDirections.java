/*
 * Builds the navigation requests that lead away from the preloading screen, through four static
 * factories that each return a NavDirections object. Each such object pairs a fixed action id from
 * R.id with one required argument object, stored in a HashMap under a string key equal to the
 * argument's class simple name. Constructors and setters reject null with
 * IllegalArgumentException, so the argument is never null unless the public map is edited
 * directly. getArguments turns the map into a Bundle, choosing putParcelable or putSerializable by
 * the argument's declared type. ToAddCardType and ToAddCardTypeWithPresent take the same argument
 * type and key and differ only in action id, so the factory chosen decides which action is used.
 */
package com.valmera.projectsea.kdpinstantearn.preloading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcard.KdpInstantEarnAddCardBundle;
import com.valmera.projectsea.kdpinstantearn.addcardtype.KdpInstantEarnAddTypeBundle;
import com.valmera.projectsea.kdpinstantearn.list.KdpInstantEarnListBundle;

import java.io.Serializable;
import java.util.HashMap;

public class KdpInstantEarnPreloadingFragmentDirections {
  @NonNull
  public static ToList toList(@NonNull KdpInstantEarnListBundle kdpInstantEarnListBundle) {
    // The null check happens in the ToList constructor, so a null argument throws
    // IllegalArgumentException from this call.
    return new ToList(kdpInstantEarnListBundle);
  }

  @NonNull
  public static ToAdd toAdd(@NonNull KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle) {
    return new ToAdd(kdpInstantEarnAddCardBundle);
  }

  @NonNull
  public static ToAddCardType toAddCardType(
      @NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
    return new ToAddCardType(kdpInstantEarnAddTypeBundle);
  }

  @NonNull
  public static ToAddCardTypeWithPresent toAddCardTypeWithPresent(
      @NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
    // Gets the same argument as toAddCardType; only the action id returned by getActionId differs.
    return new ToAddCardTypeWithPresent(kdpInstantEarnAddTypeBundle);
  }

  public static class ToList implements NavDirections {
    /**
     * The reference is final but the contents are not; getArguments, equals and the getter all
     * read this map, so edits to it change what navigation receives.
     */
    public final HashMap arguments = new HashMap();

    public ToList(@NonNull KdpInstantEarnListBundle kdpInstantEarnListBundle) {
      // @NonNull is only an annotation, so this runtime check is what stops a null argument, for
      // example one passed from code that ignores nullness annotations.
      if (kdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
    }

    @NonNull
    public ToList setKdpInstantEarnListBundle(
        @NonNull KdpInstantEarnListBundle kdpInstantEarnListBundle) {
      // Repeats the constructor's check so the non-null rule still holds after construction;
      // returning this allows chained setter calls.
      if (kdpInstantEarnListBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnListBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnListBundle", kdpInstantEarnListBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so this branch is the normal path; the Bundle comes
      // back empty only if the key was removed from the public map.
      if (arguments.containsKey("KdpInstantEarnListBundle")) {
        KdpInstantEarnListBundle kdpInstantEarnListBundle = (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
        // The choice is made on the declared class, not the runtime object; when the type
        // implements both interfaces, Parcelable wins because it is tested first.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnListBundle.class) || kdpInstantEarnListBundle == null) {
          __result.putParcelable("KdpInstantEarnListBundle", Parcelable.class.cast(kdpInstantEarnListBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnListBundle.class)) {
          __result.putSerializable("KdpInstantEarnListBundle", Serializable.class.cast(kdpInstantEarnListBundle));
        } else {
          // Reached only when the declared type implements neither interface and the value is
          // non-null.
          throw new UnsupportedOperationException(KdpInstantEarnListBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Must match an action id in the navigation graph; navigating with an id the current
      // destination cannot use fails at navigation time, not here.
      return R.id.toList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnListBundle getKdpInstantEarnListBundle() {
      // Cannot return null through the constructor or setter, but a null or other type put
      // straight into the public map would come back null or throw ClassCastException.
      return (KdpInstantEarnListBundle) arguments.get("KdpInstantEarnListBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToList that = (ToList) object;
      if (arguments.containsKey("KdpInstantEarnListBundle") != that.arguments.containsKey("KdpInstantEarnListBundle")) {
        return false;
      }
      // Null-safe comparison: equal when both arguments are null, otherwise delegates to the
      // argument type's equals.
      if (getKdpInstantEarnListBundle() != null ? !getKdpInstantEarnListBundle().equals(that.getKdpInstantEarnListBundle()) : that.getKdpInstantEarnListBundle() != null) {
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
      // Combines the argument hash h and the action id a as 31 * (31 * 1 + h) + a, that is 961 +
      // 31h + a, so it stays consistent with equals, which compares both.
      result = 31 * result + (getKdpInstantEarnListBundle() != null ? getKdpInstantEarnListBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToList(actionId=" + getActionId() + "){"
          + "KdpInstantEarnListBundle=" + getKdpInstantEarnListBundle()
          + "}";
    }
  }

  public static class ToAdd implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAdd(@NonNull KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle) {
      // Same non-null rule as the other directions classes; the message names the map key so the
      // failing argument can be found.
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
    }

    @NonNull
    public ToAdd setKdpInstantEarnAddCardBundle(
        @NonNull KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle) {
      if (kdpInstantEarnAddCardBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddCardBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value under the same key; there is only one slot, so a second setter call
      // overwrites the first.
      this.arguments.put("KdpInstantEarnAddCardBundle", kdpInstantEarnAddCardBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnAddCardBundle")) {
        KdpInstantEarnAddCardBundle kdpInstantEarnAddCardBundle = (KdpInstantEarnAddCardBundle) arguments.get("KdpInstantEarnAddCardBundle");
        // Checked against the declared class KdpInstantEarnAddCardBundle, so the Bundle entry type
        // is the same for every instance.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class) || kdpInstantEarnAddCardBundle == null) {
          __result.putParcelable("KdpInstantEarnAddCardBundle", Parcelable.class.cast(kdpInstantEarnAddCardBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddCardBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddCardBundle", Serializable.class.cast(kdpInstantEarnAddCardBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnAddCardBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A different action id from toList, which makes a ToAdd never equal to a ToList even apart
      // from the getClass check.
      return R.id.toAdd;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddCardBundle getKdpInstantEarnAddCardBundle() {
      return (KdpInstantEarnAddCardBundle) arguments.get("KdpInstantEarnAddCardBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToAdd that = (ToAdd) object;
      if (arguments.containsKey("KdpInstantEarnAddCardBundle") != that.arguments.containsKey("KdpInstantEarnAddCardBundle")) {
        return false;
      }
      // Relies on KdpInstantEarnAddCardBundle's own equals; if that type keeps Object's identity
      // equals, two directions built from separate but identical bundles are unequal.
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
      // Uses the argument's hashCode, so a mutable argument changed after being put in a
      // hash-based collection leaves this object in the wrong bucket.
      result = 31 * result + (getKdpInstantEarnAddCardBundle() != null ? getKdpInstantEarnAddCardBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAdd(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddCardBundle=" + getKdpInstantEarnAddCardBundle()
          + "}";
    }
  }

  /**
   * Same shape as ToList and ToAdd, carrying a KdpInstantEarnAddTypeBundle under the key
   * "KdpInstantEarnAddTypeBundle".
   */
  public static class ToAddCardType implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAddCardType(@NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
      if (kdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
    }

    @NonNull
    public ToAddCardType setKdpInstantEarnAddTypeBundle(
        @NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
      if (kdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The receiving destination reads the value back from this same key, so the string must stay
      // in step with whatever reads it.
      if (arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
        KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle = (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || kdpInstantEarnAddTypeBundle == null) {
          __result.putParcelable("KdpInstantEarnAddTypeBundle", Parcelable.class.cast(kdpInstantEarnAddTypeBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddTypeBundle", Serializable.class.cast(kdpInstantEarnAddTypeBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is the only thing separating this class's navigation from
      // ToAddCardTypeWithPresent, which carries the same argument under the same key.
      return R.id.toAddCardType;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddTypeBundle getKdpInstantEarnAddTypeBundle() {
      return (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToAddCardType that = (ToAddCardType) object;
      if (arguments.containsKey("KdpInstantEarnAddTypeBundle") != that.arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
        return false;
      }
      if (getKdpInstantEarnAddTypeBundle() != null ? !getKdpInstantEarnAddTypeBundle().equals(that.getKdpInstantEarnAddTypeBundle()) : that.getKdpInstantEarnAddTypeBundle() != null) {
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
      // Example: with an argument hash of 0, the result is 961 + R.id.toAddCardType, so it differs
      // from ToAddCardTypeWithPresent's hash only through the action id.
      result = 31 * result + (getKdpInstantEarnAddTypeBundle() != null ? getKdpInstantEarnAddTypeBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAddCardType(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddTypeBundle=" + getKdpInstantEarnAddTypeBundle()
          + "}";
    }
  }

  /**
   * Takes the same argument type and key as ToAddCardType; only the class and the action id
   * differ.
   */
  public static class ToAddCardTypeWithPresent implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ToAddCardTypeWithPresent(
        @NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
      if (kdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
    }

    @NonNull
    public ToAddCardTypeWithPresent setKdpInstantEarnAddTypeBundle(
        @NonNull KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle) {
      if (kdpInstantEarnAddTypeBundle == null) {
        throw new IllegalArgumentException("Argument \"KdpInstantEarnAddTypeBundle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("KdpInstantEarnAddTypeBundle", kdpInstantEarnAddTypeBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
        KdpInstantEarnAddTypeBundle kdpInstantEarnAddTypeBundle = (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
        // The same Bundle layout as ToAddCardType, so the destination cannot tell from the
        // arguments alone which of the two actions was used.
        if (Parcelable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class) || kdpInstantEarnAddTypeBundle == null) {
          __result.putParcelable("KdpInstantEarnAddTypeBundle", Parcelable.class.cast(kdpInstantEarnAddTypeBundle));
        } else if (Serializable.class.isAssignableFrom(KdpInstantEarnAddTypeBundle.class)) {
          __result.putSerializable("KdpInstantEarnAddTypeBundle", Serializable.class.cast(kdpInstantEarnAddTypeBundle));
        } else {
          throw new UnsupportedOperationException(KdpInstantEarnAddTypeBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selecting this class instead of ToAddCardType changes only this id, and so which graph
      // action navigation follows.
      return R.id.toAddCardTypeWithPresent;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KdpInstantEarnAddTypeBundle getKdpInstantEarnAddTypeBundle() {
      return (KdpInstantEarnAddTypeBundle) arguments.get("KdpInstantEarnAddTypeBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // The getClass comparison keeps this class and ToAddCardType unequal even when they carry
      // the same argument object.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToAddCardTypeWithPresent that = (ToAddCardTypeWithPresent) object;
      if (arguments.containsKey("KdpInstantEarnAddTypeBundle") != that.arguments.containsKey("KdpInstantEarnAddTypeBundle")) {
        return false;
      }
      if (getKdpInstantEarnAddTypeBundle() != null ? !getKdpInstantEarnAddTypeBundle().equals(that.getKdpInstantEarnAddTypeBundle()) : that.getKdpInstantEarnAddTypeBundle() != null) {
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
      result = 31 * result + (getKdpInstantEarnAddTypeBundle() != null ? getKdpInstantEarnAddTypeBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed first, so log lines for this class and ToAddCardType can be told
      // apart despite the identical argument text.
      return "ToAddCardTypeWithPresent(actionId=" + getActionId() + "){"
          + "KdpInstantEarnAddTypeBundle=" + getKdpInstantEarnAddTypeBundle()
          + "}";
    }
  }
}
