/*
 * Binds the laundry landing layout to its view model, theme models and three LiveData streams. It
 * tracks what changed in a bit mask called mDirtyFlags. Setters and LiveData callbacks set bits in
 * that mask and request a rebind. executeBindings then takes a snapshot of the mask and pushes
 * only the affected values into the views. Every branch mask in executeBindings includes 0x100,
 * which is the bit that invalidateAll sets, so a full invalidation reapplies everything. Changing
 * vm (bit 0x20) re-reads all three LiveData and re-registers their observers.
 */
package com.valmera.projectsea.laundry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem;
import com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel;

public class FragmentAlLaundryLandingBindingImpl extends FragmentAlLaundryLandingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vGradient is placed into bindings slot 18 by its view ID; it gets no setTag(null) below,
        // and executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vGradient, 18);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are the three LiveData, 0x8 through 0x80 are the five variables, and
     * 0x100 means full invalidation; bits 0x200 and higher appear only in executeBindings' local
     * copy. The initial -1L is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView15;
    @NonNull
    public final NestedScrollView mboundView2;

    public FragmentAlLaundryLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array (indices 0 to 18) that the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentAlLaundryLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the local field count, matching the LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; each array index must match the slot that
        // mapBindings assigned to that view.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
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
            , (android.view.View) bindings[18]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[17]
            );
        // Clears the tags through which mapBindings located each view, leaving the views' tags
        // free for other use.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnFAQ.setTag(null);
        this.btnTerms.setTag(null);
        this.clPhone.setTag(null);
        this.clWebsite.setTag(null);
        this.ivBanner.setTag(null);
        this.ivPhone.setTag(null);
        this.ivWeb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPhone.setTag(null);
        this.tvServiceDetailTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeb.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag attaches this binding to the root so the static bind helpers can find it
        // again; invalidateAll then schedules the first full executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: only 0x100 is needed, because every condition
                // in executeBindings tests a mask containing it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the single 0x100 bit from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter; an unknown id returns false so the caller knows this
     * binding has no such variable, and an object of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel) variable);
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

    /**
     * Every setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers of the property, then request a rebind. This setter uses bit 0x8, which
     * executeBindings tests with 0x108 before calling actionBar.setThemeModel.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested only by the 0x110 branch, which calls vLoading.setModel.
     */
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of the 0x121, 0x122 and 0x124 masks, so replacing vm re-reads all three
     * LiveData and moves their observers to the new instances.
     */
    public void setVm(@Nullable com.valmera.projectsea.laundry.al.landing.viewmodel.ALLaundryLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by the 0x140 branch, which calls btnConfirm.setThemeModel.
     */
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by the 0x180 branch, which calls actionBar.setModel.
     */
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
        switch (localFieldId) {
            case 0 :
                return onChangeLaundryLandingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem>) object, fieldId);
            case 1 :
                return onChangeButtonConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLaundryLandingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem> LaundryLandingLiveData, int fieldId) {
        // LiveData changes are reported with fieldId BR._all; any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ButtonConfirmLiveData, int fieldId) {
        // Same pattern as for the landing item: a BR._all change sets bit 0x2, which
        // executeBindings tests in its 0x122 branches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Sets bit 0x4, which drives the 0x124 branches that read the loading flag and set
        // vLoading's visibility.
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
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the mask under the lock means that changes arriving
        // during this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        ALLaundryLandingViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        LiveData<ALLaundryLandingItem> vmGetLaundryLandingLiveData = null;
        ALLaundryLandingItem laundryLandingLiveDataGetValue = null;
        boolean laundryLandingLiveDataGetValueIsNull = false;
        String laundryLandingDataBannerUrl = null;
        String laundryLandingDataDescription = null;
        String laundryLandingDataPhone = null;
        String laundryLandingDataTncWebUrl = null;
        String laundryLandingDataTitle = null;
        String laundryLandingDataWebSite = null;
        boolean laundryLandingDataDescriptionIsEmpty = false;
        boolean laundryLandingDataPhoneIsEmpty = false;
        boolean laundryLandingDataTncWebUrlIsEmpty = false;
        boolean laundryLandingDataWebSiteIsEmpty = false;
        int javaLangStringLaundryLandingDataDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int javaLangStringLaundryLandingDataPhoneIsEmptyViewGONEViewVISIBLE = 0;
        int javaLangStringLaundryLandingDataTncWebUrlIsEmptyViewGONEViewVISIBLE = 0;
        int javaLangStringLaundryLandingDataWebSiteIsEmptyViewGONEViewVISIBLE = 0;
        int vmGetLaundryLandingLiveDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean laundryLandingDataPhoneIsNotNull = false;
        int mboundView15Visibility = 0;
        LiveData<OneAppButtonDisplayModel> vmButtonConfirmLiveData = null;
        OneAppButtonDisplayModel buttonConfirmLiveDataGetValue = null;
        LiveData<Boolean> vmLoadingLiveData = null;
        Boolean loadingLiveDataGetValue = null;
        boolean javaLangStringBooleanLoadingLiveDataGetValue = false;
        int javaLangStringBooleanLoadingLiveDataViewVISIBLEViewGONE = 0;
        FontBase subHeading = null;
        FontBase body2 = null;
        FontBase buttonText = null;
        FontBase heading2 = null;
        FontBase body1 = null;
        AssetFile.Image al_72x72 = null;
        AssetFile.Image al_375x290 = null;

        // Fonts and the small placeholder image are fixed, so they are read only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            subHeading = Style1.INSTANCE.getSubHeading();
            body2 = Style1.INSTANCE.getBody2();
            heading2 = Style2.INSTANCE.getHeading2();
            body1 = Style1.INSTANCE.getBody1();
            al_72x72 = Placeholder.INSTANCE.getAl_72x72();
            buttonText = Style1.INSTANCE.getButtonText();
        }
        // 0x121 combines a landing-item change (0x1), a new vm (0x20) and full invalidation
        // (0x100).
        if ((dirtyFlags & 0x121L) != 0) {

                if (vm != null) {
                    // read vm.getGetLaundryLandingLiveData()
                    vmGetLaundryLandingLiveData = vm.getGetLaundryLandingLiveData();
                }
                // Registers an observer in slot 0 on the current LiveData, replacing any earlier
                // one; a null vm or LiveData leaves the slot with nothing observed.
                updateLiveDataRegistration(0, vmGetLaundryLandingLiveData);

                if (vmGetLaundryLandingLiveData != null) {
                    // read vm.getGetLaundryLandingLiveData().getValue()
                    laundryLandingLiveDataGetValue = vmGetLaundryLandingLiveData.getValue();
                }

                // When the item is null, all six strings stay null: text setters then receive
                // null, and the visibility flags below keep their false defaults.
                if (laundryLandingLiveDataGetValue != null) {
                    laundryLandingDataBannerUrl = laundryLandingLiveDataGetValue.getBannerUrl();
                    laundryLandingDataDescription = laundryLandingLiveDataGetValue.getDescription();
                    laundryLandingDataPhone = laundryLandingLiveDataGetValue.getPhone();
                    laundryLandingDataTncWebUrl = laundryLandingLiveDataGetValue.getTncWebUrl();
                    laundryLandingDataTitle = laundryLandingLiveDataGetValue.getTitle();
                    laundryLandingDataWebSite = laundryLandingLiveDataGetValue.getWebSite();
                }

                laundryLandingLiveDataGetValueIsNull = (laundryLandingLiveDataGetValue) == (null);
            if((dirtyFlags & 0x121L) != 0) {
                // These bits record the chosen branch only in the local copy; 0x40000 (item
                // present) is read again in the phone-visibility block further down.
                if(laundryLandingLiveDataGetValueIsNull) {
                        dirtyFlags |= 0x20200L;
                }
                else {
                        dirtyFlags |= 0x40400L;
                }
            }

                // A null description counts as not empty, so only an empty string hides it.
                // Example: "" makes IsEmpty true, which gives GONE, while null leaves false, which
                // gives VISIBLE with null text.
                if (laundryLandingDataDescription != null) {
                    laundryLandingDataDescriptionIsEmpty = laundryLandingDataDescription.isEmpty();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(laundryLandingDataDescriptionIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                if (laundryLandingDataPhone != null) {
                    laundryLandingDataPhoneIsEmpty = laundryLandingDataPhone.isEmpty();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(laundryLandingDataPhoneIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                if (laundryLandingDataTncWebUrl != null) {
                    laundryLandingDataTncWebUrlIsEmpty = laundryLandingDataTncWebUrl.isEmpty();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(laundryLandingDataTncWebUrlIsEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                if (laundryLandingDataWebSite != null) {
                    laundryLandingDataWebSiteIsEmpty = laundryLandingDataWebSite.isEmpty();
                }
            if((dirtyFlags & 0x121L) != 0) {
                if(laundryLandingDataWebSiteIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read vm.getGetLaundryLandingLiveData().getValue() != null ? View.VISIBLE : View.GONE
                vmGetLaundryLandingLiveDataJavaLangObjectNullViewVISIBLEViewGONE = ((laundryLandingLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.getGetLaundryLandingLiveData().getValue().getDescription().isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringLaundryLandingDataDescriptionIsEmptyViewGONEViewVISIBLE = ((laundryLandingDataDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.getGetLaundryLandingLiveData().getValue().getPhone().isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringLaundryLandingDataPhoneIsEmptyViewGONEViewVISIBLE = ((laundryLandingDataPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.getGetLaundryLandingLiveData().getValue().getTncWebUrl().isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringLaundryLandingDataTncWebUrlIsEmptyViewGONEViewVISIBLE = ((laundryLandingDataTncWebUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.getGetLaundryLandingLiveData().getValue().getWebSite().isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringLaundryLandingDataWebSiteIsEmptyViewGONEViewVISIBLE = ((laundryLandingDataWebSiteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The button model is re-read on a button LiveData change (0x2), a new vm or full
        // invalidation; a null value is passed through to btnConfirm.setModel.
        if ((dirtyFlags & 0x122L) != 0) {

                if (vm != null) {
                    // read vm.getButtonConfirmLiveData()
                    vmButtonConfirmLiveData = vm.getButtonConfirmLiveData();
                }
                updateLiveDataRegistration(1, vmButtonConfirmLiveData);

                if (vmButtonConfirmLiveData != null) {
                    // read vm.getButtonConfirmLiveData().getValue()
                    buttonConfirmLiveDataGetValue = vmButtonConfirmLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {

                if (vm != null) {
                    // read vm.getLoadingLiveData()
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Registers the observer in slot 2, which onFieldChange routes to
                // onChangeLoadingLiveData.
                updateLiveDataRegistration(2, vmLoadingLiveData);

                if (vmLoadingLiveData != null) {
                    // read vm.getLoadingLiveData().getValue()
                    loadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value
                // hides the loading view rather than failing.
                javaLangStringBooleanLoadingLiveDataGetValue = safeUnbox(loadingLiveDataGetValue);
            if((dirtyFlags & 0x124L) != 0) {
                if(javaLangStringBooleanLoadingLiveDataGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read vm.getLoadingLiveData().getValue() ? View.VISIBLE : View.GONE
                javaLangStringBooleanLoadingLiveDataViewVISIBLEViewGONE = ((javaLangStringBooleanLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The banner placeholder is read here rather than in the 0x100 block, so it is
            // refreshed on every item change.
            al_375x290 = Placeholder.INSTANCE.getAl_375x290();

            // visible only when the landing item and its phone are present
            laundryLandingDataPhoneIsNotNull = (dirtyFlags & 0x40000L) != 0 && laundryLandingDataPhone != null;
            if (laundryLandingLiveDataGetValueIsNull) {
                laundryLandingDataPhoneIsNotNull = false;
            }
            // Example: an item with phone "" has bit 0x40000 and a non-null phone, so mboundView15
            // is VISIBLE while clPhone is GONE because the phone is empty; a null item or a null
            // phone gives GONE.
            if (laundryLandingDataPhoneIsNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            mboundView15Visibility = laundryLandingDataPhoneIsNotNull ? View.VISIBLE : View.GONE;
        }
        // 0x180 means the action bar model changed or everything was invalidated; a null model is
        // passed through as is.
        if ((dirtyFlags & 0x180L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                this.btnConfirm.setModel(buttonConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // Applies fonts, fixed text keys through setAppPatchText and the two icon assets with the
        // 72x72 placeholder; all of these are set once per full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnFAQ, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnFAQ, "v4_al_resi_laundry_home_faq_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnTerms, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnTerms, "v4_al_resi_laundry_home_tnc_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPhone, null, "K11oneapp_al_phone_display.png", null, null, al_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivWeb, null, "K11oneapp_al_website_display.png", null, null, al_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_nework_facilities_details_facilities_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPhone, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvServiceDetailTitle, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvServiceDetailTitle, "v4_al_resi_laundry_home_desc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWeb, body2);
        }
        // Pushes the item values into the views. tvServiceDetailTitle reuses the description
        // visibility, so the title hides together with an empty description.
        if ((dirtyFlags & 0x121L) != 0) {

            this.btnTerms.setVisibility(javaLangStringLaundryLandingDataTncWebUrlIsEmptyViewGONEViewVISIBLE);
            this.clPhone.setVisibility(javaLangStringLaundryLandingDataPhoneIsEmptyViewGONEViewVISIBLE);
            this.clWebsite.setVisibility(javaLangStringLaundryLandingDataWebSiteIsEmptyViewGONEViewVISIBLE);
            // The banner loads from the item's URL, with the 375x290 placeholder; when the item is
            // null the URL is null.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, laundryLandingDataBannerUrl, null, al_375x290, null, null, null, null, null, null);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView2.setVisibility(vmGetLaundryLandingLiveDataJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, laundryLandingDataDescription);
            this.tvDesc.setVisibility(javaLangStringLaundryLandingDataDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, laundryLandingDataPhone);
            this.tvServiceDetailTitle.setVisibility(javaLangStringLaundryLandingDataDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, laundryLandingDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeb, laundryLandingDataWebSite);
        }
        // Visibility goes through setAppVisibility rather than View.setVisibility, using VISIBLE
        // when the loading flag is true and GONE otherwise.
        if ((dirtyFlags & 0x124L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, javaLangStringBooleanLoadingLiveDataViewVISIBLEViewGONE);
        }
        // Bit 0x10 or full invalidation passes the current loading display model, which may be
        // null, to the loading view.
        if ((dirtyFlags & 0x110L) != 0) {

                this.vLoading.setModel(loadingModel);
        }
    }
}
