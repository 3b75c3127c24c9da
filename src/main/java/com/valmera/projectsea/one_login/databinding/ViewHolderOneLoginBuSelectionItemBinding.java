/*
 * Declares the view references and three bindable variables (isSelected, item, theme) for the
 * view_holder_one_login_bu_selection_item layout. The setters are abstract, so a subclass stores
 * the values and triggers rebinding. The getters return the last stored values, which are null
 * until set. Each static inflate and bind overload funnels into the deprecated variants, passing
 * DataBindingUtil's default component when none is given, and those call into ViewDataBinding with
 * this layout's resource id.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem;
import com.valmera.projectsea.one_login.ui.theme.OneLoginBUSelectionItemTheme;

public abstract class ViewHolderOneLoginBuSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCardBU;

  @NonNull
  public final ShapeableImageView ivCardFace;

  @NonNull
  public final ConstraintLayout lyCardBU;

  @NonNull
  public final ConstraintLayout lyItem;

  @NonNull
  public final ImageView tvCardContinue;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardRequired;

  @NonNull
  public final TextView tvCardTopic;

  @NonNull
  public final TextView tvNWDAgeConsent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTerms;

  /**
   * Stored as a boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected OneLoginBUSelectionItem mItem;

  @Bindable
  protected OneLoginBUSelectionItemTheme mTheme;

  /**
   * Several parameters share the TextView or ConstraintLayout type, so a caller passing views in
   * the wrong order would still compile and bind the wrong views.
   */
  public ViewHolderOneLoginBuSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvCardBU, ShapeableImageView ivCardFace,
      ConstraintLayout lyCardBU, ConstraintLayout lyItem, ImageView tvCardContinue,
      TextView tvCardDesc, TextView tvCardRequired, TextView tvCardTopic, TextView tvNWDAgeConsent,
      TextView tvTag, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardBU = cvCardBU;
    this.ivCardFace = ivCardFace;
    this.lyCardBU = lyCardBU;
    this.lyItem = lyItem;
    this.tvCardContinue = tvCardContinue;
    this.tvCardDesc = tvCardDesc;
    this.tvCardRequired = tvCardRequired;
    this.tvCardTopic = tvCardTopic;
    this.tvNWDAgeConsent = tvNWDAgeConsent;
    this.tvTag = tvTag;
    this.tvTerms = tvTerms;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable OneLoginBUSelectionItem item);

  @Nullable
  public OneLoginBUSelectionItem getItem() {
    return mItem;
  }

  public abstract void setTheme(@Nullable OneLoginBUSelectionItemTheme theme);

  @Nullable
  public OneLoginBUSelectionItemTheme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewHolderOneLoginBuSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderOneLoginBuSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOneLoginBuSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderOneLoginBuSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the cast assumes this layout yields this binding
    // type.
    return ((ViewHolderOneLoginBuSelectionItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_holder_one_login_bu_selection_item, null, false, component));
  }

  @Deprecated
  public static ViewHolderOneLoginBuSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, passing the layout's id along with the view
    // and component to the base class bind.
    return (ViewHolderOneLoginBuSelectionItemBinding)bind(component, view, R.layout.view_holder_one_login_bu_selection_item);
  }

  @Deprecated
  @NonNull
  public static ViewHolderOneLoginBuSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the inflated view is added to root only
    // when attachToRoot is true.
    return ((ViewHolderOneLoginBuSelectionItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_holder_one_login_bu_selection_item, root, attachToRoot, component));
  }
}
