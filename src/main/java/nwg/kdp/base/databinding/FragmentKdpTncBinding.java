/*
 * Holds typed references to the app bar, tab layout and ViewPager2 of the fragment_kdp_tnc layout,
 * plus static factories that produce them. Each factory either binds a view that is already
 * inflated or inflates the layout itself. The short overloads pass DataBindingUtil's default
 * component to the longer ones, and those call the ViewDataBinding helpers with
 * R.layout.fragment_kdp_tnc and cast the result to this type.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nwg.kdp.base.R;
import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentKdpTncBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive already located, so the constructor only stores them in the final fields, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentKdpTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, BaseTabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  public static FragmentKdpTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpTncBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_kdp_tnc on the given view and casts it to this
    // type.
    return (FragmentKdpTncBinding)bind(component, view, R.layout.fragment_kdp_tnc);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKdpTncBinding)inflateInternal(inflater, R.layout.fragment_kdp_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKdpTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is not added to any view
    // group and the caller must place it.
    return (FragmentKdpTncBinding)inflateInternal(inflater, R.layout.fragment_kdp_tnc, null, false, component);
  }
}
