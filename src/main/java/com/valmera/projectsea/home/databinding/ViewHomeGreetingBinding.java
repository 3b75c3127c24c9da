/*
 * Declares the typed binding for the view_home_greeting layout. It exposes the name text view and
 * two bindable values, a greeting theme model and a single greeting item. A subclass implements
 * both setters, and the getters return whatever was last stored, possibly null. The static inflate
 * and bind methods resolve to inflateInternal or bind with this layout id, using the default
 * DataBindingComponent unless one is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

public abstract class ViewHomeGreetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeLiveGreetingThemeModel mThemeModel;

  @Bindable
  protected GreetingLiveStoriesItem.SingleGreetingItem mItem;

  public ViewHomeGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // tvName comes from the subclass's mapped bindings, and _localFieldCount is the number of
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setThemeModel(@Nullable HomeLiveGreetingThemeModel themeModel);

  @Nullable
  public HomeLiveGreetingThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable GreetingLiveStoriesItem.SingleGreetingItem item);

  @Nullable
  public GreetingLiveStoriesItem.SingleGreetingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHomeGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeGreetingBinding>inflateInternal(inflater, R.layout.view_home_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeGreetingBinding>inflateInternal(inflater, R.layout.view_home_greeting, null, false, component);
  }

  public static ViewHomeGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated and casts the result to this type.
    return (ViewHomeGreetingBinding)bind(component, view, R.layout.view_home_greeting);
  }
}
