/*
 * Binds the edit-fingerprint bottom sheet's views to an ALEditFingerPrintNameViewModel and to
 * three theme and display models. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits and pushes only the
 * affected values into the views. The view model's three LiveData objects are observed in local
 * slots 0 to 2, so a change in any of them comes back through onFieldChange as a dirty bit. Bit
 * 0x80 means a full refresh and is the only trigger for the fixed fonts, texts and close icon.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlEditFingerPrintBottomSheetBindingImpl extends FragmentAlEditFingerPrintBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Only ivIndicator is located by id and gets slot 7 of the bindings array; the other
        // views, whose tags the constructor clears, fill the remaining slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlEditFingerPrintBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, with the root layout at 0 and
        // ivIndicator at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlEditFingerPrintBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching registrations 0 to 2 in
        // executeBindings; each cast relies on the view sitting at the slot index the layout
        // mapping gave it.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        // The tags served only to find views during mapping, so they are cleared once the
        // references are held.
        this.btnDeleteFingerPrint.setTag(null);
        this.btnUpdate.setTag(null);
        this.edtName.setTag(null);
        this.ivClose.setTag(null);
        // The root layout is kept in this class from slot 0 rather than being passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // full-refresh bit alone, and every mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false so the caller can tell it was ignored;
        // a value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify the BR property, then request a rebind; 0x8 only appears in mask 0x88, so only
        // vLoading's model is reapplied.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel Vm) {
        // Bit 0x10 is in masks 0x91, 0x92 and 0x94, so a new view model makes executeBindings
        // re-read and re-register all three of its LiveData objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // 0x20 is only in mask 0xa0, which touches edtName's theme alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x40 is only in mask 0xc0, so only btnUpdate's theme is reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the display
        // name, 1 for the action button model, 2 for the loading flag; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplayNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplayNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> DisplayNameLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true so a rebind
        // follows; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image assetFileImageAl72x72 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmDisplayNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmDisplayNameLiveDataGetValue = null;
        com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        int vmLoadingLiveDataVALUEShowViewGone = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean safeUnboxVmLoadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;

        // 0x91 covers a full refresh, a new vm or a display-name change; for example, after setVm
        // alone the flags are 0x10, so this block and the next two run while the 0x80 block and
        // the theme blocks are skipped.
        if ((dirtyFlags & 0x91L) != 0) {



                if (vm != null) {
                    // read vm.getDisplayNameLiveData()
                    vmDisplayNameLiveData = vm.getDisplayNameLiveData();
                }
                // Registration runs even when vm is null, so slot 0 always follows the LiveData
                // the current vm exposes, or nothing.
                updateLiveDataRegistration(0, vmDisplayNameLiveData);


                if (vmDisplayNameLiveData != null) {
                    // read vm.getDisplayNameLiveData().getValue()
                    vmDisplayNameLiveDataGetValue = vmDisplayNameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {



                if (vm != null) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);


                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue()
                    vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {



                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(2, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.getLoadingLiveData().getValue()
                    vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing vm, a missing LiveData
                // or an unset value all hide the loading view.
                safeUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                // Records the branch in the local flags as bit 9 for true or bit 8 for false, as
                // the flag mapping lists.
                dirtyFlags |= safeUnboxVmLoadingLiveDataGetValue ? 0x200L : 0x100L;

                // visible while loading, gone otherwise
                vmLoadingLiveDataVALUEShowViewGone = safeUnboxVmLoadingLiveDataGetValue ? View.VISIBLE : View.GONE;
        }
        // The style and placeholder values are fixed, so they are read only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            // read Placeholder.INSTANCE.getAl_72x72()
            assetFileImageAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
            // read Style1.INSTANCE.getHeading3()
            style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            // read Style1.INSTANCE.getButtonText()
            style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        if ((dirtyFlags & 0x92L) != 0) {

            // A null value from the LiveData is passed on to the view unchanged.
            this.btnUpdate.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnUpdate.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.edtName.setModel(vmDisplayNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.edtName.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The visibility is applied under the same 0x94 mask that computed it, so it runs
            // exactly when the value was recomputed.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVALUEShowViewGone);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These fixed texts, fonts and icon are applied only on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnDeleteFingerPrint, style1ButtonText);
            // The delete button and title texts are set from key strings through setAppPatchText
            // rather than from the layout.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnDeleteFingerPrint, "v4_gen_key_artislock_fingerprints_manage_delete_btn", null);
            // Passes the close-icon file name and the 72x72 placeholder read above; every other
            // loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, assetFileImageAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_artislock_fingerprints_manage_edit_header", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.displayNameLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): editTextThemeModel
        flag 6 (0x40L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.loadingLiveData.getValue() is false
        flag 9 (0x200L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
