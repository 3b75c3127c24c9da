/*
 * Declares the typed handle to the contact-us success layout, with its OK button, success icon,
 * top spacer and text views as final fields set once in the constructor. Unlike the form binding
 * it declares no variables, so after inflate or bind nothing more has to be supplied. The static
 * inflate and bind overloads resolve fragment_kdp_contact_us_success and delegate to
 * ViewDataBinding, which returns the concrete binding for that layout.
 */
package nwg.kdp.contact_us.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.contact_us.R;

public abstract class FragmentKdpContactUsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView icSuccess;

  @NonNull
  public final FrameLayout spacingTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved. The concrete binding passes 0 for _localFieldCount, since it
   * observes no values.
   */
  public FragmentKdpContactUsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ImageView icSuccess, FrameLayout spacingTop,
      TextView tvDesc, TextView tvEmail, TextView tvMessage, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.icSuccess = icSuccess;
    this.spacingTop = spacingTop;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentKdpContactUsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Goes through the default component. With attachToParent false the root stays detached but
    // still takes layout params from the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpContactUsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpContactUsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root for the caller to add to a hierarchy.
    return ViewDataBinding.<FragmentKdpContactUsSuccessBinding>inflateInternal(inflater, R.layout.fragment_kdp_contact_us_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpContactUsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The other inflate overloads end here, and the layout id selects the concrete binding.
    return ViewDataBinding.<FragmentKdpContactUsSuccessBinding>inflateInternal(inflater, R.layout.fragment_kdp_contact_us_success, parent, attachToParent, component);
  }

  /**
   * Expects a root inflated from fragment_kdp_contact_us_success, and uses the default component.
   */
  public static FragmentKdpContactUsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpContactUsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpContactUsSuccessBinding)bind(component, view, R.layout.fragment_kdp_contact_us_success);
  }
}
