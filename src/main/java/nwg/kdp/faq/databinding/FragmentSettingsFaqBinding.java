/*
 * Gives typed access to the FAQ settings screen's app bar, container, in-page loading view and
 * RecyclerView, plus the SettingsFaqViewModel variable vm that drives them. Static factories
 * inflate fragment_settings_faq or bind an existing root, and the short overloads add
 * DataBindingUtil's default component before forwarding. Code reads vm through getVm, but writes
 * must go through the abstract setVm so the subclass can mark its dirty bits and schedule a
 * rebind.
 */
package nwg.kdp.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.faq.R;
import nwg.kdp.faq.viewmodel.SettingsFaqViewModel;

public abstract class FragmentSettingsFaqBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BaseLoadingView inPageLoading;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected SettingsFaqViewModel mVm;

  /**
   * Each view argument is stored once; the subclass chooses which slot of its bindings array goes
   * to each parameter.
   */
  public FragmentSettingsFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, ConstraintLayout container, BaseLoadingView inPageLoading,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.inPageLoading = inPageLoading;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSettingsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal builds the binding that belongs to
    // fragment_settings_faq.
    return ViewDataBinding.<FragmentSettingsFaqBinding>inflateInternal(inflater, R.layout.fragment_settings_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsFaqBinding>inflateInternal(inflater, R.layout.fragment_settings_faq, null, false, component);
  }

  public static FragmentSettingsFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Always uses the fragment_settings_faq layout id, so view is expected to be that layout's
    // root.
    return (FragmentSettingsFaqBinding)bind(component, view, R.layout.fragment_settings_faq);
  }

  @Nullable
  public SettingsFaqViewModel getVm() {
    return mVm;
  }

  /**
   * Kept abstract so that storing the model and requesting a rebind happen together; assigning mVm
   * directly would leave the views stale.
   */
  public abstract void setVm(@Nullable SettingsFaqViewModel vm);
}
