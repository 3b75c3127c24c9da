/*
 * Declares the typed binding for the fragment_one_app_pipl layout. It holds four views from that
 * layout and five bindable model variables, and supplies static factories that inflate or bind the
 * layout through ViewDataBinding. The variable setters are abstract: a concrete subclass stores
 * each value, marks which views depend on it and schedules a rebind, while the getters here return
 * whatever was last stored. Callers get an instance from inflate or bind, then assign the models
 * so the views show real content.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.webview.CustomWebView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageViewModel;

public abstract class FragmentOneAppPiplBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the views the subclass resolved out
     * of the inflated layout, so it stays the same object for this binding's lifetime.
     */
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnContinue;

    @NonNull
    public final FrameLayout lyContinue;

    @NonNull
    public final CustomWebView wvPIPL;

    /**
     * The m-prefixed variables are protected so only subclass setters write them; each is nullable
     * and stays null until its setter is called.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected OneAppPIPLPageViewModel mVm;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots the
     * subclass will register; the four view arguments are stored without checks.
     */
    public FragmentOneAppPiplBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     OneAppActionBar actionBar, OneAppButton btnContinue,
                                     FrameLayout lyContinue, CustomWebView wvPIPL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnContinue = btnContinue;
        this.lyContinue = lyContinue;
        this.wvPIPL = wvPIPL;
    }

    /**
     * Setters stay abstract because storing the value is not enough: the subclass must also flag
     * the dependent views and request a rebind.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    public abstract void setVm(@Nullable OneAppPIPLPageViewModel vm);

    @Nullable
    public OneAppPIPLPageViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater rules, adding the
     * inflated root to root only when true.
     */
    @NonNull
    public static FragmentOneAppPiplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAppPiplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAppPiplBinding>inflateInternal(inflater, R.layout.fragment_one_app_pipl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no container layout params are applied.
     */
    @NonNull
    public static FragmentOneAppPiplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAppPiplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAppPiplBinding>inflateInternal(inflater, R.layout.fragment_one_app_pipl, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_one_app_pipl; the cast assumes the library
     * returned this binding type for that layout.
     */
    public static FragmentOneAppPiplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneAppPiplBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneAppPiplBinding) bind(component, view, R.layout.fragment_one_app_pipl);
    }
}
