/*
 * Exposes the views of the fragment_bu_tnc layout as typed fields: an app bar and the nested
 * binding of an included terms view. Each static entry point either inflates that layout or wraps
 * a view that is already inflated. All of them end in the ViewDataBinding helpers with the same
 * layout id, so the concrete subclass matched to that id does the field wiring.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentBuTncBinding extends ViewDataBinding {

  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final FragmentKdpTncViewBinding buTncView;

  /**
   * Takes the views the subclass has already resolved. _localFieldCount is the number of observed
   * slots that ViewDataBinding tracks for this binding.
   */
  public FragmentBuTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, FragmentKdpTncViewBinding buTncView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buTncView = buTncView;
  }

  @NonNull
  public static FragmentBuTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuTncBinding>inflateInternal(inflater, R.layout.fragment_bu_tnc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuTncBinding>inflateInternal(inflater, R.layout.fragment_bu_tnc, null, false, component);
  }

  public static FragmentBuTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuTncBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper pick the matching implementation. The cast relies on the
    // view having been inflated from fragment_bu_tnc.
    return (FragmentBuTncBinding)bind(component, view, R.layout.fragment_bu_tnc);
  }
}
