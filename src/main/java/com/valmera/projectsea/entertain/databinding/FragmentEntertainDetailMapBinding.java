/*
 * Declares the views and bindable variables of the map detail layout, plus the static ways to
 * inflate or bind it. The action bar and the zoomable image view are set once in the constructor.
 * The view model and the two action bar models live in protected fields that subclasses assign in
 * the abstract setters, and the getters return whatever was last stored. Every inflate and bind
 * overload ends in one that takes an explicit component and resolves
 * fragment_entertain_detail_map, using the default component when none is given.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class FragmentEntertainDetailMapBinding extends ViewDataBinding {

    @NonNull
    public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;
    @NonNull
    public final com.github.piasy.biv.view.BigImageView imageView;
    /**
     * These fields stay null until a subclass setter writes them; nothing else in this class
     * assigns them.
     */
    @Bindable
    protected com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModel mVm;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is handed
     * unchanged to ViewDataBinding.
     */
    public FragmentEntertainDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar
        , com.github.piasy.biv.view.BigImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.imageView = imageView;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModel Vm);
    @Nullable
    public com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModel getVm() {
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
    @NonNull
    public static FragmentEntertainDetailMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEntertainDetailMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEntertainDetailMapBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEntertainDetailMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEntertainDetailMapBinding>inflateInternal(inflater, R.layout.fragment_entertain_detail_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEntertainDetailMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated without parent
        // layout parameters and is not attached.
        return androidx.databinding.ViewDataBinding.<FragmentEntertainDetailMapBinding>inflateInternal(inflater, R.layout.fragment_entertain_detail_map, null, false, component);
    }
    @Deprecated
    public static FragmentEntertainDetailMapBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if view is the root of a fragment_entertain_detail_map layout.
        return (FragmentEntertainDetailMapBinding)bind(component, view, R.layout.fragment_entertain_detail_map);
    }
}
