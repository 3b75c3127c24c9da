/*
 * Holds the views and bindable fields for the K11 member card face: an info image, a FrameLayout
 * named layoutQR, and description, name and title texts. They are bound to a MemberCard.K11 model
 * and a MemberCardThemeModel theme. The static inflate and bind methods produce the binding for
 * that layout, and the setters are left abstract for an implementation subclass.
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

public abstract class ViewMemberCardFaceK11Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout layoutQR;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed to MemberCard.K11; getModel returns whatever was last stored, or null until a model is
   * set.
   */
  @Bindable
  protected MemberCard.K11 mModel;

  @Bindable
  protected MemberCardThemeModel mTheme;

  /**
   * Assigns the five views in the order the implementation passes them, and forwards the local
   * field count to ViewDataBinding for tracking observable fields.
   */
  public ViewMemberCardFaceK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, FrameLayout layoutQR, TextView tvDesc, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.layoutQR = layoutQR;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MemberCard.K11 model);

  @Nullable
  public MemberCard.K11 getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberCardThemeModel theme);

  @Nullable
  public MemberCardThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Uses the default binding component and inflates without a parent, so the result is not
   * attached anywhere.
   */
  @NonNull
  public static ViewMemberCardFaceK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberCardFaceK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceK11Binding>inflateInternal(inflater, R.layout.view_member_card_face_k11, null, false, component);
  }

  @NonNull
  public static ViewMemberCardFaceK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root during inflation; the deprecated
   * variants accept an explicit component.
   */
  @Deprecated
  @NonNull
  public static ViewMemberCardFaceK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceK11Binding>inflateInternal(inflater, R.layout.view_member_card_face_k11, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewMemberCardFaceK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardFaceK11Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMemberCardFaceK11Binding)bind(component, view, R.layout.view_member_card_face_k11);
  }
}
