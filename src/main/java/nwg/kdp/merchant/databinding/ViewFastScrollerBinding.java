/*
 * Declares the typed binding for the fast scroller layout, which exposes a single RecyclerView
 * field. Static inflate overloads inflate view_fast_scroller through ViewDataBinding, and the bind
 * overloads wrap an existing view. The overloads without a component use DataBindingUtil's default
 * component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.merchant.R;

public abstract class ViewFastScrollerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHeader;

    public ViewFastScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHeader = rvHeader;
    }

    @NonNull
    public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ViewFastScrollerBinding>inflateInternal(inflater, R.layout.view_fast_scroller, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is unattached and no parent layout parameters are
        // resolved.
        return ViewDataBinding.<ViewFastScrollerBinding>inflateInternal(inflater, R.layout.view_fast_scroller, null, false, component);
    }

    public static ViewFastScrollerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFastScrollerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from view_fast_scroller.
        return (ViewFastScrollerBinding)bind(component, view, R.layout.view_fast_scroller);
    }
}
