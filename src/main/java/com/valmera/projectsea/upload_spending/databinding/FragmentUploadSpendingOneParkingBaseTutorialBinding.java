/*
 * Declares the abstract binding for the tutorial layout. It holds final references to its views,
 * taken in constructor order, and protected @Bindable model fields with getters. A generated
 * subclass implements the abstract setters. The static inflate and bind methods resolve the layout
 * id through ViewDataBinding, using the default data binding component when none is given.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.TutorialLayoutTheme;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentUploadSpendingOneParkingBaseTutorialBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final OneAppButton continueButton;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout gradientContainer;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialImageView;

  @NonNull
  public final LoopingViewPager tutorialViewPager;

  /**
   * Written by the subclass setters; each getter returns the last value stored, or null until a
   * setter runs.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonDisplayModel mButtonDisplayModel;

  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected TutorialLayoutTheme mLayoutTheme;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass passes each view in parameter order, so reordering these parameters would
   * silently swap fields of the same type.
   */
  public FragmentUploadSpendingOneParkingBaseTutorialBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, ImageView checkBox,
      LinearLayout checkboxContainer, TextView content, OneAppButton continueButton,
      ScrollingPagerIndicator dotsIndicator, ConstraintLayout gradientContainer,
      Guideline horizontalGuideline, TextView title, ImageView tutorialImageView,
      LoopingViewPager tutorialViewPager) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.checkBox = checkBox;
    this.checkboxContainer = checkboxContainer;
    this.content = content;
    this.continueButton = continueButton;
    this.dotsIndicator = dotsIndicator;
    this.gradientContainer = gradientContainer;
    this.horizontalGuideline = horizontalGuideline;
    this.title = title;
    this.tutorialImageView = tutorialImageView;
    this.tutorialViewPager = tutorialViewPager;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Each abstract setter is implemented by the generated subclass, which decides whether and how
   * to rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonDisplayModel getButtonDisplayModel() {
    return mButtonDisplayModel;
  }

  public abstract void setButtonDisplayModel(@Nullable OneAppButtonDisplayModel buttonDisplayModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public TutorialLayoutTheme getLayoutTheme() {
    return mLayoutTheme;
  }

  public abstract void setLayoutTheme(@Nullable TutorialLayoutTheme layoutTheme);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUploadSpendingOneParkingBaseTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadSpendingOneParkingBaseTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id; root is the parent used for layout and is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseTutorialBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_base_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUploadSpendingOneParkingBaseTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseTutorialBinding>inflateInternal(inflater, R.layout.fragment_upload_spending_one_parking_base_tutorial, null, false, component);
  }

  @Deprecated
  public static FragmentUploadSpendingOneParkingBaseTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view against this layout id and narrows it to this type.
    return (FragmentUploadSpendingOneParkingBaseTutorialBinding)bind(component, view, R.layout.fragment_upload_spending_one_parking_base_tutorial);
  }
}
