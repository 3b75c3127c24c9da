/*
 * Exposes the views and bound variables of the fragment_residence_more_service_al layout, along
 * with the static entry points that inflate that layout or attach to it. The action bar and the
 * RecyclerView are handed in once through the constructor and kept as final fields. The five
 * variables live in protected @Bindable fields. The getters here only read those fields. Writing
 * is left to the abstract setters, which a subclass must implement so that each write also
 * schedules a view update. Every inflate and bind overload ends in a ViewDataBinding helper that
 * receives this layout's resource id, and the default binding component is used when the caller
 * passes none.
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
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceALViewModel;
import com.valmera.projectsea.home.al.residence.owner.more.ResidenceMoreServiceALThemeModel;

public abstract class FragmentResidenceMoreServiceAlBinding extends ViewDataBinding {

    /**
     * View references that the caller resolves before construction; they are never reassigned for
     * the life of the binding.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final RecyclerView rvHomeIconList;

    /**
     * Each variable is null until its setter is called, and its getter returns whatever value was
     * last stored.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ResidenceMoreServiceALThemeModel mTheme;
    @Bindable
    protected ResidenceMoreServiceALViewModel mVm;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking.
     */
    public FragmentResidenceMoreServiceAlBinding(Object _bindingComponent, View _root, int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvHomeIconList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvHomeIconList = rvHomeIconList;
    }

    /**
     * An implementation must store the value and mark the views that depend on it for rebinding;
     * null is accepted.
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

    public abstract void setTheme(@Nullable ResidenceMoreServiceALThemeModel theme);

    @Nullable
    public ResidenceMoreServiceALThemeModel getTheme() {
        return mTheme;
    }

    public abstract void setVm(@Nullable ResidenceMoreServiceALViewModel vm);

    @Nullable
    public ResidenceMoreServiceALViewModel getVm() {
        return mVm;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @NonNull
    public static FragmentResidenceMoreServiceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload, so root may
        // be null and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResidenceMoreServiceAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the two-argument overload passes a null root and false for
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResidenceMoreServiceAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentResidenceMoreServiceAlBinding)bind(component, view, R.layout.fragment_residence_more_service_al);
    }

    @NonNull
    @Deprecated
    public static FragmentResidenceMoreServiceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_residence_more_service_al, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentResidenceMoreServiceAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_residence_more_service_al, null, false, component);
    }

    public static FragmentResidenceMoreServiceAlBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
