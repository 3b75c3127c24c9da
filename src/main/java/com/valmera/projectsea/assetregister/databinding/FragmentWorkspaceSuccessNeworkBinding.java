/*
 * Declares the view references and two bindable action bar models for the
 * fragment_workspace_success_nework layout, plus static factories that inflate or bind that
 * layout. Subclasses implement the two setters and do the view updates, while the getters only
 * return the stored fields. Every factory ends in ViewDataBinding with this layout id, so the
 * object returned is whichever binding the library maps to the layout.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;

public abstract class FragmentWorkspaceSuccessNeworkBinding extends ViewDataBinding {
    @NonNull
    public final OneAppActionBar actionBar;
    @NonNull
    public final MaterialButton btnDone;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;
    @Bindable
    protected OneAppActionBarThemeModel mActionbarThemeModel;
    @Bindable
    protected OneAppActionBarDisplayModel mActionbarModel;

    /**
     * Each view reference is stored once and never reassigned. The local field count tells the
     * base class how many observable fields to track.
     */
    public FragmentWorkspaceSuccessNeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OneAppActionBar actionBar, MaterialButton btnDone, ImageView ivIcon, TextView tvDesc,
        TextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btnDone = btnDone;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * This is abstract so the subclass can set its dirty bit and schedule a rebind along with
     * storing the value.
     */
    public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

    @Nullable
    public OneAppActionBarThemeModel getActionbarThemeModel() {
        return mActionbarThemeModel;
    }

    public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

    @Nullable
    public OneAppActionBarDisplayModel getActionbarModel() {
        return mActionbarModel;
    }

    /**
     * attachToRoot is passed on unchanged. When it is false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentWorkspaceSuccessNeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkspaceSuccessNeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkspaceSuccessNeworkBinding>inflateInternal(inflater, R.layout.fragment_workspace_success_nework, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentWorkspaceSuccessNeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkspaceSuccessNeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWorkspaceSuccessNeworkBinding>inflateInternal(inflater, R.layout.fragment_workspace_success_nework, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from this layout, and the cast assumes the library
     * returns a binding of this type.
     */
    public static FragmentWorkspaceSuccessNeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkspaceSuccessNeworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWorkspaceSuccessNeworkBinding)bind(component, view, R.layout.fragment_workspace_success_nework);
    }
}
