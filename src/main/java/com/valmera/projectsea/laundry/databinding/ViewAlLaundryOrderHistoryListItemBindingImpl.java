/*
 * Fills one order history row from an Item: the order number, collection time and payment amount
 * come from the item, and fixed text keys label the collection time, the cash payment and the
 * total. setItem sets dirty bit 0x1, and invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the lock, applies the fonts and fixed labels
 * only on 0x2, and applies item text whenever 0x1 or 0x2 is set. The static table registers two
 * id-only views, so mapBindings can place them after the bound ones.
 */
package com.valmera.projectsea.laundry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem;

public class ViewAlLaundryOrderHistoryListItemBindingImpl extends ViewAlLaundryOrderHistoryListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // cl_total and vDivider have ids but no binding expressions. Registering them puts them at
        // indexes 7 and 8, after the root at 0 and the six bound views at 1 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_total, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewAlLaundryOrderHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root, the six bound text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryOrderHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index-to-view order is: 1 order number, 2 collection-time title, 3 collection time,
        // 4 cash label, 5 total label, 6 amount. These must match the parameter order of the
        // parent constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // Only views located by binding tag have that tag cleared. clTotal and vDivider were found
        // by id, so they are left untouched.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCollectionTime.setTag(null);
        this.tvCollectionTimeTitle.setTag(null);
        this.tvOrderno.setTag(null);
        this.tvPayByCash.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both the style block and the content block, because the
                // content mask 0x3 contains it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ALLaundryOrderHistoryListItem.Item) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ALLaundryOrderHistoryListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayCollectionTime = null;
        String orderNo = null;
        String payment = null;
        ALLaundryOrderHistoryListItem.Item item = mItem;
        FontBase subHeading = null;
        FontBase body2 = null;
        FontBase heading3 = null;
        FontBase style2Body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all three strings stay null and are still passed to
                // setAppPatchText below, so the row does not keep the text of a previously bound
                // item.
                if (item != null) {
                    // read item.getDisplayCollectionTime()
                    displayCollectionTime = item.getDisplayCollectionTime();
                    // read item.getOrderNo()
                    orderNo = item.getOrderNo();
                    // read item.getPayment()
                    payment = item.getPayment();
                }
        }
        // These four fonts are read only on a full refresh, because they do not depend on the
        // item.
        if ((dirtyFlags & 0x2L) != 0) {
                subHeading = Style1.INSTANCE.getSubHeading();
                body2 = Style1.INSTANCE.getBody2();
                heading3 = Style1.INSTANCE.getHeading3();
                style2Body2 = Style2.INSTANCE.getBody2();
        }

        // The titles are fixed keys, not item data, so they are set together with the fonts and
        // are not touched again when only setItem runs.
        if ((dirtyFlags & 0x2L) != 0) {
                LayoutUtilKt.setFontBase(this.tvAmount, heading3);
                LayoutUtilKt.setFontBase(this.tvCollectionTime, style2Body2);
                LayoutUtilKt.setFontBase(this.tvCollectionTimeTitle, style2Body2);
            LayoutUtilKt.setAppPatchText(this.tvCollectionTimeTitle, "v4_al_resi_laundry_order_history_list_time_title", null);
                LayoutUtilKt.setFontBase(this.tvOrderno, heading3);
                LayoutUtilKt.setFontBase(this.tvPayByCash, body2);
            LayoutUtilKt.setAppPatchText(this.tvPayByCash, "v4_al_resi_laundry_order_history_list_payment_method_cash", null);
                LayoutUtilKt.setFontBase(this.tvTotal, subHeading);
            LayoutUtilKt.setAppPatchText(this.tvTotal, "v4_al_resi_laundry_order_history_list_amount_title", null);
        }
        // Example: setItem alone gives dirtyFlags 0x1. That skips the style block, and only the
        // amount, collection time and order number are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                LayoutUtilKt.setAppPatchText(this.tvAmount, payment, null);
                LayoutUtilKt.setAppPatchText(this.tvCollectionTime, displayCollectionTime, null);
                LayoutUtilKt.setAppPatchText(this.tvOrderno, orderNo, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
