/*
 * Typed handle for the fragment_kdp_instant_earn_add_card layout. It holds 23 view references
 * fixed at construction and eight bindable model slots, covering the action bar, button, consent,
 * edit-text and loading state and the view model. The setters are abstract and left to a concrete
 * subclass. The getters here only read the protected fields. Callers get an instance from an
 * inflate or bind overload, which all end at ViewDataBinding with the add-card layout id, and then
 * pass models in through the setters.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcard.EnrollmentVerificationTheme;
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel;

public abstract class FragmentKdpInstantEarnAddCardBinding extends ViewDataBinding {

  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnOK;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clOctopusCard;

  @NonNull
  public final ConstraintLayout consentLayout;

  /**
   * A ConstraintLayout Barrier draws nothing itself; other views constrain to the edge of the
   * views it references.
   */
  @NonNull
  public final Barrier edtBarrier;

  @NonNull
  public final OneAppEditText edtCardCvv;

  @NonNull
  public final OneAppEditText edtCreditCard;

  @NonNull
  public final OneAppEditText edtExpiryDate;

  @NonNull
  public final OneAppEditText edtOctopusCard;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final ConstraintLayout layoutConsent;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final ConstraintLayout lyAddCardButton;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView tvConsentMsg;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReminderSpannable;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View viewSpace;

  /**
   * These protected fields stay null until something assigns them, and each getter below returns
   * one of them unchanged.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected EnrollmentVerificationTheme mConsentModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Same type as mLoadingModel but a separate field, so the two loading models hold independent
   * values.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mIinLoadingModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The view model slot; its type comes from the addcard viewmodel package, unlike the UI models
   * above.
   */
  @Bindable
  protected KdpInstantEarnAddCardViewModel mVm;

  /**
   * Stores each view argument in the field of the same name, in the same order as the parameters.
   * It passes _localFieldCount unchanged to ViewDataBinding.
   */
  public FragmentKdpInstantEarnAddCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnOK,
      ConstraintLayout clCreditCard, ConstraintLayout clOctopusCard, ConstraintLayout consentLayout,
      Barrier edtBarrier, OneAppEditText edtCardCvv, OneAppEditText edtCreditCard,
      OneAppEditText edtExpiryDate, OneAppEditText edtOctopusCard, ImageView ivIAccept,
      ImageView ivIconCamera, ConstraintLayout layoutConsent, ConstraintLayout layoutIAccept,
      ConstraintLayout lyAddCardButton, ConstraintLayout mainCl, TextView tvConsentMsg,
      TextView tvHeader, TextView tvReminderSpannable, TextView tvSubHeader,
      OneAppLoadingView vLoading, View vShadow, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnOK = btnOK;
    this.clCreditCard = clCreditCard;
    this.clOctopusCard = clOctopusCard;
    this.consentLayout = consentLayout;
    this.edtBarrier = edtBarrier;
    this.edtCardCvv = edtCardCvv;
    this.edtCreditCard = edtCreditCard;
    this.edtExpiryDate = edtExpiryDate;
    this.edtOctopusCard = edtOctopusCard;
    this.ivIAccept = ivIAccept;
    this.ivIconCamera = ivIconCamera;
    this.layoutConsent = layoutConsent;
    this.layoutIAccept = layoutIAccept;
    this.lyAddCardButton = lyAddCardButton;
    this.mainCl = mainCl;
    this.tvConsentMsg = tvConsentMsg;
    this.tvHeader = tvHeader;
    this.tvReminderSpannable = tvReminderSpannable;
    this.tvSubHeader = tvSubHeader;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and applied to the action
   * bar.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    // Returns the last stored value, or null if none has been stored.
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

  /**
   * The consent slot is typed EnrollmentVerificationTheme rather than one of the shared OneApp
   * models.
   */
  public abstract void setConsentModel(@Nullable EnrollmentVerificationTheme consentModel);

  @Nullable
  public EnrollmentVerificationTheme getConsentModel() {
    return mConsentModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  /**
   * Applies to the second loading slot; setting it does not change mLoadingModel.
   */
  public abstract void setIinLoadingModel(@Nullable OneAppLoadingDisplayModel iinLoadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getIinLoadingModel() {
    return mIinLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Takes the add-card view model.
   */
  public abstract void setVm(@Nullable KdpInstantEarnAddCardViewModel vm);

  @Nullable
  public KdpInstantEarnAddCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKdpInstantEarnAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpInstantEarnAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which views end up in the fields, so this class only
    // matches the add-card layout.
    return ViewDataBinding.<FragmentKdpInstantEarnAddCardBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root to
    // a view group.
    return ViewDataBinding.<FragmentKdpInstantEarnAddCardBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_card, null, false, component);
  }

  public static FragmentKdpInstantEarnAddCardBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnAddCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_kdp_instant_earn_add_card,
    // because bind chooses the binding class from that id.
    return (FragmentKdpInstantEarnAddCardBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_add_card);
  }
}
