/*
 * Declares the views and bindable variables for the entry-method item layout: a container, a top
 * icon and a label, plus a content description, image key, selection state, click listener and
 * text key. The static bind and inflate methods resolve to
 * R.layout.view_one_parking_entry_method_item and hand off to ViewDataBinding, which returns the
 * concrete binding for that layout. Setters are abstract so that the subclass can mark its dirty
 * bits and request a rebind; getters return the last stored value.
 */
package com.valmera.projectsea.one_parking.databinding;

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

import com.valmera.projectsea.one_parking.R;

public abstract class ViewOneParkingEntryMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEntryMethod;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final TextView tvSelectMethod;

  /**
   * The m-prefixed fields are written only by the subclass setters and are read back by the
   * getters and by executeBindings.
   */
  @Bindable
  protected String mContentDescription;

  @Bindable
  protected String mImageKeyEntryMethod;

  /**
   * This is a nullable Boolean, so "not set" is kept apart from false until binding unboxes it.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mTextKeyEntryMethod;

  public static ViewOneParkingEntryMethodItemBinding bind(@NonNull View v) {
    // Uses the app-wide default DataBindingComponent.
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingEntryMethodItemBinding bind(@NonNull View v,
      @Nullable Object itemComponent) {
    // The cast assumes that the view was inflated from view_one_parking_entry_method_item.
    return (ViewOneParkingEntryMethodItemBinding)ViewDataBinding.bind(itemComponent, v, R.layout.view_one_parking_entry_method_item);
  }

  @NonNull
  public static ViewOneParkingEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object itemComponent) {
    // When attachToRoot is true the inflated view is added to root; root may also be null.
    return (ViewOneParkingEntryMethodItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_one_parking_entry_method_item, root, attachToRoot, itemComponent);
  }

  @NonNull
  public static ViewOneParkingEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object itemComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ViewOneParkingEntryMethodItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_one_parking_entry_method_item, null, false, itemComponent);
  }

  public ViewOneParkingEntryMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEntryMethod, ImageView ivIconTop, TextView tvSelectMethod) {
    // _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEntryMethod = clEntryMethod;
    this.ivIconTop = ivIconTop;
    this.tvSelectMethod = tvSelectMethod;
  }

  /**
   * Implementations must store the value, mark the matching dirty bit and request a rebind;
   * storing the field alone would not refresh the view.
   */
  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setImageKeyEntryMethod(@Nullable String imageKeyEntryMethod);

  @Nullable
  public String getImageKeyEntryMethod() {
    return mImageKeyEntryMethod;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTextKeyEntryMethod(@Nullable String textKeyEntryMethod);

  @Nullable
  public String getTextKeyEntryMethod() {
    return mTextKeyEntryMethod;
  }
}
