/*
 * Gives typed access to the banner's tab strip and pager, plus the ways to create that binding.
 * The overloads that take no component pass the default component to their deprecated twins. Those
 * twins inflate item_branch_detail_banner_image through the data binding library, or wrap a root
 * that was inflated elsewhere, and return the binding for it. The layout declares no variables, so
 * callers use only the tabLayout and viewPager fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import nwg.kdp.merchant.R;

/**
 * The branch detail banner: a pager of images with a tab strip of dots, both set up by BranchDetailBannerImageViewHolder.
 */
public abstract class ItemBranchDetailBannerImageBinding extends ViewDataBinding {
  /**
   * Holds the view from slot 1 of the mapped views; the pager comes from slot 2.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ItemBranchDetailBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the inflated view is added to root at once. When it is false, root
   * only supplies the layout parameters.
   */
  @NonNull
  public static ItemBranchDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailBannerImageBinding>inflateInternal(inflater, R.layout.item_branch_detail_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailBannerImageBinding>inflateInternal(inflater, R.layout.item_branch_detail_banner_image, null, false, component);
  }

  public static ItemBranchDetailBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchDetailBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the layout id chooses the
    // binding class.
    return (ItemBranchDetailBannerImageBinding)bind(component, view, R.layout.item_branch_detail_banner_image);
  }
}
