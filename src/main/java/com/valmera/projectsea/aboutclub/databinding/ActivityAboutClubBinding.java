/*
 * Typed handle for the activity_about_club layout that exposes its fragment container view. Every
 * inflate and bind factory passes that layout id to ViewDataBinding, either inflating a new tree
 * or wrapping a tree that already exists. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.aboutclub.R;

/**
 * Concrete subclasses do the view wiring. fcContainer is set once in the constructor and is final
 * afterwards.
 */
public abstract class ActivityAboutClubBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityAboutClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityAboutClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds. With attachToRoot true, the
    // inflated tree is added to root, which then must not be null.
    return ViewDataBinding.<ActivityAboutClubBinding>inflateInternal(inflater, R.layout.activity_about_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutClubBinding>inflateInternal(inflater, R.layout.activity_about_club, null, false, component);
  }

  public static ActivityAboutClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_about_club. The cast relies on the library
    // returning this type for that layout id.
    return (ActivityAboutClubBinding)bind(component, view, R.layout.activity_about_club);
  }
}
