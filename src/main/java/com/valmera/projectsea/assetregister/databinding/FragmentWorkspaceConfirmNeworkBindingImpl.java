/*
 * Connects the views of a workspace confirmation layout to five models: an action bar display
 * model and theme model, a loading display model, a WorkSpaceConfirmViewModel and a
 * WorkSpaceMainViewModel. Each setter stores its model, sets one bit in mDirtyFlags and asks for a
 * rebind. Two LiveData sources, the confirm model's loading flag and the main model's
 * proof-of-identity image, report changes through onFieldChange, which sets their own bits.
 * executeBindings then takes and clears the pending bits and updates only the views whose masks
 * overlap them. A full invalidation, done once in the constructor, also applies the fixed fonts,
 * texts and icons.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class FragmentWorkspaceConfirmNeworkBindingImpl extends FragmentWorkspaceConfirmNeworkBinding  {

    /**
     * Null because the layout contains no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so the constructor can pick them out by index (indices 12 to 16).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.rvConfirm, 13);
        sViewsWithIds.put(R.id.clProofIdentity, 14);
        sViewsWithIds.put(R.id.clProofInfo, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Locates every view in the inflated tree with mapBindings; 17 is the array size, covering
     * indices 0 to 16, which are all used by the other constructor.
     */
    public FragmentWorkspaceConfirmNeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentWorkspaceConfirmNeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData slots 0 and 1 that
        // onFieldChange and executeBindings use.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these bound views, so the views carry no
        // leftover binding markers.
        this.actionBar.setTag(null);
        this.btnFinish.setTag(null);
        this.clProofPhotoData.setTag(null);
        this.ivClear.setTag(null);
        this.ivProofIcon.setTag(null);
        this.ivProofPhoto.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProofPhotoName.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the static styles and
        // texts as well as every model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because setters and LiveData callbacks can change mDirtyFlags while a
        // bind is being prepared; assigning 0x80 replaces any partial bits, since every mask
        // tested in executeBindings includes 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked, because the layout has no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable does not belong here; a wrong object type for a known id fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel) variable);
        }
        else if (BR.workSpaceViewModel == variableId) {
            setWorkSpaceViewModel((com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel) variable);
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
        // Bit 0x4 selects the setThemeModel step in executeBindings; setting the same model again
        // still triggers a rebind.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x8 limits the rebind to passing the model to vLoading.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel Vm) {
        // Bit 0x10 makes the next bind read the new model's loading LiveData and move the slot 0
        // observer onto it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setWorkSpaceViewModel(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel WorkSpaceViewModel) {
        // Bit 0x20 makes the next bind move the slot 1 observer onto the new model's proof-image
        // LiveData and refresh the proof views.
        this.mWorkSpaceViewModel = WorkSpaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.workSpaceViewModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x40 limits the rebind to actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for the loading flag, 1 for the proof image. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWorkSpaceViewModelProofOfIdentityImageLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // A LiveData value change arrives as BR._all; returning true tells the base class to
        // schedule a rebind, which will re-read the value under bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWorkSpaceViewModelProofOfIdentityImageLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem> WorkSpaceViewModelProofOfIdentityImageLiveData, int fieldId) {
        // Same as the loading handler but sets bit 0x2, which only the proof-image mask 0xa2
        // tests.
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
        // Taking and zeroing the flags under the lock lets a change that arrives during this pass
        // set fresh bits, which leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = false;
        // Fields are copied into locals once, so a setter running during the pass cannot change a
        // model between two of its uses.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.Boolean vLoadingGetValue = null;
        com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.viewmodel.WorkSpaceConfirmViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel workSpaceViewModel = mWorkSpaceViewModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem> workSpaceViewModelProofOfIdentityImageLiveData = null;
        java.lang.String workSpaceViewModelProofOfIdentityImageLiveDataGetValueName = null;
        com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem workSpaceViewModelProofOfIden = null;
        java.lang.String workSpaceViewModelProofOfIdentityImageLiveDataGetValueImagePath = null;
        boolean workSpaceViewModelProofOfIdentityImageLiveDataGetValueNull = false;
        int vLoadingVisibility = 0;
        int workSpaceViewModelProofOfIdentityImageLiveDataGetValueNullVisibi = 0;
        int ivRightVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Style = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4Style = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonTextStyle = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        // Fonts come from fixed style objects, so they are read only on a full rebind (0x80).
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                subHeadingStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                body2Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                heading4Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                buttonTextStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        // 0x91 is full rebind, vm change or loading-flag change. updateLiveDataRegistration moves
        // the slot 0 observer to the current LiveData, and a null vm gives null, so that slot is
        // no longer observed.
        if ((dirtyFlags & 0x91L) != 0) {

                // read vm.loadingLiveData
                vmLoadingLiveData = (vm != null) ? vm.getLoadingLiveData() : null;
                updateLiveDataRegistration(0, vmLoadingLiveData);

                // read vm.loadingLiveData.getValue()
                vLoadingGetValue = (vmLoadingLiveData != null) ? vmLoadingLiveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing vm or an unset value
                // hides the loading view (GONE) rather than failing.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(vLoadingGetValue);
            if((dirtyFlags & 0x91L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (vm.loadingLiveData.getValue()) ? (View.VISIBLE) : (View.GONE)
                vLoadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa2 is full rebind, workspace model change or proof-image change. Because 0x80 is part
        // of this mask, placeholder is always filled before the 0x80 block uses it further down.
        if ((dirtyFlags & 0xa2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();

                // read WorkSpaceViewModel.proofOfIdentityImageLiveData
                workSpaceViewModelProofOfIdentityImageLiveData = (workSpaceViewModel != null) ? workSpaceViewModel.getProofOfIdentityImageLiveData() : null;
                updateLiveDataRegistration(1, workSpaceViewModelProofOfIdentityImageLiveData);

                // read WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue()
                workSpaceViewModelProofOfIden = (workSpaceViewModelProofOfIdentityImageLiveData != null) ? workSpaceViewModelProofOfIdentityImageLiveData.getValue() : null;

                // With no image item, name and path stay null and are passed on as null below.
                if (workSpaceViewModelProofOfIden != null) {
                    // read WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue().getName()
                    workSpaceViewModelProofOfIdentityImageLiveDataGetValueName = workSpaceViewModelProofOfIden.getName();
                    // read WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue().getImagePath()
                    workSpaceViewModelProofOfIdentityImageLiveDataGetValueImagePath = workSpaceViewModelProofOfIden.getImagePath();
                }


                // read (WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue()) == (null)
                workSpaceViewModelProofOfIdentityImageLiveDataGetValueNull = (workSpaceViewModelProofOfIden) == (null);
            if((dirtyFlags & 0xa2L) != 0) {
                // The item being null decides two opposite visibilities. For example, with no
                // proof image, clProofPhotoData becomes GONE and ivRight becomes VISIBLE; once an
                // item is set, the data block shows and ivRight hides.
                if(workSpaceViewModelProofOfIdentityImageLiveDataGetValueNull) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }


                // read (WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue()) == (null) ? View.GONE : View.VISIBLE
                workSpaceViewModelProofOfIdentityImageLiveDataGetValueNullVisibi = workSpaceViewModelProofOfIdentityImageLiveDataGetValueNull ? android.view.View.GONE : android.view.View.VISIBLE;


                // read (WorkSpaceViewModel.proofOfIdentityImageLiveData.getValue()) == (null) ? View.VISIBLE : View.GONE
                ivRightVisibility = workSpaceViewModelProofOfIdentityImageLiveDataGetValueNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The action bar model is pushed on full rebind or when setActionbarModel set 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // The theme model is pushed on full rebind or when its setter set 0x4.
        if ((dirtyFlags & 0x84L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Fonts, text keys and icon file names here are fixed, so this block runs only on a full
        // rebind. tvProofPhotoName gets a key-based text here, which the 0xa2 block below then
        // overwrites with the item's name, because it runs later in the same pass.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnFinish, buttonTextStyle);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnFinish, "v4_al_resi_addResi_confirm_submit_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClear, null, "K11oneapp_al_close.png", null, null, placeholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProofIcon, null, "K11oneapp_al_identityproof_large.png", null, null, placeholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRight, null, "K11oneapp_al_right.png", null, null, placeholder, null, null, null, null, null, null);


            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvProofPhotoName, body2Style);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvProofPhotoName, "v4_al_nework_addNework_6proof_subtitle", null);


            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSectionTitle, subHeadingStyle);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSectionTitle, "v4_al_nework_addNework_confirmation_title", null);


            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading4Style);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_addNework_6proof_subtitle", null);
        }
        // Uses the values computed in the 0xa2 block above, so these views change together
        // whenever the proof-image item or its owning model changes.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.clProofPhotoData.setVisibility(workSpaceViewModelProofOfIdentityImageLiveDataGetValueNullVisibi);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImagePath(this.ivProofPhoto, workSpaceViewModelProofOfIdentityImageLiveDataGetValueImagePath, placeholder, null);
            this.ivRight.setVisibility(ivRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProofPhotoName, workSpaceViewModelProofOfIdentityImageLiveDataGetValueName);
        }
        // Visibility goes through setAppVisibility, so vLoading is shown or hidden from the vm's
        // loading flag, independently of the display model set below.
        if ((dirtyFlags & 0x91L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        // 0x88 is full rebind or a new loading display model.
        if ((dirtyFlags & 0x88L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // pending-change bits; 0x80 means everything must be rebound
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
