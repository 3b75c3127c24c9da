/*
 * Declares the views and bindable model and theme of the view_member_card_face_al_nwc layout, plus
 * the static inflate and bind factories that create it. Every factory passes the layout id to the
 * ViewDataBinding helpers, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setModel and setTheme, which store
 * the value that the getters return.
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
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public abstract class ViewMemberCardFaceAlNwcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final FrameLayout layoutQR;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Last value given to setModel. getModel returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected MemberCard.AL mModel;

  @Bindable
  protected MemberCardALThemeModel mTheme;

  /**
   * Receives views the subclass has already located and cast, in a fixed argument order, and keeps
   * them as final fields.
   */
  public ViewMemberCardFaceAlNwcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, FrameLayout layoutQR, TextView tvDesc, TextView tvName, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.layoutQR = layoutQR;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind of the model-driven views.
   */
  public abstract void setModel(@Nullable MemberCard.AL model);

  @Nullable
  public MemberCard.AL getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable MemberCardALThemeModel theme);

  @Nullable
  public MemberCardALThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static ViewMemberCardFaceAlNwcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the view is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberCardFaceAlNwcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardFaceAlNwcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_member_card_face_al_nwc into root only when
    // attachToRoot is true; root can still supply layout parameters otherwise.
    return ViewDataBinding.<ViewMemberCardFaceAlNwcBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_nwc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardFaceAlNwcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceAlNwcBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_nwc, null, false, component);
  }

  public static ViewMemberCardFaceAlNwcBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardFaceAlNwcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this binding type.
    return (ViewMemberCardFaceAlNwcBinding)bind(component, view, R.layout.view_member_card_face_al_nwc);
  }
}
