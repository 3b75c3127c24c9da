/*
 * Declares the views and bindable variables of the entertainment list layout, plus the static ways
 * to inflate or bind it. Nine views, covering the action bar, the search bar and its field and
 * icon, the list, the loading views and two text views, are assigned once in the constructor and
 * never reassigned. Five variables (the list view model and the action bar, edit text and loading
 * models) live in protected fields that the abstract setters assign, and the getters return the
 * last value stored. Every inflate and bind overload ends in one that takes an explicit component
 * for fragment_entertain_list, using the default component when none is passed.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class FragmentEntertainListBinding extends ViewDataBinding {

    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchBar;
    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText etSearch;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView fullscreenLoading;
    @NonNull
    public final android.view.View fullscreenLoadingBlocked;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmptyResult;
    @NonNull
    public final android.widget.TextView tvIntro;
    /**
     * Each bindable field starts null and changes only through the matching setter declared below.
     */
    @Bindable
    protected com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel mVm;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel mEditTextThemeModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModelFullscreen;

    /**
     * Views arrive already mapped from the layout and are matched by parameter position, so the
     * order must agree with the slots the subclass casts them from. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public FragmentEntertainListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout clSearchBar
        , com.valmera.projectsea.base.ui.edittext.OneAppEditText etSearch
        , com.valmera.projectsea.base.ui.loading.OneAppLoadingView fullscreenLoading
        , android.view.View fullscreenLoadingBlocked
        , android.widget.ImageView ivSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvEmptyResult
        , android.widget.TextView tvIntro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.clSearchBar = clSearchBar;
        this.etSearch = etSearch;
        this.fullscreenLoading = fullscreenLoading;
        this.fullscreenLoadingBlocked = fullscreenLoadingBlocked;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.tvEmptyResult = tvEmptyResult;
        this.tvIntro = tvIntro;
    }
    /**
     * Abstract, so the concrete binding decides which dirty bits and rebinds a new value triggers;
     * getVm only returns the stored field.
     */
    public abstract void setVm(@Nullable com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel Vm);
    @Nullable
    public com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel getVm() {
        return mVm;
    }
    public abstract void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
    public abstract void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }
    public abstract void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel);
    @Nullable
    public com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel getEditTextThemeModel() {
        return mEditTextThemeModel;
    }
    public abstract void setLoadingModelFullscreen(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModelFullscreen);
    @Nullable
    public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModelFullscreen() {
        return mLoadingModelFullscreen;
    }
    @NonNull
    public static FragmentEntertainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEntertainListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEntertainListBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEntertainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The other inflate overloads end here or in the next one, and both resolve the same
        // layout resource.
        return androidx.databinding.ViewDataBinding.<FragmentEntertainListBinding>inflateInternal(inflater, R.layout.fragment_entertain_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEntertainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEntertainListBinding>inflateInternal(inflater, R.layout.fragment_entertain_list, null, false, component);
    }
    @Deprecated
    public static FragmentEntertainListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if view is the root of a fragment_entertain_list layout.
        return (FragmentEntertainListBinding)bind(component, view, R.layout.fragment_entertain_list);
    }
}
