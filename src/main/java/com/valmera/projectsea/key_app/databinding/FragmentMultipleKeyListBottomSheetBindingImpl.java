/*
 * Binds the multiple-key-list bottom sheet layout to a view model and a button theme model,
 * filling a back button, an unlock image and three text views. The setters and the LiveData change
 * callback raise bits in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes only the views
 * whose mask matches. The back button's display model is read from the view model's LiveData,
 * which is registered as local field 0 each time that LiveData, the view model or the full state
 * is dirty.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * The list, spacer and indicator views are handed to the parent class but are never written by
 * executeBindings.
 */
public class FragmentMultipleKeyListBottomSheetBindingImpl extends FragmentMultipleKeyListBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 6 to 8 hold views found by id, and
        // slots 0 to 5 hold the root and the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.vSpace, 7);
        sViewsWithIds.put(R.id.ivIndicator, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultipleKeyListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, covering slots 0 to 8 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMultipleKeyListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single LiveData slot 0
        // that executeBindings registers. Each cast fixes which array slot feeds which parent
        // field, so a slot number here must match sViewsWithIds or the tagged views.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the views that were found by tag during mapping; the views found by
        // id are not touched.
        this.btnBack.setTag(null);
        this.ivUnlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings applies the fonts, the
        // texts and the image as well as both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in; bit 0x8 is part of every mask
                // in executeBindings (0xb, 0xc and 8), so on its own it makes every branch run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and leaves both fields untouched; an
        // object of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel Vm) {
        // The field is stored before bit 0x2 is raised and the rebind is requested, and
        // executeBindings reads mVm only after taking the bits, so that pass sees this value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so a new view model makes executeBindings read its
            // back-button LiveData again and register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new theme model updates just the back button's
            // theme.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back-button LiveData that executeBindings registers; no other id is
        // registered here, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmBackBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBackBtnLiveData, int fieldId) {
        // Only a whole-object change (BR._all) is handled: it raises bit 0x1, which lies in mask
        // 0xb, and returns true so that a rebind follows. Any other field id returns false and
        // leaves the flags unchanged.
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
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter called while the views
        // are being written raises a fresh bit for the next pass, and that bit is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.multiplekeylistdrawer.MultipleKeyListBottomSheetViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBackBtnLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBackBtnLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase OneappSann2ExtraRegular = null;
        com.valmera.projectsea.base.utils.style.font.FontBase OneappSann1RegularH2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase OneappSann1RegularDesign1 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image AL_IMAGE_72X72 = null;

        // Mask 0xb is bits 0x1, 0x2 and 0x8. For example, after only setBtnThemeModel the bits are
        // 0x4, and 0x4 & 0xb is 0, so the LiveData is neither read nor registered.
        long dirtyFlagsFilterZero = dirtyFlags & 0xbL;
        if (dirtyFlagsFilterZero != 0) {
            if (vm != null) {
                // read vm.backBtnLiveData
                vmBackBtnLiveData = vm.getBackBtnLiveData();
            }
            // This runs even when vm is null, in which case it passes null for slot 0, so each
            // pass through this branch updates slot 0 to the current LiveData or to null.
            updateLiveDataRegistration(0, vmBackBtnLiveData);


            // With no view model or no LiveData the display model stays null, and that null is
            // still passed to the back button below.
            if (vmBackBtnLiveData != null) {
                // read vm.backBtnLiveData.getValue()
                vmBackBtnLiveDataGetValue = vmBackBtnLiveData.getValue();
            }
        }
        // Mask 0xc is bits 0x4 and 0x8, set by the theme model or by a full invalidate.
        long dirtyFlagsFilterZero1 = dirtyFlags & 0xcL;
        // Mask 8 is the full-invalidate bit alone. The style values read below come from INSTANCE
        // objects and not from any variable, so they are read only after invalidateAll and never
        // after a variable change.
        long dirtyFlagsFilterZero2 = dirtyFlags & 8;
        if (dirtyFlagsFilterZero2 != 0) {
            // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3()
            OneappSann2ExtraRegular = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
            OneappSann1RegularDesign1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
            // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
            AL_IMAGE_72X72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
            OneappSann1RegularH2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        // batch finished
        if (dirtyFlagsFilterZero != 0) {
            // This uses the same 0xb mask as the read above, so the button receives a display
            // model only on a pass that has just read it.
            this.btnBack.setModel(vmBackBtnLiveDataGetValue);
        }
        if (dirtyFlagsFilterZero1 != 0) {
            this.btnBack.setThemeModel(btnThemeModel);
        }
        if (dirtyFlagsFilterZero2 != 0) {
            // The image name and the string keys below are fixed literals, so they are written
            // only when bit 0x8 is set; the sixth argument is the Placeholder value read above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivUnlock, null, "K11oneapp_gen_lock_xlarge.png", null, null, AL_IMAGE_72X72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, OneappSann1RegularDesign1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_list_multiple_keys_drawer_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubtitle, OneappSann1RegularH2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubtitle, "v4_gen_key_list_multiple_keys_drawer_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, OneappSann2ExtraRegular);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_list_multiple_keys_drawer_header", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backBtnLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnThemeModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
