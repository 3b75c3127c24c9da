/*
 * Holds typed references to the views of the view_home_kdollar layout, along with five bindable
 * display models, and offers static factories that inflate or bind that layout. The factories go
 * through ViewDataBinding, which creates the concrete subclass and passes the resolved views into
 * the constructor, where each one is stored in a final field. Callers then push state through the
 * five abstract setters. Nothing in this class assigns the protected model fields behind the
 * getters, so each getter returns null until its setter has stored a value. The short factories
 * use the default binding component, and the deprecated overloads let the caller supply one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDollarDisplayModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarThemeModel;

public abstract class ViewHomeKdollarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flKDPSubtitleContainer;

  @NonNull
  public final FrameLayout flKDollarTitleContainer;

  @NonNull
  public final ImageView iconActionButton;

  @NonNull
  public final ImageView iconContinue;

  @NonNull
  public final ImageView iconDollar;

  @NonNull
  public final ImageView iconDollarUse;

  @NonNull
  public final ImageView iconNonLoginContinue;

  @NonNull
  public final ImageView iconSubTitleGuest;

  @NonNull
  public final ImageView ivSubtitleImageLeft;

  @NonNull
  public final ImageView ivSubtitleImageLeftGuest;

  @NonNull
  public final ImageView ivSubtitleImageMiddle;

  @NonNull
  public final ImageView ivSubtitleImageMiddleGuest;

  @NonNull
  public final ImageView ivSubtitleImageRight;

  @NonNull
  public final ImageView ivSubtitleImageRightGuest;

  @NonNull
  public final FrameLayout layoutActionButton;

  @NonNull
  public final ConstraintLayout layoutDollar;

  @NonNull
  public final ConstraintLayout layoutGuest;

  @NonNull
  public final FrameLayout layoutKDPQR;

  @NonNull
  public final FrameLayout layoutLogin;

  @NonNull
  public final FrameLayout layoutQR;

  @NonNull
  public final FrameLayout layoutUse;

  @NonNull
  public final TextView tvActionButtonText;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvDollarDesc;

  @NonNull
  public final TextView tvDollarUse;

  @NonNull
  public final TextView tvKDPDollar;

  @NonNull
  public final TextView tvKDPDollarDesc;

  @NonNull
  public final TextView tvKDollarTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginSub;

  @NonNull
  public final TextView tvNonLoginSub;

  @NonNull
  public final TextView tvNonLoginTitle;

  @NonNull
  public final TextView tvSubtitleGuest;

  @NonNull
  public final TextView tvTitleGuest;

  @NonNull
  public final OneAppLoadingView vKDPLoading;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Typed as a plain View rather than a widget subclass, so only base View methods, such as
   * setting a click listener, are available without a cast.
   */
  @NonNull
  public final View viewKDPDollarTitleOnClickArea;

  @Bindable
  protected HomeKDollarLoadingDisplayModel mKDollarLoadingModel;

  /**
   * The next three fields hold the nested KDPState, Login and NonLogin types of
   * HomeKDollarDisplayModel, and each has its own setter. One binding can therefore hold any
   * combination of them at the same time, including all three or none.
   */
  @Bindable
  protected HomeKDollarDisplayModel.KDPState mModelKDP;

  @Bindable
  protected HomeKDollarDisplayModel.Login mModelLogin;

  @Bindable
  protected HomeKDollarDisplayModel.NonLogin mModelNonLogin;

  @Bindable
  protected HomeKDollarThemeModel mThemeModel;

  /**
   * The parameters must arrive in the same order as the fields. Many share a type (twelve
   * ImageView and thirteen TextView slots), so two swapped arguments of the same type would still
   * compile and would bind the wrong view.
   */
  public ViewHomeKdollarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flKDPSubtitleContainer, FrameLayout flKDollarTitleContainer,
      ImageView iconActionButton, ImageView iconContinue, ImageView iconDollar,
      ImageView iconDollarUse, ImageView iconNonLoginContinue, ImageView iconSubTitleGuest,
      ImageView ivSubtitleImageLeft, ImageView ivSubtitleImageLeftGuest,
      ImageView ivSubtitleImageMiddle, ImageView ivSubtitleImageMiddleGuest,
      ImageView ivSubtitleImageRight, ImageView ivSubtitleImageRightGuest,
      FrameLayout layoutActionButton, ConstraintLayout layoutDollar, ConstraintLayout layoutGuest,
      FrameLayout layoutKDPQR, FrameLayout layoutLogin, FrameLayout layoutQR, FrameLayout layoutUse,
      TextView tvActionButtonText, TextView tvDollar, TextView tvDollarDesc, TextView tvDollarUse,
      TextView tvKDPDollar, TextView tvKDPDollarDesc, TextView tvKDollarTitle, TextView tvLogin,
      TextView tvLoginSub, TextView tvNonLoginSub, TextView tvNonLoginTitle, TextView tvSubtitleGuest,
      TextView tvTitleGuest, OneAppLoadingView vKDPLoading, OneAppLoadingView vLoading,
      View viewKDPDollarTitleOnClickArea) {
    // _bindingComponent and _localFieldCount go straight to ViewDataBinding, which keeps them for
    // its own binding work. This class never reads them again.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is stored once here. Because the fields are final, they cannot be
    // replaced later, and the @NonNull markers depend on the caller passing real views.
    this.flKDPSubtitleContainer = flKDPSubtitleContainer;
    this.flKDollarTitleContainer = flKDollarTitleContainer;
    this.iconActionButton = iconActionButton;
    this.iconContinue = iconContinue;
    this.iconDollar = iconDollar;
    this.iconDollarUse = iconDollarUse;
    this.iconNonLoginContinue = iconNonLoginContinue;
    this.iconSubTitleGuest = iconSubTitleGuest;
    this.ivSubtitleImageLeft = ivSubtitleImageLeft;
    this.ivSubtitleImageLeftGuest = ivSubtitleImageLeftGuest;
    this.ivSubtitleImageMiddle = ivSubtitleImageMiddle;
    this.ivSubtitleImageMiddleGuest = ivSubtitleImageMiddleGuest;
    this.ivSubtitleImageRight = ivSubtitleImageRight;
    this.ivSubtitleImageRightGuest = ivSubtitleImageRightGuest;
    this.layoutActionButton = layoutActionButton;
    this.layoutDollar = layoutDollar;
    this.layoutGuest = layoutGuest;
    this.layoutKDPQR = layoutKDPQR;
    this.layoutLogin = layoutLogin;
    this.layoutQR = layoutQR;
    this.layoutUse = layoutUse;
    this.tvActionButtonText = tvActionButtonText;
    this.tvDollar = tvDollar;
    this.tvDollarDesc = tvDollarDesc;
    this.tvDollarUse = tvDollarUse;
    this.tvKDPDollar = tvKDPDollar;
    this.tvKDPDollarDesc = tvKDPDollarDesc;
    this.tvKDollarTitle = tvKDollarTitle;
    this.tvLogin = tvLogin;
    this.tvLoginSub = tvLoginSub;
    this.tvNonLoginSub = tvNonLoginSub;
    this.tvNonLoginTitle = tvNonLoginTitle;
    this.tvSubtitleGuest = tvSubtitleGuest;
    this.tvTitleGuest = tvTitleGuest;
    this.vKDPLoading = vKDPLoading;
    this.vLoading = vLoading;
    this.viewKDPDollarTitleOnClickArea = viewKDPDollarTitleOnClickArea;
  }

  /**
   * Abstract, so the body comes from the concrete subclass. getKDollarLoadingModel only returns
   * what that body stored in mKDollarLoadingModel, and the annotation allows a null argument.
   */
  public abstract void setKDollarLoadingModel(@Nullable HomeKDollarLoadingDisplayModel KDollarLoadingModel);

  @Nullable
  public HomeKDollarLoadingDisplayModel getKDollarLoadingModel() {
    // Returns the field directly, so a read before any setKDollarLoadingModel call yields null.
    return mKDollarLoadingModel;
  }

  /**
   * Like the other setters, this is abstract. It pairs with getModelKDP, which reads back only
   * what the implementation stored in mModelKDP.
   */
  public abstract void setModelKDP(@Nullable HomeKDollarDisplayModel.KDPState modelKDP);

  @Nullable
  public HomeKDollarDisplayModel.KDPState getModelKDP() {
    return mModelKDP;
  }

  public abstract void setModelLogin(@Nullable HomeKDollarDisplayModel.Login modelLogin);

  @Nullable
  public HomeKDollarDisplayModel.Login getModelLogin() {
    return mModelLogin;
  }

  public abstract void setModelNonLogin(@Nullable HomeKDollarDisplayModel.NonLogin modelNonLogin);

  @Nullable
  public HomeKDollarDisplayModel.NonLogin getModelNonLogin() {
    return mModelNonLogin;
  }

  public abstract void setThemeModel(@Nullable HomeKDollarThemeModel themeModel);

  @Nullable
  public HomeKDollarThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component. With
   * attachToRoot false, the view takes root's layout params but is not added to root.
   */
  @NonNull
  public static ViewHomeKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeKdollarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null root and attachToRoot false. Any
    // layout_ attributes on the root element that need a parent are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeKdollarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from view_home_kdollar instead of inflating a new
    // one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here. The layout id
    // ties this binding to view_home_kdollar.
    return ViewDataBinding.<ViewHomeKdollarBinding>inflateInternal(inflater, R.layout.view_home_kdollar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeKdollarBinding>inflateInternal(inflater, R.layout.view_home_kdollar, null, false, component);
  }

  @Deprecated
  public static ViewHomeKdollarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ViewHomeKdollarBinding)bind(component, view, R.layout.view_home_kdollar);
  }
}
