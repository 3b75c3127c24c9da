package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.parking.R;

/**
 * Binding for the find-my-car entry method bottom layout. It holds a close icon, an indicator, the
 * entry method list and a title.
 */
public abstract class FragmentK11ParkingFindMyCarEntryMethodBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final RecyclerView rvEntryMethod;
    @NonNull
    public final TextView tvTitle;

    /**
     * Binds all the views in the {@code root} hierarchy using the default binding component.
     *
     * @param root {@code root} hierarchy to bind data into.
     * @return The bound binding for {@code root}.
     */
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding bind(@NonNull View root) {
        // Uses the default binding component, whatever one has been set as default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed is always this class's own layout.
        return (FragmentK11ParkingFindMyCarEntryMethodBottomBinding)inflateInternal(inflater, R.layout.fragment_k11_parking_find_my_car_entry_method_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentK11ParkingFindMyCarEntryMethodBottomBinding)inflateInternal(inflater, R.layout.fragment_k11_parking_find_my_car_entry_method_bottom, null, false, bindingComponent);
    }

    /**
     * Binds all the views in the @{code root} hierarchy and stores the result in
     * this binding.
     *
     * @param root @{code root} hierarchy to bind data into.
     * @param bindingComponent The bindingComponent to be used.
     * @return The bound binding for {@code root}.
     */
    /**
      * @deprecated Use {@link #bind(View)}.
      */
    @Deprecated
    public static FragmentK11ParkingFindMyCarEntryMethodBottomBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an existing root as this layout. The cast assumes root came from that layout.
        return (FragmentK11ParkingFindMyCarEntryMethodBottomBinding)bind(bindingComponent, root, R.layout.fragment_k11_parking_find_my_car_entry_method_bottom);
    }

    /**
     * Views arrive in declaration order, which need not match their slots in the bindings array.
     */
    public FragmentK11ParkingFindMyCarEntryMethodBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, ImageView ivIndicator,
            RecyclerView rvEntryMethod, TextView tvTitle) {
        // _localFieldCount is passed to the base as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivIndicator = ivIndicator;
        this.rvEntryMethod = rvEntryMethod;
        this.tvTitle = tvTitle;
    }
}
