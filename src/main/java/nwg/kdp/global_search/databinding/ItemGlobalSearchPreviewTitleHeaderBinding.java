/*
 * Gives typed access to the item_global_search_preview_title_header layout, exposing a title
 * TextView and a "see all" TextView and holding a bindable GlobalSearchUIModel.PreviewHeader in
 * mItem. The inflate and bind overloads pass this layout's id to ViewDataBinding and cast the
 * result. The shorter overloads add DataBindingUtil's default component. setItem is abstract, so
 * how a header reaches the views is decided by a concrete subclass.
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

import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public abstract class ItemGlobalSearchPreviewTitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvPreviewHeaderSeeAll;

  @NonNull
  public final TextView txvPreviewHeaderTitle;

  /**
   * Returned by getItem and null until setItem assigns it.
   */
  @Bindable
  protected GlobalSearchUIModel.PreviewHeader mItem;

  /**
   * The subclass supplies both TextViews from the inflated tree, and _localFieldCount sizes its
   * observable slots.
   */
  public ItemGlobalSearchPreviewTitleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txvPreviewHeaderSeeAll, TextView txvPreviewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvPreviewHeaderSeeAll = txvPreviewHeaderSeeAll;
    this.txvPreviewHeaderTitle = txvPreviewHeaderTitle;
  }

  /**
   * Each concrete subclass decides whether setting a header marks state dirty and triggers a
   * rebind.
   */
  public abstract void setItem(@Nullable GlobalSearchUIModel.PreviewHeader item);

  @Nullable
  public GlobalSearchUIModel.PreviewHeader getItem() {
    return mItem;
  }

  /**
   * Inflates a detached root through the default component.
   */
  @NonNull
  public static ItemGlobalSearchPreviewTitleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchPreviewTitleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and the cast needs this
    // layout to map to this type.
    return (ItemGlobalSearchPreviewTitleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_preview_title_header, null, false, component);
  }

  /**
   * Pass the RecyclerView or other parent as root, so that its layout params apply to the header
   * view.
   */
  @NonNull
  public static ItemGlobalSearchPreviewTitleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchPreviewTitleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged.
    return (ItemGlobalSearchPreviewTitleHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_preview_title_header, root, attachToRoot, component);
  }

  /**
   * Reuses a view that was already inflated from this layout, with the default component.
   */
  public static ItemGlobalSearchPreviewTitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchPreviewTitleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id check is made by ViewDataBinding.bind, and the cast fails for a view from
    // another layout.
    return (ItemGlobalSearchPreviewTitleHeaderBinding)bind(component, view, R.layout.item_global_search_preview_title_header);
  }
}
