/*
 * Declares the views and the single bound variable of the fragment_useful_contacts_al_content
 * layout, together with the static inflate and bind entry points. The RecyclerView and the loading
 * view are passed in once and held as final fields. The loading display model sits in a protected
 * @Bindable field. The getter reads that field, and the abstract setter, implemented by a
 * subclass, writes it and turns the change into a view update. Each inflate and bind overload ends
 * in a ViewDataBinding helper that receives this layout's resource id, and the default binding
 * component is substituted when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;

public abstract class FragmentUsefulContactsAlContentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * The field stays null until setLoadingModel is called.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    public FragmentUsefulContactsAlContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContentList, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContentList = rvContentList;
        this.vLoading = vLoading;
    }

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static FragmentUsefulContactsAlContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsefulContactsAlContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsefulContactsAlContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentUsefulContactsAlContentBinding)bind(component, view, R.layout.fragment_useful_contacts_al_content);
    }

    @NonNull
    @Deprecated
    public static FragmentUsefulContactsAlContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_useful_contacts_al_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUsefulContactsAlContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return inflateInternal(inflater, R.layout.fragment_useful_contacts_al_content, null, false, component);
    }

    public static FragmentUsefulContactsAlContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
