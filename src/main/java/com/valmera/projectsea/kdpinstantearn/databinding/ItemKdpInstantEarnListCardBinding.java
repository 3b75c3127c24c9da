/*
 * Abstract binding for one card row in the instant-earn list. It exposes the bindable
 * AdapterItemCreditCard and seven named views of the row, such as the add-card button, the card
 * title and the masked card number. The concrete subclass finds these views and passes them in
 * through the constructor, and it implements setItem, which drives the row's update. Static
 * factories inflate the row layout or bind one that is already inflated; overloads without a
 * component pass DataBindingUtil's default.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCreditCard;

public abstract class ItemKdpInstantEarnListCardBinding extends ViewDataBinding {
  /**
   * The current row item, read by getItem and by the subclass when it rebinds; null is allowed.
   */
  @Bindable
  protected AdapterItemCreditCard mItem;

  @NonNull
  public final FrameLayout addCardButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivBgIconCard;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final LinearLayout lyCardNumber;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMaskCardNumber;

  public ItemKdpInstantEarnListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addCardButton, CardView cardView,
      ShapeableImageView ivBgIconCard, ImageView ivIconCard,
      LinearLayout lyCardNumber, TextView tvCardTitle, TextView tvMaskCardNumber) {
    // Views arrive already located by the subclass and are fixed for the binding's life, since
    // every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardView = cardView;
    this.ivBgIconCard = ivBgIconCard;
    this.ivIconCard = ivIconCard;
    this.lyCardNumber = lyCardNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvMaskCardNumber = tvMaskCardNumber;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind; views are not touched
   * in the call itself.
   */
  public abstract void setItem(@Nullable AdapterItemCreditCard item);

  @Nullable
  public AdapterItemCreditCard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpInstantEarnListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row layout id makes the library return the subclass built for
    // item_kdp_instant_earn_list_card.
    return ViewDataBinding.<ItemKdpInstantEarnListCardBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKdpInstantEarnListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ItemKdpInstantEarnListCardBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_card, null, false, component);
  }

  public static ItemKdpInstantEarnListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the row layout.
    return (ItemKdpInstantEarnListCardBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_card);
  }
}
