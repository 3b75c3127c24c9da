/*
 * Declares the binding base for the account deletion success screen. It holds the four bound child
 * views as final fields and keeps four bindable variables whose abstract setters a subclass
 * implements. Static inflate and bind methods create or attach the binding for the
 * fragment_account_deletion_successful layout. Overloads without a component argument forward to
 * the same calls with DataBindingUtil's default component, so every path ends in inflateInternal
 * or the base bind with that layout id.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessSubmissionThemeModel;
import com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful.AccountDeletionSuccessfulViewModel;

public abstract class FragmentAccountDeletionSuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final OneAppButton btnDone;
    @NonNull
    public final ImageView tvIcon;
    @NonNull
    public final TextView tvSuccessDesc;
    @NonNull
    public final TextView tvSuccessTitle;
    /**
     * These four fields are written only by subclass setters; each getter returns whatever was
     * last set, or null before any set.
     */
    @Bindable
    protected OneAppTextBtnActionBarDisplayModel mActionbarModel;
    @Bindable
    protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected AccountDeletionSuccessfulViewModel mModel;
    @Bindable
    protected AccountDeletionSuccessSubmissionThemeModel mTheme;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches; the
     * implementation in this document passes 1.
     */
    public FragmentAccountDeletionSuccessfulBinding(Object _bindingComponent, View _root,
            int _localFieldCount, OneAppButton btnDone, ImageView tvIcon, TextView tvSuccessDesc,
            TextView tvSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.tvIcon = tvIcon;
        this.tvSuccessDesc = tvSuccessDesc;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    /**
     * The subclass decides whether setting this refreshes any view; the implementation in this
     * document only stores the value.
     */
    public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    public abstract void setActionbarThemeModel(
            @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setModel(@Nullable AccountDeletionSuccessfulViewModel model);

    @Nullable
    public AccountDeletionSuccessfulViewModel getModel() {
        return mModel;
    }

    /**
     * Here the implementation in this document marks a dirty bit and requests a rebind, unlike the
     * two action bar setters.
     */
    public abstract void setTheme(@Nullable AccountDeletionSuccessSubmissionThemeModel theme);

    @Nullable
    public AccountDeletionSuccessSubmissionThemeModel getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned binding's root
     * view is not added to it.
     */
    @NonNull
    public static FragmentAccountDeletionSuccessfulBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountDeletionSuccessfulBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDeletionSuccessfulBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit component is handed to inflateInternal in place of the default one; the
        // parent is always null here.
        return ViewDataBinding.<FragmentAccountDeletionSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_successful, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDeletionSuccessfulBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountDeletionSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_account_deletion_successful, root, attachToRoot, component);
    }

    /**
     * Attaches to an already-inflated view instead of inflating. The result is cast to this type,
     * so the view is expected to be the root of fragment_account_deletion_successful.
     */
    public static FragmentAccountDeletionSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDeletionSuccessfulBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAccountDeletionSuccessfulBinding)bind(component, view, R.layout.fragment_account_deletion_successful);
    }
}
