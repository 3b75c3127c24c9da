/*
 * Base type for the branch-detail info row: it holds the five InfoView rows of the
 * item_branch_detail_info layout and the bindable Info item. Its static methods either inflate
 * that layout or attach to an existing view, and return the matching binding. The subclass
 * supplies setItem and decides how the item drives the rows, while getItem only returns the stored
 * value.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.branch.details.model.BranchDetailListType;

public abstract class ItemBranchDetailInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final nwg.kdp.base.view.InfoView viewEmail;
    @NonNull
    public final nwg.kdp.base.view.InfoView viewLocation;
    @NonNull
    public final nwg.kdp.base.view.InfoView viewOpeningHour;
    @NonNull
    public final nwg.kdp.base.view.InfoView viewPhone;
    @NonNull
    public final nwg.kdp.base.view.InfoView viewWebsite;
    @Bindable
    protected BranchDetailListType.Info mItem;
    /**
     * The five rows arrive already located from the inflated layout and stay final for the
     * binding's lifetime; _localFieldCount goes to ViewDataBinding as the number of observable
     * fields it tracks.
     */
    public ItemBranchDetailInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, nwg.kdp.base.view.InfoView viewEmail,
        nwg.kdp.base.view.InfoView viewLocation, nwg.kdp.base.view.InfoView viewOpeningHour,
        nwg.kdp.base.view.InfoView viewPhone, nwg.kdp.base.view.InfoView viewWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewEmail = viewEmail;
        this.viewLocation = viewLocation;
        this.viewOpeningHour = viewOpeningHour;
        this.viewPhone = viewPhone;
        this.viewWebsite = viewWebsite;
    }
    public abstract void setItem(@Nullable nwg.kdp.branch.details.model.BranchDetailListType.Info item);
    @Nullable
    public BranchDetailListType.Info getItem() {
        // Returns null until setItem has run, and again after setItem(null).
        return mItem;
    }
    @NonNull
    public static ItemBranchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return (ItemBranchDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_info, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemBranchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBranchDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_branch_detail_info, root, attachToRoot, bindingComponent);
    }
    public static ItemBranchDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBranchDetailInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_branch_detail_info; a view from
        // another layout fails it.
        return (ItemBranchDetailInfoBinding)bind(bindingComponent, view, nwg.kdp.merchant.R.layout.item_branch_detail_info);
    }
}
