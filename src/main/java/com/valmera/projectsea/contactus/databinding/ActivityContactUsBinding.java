/*
 * Declares the binding for the contact-us activity layout: the two views callers reach directly,
 * three bindable models, and static helpers that inflate or bind that layout. The setters are
 * abstract, so the concrete subclass decides how a new value marks the binding dirty, and the
 * getters just return the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding with the activity_contact_us layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel;

/**
 * This class holds information from the view corresponding to activity_contact_us.xml
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {


    /**
     * Both views are handed in by the subclass constructor from its mapped view array and never
     * change afterwards.
     */
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final FragmentContainerView fcContainer;

    /**
     * The subclass reads these three fields in its bind pass; they stay null until a setter runs,
     * and the getters return that null.
     */
    @Bindable
    protected ContactUsThemeModel mTheme;

    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    public ActivityContactUsBinding(Object bindingComponent, View root, int localFieldCount,
        OneAppActionBar actionBar, FragmentContainerView fcContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.fcContainer = fcContainer;
    }

    public abstract void setTheme(@Nullable ContactUsThemeModel theme);

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public ContactUsThemeModel getTheme() {
        return mTheme;
    }

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.contactus.R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, the same as the four-argument form with a
        // null root and false.
        return ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.contactus.R.layout.activity_contact_us, null, false, bindingComponent);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_contact_us; through this module's
        // mapper, a root with any other tag throws instead.
        return (ActivityContactUsBinding) ViewDataBinding.bind(bindingComponent, view, com.valmera.projectsea.contactus.R.layout.activity_contact_us);
    }
}
