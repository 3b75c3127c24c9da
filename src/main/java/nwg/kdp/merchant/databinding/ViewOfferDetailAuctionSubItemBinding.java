/*
 * Defines the abstract binding for the offer detail auction sub-item layout. It exposes four
 * ConstraintLayout sections and the image and text views inside them from
 * R.layout.view_offer_detail_auction_sub_item. No bindable variable is declared, so the concrete
 * binding applies only fixed fonts, images and string keys, and callers must set the dynamic
 * content directly on these fields. Instances come from inflate or bind. Each overload without a
 * component argument forwards to its component variant with DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class ViewOfferDetailAuctionSubItemBinding extends ViewDataBinding {
  /**
   * The four section containers: active, ended, k-dollar and preview. The concrete binding sets no
   * visibility on them, so callers decide which sections are shown.
   */
  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clEnded;

  @NonNull
  public final ConstraintLayout clKDollar;

  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * The main image view; the concrete binding never loads into it, so the caller has to supply its
   * content.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStartFromKDollar;

  /**
   * The bid count value view, which receives only a font from the concrete binding; its number
   * must be set by the caller.
   */
  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvBidCountLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndedLabel;

  @NonNull
  public final TextView tvEndedResultLabel;

  @NonNull
  public final TextView tvPreviewLabel;

  /**
   * This view gets only a font in the concrete binding, and its text is left for the caller to
   * set.
   */
  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvStartFrom;

  @NonNull
  public final TextView tvStartFromKDollar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 16 view arguments are stored in the order they are declared; the subclass supplies each
   * one cast from its slot in the mapped-bindings array.
   */
  public ViewOfferDetailAuctionSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActive, ConstraintLayout clEnded,
      ConstraintLayout clKDollar, ConstraintLayout clPreview, ImageView ivImage,
      ImageView ivStartFromKDollar, TextView tvBidCount, TextView tvBidCountLabel,
      TextView tvContent, TextView tvEndedLabel, TextView tvEndedResultLabel, TextView tvPreviewLabel,
      TextView tvPreviewTime, TextView tvStartFrom, TextView tvStartFromKDollar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActive = clActive;
    this.clEnded = clEnded;
    this.clKDollar = clKDollar;
    this.clPreview = clPreview;
    this.ivImage = ivImage;
    this.ivStartFromKDollar = ivStartFromKDollar;
    this.tvBidCount = tvBidCount;
    this.tvBidCountLabel = tvBidCountLabel;
    this.tvContent = tvContent;
    this.tvEndedLabel = tvEndedLabel;
    this.tvEndedResultLabel = tvEndedResultLabel;
    this.tvPreviewLabel = tvPreviewLabel;
    this.tvPreviewTime = tvPreviewTime;
    this.tvStartFrom = tvStartFrom;
    this.tvStartFromKDollar = tvStartFromKDollar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOfferDetailAuctionSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferDetailAuctionSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that the framework attaches to the new
    // root.
    return ViewDataBinding.<ViewOfferDetailAuctionSubItemBinding>inflateInternal(inflater, R.layout.view_offer_detail_auction_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferDetailAuctionSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferDetailAuctionSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ViewOfferDetailAuctionSubItemBinding>inflateInternal(inflater, R.layout.view_offer_detail_auction_sub_item, null, false, component);
  }

  public static ViewOfferDetailAuctionSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferDetailAuctionSubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of view_offer_detail_auction_sub_item, because the
    // lookup is keyed by that layout id.
    return (ViewOfferDetailAuctionSubItemBinding)bind(component, view, R.layout.view_offer_detail_auction_sub_item);
  }
}
