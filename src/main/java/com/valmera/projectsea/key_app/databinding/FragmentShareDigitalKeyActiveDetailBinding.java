/*
 * Declares the views and bindable variables of the shared digital key active detail layout, and
 * leaves each variable setter to a concrete subclass. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the view tree and returns a subclass instance whose
 * constructor fills these fields. The getters return whatever the subclass setters last stored, or
 * null before any setter has run.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.viewmodel.ShareDigitalKeyActiveDetailViewModel;

/**
 * Holds one final reference per view with an id in the layout. Each is set once in the constructor
 * and never reassigned.
 */
public abstract class FragmentShareDigitalKeyActiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final ConstraintLayout clNotScheduled;

  @NonNull
  public final ConstraintLayout clScheduled;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final OneAppEditTextPicker pickerDateFrom;

  @NonNull
  public final OneAppEditTextPicker pickerDateTo;

  @NonNull
  public final OneAppEditTextPicker pickerScheduledTimeFrom;

  @NonNull
  public final OneAppEditTextPicker pickerScheduledTimeTo;

  @NonNull
  public final OneAppEditTextPicker pickerTimeFrom;

  @NonNull
  public final OneAppEditTextPicker pickerTimeTo;

  @NonNull
  public final RecyclerView rvWeekdays;

  @NonNull
  public final TextView tvActiveToTitle;

  @NonNull
  public final TextView tvActiveonTitle;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvVisitorContactNumber;

  @NonNull
  public final TextView tvVisitorContactNumberTitle;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvVisitorNameTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ShareDigitalKeyActiveDetailViewModel mVm;

  /**
   * Arguments after _localFieldCount are assigned to fields in this exact order, so a caller must
   * pass views in the same positions. Two views of the same type swapped, such as two pickers,
   * would still compile and would leave each field holding the wrong view.
   */
  public FragmentShareDigitalKeyActiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, ConstraintLayout clNotScheduled,
      ConstraintLayout clScheduled, NestedScrollView nsv, OneAppEditTextPicker pickerDateFrom,
      OneAppEditTextPicker pickerDateTo, OneAppEditTextPicker pickerScheduledTimeFrom,
      OneAppEditTextPicker pickerScheduledTimeTo, OneAppEditTextPicker pickerTimeFrom,
      OneAppEditTextPicker pickerTimeTo, RecyclerView rvWeekdays, TextView tvActiveToTitle,
      TextView tvActiveonTitle, TextView tvGroup, TextView tvGroupTitle, TextView tvToTitle,
      TextView tvVisitorContactNumber, TextView tvVisitorContactNumberTitle, TextView tvVisitorName,
      TextView tvVisitorNameTitle, OneAppLoadingView vLoading) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clNotScheduled = clNotScheduled;
    this.clScheduled = clScheduled;
    this.nsv = nsv;
    this.pickerDateFrom = pickerDateFrom;
    this.pickerDateTo = pickerDateTo;
    this.pickerScheduledTimeFrom = pickerScheduledTimeFrom;
    this.pickerScheduledTimeTo = pickerScheduledTimeTo;
    this.pickerTimeFrom = pickerTimeFrom;
    this.pickerTimeTo = pickerTimeTo;
    this.rvWeekdays = rvWeekdays;
    this.tvActiveToTitle = tvActiveToTitle;
    this.tvActiveonTitle = tvActiveonTitle;
    this.tvGroup = tvGroup;
    this.tvGroupTitle = tvGroupTitle;
    this.tvToTitle = tvToTitle;
    this.tvVisitorContactNumber = tvVisitorContactNumber;
    this.tvVisitorContactNumberTitle = tvVisitorContactNumberTitle;
    this.tvVisitorName = tvVisitorName;
    this.tvVisitorNameTitle = tvVisitorNameTitle;
    this.vLoading = vLoading;
  }

  /**
   * The setter is abstract so the subclass decides how a new value is stored and applied, while
   * the getter only reads the field.
   */
  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextPickerThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ShareDigitalKeyActiveDetailViewModel vm);

  @Nullable
  public ShareDigitalKeyActiveDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, and attaches the inflated view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentShareDigitalKeyActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static FragmentShareDigitalKeyActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentShareDigitalKeyActiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_share_digital_key_active_detail and returns the
    // binding built for it; component may be null.
    return ViewDataBinding.<FragmentShareDigitalKeyActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_active_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attaching.
    return ViewDataBinding.<FragmentShareDigitalKeyActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_active_detail, null, false, component);
  }

  @Deprecated
  public static FragmentShareDigitalKeyActiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (FragmentShareDigitalKeyActiveDetailBinding)bind(component, view, R.layout.fragment_share_digital_key_active_detail);
  }
}
