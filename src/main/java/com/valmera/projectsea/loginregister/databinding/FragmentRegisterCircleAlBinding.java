/*
 * Binding type for the fragment_register_circle_al layout, exposing its single
 * FragmentContainerView and a bindable RegisterCircleTheme. Every static inflate and bind overload
 * resolves to ViewDataBinding with that one layout id. When the caller gives no binding component,
 * DataBindingUtil's default is filled in. A concrete subclass supplies setThemeModel, so how a new
 * theme reaches the views is decided there.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.ui.theme.RegisterCircleTheme;

@SuppressWarnings("unchecked")
public abstract class FragmentRegisterCircleAlBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps out of the layout, and
     * never reassigned afterwards.
     */
    @NonNull
    public final FragmentContainerView fcContainer;

    /**
     * Holds the last theme given to the subclass setter; getThemeModel returns it as is, and it
     * stays null until a theme is set.
     */
    @Bindable
    protected RegisterCircleTheme mThemeModel;

    public FragmentRegisterCircleAlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView fcContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcContainer = fcContainer;
    }

    public abstract void setThemeModel(@Nullable RegisterCircleTheme themeModel);

    @Nullable
    public RegisterCircleTheme getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static FragmentRegisterCircleAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument overload, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterCircleAlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCircleAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterCircleAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_al, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCircleAlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentRegisterCircleAlBinding>inflateInternal(inflater, R.layout.fragment_register_circle_al, null, false, component);
    }

    public static FragmentRegisterCircleAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterCircleAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_register_circle_al, the
        // layout id handed to ViewDataBinding.bind.
        return (FragmentRegisterCircleAlBinding)bind(component, view, R.layout.fragment_register_circle_al);
    }
}
