/*
 * Declares the binding for the badge action bar layout: final fields for its four views, the two
 * bindable variables with their getters, and static inflate and bind entry points. Every inflate
 * and bind overload resolves to the view_oneapp_badge_action_bar layout. The setters are abstract,
 * so a concrete subclass must store the values and schedule view updates.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppBadgeActionBarThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;

public abstract class ViewOneappBadgeActionBarBinding extends ViewDataBinding {
  @NonNull
  public final BadgeIconView biIconView;

  @NonNull
  public final FrameLayout buttonBack;

  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are protected and marked bindable, so subclasses can write them in their setters
   * and the getters return whatever was last set, possibly null.
   */
  @Bindable
  protected OneAppBadgeActionBarDisplayModel mModel;

  @Bindable
  protected OneAppBadgeActionBarThemeModel mThemeModel;

  /**
   * The four views arrive already located in the inflated tree. The local field count tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public ViewOneappBadgeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeIconView biIconView, FrameLayout buttonBack, ImageView ivIconTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biIconView = biIconView;
    this.buttonBack = buttonBack;
    this.ivIconTitle = ivIconTitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public OneAppBadgeActionBarDisplayModel getModel() {
    return mModel;
  }

  public abstract void setModel(
      @Nullable OneAppBadgeActionBarDisplayModel model);

  @Nullable
  public OneAppBadgeActionBarThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(
      @Nullable OneAppBadgeActionBarThemeModel themeModel);

  @NonNull
  public static ViewOneappBadgeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and then
    // delegate to the overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappBadgeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOneappBadgeActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappBadgeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ViewOneappBadgeActionBarBinding>inflateInternal(inflater, R.layout.view_oneapp_badge_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneappBadgeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout parameters from a container
    // until it is added somewhere.
    return ViewDataBinding.<ViewOneappBadgeActionBarBinding>inflateInternal(inflater, R.layout.view_oneapp_badge_action_bar, null, false, component);
  }

  @Deprecated
  public static ViewOneappBadgeActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one, and casts
    // the result to this binding type.
    return (ViewOneappBadgeActionBarBinding)bind(component, view, R.layout.view_oneapp_badge_action_bar);
  }
}
