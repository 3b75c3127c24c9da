/*
 * Binds the network-document confirmation screen's views to four variables and to two LiveData
 * values of its view model, and records what changed as bits in dirtyFlags. Setters and the
 * LiveData change callbacks set bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and, for each group of bits, reads the new values and pushes them to the
 * views. The number of uploaded images picks the button text and which of the two proof sections
 * is shown, and the loading flag shows or hides the loading view. Fonts, images and fixed text are
 * applied only on a full invalidation (bit 0x40).
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

/**
 * Concrete binding whose constructor receives the 17-slot view array that mapBindings fills from
 * the layout; the flag masks in executeBindings decide which views each pass touches.
 */
public class FragmentAlUploadDocumentNeworkConfirmBindingImpl extends FragmentAlUploadDocumentNeworkConfirmBinding   {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expressions to slots 13 to 16 of the bindings array,
     * so mapBindings can still place them there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.rvConfirm, 14);
        sViewsWithIds.put(R.id.rvPhoto, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // pending rebinds: 0x1 loading data, 0x2 upload images, 0x4-0x20 variables, 0x40 everything
    public long dirtyFlags = -1L;

    /**
     * Size 17 gives indices 0 to 16: the root at 0, the views with expressions at 1 to 12, and the
     * four id-only views listed above.
     */
    public FragmentAlUploadDocumentNeworkConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentAlUploadDocumentNeworkConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching registration slots 0 and 1 used
        // for the loading and upload-image LiveData in executeBindings.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tag each of these views carried for mapping, so the views' tags are
        // free again.
        this.actionBar.setTag(null);
        this.btnUpload.setTag(null);
        this.clProofInfo.setTag(null);
        this.clProofPhoto.setTag(null);
        this.ivProof.setTag(null);
        this.ivProofPhoto.setTag(null);
        // The root at slot 0 is kept as mboundView0 because it is not one of the superclass
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitlePhoto.setTag(null);
        this.vLoading.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in. Every mask tested in executeBindings includes
        // 0x40, so this one bit makes all branches run and the other bits no longer matter.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by the LiveData callbacks, means the views are out
            // of date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so
     * the caller can tell the variable was not taken. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets its own bit (0x4), notifies observers of the property and schedules a
     * rebind. The views change only on the next executeBindings, where 0x4 reaches only the 0x44
     * check.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x48 check, so only the loading view's model is reapplied.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of both 0x51 and 0x52, so a new view model rereads both of its LiveData and
     * re-registers them.
     */
    public void setVm(@Nullable com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the 0x60 check, which updates the action bar model.
     */
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the loading
        // LiveData, 1 for the image list. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((com.valmera.projectsea.base.general.SingleLiveData<Boolean>) object, fieldId);
            case 1 :
                return onUploadImagesChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and returns true to signal that a rebind is needed. Any other
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onLoadingChanged(com.valmera.projectsea.base.general.SingleLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onLoadingChanged, using bit 0x2 for the image list.
     */
    private boolean onUploadImagesChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>> UploadImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmUploadImageLiveDataSizeHiddenComponentIsVisibleAppPatchResult = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        int vmUploadImageLiveDataSizeHiddenComponentIsGoneVISIBLEInVisible = 0;
        int vmUploadImageLiveDataSizeGoneVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vmLoadingLiveDataGoneVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeading = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>> vmUploadImageLiveData = null;
        com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.viewmodel.ALUploadDocumentNeworkConfirmViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading4 = null;
        boolean loadingLiveDataBooleanUnbox = false;

        // Style and placeholder values come from singletons, so they are read only when a full
        // rebind (0x40) is pending.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style1.INSTANCE.subHeading
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.INSTANCE.heading4
                style1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read Placeholder.INSTANCE.al_72x72
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read Style2.INSTANCE.subHeading
                style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.buttonText
                style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        // 0x51 combines 0x40, 0x10 (new vm) and 0x1 (loading changed). For example, after setVm
        // alone the flags are 0x10; 0x10 & 0x51 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Re-registers slot 0 even when vm is null. Passing null leaves nothing observed
                // in that slot, so an old view model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, vmLoadingLiveData);

                // read vm.loadingLiveData.value
                java.lang.Boolean vmLoadingLiveDataValue = null;
                if (vmLoadingLiveData != null) {
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }
                // A missing vm, LiveData or value unboxes to false, so the loading view ends up
                // GONE.
                loadingLiveDataBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(loadingLiveDataBooleanUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read vm.loadingLiveData.value ? View.VISIBLE : View.GONE
                    vmLoadingLiveDataGoneVISIBLE = ((loadingLiveDataBooleanUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x52 combines 0x40, 0x10 (new vm) and 0x2 (image list changed).
        if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.uploadImageLiveData
                    vmUploadImageLiveData = vm.getUploadImageLiveData();
                }
                // Slot 1 follows the same registration rule as slot 0.
                updateLiveDataRegistration(1, vmUploadImageLiveData);


                // read vm.uploadImageLiveData.value
                java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem> vmUploadImageLiveDataValue = null;
                if (vmUploadImageLiveData != null) {
                    vmUploadImageLiveDataValue = vmUploadImageLiveData.getValue();
                }


                // read vm.uploadImageLiveData.value.size()
                int vmUploadImageLiveDataValueSize = 0;
                // A null list counts as size 0, so no list and an empty list give the same layout.
                if (vmUploadImageLiveDataValue != null) {
                    vmUploadImageLiveDataValueSize = vmUploadImageLiveDataValue.size();
                }

                // read vm.uploadImageLiveData.value.size() == 0
                boolean vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean = (vmUploadImageLiveDataValueSize) == (0);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.uploadImageLiveData.value.size() == 0 ? "v4_al_member_neWork_uploadDoc_form_upload_btn" : "v4_al_member_neWork_uploadDoc_form_done_btn"
                vmUploadImageLiveDataSizeHiddenComponentIsVisibleAppPatchResult = ((vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) ? ("v4_al_member_neWork_uploadDoc_form_upload_btn") : ("v4_al_member_neWork_uploadDoc_form_done_btn"));


                // read vm.uploadImageLiveData.value.size() == 0 ? View.VISIBLE : View.GONE
                vmUploadImageLiveDataSizeHiddenComponentIsGoneVISIBLEInVisible = ((vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.uploadImageLiveData.value.size() == 0 ? View.GONE : View.VISIBLE
                vmUploadImageLiveDataSizeGoneVISIBLE = ((vmUploadImageLiveDataValueSizeHiddenComponentIsVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x60 covers a full rebind or setActionbarModel's 0x20; the model passed may be null if
        // it was never set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x44 covers a full rebind or setActionbarThemeModel's 0x4.
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both proof images load the same asset name with the al_72x72 placeholder, and
            // tvTitle and tvTitlePhoto share one text key and font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnUpload, style1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProof, null, "K11oneapp_al_identityproof_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProofPhoto, null, "K11oneapp_al_identityproof_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLearnMore, style2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLearnMore, "v4_al_nework_addNework_6proof_more_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsg, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMsg, "v4_al_nework_addNework_6proof_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSectionTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSectionTitle, "v4_al_nework_addNework_confirmation_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_addNework_6proof_subtitle", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitlePhoto, style1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitlePhoto, "v4_al_nework_addNework_6proof_subtitle", null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Both sections take their visibility from the same size check with opposite results,
            // so exactly one of clProofInfo and clProofPhoto is visible.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnUpload, vmUploadImageLiveDataSizeHiddenComponentIsVisibleAppPatchResult, null);
            this.clProofInfo.setVisibility(vmUploadImageLiveDataSizeHiddenComponentIsGoneVISIBLEInVisible);
            this.clProofPhoto.setVisibility(vmUploadImageLiveDataSizeGoneVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Loading visibility goes through setAppVisibility rather than a plain setVisibility
            // on vLoading.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataGoneVISIBLE);
        }
        // 0x48 covers a full rebind or setLoadingModel's 0x8.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
}
