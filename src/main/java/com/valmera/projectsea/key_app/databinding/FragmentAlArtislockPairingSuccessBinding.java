/*
 * Binds the pairing success layout to a single button theme model. The layout holds an action
 * button, a fingerprint-setup container, a guideline, two images and three texts. Instances come
 * from the inflate overloads or from bind, which resolve to the layout's concrete subclass, and
 * that subclass fills the eight final view fields once in its constructor. The theme model is
 * supplied through the abstract setter and returned unchanged by the getter, or null before any
 * set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlArtislockPairingSuccessBinding extends ViewDataBinding {
  /**
   * Receives the button theme model on each pass where a new model or a full invalidate is
   * pending.
   */
  @NonNull
  public final OneAppButton actionButton;

  /**
   * Held by id only; no binding writes to it, so any change to it is left to callers.
   */
  @NonNull
  public final ConstraintLayout clSetupFingerprintContainer;

  /**
   * No binding writes to this guideline; it is exposed only so callers can reach it.
   */
  @NonNull
  public final Guideline guideline020;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivPairingSuccessIcon;

  @NonNull
  public final TextView tvPairingSuccessMessage;

  @NonNull
  public final TextView tvPairingSuccessTitle;

  @NonNull
  public final TextView tvSetupFingerprint;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Parameters follow the field order, not the bindings-array order; the subclass maps each array
   * slot to its parameter.
   */
  public FragmentAlArtislockPairingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton,
      ConstraintLayout clSetupFingerprintContainer, Guideline guideline020, ImageView ivFingerprint,
      ImageView ivPairingSuccessIcon, TextView tvPairingSuccessMessage,
      TextView tvPairingSuccessTitle, TextView tvSetupFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.clSetupFingerprintContainer = clSetupFingerprintContainer;
    this.guideline020 = guideline020;
    this.ivFingerprint = ivFingerprint;
    this.ivPairingSuccessIcon = ivPairingSuccessIcon;
    this.tvPairingSuccessMessage = tvPairingSuccessMessage;
    this.tvPairingSuccessTitle = tvPairingSuccessTitle;
    this.tvSetupFingerprint = tvSetupFingerprint;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlArtislockPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlArtislockPairingSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_al_artislock_pairing_success; with attachToRoot false, root only supplies
    // layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentAlArtislockPairingSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAlArtislockPairingSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_success, null, false, component);
  }

  public static FragmentAlArtislockPairingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentAlArtislockPairingSuccessBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_success);
  }
}
