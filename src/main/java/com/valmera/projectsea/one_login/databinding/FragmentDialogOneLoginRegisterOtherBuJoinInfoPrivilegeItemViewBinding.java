/*
 * Abstract binding for one row of the privilege list. It holds one image view and two text views
 * from the row layout and two bindable variables: the row's data item and the list theme, both
 * applied through subclass setters. The static inflate and bind overloads resolve the row layout
 * resource id and pass DataBindingUtil's default component when none is given.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem;
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme;

public abstract class FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Set through the subclass setter so the row is marked for rebind. getData returns it unchanged
   * and may return null.
   */
  @Bindable
  protected OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem mData;

  /**
   * Theme for the list as a whole, shared across rows, in contrast to mData, which holds one item.
   */
  @Bindable
  protected OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme mTheme;

  /**
   * The views come from the row layout's mapped view array; _localFieldCount sets how many
   * observable fields the binding tracks.
   */
  public FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageView2, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Abstract because the subclass both stores the item and schedules a rebind of the row's views.
   */
  public abstract void setData(
      @Nullable OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem data);

  @Nullable
  public OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem getData() {
    return mData;
  }

  public abstract void setTheme(
      @Nullable OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme theme);

  @Nullable
  public OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true. A list adapter usually
    // passes false and leaves attaching to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent and false attach give a detached row with no parent layout params.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of the row layout; bind fails on any other layout.
   */
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding bind(
      @NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBinding) bind(_bindingComponent, view, R.layout.fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view);
  }
}
