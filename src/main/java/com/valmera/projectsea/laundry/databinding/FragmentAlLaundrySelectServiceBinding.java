/*
 * Declares what the fragment code sees of the select-service layout. It holds final references to
 * seven of the layout's views and six bindable model fields, each with an abstract setter and a
 * plain getter. Static factories inflate R.layout.fragment_al_laundry_select_service or bind an
 * existing view to it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, and those call ViewDataBinding.inflateInternal or bind. A subclass
 * supplies the setters and turns the stored models into view state.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.laundry.LaundryViewModel;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentAlLaundrySelectServiceBinding extends ViewDataBinding {

    // Receives views the subclass has already found in the layout, so each final view field is
    // assigned exactly once. _localFieldCount sets how many observable slots ViewDataBinding keeps
    // for this binding.
    public FragmentAlLaundrySelectServiceBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, OneAppActionBar actionBar,
                                                    OneAppButton btnNext, ConstraintLayout clTotal,
                                                    RecyclerView rvService, TextView tvTotal,
                                                    TextView tvTotalAmount, OneAppLoadingView vLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.clTotal = clTotal;
        this.rvService = rvService;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.vLoading = vLoading;
    }

    // These fields hold the bindable variables and are written only by the subclass setters, so
    // each getter returns null until its setter has run.
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;
    @Bindable
    protected ALLaundrySelectServiceViewModel mVm;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;
    @Bindable
    protected LaundryViewModel mActivityModel;
    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    // The setters are abstract so the subclass can record which input changed and schedule a
    // rebind, not just store the value.
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    public abstract void setVm(@Nullable ALLaundrySelectServiceViewModel vm);

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    public abstract void setActivityModel(@Nullable LaundryViewModel activityModel);

    public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @Nullable
    public ALLaundrySelectServiceViewModel getVm() {
        return mVm;
    }

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Nullable
    public LaundryViewModel getActivityModel() {
        return mActivityModel;
    }

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    // Non-null view references, set in the constructor, that fragment code can use directly
    // alongside the bound models.
    @NonNull
    public final OneAppActionBar actionBar;

    @NonNull
    public final OneAppButton btnNext;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final OneAppLoadingView vLoading;

    // When root is given, it supplies layout params. If attachToRoot is also true, the inflated
    // view is added to root.
    @NonNull
    public static FragmentAlLaundrySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The inflated view has no parent, so the caller must add it to a container.
    @NonNull
    public static FragmentAlLaundrySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Wraps a view already inflated from this layout instead of inflating a new one. Unlike the
    // inflate overloads, the return is not annotated as non-null.
    public static FragmentAlLaundrySelectServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlLaundrySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind below, so this one layout id ties all entry points to
        // the same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_laundry_select_service, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAlLaundrySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without
        // parent-derived layout params.
        return ViewDataBinding.<FragmentAlLaundrySelectServiceBinding>inflateInternal(inflater, R.layout.fragment_al_laundry_select_service, null, false, component);
    }

    @Deprecated
    public static FragmentAlLaundrySelectServiceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type for the given
        // layout id.
        return (FragmentAlLaundrySelectServiceBinding)bind(component, view, R.layout.fragment_al_laundry_select_service);
    }
}
