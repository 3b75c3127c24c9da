/*
 * Declares the typed view of a picker dialog layout. It exposes five views (a confirm button, an
 * indicator image, a title and two wheel pickers) as final fields. It also holds three bindable
 * variables: a display model, a theme model and a view model, which the concrete subclass stores
 * and turns into view updates. Callers inflate or bind through the static overloads, set the
 * variables through the abstract setters, and read them back through the getters. Every inflate
 * and bind path uses the same layout resource and falls back to DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.base.databinding;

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

import com.aigestudio.wheelpicker.WheelPicker;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel;
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppDayMonthPickerBottomSheetViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;

public abstract class FragmentDialogOneappDayMonthPickerBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPickerFirst;

  @NonNull
  public final WheelPicker wheelPickerSecond;

  /**
   * Written only by the subclass setter. getModel returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected OneAppTwicePickerDisplayModel mModel;

  @Bindable
  protected OneAppTwiceBirthdayPickerThemeModel mTheme;

  /**
   * The subclass reads and observes the confirm-button LiveData of this view model, so replacing
   * it moves the observation to the new instance.
   */
  @Bindable
  protected OneAppDayMonthPickerBottomSheetViewModel mVm;

  /**
   * The two wheel pickers are only exposed here. Nothing in this binding fills them or reads their
   * values.
   */
  public FragmentDialogOneappDayMonthPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnConfirm, ImageView ivIndicator, TextView tvTitle,
      WheelPicker wheelPickerFirst, WheelPicker wheelPickerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.wheelPickerFirst = wheelPickerFirst;
    this.wheelPickerSecond = wheelPickerSecond;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setModel(@Nullable OneAppTwicePickerDisplayModel model);

  @Nullable
  public OneAppTwicePickerDisplayModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppTwiceBirthdayPickerThemeModel theme);

  @Nullable
  public OneAppTwiceBirthdayPickerThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Accepts null. In that case the confirm button's display model becomes null on the next pass.
   */
  public abstract void setVm(@Nullable OneAppDayMonthPickerBottomSheetViewModel vm);

  @Nullable
  public OneAppDayMonthPickerBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogOneappDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOneappDayMonthPickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_day_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogOneappDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentDialogOneappDayMonthPickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_day_month_picker, null, false, component);
  }

  public static FragmentDialogOneappDayMonthPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneappDayMonthPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view hierarchy instead of inflating a new one. The cast assumes that
    // hierarchy came from this layout.
    return (FragmentDialogOneappDayMonthPickerBinding)bind(component, view, R.layout.fragment_dialog_oneapp_day_month_picker);
  }
}
