/*
 * Keeps the resident proof-of-identity screen in step with two inputs. One is a bundle that
 * supplies a title, a description and a property type. The other is a view model whose
 * upload-image LiveData holds the list of uploaded images. Changes are recorded as dirty bits: 0x1
 * for the observed list, 0x2 for setVm, 0x4 for setBundle and 0x8 for invalidateAll, and each of
 * these requests a rebind. executeBindings takes the bits, works out whether the bundle is a
 * tenant and how many images exist, then updates only the views whose inputs changed, registering
 * the LiveData as local field 0 so list updates come back through onFieldChange.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;

import java.util.List;

public class FragmentProofOfIdentityResidentBindingImpl extends FragmentProofOfIdentityResidentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvPhoto is located by id, into slot 17; executeBindings never touches it and the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.rvPhoto, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProofOfIdentityResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the sixteen bound views at 1 to 16, and rvPhoto at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentProofOfIdentityResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the upload-image LiveData, registered as index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.btnNext.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value; this bit alone reaches every
                // block of executeBindings, because each mask tested there (0x8, 0xb, 0xc, 0xf)
                // contains it.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id leaves the fields untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.viewmodel.ProofOfIdentityResidentViewModel Vm) {
        // The field is stored before the bit is raised, and executeBindings reads the field only
        // after taking the bits, so a pass triggered here sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside masks 0xb and 0xf. A new view model therefore refreshes the
            // list-driven panels, the upload groups and the button text, but not the bundle-driven
            // titles or alpha.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // 0x4 is inside masks 0xc and 0xf only. A bundle change redoes titles, learn-more
            // icons, alpha and the tenant-dependent groups, but leaves the info and photo panel
            // visibility as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUploadImageChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onUploadImageChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem>> UploadImage, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so changes arriving mid-pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProofOfIdentityResidentViewModel vm = this.mVm;
        ProofOfIdentityResidentBundle bundle = this.mBundle;
        FontBase font1Body2 = null;
        FontBase font1Heading4 = null;
        FontBase font1ButtonText = null;
        FontBase font2SubHeading = null;
        AssetFile.Image image672x72 = null;

        // Style and placeholder values are fetched only on a full refresh, and the view-update
        // step that uses them tests the same 0x8 bit.
        if ((dirtyFlags & 0x8L) != 0) {
                font1Body2 = Style1.INSTANCE.getBody2();
                font1Heading4 = Style1.INSTANCE.getHeading4();
                image672x72 = Placeholder.INSTANCE.getAl_72x72();
                font2SubHeading = Style2.INSTANCE.getSubHeading();
                font1ButtonText = Style1.INSTANCE.getButtonText();
        }

        // vm.uploadImage
        LiveData<List<ProofOfIdentityImageItem>> vmUploadImage = null;
        // vm.uploadImage.value
        List<ProofOfIdentityImageItem> vmUploadImageValue = null;
        int vmUploadImageValueSize = 0;
        boolean vmUploadImageValueEmpty = false;
        int clProofInfoVisibility = 0;
        int clProofPhotoVisibility = 0;
        // Mask 0xb means a list change, a new view model or a full refresh. A null view model,
        // null LiveData or null list all leave the size at 0, so each counts as empty.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                vmUploadImage = vm.getUploadImageLiveData();
            }
            updateLiveDataRegistration(0, vmUploadImage);
            if (vmUploadImage != null) {
                vmUploadImageValue = vmUploadImage.getValue();
            }
            if (vmUploadImageValue != null) {
                vmUploadImageValueSize = vmUploadImageValue.size();
            }
            vmUploadImageValueEmpty = vmUploadImageValueSize == 0;
            if ((dirtyFlags & 0xbL) != 0) {
                if (vmUploadImageValueEmpty) {
                        // Bits above 0xf are markers for this pass only; of them, only 0x200,
                        // 0x2000 and 0x8000 are tested further down.
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }
            // info card while nothing is uploaded, photo list otherwise
            clProofInfoVisibility = vmUploadImageValueEmpty ? View.VISIBLE : View.GONE;
            clProofPhotoVisibility = vmUploadImageValueEmpty ? View.GONE : View.VISIBLE;
        }

        boolean bundleIsTenant = false;
        int learnMoreVisibility = 0;
        String bundleDesc = null;
        String bundleTitle = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Title and description are read only on a bundle change or full refresh; with a null
            // bundle both stay null and are then applied as such.
            if ((dirtyFlags & 0xcL) != 0 && bundle != null) {
                bundleDesc = bundle.getDesc();
                bundleTitle = bundle.getTitle();
            }
            // A null bundle or a non-TENANT property type counts as not a tenant. For a tenant,
            // 0x2200 is raised, and that enables the next block.
            bundleIsTenant = (bundle != null ? bundle.getPropertyType() : null) == PropertyType.TENANT;
            if ((dirtyFlags & 0xfL) != 0) {
                if (bundleIsTenant) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= bundleIsTenant ? 2621440L : 1310720L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                learnMoreVisibility = bundleIsTenant ? View.VISIBLE : View.GONE;
            }
        }

        boolean hasUploadedImage;
        // Runs only for tenants. It re-reads the list because a bundle-only change (0x4) skips the
        // 0xb block, which leaves the size at 0. For example, setBundle with a tenant when two
        // images already exist finds size 2 here, so hasUploadedImage becomes true.
        if ((dirtyFlags & 0x2200L) != 0) {
            if (vm != null) {
                vmUploadImage = vm.getUploadImageLiveData();
            }
            updateLiveDataRegistration(0, vmUploadImage);
            if (vmUploadImage != null) {
                vmUploadImageValue = vmUploadImage.getValue();
            }
            if (vmUploadImageValue != null) {
                vmUploadImageValueSize = vmUploadImageValue.size();
            }
            // True only for a tenant whose list holds at least one image.
            hasUploadedImage = (dirtyFlags & 0x2000L) != 0 && vmUploadImageValueSize > 0;
            if ((dirtyFlags & 0x200L) != 0) {
                vmUploadImageValueEmpty = vmUploadImageValueSize == 0;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vmUploadImageValueEmpty) {
                            dirtyFlags |= 0x20080L;
                    }
                    else {
                            dirtyFlags |= 0x10040L;
                    }
                }
            }
        }
        else {
            hasUploadedImage = false;
        }

        int groupUploadVisibility = 0;
        String tenantVmUploadImageValueEmptyIsTenant = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // upload prompt and image adding only apply to tenants
            if (!bundleIsTenant) {
                vmUploadImageValueEmpty = false;
            }
            if (!bundleIsTenant) {
                hasUploadedImage = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= vmUploadImageValueEmpty ? 2080L : 1040L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (hasUploadedImage) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For a tenant with no images the upload group is shown and btnNext gets the first
            // key. In every other case the group is gone and btnNext gets the second key.
            groupUploadVisibility = vmUploadImageValueEmpty ? View.VISIBLE : View.GONE;
            tenantVmUploadImageValueEmptyIsTenant = vmUploadImageValueEmpty ? "v4_al_resi_addResi_6tenant_upload_later_btn" : "v4_al_resi_addResi_6proof_next_btn";
        }
        else {
            hasUploadedImage = false;
        }

        // canAddMoreImages ends true only when the tenant has at least one image and fewer than
        // two in all. Otherwise groupAdditional is set to GONE; if not, it keeps its default 0,
        // which is View.VISIBLE.
        boolean canAddMoreImages = true;
        int groupAdditionalVisibility = 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vm != null) {
                vmUploadImage = vm.getUploadImageLiveData();
            }
            updateLiveDataRegistration(0, vmUploadImage);
            if (vmUploadImage != null) {
                vmUploadImageValue = vmUploadImage.getValue();
            }
            // Example: with one image, 1 >= 2 is false, so more can be added and the group stays
            // visible. With two images, the group becomes GONE. If the list is now null, the size
            // read earlier is used.
            if ((vmUploadImageValue != null ? vmUploadImageValue.size() : vmUploadImageValueSize) >= 2) {
                canAddMoreImages = false;
            }
        }
        else {
            canAddMoreImages = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (!hasUploadedImage) {
                canAddMoreImages = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= canAddMoreImages ? 8388608L : 4194304L;
            }
            if (!canAddMoreImages) {
                groupAdditionalVisibility = View.GONE;
            }
        }

        // On a full refresh only: fonts, fixed text keys and asset images. Each loadImage call
        // gets a fixed asset name and the Placeholder value, with all other arguments null.
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnNext, font1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdditional,
                        null,
                    "K11oneapp_al_Add_small_style2.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLearnMore,
                        null,
                    "K11oneapp_al_info_light.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLearnMoreInfo,
                        null,
                    "K11oneapp_al_info_light.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProof,
                        null,
                    "K11oneapp_al_docproof_large.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivProofInfo,
                        null,
                    "K11oneapp_al_docproof_large.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivUpload,
                        null,
                    "K11oneapp_al_upload_small.png",
                        null,
                        null,
                        image672x72,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAdditional, font2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAdditional, "v4_al_resi_addResi_6tenant_add_image_btn", null);
            // These three text views get only a font here; their text comes from the bundle in the
            // 0xc step.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsgInfo, font1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, font1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleInfo, font1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvUploadNow, font2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvUploadNow, "v4_al_resi_addResi_6tenant_upload_image_btn", null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any input change updates the button text and the two tenant-dependent groups.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnNext, tenantVmUploadImageValueEmptyIsTenant, null);
            this.groupAdditional.setVisibility(groupAdditionalVisibility);
            this.groupUpload.setVisibility(groupUploadVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // These two panels depend on list emptiness alone, computed before the non-tenant
            // override. A non-tenant with images therefore also sees the photo panel.
            this.clProofInfo.setVisibility(clProofInfoVisibility);
            this.clProofPhoto.setVisibility(clProofPhotoVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The learn-more icons show only for tenants, and the bundle's title fills both
            // tvTitle and tvTitleInfo.
            this.ivLearnMore.setVisibility(learnMoreVisibility);
            this.ivLearnMoreInfo.setVisibility(learnMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgInfo, bundleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bundleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleInfo, bundleTitle);
        // View.setAlpha exists from API level 11 on. The info content is fully opaque for tenants
        // and drawn at 0.3 alpha for everyone else.
        if(getBuildSdkInt() >= 11) {
            this.ivProofInfo.setAlpha((float) (bundleIsTenant ? 1.0f : 0.3f));
            this.tvMsgInfo.setAlpha((float) (bundleIsTenant ? 1.0f : 0.3f));
            this.tvTitleInfo.setAlpha((float) (bundleIsTenant ? 1.0f : 0.3f));
        }
        }
    }
}
