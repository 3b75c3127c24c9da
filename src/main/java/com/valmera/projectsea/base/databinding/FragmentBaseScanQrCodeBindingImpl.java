/*
 * Binds the QR-scanner screen's views to three nullable models: an action-bar display model, an
 * action-bar theme model and a loading model. Each setter stores its model, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes only the affected values into actionBar, vLoading and the two caption
 * TextViews. Bit 0x8 is set only by invalidateAll, which the constructor calls, so the fixed font
 * and caption text are applied on the first pass and after each full invalidation.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class FragmentBaseScanQrCodeBindingImpl extends FragmentBaseScanQrCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, keyed to their slots 5, 6 and 7 in the
        // bindings array; the remaining slots are filled from views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flQRCodeScannerContainer, 5);
        sViewsWithIds.put(R.id.clDummyRoot, 6);
        sViewsWithIds.put(R.id.viewDummyFrame, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentBaseScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover every slot read by the next constructor, 0 through 7; a
        // smaller size would make those reads fail with ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBaseScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false; each cast must line up with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the tagged views once they have been mapped; the id-only
        // views in slots 5 to 7 need no clearing.
        this.actionBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDummyCaption.setTag(null);
        this.tvScanQRCodeCaption.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending model bits are dropped, yet
                // executeBindings still refreshes every output because each of its masks (0x8,
                // 0xc, 0x9, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the initial 0x8, still waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // ORing keeps bits already set by other setters, so several changes made before the
            // next rebind are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa, so a new loading model refreshes vLoading
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0xc, which leads to actionBar.setModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase tvDummyCaptionFontBase = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // Example: after only setActionbarThemeModel, dirtyFlags is 0x1, so this block and the
        // 0xc, 0x8 and 0xa blocks are skipped and only the 0x9 block runs.
        if ((dirtyFlags & 0x8L) != 0) {

                // read font.heading3
                tvDummyCaptionFontBase = Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // The theme model is handed over even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // tvScanQRCodeCaption gets the same heading font here, but this method sets no text on
            // it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDummyCaption, tvDummyCaptionFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDummyCaption, "v4_gen_qr_scanner_caption", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvScanQRCodeCaption, tvDummyCaptionFontBase);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): actionbarModel
        flag 3 (0x8L): null
    flag mapping end*/
}
