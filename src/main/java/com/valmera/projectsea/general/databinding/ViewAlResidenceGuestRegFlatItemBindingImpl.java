/*
 * Binds one string, displayText, to a row holding a reason text view and a tick image, and tracks
 * pending work as bits in mDirtyFlags. setDisplayText sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each then asks for a rebind. executeBindings later takes and clears the flags under the
 * object lock and applies only the work those bits call for. Bit 0x2 covers the fixed image and
 * font, while either bit rewrites the text.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;

public class ViewAlResidenceGuestRegFlatItemBindingImpl extends ViewAlResidenceGuestRegFlatItemBinding {

    /**
     * Both stay null: the layout includes no other layouts and no view is looked up by ID, so
     * mapBindings relies on the layout's binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlResidenceGuestRegFlatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root, 1 the reason text and 2 the tick
        // image, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceGuestRegFlatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked the bound views once they have been mapped into fields.
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first executeBindings loads the image and font and also sets
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the 0x2 pass, which
                // rewrites the text as well.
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
        // Only BR.displayText is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.displayText == variableId) {
            setDisplayText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayText(@Nullable String DisplayText) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mDisplayText = DisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during binding sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = mDisplayText;
        com.valmera.projectsea.base.utils.style.font.FontBase mfont3 = null;

        // Example: flags 0x1 after setDisplayText give 0x1 here and false below, so only the text
        // is set; flags 0x2 give a nonzero mask and true, so all three views are updated.
        long jDirtyFlagsAndl = dirtyFlags & 0x3L;
        boolean jDirtyFlags0 = (dirtyFlags & 0x2L) != 0;

        if (jDirtyFlags0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                mfont3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }

        if (jDirtyFlags0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_gen_collapse_grey.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReason, mfont3);
        }
        if (jDirtyFlagsAndl != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReason, displayText, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
