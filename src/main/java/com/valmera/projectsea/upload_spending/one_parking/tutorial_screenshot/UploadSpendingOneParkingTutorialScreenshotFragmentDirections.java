/*
 * Defines the single navigation action from the tutorial-screenshot screen to the scan-screenshot
 * screen, carrying an UploadSpendingOneParkingScanScreenshotBundle. A caller gets an
 * ActionTutorialToScanScreenShot from the static factory and may replace the bundle through its
 * setter. It then passes the action to navigation, which takes the destination from getActionId
 * and the data from getArguments. The argument sits in a private map under the key
 * "uploadSpendingOneParkingScanScreenshotBundle", and getArguments writes it under that same key.
 */
package com.valmera.projectsea.upload_spending.one_parking.tutorial_screenshot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.model.UploadSpendingOneParkingScanScreenshotBundle;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSpendingOneParkingTutorialScreenshotFragmentDirections {
  @NonNull
  public static ActionTutorialToScanScreenShot actionTutorialToScanScreenShot(
      @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
    // The constructor is private, so this factory is the only way to create the action, and it
    // rejects a null bundle.
    return new ActionTutorialToScanScreenShot(uploadSpendingOneParkingScanScreenshotBundle);
  }

  /**
   * Mutable: the setter changes this instance in place and returns it, rather than returning a
   * copy.
   */
  public static class ActionTutorialToScanScreenShot implements NavDirections {
    /**
     * The constructor puts the key, so every instance carries the argument.
     */
    private final HashMap navArguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTutorialToScanScreenShot(
        @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
      // @NonNull does not stop a null at runtime, so this check throws IllegalArgumentException
      // instead.
      if (uploadSpendingOneParkingScanScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      this.navArguments.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTutorialToScanScreenShot setUploadSpendingOneParkingScanScreenshotBundle(
        @NonNull UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle) {
      if (uploadSpendingOneParkingScanScreenshotBundle == null) {
        throw new IllegalArgumentException("Argument \"uploadSpendingOneParkingScanScreenshotBundle\" is marked as non-null but was passed a null value.");
      }
      // Replaces the bundle given to the factory and returns the same action for chaining.
      this.navArguments.put("uploadSpendingOneParkingScanScreenshotBundle", uploadSpendingOneParkingScanScreenshotBundle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made afterwards do not alter a
      // Bundle already returned.
      Bundle __result = new Bundle();
      if (this.navArguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
        UploadSpendingOneParkingScanScreenshotBundle uploadSpendingOneParkingScanScreenshotBundle = (UploadSpendingOneParkingScanScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingScanScreenshotBundle");
        // Parcelable is chosen first when the type is both Parcelable and Serializable; the test
        // is on the class, so it takes the same branch on every call.
        if (Parcelable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class) || uploadSpendingOneParkingScanScreenshotBundle == null) {
          __result.putParcelable("uploadSpendingOneParkingScanScreenshotBundle", Parcelable.class.cast(uploadSpendingOneParkingScanScreenshotBundle));
        } else if (Serializable.class.isAssignableFrom(UploadSpendingOneParkingScanScreenshotBundle.class)) {
          __result.putSerializable("uploadSpendingOneParkingScanScreenshotBundle", Serializable.class.cast(uploadSpendingOneParkingScanScreenshotBundle));
        } else {
          throw new UnsupportedOperationException(UploadSpendingOneParkingScanScreenshotBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up this id in the navigation graph to find the action and its
      // destination.
      return R.id.action_tutorial_to_scan_screen_shot;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadSpendingOneParkingScanScreenshotBundle getUploadSpendingOneParkingScanScreenshotBundle(
        ) {
      // Returns the stored reference, not a copy; the cast is unchecked because the map is raw.
      return (UploadSpendingOneParkingScanScreenshotBundle) this.navArguments.get("uploadSpendingOneParkingScanScreenshotBundle");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTutorialToScanScreenShot that = (ActionTutorialToScanScreenShot) object;
      // Key presence is compared before the values, matching the pattern used for the screen's own
      // arguments.
      if (navArguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle") != that.navArguments.containsKey("uploadSpendingOneParkingScanScreenshotBundle")) {
        return false;
      }
      // Bundle values are compared with their own equals, and two nulls count as equal.
      if (getUploadSpendingOneParkingScanScreenshotBundle() != null ? !getUploadSpendingOneParkingScanScreenshotBundle().equals(that.getUploadSpendingOneParkingScanScreenshotBundle()) : that.getUploadSpendingOneParkingScanScreenshotBundle() != null) {
        return false;
      }
      // The action id is part of equality, and both sides return the same constant here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUploadSpendingOneParkingScanScreenshotBundle() != null ? getUploadSpendingOneParkingScanScreenshotBundle().hashCode() : 0);
      // For bundle hash h and action id a, the result is (31 + h) * 31 + a; with h = 5 that is
      // 1116 + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionTutorialToScanScreenShot(actionId=…){uploadSpendingOneParkingScanScreenshotBundle=…}".
      return "ActionTutorialToScanScreenShot(actionId=" + getActionId() + "){"
          + "uploadSpendingOneParkingScanScreenshotBundle=" + getUploadSpendingOneParkingScanScreenshotBundle()
          + "}";
    }
  }
}
