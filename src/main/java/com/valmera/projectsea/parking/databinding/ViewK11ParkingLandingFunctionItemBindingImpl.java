/*
 * Implements the function item binding: it pushes an item's icon, title and content description
 * into the views, styles the title, and routes a tap on the root to the item's onClick function.
 * Changes are recorded as bits in mDirtyFlags under the object lock. executeBindings later takes a
 * snapshot of those bits, clears them and applies them. Bit 0x1 means the item changed. Bit 0x2
 * comes from invalidateAll and covers both the item-independent work (click listener, font) and
 * the item-dependent work. The constructor calls invalidateAll, so the first pass does everything.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.generated.callback.OnClickListener;

public class ViewK11ParkingLandingFunctionItemBindingImpl extends ViewK11ParkingLandingFunctionItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewK11ParkingLandingFunctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: index 0 is the root layout, 1 the icon and 2 the title,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingFunctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes both the 0x3 and 0x2 checks in
                // executeBindings, so every view is refreshed.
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
        // Only BR.item is recognized; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass redoes icon, title and description but
            // skips the click listener and font.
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
            // Taking and clearing the bits under the lock means a setItem arriving mid-pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem item = mItem;
        java.lang.String itemContentDescription = null;
        com.valmera.projectsea.base.utils.style.font.FontBase ftB = null;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivK1172x72 = null;

        // Example: after setItem alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and this block
        // runs while both 0x2 blocks are skipped. With a null item the three values stay null and
        // are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // read Placeholder.INSTANCE.getK11_72x72()
            ivK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getIconText()
                ftB = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, itemIcon, null, null, null, ivK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, itemContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on full passes; it stays correct across item changes because the callback
            // reads mItem at tap time.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.mboundView0, this.mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, ftB);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingFunctionItem item = mItem;

        // mItem is read once into a local so it cannot change between the null check and the call;
        // a null item or a null onClick makes the tap do nothing.
        if (item != null) {
            // read item.onClick
            kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = item.getOnClick();

            // item.onClick != null
            if (itemOnClick != null) {
                itemOnClick.invoke();
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
