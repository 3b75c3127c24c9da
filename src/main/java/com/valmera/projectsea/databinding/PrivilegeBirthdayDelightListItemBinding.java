/*
 * Defines the data-binding type for the privilege_birthday_delight_list_item layout, with typed,
 * final references to nine named child views and static factories that inflate or bind that
 * layout. The inflate and bind factories route through ViewDataBinding's inflateInternal and bind,
 * and the result is cast to this type. The non-deprecated overloads differ only in filling in
 * DataBindingUtil's default component. Binding state such as pending rebinds lives in the
 * ViewDataBinding base, so views are refreshed through its rebinding cycle rather than only by
 * writing to them directly.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public abstract class PrivilegeBirthdayDelightListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView privilegeBirthdayDelightListItemDescTextView;

  @NonNull
  public final CardView privilegeBirthdayDelightListItemImageContainer;

  @NonNull
  public final ImageView privilegeBirthdayDelightListItemImageView;

  @NonNull
  public final LinearLayout privilegeBirthdayDelightListItemLocationContainer;

  @NonNull
  public final TextView privilegeBirthdayDelightListItemLocationTextView;

  @NonNull
  public final TextView privilegeBirthdayDelightListItemNameTextView;

  @NonNull
  public final LinearLayout privilegeBirthdayDelightListItemPhoneContainer;

  @NonNull
  public final ImageView privilegeBirthdayDelightListItemPhoneImageView;

  @NonNull
  public final TextView privilegeBirthdayDelightListItemPhoneTextView;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields; the implementation class passes 0. The view arguments are stored as given without
   * checks, and the subclass supplies them from the array its layout lookup produced.
   */
  public PrivilegeBirthdayDelightListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView privilegeBirthdayDelightListItemDescTextView,
      CardView privilegeBirthdayDelightListItemImageContainer,
      ImageView privilegeBirthdayDelightListItemImageView,
      LinearLayout privilegeBirthdayDelightListItemLocationContainer,
      TextView privilegeBirthdayDelightListItemLocationTextView,
      TextView privilegeBirthdayDelightListItemNameTextView,
      LinearLayout privilegeBirthdayDelightListItemPhoneContainer,
      ImageView privilegeBirthdayDelightListItemPhoneImageView,
      TextView privilegeBirthdayDelightListItemPhoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeBirthdayDelightListItemDescTextView = privilegeBirthdayDelightListItemDescTextView;
    this.privilegeBirthdayDelightListItemImageContainer = privilegeBirthdayDelightListItemImageContainer;
    this.privilegeBirthdayDelightListItemImageView = privilegeBirthdayDelightListItemImageView;
    this.privilegeBirthdayDelightListItemLocationContainer = privilegeBirthdayDelightListItemLocationContainer;
    this.privilegeBirthdayDelightListItemLocationTextView = privilegeBirthdayDelightListItemLocationTextView;
    this.privilegeBirthdayDelightListItemNameTextView = privilegeBirthdayDelightListItemNameTextView;
    this.privilegeBirthdayDelightListItemPhoneContainer = privilegeBirthdayDelightListItemPhoneContainer;
    this.privilegeBirthdayDelightListItemPhoneImageView = privilegeBirthdayDelightListItemPhoneImageView;
    this.privilegeBirthdayDelightListItemPhoneTextView = privilegeBirthdayDelightListItemPhoneTextView;
  }

  @NonNull
  public static PrivilegeBirthdayDelightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is whatever was registered with
    // setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivilegeBirthdayDelightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivilegeBirthdayDelightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout, optionally attaching it to root, and binds the
    // result. The explicit type argument fixes what the generic call returns.
    return ViewDataBinding.<PrivilegeBirthdayDelightListItemBinding>inflateInternal(inflater, R.layout.privilege_birthday_delight_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivilegeBirthdayDelightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<PrivilegeBirthdayDelightListItemBinding>inflateInternal(inflater, R.layout.privilege_birthday_delight_list_item, null, false, component);
  }

  public static PrivilegeBirthdayDelightListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeBirthdayDelightListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the given view and layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (PrivilegeBirthdayDelightListItemBinding)bind(component, view, R.layout.privilege_birthday_delight_list_item);
  }
}
