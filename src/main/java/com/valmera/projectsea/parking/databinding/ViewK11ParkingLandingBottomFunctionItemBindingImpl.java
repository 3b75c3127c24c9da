/*
 * Concrete binding for the bottom function item, tracking changes in a dirty bit mask. On
 * executeBindings it copies the item's icon, title and content description into the views and
 * applies the body text style to the title. setItem sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears the mask under the object's lock. It then updates only the
 * views whose bits are set.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ViewK11ParkingLandingBottomFunctionItemBindingImpl extends ViewK11ParkingLandingBottomFunctionItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone.
     * mapBindings therefore fills the array from binding tags only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewK11ParkingLandingBottomFunctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3: index 0 is the root layout, 1 the icon and 2 the title, matching the casts
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingBottomFunctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once the bindings array has been filled.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings applies both
        // the item values and the title font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, because 0x2 alone already passes the 0x3 test in
        // executeBindings and so covers any pending 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setItem or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here, and any other id returns false and leaves state
        // untouched. A value of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first and then queues the rebind. The views are not touched
        // until executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that arrives during this pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBottomFunctionItem item = mItem;
        java.lang.String itemContentDescription = null;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11_72x72 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;

        // The 0x3 mask covers both an item change and a full rebind. With a null item the three
        // values stay null and are still handed to the views, while the placeholder is read either
        // way.
        if ((dirtyFlags & 0x3L) != 0) {
            placeholderK11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();



            if (item != null) {
                // read item.contentDescription
                itemContentDescription = item.getContentDescription();
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
            }
        }

        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        // The body style is read only on a full rebind. A later setItem alone gives mask 0x1, and
        // 0x1 & 0x2 is 0, so the style is skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Style1.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets the placeholder alongside the icon. The content description goes on
            // the root layout, not on the icon.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, placeholderK11_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, itemContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, body2);
        }
    }
}
