/*
 * Declares the binding contract for the notice topic row layout: two text views, plus an item and
 * a theme model that feed them. The setters are abstract, so the concrete subclass can record each
 * change and schedule a rebind; the getters only read the protected fields. Every inflate and bind
 * overload ends in a call that names the same layout resource, so callers choose only the parent,
 * the attachment and the component.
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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel;

public abstract class ViewResidenceLatestNoticeItemTopicAlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Stored by the subclass setter, which also flags it dirty; getItem returns it as is, so it is
   * null until setItem has run.
   */
  @Bindable
  protected ResidenceLatestNoticeItem.Topic mItem;

  @Bindable
  protected ResidenceLatestNoticeThemeModel mThemeModel;

  /**
   * The local field count goes straight to the base class; the concrete subclass passes 0 because
   * it observes no fields.
   */
  public ViewResidenceLatestNoticeItemTopicAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTopic, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopic = tvTopic;
    this.tvViewAll = tvViewAll;
  }

  public abstract void setItem(@Nullable ResidenceLatestNoticeItem.Topic item);

  @Nullable
  public ResidenceLatestNoticeItem.Topic getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ResidenceLatestNoticeThemeModel themeModel);

  @Nullable
  public ResidenceLatestNoticeThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewResidenceLatestNoticeItemTopicAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil.getDefaultComponent(), so they behave like the
    // four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewResidenceLatestNoticeItemTopicAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewResidenceLatestNoticeItemTopicAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResidenceLatestNoticeItemTopicAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceLatestNoticeItemTopicAlBinding>inflateInternal(inflater, R.layout.view_residence_latest_notice_item_topic_al, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewResidenceLatestNoticeItemTopicAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewResidenceLatestNoticeItemTopicAlBinding>inflateInternal(inflater, R.layout.view_residence_latest_notice_item_topic_al, null, false, component);
  }

  @Deprecated
  public static ViewResidenceLatestNoticeItemTopicAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the view, and the cast succeeds only when that
    // view was inflated from this same layout.
    return (ViewResidenceLatestNoticeItemTopicAlBinding)bind(component, view, R.layout.view_residence_latest_notice_item_topic_al);
  }
}
