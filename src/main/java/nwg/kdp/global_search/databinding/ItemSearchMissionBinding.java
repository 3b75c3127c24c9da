/*
 * Abstract binding for a mission search result row: it holds an ImageFilterView for the image, two
 * text views for category and title, and the bindable Missions item. The short inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.item_search_mission to ViewDataBinding. A subclass implements setItem and
 * fills the views.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.global_search.R;
import nwg.kdp.global_search.model.GlobalSearchUIModel;

public abstract class ItemSearchMissionBinding extends ViewDataBinding {
  /**
   * ImageFilterView, from ConstraintLayout's utilities, takes the place of a plain ImageView here.
   */
  @NonNull
  public final ImageFilterView ivResultImage;

  @NonNull
  public final TextView txvSearchResultCategories;

  @NonNull
  public final TextView txvSearchResultTitle;

  /**
   * Set by the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected GlobalSearchUIModel.Missions mItem;

  public ItemSearchMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivResultImage, TextView txvSearchResultCategories,
      TextView txvSearchResultTitle) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultImage = ivResultImage;
    this.txvSearchResultCategories = txvSearchResultCategories;
    this.txvSearchResultTitle = txvSearchResultTitle;
  }

  /**
   * Implementations store the item and request a rebind; views change only on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable GlobalSearchUIModel.Missions item);

  @Nullable
  public GlobalSearchUIModel.Missions getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view using the default component.
   */
  public static ItemSearchMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSearchMissionBinding)ViewDataBinding.<ItemSearchMissionBinding>inflateInternal(inflater, R.layout.item_search_mission, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned row is detached.
    return (ItemSearchMissionBinding)ViewDataBinding.<ItemSearchMissionBinding>inflateInternal(inflater, R.layout.item_search_mission, null, false, bindingComponent);
  }

  @Deprecated
  @Nullable
  public static ItemSearchMissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type and may be null.
    return (ItemSearchMissionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_mission);
  }
}
