/*
 * Resolves the terms layout's views and sets up the title and toggle icon once. The static table
 * maps ids to slots 3 to 6. Slot 0 is the root, slot 1 the title and slot 2 the toggle icon. The
 * constructor hands the slots to the base, clears tags on the views it writes, and calls
 * invalidateAll to set dirty bit 0x1. executeBindings then loads the expand icon and applies the
 * Style1 body1 emphasis font to the title. The WebView, the Group and the separators get nothing
 * from this binding.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.merchant.R;

public class ViewOfferDetailTncBindingImpl extends ViewOfferDetailTncBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the title and the toggle icon, have no id entry here; the constructor's
        // indices must match these numbers.
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.wv_tnc, 4);
        sViewsWithIds.put(R.id.separator2, 5);
        sViewsWithIds.put(R.id.group_tnc, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOfferDetailTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewOfferDetailTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: Group slot 6, toggle icon 2,
        // separators 3 and 5, title 1, WebView 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Tags are cleared only on the root and on the two views that executeBindings writes.
        this.ivToggleTnc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTncTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assignment marks everything for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no field id arrives, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means an invalidation that
            // arrives during the updates below starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase tvTncTitleFontStyle1Body1emphasisAndroidStyle1Style1Body1Emphasis = null;

        // The font is only read when bit 0x1 is set, and the block that applies it has the same
        // guard, so a null font is never passed on.
        if ((dirtyFlags & 0x1L) != 0) {
            // read Style1.INSTANCE.getBody1Emphasis()
            tvTncTitleFontStyle1Body1emphasisAndroidStyle1Style1Body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each pass loads the same asset into the toggle icon; the binding has no variable
            // that could choose a different image.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivToggleTnc, "K11oneapp_kdp_expand_down.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTncTitle, tvTncTitleFontStyle1Body1emphasisAndroidStyle1Style1Body1Emphasis);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
