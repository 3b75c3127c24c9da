/*
 * Abstract binding for the join-info dialog layout. It holds final references to seven views from
 * that layout and four bindable variables: the dialog theme, the view model, the close-button
 * theme and the close-button click listener. Subclasses implement the setters that push those
 * values into the views. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel;
import com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme;

public abstract class FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView view;

  /**
   * Protected so the concrete subclass can store the value inside its setter. The getters below
   * return the stored value as it stands, and it is null until a setter runs.
   */
  @Bindable
  protected OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme mTheme;

  @Bindable
  protected OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mCloseBtnTheme;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mOnClickCloseBtnListener;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding can
   * track. The seven view arguments are taken from the array of views mapped out of the inflated
   * layout.
   */
  public FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView,
      ImageView ivIndicator, RecyclerView privilegeList, TextView textView, TextView textView2,
      CardView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.ivIndicator = ivIndicator;
    this.privilegeList = privilegeList;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  /**
   * Abstract so the subclass can store the theme and also mark it for the next rebind; assigning
   * mTheme directly would not refresh any view.
   */
  public abstract void setTheme(@Nullable OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme theme);

  @Nullable
  public OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel vm);

  @Nullable
  public OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setCloseBtnTheme(@Nullable OneAppButtonThemeModel closeBtnTheme);

  @Nullable
  public OneAppButtonThemeModel getCloseBtnTheme() {
    return mCloseBtnTheme;
  }

  /**
   * A null listener is allowed and is passed on to the close button as it is.
   */
  public abstract void setOnClickCloseBtnListener(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getOnClickCloseBtnListener() {
    return mOnClickCloseBtnListener;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. That overload
   * inflates under root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach, so the
    // root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Null parent and false attach return a detached hierarchy that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_other_bu_join_info, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding>inflateInternal(inflater, R.layout.fragment_dialog_one_login_register_other_bu_join_info, root, attachToRoot, _bindingComponent);
  }

  /**
   * For a view hierarchy that is already inflated; the view passed in must be the root of this
   * same layout.
   */
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding) bind(_bindingComponent, view, R.layout.fragment_dialog_one_login_register_other_bu_join_info);
  }
}
