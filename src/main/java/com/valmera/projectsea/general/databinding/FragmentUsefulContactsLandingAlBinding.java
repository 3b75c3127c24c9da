/*
 * Declares the views and bound variables of the fragment_useful_contacts_landing_al layout, along
 * with its static inflate and bind entry points. Four views arrive through the constructor and are
 * held as final fields for the life of the binding: the action bar, the tab layout, the loading
 * view and the ViewPager2. The action bar display and theme models, the loading display model and
 * the tab theme model are kept in protected @Bindable fields. The getters return whatever value
 * was last stored, and the abstract setters, implemented by a subclass, store new values and
 * propagate them to the views. Every inflate and bind overload resolves to a ViewDataBinding
 * helper that receives this layout's resource id, and the default component is used when none is
 * passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.general.R;

public abstract class FragmentUsefulContactsLandingAlBinding extends ViewDataBinding {

    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppBasicTabLayout tabLayout;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final ViewPager2 vp2;

    /**
     * Each model is null until its setter runs.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;

    /**
     * _localFieldCount sets how many observable slots the base class reserves; the four views must
     * already be resolved by the caller.
     */
    public FragmentUsefulContactsLandingAlBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading, ViewPager2 vp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.vLoading = vLoading;
        this.vp2 = vp2;
    }

    /**
     * An implementation must store the value and schedule the affected views for rebinding; null
     * is accepted.
     */
    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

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

    /**
     * The tab theme model applies only to tabLayout; the other setters cover the action bar and
     * the loading view.
     */
    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
    }

    @NonNull
    public static FragmentUsefulContactsLandingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root may be null, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsefulContactsLandingAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that passes a null root and false for
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsefulContactsLandingAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentUsefulContactsLandingAlBinding)bind(component, view, R.layout.fragment_useful_contacts_landing_al);
    }

    @NonNull
    @Deprecated
    public static FragmentUsefulContactsLandingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_useful_contacts_landing_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUsefulContactsLandingAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the binding detached, with a null parent.
        return inflateInternal(inflater, R.layout.fragment_useful_contacts_landing_al, null, false, component);
    }

    public static FragmentUsefulContactsLandingAlBinding bind(@NonNull View view) {
        // Attaches to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
