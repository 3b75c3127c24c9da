/*
 * Binds the fingerprint-success screen to its variables: a view model whose LiveData supplies the
 * done button's display model, plus action bar display and theme models and a button theme model.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind, while LiveData
 * changes set bit 0x1 through onFieldChange. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose mask overlaps them. Bit 0x20, set by
 * invalidateAll, is in every mask, so the first pass after construction pushes every value plus
 * the image, fonts and text keys.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlFingerPrintPlaceSuccessBindingImpl extends FragmentAlFingerPrintPlaceSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of the guideline and the plain view to slots 6 and 7 of the bindings array, so
     * mapBindings can locate those two views by ID; slots 0 to 5 hold the root and the bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    /**
     * Root ConstraintLayout taken from slot 0; its tag is cleared like those of the other bound
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlFingerPrintPlaceSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, matching the highest index in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlFingerPrintPlaceSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the view model's action-button
        // LiveData registered in executeBindings. Each cast picks a view from its slot, e.g. the
        // done button from 5, the image from 2 and the title from 3.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags left on the bound views once mapBindings has found them.
        this.actionBar.setTag(null);
        this.btnDone.setTag(null);
        this.ivFingerPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops other pending bits; nothing is lost because 0x20
        // is part of every mask in executeBindings and so refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter, a LiveData change or invalidateAll has run since
            // executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
            if (BR.actionbarThemeModel == variableId) {
                setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
            }
            else if (BR.vm == variableId) {
                setVm((com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel) variable);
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
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new value; bit 0x2 is matched only by mask 0x22.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel vm) {
        // Bit 0x4 falls in mask 0x25, so a new view model makes executeBindings fetch its LiveData
        // again, move the slot 0 registration to it and reset the button model.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, telling the caller
        // a rebind is needed; other field ids are ignored.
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
        synchronized(this) {
            // Copies and zeros the flags in one locked step, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;

        // Mask 0x25 is 0x1 | 0x4 | 0x20: LiveData changed, view model replaced, or full
        // invalidation. If only setActionbarModel ran, flags are 0x8 and 0x8 & 0x25 is 0, so the
        // LiveData is neither re-read nor re-registered.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.actionButtonDisplayModelLiveData
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Runs even when vm or its LiveData is null, so slot 0 stops observing the
                // previous LiveData and its later changes no longer reach onFieldChange.
                updateLiveDataRegistration(0, vmActionButtonDisplayModelLiveData);

                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue()
                    vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                }
        }
        // 0x28 is 0x8 | 0x20: a new action bar display model or full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionBar.setModel(ActionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(ActionbarThemeModel);
        }
        // With a null vm, a null LiveData or no value yet, the button receives a null model.
        if ((dirtyFlags & 0x25L) != 0) {
            this.btnDone.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        // 0x30 is 0x10 | 0x20: a new button theme or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnDone.setThemeModel(BtnThemeModel);
        }
        // Only bit 0x20 selects this block, so the image and text setup runs after invalidateAll
        // and not on later variable or LiveData changes. It passes an image file name with the
        // placeholder from getAl_72x72(), and a text key plus a font style for each TextView.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFingerPrint, null, "K11oneapp_al_touch_id_success_xlarge.png", null, null, com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72(), null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_artislock_fingerprints_create_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_gen_key_artislock_fingerprints_create_success_title", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonDisplayModelLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): actionbarModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
    flag mapping end*/
}
