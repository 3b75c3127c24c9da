/*
 * Declares typed handles for the four child views of the view_kdp_input_field layout (the custom
 * edit text, its image button, the label and the error text) and the static entry points that
 * produce an instance. An instance comes either from inflating that layout or from wrapping a view
 * already inflated from it. Every static method ends in one of two ViewDataBinding helpers,
 * inflateInternal or bind, always with R.layout.view_kdp_input_field, and that layout id is what
 * the library uses to pick the concrete binding class.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.CustomEditText;

public abstract class ViewKdpInputFieldBinding extends ViewDataBinding {
  /**
   * Receives views the subclass has already located; since the fields are final, one binding
   * instance points at the same view objects for its whole life.
   */
  public ViewKdpInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEditItemValue, ImageView imgEditTextBtn, TextView tvEditItemLabel,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditItemValue = etEditItemValue;
    this.imgEditTextBtn = imgEditTextBtn;
    this.tvEditItemLabel = tvEditItemLabel;
    this.tvError = tvError;
  }

  @NonNull
  public final CustomEditText etEditItemValue;

  @NonNull
  public final ImageView imgEditTextBtn;

  @NonNull
  public final TextView tvEditItemLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public static ViewKdpInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent before returning; with false,
    // parent only supplies layout params.
    return ViewDataBinding.<ViewKdpInputFieldBinding>inflateInternal(inflater, R.layout.view_kdp_input_field, parent, attachToParent, component);
  }

  @NonNull
  public static ViewKdpInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is built detached, without parent-derived layout
    // params, and the caller must add it.
    return ViewDataBinding.<ViewKdpInputFieldBinding>inflateInternal(inflater, R.layout.view_kdp_input_field, null, false, component);
  }

  public static ViewKdpInputFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_kdp_input_field layout; the cast holds only because that
    // layout id maps to this binding type.
    return (ViewKdpInputFieldBinding)bind(component, view, R.layout.view_kdp_input_field);
  }
}
