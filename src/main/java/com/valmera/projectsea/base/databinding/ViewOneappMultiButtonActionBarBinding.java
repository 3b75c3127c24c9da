/*
 * Declares the views of a multi-button action bar layout (a left container, a right container, a
 * title text and a background) plus one bindable title style, and provides static inflate and bind
 * entry points. The subclass styles the title from mTitleStyle. The containers and the background
 * have no bound values and are exposed so code can fill or change them directly. Every entry point
 * resolves to the view_oneapp_multi_button_action_bar layout and casts the result to this type.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar;

public abstract class ViewOneappMultiButtonActionBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionBarLeftContainer;
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final LinearLayout actionRightContainer;
    @NonNull
    public final View background;
    /**
     * Title style last passed to setTitleStyle; getTitleStyle returns it as is, and it is null
     * before any call.
     */
    @Bindable
    protected OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title mTitleStyle;

    public abstract void setTitleStyle(@Nullable OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title title);

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * fields are tracked.
     */
    public ViewOneappMultiButtonActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionBarLeftContainer2, TextView actionBarTitle2, LinearLayout actionRightContainer2, View background2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLeftContainer = actionBarLeftContainer2;
        this.actionBarTitle = actionBarTitle2;
        this.actionRightContainer = actionRightContainer2;
        this.background = background2;
    }

    @Nullable
    public OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title getTitleStyle() {
        return this.mTitleStyle;
    }

    @NonNull
    public static ViewOneappMultiButtonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneappMultiButtonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOneappMultiButtonActionBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_multi_button_action_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOneappMultiButtonActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneappMultiButtonActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller adds the root view.
        return (ViewOneappMultiButtonActionBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_multi_button_action_bar, null, false, component);
    }

    public static ViewOneappMultiButtonActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneappMultiButtonActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return (ViewOneappMultiButtonActionBarBinding) ViewDataBinding.bind(component, view, R.layout.view_oneapp_multi_button_action_bar);
    }
}
