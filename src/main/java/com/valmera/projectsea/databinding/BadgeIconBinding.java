/*
 * Binds the badge_icon layout by inflating it straight into a caller-supplied parent. It then
 * binds that parent, so the parent becomes the binding's root, and a text badge, an icon and a
 * red-dot view are found beneath it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class BadgeIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View redDot;

  public BadgeIconBinding(@NonNull View rootView, @NonNull TextView badge,
      @NonNull ImageView icon, @NonNull View redDot) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this inflate form exists, because the layout's views are added into parent instead of
   * forming a separate root the caller could attach later.
   */
  @NonNull
  public static BadgeIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with a
    // clear message rather than later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, because parent is non-null.
    inflater.inflate(R.layout.badge_icon, parent);
    // Binds the parent, not the inflated view, so getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static BadgeIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.redDot;
      // redDot is typed as a plain View, so any view class under this id is accepted.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new BadgeIconBinding(rootView, badge, icon, redDot);
    }
    // Reached only by a break above. id then holds the first of badge, icon and redDot that was
    // not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
