/*
 * Exposes the three views of the edit-text picker layout and holds its three bindable inputs: a
 * boxed enable flag, a display model and a theme model. A concrete subclass turns these inputs
 * into view state. Callers get an instance from inflate, which builds new views, or from bind,
 * which wraps an already inflated view. Both paths end in ViewDataBinding helpers keyed on
 * R.layout.view_oneapp_edittext_picker. The getters only return the stored fields. The abstract
 * setters leave storing, dirty marking and rebinding to the subclass.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;

public abstract class ViewOneappEdittextPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View vDisplayOnly;

  /**
   * Boxed, so it can be null. The subclass unboxes null to false while binding, so an unset flag
   * styles the field as disabled.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected OneAppEditTextPickerDisplayModel mModel;

  @Bindable
  protected OneAppEditTextPickerThemeModel mTheme;

  public ViewOneappEdittextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivIcon, View vDisplayOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivIcon = ivIcon;
    this.vDisplayOnly = vDisplayOnly;
  }

  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setModel(@Nullable OneAppEditTextPickerDisplayModel model);

  @Nullable
  public OneAppEditTextPickerDisplayModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppEditTextPickerThemeModel theme);

  @Nullable
  public OneAppEditTextPickerThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewOneappEdittextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. When root is given but attachToRoot is
    // false, root only supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappEdittextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappEdittextPickerBinding>inflateInternal(inflater, R.layout.view_oneapp_edittext_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappEdittextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappEdittextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout parameters and is left detached.
    return ViewDataBinding.<ViewOneappEdittextPickerBinding>inflateInternal(inflater, R.layout.view_oneapp_edittext_picker, null, false, component);
  }

  public static ViewOneappEdittextPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappEdittextPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated view_oneapp_edittext_picker layout, because the
    // lookup is keyed on that layout resource before the cast.
    return (ViewOneappEdittextPickerBinding)bind(component, view, R.layout.view_oneapp_edittext_picker);
  }
}
