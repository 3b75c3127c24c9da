/*
 * Binds the resident document-upload confirmation layout to its view model, the action bar models
 * and the loading model. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. Two LiveData objects taken from the view model, a loading flag and the
 * uploaded image list, are observed in local slots 0 and 1, and their changes set bits through
 * onFieldChange. executeBindings takes a snapshot of the flags, clears them, recomputes only the
 * values whose inputs changed and pushes those values into the views. The size of the image list
 * decides which sections are visible, and fonts, texts and images are applied only on a full
 * invalidation.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentAlUploadDocumentResidentConfirmBindingImpl extends FragmentAlUploadDocumentResidentConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id into slots 19 to 22 of
        // the bindings array. Slots 0 to 18 are the views mapBindings finds through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 19);
        sViewsWithIds.put(R.id.rvConfirm, 20);
        sViewsWithIds.put(R.id.rvPhoto, 21);
        sViewsWithIds.put(R.id.view, 22);
    }
    /**
     * The root ConstraintLayout from slot 0; only this subclass keeps it, to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlUploadDocumentResidentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 through 22. mapBindings walks the
        // view tree once and fills the array, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAlUploadDocumentResidentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the loading and image-list LiveData in
        // slots 0 and 1. Each array index cast here must match the slot mapBindings put that view
        // in, or the cast fails.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[18]
            , (android.view.View) bindings[22]
            );
        // The tags were used only to find the views during mapping, so they are cleared here.
        // setRootTag then links the root view back to this binding.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.clProofInfo.setTag(null);
        this.clProofPhoto.setTag(null);
        this.groupAdditional.setTag(null);
        this.groupUpload.setTag(null);
        this.ivAdditional.setTag(null);
        this.ivLearnMore.setTag(null);
        this.ivLearnMoreInfo.setTag(null);
        this.ivProof.setTag(null);
        this.ivProofInfo.setTag(null);
        this.ivUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdditional.setTag(null);
        this.tvMsgInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleInfo.setTag(null);
        this.tvUploadNow.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass applies every value,
        // including the static styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x53, 0x51, 0x52, 0x60,
                // 0x44, 0x48 and 0x40 itself), so this one bit makes every branch run. Assigning
                // rather than OR-ing is enough because everything is recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout declares no included
            // child bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id from BR to its typed setter and returns false for an id this
        // layout does not declare. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel) variable);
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
            // The bit 0x4 is read by the 0x44 mask in executeBindings, so only
            // actionBar.setThemeModel is redone for this change. notifyPropertyChanged informs
            // anything observing this binding's @Bindable property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x8 is read by the 0x48 mask and only resets the model of the loading view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 falls inside both 0x51 and 0x52. A new view model therefore makes
            // executeBindings fetch both of its LiveData again and move the observers in slots 0
            // and 1 to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x20 is read by the 0x60 mask and only resets actionBar's display model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the loading LiveData
        // and 1 is the image-list LiveData. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUploadImageList((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // A LiveData change arrives with BR._all, so any other field id is ignored and does not
        // mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadImageList(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>> VmUploadImageList, int fieldId) {
        // Sets bit 0x2, which lies inside the 0x52 mask, so a change to the list only redoes the
        // five visibility bindings that depend on the list size.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem> vmUploadImageListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.viewmodel.ALUploadDocumentResidentConfirmViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.model.ProofOfIdentityImageItem>> vmUploadImageList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        int vmUploadImageListGetValueSize = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean vmUploadImageListGetValueSizeGtZero = false;
        boolean vmUploadImageListGetValueSizeEqualsZero = false;
        int vmUploadImageListGetValueSizeEqualsZeroViewVISIBLEViewGONE = 0;
        int vmUploadImageListGetValueSizeEqualsZeroViewGONEViewVISIBLE = 0;
        boolean vmUploadImageListGetValueSizeLtTwo = false;
        boolean vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalse = false;
        int vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalseViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontHeading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontButtonText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image image = null;

        // The style fonts and placeholder image are read only when bit 0x40 is set, meaning on a
        // full invalidation. Otherwise they stay null and the block that would use them is skipped
        // as well.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Style1.INSTANCE.Heading4
                fontHeading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read Style1.INSTANCE.Body2
                fontBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.Al_72x72
                image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read Style2.INSTANCE.SubHeading
                fontSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.ButtonText
                fontButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        // 0x53 joins the loading bit, the image-list bit, the vm bit and the full-invalidation
        // bit; the two inner masks split this into the loading part (0x51) and the list part
        // (0x52).
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.getLoadingLiveData()
                        vmLoading = vm.getLoadingLiveData();
                    }
                    // Moves the slot-0 observer to the current loading LiveData, so later changes
                    // reach onChangeVmLoading through onFieldChange.
                    updateLiveDataRegistration(0, vmLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.Loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.Loading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.getUploadImageLiveData()
                        vmUploadImageList = vm.getUploadImageLiveData();
                    }
                    // Moves the slot-1 observer to the current image-list LiveData in the same way
                    // as slot 0.
                    updateLiveDataRegistration(1, vmUploadImageList);


                    if (vmUploadImageList != null) {
                        // read Vm.UploadImageList.getValue()
                        vmUploadImageListGetValue = vmUploadImageList.getValue();
                    }


                    // A null LiveData or a null list leaves the size at 0, so it is handled
                    // exactly like an empty list.
                    if (vmUploadImageListGetValue != null) {
                        // read Vm.UploadImageList.getValue().size()
                        vmUploadImageListGetValueSize = vmUploadImageListGetValue.size();
                    }


                    // read (Vm.UploadImageList.getValue().size()) > (0)
                    vmUploadImageListGetValueSizeGtZero = (vmUploadImageListGetValueSize) > (0);
                    // read (Vm.UploadImageList.getValue().size()) == (0)
                    vmUploadImageListGetValueSizeEqualsZero = (vmUploadImageListGetValueSize) == (0);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageListGetValueSizeGtZero) {
                            // The local bit 0x1000 records that the size is greater than zero. The
                            // check below tests it, so the size < 2 comparison is only made for a
                            // non-empty list.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageListGetValueSizeEqualsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmUploadImageListGetValueSizeEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (Vm.UploadImageList.getValue().size()) == (0) ? View.VISIBLE : View.GONE
                    vmUploadImageListGetValueSizeEqualsZeroViewVISIBLEViewGONE = (vmUploadImageListGetValueSizeEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read (Vm.UploadImageList.getValue().size()) == (0) ? View.GONE : View.VISIBLE
                    vmUploadImageListGetValueSizeEqualsZeroViewGONEViewVISIBLE = (vmUploadImageListGetValueSizeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Example: size 1 sets 0x1000, so size < 2 is true. Size 0 never sets the bit, and the
        // value keeps its default of false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read Vm.UploadImageList.getValue().size() < 2
                vmUploadImageListGetValueSizeLtTwo = (vmUploadImageListGetValueSize) < (2);
        }
        // The result is true only for exactly one image. Size 0 gives false from the > 0 test,
        // size 1 gives true, and size 2 or more gives false from the < 2 test.
        if ((dirtyFlags & 0x52L) != 0) {

                // read (Vm.UploadImageList.getValue().size()) > (0) ? (Vm.UploadImageList.getValue().size() < 2) : false
                vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalse = ((vmUploadImageListGetValueSizeGtZero) ? (vmUploadImageListGetValueSizeLtTwo) : (false));
            if((dirtyFlags & 0x52L) != 0) {
                if(vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ((Vm.UploadImageList.getValue().size()) > (0) ? (Vm.UploadImageList.getValue().size() < 2) : false) ? View.VISIBLE : View.GONE
                vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalseViewVISIBLEViewGONE = ((vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Passes the display model to the action bar when it was set or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnConfirm, fontButtonText);
            // Button and label texts are looked up by key through setAppPatchText. Each label also
            // gets a font from the Style1 or Style2 singletons read above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnConfirm, "v4_al_member_resi_uploadDoc_form_confirm_btn", null);
            // Each icon is loaded from a named asset, with the placeholder read from
            // Placeholder.INSTANCE passed as the fallback image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdditional, null, "K11oneapp_al_Add_small_style2.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLearnMore, null, "K11oneapp_al_info_light.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLearnMoreInfo, null, "K11oneapp_al_info_light.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProof, null, "K11oneapp_al_docproof_large.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProofInfo, null, "K11oneapp_al_docproof_large.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivUpload, null, "K11oneapp_al_upload_small.png", null, null, image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAdditional, fontSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAdditional, "v4_al_resi_addResi_6tenant_add_image_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsgInfo, fontBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMsgInfo, "v4_al_resi_addResi_6tenant_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, fontHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_resi_addResi_6tenant_subtitle", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleInfo, fontHeading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleInfo, "v4_al_resi_addResi_6tenant_subtitle", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUploadNow, fontSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvUploadNow, "v4_al_resi_addResi_6tenant_upload_image_btn", null);
        }
        // Example with an empty list: clProofInfo and groupUpload are VISIBLE, while btnConfirm,
        // clProofPhoto and groupAdditional are GONE. With one image the first two are GONE, and
        // btnConfirm, clProofPhoto and groupAdditional are VISIBLE. With three images only
        // btnConfirm and clProofPhoto are VISIBLE.
        if ((dirtyFlags & 0x52L) != 0) {

            this.btnConfirm.setVisibility(vmUploadImageListGetValueSizeEqualsZeroViewGONEViewVISIBLE);
            this.clProofInfo.setVisibility(vmUploadImageListGetValueSizeEqualsZeroViewVISIBLEViewGONE);
            this.clProofPhoto.setVisibility(vmUploadImageListGetValueSizeEqualsZeroViewGONEViewVISIBLE);
            this.groupAdditional.setVisibility(vmUploadImageListGetValueSizeGtZeroVmUploadImageListGetValueSizeLtTwoBooleanFalseViewVISIBLEViewGONE);
            this.groupUpload.setVisibility(vmUploadImageListGetValueSizeEqualsZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The loading view's visibility is set through the setAppVisibility helper from
            // OneAppLoadingViewKt rather than through setVisibility.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueViewVISIBLEViewGONE);
        }
        // Bit 0x8 or a full invalidation passes the loading display model to vLoading.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.Loading
        flag 1 (0x2L): Vm.UploadImageList
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(Vm.Loading.getValue()) is false
        flag 8 (0x100L): safeUnbox(Vm.Loading.getValue()) is true
        flag 9 (0x200L): Vm.UploadImageList.getValue().size() == 0 is false
        flag 10 (0x400L): Vm.UploadImageList.getValue().size() == 0 is true
        flag 11 (0x800L): Vm.UploadImageList.getValue().size() > 0 is false
        flag 12 (0x1000L): Vm.UploadImageList.getValue().size() > 0 is true
        flag 13 (0x2000L): size > 0 && size < 2 is false
        flag 14 (0x4000L): size > 0 && size < 2 is true
        flag 15 (0x8000L): Vm.UploadImageList.getValue().size() == 0 is false
        flag 16 (0x10000L): Vm.UploadImageList.getValue().size() == 0 is true
    flag mapping end*/
}
