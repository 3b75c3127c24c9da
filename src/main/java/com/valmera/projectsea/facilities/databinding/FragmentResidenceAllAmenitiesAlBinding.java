/*
 * Gives typed access to the fragment_residence_all_amenities_al layout, exposing a single
 * RecyclerView field for the list of facilities. The class declares no @Bindable variables, so a
 * caller only inflates or binds it and then sets up rvFacilities itself. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with this same layout resource.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.facilities.R;

@SuppressWarnings("unchecked")
public abstract class FragmentResidenceAllAmenitiesAlBinding extends ViewDataBinding {
    /**
     * Final and non-null; a RecyclerView has no adapter until one is set, so the list shows
     * nothing until the caller sets both an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView rvFacilities;

    /**
     * Only stores the list view; _localFieldCount is passed to the base class as given.
     */
    public FragmentResidenceAllAmenitiesAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFacilities) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFacilities = rvFacilities;
    }

    /**
     * Inflates detached from any parent using DataBindingUtil's default component, which may be
     * null.
     */
    @NonNull
    public static FragmentResidenceAllAmenitiesAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentResidenceAllAmenitiesAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a container.
        return ViewDataBinding.<FragmentResidenceAllAmenitiesAlBinding>inflateInternal(inflater, R.layout.fragment_residence_all_amenities_al, null, false, component);
    }

    /**
     * Lets the inflated tree be added to root directly when attachToRoot is true.
     */
    @NonNull
    public static FragmentResidenceAllAmenitiesAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentResidenceAllAmenitiesAlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResidenceAllAmenitiesAlBinding>inflateInternal(inflater, R.layout.fragment_residence_all_amenities_al, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from fragment_residence_all_amenities_al.
     */
    public static FragmentResidenceAllAmenitiesAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     *  type DataBindingComponent.
     */
    @Deprecated
    public static FragmentResidenceAllAmenitiesAlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is downcast to this type.
        return (FragmentResidenceAllAmenitiesAlBinding)bind(component, view, R.layout.fragment_residence_all_amenities_al);
    }
}
