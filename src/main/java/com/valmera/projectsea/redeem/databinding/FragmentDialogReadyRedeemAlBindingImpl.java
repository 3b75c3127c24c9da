/*
 * Binds the ready-to-redeem dialog to a ReadyRedeemALDialogViewModel, writing the close-button
 * text, tick icon and title from the view model and applying fixed fonts. It uses the same two-bit
 * scheme as the other bindings: 0x1 means the vm changed and 0x2 means a full refresh. setVm
 * raises a bit and requests a rebind, and executeBindings takes and clears the bits under the
 * lock. Every view is found through a binding tag, so there is no id-only view table.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;

public class FragmentDialogReadyRedeemAlBindingImpl extends FragmentDialogReadyRedeemAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view carries a binding tag, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogReadyRedeemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogReadyRedeemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the argument order: btnClose is 4, ivTick 1, tvReturn 3 and tvTitle
        // 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReturn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone rerun all blocks, because the vm blocks test 0x3.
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Properties of the view model are not observed, so a change inside it shows only after
        // setVm is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setVm that runs during binding queue
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBtnCloseText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmIconTickImageAssetFile = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72ImageAssetFile = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase = null;
        com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1FontFontBase2 = null;
        java.lang.String vmTitle = null;

        // Runs on either bit, because this data feeds the text and icon block that also runs on
        // either bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm, the text and icon stay null and are passed on unchanged to
                // setAppPatchText and loadImage.
                if (vm != null) {
                    // read vm.btnCloseText
                    vmBtnCloseText = vm.getBtnCloseText();
                    // read vm.iconTick
                    vmIconTickImageAssetFile = vm.getIconTick();
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // read placeholder.Al_72x72
                placeholderAl72x72ImageAssetFile = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // Fonts are fixed for the layout, so they are fetched and applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.Body2
                style1FontFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.ButtonText
                style1FontFontBase1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.Heading2
                style1FontFontBase2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnClose, style1FontFontBase1);
            // tvReturn gets a font but no text from this binding.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReturn, style1FontFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1FontFontBase2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is applied through setAppPatchText, keyed by the string the view model returns.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnClose, vmBtnCloseText, null);
            // The tick icon comes from the vm, with the 72x72 placeholder as fallback.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, vmIconTickImageAssetFile, null, null, null, placeholderAl72x72ImageAssetFile, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, vmTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
