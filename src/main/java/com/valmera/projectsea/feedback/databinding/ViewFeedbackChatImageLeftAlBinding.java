/*
 * Base binding for the left-side chat image row. It exposes the image and date views, holds the
 * bound item and theme, and offers static factories that either inflate
 * view_feedback_chat_image_left_al or wrap a view already inflated from it. Its setters are
 * abstract; ViewFeedbackChatImageLeftAlBindingImpl implements them and turns each one into a dirty
 * bit and a later view update.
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

public abstract class ViewFeedbackChatImageLeftAlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ALFeedbackChatItem.ChatImageLeft mItem;

  @Bindable
  protected ALFeedbackThemeModel mThemeModel;

  /**
   * The subclass passes the views in already located by mapBindings, image first and then date.
   */
  public ViewFeedbackChatImageLeftAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable ALFeedbackChatItem.ChatImageLeft item);

  @Nullable
  public ALFeedbackChatItem.ChatImageLeft getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

  @Nullable
  public ALFeedbackThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFeedbackChatImageLeftAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil along with the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackChatImageLeftAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, which may be null.
    return ViewDataBinding.<ViewFeedbackChatImageLeftAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_image_left_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedbackChatImageLeftAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedbackChatImageLeftAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the XML root are not
    // turned into layout params.
    return ViewDataBinding.<ViewFeedbackChatImageLeftAlBinding>inflateInternal(inflater, R.layout.view_feedback_chat_image_left_al, null, false, component);
  }

  public static ViewFeedbackChatImageLeftAlBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackChatImageLeftAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFeedbackChatImageLeftAlBinding)bind(component, view, R.layout.view_feedback_chat_image_left_al);
  }
}
