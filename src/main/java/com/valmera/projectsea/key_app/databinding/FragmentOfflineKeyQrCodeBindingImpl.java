/*
 * Keeps the offline-key QR screen's action bar, title text and flat text in step with three bound
 * variables and with the view model's model LiveData. Each setter, and the LiveData callback, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then updates only the views whose bits are set. Fonts and fixed texts
 * depend only on bit 0x10, which invalidateAll sets, so they are applied on a full rebind and not
 * when a single variable changes. The constructor calls invalidateAll so the first pass fills
 * every view.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class FragmentOfflineKeyQrCodeBindingImpl extends FragmentOfflineKeyQrCodeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get the fixed slots 6 and 7, after slots
        // 0 to 5 for the root, the action bar and the four text views. The array size of 8 passed
        // in the constructor covers slots 0 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.key_app.R.id.ivQRCode, 6);
        sViewsWithIds.put(com.valmera.projectsea.key_app.R.id.ivErrorQRCode, 7);
    }

    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfflineKeyQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-slot array of the views it finds, which
        // the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineKeyQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only vm.model at local id 0. Views are
        // passed in the superclass's parameter order, so slot 7 (the error image) comes before
        // slot 6.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views this binding updates, while the two image views in slots 6
        // and 7 keep theirs.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvErrorQRCode.setTag(null);
        this.tvFlatDesc.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough, because every branch in
                // executeBindings tests a mask that includes it (0x10, 0x15, 0x18, 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the three handled here returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel) variable);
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
        // The field is written before the lock is taken, and bit 0x2 selects only the action bar
        // theme branch in executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel Vm) {
        // Bit 0x4 falls inside mask 0x15, so a new vm re-reads vm.getModel(), re-registers its
        // LiveData and rewrites the title and flat text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x8 falls only inside mask 0x18, so only actionBar.setModel runs again.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the vm.model LiveData registered in executeBindings, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeDisplayModel> VmModel, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true asks the base
        // class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeDisplayModel> vmModel = null;
        com.valmera.projectsea.key_app.offlinekey.qrcode.OfflineKeyQRCodeDisplayModel vmModelValue = null;
        java.lang.String vmModelEstateName = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        java.lang.String vmModelFlatName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        // Font styles are read only on a full rebind: Style2 supplies three of them and Style1
        // supplies the heading.
        if ((dirtyFlags & 0x10L) != 0) {
                com.valmera.projectsea.base.utils.style.font.Style2 style2 =
                        com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;

                subHeadingThin = style2.getSubHeadingThin();
                heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                subHeading = style2.getSubHeading();
                body2 = style2.getBody2();
        }
        // For example, after only setVm, dirtyFlags is 0x4. Since 0x4 & 0x15 is 0x4, this block
        // runs, while 0x4 & 0x10 is 0, so the font block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.getModel()
                    vmModel = vm.getModel();
                }
                // This call runs even when vmModel is null, so the old LiveData stops being
                // observed once vm or its model is gone.
                updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelValue = vmModel.getValue();
                }

                // If vm, its model or the model's value is null, both names stay null and the two
                // text views are set to null.
                if (vmModelValue != null) {
                    // read vm.model.value.estateName
                    vmModelEstateName = vmModelValue.getEstateName();
                    // read vm.model.value.flatName
                    vmModelFlatName = vmModelValue.getFlatName();
                }
        }
        // Masks 0x18 and 0x12 each pair one action bar variable's own bit with the full-rebind
        // bit.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body2);
            // Fixed strings are passed to setAppPatchText with a null third argument, and only on
            // a full rebind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_use_offline_qr_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorQRCode, subHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvErrorQRCode, "v4_gen_key_use_offline_qr_error_msg", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFlatDesc, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, subHeading);
        }
        // This uses the same mask as the read block above, so the texts are written only in a pass
        // where the names were just read or left null.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlatDesc, vmModelFlatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmModelEstateName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): null
    flag mapping end*/
}
