/*
 * Binds the privilege_activity layout: a ConstraintLayout root containing an included action bar,
 * a MagicIndicator tab strip inside a FrameLayout container, and a ViewPager. Besides looking up
 * plain views, bind finds the action bar's root and delegates to PrivilegeActionBarBinding.bind.
 * It stores the resulting nested binding instead of a view. The activity layout therefore binds
 * only if its own four IDs and the action bar's five child IDs all resolve.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PrivilegeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its getRoot returns the ConstraintLayout that carries the
   * privilegeActionBar ID.
   */
  @NonNull
  public final PrivilegeActionBarBinding privilegeActionBar;

  @NonNull
  public final MagicIndicator privilegeTabLayout;

  @NonNull
  public final FrameLayout privilegeTabLayoutContainer;

  @NonNull
  public final ViewPager privilegeViewPager;

  public PrivilegeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivilegeActionBarBinding privilegeActionBar,
      @NonNull MagicIndicator privilegeTabLayout,
      @NonNull FrameLayout privilegeTabLayoutContainer, @NonNull ViewPager privilegeViewPager) {
    this.rootView = rootView;
    this.privilegeActionBar = privilegeActionBar;
    this.privilegeTabLayout = privilegeTabLayout;
    this.privilegeTabLayoutContainer = privilegeTabLayoutContainer;
    this.privilegeViewPager = privilegeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with attaching done by addView afterwards, so bind sees this layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.privilege_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privilegeActionBar;
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to ConstraintLayout.
      View privilegeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeActionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a missing child of the action bar
      // throws from PrivilegeActionBarBinding.bind and names that child's ID, even if later IDs
      // here are also missing.
      PrivilegeActionBarBinding binding_privilegeActionBar = PrivilegeActionBarBinding.bind(privilegeActionBar);

      id = R.id.privilegeTabLayout;
      MagicIndicator privilegeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTabLayout == null) {
        break missingId;
      }

      id = R.id.privilegeTabLayoutContainer;
      FrameLayout privilegeTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.privilegeViewPager;
      ViewPager privilegeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeViewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups and the nested bind succeed; the root must be a
      // ConstraintLayout for the cast.
      return new PrivilegeActivityBinding((ConstraintLayout) rootView, binding_privilegeActionBar,
          privilegeTabLayout, privilegeTabLayoutContainer, privilegeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
