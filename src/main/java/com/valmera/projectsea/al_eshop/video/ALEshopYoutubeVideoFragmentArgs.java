/*
 * Holds the one required string argument of a video screen and converts it between a map, an
 * Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the link and
 * throw IllegalArgumentException when the key is absent or the value is null. toBundle and
 * toSavedStateHandle write the link back only when it is present in the map. Builder starts from
 * an existing instance or from a non-null link, and build passes its map to a new instance, which
 * copies the entries for its own use.
 */
package com.valmera.projectsea.al_eshop.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ALEshopYoutubeVideoFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ALEshopYoutubeVideoFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings, so later changes to argumentsMap do not reach this instance; a
    // null map throws NullPointerException.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public ALEshopYoutubeVideoFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopYoutubeVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ALEshopYoutubeVideoFragmentArgs __result = new ALEshopYoutubeVideoFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(ALEshopYoutubeVideoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("youtubeLink")) {
      String youtubeLink;
      // getString yields null for a key mapped to null or to a non-String value, so both cases are
      // rejected by the check below.
      youtubeLink = bundle.getString("youtubeLink");
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("youtubeLink", youtubeLink);
    } else {
      throw new IllegalArgumentException("Required argument \"youtubeLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ALEshopYoutubeVideoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ALEshopYoutubeVideoFragmentArgs __result = new ALEshopYoutubeVideoFragmentArgs();
    if (savedStateHandle.contains("youtubeLink")) {
      String youtubeLink;
      // The generic get is cast to String on assignment, so a stored value of another type fails
      // with ClassCastException before the null check.
      youtubeLink = savedStateHandle.get("youtubeLink");
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("youtubeLink", youtubeLink);
    } else {
      throw new IllegalArgumentException("Required argument \"youtubeLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getYoutubeLink() {
    return (String) arguments.get("youtubeLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is missing only for an instance made with an empty map; the result is then an empty
    // Bundle, and passing that Bundle to fromBundle would throw.
    if (arguments.containsKey("youtubeLink")) {
      String youtubeLink = (String) arguments.get("youtubeLink");
      __result.putString("youtubeLink", youtubeLink);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("youtubeLink")) {
      String youtubeLink = (String) arguments.get("youtubeLink");
      __result.set("youtubeLink", youtubeLink);
    }
    return __result;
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
    ALEshopYoutubeVideoFragmentArgs that = (ALEshopYoutubeVideoFragmentArgs) object;
    // Compares presence first, since a missing key and a null value both make getYoutubeLink
    // return null.
    if (arguments.containsKey("youtubeLink") != that.arguments.containsKey("youtubeLink")) {
      return false;
    }
    if (getYoutubeLink() != null ? !getYoutubeLink().equals(that.getYoutubeLink()) : that.getYoutubeLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Gives 31 + the hash of the link, or exactly 31 when the link is null or missing.
    result = 31 * result + (getYoutubeLink() != null ? getYoutubeLink().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ALEshopYoutubeVideoFragmentArgs{"
        + "youtubeLink=" + getYoutubeLink()
        + "}";
  }

  /**
   * Mutable staging area for a new instance; each build snapshots the map, so the builder can be
   * changed and reused afterwards.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ALEshopYoutubeVideoFragmentArgs original) {
      // Copies the original's entries, so setters on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String youtubeLink) {
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeLink", youtubeLink);
    }

    @NonNull
    public ALEshopYoutubeVideoFragmentArgs build() {
      // The constructor copies this map, so later setYoutubeLink calls do not change instances
      // that were already built.
      ALEshopYoutubeVideoFragmentArgs result = new ALEshopYoutubeVideoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setYoutubeLink(@NonNull String youtubeLink) {
      if (youtubeLink == null) {
        throw new IllegalArgumentException("Argument \"youtubeLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("youtubeLink", youtubeLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getYoutubeLink() {
      return (String) arguments.get("youtubeLink");
    }
  }
}
