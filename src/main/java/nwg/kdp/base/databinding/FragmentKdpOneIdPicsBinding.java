/*
 * Exposes the app bar, tab layout and ViewPager2 of the fragment_kdp_one_id_pics layout as typed,
 * non-null fields. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and forward to the four- or two-argument form, which inflates
 * R.layout.fragment_kdp_one_id_pics. The two-argument form passes a null parent and false for
 * attaching. The bind overloads wrap a view inflated elsewhere from that same layout.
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

public abstract class FragmentKdpOneIdPicsBinding extends ViewDataBinding {

  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Receives views already located by the concrete subclass and passes the observed-field count up
   * to ViewDataBinding.
   */
  public FragmentKdpOneIdPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, BaseTabLayout tabLayout, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static FragmentKdpOneIdPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpOneIdPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpOneIdPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpOneIdPicsBinding>inflateInternal(inflater, R.layout.fragment_kdp_one_id_pics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpOneIdPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against a container,
    // and nothing is attached.
    return ViewDataBinding.<FragmentKdpOneIdPicsBinding>inflateInternal(inflater, R.layout.fragment_kdp_one_id_pics, null, false, component);
  }

  public static FragmentKdpOneIdPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpOneIdPicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKdpOneIdPicsBinding)bind(component, view, R.layout.fragment_kdp_one_id_pics);
  }
}
