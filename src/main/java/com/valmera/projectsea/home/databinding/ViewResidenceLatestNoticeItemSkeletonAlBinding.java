/*
 * Declares the skeleton notice row: a skeleton item and a theme model held as @Bindable fields,
 * plus static inflate and bind factories for the view_residence_latest_notice_item_skeleton_al
 * layout. It declares no view fields, so any views are kept by the subclass. The setters are
 * abstract, and the getters return the stored fields.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel;

public abstract class ViewResidenceLatestNoticeItemSkeletonAlBinding extends ViewDataBinding {
    @Bindable
    protected ResidenceLatestNoticeItem.Skeleton mItem;
    @Bindable
    protected ResidenceLatestNoticeThemeModel mThemeModel;

    /**
     * Only forwards the component, root view and local field count; no views are passed in.
     */
    public ViewResidenceLatestNoticeItemSkeletonAlBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ResidenceLatestNoticeItem.Skeleton Item);

    /**
     * Returns the stored item, which may be null.
     */
    @Nullable
    public ResidenceLatestNoticeItem.Skeleton getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable ResidenceLatestNoticeThemeModel ThemeModel);

    @Nullable
    public ResidenceLatestNoticeThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot are passed through unchanged.
     */
    @NonNull
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id, so the result always matches this binding type.
        return ViewDataBinding.<ViewResidenceLatestNoticeItemSkeletonAlBinding>inflateInternal(inflater,
                R.layout.view_residence_latest_notice_item_skeleton_al, root, attachToRoot,
                component);
    }

    @NonNull
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @ Deprecated
    @NonNull
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewResidenceLatestNoticeItemSkeletonAlBinding>inflateInternal(inflater,
                R.layout.view_residence_latest_notice_item_skeleton_al, null, false, component);
    }

    /**
     * Binds to a view of this layout that already exists instead of inflating a new one.
     */
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResidenceLatestNoticeItemSkeletonAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general result of ViewDataBinding.bind to this binding type.
        return (ViewResidenceLatestNoticeItemSkeletonAlBinding) bind(component, view, R.layout.view_residence_latest_notice_item_skeleton_al);
    }
}
