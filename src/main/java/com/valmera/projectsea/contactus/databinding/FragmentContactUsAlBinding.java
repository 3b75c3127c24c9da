/*
 * Declares the binding for the fragment_contact_us_al layout: eight views exposed as final fields,
 * two bindable action bar models, and static inflate and bind helpers. The setters are abstract
 * and are implemented by the subclass, and the getters return the protected fields as they stand.
 * All inflate and bind overloads end in ViewDataBinding with R.layout.fragment_contact_us_al.
 * Those without a component argument first fetch DataBindingUtil's default component.
 */
package com.valmera.projectsea.contactus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.contactus.R;

/**
 * This class holds information from the view corresponding to fragment_contact_us_al.xml
 */
public abstract class FragmentContactUsAlBinding extends ViewDataBinding {


    /**
     * The image view and seven text views are supplied once by the subclass constructor, in this
     * constructor's parameter order, not in the order they sit in the subclass's mapped array.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLeasingEmail;
    @NonNull
    public final TextView tvLeasingPhone;
    @NonNull
    public final TextView tvLeasingTitle;
    @NonNull
    public final TextView tvOfficeEmail;
    @NonNull
    public final TextView tvOfficePhone;
    @NonNull
    public final TextView tvOfficeTitle;

    /**
     * These two models only hold what the setters store; the getters return them unchanged, and
     * they are null until set.
     */
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    public FragmentContactUsAlBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivImage, TextView tvDesc, TextView tvLeasingEmail, TextView tvLeasingPhone,
        TextView tvLeasingTitle, TextView tvOfficeEmail, TextView tvOfficePhone,
        TextView tvOfficeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvLeasingEmail = tvLeasingEmail;
        this.tvLeasingPhone = tvLeasingPhone;
        this.tvLeasingTitle = tvLeasingTitle;
        this.tvOfficeEmail = tvOfficeEmail;
        this.tvOfficePhone = tvOfficePhone;
        this.tvOfficeTitle = tvOfficeTitle;
    }

    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @NonNull
    public static FragmentContactUsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactUsAlBinding inflate(@NonNull LayoutInflater inflater) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, the same as the four-argument form with a null root and
        // false.
        return inflate(inflater, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentContactUsAlBinding>inflateInternal(inflater, R.layout.fragment_contact_us_al, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentContactUsAlBinding>inflateInternal(inflater, R.layout.fragment_contact_us_al, null, false, bindingComponent);
    }

    public static FragmentContactUsAlBinding bind(@NonNull View view) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, bindingComponent);
    }

    @Deprecated
    public static FragmentContactUsAlBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast succeeds only when the
        // returned binding is for fragment_contact_us_al.
        return (FragmentContactUsAlBinding)bind(bindingComponent, view, R.layout.fragment_contact_us_al);
    }
}
