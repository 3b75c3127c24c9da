/*
 * Holds typed references to the three views of the fragment_access_key_page_qr_code_bottom_sheet
 * layout: an indicator image, a list and a title. It declares no bindable variables, so callers
 * only reach the views through these fields. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that was already inflated. Each returns
 * the binding registered for that layout id.
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.key_app.R;

public abstract class FragmentAccessKeyPageQrCodeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvQRCodeList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are fixed at construction. _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  public FragmentAccessKeyPageQrCodeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvQRCodeList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvQRCodeList = rvQRCodeList;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflating without a parent returns a detached root that has no container layout params.
   */
  @NonNull
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessKeyPageQrCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_access_key_page_qr_code_bottom_sheet, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the new view is added to
   * it.
   */
  @NonNull
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessKeyPageQrCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_access_key_page_qr_code_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed on selects the binding
   * class.
   */
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessKeyPageQrCodeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccessKeyPageQrCodeBottomSheetBinding)bind(component, view, R.layout.fragment_access_key_page_qr_code_bottom_sheet);
  }
}
