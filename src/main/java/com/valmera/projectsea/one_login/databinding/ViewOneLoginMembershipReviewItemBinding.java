/*
 * Typed handle for a membership review item layout, holding a card-face image plus status and
 * title texts. It also declares two bindable values, the item to show and its theme. A subclass
 * implements the setters, and the getters return the stored fields unchanged. The static inflate
 * and bind overloads all target the same layout resource; the shorter ones pass DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItem;
import com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewItemTheme;

public abstract class ViewOneLoginMembershipReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivCardFace;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last item passed to setItem; null until one is set.
     */
    @Bindable
    protected OneLoginMembershipReviewItem mItem;
    /**
     * Last theme passed to setThemeModel; null until one is set.
     */
    @Bindable
    protected OneLoginMembershipReviewItemTheme mThemeModel;

    /**
     * The three views are matched by position, so a subclass must pass them in this order.
     */
    public ViewOneLoginMembershipReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView ivCardFace, TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardFace = ivCardFace;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
    /**
     * A subclass supplies how the item is stored and when the views update.
     */
    public abstract void setItem(@Nullable OneLoginMembershipReviewItem Item);
    @Nullable
    public OneLoginMembershipReviewItem getItem() {
        return mItem;
    }
    /**
     * A subclass supplies how the theme is stored and when the views update.
     */
    public abstract void setThemeModel(@Nullable OneLoginMembershipReviewItemTheme ThemeModel);
    @Nullable
    public OneLoginMembershipReviewItemTheme getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewOneLoginMembershipReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses the parent only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneLoginMembershipReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewOneLoginMembershipReviewItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginMembershipReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path uses this one layout id, so a view given to bind must come
        // from this layout.
        return ViewDataBinding.<ViewOneLoginMembershipReviewItemBinding>inflateInternal(inflater, R.layout.view_one_login_membership_review_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneLoginMembershipReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOneLoginMembershipReviewItemBinding>inflateInternal(inflater, R.layout.view_one_login_membership_review_item, null, false, component);
    }
    @Deprecated
    public static ViewOneLoginMembershipReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The untyped result of ViewDataBinding.bind is cast to this type.
        return (ViewOneLoginMembershipReviewItemBinding)bind(component, view, R.layout.view_one_login_membership_review_item);
    }
}
