/*
 * Typed holder for the fragment_all_categories_bottom layout: a close image, a RecyclerView list,
 * a title and a drag handle, with no binding variables declared. The inflate overloads create the
 * tree and bind wraps an existing root. Each ends in ViewDataBinding with this layout's id, and
 * the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.merchant.R;

public abstract class FragmentAllCategoriesBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The drag handle is a plain View that the implementation reaches through its resource id rather
   * than a binding tag. It has no expressions applied to it.
   */
  @NonNull
  public final View viewDraggableSign;

  /**
   * The views arrive already resolved from the inflated tree and are stored in final fields. Their
   * order here (image, list, title, handle) is the order the subclass must pass them in.
   */
  public FragmentAllCategoriesBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCloseDialog, RecyclerView rv, TextView tvTitle,
      View viewDraggableSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseDialog = imgCloseDialog;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.viewDraggableSign = viewDraggableSign;
  }

  @NonNull
  public static FragmentAllCategoriesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCategoriesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCategoriesBottomBinding>inflateInternal(inflater, R.layout.fragment_all_categories_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCategoriesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCategoriesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (parent null, attachToRoot false), so the caller is responsible for adding
    // the root to a container.
    return ViewDataBinding.<FragmentAllCategoriesBottomBinding>inflateInternal(inflater, R.layout.fragment_all_categories_bottom, null, false, component);
  }

  public static FragmentAllCategoriesBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCategoriesBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of fragment_all_categories_bottom, because the layout id selects
    // the binding that is built for it.
    return (FragmentAllCategoriesBottomBinding)bind(component, view, R.layout.fragment_all_categories_bottom);
  }
}
