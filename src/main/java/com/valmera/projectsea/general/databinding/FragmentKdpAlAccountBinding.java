/*
 * Declares the typed binding for the fragment_kdp_al_account layout. Public final fields expose
 * twenty views of the inflated hierarchy, and five bindable fields hold the models the layout
 * reads. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_kdp_al_account, which returns the binding tied to
 * that layout's root view. Callers supply models through the abstract setters, whose
 * implementation records what changed and schedules a rebind. The getters only return the stored
 * field.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.kdp.account.al.viewmodel.KDPALAccountViewModel;

/**
 * Abstract because the five setters have no body here; the fields and factories are shared by
 * whatever subclass the data binding library returns for this layout.
 */
public abstract class FragmentKdpAlAccountBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so a reference
   * taken from them stays valid for the life of the binding.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final MaterialButton btnPayWithOtherAccount;

  @NonNull
  public final MaterialCardView cvKDPAccountContainer;

  @NonNull
  public final CardView cvKDPLoginBindK11Container;

  @NonNull
  public final ImageView ivKDPBindIcon;

  @NonNull
  public final ImageView ivKDPCardFace;

  @NonNull
  public final ImageView ivKDollarIcon;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvKDPAccountMessage;

  @NonNull
  public final TextView tvKDPAccountTitle;

  @NonNull
  public final TextView tvKDPLoginBindK11Button;

  @NonNull
  public final TextView tvKDPLoginBindK11Message;

  @NonNull
  public final TextView tvKDPLoginBindK11Title;

  @NonNull
  public final TextView tvKDPPrimaryAccountLabel;

  @NonNull
  public final TextView tvKDPUserAmount;

  @NonNull
  public final TextView tvKDPUserName;

  @NonNull
  public final TextView tvKDPUserPhone;

  @NonNull
  public final TextView tvMinimumSpending;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so the subclass setters can write them. They start null and stay null until the
   * matching setter runs, so every getter below may return null.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPALAccountViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already located and are stored as given, with no null checks.
   */
  public FragmentKdpAlAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton actionButton, MaterialButton btnPayWithOtherAccount,
      MaterialCardView cvKDPAccountContainer, CardView cvKDPLoginBindK11Container,
      ImageView ivKDPBindIcon, ImageView ivKDPCardFace, ImageView ivKDollarIcon,
      ImageView ivSelectedIcon, TextView tvKDPAccountMessage, TextView tvKDPAccountTitle,
      TextView tvKDPLoginBindK11Button, TextView tvKDPLoginBindK11Message,
      TextView tvKDPLoginBindK11Title, TextView tvKDPPrimaryAccountLabel, TextView tvKDPUserAmount,
      TextView tvKDPUserName, TextView tvKDPUserPhone, TextView tvMinimumSpending,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.btnPayWithOtherAccount = btnPayWithOtherAccount;
    this.cvKDPAccountContainer = cvKDPAccountContainer;
    this.cvKDPLoginBindK11Container = cvKDPLoginBindK11Container;
    this.ivKDPBindIcon = ivKDPBindIcon;
    this.ivKDPCardFace = ivKDPCardFace;
    this.ivKDollarIcon = ivKDollarIcon;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvKDPAccountMessage = tvKDPAccountMessage;
    this.tvKDPAccountTitle = tvKDPAccountTitle;
    this.tvKDPLoginBindK11Button = tvKDPLoginBindK11Button;
    this.tvKDPLoginBindK11Message = tvKDPLoginBindK11Message;
    this.tvKDPLoginBindK11Title = tvKDPLoginBindK11Title;
    this.tvKDPPrimaryAccountLabel = tvKDPPrimaryAccountLabel;
    this.tvKDPUserAmount = tvKDPUserAmount;
    this.tvKDPUserName = tvKDPUserName;
    this.tvKDPUserPhone = tvKDPUserPhone;
    this.tvMinimumSpending = tvMinimumSpending;
    this.vLoading = vLoading;
  }

  /**
   * Shortest path for a fragment: it delegates to the four-argument overload with the default
   * binding component, so binding adapters come from the globally set component, if any.
   */
  @NonNull
  public static FragmentKdpAlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root. With
   * true, the new hierarchy is also added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpAlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is implied by the type argument. The layout id fixes which hierarchy is inflated,
    // so every view field matches fragment_kdp_al_account.
    return ViewDataBinding.<FragmentKdpAlAccountBinding>inflateInternal(inflater, R.layout.fragment_kdp_al_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentKdpAlAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpAlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes this overload parentless.
    return ViewDataBinding.<FragmentKdpAlAccountBinding>inflateInternal(inflater, R.layout.fragment_kdp_al_account, null, false, component);
  }

  public static FragmentKdpAlAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpAlAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id to select this binding type for the given view.
    return (FragmentKdpAlAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kdp_al_account);
  }

  /**
   * Returns whatever was last passed to setActionbarThemeModel, or null if it was never set.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * The implementation stores the model and marks it dirty; the action bar receives it on the next
   * binding pass, not inside this call.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Returns the last view model passed to setVm; the LiveData values it exposes are read only
   * during binding passes.
   */
  @Nullable
  public KDPALAccountViewModel getVm() {
    return mVm;
  }

  /**
   * Replacing the view model makes the next binding pass re-read and re-observe every LiveData the
   * layout uses from it.
   */
  public abstract void setVm(@Nullable KDPALAccountViewModel vm);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * The action bar display model, applied to actionBar by the binding pass after this setter marks
   * it dirty.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);
}
