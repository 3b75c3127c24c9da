/*
 * Binds one entry-method row, an ImageView and a TextView inside a ConstraintLayout root, from a
 * K11ParkingFindMyCarEntryMethod item. setItem and invalidateAll set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits and pushes only the
 * affected values through the LayoutUtilKt helpers. Bit 0x1 marks an item change, and bit 0x2
 * marks a full refresh that also reapplies the Style1 heading font.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;

public class ViewK11ParkingFindMyCarEntryMethodItemBindingImpl extends ViewK11ParkingFindMyCarEntryMethodItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewK11ParkingFindMyCarEntryMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array: index 0 is the root layout, 1 is
        // the image and 2 is the text, which the next constructor relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingFindMyCarEntryMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivEntryMethod.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEntryMethod.setTag(null);
        setRootTag(root);
        // This runs last so that every view field is assigned before the first full-refresh pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is replaced. It is still
                // covered, because executeBindings tests the mask 0x3 for item work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so this reports no change and
        // no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false. An object of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((K11ParkingFindMyCarEntryMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable K11ParkingFindMyCarEntryMethod Item) {
        // The field is written before the bit is raised, so the pass the bit triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        K11ParkingFindMyCarEntryMethod item = mItem;
        String entryMethodImageContentDescription = null;
        FontBase style1Heading4 = null;
        String entryName = null;
        AssetFile.Image placeholderK1172x72 = null;
        String entryMethodImageKey = null;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the item
        // values and placeholder are used. Since 0x1 & 0x2 is zero, the font step is skipped.
        long bothForStyle = dirtyFlags & 0x3L;
        if (bothForStyle != 0) {
            // With a null item the three strings stay null and are still passed to the helpers
            // below.
            if (item != null) {
                // read item.getIconKey()
                entryMethodImageKey = item.getIconKey();
                // read item.getContentDescription()
                entryMethodImageContentDescription = item.getContentDescription();
                // read item.getDisplayName()
                entryName = item.getDisplayName();
            }
        }

        if((dirtyFlags & 0x2L) != 0) {
                // read Style1.INSTANCE.getHeading4()
                style1Heading4 = Style1.INSTANCE.getHeading4();
        }
        if (bothForStyle != 0) {
            // read Placeholder.INSTANCE.getK11_72x72()
            placeholderK1172x72 = Placeholder.INSTANCE.getK11_72x72();
        }

        if (bothForStyle != 0) {
            // The icon is loaded by key with the 72x72 placeholder. The content description is
            // then set on the TextView, not on the ImageView.
            LayoutUtilKt.loadImage(ivEntryMethod, null, entryMethodImageKey, null, null, placeholderK1172x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(tvEntryMethod, entryMethodImageContentDescription);
            LayoutUtilKt.setAppPatchText(tvEntryMethod, entryName, null);
        }
        if((dirtyFlags & 0x2L) != 0) {
            // The font comes from a static style, so it is applied only on a full refresh and not
            // on each item change.
            LayoutUtilKt.setFontBase(this.tvEntryMethod, style1Heading4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
