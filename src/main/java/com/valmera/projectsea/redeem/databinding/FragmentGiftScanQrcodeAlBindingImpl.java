/*
 * Holds the views of the gift QR-scan screen and pushes two action-bar models plus a fixed caption
 * style and text into them. Android data binding builds it over an inflated root: mapBindings
 * fills a six-slot array and the constructor keeps the typed views. Each setter stores its model,
 * sets one dirty bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the object lock and updates only the views whose bits were set.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentGiftScanQrcodeAlBindingImpl extends FragmentGiftScanQrcodeAlBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id only go into bindings slots 3 to 5; slots 0 to 2 hold the tagged views
     * (root, caption and action bar) that mapBindings finds by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flQRCodeScannerContainer, 3);
        sViewsWithIds.put(R.id.clDummyRoot, 4);
        sViewsWithIds.put(R.id.viewDummyFrame, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentGiftScanQrcodeAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length, covering slot indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentGiftScanQrcodeAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each view is cast from
        // the slot that sViewsWithIds or its tag gave it.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags that mapBindings matched leaves those views with no binding tag.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScanQRCodeCaption.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass runs and the initial all-ones value is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the checks for 0x6 and 0x5 both include it, so a full
                // pass still pushes both models as well as the caption font and text.
                mDirtyFlags = 0x4L;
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
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // Unknown variable ids store nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the bit is set, so the pass that sees the bit also sees the
        // new model. There is no equality check, so passing the same model again still schedules a
        // rebind.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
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
            // The bits are read and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1HeadHead3 = null;

        if ((dirtyFlags & 0x4L) != 0) {

                style1HeadHead3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }



        // For example, after only setActionbarModel the snapshot is 0x2. 0x2 & 0x6 is non-zero, so
        // the model is pushed. 0x2 & 0x5 is 0, so the theme and the caption are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setModel(ActionbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionBar.setThemeModel(ActionbarThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // style1HeadHead3 is non-null here because it was loaded under the same 0x4 test.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvScanQRCodeCaption, style1HeadHead3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvScanQRCodeCaption, "v4_gen_qr_scanner_caption", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): null
    flag mapping end*/
}
