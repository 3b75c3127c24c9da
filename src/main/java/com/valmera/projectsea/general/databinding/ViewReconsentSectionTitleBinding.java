/*
 * Base type for the view_reconsent_section_title layout. It exposes its title container and title
 * text view and has no bindable variables. The static inflate and bind methods create the binding
 * for that layout id through the ViewDataBinding helpers.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;

public abstract class ViewReconsentSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llConsentTitle;
    @NonNull
    public final TextView tvConsentTitle;

    /**
     * The subclass supplies both views from its mapped slots.
     */
    public ViewReconsentSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConsentTitle, TextView tvConsentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llConsentTitle = llConsentTitle;
        this.tvConsentTitle = tvConsentTitle;
    }

    @NonNull
    public static ViewReconsentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ViewReconsentSectionTitleBinding>inflateInternal(inflater, R.layout.view_reconsent_section_title, root, attachToRoot, component);
    }
    @NonNull
    public static ViewReconsentSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReconsentSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return ViewDataBinding.<ViewReconsentSectionTitleBinding>inflateInternal(inflater, R.layout.view_reconsent_section_title, null, false, component);
    }
    public static ViewReconsentSectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReconsentSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_reconsent_section_title.
        return (ViewReconsentSectionTitleBinding)bind(component, view, R.layout.view_reconsent_section_title);
    }
}
