/*
 * Declares the typed views of one bubble step: a bubble background image, a line on each side and
 * a step label. It also holds three bindable inputs: the display model, the step position and the
 * max. Their setters are abstract, so the implementing class can mark each change dirty and
 * schedule a rebind; the getters only return the stored fields. The inflate and bind overloads
 * build the binding from view_bubble_progress_bar_item, using DataBindingUtil's default component
 * when none is given.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel;

public abstract class ViewBubbleProgressBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImageBg;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvStep;

  /**
   * Upper step number, read with the position to decide the right line's visibility; null until
   * setMax runs.
   */
  @Bindable
  protected Integer mMax;

  /**
   * Supplies the colours and the step font; null until setModel runs, and getModel returns null
   * until then.
   */
  @Bindable
  protected BubbleProgressBarDisplayModel mModel;

  /**
   * Step number, shown as the label and tested against 1 and against the max to hide the edge
   * lines.
   */
  @Bindable
  protected Integer mPosition;

  public ViewBubbleProgressBarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivImageBg, View leftLine, View rightLine,
      TextView tvStep) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBg = ivImageBg;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvStep = tvStep;
  }

  /**
   * An implementation must store the value in mMax, because getMax reads only that field.
   */
  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setModel(@Nullable BubbleProgressBarDisplayModel model);

  @Nullable
  public BubbleProgressBarDisplayModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setMax: the value must land in mPosition for getPosition to see it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewBubbleProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is handed through to inflateInternal along with the layout id.
    return ViewDataBinding.<ViewBubbleProgressBarItemBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleProgressBarItemBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar_item, null, false, component);
  }

  public static ViewBubbleProgressBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleProgressBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_bubble_progress_bar_item.
    return (ViewBubbleProgressBarItemBinding)bind(component, view, R.layout.view_bubble_progress_bar_item);
  }
}
