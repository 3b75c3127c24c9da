/*
 * Declares the typed binding for the card-type selection layout. It has a final field for each
 * exposed view, protected bindable slots for a loading model, action bar display and theme models
 * and a view model, and static factories. The factories inflate or attach
 * R.layout.fragment_kdp_instant_earn_add_type and return a concrete subclass. That subclass
 * implements the abstract setters and fills the view fields through this constructor. Callers set
 * the four variables after inflation, and each getter returns whatever its setter last stored.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel;

/**
 * Extends ViewDataBinding, so the base class owns rebinding and observation, and this class adds
 * only the typed view references and variable slots.
 */
public abstract class FragmentKdpInstantEarnAddTypeBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final CardView cardViewMaster;

  @NonNull
  public final CardView cardViewOctopus;

  @NonNull
  public final CardView cardViewVisa;

  @NonNull
  public final ConstraintLayout clOctopusPromotionalMessage;

  @NonNull
  public final ConstraintLayout clVisaPromotionalMessage;

  @NonNull
  public final ImageView ivArrowMaster;

  @NonNull
  public final ImageView ivArrowOctopus;

  @NonNull
  public final ImageView ivArrowVisa;

  @NonNull
  public final ImageView ivIconMasterCard;

  @NonNull
  public final ImageView ivIconOctopusCard;

  @NonNull
  public final ImageView ivIconVisaCard;

  @NonNull
  public final ImageView ivMasterGift;

  @NonNull
  public final ImageView ivOctopusGift;

  @NonNull
  public final ImageView ivVisaGift;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ConstraintLayout masterCardCl;

  @NonNull
  public final ConstraintLayout masterCl;

  @NonNull
  public final ConstraintLayout octopusCardCl;

  @NonNull
  public final TextView tvHintFirst;

  @NonNull
  public final TextView tvHintSecond;

  @NonNull
  public final TextView tvHintThree;

  @NonNull
  public final TextView tvMasterCardName;

  @NonNull
  public final TextView tvOctopusCardName;

  @NonNull
  public final TextView tvVisaCardName;

  @NonNull
  public final ConstraintLayout visaCardCl;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected KdpInstantEarnAddTypeViewModel mVm;

  public FragmentKdpInstantEarnAddTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, CardView cardViewMaster,
      CardView cardViewOctopus, CardView cardViewVisa, ConstraintLayout clOctopusPromotionalMessage,
      ConstraintLayout clVisaPromotionalMessage, ImageView ivArrowMaster, ImageView ivArrowOctopus,
      ImageView ivArrowVisa, ImageView ivIconMasterCard, ImageView ivIconOctopusCard,
      ImageView ivIconVisaCard, ImageView ivMasterGift, ImageView ivOctopusGift,
      ImageView ivVisaGift, ConstraintLayout mainCl, ConstraintLayout masterCardCl,
      ConstraintLayout masterCl, ConstraintLayout octopusCardCl, TextView tvHintFirst,
      TextView tvHintSecond, TextView tvHintThree, TextView tvMasterCardName,
      TextView tvOctopusCardName, TextView tvVisaCardName, ConstraintLayout visaCardCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cardViewMaster = cardViewMaster;
    this.cardViewOctopus = cardViewOctopus;
    this.cardViewVisa = cardViewVisa;
    this.clOctopusPromotionalMessage = clOctopusPromotionalMessage;
    this.clVisaPromotionalMessage = clVisaPromotionalMessage;
    this.ivArrowMaster = ivArrowMaster;
    this.ivArrowOctopus = ivArrowOctopus;
    this.ivArrowVisa = ivArrowVisa;
    this.ivIconMasterCard = ivIconMasterCard;
    this.ivIconOctopusCard = ivIconOctopusCard;
    this.ivIconVisaCard = ivIconVisaCard;
    this.ivMasterGift = ivMasterGift;
    this.ivOctopusGift = ivOctopusGift;
    this.ivVisaGift = ivVisaGift;
    this.mainCl = mainCl;
    this.masterCardCl = masterCardCl;
    this.masterCl = masterCl;
    this.octopusCardCl = octopusCardCl;
    this.tvHintFirst = tvHintFirst;
    this.tvHintSecond = tvHintSecond;
    this.tvHintThree = tvHintThree;
    this.tvMasterCardName = tvMasterCardName;
    this.tvOctopusCardName = tvOctopusCardName;
    this.tvVisaCardName = tvVisaCardName;
    this.visaCardCl = visaCardCl;
  }

  /**
   * The subclass implementation stores the model in mLoadingModel and schedules a rebind.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * The view model is stored in mVm for binding expressions to read; getVm returns null until this
   * is called.
   */
  public abstract void setVm(@Nullable KdpInstantEarnAddTypeViewModel vm);

  @Nullable
  public KdpInstantEarnAddTypeViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, not attached, using the default binding component.
   */
  @NonNull
  public static FragmentKdpInstantEarnAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params, and attachToRoot decides whether the new view
   * is added to it.
   */
  @NonNull
  public static FragmentKdpInstantEarnAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and creates the binding with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpInstantEarnAddTypeBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentKdpInstantEarnAddTypeBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_add_type, null, false, component);
  }

  /**
   * Binds an existing view tree already inflated from this layout, using the default component.
   */
  public static FragmentKdpInstantEarnAddTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnAddTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_kdp_instant_earn_add_type,
    // because bind creates the binding for that layout id.
    return (FragmentKdpInstantEarnAddTypeBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_add_type);
  }
}
