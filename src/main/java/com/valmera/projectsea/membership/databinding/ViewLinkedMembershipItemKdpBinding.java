/*
 * Declares the binding for a linked-membership row, holding the bindable item and the photo, tick,
 * linked label, name label and divider of view_linked_membership_item_kdp. Static inflate
 * overloads build the row from that layout, and bind overloads attach to an already inflated view.
 * Overloads without a component use DataBindingUtil's default component. setItem is abstract and
 * left to a subclass.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.linkedmembership.LinkedMembershipItem;

public abstract class ViewLinkedMembershipItemKdpBinding extends ViewDataBinding {
  @Bindable
  protected LinkedMembershipItem mItem;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvLinked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  public ViewLinkedMembershipItemKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, ImageView ivTick, TextView tvLinked, TextView tvName,
      View vDivider) {
    // The local field count goes to the base class, and each view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivTick = ivTick;
    this.tvLinked = tvLinked;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable LinkedMembershipItem item);

  @Nullable
  public LinkedMembershipItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLinkedMembershipItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLinkedMembershipItemKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLinkedMembershipItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<ViewLinkedMembershipItemKdpBinding>inflateInternal(inflater, R.layout.view_linked_membership_item_kdp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewLinkedMembershipItemKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLinkedMembershipItemKdpBinding>inflateInternal(inflater, R.layout.view_linked_membership_item_kdp, root, attachToRoot, component);
  }

  public static ViewLinkedMembershipItemKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLinkedMembershipItemKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of this layout on the given view and casts it to this
    // type.
    return (ViewLinkedMembershipItemKdpBinding)bind(component, view, R.layout.view_linked_membership_item_kdp);
  }
}
