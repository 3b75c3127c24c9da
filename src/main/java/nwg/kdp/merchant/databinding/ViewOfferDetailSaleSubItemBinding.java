/*
 * Gives typed access to seventeen views of the view_offer_detail_sale_sub_item layout: five
 * ConstraintLayout containers, two ImageViews and ten TextViews. Static factories either inflate
 * that layout or attach to an existing view inflated from it. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
 * one. That overload passes the layout id to the ViewDataBinding base and casts the result. The
 * constructor only stores the views that the subclass resolved, each in a final field.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;

public abstract class ViewOfferDetailSaleSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clEnded;

  @NonNull
  public final ConstraintLayout clKDollar;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clSold;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStartFromKDollar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCrossedPrice;

  @NonNull
  public final TextView tvEndedLabel;

  @NonNull
  public final TextView tvEndedResultLabel;

  @NonNull
  public final TextView tvKDollar;

  @NonNull
  public final TextView tvPreviewLabel;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Goes through the base's bind with this layout id; the cast narrows its general return type to
   * this binding type.
   */
  @Deprecated
  public static ViewOfferDetailSaleSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferDetailSaleSubItemBinding)bind(component, view, R.layout.view_offer_detail_sale_sub_item);
  }

  @NonNull
  public static ViewOfferDetailSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added to root or only
    // measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOfferDetailSaleSubItemBinding)inflateInternal(inflater, R.layout.view_offer_detail_sale_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferDetailSaleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferDetailSaleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root view to a hierarchy
    // itself.
    return (ViewOfferDetailSaleSubItemBinding)inflateInternal(inflater, R.layout.view_offer_detail_sale_sub_item, null, false, component);
  }

  @NonNull
  public static ViewOfferDetailSaleSubItemBinding bind(@NonNull View view) {
    // Uses the default component, so apart from the view this is the same as the deprecated
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameters are in alphabetical order by field name, not in layout order, so the subclass
   * must pass each slot in exactly this order. Swapping two views of the same type would still
   * compile but would bind the wrong view to a field.
   */
  public ViewOfferDetailSaleSubItemBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clActive, ConstraintLayout clEnded, ConstraintLayout clKDollar,
      ConstraintLayout clPreview, ConstraintLayout clSold, ImageView ivImage,
      ImageView ivStartFromKDollar, TextView tvContent, TextView tvCrossedPrice,
      TextView tvEndedLabel, TextView tvEndedResultLabel, TextView tvKDollar,
      TextView tvPreviewLabel, TextView tvPreviewTime, TextView tvSold, TextView tvSoldOut,
      TextView tvTitle) {
    // localFieldCount is the number of observable fields the base tracks; the Impl subclass passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.clActive = clActive;
    this.clEnded = clEnded;
    this.clKDollar = clKDollar;
    this.clPreview = clPreview;
    this.clSold = clSold;
    this.ivImage = ivImage;
    this.ivStartFromKDollar = ivStartFromKDollar;
    this.tvContent = tvContent;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvEndedLabel = tvEndedLabel;
    this.tvEndedResultLabel = tvEndedResultLabel;
    this.tvKDollar = tvKDollar;
    this.tvPreviewLabel = tvPreviewLabel;
    this.tvPreviewTime = tvPreviewTime;
    this.tvSold = tvSold;
    this.tvSoldOut = tvSoldOut;
    this.tvTitle = tvTitle;
  }
}
