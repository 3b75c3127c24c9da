/*
 * Abstract binding for the item_kdp_instant_earn_list_octopus_card layout. It keeps final
 * references to seven views of the inflated layout and the bindable item variable, while a
 * concrete subclass implements setItem and copies item values into the views. The static inflate
 * and bind factories all resolve to ViewDataBinding with this layout's resource id, and the
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemOctopusCard;

public abstract class ItemKdpInstantEarnListOctopusCardBinding extends ViewDataBinding {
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

  /**
   * Holds the item most recently passed to setItem, and stays null until then; getItem returns
   * this field as it is.
   */
  @Bindable
  protected AdapterItemOctopusCard mItem;

  /**
   * A subclass calls this after it has located the views, so each final view field is set once,
   * right after the base constructor has run.
   */
  public ItemKdpInstantEarnListOctopusCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addCardButton, CardView cardView,
      ShapeableImageView ivBgIconCard, ImageView ivIconCard, LinearLayout lyCardNumber,
      TextView tvCardTitle, TextView tvMaskCardNumber) {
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
   * Implementations store the item, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass and not during this call.
   */
  public abstract void setItem(@Nullable AdapterItemOctopusCard item);

  @Nullable
  public AdapterItemOctopusCard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpInstantEarnListOctopusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpInstantEarnListOctopusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and attaches it to root only when attachToRoot is true;
    // the cast relies on that layout producing this binding type.
    return (ItemKdpInstantEarnListOctopusCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_octopus_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKdpInstantEarnListOctopusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpInstantEarnListOctopusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container itself.
    return (ItemKdpInstantEarnListOctopusCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_octopus_card, null, false, component);
  }

  public static ItemKdpInstantEarnListOctopusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListOctopusCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, passing the layout id so the binding is built for
    // this layout.
    return (ItemKdpInstantEarnListOctopusCardBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_octopus_card);
  }
}
