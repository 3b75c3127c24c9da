/*
 * Binds a dialog layout of seven views to one ParkingRequestReceivedBundle variable. setBundle (or
 * setVariable) stores the bundle, marks a dirty bit and calls requestRebind, which schedules
 * executeBindings. executeBindings applies fonts, fixed text keys and the logo image on a full
 * refresh, and applies the bundle's refNo whenever the bundle changed or a full refresh is
 * pending. All methods share mDirtyFlags under synchronized(this): bit 0x1 means the bundle
 * changed and bit 0x2 means everything must be reapplied.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;

public class FragmentDialogNeworkRequestReceivedBindingImpl extends FragmentDialogNeworkRequestReceivedBinding {

    /**
     * Both stay null: this layout has no included layouts and no views found by id alone.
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

    public FragmentDialogNeworkRequestReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns a 7-slot array, which the
        // three-argument constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDialogNeworkRequestReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange ignores every
        // change. Slots go in the parent constructor's order: slot 6 is btnClose, slot 1 is
        // ivLogo, and slots 5 down to 2 are tvDesc, tvRefNo, tvRefNoTitle and tvTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has found it; the root is tagged
        // separately by setRootTag.
        this.btnClose.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvRefNoTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so styling and the ref number are applied even if setBundle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because the ref-number branch in
                // executeBindings tests mask 0x3, so a full refresh also re-reads bundle.refNo.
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
        // Only the bundle id is accepted; any other id returns false to tell the caller the value
        // was not applied. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // ORs in 0x1 so that a pending full refresh is kept. For example, invalidateAll
            // followed by setBundle leaves 0x3, and the next pass does both the styling and the
            // ref number.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // then marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.parking.nework.ui.dialog.ParkingRequestReceivedBundle bundle = mBundle;
        java.lang.String bundleRefNo = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al_72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        // The Style1 and Placeholder singletons are read only on a full refresh. For example,
        // after setBundle alone the flags are 0x1, this block is skipped, and the views keep their
        // earlier fonts.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.body1Emphasis
                body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read Placeholder.INSTANCE.al_72x72
                al_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read Style1.INSTANCE.body2
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.INSTANCE.heading2
                heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style1.INSTANCE.buttonText
                buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bundle, bundleRefNo stays null, and that null is what reaches
                // tvRefNo below.
                if (bundle != null) {
                    // read bundle.refNo
                    bundleRefNo = bundle.getRefNo();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnClose, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnClose, "v4_al_nework_parking_reserve_success_popup_opt_dismiss", null);
            // The logo load passes al_72x72, read from Placeholder above, along with a fixed image
            // name.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLogo, null, "K11oneapp_al_success_alternative.png", null, null, al_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_nework_parking_reserve_success_popup_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNo, body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRefNoTitle, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRefNoTitle, "v4_al_nework_parking_reserve_success_popup_ref_no", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_parking_reserve_success_popup_header", null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for 0x1 or 0x2, so tvRefNo follows every new bundle while the other views are
            // touched only on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRefNo, bundleRefNo, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): null
    flag mapping end*/
}
