/*
 * Exposes the views of the fragment_what_is_kdollar_program layout as typed fields, plus a
 * bindable WhatIsKDollarProgramViewModel slot. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout resource, so callers get a subclass
 * whose views are already looked up. That subclass implements setVm and decides how the view model
 * reaches the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the entry points differ only in parent and attach
 * flag.
 */
package nwg.kdp.about_k_dollar.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.gradientview.GradientView;

import nwg.kdp.about_k_dollar.R;
import nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel;
import nwg.kdp.base.databinding.ViewRetryBinding;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentWhatIsKdollarProgramBinding extends ViewDataBinding {
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final GradientView bottomGradient;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds the binding of an included layout, not a plain view; its views are reached through this
   * object and its getRoot().
   */
  @NonNull
  public final ViewRetryBinding viewRetry;

  /**
   * Backing field for getVm, written by the subclass's setVm; getVm returns null until a view
   * model is set.
   */
  @Bindable
  protected WhatIsKDollarProgramViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * must already be resolved from the inflated tree, since they are stored without checks.
   */
  public FragmentWhatIsKdollarProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, GradientView bottomGradient, MaterialButton btnNext, ConstraintLayout content,
      RecyclerView rvContent, ViewRetryBinding viewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGradient = bottomGradient;
    this.btnNext = btnNext;
    this.content = content;
    this.rvContent = rvContent;
    this.viewRetry = viewRetry;
  }

  public abstract void setVm(@Nullable WhatIsKDollarProgramViewModel vm);

  @Nullable
  public WhatIsKDollarProgramViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWhatIsKdollarProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhatIsKdollarProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the non-deprecated inflate overloads
   * delegate here or to the component-only form.
   */
  @NonNull
  @Deprecated
  public static FragmentWhatIsKdollarProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhatIsKdollarProgramBinding>inflateInternal(inflater, R.layout.fragment_what_is_kdollar_program, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWhatIsKdollarProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is not attached
    // anywhere.
    return ViewDataBinding.<FragmentWhatIsKdollarProgramBinding>inflateInternal(inflater, R.layout.fragment_what_is_kdollar_program, null, false, component);
  }

  public static FragmentWhatIsKdollarProgramBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatIsKdollarProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWhatIsKdollarProgramBinding)bind(component, view, R.layout.fragment_what_is_kdollar_program);
  }
}
