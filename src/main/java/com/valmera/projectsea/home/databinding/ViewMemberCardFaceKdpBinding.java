/*
 * Declares the binding contract for the KDP card face layout: the info icon, the QR frame and the
 * name text, plus bindable model and theme properties whose setters a concrete subclass
 * implements. The static inflate and bind methods create a binding for that layout or attach one
 * to an existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardThemeModel;

public abstract class ViewMemberCardFaceKdpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout layoutQR;

  @NonNull
  public final TextView tvName;

  /**
   * Read back by getModel and set only through the subclass's setModel, which also marks the
   * binding dirty.
   */
  @Bindable
  protected MemberCard.KDP mModel;

  @Bindable
  protected MemberCardThemeModel mTheme;

  public ViewMemberCardFaceKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, FrameLayout layoutQR, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.layoutQR = layoutQR;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable MemberCard.KDP model);

  @Nullable
  public MemberCard.KDP getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberCardThemeModel theme);

  @Nullable
  public MemberCardThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Inflates with no parent, so the new root is not attached to any container.
   */
  @NonNull
  public static ViewMemberCardFaceKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberCardFaceKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths pass the KDP face layout id to inflateInternal; attachToRoot decides
   * whether the result is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewMemberCardFaceKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceKdpBinding>inflateInternal(inflater, R.layout.view_member_card_face_kdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardFaceKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceKdpBinding>inflateInternal(inflater, R.layout.view_member_card_face_kdp, null, false, component);
  }

  /**
   * Expects the root view of the KDP card face layout; the result is cast to this binding type.
   */
  public static ViewMemberCardFaceKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardFaceKdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMemberCardFaceKdpBinding)bind(component, view, R.layout.view_member_card_face_kdp);
  }
}
