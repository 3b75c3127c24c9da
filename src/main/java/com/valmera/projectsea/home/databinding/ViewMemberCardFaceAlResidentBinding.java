/*
 * Holds the view references and the bindable model and theme fields for the resident member card
 * face layout, and leaves the setters to an implementation subclass. Static inflate and bind
 * methods create or attach the binding for that layout, and the overloads without a component
 * argument fill in the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.card.MemberCard;
import com.valmera.projectsea.home.memberclub.card.MemberCardALThemeModel;

public abstract class ViewMemberCardFaceAlResidentBinding extends ViewDataBinding {
  /**
   * The card background image, which the implementation loads from the model's image link with the
   * theme's placeholder.
   */
  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation's executeBindings reads these fields, and setModel and setTheme write them
   * and mark them dirty.
   */
  @Bindable
  protected MemberCard.AL mModel;

  @Bindable
  protected MemberCardALThemeModel mTheme;

  /**
   * Stores the views that the implementation located, and passes the local field count on as the
   * number of observable fields the binding tracks.
   */
  public ViewMemberCardFaceAlResidentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgCard, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented to store the model, flag it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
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
  public static ViewMemberCardFaceAlResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberCardFaceAlResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewMemberCardFaceAlResidentBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_resident, null, false, component);
  }

  @NonNull
  public static ViewMemberCardFaceAlResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMemberCardFaceAlResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberCardFaceAlResidentBinding>inflateInternal(inflater, R.layout.view_member_card_face_al_resident, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewMemberCardFaceAlResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberCardFaceAlResidentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMemberCardFaceAlResidentBinding)bind(component, view, R.layout.view_member_card_face_al_resident);
  }
}
