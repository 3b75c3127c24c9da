/*
 * Declares the app bar's seven view references and the static ways to get a binding for
 * layout_kdp_app_bar. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload goes through the base bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

/**
 * Each view field is final and set once in the constructor from values cast by a subclass out of
 * its bindings array.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutKdpAppBarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton appBarLeftBtn;

  @NonNull
  public final ImageButton appBarRightBtn;

  @NonNull
  public final TextView appBarRightTxtBtn;

  @NonNull
  public final ConstraintLayout appBarRoot;

  @NonNull
  public final ImageView imgAppBarIcon;

  @NonNull
  public final TextView tvAppBarTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * _localFieldCount is the number of observed fields, and LayoutKdpAppBarBindingImpl passes 0 for
   * it. The base state is built before the view fields are assigned.
   */
  public LayoutKdpAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton appBarLeftBtn,
      ImageButton appBarRightBtn,
      TextView appBarRightTxtBtn,
      ConstraintLayout appBarRoot,
      ImageView imgAppBarIcon,
      TextView tvAppBarTitle, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLeftBtn = appBarLeftBtn;
    this.appBarRightBtn = appBarRightBtn;
    this.appBarRightTxtBtn = appBarRightTxtBtn;
    this.appBarRoot = appBarRoot;
    this.imgAppBarIcon = imgAppBarIcon;
    this.tvAppBarTitle = tvAppBarTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static LayoutKdpAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKdpAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, as the deprecated overload below passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKdpAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this is where the non-deprecated overloads end up, and component may be
    // null here.
    return ViewDataBinding.<LayoutKdpAppBarBinding>inflateInternal(inflater, R.layout.layout_kdp_app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKdpAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot set to false.
    return ViewDataBinding.<LayoutKdpAppBarBinding>inflateInternal(inflater, R.layout.layout_kdp_app_bar, null, false, component);
  }

  public static LayoutKdpAppBarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from layout_kdp_app_bar and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKdpAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the explicit cast; the layout id tells
    // it which binding to build.
    return (LayoutKdpAppBarBinding)bind(component, view, R.layout.layout_kdp_app_bar);
  }
}
