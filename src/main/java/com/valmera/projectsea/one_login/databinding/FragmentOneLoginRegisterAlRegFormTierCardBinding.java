/*
 * Abstract binding for one tier card. It holds references to the card's six views and eight
 * bindable inputs: two image keys, title and description keys, content description, click
 * listener, selected flag and theme. Each setter is abstract, so a concrete subclass must store
 * the value and schedule a rebind; the getters only return the last stored value. Static helpers
 * inflate the card layout or bind an existing view to it. The form binding drives three instances
 * through these setters.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.al_reg_form_tier.model.OneLoginRegisterALRegFormTierCardThemeModel;

public abstract class FragmentOneLoginRegisterAlRegFormTierCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCardFace;

  @NonNull
  public final ShapeableImageView ivCardBg;

  @NonNull
  public final ImageView ivCardFace;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTopic;

  @NonNull
  public final TextView tvTag;

  /**
   * Bindable fields are protected so the concrete subclass can write them in its setters; each
   * stays null until its setter runs.
   */
  @Bindable
  protected String mCardBgImageKey;

  @Bindable
  protected String mCardFaceImageKey;

  @Bindable
  protected String mContentDescription;

  @Bindable
  protected String mDescKey;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed, so it can be null before the first bind; the form binding passes a primitive that is
   * boxed, so from there it is true or false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected OneLoginRegisterALRegFormTierCardThemeModel mTheme;

  @Bindable
  protected String mTitleKey;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the view
   * references are final and set only here.
   */
  public FragmentOneLoginRegisterAlRegFormTierCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCardFace, ShapeableImageView ivCardBg,
      ImageView ivCardFace, TextView tvCardDesc, TextView tvCardTopic, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCardFace = guidelineCardFace;
    this.ivCardBg = ivCardBg;
    this.ivCardFace = ivCardFace;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTopic = tvCardTopic;
    this.tvTag = tvTag;
  }

  /**
   * Setters are abstract because storing the value and queueing a rebind is up to the concrete
   * subclass.
   */
  public abstract void setCardBgImageKey(@Nullable String cardBgImageKey);

  @Nullable
  public String getCardBgImageKey() {
    return mCardBgImageKey;
  }

  public abstract void setCardFaceImageKey(@Nullable String cardFaceImageKey);

  @Nullable
  public String getCardFaceImageKey() {
    return mCardFaceImageKey;
  }

  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setDescKey(@Nullable String descKey);

  @Nullable
  public String getDescKey() {
    return mDescKey;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Set by the form binding from a reference comparison of the selected tier with this card's
   * tier.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setTheme(@Nullable OneLoginRegisterALRegFormTierCardThemeModel theme);

  @Nullable
  public OneLoginRegisterALRegFormTierCardThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentOneLoginRegisterAlRegFormTierCardBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_al_reg_form_tier_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterAlRegFormTierCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOneLoginRegisterAlRegFormTierCardBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_al_reg_form_tier_card, null, false, component);
  }

  public static FragmentOneLoginRegisterAlRegFormTierCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterAlRegFormTierCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from the card layout, using the given layout id
    // for the lookup.
    return (FragmentOneLoginRegisterAlRegFormTierCardBinding)bind(component, view, R.layout.fragment_one_login_register_al_reg_form_tier_card);
  }
}
