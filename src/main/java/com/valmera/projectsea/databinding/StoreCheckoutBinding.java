/*
 * Wraps the view tree of the store_checkout layout so callers reach each checkout widget through a
 * typed final field instead of repeated id lookups. A caller obtains an instance either from
 * inflate, which builds the tree from the layout resource, or from bind, which works on a tree
 * that already exists. Both paths end in bind, which looks up every required id under the root in
 * a fixed order and passes the results to the constructor. If any id is not found, no binding is
 * returned and a NullPointerException naming the missing id is thrown, so a returned binding
 * always holds every view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * gives typed access to views under that root, and no field can change after construction.
 */
public final class StoreCheckoutBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; bind casts its argument to FrameLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Primary action button of the screen, held as a MaterialButton; bind requires the id
   * storeCheckoutActionButton to be present below the root.
   */
  @NonNull
  public final MaterialButton storeCheckoutActionButton;

  @NonNull
  public final ImageButton storeCheckoutBackButton;

  @NonNull
  public final CardView storeCheckoutBottomLayout;

  @NonNull
  public final LinearLayout storeCheckoutContentLayout;

  /**
   * Held as a nested binding rather than a View: bind first finds the view with id
   * storeCheckoutGooglePayButton and then hands that view to GooglepayButtonBinding.bind, so
   * callers reach its inner views through this object.
   */
  @NonNull
  public final GooglepayButtonBinding storeCheckoutGooglePayButton;

  /**
   * Typed as the app's own LoadingView class, so the layout must declare that class for this id or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingView storeCheckoutLoadingView;

  /**
   * Start of the pick-up info group: a divider view, an edit button, the containing
   * RelativeLayout, two value text views inside a LinearLayout, and a label view, all bound by
   * their own ids.
   */
  @NonNull
  public final View storeCheckoutPickUpInfoDivLineView;

  @NonNull
  public final ImageButton storeCheckoutPickUpInfoEditButton;

  @NonNull
  public final RelativeLayout storeCheckoutPickUpInfoLayout;

  @NonNull
  public final TextView storeCheckoutPickUpInfoValue1View;

  @NonNull
  public final TextView storeCheckoutPickUpInfoValue2View;

  @NonNull
  public final LinearLayout storeCheckoutPickUpInfoValueLayout;

  @NonNull
  public final TextView storeCheckoutPickUpInfoView;

  /**
   * The promo code views form the largest group: an applied-state layout and an empty-state layout
   * sit beside price, total price, value and label text views plus a remove button, and bind
   * requires all of them, whichever state is shown.
   */
  @NonNull
  public final RelativeLayout storeCheckoutPromoCodeAppliedLayout;

  @NonNull
  public final View storeCheckoutPromoCodeDivLineView;

  @NonNull
  public final LinearLayout storeCheckoutPromoCodeEmptyLayout;

  @NonNull
  public final TextView storeCheckoutPromoCodeEmptyView;

  @NonNull
  public final LinearLayout storeCheckoutPromoCodeLayout;

  @NonNull
  public final TextView storeCheckoutPromoCodePriceView;

  @NonNull
  public final ImageButton storeCheckoutPromoCodeRemoveButton;

  @NonNull
  public final TextView storeCheckoutPromoCodeTotalPriceView;

  @NonNull
  public final TextView storeCheckoutPromoCodeValueView;

  @NonNull
  public final TextView storeCheckoutPromoCodeView;

  /**
   * Remark group: divider, edit button, container and label; note that
   * storeCheckoutUseRemarkValueView, declared at the end of the class, is bound separately by its
   * own id.
   */
  @NonNull
  public final View storeCheckoutRemarkDivLineView;

  @NonNull
  public final ImageButton storeCheckoutRemarkEditButton;

  @NonNull
  public final RelativeLayout storeCheckoutRemarkLayout;

  @NonNull
  public final TextView storeCheckoutRemarkView;

  /**
   * Shipping address group mirrors the pick-up info group in shape: divider, edit button,
   * container, two value views inside a value layout, and a label.
   */
  @NonNull
  public final View storeCheckoutShippingAddressDivLineView;

  @NonNull
  public final ImageButton storeCheckoutShippingAddressEditButton;

  @NonNull
  public final RelativeLayout storeCheckoutShippingAddressLayout;

  @NonNull
  public final TextView storeCheckoutShippingAddressValue1View;

  @NonNull
  public final TextView storeCheckoutShippingAddressValue2View;

  @NonNull
  public final LinearLayout storeCheckoutShippingAddressValueLayout;

  @NonNull
  public final TextView storeCheckoutShippingAddressView;

  /**
   * Shipping fee, special offer, subtotal and total each pair a label TextView with an amount
   * TextView; special offer also has a detail LinearLayout and a divider.
   */
  @NonNull
  public final TextView storeCheckoutShippingFeeAmountView;

  @NonNull
  public final View storeCheckoutShippingFeeDivLineView;

  @NonNull
  public final RelativeLayout storeCheckoutShippingFeeLayout;

  @NonNull
  public final TextView storeCheckoutShippingFeeView;

  @NonNull
  public final TextView storeCheckoutSpecialOfferAmountView;

  @NonNull
  public final LinearLayout storeCheckoutSpecialOfferDetailLayout;

  @NonNull
  public final View storeCheckoutSpecialOfferDivLineView;

  @NonNull
  public final RelativeLayout storeCheckoutSpecialOfferLayout;

  @NonNull
  public final TextView storeCheckoutSpecialOfferView;

  @NonNull
  public final TextView storeCheckoutSubtotalAmountView;

  @NonNull
  public final TextView storeCheckoutSubtotalView;

  @NonNull
  public final TextView storeCheckoutTermsView;

  @NonNull
  public final TextView storeCheckoutTitleView;

  /**
   * Declared as a FrameLayout, so code that adds child views to it at runtime can rely on
   * FrameLayout stacking rather than on a linear arrangement.
   */
  @NonNull
  public final FrameLayout storeCheckoutToastLayout;

  @NonNull
  public final TextView storeCheckoutTotalAmountView;

  @NonNull
  public final TextView storeCheckoutTotalView;

  /**
   * The storeCheckoutUseKDollar views follow the same divider, edit button, container, value and
   * label pattern as the other editable rows.
   */
  @NonNull
  public final View storeCheckoutUseKDollarDivLineView;

  @NonNull
  public final ImageButton storeCheckoutUseKDollarEditButton;

  @NonNull
  public final RelativeLayout storeCheckoutUseKDollarLayout;

  @NonNull
  public final TextView storeCheckoutUseKDollarValueView;

  @NonNull
  public final TextView storeCheckoutUseKDollarView;

  @NonNull
  public final TextView storeCheckoutUseRemarkValueView;

  public StoreCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton storeCheckoutActionButton,
      @NonNull ImageButton storeCheckoutBackButton, @NonNull CardView storeCheckoutBottomLayout,
      @NonNull LinearLayout storeCheckoutContentLayout,
      @NonNull GooglepayButtonBinding storeCheckoutGooglePayButton,
      @NonNull LoadingView storeCheckoutLoadingView,
      @NonNull View storeCheckoutPickUpInfoDivLineView,
      @NonNull ImageButton storeCheckoutPickUpInfoEditButton,
      @NonNull RelativeLayout storeCheckoutPickUpInfoLayout,
      @NonNull TextView storeCheckoutPickUpInfoValue1View,
      @NonNull TextView storeCheckoutPickUpInfoValue2View,
      @NonNull LinearLayout storeCheckoutPickUpInfoValueLayout,
      @NonNull TextView storeCheckoutPickUpInfoView,
      @NonNull RelativeLayout storeCheckoutPromoCodeAppliedLayout,
      @NonNull View storeCheckoutPromoCodeDivLineView,
      @NonNull LinearLayout storeCheckoutPromoCodeEmptyLayout,
      @NonNull TextView storeCheckoutPromoCodeEmptyView,
      @NonNull LinearLayout storeCheckoutPromoCodeLayout,
      @NonNull TextView storeCheckoutPromoCodePriceView,
      @NonNull ImageButton storeCheckoutPromoCodeRemoveButton,
      @NonNull TextView storeCheckoutPromoCodeTotalPriceView,
      @NonNull TextView storeCheckoutPromoCodeValueView,
      @NonNull TextView storeCheckoutPromoCodeView, @NonNull View storeCheckoutRemarkDivLineView,
      @NonNull ImageButton storeCheckoutRemarkEditButton,
      @NonNull RelativeLayout storeCheckoutRemarkLayout,
      @NonNull TextView storeCheckoutRemarkView,
      @NonNull View storeCheckoutShippingAddressDivLineView,
      @NonNull ImageButton storeCheckoutShippingAddressEditButton,
      @NonNull RelativeLayout storeCheckoutShippingAddressLayout,
      @NonNull TextView storeCheckoutShippingAddressValue1View,
      @NonNull TextView storeCheckoutShippingAddressValue2View,
      @NonNull LinearLayout storeCheckoutShippingAddressValueLayout,
      @NonNull TextView storeCheckoutShippingAddressView,
      @NonNull TextView storeCheckoutShippingFeeAmountView,
      @NonNull View storeCheckoutShippingFeeDivLineView,
      @NonNull RelativeLayout storeCheckoutShippingFeeLayout,
      @NonNull TextView storeCheckoutShippingFeeView,
      @NonNull TextView storeCheckoutSpecialOfferAmountView,
      @NonNull LinearLayout storeCheckoutSpecialOfferDetailLayout,
      @NonNull View storeCheckoutSpecialOfferDivLineView,
      @NonNull RelativeLayout storeCheckoutSpecialOfferLayout,
      @NonNull TextView storeCheckoutSpecialOfferView,
      @NonNull TextView storeCheckoutSubtotalAmountView,
      @NonNull TextView storeCheckoutSubtotalView, @NonNull TextView storeCheckoutTermsView,
      @NonNull TextView storeCheckoutTitleView, @NonNull FrameLayout storeCheckoutToastLayout,
      @NonNull TextView storeCheckoutTotalAmountView, @NonNull TextView storeCheckoutTotalView,
      @NonNull View storeCheckoutUseKDollarDivLineView,
      @NonNull ImageButton storeCheckoutUseKDollarEditButton,
      @NonNull RelativeLayout storeCheckoutUseKDollarLayout,
      @NonNull TextView storeCheckoutUseKDollarValueView,
      @NonNull TextView storeCheckoutUseKDollarView,
      @NonNull TextView storeCheckoutUseRemarkValueView) {
    // Assignments follow the parameter order; because all fields are final, every one must be
    // assigned here and nowhere else.
    this.rootView = rootView;
    this.storeCheckoutActionButton = storeCheckoutActionButton;
    this.storeCheckoutBackButton = storeCheckoutBackButton;
    this.storeCheckoutBottomLayout = storeCheckoutBottomLayout;
    this.storeCheckoutContentLayout = storeCheckoutContentLayout;
    // Stores the nested binding object, not the raw child view; the raw view stays reachable
    // through that binding's own root.
    this.storeCheckoutGooglePayButton = storeCheckoutGooglePayButton;
    this.storeCheckoutLoadingView = storeCheckoutLoadingView;
    this.storeCheckoutPickUpInfoDivLineView = storeCheckoutPickUpInfoDivLineView;
    this.storeCheckoutPickUpInfoEditButton = storeCheckoutPickUpInfoEditButton;
    this.storeCheckoutPickUpInfoLayout = storeCheckoutPickUpInfoLayout;
    this.storeCheckoutPickUpInfoValue1View = storeCheckoutPickUpInfoValue1View;
    this.storeCheckoutPickUpInfoValue2View = storeCheckoutPickUpInfoValue2View;
    this.storeCheckoutPickUpInfoValueLayout = storeCheckoutPickUpInfoValueLayout;
    this.storeCheckoutPickUpInfoView = storeCheckoutPickUpInfoView;
    this.storeCheckoutPromoCodeAppliedLayout = storeCheckoutPromoCodeAppliedLayout;
    this.storeCheckoutPromoCodeDivLineView = storeCheckoutPromoCodeDivLineView;
    this.storeCheckoutPromoCodeEmptyLayout = storeCheckoutPromoCodeEmptyLayout;
    this.storeCheckoutPromoCodeEmptyView = storeCheckoutPromoCodeEmptyView;
    this.storeCheckoutPromoCodeLayout = storeCheckoutPromoCodeLayout;
    this.storeCheckoutPromoCodePriceView = storeCheckoutPromoCodePriceView;
    this.storeCheckoutPromoCodeRemoveButton = storeCheckoutPromoCodeRemoveButton;
    this.storeCheckoutPromoCodeTotalPriceView = storeCheckoutPromoCodeTotalPriceView;
    this.storeCheckoutPromoCodeValueView = storeCheckoutPromoCodeValueView;
    this.storeCheckoutPromoCodeView = storeCheckoutPromoCodeView;
    this.storeCheckoutRemarkDivLineView = storeCheckoutRemarkDivLineView;
    this.storeCheckoutRemarkEditButton = storeCheckoutRemarkEditButton;
    this.storeCheckoutRemarkLayout = storeCheckoutRemarkLayout;
    this.storeCheckoutRemarkView = storeCheckoutRemarkView;
    this.storeCheckoutShippingAddressDivLineView = storeCheckoutShippingAddressDivLineView;
    this.storeCheckoutShippingAddressEditButton = storeCheckoutShippingAddressEditButton;
    this.storeCheckoutShippingAddressLayout = storeCheckoutShippingAddressLayout;
    this.storeCheckoutShippingAddressValue1View = storeCheckoutShippingAddressValue1View;
    this.storeCheckoutShippingAddressValue2View = storeCheckoutShippingAddressValue2View;
    this.storeCheckoutShippingAddressValueLayout = storeCheckoutShippingAddressValueLayout;
    this.storeCheckoutShippingAddressView = storeCheckoutShippingAddressView;
    this.storeCheckoutShippingFeeAmountView = storeCheckoutShippingFeeAmountView;
    this.storeCheckoutShippingFeeDivLineView = storeCheckoutShippingFeeDivLineView;
    this.storeCheckoutShippingFeeLayout = storeCheckoutShippingFeeLayout;
    this.storeCheckoutShippingFeeView = storeCheckoutShippingFeeView;
    this.storeCheckoutSpecialOfferAmountView = storeCheckoutSpecialOfferAmountView;
    this.storeCheckoutSpecialOfferDetailLayout = storeCheckoutSpecialOfferDetailLayout;
    this.storeCheckoutSpecialOfferDivLineView = storeCheckoutSpecialOfferDivLineView;
    this.storeCheckoutSpecialOfferLayout = storeCheckoutSpecialOfferLayout;
    this.storeCheckoutSpecialOfferView = storeCheckoutSpecialOfferView;
    this.storeCheckoutSubtotalAmountView = storeCheckoutSubtotalAmountView;
    this.storeCheckoutSubtotalView = storeCheckoutSubtotalView;
    this.storeCheckoutTermsView = storeCheckoutTermsView;
    this.storeCheckoutTitleView = storeCheckoutTitleView;
    this.storeCheckoutToastLayout = storeCheckoutToastLayout;
    this.storeCheckoutTotalAmountView = storeCheckoutTotalAmountView;
    this.storeCheckoutTotalView = storeCheckoutTotalView;
    this.storeCheckoutUseKDollarDivLineView = storeCheckoutUseKDollarDivLineView;
    this.storeCheckoutUseKDollarEditButton = storeCheckoutUseKDollarEditButton;
    this.storeCheckoutUseKDollarLayout = storeCheckoutUseKDollarLayout;
    this.storeCheckoutUseKDollarValueView = storeCheckoutUseKDollarValueView;
    this.storeCheckoutUseKDollarView = storeCheckoutUseKDollarView;
    this.storeCheckoutUseRemarkValueView = storeCheckoutUseRemarkValueView;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to FrameLayout, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for building a detached tree: it passes a null parent and false, so the
   * result belongs to no container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static StoreCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to create layout params for the
    // root, so layout attributes set on the root element in the layout file are not turned into
    // params at this point.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static StoreCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to the inflater even when attachToParent is true, so
    // the returned value is the layout's own root and not the parent; that root is what bind needs
    // to cast to FrameLayout.
    View root = inflater.inflate(R.layout.store_checkout, parent, false);
    // Attaching by hand after inflation, rather than letting the inflater attach, keeps the root
    // as the inflate result while still adding it under parent, with the layout params that were
    // built from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every construction path ends in bind, so the inflated tree goes through the same checks as a
    // tree the caller supplied.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree; rootView must be the FrameLayout root of a
   * store_checkout tree, or one with the same ids and view types, for this to return.
   */
  @NonNull
  public static StoreCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so that
    // after a break it still names the lookup that failed, which the code after the block needs to
    // build its message.
    int id;
    // Each lookup below either stores a view and continues or breaks out of this block; reaching
    // the return inside the block means every lookup succeeded, and falling out of it means one
    // failed.
    missingId: {
      // Setting id before each findChildViewById call keeps id and the lookup in step; a new
      // lookup added without updating id would report the wrong name when it fails.
      id = R.id.storeCheckoutActionButton;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id; the assignment to a MaterialButton variable casts whatever it returns, so
      // a view of another class with this id throws ClassCastException instead of breaking.
      MaterialButton storeCheckoutActionButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups run one at a time in the written order, so only the first missing id is reported;
      // for example, if both the back button and the title are absent, the message names
      // storeCheckoutBackButton and the title lookup never runs.
      if (storeCheckoutActionButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutBackButton;
      ImageButton storeCheckoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutBackButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutBottomLayout;
      CardView storeCheckoutBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutBottomLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutContentLayout;
      LinearLayout storeCheckoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutContentLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding, not this method, is responsible for
      // the type and contents of that subtree.
      id = R.id.storeCheckoutGooglePayButton;
      View storeCheckoutGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      // The null check happens before the nested bind call, so a missing include is reported under
      // this id rather than failing inside GooglepayButtonBinding.bind.
      if (storeCheckoutGooglePayButton == null) {
        break missingId;
      }
      // Runs the nested bind on the found view; whatever that bind throws for its own missing
      // views propagates straight out of this method, skipping the message built below.
      GooglepayButtonBinding binding_storeCheckoutGooglePayButton = GooglepayButtonBinding.bind(storeCheckoutGooglePayButton);

      // Binding continues after the nested binding, so a failure in any later lookup discards the
      // nested binding object along with the views found so far; nothing found before a failure is
      // kept.
      id = R.id.storeCheckoutLoadingView;
      LoadingView storeCheckoutLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutLoadingView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoDivLineView;
      View storeCheckoutPickUpInfoDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoEditButton;
      ImageButton storeCheckoutPickUpInfoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoEditButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoLayout;
      RelativeLayout storeCheckoutPickUpInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoLayout == null) {
        break missingId;
      }

      // The two pick-up value views are looked up separately from their LinearLayout, so both must
      // exist under the root even if the code that fills them only uses one.
      id = R.id.storeCheckoutPickUpInfoValue1View;
      TextView storeCheckoutPickUpInfoValue1View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoValue1View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoValue2View;
      TextView storeCheckoutPickUpInfoValue2View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoValue2View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoValueLayout;
      LinearLayout storeCheckoutPickUpInfoValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoValueLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPickUpInfoView;
      TextView storeCheckoutPickUpInfoView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPickUpInfoView == null) {
        break missingId;
      }

      // Both promo code state layouts, applied and empty, are required here; hiding one with
      // visibility in the layout is fine, but removing it from the layout file makes bind throw.
      id = R.id.storeCheckoutPromoCodeAppliedLayout;
      RelativeLayout storeCheckoutPromoCodeAppliedLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeAppliedLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeDivLineView;
      View storeCheckoutPromoCodeDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeEmptyLayout;
      LinearLayout storeCheckoutPromoCodeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeEmptyView;
      TextView storeCheckoutPromoCodeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeEmptyView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeLayout;
      LinearLayout storeCheckoutPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodePriceView;
      TextView storeCheckoutPromoCodePriceView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodePriceView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeRemoveButton;
      ImageButton storeCheckoutPromoCodeRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeRemoveButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeTotalPriceView;
      TextView storeCheckoutPromoCodeTotalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeTotalPriceView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeValueView;
      TextView storeCheckoutPromoCodeValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeValueView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutPromoCodeView;
      TextView storeCheckoutPromoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutPromoCodeView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutRemarkDivLineView;
      View storeCheckoutRemarkDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutRemarkDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutRemarkEditButton;
      ImageButton storeCheckoutRemarkEditButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutRemarkEditButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutRemarkLayout;
      RelativeLayout storeCheckoutRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutRemarkLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutRemarkView;
      TextView storeCheckoutRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutRemarkView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressDivLineView;
      View storeCheckoutShippingAddressDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressEditButton;
      ImageButton storeCheckoutShippingAddressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressEditButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressLayout;
      RelativeLayout storeCheckoutShippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressValue1View;
      TextView storeCheckoutShippingAddressValue1View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressValue1View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressValue2View;
      TextView storeCheckoutShippingAddressValue2View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressValue2View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressValueLayout;
      LinearLayout storeCheckoutShippingAddressValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressValueLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressView;
      TextView storeCheckoutShippingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingFeeAmountView;
      TextView storeCheckoutShippingFeeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingFeeAmountView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingFeeDivLineView;
      View storeCheckoutShippingFeeDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingFeeDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingFeeLayout;
      RelativeLayout storeCheckoutShippingFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingFeeLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingFeeView;
      TextView storeCheckoutShippingFeeView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingFeeView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSpecialOfferAmountView;
      TextView storeCheckoutSpecialOfferAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSpecialOfferAmountView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSpecialOfferDetailLayout;
      LinearLayout storeCheckoutSpecialOfferDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSpecialOfferDetailLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSpecialOfferDivLineView;
      View storeCheckoutSpecialOfferDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSpecialOfferDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSpecialOfferLayout;
      RelativeLayout storeCheckoutSpecialOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSpecialOfferLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSpecialOfferView;
      TextView storeCheckoutSpecialOfferView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSpecialOfferView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSubtotalAmountView;
      TextView storeCheckoutSubtotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSubtotalAmountView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutSubtotalView;
      TextView storeCheckoutSubtotalView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutSubtotalView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutTermsView;
      TextView storeCheckoutTermsView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutTermsView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutTitleView;
      TextView storeCheckoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutTitleView == null) {
        break missingId;
      }

      // Looked up with the same rule as every other view, so this FrameLayout must exist in the
      // layout file even when nothing is shown in it.
      id = R.id.storeCheckoutToastLayout;
      FrameLayout storeCheckoutToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutToastLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutTotalAmountView;
      TextView storeCheckoutTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutTotalAmountView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutTotalView;
      TextView storeCheckoutTotalView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutTotalView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutUseKDollarDivLineView;
      View storeCheckoutUseKDollarDivLineView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseKDollarDivLineView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutUseKDollarEditButton;
      ImageButton storeCheckoutUseKDollarEditButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseKDollarEditButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutUseKDollarLayout;
      RelativeLayout storeCheckoutUseKDollarLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseKDollarLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutUseKDollarValueView;
      TextView storeCheckoutUseKDollarValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseKDollarValueView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutUseKDollarView;
      TextView storeCheckoutUseKDollarView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseKDollarView == null) {
        break missingId;
      }

      // Last lookup in the chain; passing it is what allows control to reach the constructor call
      // below.
      id = R.id.storeCheckoutUseRemarkValueView;
      TextView storeCheckoutUseRemarkValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutUseRemarkValueView == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument is non-null; the cast of
      // rootView to FrameLayout is the final check, and the argument order must match the
      // constructor's parameter order exactly, because many arguments share a type and a swap
      // would compile and silently bind the wrong view.
      return new StoreCheckoutBinding((FrameLayout) rootView, storeCheckoutActionButton,
          storeCheckoutBackButton, storeCheckoutBottomLayout, storeCheckoutContentLayout,
          binding_storeCheckoutGooglePayButton, storeCheckoutLoadingView,
          storeCheckoutPickUpInfoDivLineView, storeCheckoutPickUpInfoEditButton,
          storeCheckoutPickUpInfoLayout, storeCheckoutPickUpInfoValue1View,
          storeCheckoutPickUpInfoValue2View, storeCheckoutPickUpInfoValueLayout,
          storeCheckoutPickUpInfoView, storeCheckoutPromoCodeAppliedLayout,
          storeCheckoutPromoCodeDivLineView, storeCheckoutPromoCodeEmptyLayout,
          storeCheckoutPromoCodeEmptyView, storeCheckoutPromoCodeLayout,
          storeCheckoutPromoCodePriceView, storeCheckoutPromoCodeRemoveButton,
          storeCheckoutPromoCodeTotalPriceView, storeCheckoutPromoCodeValueView,
          storeCheckoutPromoCodeView, storeCheckoutRemarkDivLineView, storeCheckoutRemarkEditButton,
          storeCheckoutRemarkLayout, storeCheckoutRemarkView, storeCheckoutShippingAddressDivLineView,
          storeCheckoutShippingAddressEditButton, storeCheckoutShippingAddressLayout,
          storeCheckoutShippingAddressValue1View, storeCheckoutShippingAddressValue2View,
          storeCheckoutShippingAddressValueLayout, storeCheckoutShippingAddressView,
          storeCheckoutShippingFeeAmountView, storeCheckoutShippingFeeDivLineView,
          storeCheckoutShippingFeeLayout, storeCheckoutShippingFeeView,
          storeCheckoutSpecialOfferAmountView, storeCheckoutSpecialOfferDetailLayout,
          storeCheckoutSpecialOfferDivLineView, storeCheckoutSpecialOfferLayout,
          storeCheckoutSpecialOfferView, storeCheckoutSubtotalAmountView, storeCheckoutSubtotalView,
          storeCheckoutTermsView, storeCheckoutTitleView, storeCheckoutToastLayout,
          storeCheckoutTotalAmountView, storeCheckoutTotalView, storeCheckoutUseKDollarDivLineView,
          storeCheckoutUseKDollarEditButton, storeCheckoutUseKDollarLayout,
          storeCheckoutUseKDollarValueView, storeCheckoutUseKDollarView,
          storeCheckoutUseRemarkValueView);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns it into
    // its full resource name, for example package:id/storeCheckoutBackButton when the back button
    // lookup broke out, and it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so the message
    // points at the layout entry to restore; callers that want to recover from a missing view must
    // catch this exception, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
