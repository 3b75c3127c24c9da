/*
 * Declares the typed view holder for the ArtisLock pairing landing layout: seven public views from
 * that layout, four bindable model slots, and static factories that either inflate
 * R.layout.fragment_al_artislock_pairing_landing or wrap a root that is already inflated. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * build the concrete subclass and hand the located views to the constructor here. The setters are
 * abstract, so the subclass decides which model changes schedule a rebind. The getters return the
 * protected m-fields that the subclass writes.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel.ALArtisLockPairingLandingViewModel;

public abstract class FragmentAlArtislockPairingLandingBinding extends ViewDataBinding {

  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final ImageView ivPairingInstruction;

  @NonNull
  public final TextView tvLearnMoreButton;

  @NonNull
  public final TextView tvLearnMoreMessage;

  @NonNull
  public final TextView tvLearnMoreTitle;

  @NonNull
  public final TextView tvPairingLandingMessage;

  @NonNull
  public final TextView tvPairingLandingTitle;

  /**
   * Written only by the subclass setter, so the getter returns null until a model has been set.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Source of the action button's LiveData; the subclass reads it again on each qualifying rebind
   * rather than caching the LiveData.
   */
  @Bindable
  protected ALArtisLockPairingLandingViewModel mVm;

  /**
   * Keeps the views the caller already located in final fields; _localFieldCount tells the base
   * class how many observable slots to track, and the subclass passes 1.
   */
  public FragmentAlArtislockPairingLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton, ImageView ivPairingInstruction,
      TextView tvLearnMoreButton, TextView tvLearnMoreMessage, TextView tvLearnMoreTitle,
      TextView tvPairingLandingMessage, TextView tvPairingLandingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.ivPairingInstruction = ivPairingInstruction;
    this.tvLearnMoreButton = tvLearnMoreButton;
    this.tvLearnMoreMessage = tvLearnMoreMessage;
    this.tvLearnMoreTitle = tvLearnMoreTitle;
    this.tvPairingLandingMessage = tvPairingLandingMessage;
    this.tvPairingLandingTitle = tvPairingLandingTitle;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable ALArtisLockPairingLandingViewModel vm);

  @Nullable
  public ALArtisLockPairingLandingViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent: it delegates through the component overload, which passes a null root
   * and attachToRoot false, so the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static FragmentAlArtislockPairingLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the parent is known, so the root's layout params resolve against root;
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentAlArtislockPairingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument, which may be null, goes to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingLandingBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlArtislockPairingLandingBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_al_artislock_pairing_landing; the cast assumes
   * that layout, since the layout id is what bind is given.
   */
  public static FragmentAlArtislockPairingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlArtislockPairingLandingBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_landing);
  }
}
