/*
 * Declares the typed handle for the connected-button layout: a constraint layout, a status text
 * view, and one bindable display model whose setter a subclass implements. Every static inflate
 * and bind overload leads to ViewDataBinding's inflateInternal or bind with the same layout
 * resource. The shorter overloads pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.one_login.databinding;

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

import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel;

public abstract class ViewOneLoginConnectedButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvStatus;
    /**
     * Holds the model last given to setModel; getModel returns it unchanged, so it is null until a
     * model is set.
     */
    @Bindable
    protected OneLoginConnectedButtonDisplayModel mModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0 and the two
     * views it took from its binding slots.
     */
    public ViewOneLoginConnectedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvStatus = tvStatus;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * change on the next executeBindings rather than inside this call.
     */
    public abstract void setModel(@Nullable OneLoginConnectedButtonDisplayModel Model);
    @Nullable
    public OneLoginConnectedButtonDisplayModel getModel() {
        return mModel;
    }
    @NonNull
    public static ViewOneLoginConnectedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses the parent only for
        // layout params and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneLoginConnectedButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewOneLoginConnectedButtonBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginConnectedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOneLoginConnectedButtonBinding>inflateInternal(inflater, R.layout.view_one_login_connected_button, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginConnectedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOneLoginConnectedButtonBinding>inflateInternal(inflater, R.layout.view_one_login_connected_button, null, false, component);
    }
    @Deprecated
    public static ViewOneLoginConnectedButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The untyped result of ViewDataBinding.bind is cast to this type.
        return (ViewOneLoginConnectedButtonBinding)bind(component, view, R.layout.view_one_login_connected_button);
    }
}
