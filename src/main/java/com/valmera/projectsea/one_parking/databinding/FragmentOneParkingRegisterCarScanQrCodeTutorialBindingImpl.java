/*
 * Concrete binding for the scan-QR-code tutorial layout. The constructor maps the inflated tree
 * into a ten-slot array, takes each view from its fixed index, clears the binding tags and calls
 * invalidateAll to schedule the first bind. Each model setter stores its value, ORs its own bit
 * into mDirtyFlags under the object's lock, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the flags and sends only the changed models to their
 * views. Bit 3 marks a full refresh, which also applies the fixed fonts, placeholder image and
 * text keys.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingRegisterCarScanQrCodeTutorialBindingImpl extends FragmentOneParkingRegisterCarScanQrCodeTutorialBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expressions, at slots 6 to 9 after the
        // bound views at 0 to 5. mapBindings uses this to place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glMarginFromTopAndImage, 6);
        sViewsWithIds.put(R.id.lyTitleDesc, 7);
        sViewsWithIds.put(R.id.lyScanNow, 8);
        sViewsWithIds.put(R.id.vShadow, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingRegisterCarScanQrCodeTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, indices 0 through 9. It must grow if a view is added to
        // either group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRegisterCarScanQrCodeTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each bindings[] index
        // must match the slot order that mapBindings fills.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mark bound views in the inflated layout, so they no longer carry
        // binding markers.
        this.actionBar.setTag(null);
        this.btnScanNow.setTag(null);
        this.ivQrCodeIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no named field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be pushed to the views until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 and not bits 0 to 2. This still refreshes every view, because
                // each mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones starting value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a generic caller can tell the
        // variable was not used.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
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
            // Bit 0 (0x1) marks the action bar theme as changed; the lock keeps the
            // read-modify-write from racing with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the action bar display model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel) {
        this.mBtnThemeModel = btnThemeModel;
        synchronized(this) {
            // Bit 2 (0x4) marks the button theme.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called while binding sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image k11Placeholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        // The styles and placeholder are looked up only on a full refresh; after that they are not
        // read again.
        if ((dirtyFlags & 0x8L) != 0) {



                // read Style1.getHeading2()
                heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();


                // read Placeholder.getK11_375x290()
                k11Placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290();


                // read Style2.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        // 0xa is 0x8 or 0x2. After only setActionbarModel, flags are 0x2: 0x2 & 0xa is nonzero, so
        // the model is applied, while 0x2 & 0x9 is zero, so the theme is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // 0xc is 0x8 or 0x4, covering a full refresh or a new button theme.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnScanNow.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Loads the named asset into the icon and passes the placeholder fetched above; every
            // other option is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQrCodeIcon, null, "K11oneapp_carpark_scan_qr_tutorial_png.png", null, null, k11Placeholder, null, null, null, null, null, null);
            // The font is set before the text on each TextView, and the text comes from a key
            // rather than a literal.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV3_registerCar_scanTicket_instructions", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV3_registerCar_scanTicket_header", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarThemeModel
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): btnThemeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
