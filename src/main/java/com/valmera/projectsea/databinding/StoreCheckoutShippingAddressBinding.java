/*
 * Binds the shipping address form of the store checkout: a close ImageButton, a ConstraintLayout
 * content area, caption TextViews paired with EditText inputs, a district row made of a value
 * TextView and an arrow ImageView, a remark TextView, a save Button and a LoadingView, all under a
 * LinearLayout root. bind checks seventeen ids in constructor order and stops at the first absent
 * one, reporting its resource name. Only when all are found does it cast the root and build the
 * holder, and inflate funnels into bind, so callers get all seventeen references or an exception.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the store_checkout_shipping_address layout.
 */
public final class StoreCheckoutShippingAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the parent for all seventeen lookups. findChildViewById
   * searches its children, not the root itself, so the root's own id never satisfies one of them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton storeCheckoutShippingAddressCloseButton;

  /**
   * Its name lacks the ShippingAddress part that the other fields carry, but it is found by its
   * own id like the rest.
   */
  @NonNull
  public final ConstraintLayout storeCheckoutContentLayout;

  @NonNull
  public final TextView storeCheckoutShippingAddressTitleView;

  /**
   * The contact, number and address rows each come as a TextView field followed by an EditText
   * field. Only the EditText fields are typed as EditText, so getText on them yields an Editable.
   */
  @NonNull
  public final TextView storeCheckoutShippingAddressContactNameView;

  @NonNull
  public final EditText storeCheckoutShippingAddressContactNameEditText;

  @NonNull
  public final TextView storeCheckoutShippingAddressContactNumberView;

  @NonNull
  public final EditText storeCheckoutShippingAddressContactNumberEditText;

  /**
   * The district row differs from the contact and address rows: instead of an EditText it binds a
   * second TextView and an ImageView.
   */
  @NonNull
  public final TextView storeCheckoutShippingAddressDistrictView;

  @NonNull
  public final TextView storeCheckoutShippingAddressDistrictValueView;

  @NonNull
  public final ImageView storeCheckoutShippingAddressDistrictArrowView;

  @NonNull
  public final TextView storeCheckoutShippingAddressAddressLine1View;

  @NonNull
  public final EditText storeCheckoutShippingAddressAddressLine1EditText;

  @NonNull
  public final TextView storeCheckoutShippingAddressAddressLine2View;

  @NonNull
  public final EditText storeCheckoutShippingAddressAddressLine2EditText;

  /**
   * The remark row binds only this TextView; no input field for it is looked up.
   */
  @NonNull
  public final TextView storeCheckoutShippingAddressRemarkView;

  @NonNull
  public final Button storeCheckoutShippingAddressSaveButton;

  @NonNull
  public final LoadingView storeCheckoutShippingAddressLoadingView;

  /**
   * Eighteen parameters, eight of them TextViews and four EditTexts, so swapping two of the same
   * type compiles without error. The order must match the call at the end of bind.
   */
  private StoreCheckoutShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageButton storeCheckoutShippingAddressCloseButton, @NonNull ConstraintLayout storeCheckoutContentLayout, @NonNull TextView storeCheckoutShippingAddressTitleView, @NonNull TextView storeCheckoutShippingAddressContactNameView, @NonNull EditText storeCheckoutShippingAddressContactNameEditText, @NonNull TextView storeCheckoutShippingAddressContactNumberView, @NonNull EditText storeCheckoutShippingAddressContactNumberEditText, @NonNull TextView storeCheckoutShippingAddressDistrictView, @NonNull TextView storeCheckoutShippingAddressDistrictValueView, @NonNull ImageView storeCheckoutShippingAddressDistrictArrowView, @NonNull TextView storeCheckoutShippingAddressAddressLine1View, @NonNull EditText storeCheckoutShippingAddressAddressLine1EditText, @NonNull TextView storeCheckoutShippingAddressAddressLine2View, @NonNull EditText storeCheckoutShippingAddressAddressLine2EditText, @NonNull TextView storeCheckoutShippingAddressRemarkView, @NonNull Button storeCheckoutShippingAddressSaveButton, @NonNull LoadingView storeCheckoutShippingAddressLoadingView) {
    this.rootView = rootView;
    this.storeCheckoutShippingAddressCloseButton = storeCheckoutShippingAddressCloseButton;
    this.storeCheckoutContentLayout = storeCheckoutContentLayout;
    this.storeCheckoutShippingAddressTitleView = storeCheckoutShippingAddressTitleView;
    this.storeCheckoutShippingAddressContactNameView = storeCheckoutShippingAddressContactNameView;
    this.storeCheckoutShippingAddressContactNameEditText = storeCheckoutShippingAddressContactNameEditText;
    this.storeCheckoutShippingAddressContactNumberView = storeCheckoutShippingAddressContactNumberView;
    this.storeCheckoutShippingAddressContactNumberEditText = storeCheckoutShippingAddressContactNumberEditText;
    this.storeCheckoutShippingAddressDistrictView = storeCheckoutShippingAddressDistrictView;
    this.storeCheckoutShippingAddressDistrictValueView = storeCheckoutShippingAddressDistrictValueView;
    this.storeCheckoutShippingAddressDistrictArrowView = storeCheckoutShippingAddressDistrictArrowView;
    this.storeCheckoutShippingAddressAddressLine1View = storeCheckoutShippingAddressAddressLine1View;
    this.storeCheckoutShippingAddressAddressLine1EditText = storeCheckoutShippingAddressAddressLine1EditText;
    this.storeCheckoutShippingAddressAddressLine2View = storeCheckoutShippingAddressAddressLine2View;
    this.storeCheckoutShippingAddressAddressLine2EditText = storeCheckoutShippingAddressAddressLine2EditText;
    this.storeCheckoutShippingAddressRemarkView = storeCheckoutShippingAddressRemarkView;
    this.storeCheckoutShippingAddressSaveButton = storeCheckoutShippingAddressSaveButton;
    this.storeCheckoutShippingAddressLoadingView = storeCheckoutShippingAddressLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not applied until a caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout itself rather than the parent. The
    // addView below does the attaching, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.store_checkout_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout lacks the remark view, fourteen lookups succeed, then id is set to
    // R.id.storeCheckoutShippingAddressRemarkView and the break leaves with that id. The message
    // names the remark view even if the save button is missing too, because later ids are never
    // tried.
    missingId: {
      id = R.id.storeCheckoutShippingAddressCloseButton;
      ImageButton storeCheckoutShippingAddressCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressCloseButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutContentLayout;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-view report.
      ConstraintLayout storeCheckoutContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutContentLayout == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressTitleView;
      TextView storeCheckoutShippingAddressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressTitleView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressContactNameView;
      TextView storeCheckoutShippingAddressContactNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressContactNameView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressContactNameEditText;
      EditText storeCheckoutShippingAddressContactNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressContactNameEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressContactNumberView;
      TextView storeCheckoutShippingAddressContactNumberView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressContactNumberView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressContactNumberEditText;
      EditText storeCheckoutShippingAddressContactNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressContactNumberEditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressDistrictView;
      TextView storeCheckoutShippingAddressDistrictView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressDistrictView == null) {
        break missingId;
      }

      // The value view and the arrow are looked up by separate ids, so a layout that carries only
      // one of them fails at the other's lookup.
      id = R.id.storeCheckoutShippingAddressDistrictValueView;
      TextView storeCheckoutShippingAddressDistrictValueView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressDistrictValueView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressDistrictArrowView;
      ImageView storeCheckoutShippingAddressDistrictArrowView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressDistrictArrowView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressAddressLine1View;
      TextView storeCheckoutShippingAddressAddressLine1View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressAddressLine1View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressAddressLine1EditText;
      EditText storeCheckoutShippingAddressAddressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressAddressLine1EditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressAddressLine2View;
      TextView storeCheckoutShippingAddressAddressLine2View = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressAddressLine2View == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressAddressLine2EditText;
      EditText storeCheckoutShippingAddressAddressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressAddressLine2EditText == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressRemarkView;
      TextView storeCheckoutShippingAddressRemarkView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressRemarkView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutShippingAddressSaveButton;
      Button storeCheckoutShippingAddressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressSaveButton == null) {
        break missingId;
      }

      // The LoadingView is the last id checked, so its absence is reported only when the other
      // sixteen views are all present.
      id = R.id.storeCheckoutShippingAddressLoadingView;
      LoadingView storeCheckoutShippingAddressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutShippingAddressLoadingView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup, so a root of another type
      // fails with ClassCastException rather than a missing-view message.
      return new StoreCheckoutShippingAddressBinding((LinearLayout) rootView, storeCheckoutShippingAddressCloseButton, storeCheckoutContentLayout, storeCheckoutShippingAddressTitleView, storeCheckoutShippingAddressContactNameView, storeCheckoutShippingAddressContactNameEditText, storeCheckoutShippingAddressContactNumberView, storeCheckoutShippingAddressContactNumberEditText, storeCheckoutShippingAddressDistrictView, storeCheckoutShippingAddressDistrictValueView, storeCheckoutShippingAddressDistrictArrowView, storeCheckoutShippingAddressAddressLine1View, storeCheckoutShippingAddressAddressLine1EditText, storeCheckoutShippingAddressAddressLine2View, storeCheckoutShippingAddressAddressLine2EditText, storeCheckoutShippingAddressRemarkView, storeCheckoutShippingAddressSaveButton, storeCheckoutShippingAddressLoadingView);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
