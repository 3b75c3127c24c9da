/*
 * Base binding for the entertainment card item layout. It exposes the banner ImageView and holds
 * the bindable item, which subclasses set through setItem. The static factories either inflate
 * item_entertain_card or attach to a view already inflated from it. Each factory either takes a
 * data binding component or uses DataBindingUtil's default one.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.list.adapter.AdapterItemCard;

public abstract class ItemEntertainCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @Bindable
  protected AdapterItemCard mItem;

  public ItemEntertainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind so the banner and name
   * refresh.
   */
  public abstract void setItem(@Nullable AdapterItemCard item);

  @Nullable
  public AdapterItemCard getItem() {
    return mItem;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static ItemEntertainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEntertainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_entertain_card into root, attaching only when attachToRoot is
   * true, and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemEntertainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntertainCardBinding>inflateInternal(inflater, R.layout.item_entertain_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEntertainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the root view itself.
    return ViewDataBinding.<ItemEntertainCardBinding>inflateInternal(inflater, R.layout.item_entertain_card, null, false, component);
  }

  /**
   * Wraps an existing view. The cast assumes the view was inflated from item_entertain_card.
   */
  public static ItemEntertainCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntertainCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntertainCardBinding)bind(component, view, R.layout.item_entertain_card);
  }
}
