/*
 * Holds the three image buttons of layout_web_view_controller and offers the inflate and bind
 * entry points for it. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those call inflateInternal or the base bind with the layout
 * id.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

/**
 * Each button field is final and assigned once by the constructor from a value a subclass
 * supplies.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutWebViewControllerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton btnBackward;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnRefresh;

  public LayoutWebViewControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBackward,
      ImageButton btnForward,
      ImageButton btnRefresh) {
    // Base state is set up first, so the button fields are still null while the super constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnRefresh = btnRefresh;
  }

  @NonNull
  public static LayoutWebViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<LayoutWebViewControllerBinding>inflateInternal(inflater, R.layout.layout_web_view_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebViewControllerBinding>inflateInternal(inflater, R.layout.layout_web_view_controller, null, false, component);
  }

  public static LayoutWebViewControllerBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebViewControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, and the result is cast to
    // this type.
    return (LayoutWebViewControllerBinding)bind(component, view, R.layout.layout_web_view_controller);
  }
}
