/*
 * Fills the header row. Both titles get the subheading font and fixed text keys once, on the full
 * refresh the constructor starts through invalidateAll. The use-before title is shown or hidden
 * from the item. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears them under the lock. It checks each bit against the views that bit drives,
 * so a later item change only touches that title's visibility.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class ViewKdpTopupItemHeaderBindingImpl extends ViewKdpTopupItemHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The separator has no bound expression, so it is found by its id and stored at index 3
        // rather than found by a binding tag. For that reason the constructor below does not clear
        // its tag.
        sViewsWithIds.put(R.id.separator, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpTopupItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root [0], the two titles [1] and [2], and the separator [3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewKdpTopupItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKDollar.setTag(null);
        this.tvUseBefore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value to the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known, and any other id returns false without changing
        // anything.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase textMemberKdBreakdownListTopUpTitleTvUseBeforeGetSubHeading = null;
        boolean itemIsTopUpShowUseBefore = false;

        // Example: setItem(x) with x.isTopUpShowUseBefore() false leaves bits 0x1. 0x3 matches, so
        // false is read and passed to setIsVisible for the use-before title, while 0x2 does not
        // match and the fonts and texts stay. A null item also passes false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.isTopUpShowUseBefore()
                    itemIsTopUpShowUseBefore = item.isTopUpShowUseBefore();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                textMemberKdBreakdownListTopUpTitleTvUseBeforeGetSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollar, textMemberKdBreakdownListTopUpTitleTvUseBeforeGetSubHeading);
            // The titles use fixed text keys rather than values from the item, so they are set
            // only on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKDollar, "v4_kdp_member_kd_breakdown_list_topped_up_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUseBefore, textMemberKdBreakdownListTopUpTitleTvUseBeforeGetSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvUseBefore, "v4_kdp_member_kd_breakdown_list_use_before_title", null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setIsVisible(this.tvUseBefore, itemIsTopUpShowUseBefore);
        }
    }
    /**
     * Starts as all ones and is overwritten by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
