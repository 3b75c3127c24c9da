/*
 * Declares the typed binding for the latest-notice item layout, which shows a notice image and a
 * title, plus a status label and an included tag view that the subclass manages. The item and the
 * theme model live in bindable fields, with getters here and setters in the subclass. The image
 * view and the title view are public final fields, filled once by the constructor. Static inflate
 * and bind methods create an instance or attach one for
 * R.layout.view_nework_latest_notice_item_al, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel;

public abstract class ViewNeworkLatestNoticeItemAlBinding extends ViewDataBinding {
  /**
   * Source of the title, image path, tag and status values; it is null until setItem runs.
   */
  @Bindable
  protected NeworkLatestNoticeItem.Item mItem;

  /**
   * Supplies the colors, fonts and placeholder image the subclass applies to the views.
   */
  @Bindable
  protected NeworkLatestNoticeThemeModel mThemeModel;

  /**
   * Filled by the subclass from mapped slot 1; the notice image is loaded into it.
   */
  @NonNull
  public final ShapeableImageView feedContentItemNoticeImageView;

  /**
   * Filled from mapped slot 3; it shows the item title and is hidden when the title is empty.
   */
  @NonNull
  public final TextView feedContentItemNoticeTitleTextView;

  /**
   * The subclass passes views already found by mapBindings, so both fields are set once
   * construction ends.
   */
  public ViewNeworkLatestNoticeItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView feedContentItemNoticeImageView,
      TextView feedContentItemNoticeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContentItemNoticeImageView = feedContentItemNoticeImageView;
    this.feedContentItemNoticeTitleTextView = feedContentItemNoticeTitleTextView;
  }

  public abstract void setItem(@Nullable NeworkLatestNoticeItem.Item item);

  @Nullable
  public NeworkLatestNoticeItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable NeworkLatestNoticeThemeModel themeModel);

  @Nullable
  public NeworkLatestNoticeThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewNeworkLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkLatestNoticeItemAlBinding bind(@NonNull View view) {
    // The view must be the root of the notice layout, because binding looks it up by this layout's
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewNeworkLatestNoticeItemAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_al, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewNeworkLatestNoticeItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewNeworkLatestNoticeItemAlBinding>inflateInternal(inflater, R.layout.view_nework_latest_notice_item_al, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewNeworkLatestNoticeItemAlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base bind result for this layout id to the typed binding.
    return (ViewNeworkLatestNoticeItemAlBinding)bind(bindingComponent, view, R.layout.view_nework_latest_notice_item_al);
  }
}
