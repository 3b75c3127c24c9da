/*
 * Gives typed access to the about-branch row's arrow and title, plus the ways to create that
 * binding. The inflate and bind overloads that take no component pass the data binding library's
 * default component to their deprecated twins. Those twins either inflate
 * item_branch_detail_about_branch or wrap a root that was inflated elsewhere, and return the
 * binding for it. The layout has no variables, so callers work only with the two view fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nwg.kdp.merchant.R;

/**
 * The about-branch row of the branch detail list: its title and arrow, both filled and made clickable by BranchDetailAboutBranchViewHolder.
 */
public abstract class ItemBranchDetailAboutBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTitle;

  protected ItemBranchDetailAboutBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the layout watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBranchDetailAboutBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailAboutBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailAboutBranchBinding>inflateInternal(inflater, R.layout.item_branch_detail_about_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchDetailAboutBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against one and the view is
    // not attached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchDetailAboutBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchDetailAboutBranchBinding>inflateInternal(inflater, R.layout.item_branch_detail_about_branch, null, false, component);
  }

  public static ItemBranchDetailAboutBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchDetailAboutBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must be the root
    // of this layout.
    return (ItemBranchDetailAboutBranchBinding)bind(component, view, R.layout.item_branch_detail_about_branch);
  }
}
