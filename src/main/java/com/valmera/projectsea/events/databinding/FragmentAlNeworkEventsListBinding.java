/*
 * Exposes the fragment_al_nework_events_list layout as a typed object. It holds four public final
 * view references, assigned once in the constructor, and five bindable variables that the layout
 * reads. Callers get an instance through one of the inflate overloads or through bind, and each
 * path resolves to that layout resource with either the default binding component or the one
 * passed in. The variables are written only through the abstract setters, so the concrete subclass
 * can record which ones changed before the views are refreshed. The getters return the last value
 * set, which is null until its setter runs.
 */
package com.valmera.projectsea.events.databinding;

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
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel;

public abstract class FragmentAlNeworkEventsListBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final OneAppBasicTabLayout tabLayout;
    @NonNull
    public final OneAppLoadingView vLoading;
    @NonNull
    public final ViewPager2 vp2NeworkEvent;
    /**
     * The m-prefixed variable fields are protected so the subclass setters can assign them
     * directly; each stays null until its setter is called.
     */
    @Bindable
    protected OneAppBasicTabsThemeModel mTabThemeModel;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALNeworkEventsListViewModel mVm;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks; the four view
     * arguments arrive already resolved from the inflated hierarchy and are stored as given, never
     * reassigned.
     */
    public FragmentAlNeworkEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
                                             ViewPager2 vp2NeworkEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabLayout = tabLayout;
        this.vLoading = vLoading;
        this.vp2NeworkEvent = vp2NeworkEvent;
    }

    /**
     * Delegates to the component-taking overload with the default component; attachToRoot true
     * adds the inflated view to root, while a null root means nothing is attached.
     */
    @NonNull
    public static FragmentAlNeworkEventsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlNeworkEventsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlNeworkEventsListBinding>inflateInternal(inflater,
                R.layout.fragment_al_nework_events_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as the four-argument form with a null root and
     * attachToRoot false.
     */
    @NonNull
    public static FragmentAlNeworkEventsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlNeworkEventsListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<FragmentAlNeworkEventsListBinding>inflateInternal(inflater,
                R.layout.fragment_al_nework_events_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the result is cast to this type, so the view must
     * come from fragment_al_nework_events_list.
     */
    public static FragmentAlNeworkEventsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlNeworkEventsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlNeworkEventsListBinding) bind(component, view, R.layout.fragment_al_nework_events_list);
    }

    /**
     * Each variable setter is abstract so the subclass can mark that variable as changed and
     * schedule a rebind; the value reaches the views only on the next binding pass, not during the
     * call.
     */
    public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

    @Nullable
    public OneAppBasicTabsThemeModel getTabThemeModel() {
        return mTabThemeModel;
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

    public abstract void setVm(@Nullable ALNeworkEventsListViewModel vm);

    @Nullable
    public ALNeworkEventsListViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }
}
