/*
 * Declares the empty-state notice row: one ImageView, one TextView and two @Bindable variables, an
 * empty-list item and a theme model. It also provides static inflate and bind factories tied to
 * the view_residence_latest_notice_item_empty_al layout. The setters are abstract, so the subclass
 * decides when a change reaches the views, while the getters return the stored fields.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem;
import com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel;

public abstract class ViewResidenceLatestNoticeItemEmptyAlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Holds whatever setItem stored, which may be null.
     */
    @Bindable
    protected ResidenceLatestNoticeItem.Empty mItem;
    @Bindable
    protected ResidenceLatestNoticeThemeModel mThemeModel;

    /**
     * The two views arrive already located by the subclass; this constructor only keeps the
     * references.
     */
    public ViewResidenceLatestNoticeItemEmptyAlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setItem(@Nullable ResidenceLatestNoticeItem.Empty Item);

    @Nullable
    public ResidenceLatestNoticeItem.Empty getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable ResidenceLatestNoticeThemeModel ThemeModel);

    @Nullable
    public ResidenceLatestNoticeThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Uses the default binding component; the new view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ViewResidenceLatestNoticeItemEmptyAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewResidenceLatestNoticeItemEmptyAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id, so the returned binding always matches this class's views.
        return ViewDataBinding.<ViewResidenceLatestNoticeItemEmptyAlBinding>inflateInternal(inflater,
                R.layout.view_residence_latest_notice_item_empty_al, root, attachToRoot, component);
    }

    @NonNull
    public static ViewResidenceLatestNoticeItemEmptyAlBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @ Deprecated
    @NonNull
    public static ViewResidenceLatestNoticeItemEmptyAlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewResidenceLatestNoticeItemEmptyAlBinding>inflateInternal(inflater,
                R.layout.view_residence_latest_notice_item_empty_al, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ViewResidenceLatestNoticeItemEmptyAlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResidenceLatestNoticeItemEmptyAlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general result of ViewDataBinding.bind to this binding type.
        return (ViewResidenceLatestNoticeItemEmptyAlBinding) bind(component, view, R.layout.view_residence_latest_notice_item_empty_al);
    }
}
