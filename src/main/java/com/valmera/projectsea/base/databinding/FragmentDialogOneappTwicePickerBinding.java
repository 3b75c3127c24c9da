/*
 * Declares the typed binding for the twice-picker dialog layout. It exposes a Material confirm
 * button, an indicator, a title and two wheel pickers, and it has two bindable variables, a
 * display model and a theme model, with no view model. A concrete subclass implements the two
 * setters. The static inflate and bind methods load this layout or attach to an existing view of
 * it and return the binding; the overloads without a component pass the default component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerDisplayModel;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerThemeModel;

public abstract class FragmentDialogOneappTwicePickerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerFirst;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerSecond;
    /**
     * The subclass setters keep these fields current. The getters return them unchanged, which is
     * null until a setter runs.
     */
    @Bindable
    protected OneAppTwicePickerDisplayModel mModel;
    @Bindable
    protected OneAppTwicePickerThemeModel mTheme;

    public FragmentDialogOneappTwicePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnConfirm
        , android.widget.ImageView ivIndicator
        , android.widget.TextView tvTitle
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerFirst
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerSecond
    ) {
        // The local field count passed in sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
        this.wheelPickerFirst = wheelPickerFirst;
        this.wheelPickerSecond = wheelPickerSecond;
    }
    /**
     * Setting a model is expected to schedule a rebind, not to update the views immediately.
     */
    public abstract void setModel(@Nullable OneAppTwicePickerDisplayModel Model);
    @Nullable
    public OneAppTwicePickerDisplayModel getModel() {
        return mModel;
    }
    public abstract void setTheme(@Nullable OneAppTwicePickerThemeModel Theme);
    @Nullable
    public OneAppTwicePickerThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static FragmentDialogOneappTwicePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root when attachToRoot is true. When it is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogOneappTwicePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The result has no parent, so the caller attaches its root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogOneappTwicePickerBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view hierarchy of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogOneappTwicePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding for it, using the given
        // component for custom adapters.
        return androidx.databinding.ViewDataBinding.<FragmentDialogOneappTwicePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_twice_picker, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDialogOneappTwicePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDialogOneappTwicePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_twice_picker, null, false, component);
    }
    @Deprecated
    public static FragmentDialogOneappTwicePickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds with this layout's id and casts the returned binding to this type.
        return (FragmentDialogOneappTwicePickerBinding)bind(component, view, R.layout.fragment_dialog_oneapp_twice_picker);
    }
}
