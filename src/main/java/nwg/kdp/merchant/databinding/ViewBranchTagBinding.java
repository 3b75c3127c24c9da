/*
 * Declares the typed binding for the branch tag layout. It holds the container, an icon view and
 * the tag text view, plus a bindable header item that subclasses set through setItem. Static
 * inflate and bind methods reach ViewDataBinding with the view_branch_tag layout, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.merchant.R;

public abstract class ViewBranchTagBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imgKdollar;
    @NonNull
    public final TextView tvTag;
    /**
     * Set through the subclass's setItem and null until then; getItem returns it as is.
     */
    @Bindable
    protected KDPFormattedMerchantDetail.Header mItem;

    public ViewBranchTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView imgKdollar
        , TextView tvTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgKdollar = imgKdollar;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable KDPFormattedMerchantDetail.Header item);

    @Nullable
    public KDPFormattedMerchantDetail.Header getItem() {
        return mItem;
    }

    @NonNull
    public static ViewBranchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBranchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view; with
     * true, the view is also added to root.
     */
    @Deprecated
    @NonNull
    public static ViewBranchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBranchTagBinding>inflateInternal(inflater, R.layout.view_branch_tag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBranchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied and the view is left
        // detached.
        return ViewDataBinding.<ViewBranchTagBinding>inflateInternal(inflater, R.layout.view_branch_tag, null, false, component);
    }

    public static ViewBranchTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBranchTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_branch_tag.
        return (ViewBranchTagBinding)bind(component, view, R.layout.view_branch_tag);
    }
}
