/*
 * Binds the view_greeting_message_item layout to a greeting item and a greeting theme model. The
 * inflate and bind factories create or wrap the layout through ViewDataBinding with this layout's
 * resource id. The concrete subclass fills the four view fields and implements setItem and
 * setThemeModel, which mark what changed and schedule a rebind. The getters return whatever was
 * last set, which is null until a setter runs.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingThemeModel;
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem;

/**
 * LayoutBinding bound to view_greeting_message_item.xml
 */
public abstract class ViewGreetingMessageItemBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once by the constructor from the subclass's mapped binding
   * array and never reassigned.
   */
  @NonNull
  public final ImageView feedGreetingMessageArrowView;

  @NonNull
  public final ConstraintLayout feedGreetingMessageLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * These hold the values last passed to the setters and start null.
   */
  @Bindable
  protected GreetingLiveStoriesItem.GreetingItem mItem;

  @Bindable
  protected HomeLiveGreetingThemeModel mThemeModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments must arrive in
   * the order the fields are assigned.
   */
  public ViewGreetingMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedGreetingMessageArrowView, ConstraintLayout feedGreetingMessageLayout, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedGreetingMessageArrowView = feedGreetingMessageArrowView;
    this.feedGreetingMessageLayout = feedGreetingMessageLayout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public GreetingLiveStoriesItem.GreetingItem getItem() {
    return mItem;
  }

  @Nullable
  public HomeLiveGreetingThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * This is abstract so that the concrete binding can raise its dirty bit and request a rebind
   * besides storing the value.
   */
  public abstract void setItem(@Nullable GreetingLiveStoriesItem.GreetingItem item);

  public abstract void setThemeModel(@Nullable HomeLiveGreetingThemeModel themeModel);

  /**
   * This uses the default DataBindingComponent. When attachToRoot is true the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewGreetingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent and false, so the view comes back detached from any container.
   */
  @NonNull
  public static ViewGreetingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGreetingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGreetingMessageItemBinding>inflateInternal(inflater, R.layout.view_greeting_message_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewGreetingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGreetingMessageItemBinding>inflateInternal(inflater, R.layout.view_greeting_message_item, root, attachToRoot, component);
  }

  /**
   * This wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewGreetingMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreetingMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGreetingMessageItemBinding)bind(component, view, R.layout.view_greeting_message_item);
  }
}
