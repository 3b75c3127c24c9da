/*
 * Typed holder for R.layout.fragment_al_residence_notice_content_list, giving callers the
 * empty-state image view, the message view and the RecyclerView. It declares no bindable
 * variables. Besides the three view fields it only offers inflate and bind overloads, each passing
 * this layout id to ViewDataBinding with DataBindingUtil's default component unless one is given.
 */
package com.valmera.projectsea.notification.databinding;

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

import com.valmera.projectsea.notification.R;

public abstract class FragmentAlResidenceNoticeContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final RecyclerView rvNoticeContentList;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Parameters come in field order, not slot order: the concrete subclass passes slot 1, slot 3
   * and slot 2 for the image, the list and the message.
   */
  public FragmentAlResidenceNoticeContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyList, RecyclerView rvNoticeContentList,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyList = ivEmptyList;
    this.rvNoticeContentList = rvNoticeContentList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static FragmentAlResidenceNoticeContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceNoticeContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAlResidenceNoticeContentListBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_content_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceNoticeContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAlResidenceNoticeContentListBinding>inflateInternal(inflater, R.layout.fragment_al_residence_notice_content_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a root view of this layout that is already inflated.
   */
  public static FragmentAlResidenceNoticeContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceNoticeContentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentAlResidenceNoticeContentListBinding)bind(bindingComponent, view, R.layout.fragment_al_residence_notice_content_list);
  }
}
