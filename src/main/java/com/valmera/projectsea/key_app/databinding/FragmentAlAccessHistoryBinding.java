/*
 * Binds the fragment_al_access_history layout: it holds the action bar, access-history list and
 * loading view from that layout, plus four bindable inputs (action-bar theme and display models,
 * loading display model, view model). Setters are abstract, so a concrete subclass decides how a
 * new value reaches the views, while getters just return the protected fields. The static inflate
 * and bind methods pass this layout's id to the ViewDataBinding helpers, which build or look up
 * the binding object for it.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.viewmodel.ALAccessHistoryViewModel;

public abstract class FragmentAlAccessHistoryBinding extends ViewDataBinding {

    /**
     * Final view references set once by the constructor from the views the subclass located in the
     * layout, so they stay fixed for the binding's lifetime.
     */
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final RecyclerView rvAccessHistory;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Bindable inputs are null until a setter runs, and getters return whatever was last stored,
     * including null.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected ALAccessHistoryViewModel mVm;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * _localFieldCount is the number of observable sources the subclass watches; the concrete
     * binding passes 1, for the loading LiveData.
     */
    public FragmentAlAccessHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, RecyclerView rvAccessHistory, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvAccessHistory = rvAccessHistory;
        this.vLoading = vLoading;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching the views
     * directly.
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

    public abstract void setVm(@Nullable ALAccessHistoryViewModel vm);

    @Nullable
    public ALAccessHistoryViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
     * to it; the default binding component is used.
     */
    @NonNull
    public static FragmentAlAccessHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit component, which may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentAlAccessHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlAccessHistoryBinding>inflateInternal(inflater, R.layout.fragment_al_access_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentAlAccessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlAccessHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAlAccessHistoryBinding>inflateInternal(inflater, R.layout.fragment_al_access_history, null, false, component);
    }

    /**
     * For a view already inflated from fragment_al_access_history; it looks up or creates the
     * binding with the default component.
     */
    public static FragmentAlAccessHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlAccessHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlAccessHistoryBinding)bind(component, view, R.layout.fragment_al_access_history);
    }
}
