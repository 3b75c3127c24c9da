/*
 * Base type for the description row of branch details: it holds the WebView of the
 * item_branch_detail_info_desc layout. Its static methods either inflate that layout or attach to
 * an existing view. It declares no bindable variable, so the binding itself puts no content into
 * wv.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBranchDetailInfoDescBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.webkit.WebView wv;
    /**
     * wv arrives already located from the inflated layout and, being final, stays the same view
     * for the binding's lifetime.
     */
    public ItemBranchDetailInfoDescBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.webkit.WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }
    @NonNull
    public static ItemBranchDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return (ItemBranchDetailInfoDescBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_info_desc, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailInfoDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBranchDetailInfoDescBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_info_desc, root, attachToRoot, bindingComponent);
    }
    public static ItemBranchDetailInfoDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBranchDetailInfoDescBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_branch_detail_info_desc.
        return (ItemBranchDetailInfoDescBinding)bind(bindingComponent, view, nwg.kdp.merchant.R.layout.item_branch_detail_info_desc);
    }
}
