/*
 * Gives typed access to the single image of one banner page, plus the ways to create that binding.
 * The overloads that take no component pass the default component on to their deprecated twins.
 * Those twins inflate item_branch_detail_banner_item, or wrap a root that was inflated elsewhere,
 * and return the binding for it. The layout has no variables, so callers only reach img to load a
 * picture into it.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nwg.kdp.merchant.R;

/**
 * One banner page of the branch detail pager; BranchDetailBannersAdapter loads the image.
 */
public abstract class ItemBranchDetailBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ItemBranchDetailBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    // Passes the watched-field count through; the subclass passes 0 because the page observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemBranchDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailBannerItemBinding>inflateInternal(inflater, R.layout.item_branch_detail_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes are not
    // resolved until something adds the view to a parent.
    return ViewDataBinding.<ItemBranchDetailBannerItemBinding>inflateInternal(inflater, R.layout.item_branch_detail_banner_item, null, false, component);
  }

  public static ItemBranchDetailBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchDetailBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBranchDetailBannerItemBinding)bind(component, view, R.layout.item_branch_detail_banner_item);
  }
}
