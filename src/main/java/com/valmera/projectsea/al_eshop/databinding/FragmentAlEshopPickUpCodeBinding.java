/*
 * Abstract binding for the pick-up code layout. It holds four view references (close,
 * orderNumberTextView, qrCode, title), which the constructor fills from arguments. Its static
 * inflate and bind factories delegate to inflateInternal or bind with
 * R.layout.fragment_al_eshop_pick_up_code and cast the result to this type.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class FragmentAlEshopPickUpCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView orderNumberTextView;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView title;


    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer slots from
     * it.
     */
    public FragmentAlEshopPickUpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, TextView orderNumberTextView, ImageView qrCode, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.orderNumberTextView = orderNumberTextView;
        this.qrCode = qrCode;
        this.title = title;
    }


    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static FragmentAlEshopPickUpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the library builds a subclass of this type for the layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentAlEshopPickUpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
      return (FragmentAlEshopPickUpCodeBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_pick_up_code, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentAlEshopPickUpCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlEshopPickUpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
      return (FragmentAlEshopPickUpCodeBinding)inflateInternal(inflater, R.layout.fragment_al_eshop_pick_up_code, null, false, _bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component,
     * instead of inflating a new one.
     */
    public static FragmentAlEshopPickUpCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlEshopPickUpCodeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (FragmentAlEshopPickUpCodeBinding)bind(bindingComponent, view, R.layout.fragment_al_eshop_pick_up_code);
    }
}
