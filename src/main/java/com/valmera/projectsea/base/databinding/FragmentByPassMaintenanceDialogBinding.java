/*
 * Binds the layout R.layout.fragment_by_pass_maintenance_dialog to typed view references. Callers
 * get an instance through inflate or bind, then reach the cancel button, the OK button and the
 * text input through its final fields. Every overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource. When the caller gives no component, DataBindingUtil's
 * default component is used.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class FragmentByPassMaintenanceDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etByPassInput;

  /**
   * The base class receives the local field count, which is the number of observable slots the
   * subclass tracks. The three views arrive here already resolved from the inflated hierarchy.
   */
  public FragmentByPassMaintenanceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, EditText etByPassInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etByPassInput = etByPassInput;
  }

  @NonNull
  public static FragmentByPassMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentByPassMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, but a non-null root still
    // supplies layout params for it.
    return ViewDataBinding.<FragmentByPassMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fragment_by_pass_maintenance_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentByPassMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentByPassMaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is neither attached nor given layout params
    // from any container.
    return ViewDataBinding.<FragmentByPassMaintenanceDialogBinding>inflateInternal(inflater, R.layout.fragment_by_pass_maintenance_dialog, null, false, component);
  }

  public static FragmentByPassMaintenanceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentByPassMaintenanceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentByPassMaintenanceDialogBinding)bind(component, view, R.layout.fragment_by_pass_maintenance_dialog);
  }
}
