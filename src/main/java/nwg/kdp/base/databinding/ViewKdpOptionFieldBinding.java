/*
 * Exposes the five views of the view_kdp_option_field layout (its content root, an arrow image,
 * and label, value and error texts) along with static factories that either inflate that layout or
 * bind to an existing view of it. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_kdp_option_field. The overloads without a component
 * argument fill in DataBindingUtil's default component, while the overloads that take one are
 * marked deprecated.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

public abstract class ViewKdpOptionFieldBinding extends ViewDataBinding {
  /**
   * contentRoot is passed in like any child view, though in the concrete binding it is the same
   * object as the layout root.
   */
  public ViewKdpOptionFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRoot, ImageView ivOptionItemArrow, TextView tvOptionItemError,
      TextView tvOptionItemLabel, TextView tvOptionItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.ivOptionItemArrow = ivOptionItemArrow;
    this.tvOptionItemError = tvOptionItemError;
    this.tvOptionItemLabel = tvOptionItemLabel;
    this.tvOptionItemValue = tvOptionItemValue;
  }

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivOptionItemArrow;

  @NonNull
  public final TextView tvOptionItemError;

  @NonNull
  public final TextView tvOptionItemLabel;

  @NonNull
  public final TextView tvOptionItemValue;

  @NonNull
  public static ViewKdpOptionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate(inflater, parent, false) lets parent shape the layout params without adding
    // the view, which leaves attachment to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpOptionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is already a child of parent by the time the binding is
    // returned.
    return ViewDataBinding.<ViewKdpOptionFieldBinding>inflateInternal(inflater, R.layout.view_kdp_option_field, parent, attachToParent, component);
  }

  @NonNull
  public static ViewKdpOptionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKdpOptionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is built detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ViewKdpOptionFieldBinding>inflateInternal(inflater, R.layout.view_kdp_option_field, null, false, component);
  }

  public static ViewKdpOptionFieldBinding bind(@NonNull View view) {
    // Use this for a view already inflated from view_kdp_option_field when the binding was not
    // created during inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpOptionFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from ViewDataBinding holds only because the layout id fixes which binding class the
    // library creates.
    return (ViewKdpOptionFieldBinding)bind(component, view, R.layout.view_kdp_option_field);
  }
}
