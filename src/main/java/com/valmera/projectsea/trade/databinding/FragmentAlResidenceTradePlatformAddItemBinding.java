/*
 * Base binding for the add-item fragment layout. It exposes that layout's views as final fields,
 * including five nested bindings for included rows: three text-entry rows that share one binding
 * type, a single option row and a placeholder. It also holds three bindable variables: a button
 * theme model, a loading display model and the screen's view model. The setters are abstract and
 * left to a concrete subclass, and the getters return the stored values, which stay null until
 * set. Static factories inflate or bind the fragment_al_residence_trade_platform_add_item layout
 * and use the default binding component when none is given.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel;

public abstract class FragmentAlResidenceTradePlatformAddItemBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final CardView cvDescEditTextContainer;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final FrameLayout flImageListContainer;

  @NonNull
  public final ImageView ivAcceptanceIAccept;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * A plain View rather than a widget, so it carries no content of its own; ivAcceptanceIAccept is
   * a separate ImageView field.
   */
  @NonNull
  public final View viewAcceptanceIAcceptClickArea;

  /**
   * viewContactInfoEditText, viewContactNameEditText and viewTitleEditText all share one binding
   * type but are distinct instances, one for each included row, so changing one does not touch the
   * others.
   */
  @NonNull
  public final ViewAlResidenceTradePlatformAddItemEditTextBinding viewContactInfoEditText;

  @NonNull
  public final ViewAlResidenceTradePlatformAddItemEditTextBinding viewContactNameEditText;

  @NonNull
  public final ViewAlResidenceTradePlatformAddItemOptionItemBinding viewEffectiveDateOptionItem;

  /**
   * Its binding type comes from a list-placeholder layout and is reused here inside the add-item
   * screen.
   */
  @NonNull
  public final ViewAlResidenceTradePlatformListPlaceholderItemBinding viewEmptyImagePlaceholder;

  @NonNull
  public final ViewAlResidenceTradePlatformAddItemEditTextBinding viewTitleEditText;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The screen's view model is kept alongside the two display models, and like them it can be
   * null.
   */
  @Bindable
  protected ALResidenceTradePlatformAddItemViewModel mVm;

  /**
   * Parameters follow the field order, and each view is assigned exactly once, so a caller must
   * pass them in this order or the fields will hold the wrong views.
   */
  public FragmentAlResidenceTradePlatformAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton, CardView cvDescEditTextContainer,
      EditText etDesc, FrameLayout flImageListContainer, ImageView ivAcceptanceIAccept,
      RecyclerView rvImageList, TextView tvDescLabel, TextView tvTerms, OneAppLoadingView vLoading,
      View viewAcceptanceIAcceptClickArea,
      ViewAlResidenceTradePlatformAddItemEditTextBinding viewContactInfoEditText,
      ViewAlResidenceTradePlatformAddItemEditTextBinding viewContactNameEditText,
      ViewAlResidenceTradePlatformAddItemOptionItemBinding viewEffectiveDateOptionItem,
      ViewAlResidenceTradePlatformListPlaceholderItemBinding viewEmptyImagePlaceholder,
      ViewAlResidenceTradePlatformAddItemEditTextBinding viewTitleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cvDescEditTextContainer = cvDescEditTextContainer;
    this.etDesc = etDesc;
    this.flImageListContainer = flImageListContainer;
    this.ivAcceptanceIAccept = ivAcceptanceIAccept;
    this.rvImageList = rvImageList;
    this.tvDescLabel = tvDescLabel;
    this.tvTerms = tvTerms;
    this.vLoading = vLoading;
    this.viewAcceptanceIAcceptClickArea = viewAcceptanceIAcceptClickArea;
    this.viewContactInfoEditText = viewContactInfoEditText;
    this.viewContactNameEditText = viewContactNameEditText;
    this.viewEffectiveDateOptionItem = viewEffectiveDateOptionItem;
    this.viewEmptyImagePlaceholder = viewEmptyImagePlaceholder;
    this.viewTitleEditText = viewTitleEditText;
  }

  /**
   * Abstract, so the concrete subclass decides how a new button theme is stored and applied to
   * actionButton.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * A null view model is allowed by the annotation; getVm then returns null until another one is
   * set.
   */
  public abstract void setVm(@Nullable ALResidenceTradePlatformAddItemViewModel vm);

  @Nullable
  public ALResidenceTradePlatformAddItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformAddItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformAddItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTradePlatformAddItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning, as in the activity binding.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformAddItemBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_add_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTradePlatformAddItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the fragment is expected to attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformAddItemBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_add_item, null, false, component);
  }

  @Deprecated
  public static FragmentAlResidenceTradePlatformAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view that is already inflated; the cast relies on this layout id mapping to
    // this binding type.
    return (FragmentAlResidenceTradePlatformAddItemBinding)bind(component, view, R.layout.fragment_al_residence_trade_platform_add_item);
  }
}
