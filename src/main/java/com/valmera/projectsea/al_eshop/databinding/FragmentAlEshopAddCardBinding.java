/*
 * Holds typed references to the views of the add-card layout, plus eight nullable model variables
 * that feed that layout through data binding: a view model, theme models, a consent model and two
 * loading models. Callers first get an instance from one of the static inflate or bind methods,
 * then call the setters to supply models. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Both bind overloads wrap a view
 * tree that already exists. Getters return the protected fields directly, while the setters are
 * abstract, so storing a model and anything that follows lies in a subclass.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel;
import com.valmera.projectsea.al_eshop.payment.creditcard.AddCardTheme;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopAddCardBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnOK;

  @NonNull
  public final ConstraintLayout consentLayout;

  @NonNull
  public final OneAppEditText edtCardCvv;

  @NonNull
  public final OneAppEditText edtCardHolderName;

  @NonNull
  public final OneAppEditText edtCreditCard;

  @NonNull
  public final OneAppEditText edtExpiryDate;

  @NonNull
  public final ImageView ivIAccept;

  @NonNull
  public final ImageView ivIconCamera;

  @NonNull
  public final ConstraintLayout layoutConsent;

  @NonNull
  public final ConstraintLayout layoutExpiryDateAndCvv;

  @NonNull
  public final ConstraintLayout layoutIAccept;

  @NonNull
  public final ConstraintLayout lyAddCardButton;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView tvSaveCardMessage;

  @NonNull
  public final View vBlockDeleteCardAPI;

  @NonNull
  public final View vCreditCardLayoutHack;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  /**
   * The model fields are protected so a subclass setter can assign them; this class never writes
   * them, so each getter returns null until its setter has stored a value.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected AddCardTheme mConsentModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * This shares its type with mLoadingModel, yet the two are separate variables: setting one does
   * not touch the other, and each needs its own setter call.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mIssuerLoadingModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALEshopAddCardPaymentViewModel mVm;

  /**
   * View arguments are copied into the final fields in the order given. Several parameters share a
   * type (four OneAppEditText, six ConstraintLayout, three plain View), so swapping two of them
   * still compiles but binds the wrong views.
   */
  public FragmentAlEshopAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnOK, ConstraintLayout consentLayout,
      OneAppEditText edtCardCvv, OneAppEditText edtCardHolderName, OneAppEditText edtCreditCard,
      OneAppEditText edtExpiryDate, ImageView ivIAccept, ImageView ivIconCamera,
      ConstraintLayout layoutConsent, ConstraintLayout layoutExpiryDateAndCvv,
      ConstraintLayout layoutIAccept, ConstraintLayout lyAddCardButton, ConstraintLayout mainCl,
      TextView tvSaveCardMessage, View vBlockDeleteCardAPI, View vCreditCardLayoutHack,
      OneAppLoadingView vLoading, View vShadow) {
    // _localFieldCount goes straight to the base class, which uses it to size its per-variable
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnOK = btnOK;
    this.consentLayout = consentLayout;
    this.edtCardCvv = edtCardCvv;
    this.edtCardHolderName = edtCardHolderName;
    this.edtCreditCard = edtCreditCard;
    this.edtExpiryDate = edtExpiryDate;
    this.ivIAccept = ivIAccept;
    this.ivIconCamera = ivIconCamera;
    this.layoutConsent = layoutConsent;
    this.layoutExpiryDateAndCvv = layoutExpiryDateAndCvv;
    this.layoutIAccept = layoutIAccept;
    this.lyAddCardButton = lyAddCardButton;
    this.mainCl = mainCl;
    this.tvSaveCardMessage = tvSaveCardMessage;
    this.vBlockDeleteCardAPI = vBlockDeleteCardAPI;
    this.vCreditCardLayoutHack = vCreditCardLayoutHack;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
  }

  /**
   * Returns whatever the last setActionbarModel call stored, with no copy and no default.
   */
  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return this.mActionbarModel;
  }

  /**
   * Abstract: the subclass decides how a new action bar model reaches the views, so calling the
   * getter alone never updates the UI.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return this.mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return this.mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public AddCardTheme getConsentModel() {
    return this.mConsentModel;
  }

  public abstract void setConsentModel(@Nullable AddCardTheme consentModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return this.mEditTextThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getIssuerLoadingModel() {
    return this.mIssuerLoadingModel;
  }

  public abstract void setIssuerLoadingModel(@Nullable OneAppLoadingDisplayModel issuerLoadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return this.mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public ALEshopAddCardPaymentViewModel getVm() {
    return this.mVm;
  }

  public abstract void setVm(@Nullable ALEshopAddCardPaymentViewModel vm);

  /**
   * Passes the default component on, which leads to inflateInternal with a null parent and
   * attachToRoot false. The resulting root has no parent and gets no layout params from one.
   */
  @NonNull
  public static FragmentAlEshopAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With false,
   * root only supplies layout params and the caller must add the view itself.
   */
  @NonNull
  public static FragmentAlEshopAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking the component explicitly. The non-deprecated overloads fill it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentAlEshopAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopAddCardBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_add_card, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false, so the result is
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentAlEshopAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopAddCardBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_add_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, which must be the root of fragment_al_eshop_add_card,
   * instead of inflating a new one.
   */
  public static FragmentAlEshopAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, and the cast narrows
    // it to this type. It relies on the view coming from this same layout.
    return (FragmentAlEshopAddCardBinding)bind(component, view, R.layout.fragment_al_eshop_add_card);
  }
}
