/*
 * Gives typed access to the views of the fragment_create_share_digital_key layout and holds the
 * data binding variables for that screen. A static inflate or bind call goes through
 * ViewDataBinding to build the binding. The constructor then stores each view once in a final
 * field. Variables such as the view model, the theme models and the focus flag are set through
 * abstract setters that a concrete subclass implements. The getters return whatever those setters
 * last stored in the protected fields.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.viewmodel.CreateShareDigitalKeyViewModel;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.theme.ShareDigitalKeyThemeModel;

/**
 * Abstract, so a caller never constructs it directly. Instances come from the static inflate and
 * bind methods, which return the concrete subclass that implements the setters.
 */
public abstract class FragmentCreateShareDigitalKeyBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and it is assigned exactly once in the
   * constructor. Code holding the binding can read these fields without null checks for the
   * binding's lifetime.
   */
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final TextView btnFindContact;

  @NonNull
  public final ConstraintLayout clOneTime;

  @NonNull
  public final ConstraintLayout clOneTimeContent;

  @NonNull
  public final ConstraintLayout clRecurring;

  @NonNull
  public final ConstraintLayout clScheduled;

  @NonNull
  public final OneAppEditText edtGroup;

  @NonNull
  public final OneAppEditText edtName;

  @NonNull
  public final EditText etContactNumber;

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

  /**
   * This class sets no adapter or layout manager on the weekday list. It only exposes the
   * RecyclerView reference.
   */
  @NonNull
  public final RecyclerView rvWeekdays;

  @NonNull
  public final TextView tvActiveToTitle;

  @NonNull
  public final TextView tvActiveonTitle;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvHourly;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvVisitorContactNumberTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerEt;

  @NonNull
  public final View vDividerTab;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextPickerThemeModel mEditTextPickerThemeModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Boxed Boolean rather than boolean, so it can hold null. A caller that unboxes getIsFocus()
   * directly throws NullPointerException before setIsFocus has stored a value.
   */
  @Bindable
  protected Boolean mIsFocus;

  @Bindable
  protected ShareDigitalKeyThemeModel mThemeModel;

  @Bindable
  protected CreateShareDigitalKeyViewModel mVm;

  /**
   * The view arguments map one to one, in this order, onto the final fields. A subclass passing
   * them in a different order would wire the wrong view into a field of the same type, for example
   * swapping pickerDateFrom and pickerDateTo.
   */
  public FragmentCreateShareDigitalKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnConfirm,
      TextView btnFindContact, ConstraintLayout clOneTime, ConstraintLayout clOneTimeContent,
      ConstraintLayout clRecurring, ConstraintLayout clScheduled, OneAppEditText edtGroup,
      OneAppEditText edtName, EditText etContactNumber, NestedScrollView nsv,
      OneAppEditTextPicker pickerDateFrom, OneAppEditTextPicker pickerDateTo,
      OneAppEditTextPicker pickerScheduledTimeFrom, OneAppEditTextPicker pickerScheduledTimeTo,
      OneAppEditTextPicker pickerTimeFrom, OneAppEditTextPicker pickerTimeTo,
      RecyclerView rvWeekdays, TextView tvActiveToTitle, TextView tvActiveonTitle, TextView tvDaily,
      TextView tvHourly, TextView tvToTitle, TextView tvVisitorContactNumberTitle, View vDivider,
      View vDividerEt, View vDividerTab, View vGradient, View vSpace, View vSpace2) {
    // Must run first, as Java requires. It hands the component, the root view and the count of
    // observable local fields to ViewDataBinding, which uses that count to size its
    // change-tracking state.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.btnFindContact = btnFindContact;
    this.clOneTime = clOneTime;
    this.clOneTimeContent = clOneTimeContent;
    this.clRecurring = clRecurring;
    this.clScheduled = clScheduled;
    this.edtGroup = edtGroup;
    this.edtName = edtName;
    this.etContactNumber = etContactNumber;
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
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvToTitle = tvToTitle;
    this.tvVisitorContactNumberTitle = tvVisitorContactNumberTitle;
    this.vDivider = vDivider;
    this.vDividerEt = vDividerEt;
    this.vDividerTab = vDividerTab;
    this.vGradient = vGradient;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
  }

  /**
   * Only declared here. The concrete subclass stores the value in mActionbarModel and schedules
   * the rebinding, so the matching getter reflects only what that setter last stored.
   */
  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextPickerThemeModel(
      @Nullable OneAppEditTextPickerThemeModel editTextPickerThemeModel);

  @Nullable
  public OneAppEditTextPickerThemeModel getEditTextPickerThemeModel() {
    return mEditTextPickerThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  /**
   * Accepts null, which the subclass stores as is into mIsFocus.
   */
  public abstract void setIsFocus(@Nullable Boolean isFocus);

  @Nullable
  public Boolean getIsFocus() {
    return mIsFocus;
  }

  public abstract void setThemeModel(@Nullable ShareDigitalKeyThemeModel themeModel);

  @Nullable
  public ShareDigitalKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Attaches the screen's view model. Until this is called, getVm() returns null.
   */
  public abstract void setVm(@Nullable CreateShareDigitalKeyViewModel vm);

  @Nullable
  public CreateShareDigitalKeyViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component, then delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentCreateShareDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through ViewDataBinding.inflateInternal and returns the typed
   * binding. With attachToRoot true the inflated view is added to root. With false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateShareDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateShareDigitalKeyBinding>inflateInternal(inflater, R.layout.fragment_create_share_digital_key, root, attachToRoot, component);
  }

  /**
   * Variant for when no parent is known. It passes the default component on to the two-argument
   * overload.
   */
  @NonNull
  public static FragmentCreateShareDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateShareDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view gets no parent layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<FragmentCreateShareDigitalKeyBinding>inflateInternal(inflater, R.layout.fragment_create_share_digital_key, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentCreateShareDigitalKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateShareDigitalKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the result is cast to
    // this class.
    return (FragmentCreateShareDigitalKeyBinding)bind(component, view, R.layout.fragment_create_share_digital_key);
  }
}
