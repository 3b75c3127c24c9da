/*
 * Declares the typed view fields and the view model variable for the my-booking list layout, and
 * gives the static entry points for creating a binding for it. Each inflate overload passes the
 * layout id to ViewDataBinding.inflateInternal, and bind casts the binding found for an existing
 * view; the two-argument forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel;

public abstract class FragmentResidenceFacilitiesMyBookingAlBinding extends ViewDataBinding {
    @NonNull
    public final Group groupEmpty;
    @NonNull
    public final ImageView ivEmptyList;
    @NonNull
    public final RecyclerView rvMyBooking;
    @NonNull
    public final TextView tvEmptyMessage;
    /**
     * Subclasses set this field in setVm; getVm just returns it, so it is null until a model is
     * set.
     */
    @Bindable
    protected FacilitiesResidenceListALViewModel mVm;
    /**
     * The subclass passes views already cast from the mapped bindings array; this constructor only
     * stores them.
     */
    public FragmentResidenceFacilitiesMyBookingAlBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupEmpty,
        ImageView ivEmptyList, RecyclerView rvMyBooking, TextView tvEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEmpty = groupEmpty;
        this.ivEmptyList = ivEmptyList;
        this.rvMyBooking = rvMyBooking;
        this.tvEmptyMessage = tvEmptyMessage;
    }
    /**
     * Left abstract so the implementing class can record a dirty bit and schedule a rebind along
     * with storing the model.
     */
    public abstract void setVm(@Nullable FacilitiesResidenceListALViewModel Vm);
    @Nullable
    public FacilitiesResidenceListALViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentResidenceFacilitiesMyBookingAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentResidenceFacilitiesMyBookingAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot and root follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout params.
        return (FragmentResidenceFacilitiesMyBookingAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_residence_facilities_my_booking_al, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResidenceFacilitiesMyBookingAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentResidenceFacilitiesMyBookingAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return (FragmentResidenceFacilitiesMyBookingAlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_residence_facilities_my_booking_al, null, false, bindingComponent);
    }
    public static FragmentResidenceFacilitiesMyBookingAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentResidenceFacilitiesMyBookingAlBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this same layout id.
        return (FragmentResidenceFacilitiesMyBookingAlBinding)bind(bindingComponent, view, R.layout.fragment_residence_facilities_my_booking_al);
    }
}
