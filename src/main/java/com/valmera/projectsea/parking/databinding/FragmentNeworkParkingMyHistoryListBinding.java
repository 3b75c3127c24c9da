/*
 * Declares the typed binding for the parking history list layout, holding its scroll host, two
 * RecyclerViews, loading view and the bindable loading model. The static inflate and bind methods
 * all end in the data binding library's inflateInternal or bind for
 * fragment_nework_parking_my_history_list and cast the result to this type. The concrete subclass
 * supplies setLoadingModel and the rebind logic.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;

public abstract class FragmentNeworkParkingMyHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollableHost layoutRv;
    @NonNull
    public final RecyclerView rvContentList;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final OneAppLoadingView vLoading;
    /**
     * Written by the subclass setter and read back through getLoadingModel.
     */
    @Bindable
    protected OneAppLoadingDisplayModel mLoadingModel;

    /**
     * _localFieldCount sizes the library's tracking of observed fields.
     */
    public FragmentNeworkParkingMyHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollableHost layoutRv
        , RecyclerView rvContentList
        , RecyclerView rvFilter
        , OneAppLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRv = layoutRv;
        this.rvContentList = rvContentList;
        this.rvFilter = rvFilter;
        this.vLoading = vLoading;
    }
    /**
     * Implementations store the model and schedule a rebind so that vLoading receives it.
     */
    public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

    @Nullable
    public OneAppLoadingDisplayModel getLoadingModel() {
        return mLoadingModel;
    }

    @NonNull
    public static FragmentNeworkParkingMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNeworkParkingMyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from this layout for the cast to this type to succeed.
     */
    public static FragmentNeworkParkingMyHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNeworkParkingMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNeworkParkingMyHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nework_parking_my_history_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentNeworkParkingMyHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return (FragmentNeworkParkingMyHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nework_parking_my_history_list, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNeworkParkingMyHistoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNeworkParkingMyHistoryListBinding)bind(bindingComponent, view, R.layout.fragment_nework_parking_my_history_list);
    }
}
