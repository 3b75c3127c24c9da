/*
 * Declares the binding type for layout view_estate_document_al_item, which exposes an icon image
 * view and a title text view. It carries two bindable variables: the row's ALEstateDocumentItem
 * and an ALEstateDocumentItemThemeModel. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.valmera.projectsea.general.databinding;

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

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem;
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItemThemeModel;

public abstract class ViewEstateDocumentAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The item supplies the row's content and is set by the subclass's setItem; it may be null.
   */
  @Bindable
  protected ALEstateDocumentItem mItem;

  /**
   * The theme model is kept separate from the item so the styling and the content can each be
   * replaced without touching the other.
   */
  @Bindable
  protected ALEstateDocumentItemThemeModel mThemeModel;

  /**
   * The subclass passes the views already cast; the order here is icon first, then title.
   */
  public ViewEstateDocumentAlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemIcon, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * The implementation in this package marks only the item bit, so a new item rewrites the title
   * text but not the styling.
   */
  public abstract void setItem(@Nullable ALEstateDocumentItem item);

  @Nullable
  public ALEstateDocumentItem getItem() {
    return mItem;
  }

  /**
   * The implementation in this package marks only the theme bit, so a new theme restyles the views
   * without resetting the title text.
   */
  public abstract void setThemeModel(@Nullable ALEstateDocumentItemThemeModel themeModel);

  @Nullable
  public ALEstateDocumentItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewEstateDocumentAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEstateDocumentAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEstateDocumentAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEstateDocumentAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<ViewEstateDocumentAlItemBinding>inflateInternal(inflater, R.layout.view_estate_document_al_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewEstateDocumentAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEstateDocumentAlItemBinding>inflateInternal(inflater, R.layout.view_estate_document_al_item, null, false, component);
  }

  @Deprecated
  public static ViewEstateDocumentAlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_estate_document_al_item.
    return (ViewEstateDocumentAlItemBinding)bind(component, view, R.layout.view_estate_document_al_item);
  }
}
