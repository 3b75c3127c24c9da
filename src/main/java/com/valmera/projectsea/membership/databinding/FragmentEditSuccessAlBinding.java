/*
 * Holds typed references to the four views of the fragment_edit_success_al layout and four
 * bindable variables (model, subtitle, theme, title), and offers static inflate and bind entry
 * points that create a binding for that layout. The setters are abstract, so a concrete subclass
 * decides how each variable change reaches the views. The getters return the last value stored, or
 * null before any set.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.success.EditSuccessALViewModel;
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel;

public abstract class FragmentEditSuccessAlBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnDone;
    @NonNull
    public final ImageView tvIcon;
    @NonNull
    public final TextView tvSuccessDesc;
    @NonNull
    public final TextView tvSuccessTitle;
    @Bindable
    protected EditSuccessALViewModel mModel;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected PersonalInfoThemeModel mTheme;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking; the view arguments must be the instances found in the inflated layout.
     */
    public FragmentEditSuccessAlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OneAppButton btnDone, ImageView tvIcon, TextView tvSuccessDesc, TextView tvSuccessTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.tvIcon = tvIcon;
        this.tvSuccessDesc = tvSuccessDesc;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @NonNull
    public static FragmentEditSuccessAlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the process-wide default binding component; a caller-supplied component is
        // available only through the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditSuccessAlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the root comes back detached and the caller
        // must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditSuccessAlBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_success_al, null
                , false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEditSuccessAlBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_success_al, root
                , attachToRoot, component);
    }

    public static FragmentEditSuccessAlBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditSuccessAlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_edit_success_al, because the base bind
        // resolves the binding by that layout id.
        return (FragmentEditSuccessAlBinding) bind(component, view, R.layout.fragment_edit_success_al);
    }

    @Nullable
    public EditSuccessALViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable EditSuccessALViewModel model);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public PersonalInfoThemeModel getTheme() {
        return mTheme;
    }

    public abstract void setTheme(@Nullable PersonalInfoThemeModel theme);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);
}
