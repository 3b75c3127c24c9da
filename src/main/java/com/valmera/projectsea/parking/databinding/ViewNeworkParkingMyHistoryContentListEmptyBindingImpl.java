/*
 * Connects a ConstraintLayout holding one image view and one text view to a
 * NeworkParkingMyHistoryContentListItem.Empty value. setItem or setVariable stores the value, sets
 * a dirty bit and asks for a rebind. executeBindings later copies and clears the dirty bits under
 * the object lock, then pushes the item's image and message into ivImage and tvTitle. A full
 * invalidation, which the constructor requests once, also applies the Style1 body2 font; setItem
 * alone never reapplies it.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewNeworkParkingMyHistoryContentListEmptyBindingImpl extends ViewNeworkParkingMyHistoryContentListEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view of this layout is located by id, so mapBindings fills all three slots
     * from the view tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewNeworkParkingMyHistoryContentListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: slot 0 is the root ConstraintLayout, 1 the ImageView and
        // 2 the TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewNeworkParkingMyHistoryContentListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the array is built, and setRootTag then links this
        // binding to root so it can be found again from that view.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit; invalidateAll narrows that to the
        // full-rebind bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already falls inside the 0x3 mask, so the
                // item values are re-read along with the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Empty Item) {
        // A null item is allowed; executeBindings then passes a null message and a null image to
        // the views. Observers of BR.item are notified before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter running during this pass
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMsg = null;
        com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem.Empty item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the item is
        // re-read, while 0x1 & 0x2 is 0 and the font step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.msg
                    itemMsg = item.getMsg();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the second argument carries the item's image and every other source is null;
            // with a null item, both this call and setText receive null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Body2);
        }
    }
    // dirty flags: bit 0 = item changed, bit 1 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
