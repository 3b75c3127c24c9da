/*
 * Exposes the tier card's child views and eight bindable inputs for the layout
 * view_register_tier_card_al, and creates bindings by inflating or binding that layout. Callers
 * get an instance from an inflate or bind method, then push values through the abstract setters.
 * The subclass implements each setter to store the value in the matching protected field and
 * schedule a rebind. Getters only return the stored field, so each reports null until its setter
 * runs. The view fields are fixed at construction and never reassigned.
 */
package com.valmera.projectsea.loginregister.databinding;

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
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterTierALThemeModel;

public abstract class ViewRegisterTierCardAlBinding extends ViewDataBinding {
  /**
   * Child views of the card, each assigned once from the constructor arguments, and all marked
   * non-null.
   */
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
   * Bindable inputs hold the last value passed to the matching setter and start as null. The
   * subclass reads them into locals when it rebinds.
   */
  @Bindable
  protected RegisterTierALThemeModel mTheme;

  @Bindable
  protected String mTitleKey;

  @Bindable
  protected String mCardBgImageKey;

  @Bindable
  protected String mDescKey;

  @Bindable
  protected String mContentDescription;

  @Bindable
  protected String mCardFaceImageKey;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Boxed so it can be null; the subclass unboxes a null selected as false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Forwards the component, root and count of observed fields to ViewDataBinding, then keeps the
   * six child views in parameter order.
   */
  public ViewRegisterTierCardAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCardFace, ShapeableImageView ivCardBg, ImageView ivCardFace,
      TextView tvCardDesc, TextView tvCardTopic, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCardFace = guidelineCardFace;
    this.ivCardBg = ivCardBg;
    this.ivCardFace = ivCardFace;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTopic = tvCardTopic;
    this.tvTag = tvTag;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value, marks it dirty
   * and requests a rebind; the paired getter only returns the stored field.
   */
  public abstract void setTheme(@Nullable RegisterTierALThemeModel theme);

  @Nullable
  public RegisterTierALThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  public abstract void setCardBgImageKey(@Nullable String cardBgImageKey);

  @Nullable
  public String getCardBgImageKey() {
    return mCardBgImageKey;
  }

  public abstract void setDescKey(@Nullable String descKey);

  @Nullable
  public String getDescKey() {
    return mDescKey;
  }

  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setCardFaceImageKey(@Nullable String cardFaceImageKey);

  @Nullable
  public String getCardFaceImageKey() {
    return mCardFaceImageKey;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Supplies the library's default binding component and forwards to the component-taking overload
   * below.
   */
  @NonNull
  public static ViewRegisterTierCardAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRegisterTierCardAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from the card layout, using the default component.
   */
  public static ViewRegisterTierCardAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRegisterTierCardAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card is added to root; otherwise root only supplies layout
    // parameters. inflateInternal returns the binding typed to this class.
    return ViewDataBinding.<ViewRegisterTierCardAlBinding>inflateInternal(inflater, R.layout.view_register_tier_card_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRegisterTierCardAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ViewRegisterTierCardAlBinding>inflateInternal(inflater, R.layout.view_register_tier_card_al, null, false, component);
  }

  @Deprecated
  public static ViewRegisterTierCardAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type.
    return (ViewRegisterTierCardAlBinding)bind(component, view, R.layout.view_register_tier_card_al);
  }
}
