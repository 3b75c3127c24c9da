/*
 * Exposes the arrow image and title text of the item_kdollar_program_additional_link layout as
 * typed fields and holds one bindable WhatIsKDollarProgramListModel.AdditionalLink item. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * resource. Each uses the default binding component unless one is given, and returns a subclass
 * whose setItem pushes the item into the views.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.WhatIsKDollarProgramListModel;

import nwg.kdp.about_k_dollar.R;

public abstract class ItemKdollarProgramAdditionalLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field read by getItem; the subclass's setItem writes it, so it is null until an item
   * is bound.
   */
  @Bindable
  protected WhatIsKDollarProgramListModel.AdditionalLink mItem;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout tracks no observable fields.
   */
  public ItemKdollarProgramAdditionalLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable WhatIsKDollarProgramListModel.AdditionalLink item);

  @Nullable
  public WhatIsKDollarProgramListModel.AdditionalLink getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdollarProgramAdditionalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdollarProgramAdditionalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdollarProgramAdditionalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the non-deprecated inflate overloads
    // delegate here or to the component-only form.
    return ViewDataBinding.<ItemKdollarProgramAdditionalLinkBinding>inflateInternal(inflater, R.layout.item_kdollar_program_additional_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKdollarProgramAdditionalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemKdollarProgramAdditionalLinkBinding>inflateInternal(inflater, R.layout.item_kdollar_program_additional_link, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating again.
   */
  public static ItemKdollarProgramAdditionalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdollarProgramAdditionalLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKdollarProgramAdditionalLinkBinding)bind(component, view, R.layout.item_kdollar_program_additional_link);
  }
}
