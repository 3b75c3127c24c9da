/*
 * Provides a typed handle for the multiple-key-list bottom sheet layout. It exposes the back
 * button, the indicator and unlock images, the RecyclerView list, three text views and a spacer as
 * final fields. It also stores a button theme and a MultipleKeyListBottomSheetViewModel as
 * bindable inputs. Instances come from the static inflate or bind methods, all of which resolve to
 * R.layout.fragment_multiple_key_list_bottom_sheet. The abstract setters are left to a concrete
 * subclass, which applies the inputs to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel;

/**
 * The getters return whatever the last setter call stored, which is null until then.
 */
public abstract class FragmentMultipleKeyListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnBack;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected MultipleKeyListBottomSheetViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots that the concrete subclass tracks. The
   * views arrive already located by the caller.
   */
  public FragmentMultipleKeyListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnBack, ImageView ivIndicator, ImageView ivUnlock,
      RecyclerView rvList, TextView tvDesc, TextView tvSubtitle, TextView tvTitle, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivIndicator = ivIndicator;
    this.ivUnlock = ivUnlock;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  /**
   * The views pick up a new theme only when pending bindings execute, not inside this call.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable MultipleKeyListBottomSheetViewModel vm);

  @Nullable
  public MultipleKeyListBottomSheetViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied to the root.
   */
  @NonNull
  public static FragmentMultipleKeyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultipleKeyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with this layout id. The shorter overloads pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentMultipleKeyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleKeyListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_multiple_key_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleKeyListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleKeyListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_multiple_key_list_bottom_sheet, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentMultipleKeyListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleKeyListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMultipleKeyListBottomSheetBinding)bind(component, view, R.layout.fragment_multiple_key_list_bottom_sheet);
  }
}
