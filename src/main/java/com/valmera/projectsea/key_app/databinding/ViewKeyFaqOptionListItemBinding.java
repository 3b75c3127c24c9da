/*
 * Declares the typed handle for the FAQ option row layout. It holds the row's arrow ImageView and
 * title TextView plus the bound KeyTutorialType item. Static factories either inflate
 * R.layout.view_key_faq_option_list_item or attach to an existing view. The concrete subclass
 * supplies setItem and the rebinding logic, and callers get an instance only through inflate or
 * bind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.tutorial.model.KeyTutorialType;

public abstract class ViewKeyFaqOptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected KeyTutorialType mItem;

  /**
   * Receives the views already located by the subclass, so the two final fields are set once here
   * and never reassigned.
   */
  public ViewKeyFaqOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable KeyTutorialType item);

  @Nullable
  public KeyTutorialType getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKeyFaqOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms delegate to the deprecated ones with DataBindingUtil's default
    // component, so every path ends in inflateInternal or the base bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKeyFaqOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to add the root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKeyFaqOptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKeyFaqOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKeyFaqOptionListItemBinding>inflateInternal(inflater, R.layout.view_key_faq_option_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewKeyFaqOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKeyFaqOptionListItemBinding>inflateInternal(inflater, R.layout.view_key_faq_option_list_item, null, false, component);
  }

  @Deprecated
  public static ViewKeyFaqOptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, which is looked up by this layout's resource id.
    return (ViewKeyFaqOptionListItemBinding)bind(component, view, R.layout.view_key_faq_option_list_item);
  }
}
