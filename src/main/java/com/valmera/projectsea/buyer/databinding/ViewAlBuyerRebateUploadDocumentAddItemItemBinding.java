/*
 * Declares the binding contract for the rebate upload-document "add file" row: the add icon and
 * topic text views, plus two bindable variables, a RebateUploadDocumentItem.AddFile item and a
 * RebateUploadDocumentTheme. The static inflate and bind methods create or attach a binding for
 * view_al_buyer_rebate_upload_document_add_item_item. Both setters are abstract, so a concrete
 * subclass supplies the dirty tracking and the view updates.
 */
package com.valmera.projectsea.buyer.databinding;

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

import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentItem;
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentTheme;

public abstract class ViewAlBuyerRebateUploadDocumentAddItemItemBinding extends ViewDataBinding {
  /**
   * Non-null icon view, supplied by the subclass through the constructor.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * Non-null text view for the row's topic, likewise supplied at construction.
   */
  @NonNull
  public final TextView tvTopic;

  /**
   * Bindable add-file item; getItem returns it and it stays null until setItem runs.
   */
  @Bindable
  protected RebateUploadDocumentItem.AddFile mItem;

  /**
   * Bindable theme, independent of the item; getThemeModel returns it and it stays null until set.
   */
  @Bindable
  protected RebateUploadDocumentTheme mThemeModel;

  public ViewAlBuyerRebateUploadDocumentAddItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvTopic = tvTopic;
  }

  public abstract void setItem(@Nullable RebateUploadDocumentItem.AddFile Item);

  @Nullable
  public RebateUploadDocumentItem.AddFile getItem() {
    return mItem;
  }

  /**
   * Implementations store the theme and request a rebind.
   */
  public abstract void setThemeModel(@Nullable RebateUploadDocumentTheme themeModel);

  @Nullable
  public RebateUploadDocumentTheme getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking overload, with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ViewAlBuyerRebateUploadDocumentAddItemItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_rebate_upload_document_add_item_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id into the given parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewAlBuyerRebateUploadDocumentAddItemItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_rebate_upload_document_add_item_item, root, attachToRoot, component);
  }

  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerRebateUploadDocumentAddItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this abstract type.
    return (ViewAlBuyerRebateUploadDocumentAddItemItemBinding)bind(component, view, R.layout.view_al_buyer_rebate_upload_document_add_item_item);
  }
}
