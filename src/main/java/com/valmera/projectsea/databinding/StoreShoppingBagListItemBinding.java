/*
 * Gives typed, final references to the views of the store_shopping_bag_list_item layout, whose
 * root is a CardView, so code can reach the check box, the plus and minus buttons, the text
 * fields, the reminder bubble and the shipping ExpandableLayout without repeated id lookups. Both
 * inflate overloads inflate that layout resource and hand its root to bind. bind resolves the
 * eighteen child views one by one in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding it returns has every field set. Each binding stays tied to
 * the one view tree it was built from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class StoreShoppingBagListItemBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to CardView, so this is that same
   * object, and getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox storeShoppingBagListItemCheckBox;

  @NonNull
  public final CardView storeShoppingBagListItemImageCardView;

  @NonNull
  public final LinearLayout storeShoppingBagListItemLayout;

  @NonNull
  public final ImageButton storeShoppingBagListItemMinusImageButton;

  @NonNull
  public final ImageButton storeShoppingBagListItemMoreImageButton;

  /**
   * Declared as plain View, so bind accepts whatever view class sits at this id, while the typed
   * fields make bind throw ClassCastException if the layout holds a different class at their id.
   */
  @NonNull
  public final View storeShoppingBagListItemOnClickAreaView;

  @NonNull
  public final TextView storeShoppingBagListItemOptionsTextView;

  @NonNull
  public final ImageButton storeShoppingBagListItemPlusImageButton;

  @NonNull
  public final ImageView storeShoppingBagListItemProductImageView;

  @NonNull
  public final TextView storeShoppingBagListItemProductNameTextView;

  @NonNull
  public final TextView storeShoppingBagListItemProductPriceTextView;

  @NonNull
  public final LinearLayout storeShoppingBagListItemQuantityLayout;

  @NonNull
  public final TextView storeShoppingBagListItemQuantityTextView;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references; it
   * is still looked up by id and must exist like every other field.
   */
  @NonNull
  public final Group storeShoppingBagListItemReminderBubbleGroup;

  @NonNull
  public final TextView storeShoppingBagListItemReminderBubbleTextView;

  @NonNull
  public final ImageView storeShoppingBagListItemReminderPointerImageView;

  @NonNull
  public final ExpandableLayout storeShoppingBagListItemShippingMethodExpandableLayout;

  @NonNull
  public final TextView storeShoppingBagListItemStoreNameTextView;

  /**
   * Stores each view exactly as given and checks nothing; bind confirms that all eighteen views
   * exist before calling it, so direct callers must supply non-null views themselves.
   */
  public StoreShoppingBagListItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox storeShoppingBagListItemCheckBox,
      @NonNull CardView storeShoppingBagListItemImageCardView,
      @NonNull LinearLayout storeShoppingBagListItemLayout,
      @NonNull ImageButton storeShoppingBagListItemMinusImageButton,
      @NonNull ImageButton storeShoppingBagListItemMoreImageButton,
      @NonNull View storeShoppingBagListItemOnClickAreaView,
      @NonNull TextView storeShoppingBagListItemOptionsTextView,
      @NonNull ImageButton storeShoppingBagListItemPlusImageButton,
      @NonNull ImageView storeShoppingBagListItemProductImageView,
      @NonNull TextView storeShoppingBagListItemProductNameTextView,
      @NonNull TextView storeShoppingBagListItemProductPriceTextView,
      @NonNull LinearLayout storeShoppingBagListItemQuantityLayout,
      @NonNull TextView storeShoppingBagListItemQuantityTextView,
      @NonNull Group storeShoppingBagListItemReminderBubbleGroup,
      @NonNull TextView storeShoppingBagListItemReminderBubbleTextView,
      @NonNull ImageView storeShoppingBagListItemReminderPointerImageView,
      @NonNull ExpandableLayout storeShoppingBagListItemShippingMethodExpandableLayout,
      @NonNull TextView storeShoppingBagListItemStoreNameTextView) {
    this.rootView = rootView;
    this.storeShoppingBagListItemCheckBox = storeShoppingBagListItemCheckBox;
    this.storeShoppingBagListItemImageCardView = storeShoppingBagListItemImageCardView;
    this.storeShoppingBagListItemLayout = storeShoppingBagListItemLayout;
    this.storeShoppingBagListItemMinusImageButton = storeShoppingBagListItemMinusImageButton;
    this.storeShoppingBagListItemMoreImageButton = storeShoppingBagListItemMoreImageButton;
    this.storeShoppingBagListItemOnClickAreaView = storeShoppingBagListItemOnClickAreaView;
    this.storeShoppingBagListItemOptionsTextView = storeShoppingBagListItemOptionsTextView;
    this.storeShoppingBagListItemPlusImageButton = storeShoppingBagListItemPlusImageButton;
    this.storeShoppingBagListItemProductImageView = storeShoppingBagListItemProductImageView;
    this.storeShoppingBagListItemProductNameTextView = storeShoppingBagListItemProductNameTextView;
    this.storeShoppingBagListItemProductPriceTextView = storeShoppingBagListItemProductPriceTextView;
    this.storeShoppingBagListItemQuantityLayout = storeShoppingBagListItemQuantityLayout;
    this.storeShoppingBagListItemQuantityTextView = storeShoppingBagListItemQuantityTextView;
    this.storeShoppingBagListItemReminderBubbleGroup = storeShoppingBagListItemReminderBubbleGroup;
    this.storeShoppingBagListItemReminderBubbleTextView = storeShoppingBagListItemReminderBubbleTextView;
    this.storeShoppingBagListItemReminderPointerImageView = storeShoppingBagListItemReminderPointerImageView;
    this.storeShoppingBagListItemShippingMethodExpandableLayout = storeShoppingBagListItemShippingMethodExpandableLayout;
    this.storeShoppingBagListItemStoreNameTextView = storeShoppingBagListItemStoreNameTextView;
  }

  /**
   * Narrows the View type declared by ViewBinding to CardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static StoreShoppingBagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build the root's
    // LayoutParams; attaching is done separately just below, and a null parent simply yields a
    // root without them.
    View root = inflater.inflate(R.layout.store_shopping_bag_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException; the root is added before bind runs, so a failing bind leaves
      // it attached.
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; rootView must be a CardView or the cast
   * at the end throws ClassCastException, and every child id must be found below it.
   */
  @NonNull
  public static StoreShoppingBagListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every null check jump to the same error path with break, while a full
    // match returns from inside the block and never reaches the code after it.
    missingId: {
      // Each step writes its id before the lookup, so on a break id still holds the id of the view
      // that was not found; because lookups run in this order, only the first absent view is
      // reported when several are missing.
      id = R.id.storeShoppingBagListItemCheckBox;
      CheckBox storeShoppingBagListItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemImageCardView;
      CardView storeShoppingBagListItemImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemImageCardView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemLayout;
      LinearLayout storeShoppingBagListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemMinusImageButton;
      ImageButton storeShoppingBagListItemMinusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemMinusImageButton == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemMoreImageButton;
      ImageButton storeShoppingBagListItemMoreImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemMoreImageButton == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemOnClickAreaView;
      View storeShoppingBagListItemOnClickAreaView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemOnClickAreaView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemOptionsTextView;
      TextView storeShoppingBagListItemOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemOptionsTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemPlusImageButton;
      ImageButton storeShoppingBagListItemPlusImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemPlusImageButton == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemProductImageView;
      ImageView storeShoppingBagListItemProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemProductImageView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemProductNameTextView;
      TextView storeShoppingBagListItemProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemProductNameTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemProductPriceTextView;
      TextView storeShoppingBagListItemProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemQuantityLayout;
      LinearLayout storeShoppingBagListItemQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemQuantityLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemQuantityTextView;
      TextView storeShoppingBagListItemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemReminderBubbleGroup;
      Group storeShoppingBagListItemReminderBubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemReminderBubbleGroup == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemReminderBubbleTextView;
      TextView storeShoppingBagListItemReminderBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemReminderBubbleTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemReminderPointerImageView;
      ImageView storeShoppingBagListItemReminderPointerImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemReminderPointerImageView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodExpandableLayout;
      ExpandableLayout storeShoppingBagListItemShippingMethodExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodExpandableLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemStoreNameTextView;
      TextView storeShoppingBagListItemStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemStoreNameTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast turns the untyped root into the
      // CardView the field needs.
      return new StoreShoppingBagListItemBinding((CardView) rootView,
          storeShoppingBagListItemCheckBox, storeShoppingBagListItemImageCardView,
          storeShoppingBagListItemLayout, storeShoppingBagListItemMinusImageButton,
          storeShoppingBagListItemMoreImageButton, storeShoppingBagListItemOnClickAreaView,
          storeShoppingBagListItemOptionsTextView, storeShoppingBagListItemPlusImageButton,
          storeShoppingBagListItemProductImageView, storeShoppingBagListItemProductNameTextView,
          storeShoppingBagListItemProductPriceTextView, storeShoppingBagListItemQuantityLayout,
          storeShoppingBagListItemQuantityTextView, storeShoppingBagListItemReminderBubbleGroup,
          storeShoppingBagListItemReminderBubbleTextView,
          storeShoppingBagListItemReminderPointerImageView,
          storeShoppingBagListItemShippingMethodExpandableLayout,
          storeShoppingBagListItemStoreNameTextView);
    }
    // Worked case: if the check box is found but the image card view is not, id was set to
    // R.id.storeShoppingBagListItemImageCardView just before the break, and getResourceName turns
    // it into a package:id/storeShoppingBagListItemImageCardView string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, and the message carries
    // the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
