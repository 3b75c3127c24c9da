/*
 * Connects the shopping item layout to code. It exposes an ImageView and a TextView for one
 * hot-shopping item, plus bindable item and theme inputs. The abstract setters let the subclass
 * decide how each input refreshes the views, while the getters only return the stored references.
 * The static inflate and bind factories resolve the layout resource and the data binding component
 * and then delegate to ViewDataBinding.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel;
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem;

public abstract class ViewHomeMomaShoppingItemBinding extends ViewDataBinding {
  /**
   * The item's image view; it is set once in the constructor.
   */
  @NonNull
  public final ImageView ivHomeMoMAShoppingItemImage;

  /**
   * The item's title view; it is set once in the constructor.
   */
  @NonNull
  public final TextView tvHomeMoMAShoppingItemTitle;

  /**
   * The item whose content the subclass presents in the two views.
   */
  @Bindable
  protected MoMAListItem.HotShoppingItem mItem;

  /**
   * The styling input, shared by type with the other home layouts.
   */
  @Bindable
  protected HomeMoMaThemeModel mThemeModel;

  public ViewHomeMomaShoppingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomeMoMAShoppingItemImage,
      TextView tvHomeMoMAShoppingItemTitle) {
    // The local field count goes to the base class before the two views are stored, so the
    // subclass passes the views already mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeMoMAShoppingItemImage = ivHomeMoMAShoppingItemImage;
    this.tvHomeMoMAShoppingItemTitle = tvHomeMoMAShoppingItemTitle;
  }

  /**
   * Abstract; the subclass's version decides which views refresh on assignment.
   */
  public abstract void setItem(@Nullable MoMAListItem.HotShoppingItem item);

  @Nullable
  public MoMAListItem.HotShoppingItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable HomeMoMaThemeModel themeModel);

  @Nullable
  public HomeMoMaThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeMomaShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeMomaShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeMomaShoppingItemBinding>inflateInternal(inflater, R.layout.view_home_moma_shopping_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeMomaShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<ViewHomeMomaShoppingItemBinding>inflateInternal(inflater, R.layout.view_home_moma_shopping_item, null, false, component);
  }

  public static ViewHomeMomaShoppingItemBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMomaShoppingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's binding for this layout resource to this type.
    return (ViewHomeMomaShoppingItemBinding)bind(component, view, R.layout.view_home_moma_shopping_item);
  }
}
