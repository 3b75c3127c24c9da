/*
 * Keeps the home-repair detail views in sync with five model variables and three LiveData values,
 * using one word of dirty bits. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes only the
 * values whose source bits are set, and writes them into the views. The three LiveData objects
 * come from the view-model variable, and each pass that touches them re-registers them in observer
 * slots 0 to 2. Fixed fonts, icons and text keys are written only on a full rebind.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem;
import com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel;

public class FragmentAlHomeRepairDetailResidentBindingImpl extends FragmentAlHomeRepairDetailResidentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts. sViewsWithIds lists a view that is found by its id
        // rather than by a binding tag, and places vGradient at index 17 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.general.R.id.vGradient, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility depends on both the detail branch bit and the phone value, both
     * computed in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Scroll container that is VISIBLE only while a detail item is present.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;

    /**
     * Collects the layout's 18 bound views into an array indexed by binding position, then
     * delegates to the array constructor.
     */
    public FragmentAlHomeRepairDetailResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentAlHomeRepairDetailResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots handled in onFieldChange.
        // The array indexes map layout positions to base-class fields, for example index 1 to the
        // action bar and index 17 to the gradient view.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnTerms.setTag(null);
        this.clPhone.setTag(null);
        this.clWebsite.setTag(null);
        this.ivBanner.setTag(null);
        this.ivPhone.setTag(null);
        this.ivWeb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPhone.setTag(null);
        this.tvServiceDetailTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeb.setTag(null);
        this.vLoading.setTag(null);
        // Tags the root so the binding can later be found from it, then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only the full-rebind bit. Every mask in
                // executeBindings includes 0x100, so this one bit stands for all variables and
                // LiveData.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or LiveData change until the next executeBindings
            // resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id this layout does not declare returns false. A value of
        // the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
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
        // Each setter stores the value, sets its own bit, notifies listeners of the bindable
        // property and schedules a rebind. Setting the same value again still causes a pass.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.homerepair.detail.viewmodel.ALHomeRepairDetailResidentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in the 0x121, 0x122 and 0x124 masks. A new view model therefore
            // re-registers all three LiveData and refreshes every view that depends on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot 0 is the
        // confirm-button LiveData, slot 1 the detail and slot 2 the loading flag. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnConfirm((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmGetHomeRepairDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem>) object, fieldId);
            case 2 :
                return onChangeVmLoading((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnConfirm(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> object, int fieldId) {
        // Only a fieldId equal to BR._all marks the slot dirty. Returning true makes the base
        // class request a rebind, while false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in the 0x121 and 0x127 masks, so it refreshes just the
                    // confirm button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmGetHomeRepairDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.general.al.homerepair.detail.model.HomeRepairDetailItem> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the detail branch, mask 0x122, on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the loading branch, mask 0x124, on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes from being lost. A setter that runs
        // during this pass sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are read once into locals so the whole pass works from one set, even if a setter
        // replaces a field meanwhile.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALHomeRepairDetailResidentViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        FontBase heading2 = null;
        FontBase body1 = null;
        FontBase subHeading = null;
        FontBase buttonText = null;
        AssetFile.Image iconImage = null;
        FontBase body2 = null;
        OneAppButtonDisplayModel btnConfirmGetValue = null;
        String vmHomeRepairDetailWebSite = null;
        String vmHomeRepairDetailTitle = null;
        String vmHomeRepairDetailPhone = null;
        String vmHomeRepairDetailBannerUrl = null;
        String vmHomeRepairDetailDescription = null;
        boolean vmHomeRepairDetailBooleanGone = false;
        int vmHomeRepairDetailBooleanGoneViewVISIBLEViewGONE = 0;
        int vmHomeRepairDetailTncWebUrlIsEmptyVisibility = 0;
        int vmHomeRepairDetailWebSiteIsEmptyVisibility = 0;
        int vmHomeRepairDetailPhoneNullBooleanGoneViewVISIBLEViewGONE = 0;
        int vmHomeRepairDetailDescriptionIsEmptyVisibility = 0;
        int vmLoadingLiveDataVmLoadingBooleanGoneViewVISIBLEViewGONE = 0;

        // The fixed styles and the placeholder icon are fetched only on a full rebind, because no
        // other bit leads to their use.
        if ((dirtyFlags & 0x100L) != 0) {
            Style1 style = Style1.INSTANCE;
            subHeading = style.getSubHeading();
            body2 = style.getBody2();
            heading2 = Style2.INSTANCE.getHeading2();
            body1 = style.getBody1();
            iconImage = Placeholder.INSTANCE.getAl_72x72();
            buttonText = style.getButtonText();
        }
        // 0x127 combines the full-rebind bit, the view-model bit and the three LiveData bits. Any
        // of them means at least one LiveData value must be read again.
        if ((dirtyFlags & 0x127L) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<OneAppButtonDisplayModel> buttonConfirmLiveData = vm != null ? vm.getButtonConfirmLiveData() : null;

                // Moves the slot-0 observer onto the current LiveData, or drops it when the view
                // model or its LiveData is null. Later emissions then reach onFieldChange with
                // slot 0.
                updateLiveDataRegistration(0, buttonConfirmLiveData);

                // A null view model, a null LiveData or an unset value all leave
                // btnConfirmGetValue null. That null is still passed to the button's setModel
                // below.
                btnConfirmGetValue = buttonConfirmLiveData != null ? buttonConfirmLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<HomeRepairDetailItem> getHomeRepairDetailLiveData = vm != null ? vm.getGetHomeRepairDetailLiveData() : null;

                updateLiveDataRegistration(1, getHomeRepairDetailLiveData);

                // With no detail value, every text stays null and the detail-dependent views are
                // hidden or emptied below.
                HomeRepairDetailItem vmHomeRepairDetailGetValue = getHomeRepairDetailLiveData != null ? getHomeRepairDetailLiveData.getValue() : null;
                String vmHomeRepairDetailTncWebUrl = null;

                if (vmHomeRepairDetailGetValue != null) {
                    vmHomeRepairDetailTncWebUrl = vmHomeRepairDetailGetValue.getTncWebUrl();
                    vmHomeRepairDetailWebSite = vmHomeRepairDetailGetValue.getWebSite();
                    vmHomeRepairDetailTitle = vmHomeRepairDetailGetValue.getTitle();
                    vmHomeRepairDetailPhone = vmHomeRepairDetailGetValue.getPhone();
                    vmHomeRepairDetailBannerUrl = vmHomeRepairDetailGetValue.getBannerUrl();
                    vmHomeRepairDetailDescription = vmHomeRepairDetailGetValue.getDescription();
                }

                // True means a detail item is present. It sets the scroll container's visibility
                // and gates mboundView14.
                vmHomeRepairDetailBooleanGone = (vmHomeRepairDetailGetValue) != (null);

                if((dirtyFlags & 0x122L) != 0) {
                    if(vmHomeRepairDetailBooleanGone) {
                            // These bits record which branch was taken in this pass. 0x4000 is
                            // read after this block to decide mboundView14's visibility.
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // A null string counts as not empty, so its view stays VISIBLE. Only an empty
                // string hides it.
                boolean vmHomeRepairDetailTncWebUrlIsEmpty = (vmHomeRepairDetailTncWebUrl != null) ? vmHomeRepairDetailTncWebUrl.isEmpty() : false;
                boolean vmHomeRepairDetailWebSiteIsEmpty = (vmHomeRepairDetailWebSite != null) ? vmHomeRepairDetailWebSite.isEmpty() : false;
                boolean vmHomeRepairDetailPhoneNull = vmHomeRepairDetailPhone == null;
                vmHomeRepairDetailBooleanGoneViewVISIBLEViewGONE = ((vmHomeRepairDetailBooleanGone) ? (View.VISIBLE) : (View.GONE));
                boolean vmHomeRepairDetailDescriptionIsEmpty = (vmHomeRepairDetailDescription != null) ? vmHomeRepairDetailDescription.isEmpty() : false;

                if((dirtyFlags & 0x122L) != 0) {
                    if(vmHomeRepairDetailTncWebUrlIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmHomeRepairDetailWebSiteIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmHomeRepairDetailPhoneNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmHomeRepairDetailDescriptionIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Worked example: a detail with phone null, website "", description "abc" and a
                // null terms URL. It gives clPhone GONE, mboundView14 GONE, clWebsite GONE, tvDesc
                // and the service title VISIBLE, and btnTerms VISIBLE.
                vmHomeRepairDetailTncWebUrlIsEmptyVisibility = ((vmHomeRepairDetailTncWebUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
                vmHomeRepairDetailWebSiteIsEmptyVisibility = ((vmHomeRepairDetailWebSiteIsEmpty) ? (View.GONE) : (View.VISIBLE));
                vmHomeRepairDetailPhoneNullBooleanGoneViewVISIBLEViewGONE = ((vmHomeRepairDetailPhoneNull) ? (View.GONE) : (View.VISIBLE));
                vmHomeRepairDetailDescriptionIsEmptyVisibility = ((vmHomeRepairDetailDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<Boolean> vmLoadingLiveData = vm != null ? vm.getLoadingLiveData() : null;

                updateLiveDataRegistration(2, vmLoadingLiveData);

                // safeUnbox turns a null or unset loading value into false. The loading view is
                // therefore GONE until true is posted.
                boolean vmLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);

                if((dirtyFlags & 0x124L) != 0) {
                    if(vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                vmLoadingLiveDataVmLoadingBooleanGoneViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The banner placeholder is looked up only when the detail bits are set, and that is the
        // only time ivBanner is reloaded.
        AssetFile.Image placeholderPlaceholderImage = (dirtyFlags & 0x122L) != 0 ? Placeholder.INSTANCE.getAl_375x290() : null;
        // shown only when the detail is loaded and has a phone
        boolean mboundView14Shown = (dirtyFlags & 0x4000L) != 0 && vmHomeRepairDetailPhone != null;
        int mboundView14Visibility = 0;
        // Hides mboundView14 whenever no detail is present. Outside this branch its visibility
        // stays 0, but it is only applied under the same 0x122 mask.
        if ((dirtyFlags & 0x122L) != 0) {
            if (!vmHomeRepairDetailBooleanGone) {
                mboundView14Shown = false;
            }
            if((dirtyFlags & 0x122L) != 0) {
                if(mboundView14Shown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            mboundView14Visibility = ((mboundView14Shown) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view update below runs only when one of its source bits is set. 0x140 is the
        // full-rebind bit plus the button-theme bit.
        if ((dirtyFlags & 0x140L) != 0) {
                btnConfirm.setThemeModel(btnThemeModel);
        }
        // Runs on a full rebind, a new view model or a new confirm-button value.
        if ((dirtyFlags & 0x121L) != 0) {
                btnConfirm.setModel(btnConfirmGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // The loading LiveData sets this view's visibility. The loading model applied next
                // is set separately, under its own bit.
                OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVmLoadingBooleanGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                vLoading.setModel(loadingModel);
        }
        // Everything that depends on the detail is written together: the banner, the texts and the
        // visibility of each optional section. tvDesc and tvServiceDetailTitle share one
        // visibility, taken from the description.
        if ((dirtyFlags & 0x122L) != 0) {
                // Passes the detail's banner URL, which is null when there is no detail, along
                // with the 375x290 placeholder image.
                LayoutUtilKt.loadImage(this.ivBanner, null,
                    null, vmHomeRepairDetailBannerUrl, null, placeholderPlaceholderImage,
                     null, null, null,
                     null, null, null);
                this.mboundView14.setVisibility(mboundView14Visibility);
                this.mboundView2.setVisibility(vmHomeRepairDetailBooleanGoneViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.tvDesc, vmHomeRepairDetailDescription);
                this.tvDesc.setVisibility(vmHomeRepairDetailDescriptionIsEmptyVisibility);
                TextViewBindingAdapter.setText(this.tvPhone, vmHomeRepairDetailPhone);
                this.tvServiceDetailTitle.setVisibility(vmHomeRepairDetailDescriptionIsEmptyVisibility);
                TextViewBindingAdapter.setText(this.tvTitle, vmHomeRepairDetailTitle);
                TextViewBindingAdapter.setText(this.tvWeb, vmHomeRepairDetailWebSite);
                this.clPhone.setVisibility(vmHomeRepairDetailPhoneNullBooleanGoneViewVISIBLEViewGONE);
                this.clWebsite.setVisibility(vmHomeRepairDetailWebSiteIsEmptyVisibility);
                this.btnTerms.setVisibility(vmHomeRepairDetailTncWebUrlIsEmptyVisibility);
        }
        // Runs only on a full rebind. It applies the fonts, the two fixed icon assets with the
        // shared 72x72 placeholder, and the text keys for the terms button, tvDesc and the service
        // title.
        if ((dirtyFlags & 0x100L) != 0) {
                LayoutUtilKt.setFontBase(this.btnTerms, buttonText);
                LayoutUtilKt.loadImage(this.ivPhone, null,
                    "K11oneapp_al_phone_display.png", null, null, iconImage,
                     null, null, null,
                     null, null, null);
                LayoutUtilKt.setFontBase(this.tvDesc, body1);
                LayoutUtilKt.setFontBase(this.tvPhone, body2);
                LayoutUtilKt.setFontBase(this.tvServiceDetailTitle, subHeading);
                LayoutUtilKt.setFontBase(this.tvTitle, heading2);
                LayoutUtilKt.loadImage(this.ivWeb, null,
                    "K11oneapp_al_website_display.png", null, null, iconImage,
                     null, null, null,
                     null, null, null);
                LayoutUtilKt.setFontBase(this.tvWeb, body2);
                LayoutUtilKt.setAppPatchText(this.btnTerms, "v4_al_resi_homeRepair_tnc_btn", null);
                LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_nework_facilities_details_facilities_title", null);
                LayoutUtilKt.setAppPatchText(this.tvServiceDetailTitle, "v4_al_resi_homeRepair_service_detail_title", null);
        }
    }
    // dirty flag: bits 0-2 observed LiveData, bits 3-7 variables, bit 8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
