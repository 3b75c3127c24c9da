/*
 * Exposes the views of the migration landing layout as final fields and holds five bindable models
 * (action bar display and theme, button theme, screen theme, view model) that a concrete subclass
 * turns into view updates. Callers get an instance from the static inflate or bind factories, each
 * of which hands the layout resource fragment_one_login_migration_landing to the data-binding
 * runtime. Models are then supplied through the abstract setters, and the getters return whatever
 * those setters last stored.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.migration.landing.theme.OneLoginMigrationLandingTheme;
import com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel;

/**
 * The setters are abstract; the implementation stores each value, marks it dirty and schedules a
 * rebind, while this class only holds view references and model fields.
 */
public abstract class FragmentOneLoginMigrationLandingBinding extends ViewDataBinding {

    /**
     * Every view reference is final and non-null; the implementation fills them from its mapped
     * bindings array, so the layout must contain each of these views.
     */
    @NonNull
    public final OneAppTextBtnActionBar actionBar;

    @NonNull
    public final OneAppButton btnRedeem;

    @NonNull
    public final ImageView ivIAccept;

    @NonNull
    public final ConstraintLayout layoutIAccept;

    @NonNull
    public final LinearLayout llExistingMembership;

    @NonNull
    public final ConstraintLayout lyRegisterNow;

    @NonNull
    public final TextView tvExistingMemberIncludeLabel;

    @NonNull
    public final TextView tvOneLoginAccountCreatedDesc;

    @NonNull
    public final TextView tvOneLoginAccountCreatedTitle;

    @NonNull
    public final TextView tvTNC;

    /**
     * Backing fields for the bindable variables; each stays null until its setter runs, and the
     * matching getter returns it unchanged.
     */
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

    @Bindable
    protected OneAppButtonThemeModel mBtnThemeModel;

    @Bindable
    protected OneLoginMigrationLandingTheme mThemeModel;

    @Bindable
    protected OneLoginMigrationLandingViewModel mVm;

    /**
     * _localFieldCount tells the runtime how many observable fields (here LiveData) the binding
     * may register; the view arguments are stored as given, without checks.
     */
    public FragmentOneLoginMigrationLandingBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            OneAppTextBtnActionBar actionBar,
            OneAppButton btnRedeem,
            ImageView ivIAccept,
            ConstraintLayout layoutIAccept,
            LinearLayout llExistingMembership,
            ConstraintLayout lyRegisterNow,
            TextView tvExistingMemberIncludeLabel,
            TextView tvOneLoginAccountCreatedDesc,
            TextView tvOneLoginAccountCreatedTitle,
            TextView tvTNC)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnRedeem = btnRedeem;
        this.ivIAccept = ivIAccept;
        this.layoutIAccept = layoutIAccept;
        this.llExistingMembership = llExistingMembership;
        this.lyRegisterNow = lyRegisterNow;
        this.tvExistingMemberIncludeLabel = tvExistingMemberIncludeLabel;
        this.tvOneLoginAccountCreatedDesc = tvOneLoginAccountCreatedDesc;
        this.tvOneLoginAccountCreatedTitle = tvOneLoginAccountCreatedTitle;
        this.tvTNC = tvTNC;
    }

    /**
     * Every setter accepts null, which the implementation treats as an absent model on the next
     * binding pass.
     */
    public abstract void setActionbarModel(
            @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    public abstract void setActionbarThemeModel(
            @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    public abstract void setBtnThemeModel(
            @Nullable OneAppButtonThemeModel btnThemeModel);

    public abstract void setThemeModel(
            @Nullable OneLoginMigrationLandingTheme themeModel);

    public abstract void setVm(
            @Nullable OneLoginMigrationLandingViewModel vm);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    @Nullable
    public OneAppButtonThemeModel getBtnThemeModel() {
        return mBtnThemeModel;
    }

    @Nullable
    public OneLoginMigrationLandingTheme getThemeModel() {
        return mThemeModel;
    }

    @Nullable
    public OneLoginMigrationLandingViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component and inflates with no parent, so the root's layout params
     * are not resolved against a container.
     */
    @NonNull
    public static FragmentOneLoginMigrationLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Here root supplies layout params, and attachToRoot decides whether the inflated view is
     * added to it at once.
     */
    @NonNull
    public static FragmentOneLoginMigrationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginMigrationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in inflateInternal with this layout id, which is how the
        // runtime knows to create this binding type.
        return ViewDataBinding. <FragmentOneLoginMigrationLandingBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_landing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOneLoginMigrationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding. <FragmentOneLoginMigrationLandingBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_landing, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentOneLoginMigrationLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneLoginMigrationLandingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class; the view must be the
        // root of that layout.
        return (FragmentOneLoginMigrationLandingBinding)bind(component, view, R.layout.fragment_one_login_migration_landing);
    }
}
