/*
 * Holds typed references to the views of the fragment_nework_guest_al layout, along with the guest
 * view model and theme bound to it, and offers static factories that either inflate that layout or
 * wrap a view that is already inflated. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, which does the work
 * with the layout id. The abstract setters are left to a subclass, and the getters read mModel and
 * mTheme back.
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
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel;
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALViewModel;

public abstract class FragmentNeworkGuestAlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewMore;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout lyAddMyNework;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView rvNeworkImageGallery;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAddMuchMore;

  @NonNull
  public final TextView tvAddMyNeworkDesc;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Assigned only through the subclass's setModel; getModel returns null until that has been
   * called.
   */
  @Bindable
  protected NeworkGuestALViewModel mModel;

  /**
   * Assigned only through the subclass's setTheme, which the subclass also uses to trigger a
   * rebind of the views.
   */
  @Bindable
  protected NeworkGuestALThemeModel mTheme;

  /**
   * Views arrive after the three ViewDataBinding arguments in declaration order, and the subclass
   * casts each one from its bindings array. Swapping two arguments of the same type, such as two
   * of the four TextViews, would wire the wrong view without any compile error.
   */
  public FragmentNeworkGuestAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewMore, ImageView ivAdd, ConstraintLayout layoutContainer,
      ConstraintLayout lyAddMyNework, ConstraintLayout lyHeader,
      RecyclerView rvNeworkImageGallery, NestedScrollView svMain, TextView tvAddMuchMore,
      TextView tvAddMyNeworkDesc, TextView tvHeaderSubTitle, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMore = btnViewMore;
    this.ivAdd = ivAdd;
    this.layoutContainer = layoutContainer;
    this.lyAddMyNework = lyAddMyNework;
    this.lyHeader = lyHeader;
    this.rvNeworkImageGallery = rvNeworkImageGallery;
    this.svMain = svMain;
    this.tvAddMuchMore = tvAddMuchMore;
    this.tvAddMyNeworkDesc = tvAddMyNeworkDesc;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  public abstract void setModel(@Nullable NeworkGuestALViewModel model);

  @Nullable
  public NeworkGuestALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable NeworkGuestALThemeModel theme);

  @Nullable
  public NeworkGuestALThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentNeworkGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root, while false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeworkGuestAlBinding>inflateInternal(inflater, R.layout.fragment_nework_guest_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeworkGuestAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeworkGuestAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent, so the caller
    // must attach it.
    return ViewDataBinding.<FragmentNeworkGuestAlBinding>inflateInternal(inflater, R.layout.fragment_nework_guest_al, null, false, component);
  }

  public static FragmentNeworkGuestAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeworkGuestAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view with the binding for fragment_nework_guest_al; the cast
    // relies on that layout id mapping to this class.
    return (FragmentNeworkGuestAlBinding)bind(component, view, R.layout.fragment_nework_guest_al);
  }
}
