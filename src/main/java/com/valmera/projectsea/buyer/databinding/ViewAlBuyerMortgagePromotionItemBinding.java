/*
 * Declares the binding type for a mortgage promotion card. It holds the tag card, two corner
 * images, the promotion image and the title text, plus a bindable MortgagePromotionItem. Static
 * inflate and bind factories produce a binding for the view_al_buyer_mortgage_promotion_item
 * layout. setItem is left to a subclass, and that subclass is where the item is meant to reach the
 * views.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem;

public abstract class ViewAlBuyerMortgagePromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvTagContainer;

  @NonNull
  public final ImageView ivCornerLeftTop;

  @NonNull
  public final ImageView ivCornerRightBottom;

  @NonNull
  public final ImageFilterView ivPromotionImage;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Holds the last value passed to the subclass's setItem. getItem returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected MortgagePromotionItem mItem;

  /**
   * The views arrive already located, and each is kept in a public final field so callers can
   * reach them directly without searching the view tree.
   */
  public ViewAlBuyerMortgagePromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvTagContainer, ImageView ivCornerLeftTop,
      ImageView ivCornerRightBottom, ImageFilterView ivPromotionImage, TextView tvPromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTagContainer = cvTagContainer;
    this.ivCornerLeftTop = ivCornerLeftTop;
    this.ivCornerRightBottom = ivCornerRightBottom;
    this.ivPromotionImage = ivPromotionImage;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Nullable
  public MortgagePromotionItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable MortgagePromotionItem Item);

  /**
   * Uses the default binding component with no parent. The three-argument overload instead lets
   * the caller choose a parent for layout params and whether to attach to it.
   */
  @NonNull
  public static ViewAlBuyerMortgagePromotionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerMortgagePromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerMortgagePromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Returns the binding that inflateInternal creates for this layout, cast to this type.
    return (ViewAlBuyerMortgagePromotionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_mortgage_promotion_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerMortgagePromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view's layout params are not resolved against a
    // container here.
    return (ViewAlBuyerMortgagePromotionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_mortgage_promotion_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ViewAlBuyerMortgagePromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerMortgagePromotionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewAlBuyerMortgagePromotionItemBinding)bind(bindingComponent, view, R.layout.view_al_buyer_mortgage_promotion_item);
  }
}
