/*
 * Base binding for the right-side chat image row. It holds the image and date views, the bound
 * item and theme, and static factories that inflate view_feedback_chat_image_right_al or bind an
 * existing view of it. ViewFeedbackChatImageRightAlBindingImpl implements the abstract setters,
 * turning each one into a dirty bit and a later rebind.
 */
package com.valmera.projectsea.feedback.databinding;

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
import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem;

public abstract class ViewFeedbackChatImageRightAlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ALFeedbackChatItem.ChatImageRight mItem;

  @Bindable
  protected ALFeedbackThemeModel mThemeModel;

  /**
   * The subclass passes the views found by mapBindings, image first and then date.
   */
  public ViewFeedbackChatImageRightAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
  }

  /**
   * Implementations only record the change and request a rebind; the views are updated later in
   * executeBindings.
   */
  public abstract void setItem(@Nullable ALFeedbackChatItem.ChatImageRight item);

  @Nullable
  public ALFeedbackChatItem.ChatImageRight getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

  @Nullable
  public ALFeedbackThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFeedbackChatImageRightAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackChatImageRightAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot controls whether the inflated row is added to root.
    return ViewDataBinding.<ViewFeedbackChatImageRightAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_image_right_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedbackChatImageRightAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackChatImageRightAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the XML root's layout_ attributes are not
    // applied as layout params.
    return ViewDataBinding.<ViewFeedbackChatImageRightAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_image_right_al, null, false, component);
  }

  public static ViewFeedbackChatImageRightAlBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackChatImageRightAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFeedbackChatImageRightAlBinding)bind(component, view, R.layout.view_feedback_chat_image_right_al);
  }
}
