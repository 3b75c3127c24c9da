/*
 * Declares the fragment container, the loading view and three bindable variables for the
 * estate-document screen. The concrete subclass implements each abstract setter: it stores the
 * value in the matching protected field and sets that variable's dirty bit. The getters here only
 * read those fields back. All inflate and bind overloads resolve to
 * R.layout.activity_estate_document_al, and DataBindingUtil.getDefaultComponent() fills in a
 * missing component.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentViewModel;
import com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel;

/**
 * Binding for R.layout.activity_estate_document_al: the fragment container the estate-document
 * routine fills, the loading view, and the variables vm, theme and loadingModel that
 * ALEstateDocumentActivity sets.
 */
public abstract class ActivityEstateDocumentAlBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Its visibility follows vm.loading and its display model follows loadingModel, both applied in
   * the subclass's executeBindings.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected ALEstateDocumentViewModel mVm;

  @Bindable
  protected ALEstateDocumentThemeModel mTheme;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount is the number of observed slots. The subclass passes 1, for vm.loading.
   */
  public ActivityEstateDocumentAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
    this.vLoading = vLoading;
  }

  /**
   * A null vm is allowed. vm.loading then reads as false, and the next rebind hides vLoading.
   */
  public abstract void setVm(@Nullable ALEstateDocumentViewModel vm);

  /**
   * Returns the last vm given to setVm, or null before the first call.
   */
  @Nullable
  public ALEstateDocumentViewModel getVm() {
    return mVm;
  }

  /**
   * Setting theme updates no view and requests no rebind. It is read only by the layout's
   * expressions.
   */
  public abstract void setTheme(@Nullable ALEstateDocumentThemeModel theme);

  @Nullable
  public ALEstateDocumentThemeModel getTheme() {
    return mTheme;
  }

  /**
   * The value, null included, is handed to vLoading.setModel on the next rebind.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * root supplies layout params, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static ActivityEstateDocumentAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, through the two-argument overload.
   */
  @NonNull
  public static ActivityEstateDocumentAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstateDocumentAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstateDocumentAlBinding>inflateInternal(inflater, R.layout.activity_estate_document_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEstateDocumentAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstateDocumentAlBinding>inflateInternal(inflater, R.layout.activity_estate_document_al, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_estate_document_al.
   */
  public static ActivityEstateDocumentAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstateDocumentAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id, hence the cast.
    return (ActivityEstateDocumentAlBinding)bind(component, view, R.layout.activity_estate_document_al);
  }
}
