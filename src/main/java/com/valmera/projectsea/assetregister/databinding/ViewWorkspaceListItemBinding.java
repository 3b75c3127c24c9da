/*
 * Gives typed access to the tick image and the text view of a selectable workspace list row, and
 * holds its two bindable variables: the row text and a nullable selected flag. It also supplies
 * static factories for R.layout.view_workspace_list_item. The overloads without a component
 * argument fill in DataBindingUtil's default component and end in inflateInternal or bind with
 * that layout id. Subclasses implement both setters and must store the values in mDisplayText and
 * mSelected, which the getters return unchanged.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;

public abstract class ViewWorkspaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mDisplayText;

  /**
   * This is a Boolean rather than a boolean, so null is a legal value and getSelected can return
   * it.
   */
  @Bindable
  protected Boolean mSelected;

  public ViewWorkspaceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvText) {
    // The implementing subclass passes 0 as the local field count, so no observable fields are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvText = tvText;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ViewWorkspaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWorkspaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWorkspaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ViewWorkspaceListItemBinding>inflateInternal(inflater, R.layout.view_workspace_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewWorkspaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWorkspaceListItemBinding>inflateInternal(inflater, R.layout.view_workspace_list_item, root, attachToRoot, component);
  }

  public static ViewWorkspaceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWorkspaceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view without inflating; the plain bind overload
    // reaches this method with the default component.
    return (ViewWorkspaceListItemBinding)bind(component, view, R.layout.view_workspace_list_item);
  }
}
