/*
 * Gives typed access to four views of the empty fingerprint landing layout: a new-fingerprint
 * button, a guideline, an image and a text view. It declares no bindable variable, so it only
 * exposes views, and any content or listeners are applied through the public fields. Inflation and
 * binding go through static factories that supply DataBindingUtil's default component to
 * deprecated overloads. Those call ViewDataBinding with layout
 * view_al_manage_finger_print_landing_empty.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlManageFingerPrintLandingEmptyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNewFingerPrint;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivFingerPrint;
    @NonNull
    public final android.widget.TextView tvFingerPrint;

    /**
     * The four views arrive in the order button, guideline, image, text, and are stored as final
     * fields.
     */
    public ViewAlManageFingerPrintLandingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNewFingerPrint
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivFingerPrint
        , android.widget.TextView tvFingerPrint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewFingerPrint = btnNewFingerPrint;
        this.guideline = guideline;
        this.ivFingerPrint = ivFingerPrint;
        this.tvFingerPrint = tvFingerPrint;
    }
    @NonNull
    public static ViewAlManageFingerPrintLandingEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root; false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlManageFingerPrintLandingEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the root view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAlManageFingerPrintLandingEmptyBinding bind(@NonNull View view) {
        // Resolves to the two-argument bind of this class with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlManageFingerPrintLandingEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlManageFingerPrintLandingEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_manage_finger_print_landing_empty, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewAlManageFingerPrintLandingEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlManageFingerPrintLandingEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_manage_finger_print_landing_empty, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewAlManageFingerPrintLandingEmptyBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // ViewDataBinding's bind is keyed by this layout id; the result is cast to this binding
        // type.
        return (ViewAlManageFingerPrintLandingEmptyBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_manage_finger_print_landing_empty);
    }
}
