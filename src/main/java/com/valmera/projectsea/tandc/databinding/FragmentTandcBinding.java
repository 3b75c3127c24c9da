/*
 * Binding for the fragment_tandc layout. It exposes the action bar, PDF view, sub-tab list, tab
 * layout, loading view and web view, and it holds six bindable variables: four display or theme
 * models, the screen theme and the view model. Getters return the stored variables directly, while
 * the setters are abstract, so the implementing class decides how a new value is marked dirty and
 * pushed to the views. The static bind and inflate helpers work as in the activity bindings, with
 * R.layout.fragment_tandc.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.tandc.R;
import com.valmera.projectsea.tandc.main.viewmodel.TandCFragmentViewModel;
import com.valmera.projectsea.tandc.ui.theme.TandCTheme;

public abstract class FragmentTandcBinding extends ViewDataBinding {
  /**
   * The six view fields are assigned once in the constructor from the layout and never change
   * afterwards.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView rvSubTab;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  /**
   * Variables are protected and written only through the abstract setters, so a new value reaches
   * the views only through the implementation's rebind and not by direct assignment.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected TandCTheme mThemeModel;

  @Bindable
  protected TandCFragmentViewModel mVm;

  public FragmentTandcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, PDFView pdfView, RecyclerView rvSubTab,
      OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.pdfView = pdfView;
    this.rvSubTab = rvSubTab;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.wv = wv;
  }

  /**
   * Each getter returns the last value given to its setter, or null if none has been set.
   */
  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  @Nullable
  public TandCTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public TandCFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store the value in the matching field so that the getters above see it.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  public abstract void setThemeModel(@Nullable TandCTheme themeModel);

  public abstract void setVm(@Nullable TandCFragmentViewModel vm);

  public static FragmentTandcBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the two-argument overload expects a view
    // from fragment_tandc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTandcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTandcBinding)bind(component, view, R.layout.fragment_tandc);
  }

  @Deprecated
  @NonNull
  public static FragmentTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTandcBinding)inflateInternal(inflater, R.layout.fragment_tandc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTandcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return (FragmentTandcBinding)inflateInternal(inflater, R.layout.fragment_tandc, null, false, component);
  }
}
