/*
 * Gives typed access to the item_global_search_no_result layout, exposing its icon, title and
 * message views and holding a bindable GlobalSearchUIModel.NoResult in mItem. The static inflate
 * and bind overloads pass R.layout.item_global_search_no_result to ViewDataBinding and cast the
 * result, and the shorter overloads fill in DataBindingUtil's default component. setItem is
 * abstract and its behaviour is set by the concrete subclass.
 */
package nwg.kdp.global_search.databinding;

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

import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public abstract class ItemGlobalSearchNoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoResultIcon;

  @NonNull
  public final TextView txvNoResultContent;

  @NonNull
  public final TextView txvNoResultTitle;

  /**
   * Read through getItem. It stays null until setItem or setVariable with BR.item assigns it.
   */
  @Bindable
  protected GlobalSearchUIModel.NoResult mItem;

  public ItemGlobalSearchNoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNoResultIcon, TextView txvNoResultContent,
      TextView txvNoResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoResultIcon = imgNoResultIcon;
    this.txvNoResultContent = txvNoResultContent;
    this.txvNoResultTitle = txvNoResultTitle;
  }

  /**
   * In the concrete subclass this only stores the item, with no dirty bit and no rebind.
   */
  public abstract void setItem(@Nullable GlobalSearchUIModel.NoResult item);

  @Nullable
  public GlobalSearchUIModel.NoResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGlobalSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return (ItemGlobalSearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_no_result, null, false, component);
  }

  @NonNull
  public static ItemGlobalSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGlobalSearchNoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_no_result, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from this layout and uses the default component.
   */
  public static ItemGlobalSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchNoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ItemGlobalSearchNoResultBinding)bind(component, view, R.layout.item_global_search_no_result);
  }
}
