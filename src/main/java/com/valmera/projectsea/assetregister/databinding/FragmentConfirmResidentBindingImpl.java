/*
 * Binds the confirm-resident screen's views to a view model, a bundle and display models, and
 * recomputes view state when any of them changes. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind, while changes to the observed LiveData set bits through
 * onFieldChange. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the affected values to the views. The bundle's property type chooses which proof
 * section shows. The upload list decides between the photo list and the later option, and the
 * loading LiveData drives the loading view.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model.ProofOfIdentityImageItem;
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle;
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.viewmodel.ConfirmResidentViewModel;
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.PropertyType;
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.general.SingleLiveData;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;

import java.util.List;

/**
 * Dirty bits: 0x1 loading LiveData, 0x2 upload LiveData, 0x4 action bar theme, 0x8 loading model,
 * 0x10 vm, 0x40 action bar model, 0x80 bundle and 0x100 full rebind; bits from 0x200 up are only
 * ever set on the local copy inside executeBindings.
 */
public class FragmentConfirmResidentBindingImpl extends FragmentConfirmResidentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to array slots 16 to 18, which the
     * constructor casts to the scroll view, the confirm list and a plain view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.rvConfirm, 17);
        sViewsWithIds.put(R.id.view, 18);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentConfirmResidentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 19 slots, indices 0 to 18, covering the highest index the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentConfirmResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed LiveData fields, registered as ids 0 and 1 in
        // executeBindings; the order of the casts fixes which array slot feeds which view field.
        super(bindingComponent, root, 2
            , (OneAppActionBar) bindings[1]
            , (MaterialButton) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (NestedScrollView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (OneAppLoadingView) bindings[15]
            , (View) bindings[18]
            );
        // Clears the tag on each view taken from the array; the root gets its own tag from
        // setRootTag afterwards.
        this.actionBar.setTag(null);
        this.btnFinish.setTag(null);
        this.clProofInfo.setTag(null);
        this.clProofPhoto.setTag(null);
        this.ivLearnMoreInfo.setTag(null);
        this.ivProof.setTag(null);
        this.ivProofInfo.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPhoto.setTag(null);
        this.tvLater.setTag(null);
        this.tvMsgInfo.setTag(null);
        this.tvSectionTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleInfo.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the fonts, text keys and
        // images as well as the variable-driven state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 alone is enough: every top-level mask
                // tested in executeBindings includes it, except the 0x8000 check, which is set
                // from inside the 0x112 branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ConfirmResidentViewModel) variable);
        }
        else if (BR.residentMainViewModel == variableId) {
            setResidentMainViewModel((NewResidentMainViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((ConfirmResidentBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a concurrent pass either sees it or leaves it for the next one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ConfirmResidentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A vm change re-reads both LiveData objects and re-registers them, because the 0x111
            // and 0x112 masks both include 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, notifies nothing and requests no rebind, so
     * setting it changes no view.
     */
    @Override
    public void setResidentMainViewModel(@Nullable NewResidentMainViewModel ResidentMainViewModel) {
        this.mResidentMainViewModel = ResidentMainViewModel;
    }
    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable ConfirmResidentBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls, 0 for loading and 1 for the upload
        // list; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((SingleLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUploadImageLiveData((LiveData<List<ProofOfIdentityImageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(SingleLiveData<Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUploadImageLiveData(LiveData<List<ProofOfIdentityImageItem>> VmUploadImageLiveData, int fieldId) {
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
        // Snapshot and zero under the lock, so a setter running during binding sets bits that
        // survive for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works on one set of values even
        // if a setter replaces a field partway through.
        OneAppActionBarThemeModel actionbarThemeModel = this.mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = this.mLoadingModel;
        ConfirmResidentViewModel vm = this.mVm;
        OneAppActionBarDisplayModel actionbarModel = this.mActionbarModel;
        ConfirmResidentBundle bundle = this.mBundle;
        boolean vmLoadingLiveDataGetValueJavaLangBooleanFalse = false;
        boolean vmUploadImageLiveDataGetValueAndroidxDatabindingIsNull = false;
        List<ProofOfIdentityImageItem> vmUploadImageLiveDataGetValue = null;
        int vmUploadImageLiveDataGetValueJavaUtilListSize = 0;
        String bundleDesc = null;
        boolean bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANT = false;
        int vmLoadingViewVISIBLEVmLoadingLiveDataGetValueJavaLangBoolean0 = 0;
        int bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANTClClVISIBLEClClGONE = 0;
        int rvPhotoGONEClClVISIBLE = 0;
        int tvLaterVISIBLEClClGONE = 0;
        String bundleTitle = null;
        AssetFile.Image placeholderAl72x72 = null;
        FontBase style1Body2 = null;
        FontBase style1ButtonText = null;
        boolean vmUploadImageLiveDataGetValueAndroidxDatabindingIsNullClClVmUploadImageLiveDataGetValueJavaUtilListSize0 = false;
        int clProofInfoGONEClClVISIBLE = 0;
        FontBase style1Heading4 = null;
        FontBase style1Body1 = null;
        FontBase style1Subheading = null;

        // These style and placeholder lookups depend on no variable, so they are fetched only on a
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            Style1 style1Instance = Style1.INSTANCE;
            style1Subheading = style1Instance.getSubHeading();
            style1Body2 = style1Instance.getBody2();
            style1Heading4 = style1Instance.getHeading4();
            style1Body1 = style1Instance.getBody1();
            placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
            style1ButtonText = style1Instance.getButtonText();
        }
        // 0x113 covers a vm change, either LiveData change or a full rebind; the inner masks split
        // it so each LiveData is re-read only when its own bit, vm or 0x100 is set.
        if ((dirtyFlags & 0x113L) != 0) {

                if ((dirtyFlags & 0x111L) != 0) {

                        LiveData<Boolean> vmLoadingLiveData = null;
                        if (vm != null) {
                            vmLoadingLiveData = vm.getLoadingLiveData();
                        }
                        // Re-registers id 0 against the current LiveData, or against null when vm
                        // is null.
                        updateLiveDataRegistration(0, vmLoadingLiveData);

                        Boolean vmLoadingLiveDataGetValue = null;
                        if (vmLoadingLiveData != null) {
                            // read vm.loadingLiveData.getValue()
                            vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                        }

                        // read safeUnbox(vm.loadingLiveData.getValue())
                        vmLoadingLiveDataGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                    if((dirtyFlags & 0x111L) != 0) {
                        if(vmLoadingLiveDataGetValueJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // safeUnbox turns a null value into false, so with no vm or no value yet
                        // the loading view gets GONE; a true value gives VISIBLE.
                        vmLoadingViewVISIBLEVmLoadingLiveDataGetValueJavaLangBoolean0 = ((vmLoadingLiveDataGetValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x112L) != 0) {

                        LiveData<List<ProofOfIdentityImageItem>> vmUploadImageLiveData = null;
                        if (vm != null) {
                            vmUploadImageLiveData = vm.getUploadImageLiveData();
                        }
                        // Same registration as for loading, under id 1, so later list changes
                        // reach onFieldChange.
                        updateLiveDataRegistration(1, vmUploadImageLiveData);

                        if (vmUploadImageLiveData != null) {
                            // read vm.uploadImageLiveData.getValue()
                            vmUploadImageLiveDataGetValue = vmUploadImageLiveData.getValue();
                        }

                        // read vm.uploadImageLiveData.getValue() == null
                        vmUploadImageLiveDataGetValueAndroidxDatabindingIsNull = (vmUploadImageLiveDataGetValue) == (null);
                    // Records whether the list was null: 0x8000 (non-null) lets the size check
                    // below run, while 0x10000 skips it.
                    if((dirtyFlags & 0x112L) != 0) {
                        if(vmUploadImageLiveDataGetValueAndroidxDatabindingIsNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
        }
        // 0x180 means a bundle change or a full rebind; a null bundle leaves the type null, which
        // is not TENANT, so the proof info shows, the proof photo hides and both texts become
        // null.
        if ((dirtyFlags & 0x180L) != 0) {

                PropertyType bundlePropertyType = null;
                if (bundle != null) {
                    // read bundle.desc
                    bundleDesc = bundle.getDesc();
                    // read bundle.title
                    bundleTitle = bundle.getTitle();
                    // read bundle.propertyType
                    bundlePropertyType = bundle.getPropertyType();
                }

                // read bundle.propertyType == (PropertyType.TENANT)
                bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANT = (bundlePropertyType) == (PropertyType.TENANT);
            if((dirtyFlags & 0x180L) != 0) {
                if(bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANT) {
                        dirtyFlags |= 0x140000L;
                }
                else {
                        dirtyFlags |= 0xa0000L;
                }
            }
                // read bundle.propertyType == (PropertyType.TENANT) ? View.GONE : View.VISIBLE
                clProofInfoGONEClClVISIBLE = ((bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANT) ? (View.GONE) : (View.VISIBLE));
                // read bundle.propertyType == (PropertyType.TENANT) ? View.VISIBLE : View.GONE
                bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANTClClVISIBLEClClGONE = ((bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANT) ? (View.VISIBLE) : (View.GONE));
        }
            // Stays false when the list is null, because the size branch runs only under 0x8000;
            // the null case is carried by the isNull flag instead.
            boolean vmUploadImageLiveDataGetValueJavaUtilListSizeEquals0 = false;
        // Only reached with a non-null list, so size() is never called on null.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vmUploadImageLiveDataGetValue != null) {
                    // read vm.uploadImageLiveData.getValue().size()
                    vmUploadImageLiveDataGetValueJavaUtilListSize = vmUploadImageLiveDataGetValue.size();
                }
                // read vm.uploadImageLiveData.getValue().size() == 0
                vmUploadImageLiveDataGetValueJavaUtilListSizeEquals0 = (vmUploadImageLiveDataGetValueJavaUtilListSize) == (0);
        }
        // Example: a null list gives isNull true, so the photo list is GONE and later is VISIBLE;
        // an empty list gives size 0 with the same result; a list of 3 makes both checks false, so
        // the photo list is VISIBLE and later is GONE.
        if ((dirtyFlags & 0x112L) != 0) {

                // read vm.uploadImageLiveData.getValue() == null || vm.uploadImageLiveData.getValue().size() == 0
                vmUploadImageLiveDataGetValueAndroidxDatabindingIsNullClClVmUploadImageLiveDataGetValueJavaUtilListSize0 = ((vmUploadImageLiveDataGetValueAndroidxDatabindingIsNull) || (vmUploadImageLiveDataGetValueJavaUtilListSizeEquals0));
            if((dirtyFlags & 0x112L) != 0) {
                if(vmUploadImageLiveDataGetValueAndroidxDatabindingIsNullClClVmUploadImageLiveDataGetValueJavaUtilListSize0) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
                // no photos: hide the photo list and offer the "later" option
                rvPhotoGONEClClVISIBLE = ((vmUploadImageLiveDataGetValueAndroidxDatabindingIsNullClClVmUploadImageLiveDataGetValueJavaUtilListSize0) ? (View.GONE) : (View.VISIBLE));
                tvLaterVISIBLEClClGONE = ((vmUploadImageLiveDataGetValueAndroidxDatabindingIsNullClClVmUploadImageLiveDataGetValueJavaUtilListSize0) ? (View.VISIBLE) : (View.GONE));
        }
        // Each remaining block applies its value only when its own variable's bit or 0x100 is set;
        // for example, a lone setActionbarModel gives 0x40, which matches 0x140 but not 0x104.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The fonts, text keys and images here depend on no variable, so they are pushed once per
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            LayoutUtilKt.setFontBase(this.btnFinish, style1ButtonText);
            LayoutUtilKt.setAppPatchText(this.btnFinish, "v4_al_resi_addResi_confirm_submit_btn", null);
            LayoutUtilKt.loadImage(this.ivLearnMoreInfo, null, "K11oneapp_al_info_light.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivProof, null, "K11oneapp_al_docproof_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivProofInfo, null, "K11oneapp_al_docproof_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivRight, null, "K11oneapp_al_right.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvLater, style1Body1);
            LayoutUtilKt.setAppPatchText(this.tvLater, "v4_al_resi_addResi_confirm_later", null);
            LayoutUtilKt.setFontBase(this.tvMsgInfo, style1Body2);
            LayoutUtilKt.setFontBase(this.tvSectionTitle, style1Subheading);
            LayoutUtilKt.setAppPatchText(this.tvSectionTitle, "v4_al_resi_addResi_confirm_title", null);
            LayoutUtilKt.setFontBase(this.tvTitle, style1Heading4);
            LayoutUtilKt.setFontBase(this.tvTitleInfo, style1Heading4);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Exactly one of the two proof sections is visible: TENANT shows the photo section,
            // and any other type, or null, shows the info section.
            this.clProofInfo.setVisibility(clProofInfoGONEClClVISIBLE);
            this.clProofPhoto.setVisibility(bundlePropertyTypeEqualsComValmeraProjectseaAssetregisterAlResidentNewresidentSelectpropertytypePropertyTypeTENANTClClVISIBLEClClGONE);
            TextViewBindingAdapter.setText(this.tvMsgInfo, bundleDesc);
            // Both title views show the same bundle title.
            TextViewBindingAdapter.setText(this.tvTitle, bundleTitle);
            TextViewBindingAdapter.setText(this.tvTitleInfo, bundleTitle);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The two visibilities are always opposite, as both come from the same null-or-empty
            // result.
            this.rvPhoto.setVisibility(rvPhotoGONEClClVISIBLE);
            this.tvLater.setVisibility(tvLaterVISIBLEClClGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEVmLoadingLiveDataGetValueJavaLangBoolean0);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The loading model is applied under its own bit 0x8, independently of the visibility
            // set from the vm.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
