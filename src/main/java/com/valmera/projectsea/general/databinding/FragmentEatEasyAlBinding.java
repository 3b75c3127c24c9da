/*
 * Declares the typed binding for the eat-easy screen layout: references to its action bar, list
 * and loading view, four bindable inputs, and static factories that inflate or attach to
 * fragment_eat_easy_al. The four inputs are a view model, action bar display and theme models, and
 * a loading display model. Callers obtain an instance from a factory, then set the inputs through
 * the abstract setters. The implementing class decides which of them reach views on the next
 * binding pass.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.eateasy.viewmodel.EatEasyALViewModel;

public abstract class FragmentEatEasyAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Exposed through getVm; the setter is abstract so the implementation controls whether
     * assigning it schedules a rebind.
     */
    @Bindable
    protected EatEasyALViewModel mVm;

    /**
     * This and the next two inputs are read by the implementation when binding and handed to
     * actionBar and vLoading; each getter returns null until its setter is called.
     */
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * actionBar, rvList and vLoading arrive already located in the inflated hierarchy and, being
     * final, stay fixed for the binding's lifetime.
     */
    public FragmentEatEasyAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OneAppActionBar actionBar, RecyclerView rvList, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvList = rvList;
        this.vLoading = vLoading;
    }

    /**
     * The implementation only stores the view model and feeds it to no view.
     */
    public abstract void setVm(@Nullable EatEasyALViewModel vm);

    @Nullable
    public EatEasyALViewModel getVm() {
        return mVm;
    }

    /**
     * Each display-model setter must record a change and request a rebind so the new value reaches
     * its view.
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
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentEatEasyAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, for callers that add the root view themselves.
     */
    @NonNull
    public static FragmentEatEasyAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEatEasyAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_easy_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEatEasyAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eat_easy_al, null, false, component);
    }

    /**
     * Attaches to a view inflated from fragment_eat_easy_al; the overload looks the binding up by
     * that layout id and casts the result.
     */
    public static FragmentEatEasyAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEatEasyAlBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEatEasyAlBinding)bind(component, view, R.layout.fragment_eat_easy_al);
    }
}
