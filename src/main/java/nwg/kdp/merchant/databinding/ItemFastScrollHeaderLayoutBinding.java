/*
 * Declares the handle to the fast-scroll header's single TextView and the bindable HeaderListItem
 * it displays. It also provides static factories that inflate or bind
 * R.layout.item_fast_scroll_header_layout. Subclasses must implement setItem so that a new item
 * marks the binding dirty. getItem just returns the last value set, which may be null.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.landing.fastscroll.HeaderListItem;

public abstract class ItemFastScrollHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  @Bindable
  protected HeaderListItem mItem;

  public ItemFastScrollHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  /**
   * The implementation stores the item and schedules a rebind. A null item is accepted and clears
   * the text.
   */
  public abstract void setItem(@Nullable HeaderListItem item);

  @Nullable
  public HeaderListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFastScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFastScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil before delegating to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFastScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemFastScrollHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_fast_scroll_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFastScrollHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastScrollHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_fast_scroll_header_layout, null, false, component);
  }

  public static ItemFastScrollHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastScrollHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from it.
    return (ItemFastScrollHeaderLayoutBinding)bind(component, view, R.layout.item_fast_scroll_header_layout);
  }
}
