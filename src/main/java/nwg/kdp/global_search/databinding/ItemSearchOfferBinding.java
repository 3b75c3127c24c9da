/*
 * Declares the views and the item variable of the offer search result layout, and gives static
 * ways to build one: inflate creates the views from item_search_offer, and bind wraps views
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which do the work through ViewDataBinding. setItem is abstract, so a
 * subclass decides how a new item reaches the views.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public abstract class ItemSearchOfferBinding extends ViewDataBinding {
  @NonNull
  public final BorderImageView ivResultImage;

  @NonNull
  public final TextView txvSearchResultTitle;

  @Bindable
  protected GlobalSearchUIModel.Offer mItem;

  /**
   * The views arrive already found; the constructor only stores them, and _localFieldCount goes
   * straight to the base class.
   */
  public ItemSearchOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderImageView ivResultImage, TextView txvSearchResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultImage = ivResultImage;
    this.txvSearchResultTitle = txvSearchResultTitle;
  }

  public abstract void setItem(@Nullable GlobalSearchUIModel.Offer item);

  @Nullable
  public GlobalSearchUIModel.Offer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the no-parent inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOfferBinding>inflateInternal(inflater, R.layout.item_search_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view in a container.
    return ViewDataBinding.<ItemSearchOfferBinding>inflateInternal(inflater, R.layout.item_search_offer, null, false, component);
  }

  @Deprecated
  public static ItemSearchOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ItemSearchOfferBinding)bind(component, view, R.layout.item_search_offer);
  }
}
