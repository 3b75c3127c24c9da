/*
 * Declares the binding for fragment_residence_guest_al. It exposes eleven views, such as the
 * header texts, the residence image gallery list, the add-residence panel and a view-more button,
 * along with a ResidenceGuestALViewModel and a ResidenceGuestALThemeModel. Subclasses implement
 * setModel and setTheme, while the getters return whatever was last stored in mModel and mTheme.
 * The inflate and bind overloads fall back to DataBindingUtil's default component and cast
 * ViewDataBinding's result to this type.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALThemeModel;
import com.valmera.projectsea.home.al.residence.guest.ResidenceGuestALViewModel;

public abstract class FragmentResidenceGuestAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewMore;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout lyAddMyResidence;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView rvResidenceImageGallery;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAddMuchMore;

  @NonNull
  public final TextView tvAddMyResidenceDesc;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected ResidenceGuestALViewModel mModel;

  @Bindable
  protected ResidenceGuestALThemeModel mTheme;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass the views
   * in the declared order; _localFieldCount goes to ViewDataBinding.
   */
  public FragmentResidenceGuestAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnViewMore, ImageView ivAdd,
      ConstraintLayout layoutContainer, ConstraintLayout lyAddMyResidence,
      ConstraintLayout lyHeader, RecyclerView rvResidenceImageGallery, NestedScrollView svMain,
      TextView tvAddMuchMore, TextView tvAddMyResidenceDesc, TextView tvHeaderSubTitle,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMore = btnViewMore;
    this.ivAdd = ivAdd;
    this.layoutContainer = layoutContainer;
    this.lyAddMyResidence = lyAddMyResidence;
    this.lyHeader = lyHeader;
    this.rvResidenceImageGallery = rvResidenceImageGallery;
    this.svMain = svMain;
    this.tvAddMuchMore = tvAddMuchMore;
    this.tvAddMyResidenceDesc = tvAddMyResidenceDesc;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Abstract, so the concrete binding decides how storing a model schedules a rebind.
   */
  public abstract void setModel(@Nullable ResidenceGuestALViewModel Model);

  @Nullable
  public ResidenceGuestALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable ResidenceGuestALThemeModel Theme);

  @Nullable
  public ResidenceGuestALThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentResidenceGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceGuestAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceGuestAlBinding>inflateInternal(inflater, R.layout.fragment_residence_guest_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root element's layout params from a
    // parent are not applied.
    return ViewDataBinding.<FragmentResidenceGuestAlBinding>inflateInternal(inflater, R.layout.fragment_residence_guest_al, null, false, component);
  }

  public static FragmentResidenceGuestAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceGuestAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the fragment_residence_guest_al layout
    // id, then casts it to this type.
    return (FragmentResidenceGuestAlBinding)bind(component, view, R.layout.fragment_residence_guest_al);
  }
}
