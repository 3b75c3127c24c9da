/*
 * Holds typed references to a root FrameLayout and to 38 views found by id in the
 * order_history_detail layout, so screen code can use each one without a lookup of its own. A
 * caller either inflates a new tree through one of the two inflate overloads or passes an existing
 * tree to bind. Both paths end in bind, which looks up every id in a fixed order and builds an
 * instance only when all of them are found. The first absent id stops the search and throws a
 * NullPointerException that names that resource. All references are final and set once in the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot without knowing this
 * class. It holds no state beyond the view references.
 */
public final class OrderHistoryDetailBinding implements ViewBinding {
  /**
   * Outermost view of the tree. bind casts its argument to FrameLayout, so this rule holds only
   * when the layout's root element is a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout orderHistoryDetailAlcoholDisclaimerLayout;

  @NonNull
  public final TextView orderHistoryDetailAlcoholDisclaimerMsgView;

  @NonNull
  public final TextView orderHistoryDetailAlcoholDisclaimerTitleView;

  /**
   * Typed as ImageButton because the lookup result is assigned to this type in bind, so the
   * element under this id must be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton orderHistoryDetailBackButton;

  @NonNull
  public final LinearLayout orderHistoryDetailContentLayout;

  @NonNull
  public final LinearLayout orderHistoryDetailItemLayout;

  @NonNull
  public final TextView orderHistoryDetailItemTitleView;

  /**
   * A project view type rather than a platform one. The element under this id must be this class
   * or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView orderHistoryDetailLoadingView;

  @NonNull
  public final TextView orderHistoryDetailOrderNumberTitleView;

  @NonNull
  public final TextView orderHistoryDetailOrderNumberView;

  @NonNull
  public final TextView orderHistoryDetailPromoCodeAmountView;

  /**
   * Typed only as View, so any element type under this id is accepted. Callers get only the plain
   * View methods, such as visibility, on it.
   */
  @NonNull
  public final View orderHistoryDetailPromoCodeDivLineView;

  /**
   * One of several RelativeLayout rows. Because each row has its own field, a caller can show or
   * hide a whole row through this reference instead of changing its children one by one.
   */
  @NonNull
  public final RelativeLayout orderHistoryDetailPromoCodeLayout;

  @NonNull
  public final TextView orderHistoryDetailPromoCodeTitleView;

  @NonNull
  public final View orderHistoryDetailRemarkDivLineView;

  @NonNull
  public final RelativeLayout orderHistoryDetailRemarkLayout;

  @NonNull
  public final TextView orderHistoryDetailRemarkTitleView;

  @NonNull
  public final View orderHistoryDetailShippingAddressDivLineView;

  @NonNull
  public final RelativeLayout orderHistoryDetailShippingAddressLayout;

  @NonNull
  public final TextView orderHistoryDetailShippingAddressTitleView;

  @NonNull
  public final TextView orderHistoryDetailShippingAddressValue1View;

  @NonNull
  public final TextView orderHistoryDetailShippingAddressValue2View;

  /**
   * The LinearLayout that wraps the two address value TextViews above it. Since both children also
   * have fields of their own, a caller can change either the wrapper or each line separately.
   */
  @NonNull
  public final LinearLayout orderHistoryDetailShippingAddressValueLayout;

  @NonNull
  public final TextView orderHistoryDetailShippingFeeAmountView;

  @NonNull
  public final View orderHistoryDetailShippingFeeDivLineView;

  @NonNull
  public final RelativeLayout orderHistoryDetailShippingFeeLayout;

  @NonNull
  public final TextView orderHistoryDetailShippingFeeTitleView;

  @NonNull
  public final TextView orderHistoryDetailSubtotalAmountView;

  @NonNull
  public final TextView orderHistoryDetailSubtotalTitleView;

  @NonNull
  public final TextView orderHistoryDetailTitleView;

  @NonNull
  public final TextView orderHistoryDetailTotalAmountView;

  @NonNull
  public final TextView orderHistoryDetailTotalTitleView;

  @NonNull
  public final View orderHistoryDetailUseKDollarDivLineView;

  @NonNull
  public final RelativeLayout orderHistoryDetailUseKDollarLayout;

  @NonNull
  public final TextView orderHistoryDetailUseKDollarTitleView;

  @NonNull
  public final TextView orderHistoryDetailUseKDollarValueView;

  @NonNull
  public final TextView orderHistoryDetailUseRemarkValueView;

  /**
   * Declared as MaterialButton, so the element under this id must be that class or a subclass.
   * Otherwise the typed assignment in bind throws.
   */
  @NonNull
  public final MaterialButton orderHistoryPickUpCodeButton;

  public OrderHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout orderHistoryDetailAlcoholDisclaimerLayout,
      @NonNull TextView orderHistoryDetailAlcoholDisclaimerMsgView,
      @NonNull TextView orderHistoryDetailAlcoholDisclaimerTitleView,
      @NonNull ImageButton orderHistoryDetailBackButton,
      @NonNull LinearLayout orderHistoryDetailContentLayout,
      @NonNull LinearLayout orderHistoryDetailItemLayout,
      @NonNull TextView orderHistoryDetailItemTitleView,
      @NonNull LoadingView orderHistoryDetailLoadingView,
      @NonNull TextView orderHistoryDetailOrderNumberTitleView,
      @NonNull TextView orderHistoryDetailOrderNumberView,
      @NonNull TextView orderHistoryDetailPromoCodeAmountView,
      @NonNull View orderHistoryDetailPromoCodeDivLineView,
      @NonNull RelativeLayout orderHistoryDetailPromoCodeLayout,
      @NonNull TextView orderHistoryDetailPromoCodeTitleView,
      @NonNull View orderHistoryDetailRemarkDivLineView,
      @NonNull RelativeLayout orderHistoryDetailRemarkLayout,
      @NonNull TextView orderHistoryDetailRemarkTitleView,
      @NonNull View orderHistoryDetailShippingAddressDivLineView,
      @NonNull RelativeLayout orderHistoryDetailShippingAddressLayout,
      @NonNull TextView orderHistoryDetailShippingAddressTitleView,
      @NonNull TextView orderHistoryDetailShippingAddressValue1View,
      @NonNull TextView orderHistoryDetailShippingAddressValue2View,
      @NonNull LinearLayout orderHistoryDetailShippingAddressValueLayout,
      @NonNull TextView orderHistoryDetailShippingFeeAmountView,
      @NonNull View orderHistoryDetailShippingFeeDivLineView,
      @NonNull RelativeLayout orderHistoryDetailShippingFeeLayout,
      @NonNull TextView orderHistoryDetailShippingFeeTitleView,
      @NonNull TextView orderHistoryDetailSubtotalAmountView,
      @NonNull TextView orderHistoryDetailSubtotalTitleView,
      @NonNull TextView orderHistoryDetailTitleView,
      @NonNull TextView orderHistoryDetailTotalAmountView,
      @NonNull TextView orderHistoryDetailTotalTitleView,
      @NonNull View orderHistoryDetailUseKDollarDivLineView,
      @NonNull RelativeLayout orderHistoryDetailUseKDollarLayout,
      @NonNull TextView orderHistoryDetailUseKDollarTitleView,
      @NonNull TextView orderHistoryDetailUseKDollarValueView,
      @NonNull TextView orderHistoryDetailUseRemarkValueView,
      @NonNull MaterialButton orderHistoryPickUpCodeButton) {
    // Each assignment copies the reference, not the view. Views reached through a field are the
    // live views in the tree, and changes to them show on screen.
    this.rootView = rootView;
    this.orderHistoryDetailAlcoholDisclaimerLayout = orderHistoryDetailAlcoholDisclaimerLayout;
    this.orderHistoryDetailAlcoholDisclaimerMsgView = orderHistoryDetailAlcoholDisclaimerMsgView;
    this.orderHistoryDetailAlcoholDisclaimerTitleView = orderHistoryDetailAlcoholDisclaimerTitleView;
    this.orderHistoryDetailBackButton = orderHistoryDetailBackButton;
    this.orderHistoryDetailContentLayout = orderHistoryDetailContentLayout;
    this.orderHistoryDetailItemLayout = orderHistoryDetailItemLayout;
    this.orderHistoryDetailItemTitleView = orderHistoryDetailItemTitleView;
    this.orderHistoryDetailLoadingView = orderHistoryDetailLoadingView;
    this.orderHistoryDetailOrderNumberTitleView = orderHistoryDetailOrderNumberTitleView;
    this.orderHistoryDetailOrderNumberView = orderHistoryDetailOrderNumberView;
    this.orderHistoryDetailPromoCodeAmountView = orderHistoryDetailPromoCodeAmountView;
    this.orderHistoryDetailPromoCodeDivLineView = orderHistoryDetailPromoCodeDivLineView;
    this.orderHistoryDetailPromoCodeLayout = orderHistoryDetailPromoCodeLayout;
    this.orderHistoryDetailPromoCodeTitleView = orderHistoryDetailPromoCodeTitleView;
    this.orderHistoryDetailRemarkDivLineView = orderHistoryDetailRemarkDivLineView;
    this.orderHistoryDetailRemarkLayout = orderHistoryDetailRemarkLayout;
    this.orderHistoryDetailRemarkTitleView = orderHistoryDetailRemarkTitleView;
    this.orderHistoryDetailShippingAddressDivLineView = orderHistoryDetailShippingAddressDivLineView;
    this.orderHistoryDetailShippingAddressLayout = orderHistoryDetailShippingAddressLayout;
    this.orderHistoryDetailShippingAddressTitleView = orderHistoryDetailShippingAddressTitleView;
    this.orderHistoryDetailShippingAddressValue1View = orderHistoryDetailShippingAddressValue1View;
    this.orderHistoryDetailShippingAddressValue2View = orderHistoryDetailShippingAddressValue2View;
    this.orderHistoryDetailShippingAddressValueLayout = orderHistoryDetailShippingAddressValueLayout;
    this.orderHistoryDetailShippingFeeAmountView = orderHistoryDetailShippingFeeAmountView;
    this.orderHistoryDetailShippingFeeDivLineView = orderHistoryDetailShippingFeeDivLineView;
    this.orderHistoryDetailShippingFeeLayout = orderHistoryDetailShippingFeeLayout;
    this.orderHistoryDetailShippingFeeTitleView = orderHistoryDetailShippingFeeTitleView;
    this.orderHistoryDetailSubtotalAmountView = orderHistoryDetailSubtotalAmountView;
    this.orderHistoryDetailSubtotalTitleView = orderHistoryDetailSubtotalTitleView;
    this.orderHistoryDetailTitleView = orderHistoryDetailTitleView;
    this.orderHistoryDetailTotalAmountView = orderHistoryDetailTotalAmountView;
    this.orderHistoryDetailTotalTitleView = orderHistoryDetailTotalTitleView;
    this.orderHistoryDetailUseKDollarDivLineView = orderHistoryDetailUseKDollarDivLineView;
    this.orderHistoryDetailUseKDollarLayout = orderHistoryDetailUseKDollarLayout;
    this.orderHistoryDetailUseKDollarTitleView = orderHistoryDetailUseKDollarTitleView;
    this.orderHistoryDetailUseKDollarValueView = orderHistoryDetailUseKDollarValueView;
    this.orderHistoryDetailUseRemarkValueView = orderHistoryDetailUseRemarkValueView;
    this.orderHistoryPickUpCodeButton = orderHistoryPickUpCodeButton;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never passed to addView in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.order_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark. A null
    // parent here throws a NullPointerException from addView.
    if (attachToParent) {
      // Attaches before binding, so the tree is already in the parent when the binding is
      // returned. A failure in bind after this point leaves the tree attached.
      parent.addView(root);
    }
    // Binding runs on the layout root, not on the parent. Lookups therefore stay inside this
    // layout even if the parent holds other views with the same ids.
    return bind(root);
  }

  @NonNull
  public static OrderHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labelled block lets each failed check break out to the throw below with id still holding
    // the failing resource. A successful pass returns from inside the block, so the throw runs
    // only on failure. The label and the String local of the same name live in separate Java
    // namespaces and do not clash.
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, if only
      // orderHistoryDetailRemarkLayout were absent, the first fifteen lookups would succeed, the
      // sixteenth would break out, and the error would name that id.
      id = R.id.orderHistoryDetailAlcoholDisclaimerLayout;
      // findChildViewById searches the descendants of rootView. Its generic return type is fixed
      // by this local's declared type, which is where a type mismatch with the layout element
      // shows up.
      LinearLayout orderHistoryDetailAlcoholDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. The break skips all later lookups, so only
      // the first absent id is ever reported, even when several are absent.
      if (orderHistoryDetailAlcoholDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailAlcoholDisclaimerMsgView;
      TextView orderHistoryDetailAlcoholDisclaimerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailAlcoholDisclaimerMsgView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailAlcoholDisclaimerTitleView;
      TextView orderHistoryDetailAlcoholDisclaimerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailAlcoholDisclaimerTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailBackButton;
      ImageButton orderHistoryDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailBackButton == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailContentLayout;
      LinearLayout orderHistoryDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemLayout;
      LinearLayout orderHistoryDetailItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemTitleView;
      TextView orderHistoryDetailItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemTitleView == null) {
        break missingId;
      }

      // The returned view is cast to LoadingView at this assignment. An element of a different
      // class under this id throws a ClassCastException here, not the missing-view exception
      // below.
      id = R.id.orderHistoryDetailLoadingView;
      LoadingView orderHistoryDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailOrderNumberTitleView;
      TextView orderHistoryDetailOrderNumberTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailOrderNumberTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailOrderNumberView;
      TextView orderHistoryDetailOrderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailOrderNumberView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailPromoCodeAmountView;
      TextView orderHistoryDetailPromoCodeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailPromoCodeAmountView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailPromoCodeDivLineView;
      // Looked up as a plain View, so this step checks only that the id is present, not what kind
      // of element it is.
      View orderHistoryDetailPromoCodeDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailPromoCodeDivLineView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailPromoCodeLayout;
      RelativeLayout orderHistoryDetailPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailPromoCodeLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailPromoCodeTitleView;
      TextView orderHistoryDetailPromoCodeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailPromoCodeTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailRemarkDivLineView;
      View orderHistoryDetailRemarkDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailRemarkDivLineView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailRemarkLayout;
      RelativeLayout orderHistoryDetailRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailRemarkLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailRemarkTitleView;
      TextView orderHistoryDetailRemarkTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailRemarkTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingAddressDivLineView;
      View orderHistoryDetailShippingAddressDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressDivLineView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingAddressLayout;
      RelativeLayout orderHistoryDetailShippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingAddressTitleView;
      TextView orderHistoryDetailShippingAddressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressTitleView == null) {
        break missingId;
      }

      // The two address value lines have separate ids and separate checks. The layout must contain
      // both even when a caller leaves one of them empty.
      id = R.id.orderHistoryDetailShippingAddressValue1View;
      TextView orderHistoryDetailShippingAddressValue1View = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressValue1View == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingAddressValue2View;
      TextView orderHistoryDetailShippingAddressValue2View = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressValue2View == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingAddressValueLayout;
      LinearLayout orderHistoryDetailShippingAddressValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingAddressValueLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingFeeAmountView;
      TextView orderHistoryDetailShippingFeeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingFeeAmountView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingFeeDivLineView;
      View orderHistoryDetailShippingFeeDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingFeeDivLineView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingFeeLayout;
      RelativeLayout orderHistoryDetailShippingFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingFeeLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailShippingFeeTitleView;
      TextView orderHistoryDetailShippingFeeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailShippingFeeTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailSubtotalAmountView;
      TextView orderHistoryDetailSubtotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailSubtotalAmountView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailSubtotalTitleView;
      TextView orderHistoryDetailSubtotalTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailSubtotalTitleView == null) {
        break missingId;
      }

      // This id carries no section word in its name, but like every other lookup it is required.
      // Removing it from the layout makes bind throw here.
      id = R.id.orderHistoryDetailTitleView;
      TextView orderHistoryDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailTotalAmountView;
      TextView orderHistoryDetailTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailTotalAmountView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailTotalTitleView;
      TextView orderHistoryDetailTotalTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailTotalTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailUseKDollarDivLineView;
      View orderHistoryDetailUseKDollarDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailUseKDollarDivLineView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailUseKDollarLayout;
      RelativeLayout orderHistoryDetailUseKDollarLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailUseKDollarLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailUseKDollarTitleView;
      TextView orderHistoryDetailUseKDollarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailUseKDollarTitleView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailUseKDollarValueView;
      TextView orderHistoryDetailUseKDollarValueView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailUseKDollarValueView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailUseRemarkValueView;
      TextView orderHistoryDetailUseRemarkValueView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailUseRemarkValueView == null) {
        break missingId;
      }

      // Last lookup. The id prefix differs from the others, so a rename in the layout must match
      // this exact id or bind throws at this step.
      id = R.id.orderHistoryPickUpCodeButton;
      MaterialButton orderHistoryPickUpCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPickUpCodeButton == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all 38 lookups have passed. A tree whose root is
      // another type therefore fails with a ClassCastException here, not with the missing-view
      // message.
      return new OrderHistoryDetailBinding((FrameLayout) rootView,
          orderHistoryDetailAlcoholDisclaimerLayout, orderHistoryDetailAlcoholDisclaimerMsgView,
          orderHistoryDetailAlcoholDisclaimerTitleView, orderHistoryDetailBackButton,
          orderHistoryDetailContentLayout, orderHistoryDetailItemLayout,
          orderHistoryDetailItemTitleView, orderHistoryDetailLoadingView,
          orderHistoryDetailOrderNumberTitleView, orderHistoryDetailOrderNumberView,
          orderHistoryDetailPromoCodeAmountView, orderHistoryDetailPromoCodeDivLineView,
          orderHistoryDetailPromoCodeLayout, orderHistoryDetailPromoCodeTitleView,
          orderHistoryDetailRemarkDivLineView, orderHistoryDetailRemarkLayout,
          orderHistoryDetailRemarkTitleView, orderHistoryDetailShippingAddressDivLineView,
          orderHistoryDetailShippingAddressLayout, orderHistoryDetailShippingAddressTitleView,
          orderHistoryDetailShippingAddressValue1View, orderHistoryDetailShippingAddressValue2View,
          orderHistoryDetailShippingAddressValueLayout, orderHistoryDetailShippingFeeAmountView,
          orderHistoryDetailShippingFeeDivLineView, orderHistoryDetailShippingFeeLayout,
          orderHistoryDetailShippingFeeTitleView, orderHistoryDetailSubtotalAmountView,
          orderHistoryDetailSubtotalTitleView, orderHistoryDetailTitleView,
          orderHistoryDetailTotalAmountView, orderHistoryDetailTotalTitleView,
          orderHistoryDetailUseKDollarDivLineView, orderHistoryDetailUseKDollarLayout,
          orderHistoryDetailUseKDollarTitleView, orderHistoryDetailUseKDollarValueView,
          orderHistoryDetailUseRemarkValueView, orderHistoryPickUpCodeButton);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, such as one ending in id/orderHistoryDetailRemarkLayout, which is
    // easier to read than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind never get a
    // binding with absent references. The message holds only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
