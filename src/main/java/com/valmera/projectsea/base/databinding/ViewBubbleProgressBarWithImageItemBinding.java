/*
 * Declares the typed views of a step in the image variant of the bubble progress bar: an ImageView
 * and a line to its right, with no left line or label. Like the plain item, it holds a display
 * model, a position and a max as bindable inputs. The setters are abstract for the implementing
 * class, and the getters return the stored fields. The inflate and bind overloads build it from
 * view_bubble_progress_bar_with_image_item, with DataBindingUtil's default component unless one is
 * passed.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel;

public abstract class ViewBubbleProgressBarWithImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final View rightLine;

  /**
   * Null until setMax runs, so getMax returns null before then.
   */
  @Bindable
  protected Integer mMax;

  /**
   * The display model for this step; null until setModel stores one.
   */
  @Bindable
  protected BubbleProgressBarWithImageDisplayModel mModel;

  /**
   * Null until setPosition runs; getPosition returns the stored value unchanged.
   */
  @Bindable
  protected Integer mPosition;

  public ViewBubbleProgressBarWithImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageBg, View rightLine) {
    // The local field count goes straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBg = ivImageBg;
    this.rightLine = rightLine;
  }

  /**
   * An implementation must store the value in mMax, because getMax reads only that field.
   */
  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  /**
   * Same contract for the model: it must be stored in mModel for getModel to return it.
   */
  public abstract void setModel(@Nullable BubbleProgressBarWithImageDisplayModel model);

  @Nullable
  public BubbleProgressBarWithImageDisplayModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewBubbleProgressBarWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleProgressBarWithImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed through to inflateInternal with the layout id.
    return ViewDataBinding.<ViewBubbleProgressBarWithImageItemBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar_with_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleProgressBarWithImageItemBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar_with_image_item, null, false, component);
  }

  public static ViewBubbleProgressBarWithImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleProgressBarWithImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_bubble_progress_bar_with_image_item.
    return (ViewBubbleProgressBarWithImageItemBinding)bind(component, view, R.layout.view_bubble_progress_bar_with_image_item);
  }
}
