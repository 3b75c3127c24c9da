/*
 * Holds typed references to the eleven views of the fragment_kdp_kdollar_balance layout and four
 * bindable variables: the action bar display and theme models, the loading display model and the
 * vm view model. The static inflate and bind methods create the binding for that layout through
 * the base ViewDataBinding, each with a binding component. The getters return the last stored
 * value. The setters are abstract, so a subclass decides how and when each variable reaches the
 * views.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel;

public abstract class FragmentKdpKdollarBalanceBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final LinearLayout btnPayWithKDollar;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final TextView tvBreakDown;

  @NonNull
  public final TextView tvConvertRate;

  @NonNull
  public final TextView tvKDollar;

  @NonNull
  public final TextView tvKDollarPoint;

  @NonNull
  public final TextView tvKLUBPoint;

  @NonNull
  public final TextView tvUseBefore;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The fields are protected so a subclass can read them directly while applying bindings; outside
   * code reads them through the getters.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPKDollarBalanceViewModel mVm;

  /**
   * The parameter order must match the order in which a subclass passes its views; swapping two
   * views of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  public FragmentKdpKdollarBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, LinearLayout btnPayWithKDollar,
      ImageView ivKDollar, RecyclerView rvPoint, TextView tvBreakDown, TextView tvConvertRate,
      TextView tvKDollar, TextView tvKDollarPoint, TextView tvKLUBPoint, TextView tvUseBefore,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnPayWithKDollar = btnPayWithKDollar;
    this.ivKDollar = ivKDollar;
    this.rvPoint = rvPoint;
    this.tvBreakDown = tvBreakDown;
    this.tvConvertRate = tvConvertRate;
    this.tvKDollar = tvKDollar;
    this.tvKDollarPoint = tvKDollarPoint;
    this.tvKLUBPoint = tvKLUBPoint;
    this.tvUseBefore = tvUseBefore;
    this.vLoading = vLoading;
  }

  @NonNull
  public static FragmentKdpKdollarBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a caller-supplied component is available only through the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpKdollarBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpKdollarBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<FragmentKdpKdollarBalanceBinding>inflateInternal(inflater, R.layout.fragment_kdp_kdollar_balance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpKdollarBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpKdollarBalanceBinding>inflateInternal(inflater, R.layout.fragment_kdp_kdollar_balance, root, attachToRoot, component);
  }

  public static FragmentKdpKdollarBalanceBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpKdollarBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_kdp_kdollar_balance, because the base bind
    // resolves the binding by that layout id.
    return (FragmentKdpKdollarBalanceBinding)bind(component, view, R.layout.fragment_kdp_kdollar_balance);
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Null is an allowed argument, so implementations must handle a cleared model.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarTheme);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public KDPKDollarBalanceViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable KDPKDollarBalanceViewModel vm);
}
