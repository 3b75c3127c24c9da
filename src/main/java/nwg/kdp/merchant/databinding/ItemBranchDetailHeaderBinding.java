/*
 * Declares the header row's four views and its bindable item, a BranchDetailListType.Header, along
 * with the factory methods. Those methods either inflate item_branch_detail_header or bind a root
 * that already exists. A subclass must supply setItem. getItem returns mItem, which stays null
 * until a subclass assigns it. The inflate overloads that take no component pass the library's
 * default component to the deprecated twins.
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

import com.google.android.flexbox.FlexboxLayout;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.branch.details.model.BranchDetailListType;

import nwg.kdp.merchant.R;

/**
 * Binding for a branch detail page's header row (icon, branch and category names, tag row). The
 * item is its only variable.
 */
public abstract class ItemBranchDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final BorderImageView imgIcon;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCatName;

  @Bindable
  protected BranchDetailListType.Header mItem;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the four views come from
   * that subclass's mapped array.
   */
  public ItemBranchDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexbox, BorderImageView imgIcon, TextView tvBranchName,
      TextView tvCatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
    this.imgIcon = imgIcon;
    this.tvBranchName = tvBranchName;
    this.tvCatName = tvCatName;
  }

  /**
   * Abstract here; the subclass for this layout decides how setting the item reaches the views.
   */
  public abstract void setItem(@Nullable BranchDetailListType.Header item);

  @Nullable
  public BranchDetailListType.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBranchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must attach
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, picks the binding class from its layout id and returns
    // it typed as this class.
    return ViewDataBinding.<ItemBranchDetailHeaderBinding>inflateInternal(inflater, R.layout.item_branch_detail_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailHeaderBinding>inflateInternal(inflater, R.layout.item_branch_detail_header, null, false, component);
  }

  /**
   * The view must come from item_branch_detail_header, because that layout id selects
   * the binding.
   */
  public static ItemBranchDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBranchDetailHeaderBinding)bind(component, view, R.layout.item_branch_detail_header);
  }
}
