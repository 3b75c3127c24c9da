/*
 * Declares the typed binding for the twice-birthday-picker dialog layout. It holds final
 * references to the layout's confirm button, indicator, title and two wheel pickers, plus three
 * bindable variables: a display model, a theme model and a view model. A concrete subclass
 * implements the setters for those variables. The static inflate and bind methods load the layout
 * or attach to an existing view and return its binding; the overloads without a component pass the
 * default component to the deprecated overloads that take one.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogOneappTwiceBirthdayPickerBinding extends ViewDataBinding {
    @NonNull
    public final com.valmera.projectsea.base.ui.button.OneAppButton btnConfirm;
    @NonNull
    public final android.widget.ImageView ivIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerFirst;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker wheelPickerSecond;
    /**
     * These fields are written only by the subclass setters. The getters below return the last
     * value set, or null before any set.
     */
    @Bindable
    protected com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel mModel;
    @Bindable
    protected com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel mTheme;
    @Bindable
    protected com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel mVm;

    public FragmentDialogOneappTwiceBirthdayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.base.ui.button.OneAppButton btnConfirm
        , android.widget.ImageView ivIndicator
        , android.widget.TextView tvTitle
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerFirst
        , com.aigestudio.wheelpicker.WheelPicker wheelPickerSecond
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The concrete binding
        // passes 1, for its single LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
        this.wheelPickerFirst = wheelPickerFirst;
        this.wheelPickerSecond = wheelPickerSecond;
    }
    /**
     * An implementation stores the model, marks it dirty and schedules a rebind instead of
     * updating views at once.
     */
    public abstract void setModel(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel Model);
    @Nullable
    public com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerDisplayModel getModel() {
        return mModel;
    }
    public abstract void setVm(@Nullable com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel Vm);
    @Nullable
    public com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTwiceBirthdayPickerBottomSheetViewModel getVm() {
        return mVm;
    }
    public abstract void setTheme(@Nullable com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel Theme);
    @Nullable
    public com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerThemeModel getTheme() {
        return mTheme;
    }
    @NonNull
    public static FragmentDialogOneappTwiceBirthdayPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogOneappTwiceBirthdayPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogOneappTwiceBirthdayPickerBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view hierarchy of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogOneappTwiceBirthdayPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is the DataBindingComponent that supplies custom adapters, or null.
        // inflateInternal inflates this layout and returns its binding.
        return androidx.databinding.ViewDataBinding.<FragmentDialogOneappTwiceBirthdayPickerBinding>inflateInternal(inflater, com.valmera.projectsea.base.R.layout.fragment_dialog_oneapp_twice_birthday_picker, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDialogOneappTwiceBirthdayPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the layout's own root parameters are
        // applied without a container.
        return androidx.databinding.ViewDataBinding.<FragmentDialogOneappTwiceBirthdayPickerBinding>inflateInternal(inflater, com.valmera.projectsea.base.R.layout.fragment_dialog_oneapp_twice_birthday_picker, null, false, component);
    }
    @Deprecated
    public static FragmentDialogOneappTwiceBirthdayPickerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // binding type.
        return (FragmentDialogOneappTwiceBirthdayPickerBinding)bind(component, view, com.valmera.projectsea.base.R.layout.fragment_dialog_oneapp_twice_birthday_picker);
    }
}
