/*
 * Typed handle to the view_residence_banner_concat_item_al layout. It exposes the layout's
 * RecyclerView and ScrollingPagerIndicator as final fields. It declares no bindable variables, so
 * callers set up the list and the indicator directly through these fields. Every inflate overload
 * and bind resolves to R.layout.view_residence_banner_concat_item_al, and the short overloads use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ViewResidenceBannerConcatItemAlBinding extends ViewDataBinding {
  /**
   * Nothing in this binding links the indicator to the list; the caller must connect them.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvConcatResidenceBannerList;

  /**
   * The subclass supplies both views after mapping the inflated tree. The parameter order is
   * indicator first, then list.
   */
  public ViewResidenceBannerConcatItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollingPagerIndicator dotsIndicator,
      RecyclerView rvConcatResidenceBannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.rvConcatResidenceBannerList = rvConcatResidenceBannerList;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewResidenceBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResidenceBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceBannerConcatItemAlBinding>inflateInternal(inflater, R.layout.view_residence_banner_concat_item_al, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the view gets a container's layout parameters once it is added.
   */
  @NonNull
  public static ViewResidenceBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResidenceBannerConcatItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceBannerConcatItemAlBinding>inflateInternal(inflater, R.layout.view_residence_banner_concat_item_al, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ViewResidenceBannerConcatItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResidenceBannerConcatItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewResidenceBannerConcatItemAlBinding)bind(component, view, R.layout.view_residence_banner_concat_item_al);
  }
}
