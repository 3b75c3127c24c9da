/*
 * Holds the spend section item's views and its SpendSection model, and builds itself from the item
 * layout. It exposes the section container, the imgKdollar image and seven text views. The
 * constructor only stores the views handed to it by a subclass; values reach them through the
 * subclass's setItem and binding pass. Static inflate overloads all end in inflateInternal with
 * the spend section layout, and the bind overloads cast the base lookup for an existing view. The
 * one-argument forms use DataBindingUtil's default component.
 */
package nwg.kdp.about_k_dollar.databinding;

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

import nwd.kdp.shared.WhatIsKDollarProgramListModel;

import nwg.kdp.about_k_dollar.R;

public abstract class ItemKdollarProgramSpendSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSpend;

  @NonNull
  public final ImageView imgKdollar;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvHkd;

  @NonNull
  public final TextView tvHkdSign;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvKdollar;

  @NonNull
  public final TextView tvSpendTitle;

  /**
   * Holds the last item passed to setItem; getItem returns it unchanged, and it is null until set.
   */
  @Bindable
  protected WhatIsKDollarProgramListModel.SpendSection mItem;

  public ItemKdollarProgramSpendSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSpend, ImageView imgKdollar, TextView tvColon,
      TextView tvHkd, TextView tvHkdSign, TextView tvItemDesc, TextView tvItemTitle,
      TextView tvKdollar, TextView tvSpendTitle) {
    // Views must arrive in this parameter order. The subclass supplies them from fixed slots of
    // its mapped binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpend = clSpend;
    this.imgKdollar = imgKdollar;
    this.tvColon = tvColon;
    this.tvHkd = tvHkd;
    this.tvHkdSign = tvHkdSign;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvKdollar = tvKdollar;
    this.tvSpendTitle = tvSpendTitle;
  }

  public abstract void setItem(@Nullable WhatIsKDollarProgramListModel.SpendSection item);

  @Nullable
  public WhatIsKDollarProgramListModel.SpendSection getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdollarProgramSpendSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramSpendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and no parent
    // is used to build its layout params.
    return ViewDataBinding.<ItemKdollarProgramSpendSectionBinding>inflateInternal(inflater, R.layout.item_kdollar_program_spend_section, null, false, component);
  }

  @NonNull
  public static ItemKdollarProgramSpendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdollarProgramSpendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdollarProgramSpendSectionBinding>inflateInternal(inflater, R.layout.item_kdollar_program_spend_section, root, attachToRoot, component);
  }

  public static ItemKdollarProgramSpendSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdollarProgramSpendSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the layout id so the lookup builds a binding of this type for an already inflated
    // view.
    return (ItemKdollarProgramSpendSectionBinding)bind(component, view, R.layout.item_kdollar_program_spend_section);
  }
}
