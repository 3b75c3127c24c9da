/*
 * Binds the activity_kdp_app_main layout to typed references for its drawer menu, main fragment
 * container and top snack bar. Callers either inflate the layout through inflate or wrap an
 * already inflated view through bind. The overloads without a component fetch DataBindingUtil's
 * default component and pass it on, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The views themselves arrive through the
 * constructor from a subclass that locates them.
 */
package nwg.kdp.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nwg.kdp.app.R;
import nwg.kdp.base.view.TopSnackBar;

public abstract class ActivityKdpAppMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout drawerMenu;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final TopSnackBar topSnackBar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  public ActivityKdpAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout drawerMenu, FragmentContainerView mainFragmentContainer,
      TopSnackBar topSnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenu = drawerMenu;
    this.mainFragmentContainer = mainFragmentContainer;
    this.topSnackBar = topSnackBar;
  }

  @NonNull
  public static ActivityKdpAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any view group,
    // and no layout params from a parent are applied to it.
    return ViewDataBinding.<ActivityKdpAppMainBinding>inflateInternal(inflater, R.layout.activity_kdp_app_main, null, false, component);
  }

  @NonNull
  public static ActivityKdpAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKdpAppMainBinding>inflateInternal(inflater, R.layout.activity_kdp_app_main, root, attachToRoot, component);
  }

  public static ActivityKdpAppMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpAppMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKdpAppMainBinding)bind(component, view, R.layout.activity_kdp_app_main);
  }
}
