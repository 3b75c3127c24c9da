/*
 * Declares the typed handles to the location list and loading view of the location-selection
 * fragment layout, with three bindable variables and static factories that inflate or bind that
 * layout. Setters are left to the concrete subclass, which stores the value and schedules a
 * rebind; the getters return the last stored value, null until set.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.registerspending.R;
import com.valmera.projectsea.registerspending.main.viewmodel.RegisterSpendingLocationSelectionViewModel;
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel;

@SuppressWarnings("unused")
public abstract class FragmentRegisterSpendingLocationSelectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocationList;

    @NonNull
    public final OneAppLoadingView vLoading;

    /**
     * Each variable is written only by the subclass setter, so the getters below may return null.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    @Bindable
    protected RegisterSpendingLocationSelectionViewModel mModel;

    @Bindable
    protected RegisterSpendingThemeModel mTheme;

    /**
     * The two views arrive already located in the inflated layout; being final, they stay the same
     * for the binding's life.
     */
    public FragmentRegisterSpendingLocationSelectionBinding(Object _bindingComponent, View _root,
         int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLocationList,
         OneAppLoadingView vLoading) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rvLocationList = rvLocationList;
      this.vLoading = vLoading;
    }

    /**
     * The implementation marks the variable dirty and requests a rebind, so setting the field
     * directly would not update the views.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
      return mLoadingModel;
    }

    public abstract void setModel(@Nullable RegisterSpendingLocationSelectionViewModel model);

    @Nullable
    public RegisterSpendingLocationSelectionViewModel getModel() {
      return mModel;
    }

    public abstract void setTheme(@Nullable RegisterSpendingThemeModel theme);

    @Nullable
    public RegisterSpendingThemeModel getTheme() {
      return mTheme;
    }

    @NonNull
    public static FragmentRegisterSpendingLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component; attachToRoot true also adds the layout to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterSpendingLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching, through the deprecated overload below.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterSpendingLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null parent the root's XML layout params are not applied until the caller adds it
      // to a container.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_spending_location_selection, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterSpendingLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_spending_location_selection, root, attachToRoot, component);
    }

    public static FragmentRegisterSpendingLocationSelectionBinding bind(@NonNull View view) {
      // Wraps a view that is already inflated instead of creating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterSpendingLocationSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast relies on view being the root of fragment_register_spending_location_selection,
      // since that layout id picks the binding class.
      return (FragmentRegisterSpendingLocationSelectionBinding)bind(component, view, R.layout.fragment_register_spending_location_selection);
    }
}
