/*
 * Declares the views and bindable model and theme of the view_member_card_face_al_other layout,
 * which has a background image, title, subtitle and an effective date with its heading. Its static
 * inflate and bind factories pass the layout id to the ViewDataBinding helpers, and overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass implements setModel
 * and setTheme, which store the value that the getters return.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public abstract class ViewMemberCardFaceAlOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEffectiveDateTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setModel. getModel returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected MemberCard.AL mModel;

  @Bindable
  protected MemberCardALThemeModel mTheme;

  /**
   * Receives the five views already located by the subclass in a fixed argument order; they stay
   * final for the binding's lifetime.
   */
  public ViewMemberCardFaceAlOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgCard, TextView tvEffectiveDate,
      TextView tvEffectiveDateTitle, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateTitle = tvEffectiveDateTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind.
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
  public static ViewMemberCardFaceAlOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; uses the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberCardFaceAlOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardFaceAlOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_member_card_face_al_other and adds it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewMemberCardFaceAlOtherBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberCardFaceAlOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceAlOtherBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_other, null, false, component);
  }

  public static ViewMemberCardFaceAlOtherBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardFaceAlOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so the view must have been inflated from this layout.
    return (ViewMemberCardFaceAlOtherBinding)bind(component, view, R.layout.view_member_card_face_al_other);
  }
}
