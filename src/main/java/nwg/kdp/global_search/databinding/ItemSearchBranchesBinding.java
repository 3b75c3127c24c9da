/*
 * Abstract binding for a branch search result row: it holds the logo image, its card container,
 * and the title, category and address text views, plus the bindable Branches item. The short
 * inflate and bind overloads fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.item_search_branches to ViewDataBinding. The subclass
 * implements setItem and the pass that fills these views.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public abstract class ItemSearchBranchesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResultImage;

  /**
   * The card around the logo has no binding expression and is only located by id, so nothing
   * writes to it during binding.
   */
  @NonNull
  public final CardView ivResultImageCv;

  @NonNull
  public final TextView txvSearchResultAddress;

  @NonNull
  public final TextView txvSearchResultCategories;

  @NonNull
  public final TextView txvSearchResultTitle;

  /**
   * Stored by the subclass's setItem and read back through getItem.
   */
  @Bindable
  protected GlobalSearchUIModel.Branches mItem;

  public ItemSearchBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResultImage, CardView ivResultImageCv, TextView txvSearchResultAddress,
      TextView txvSearchResultCategories, TextView txvSearchResultTitle) {
    // The view arguments are assigned in the order the subclass passes them from its mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultImage = ivResultImage;
    this.ivResultImageCv = ivResultImageCv;
    this.txvSearchResultAddress = txvSearchResultAddress;
    this.txvSearchResultCategories = txvSearchResultCategories;
    this.txvSearchResultTitle = txvSearchResultTitle;
  }

  /**
   * Implementations keep the item and request a rebind rather than updating the views directly.
   */
  public abstract void setItem(@Nullable GlobalSearchUIModel.Branches item);

  @Nullable
  public GlobalSearchUIModel.Branches getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom binding adapters it supplies also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchBranchesBinding)ViewDataBinding.<ItemSearchBranchesBinding>inflateInternal(inflater, R.layout.item_search_branches, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (ItemSearchBranchesBinding)ViewDataBinding.<ItemSearchBranchesBinding>inflateInternal(inflater, R.layout.item_search_branches, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static ItemSearchBranchesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The nullable result is the cast binding for this layout.
    return (ItemSearchBranchesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_branches);
  }
}
