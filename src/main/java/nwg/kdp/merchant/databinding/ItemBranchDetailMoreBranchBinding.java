/*
 * Base type for the "more branches" row: it holds a RecyclerView, a see-all text and a title text
 * from the item_branch_detail_more_branch layout. Its static methods either inflate that layout or
 * attach to an existing view. It declares no bindable variable, so whatever fills the list or the
 * texts does so through these fields.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBranchDetailMoreBranchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvSeeAll;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The three views arrive already located from the inflated layout and, being final, stay the
     * same views for the binding's lifetime.
     */
    public ItemBranchDetailMoreBranchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv,
        android.widget.TextView tvSeeAll, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemBranchDetailMoreBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchDetailMoreBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailMoreBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return (ItemBranchDetailMoreBranchBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_more_branch, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailMoreBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBranchDetailMoreBranchBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_more_branch, root, attachToRoot, bindingComponent);
    }
    public static ItemBranchDetailMoreBranchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBranchDetailMoreBranchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_branch_detail_more_branch.
        return (ItemBranchDetailMoreBranchBinding)bind(bindingComponent, view, nwg.kdp.merchant.R.layout.item_branch_detail_more_branch);
    }
}
