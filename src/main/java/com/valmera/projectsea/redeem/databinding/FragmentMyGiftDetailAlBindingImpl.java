/*
 * Binds the views of a gift detail screen to a view model and four action-bar, loading and button
 * models, and re-applies only what has changed. Setters and LiveData callbacks set bits in
 * mDirtyFlags while holding the object lock, then ask for a rebind. executeBindings later takes
 * and clears those bits in one locked step and reads the view model's four LiveData values. It
 * then pushes text, images, visibility and models only to the views whose bit mask overlaps the
 * bits it took. A full invalidation (bit 0x200) is the only case that also applies the fonts and
 * the fixed text keys.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentMyGiftDetailAlBindingImpl extends FragmentMyGiftDetailAlBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still puts them in
        // the bindings array at fixed slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view takes slot 15 and the web view takes slot 16, directly after the bound
        // views in slots 0 to 14; the constructor relies on these exact slots.
        sViewsWithIds.put(R.id.svList, 15);
        sViewsWithIds.put(R.id.wv_desc, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Untagged plain views that are reached only through their binding slot (11, 14 and 9), so
     * they are kept as fields for the visibility updates in executeBindings.
     */
    @NonNull
    public final android.view.View mboundView11;
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final android.view.View mboundView9;

    /**
     * Builds the binding from an inflated root by walking its views into a 17-slot array, slots 0
     * to 16, which the three-argument constructor then unpacks.
     */
    public FragmentMyGiftDetailAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The first 13 casts must match the order of the super constructor's parameters, and each
     * index must match the slot that mapBindings gave that view; a mismatch fails with a
     * ClassCastException or wires the wrong view.
     */
    public FragmentMyGiftDetailAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local LiveData slots, 0 to 3, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[13]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[16]
            );
        // Clearing the tags that mapBindings used to find views stops those views being matched
        // again as binding markers.
        this.actionBar.setTag(null);
        this.btnSelect.setTag(null);
        this.clRedeemed.setTag(null);
        this.ivImage.setTag(null);
        // Slot 0 is the layout root, which the super constructor does not take, so this class
        // holds it itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescName.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvExpiryTitle.setTag(null);
        this.tvRedeemed.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        this.vSpace.setTag(null);
        // Tags the root with this binding, so a later lookup of the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x200. Every block in
                // executeBindings tests a mask containing 0x200, so all blocks run on the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic callers set a variable by its BR id. The argument is cast to that variable's
     * model type, so a wrong object type throws ClassCastException.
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
            setVm((com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged, and the false result tells the
            // caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters follows the same order. It stores the field, sets its own dirty bit
     * under the lock, notifies observers of the property and then requests a rebind. Null is
     * accepted and reaches the views on the next pass.
     */
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 lies inside all four LiveData masks (0x241, 0x242, 0x244 and 0x248), so
            // swapping the view model re-registers and re-reads all four of its LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 to 3. A true result marks
     * the binding dirty and leads to a rebind, while any other slot returns false and changes
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailItem((androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectBtn((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeShowBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailItem(androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem> VmDetailItemLiveData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only that case sets bit 0x1, so any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectBtn(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmSelectBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It takes the dirty bits, works out each derived value only when its inputs
     * changed, and then writes to views only for the masks that overlap.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so a setter that runs during this pass cannot
        // mix old and new values within it.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String vmDetailItemStatusName = null;
        java.lang.String vmDetailItemRewardName = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem> vmDetailItemLiveData = null;
        com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailItem vmDetailItemItem = null;
        java.lang.Boolean vmLoadingLiveDataValue = null;
        boolean vmLoadingLiveDataValue1 = false;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmSelectBtnLiveData = null;
        int vmDetailItemSafeUnboxStatus = 0;
        boolean vmDetailItemSafeUnboxStatus1 = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAlS375x290 = null;
        java.lang.String vmDetailItemExpiryDate = null;
        boolean vmDetailItemExpiryDateIsEmpty = false;
        int vmLoadingLiveDataBooleanView0VISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        java.lang.String vmDetailItemBgImage = null;
        int vmDetailItemItemNullViewVISIBLEViewGONE = 0;
        int vmDetailItemStatusInt1ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowBtnLiveData = null;
        java.lang.Integer vmDetailItemStatus = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmSelectBtnLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmSelectBtnLiveDataValueStatus = null;
        boolean vmSelectBtnLiveDataValueStatusLOADING = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Subheading = null;
        java.lang.Boolean vmIsShowBtnLiveDataValue = null;
        boolean vmIsShowBtnLiveDataValue1 = false;
        java.lang.String vmDetailItemDisplayExpiryDate = null;
        boolean vmDetailItemItemNull = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2 = null;
        int vmIsShowBtnLiveDataBooleanView0VISIBLEViewGONE = 0;
        int vmDetailItemExpiryDateNotificationVIEWVISIBLEViewGONE = 0;
        int vmSelectBtnLiveDataValueStatusLOADINGViewVISIBLEViewGONE1 = 0;

        // Fonts are fetched only on a full invalidation, because no setter or LiveData change can
        // alter them.
        if ((dirtyFlags & 0x200L) != 0) {
            style1Subheading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            style2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
            style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        // 0x24f is the union of the four LiveData bits, vm and invalidateAll, so this outer block
        // is skipped when only a theme or display model changed.
        if ((dirtyFlags & 0x24fL) != 0) {


            // 0x241 is the detail LiveData (0x1), vm (0x40) or a full invalidation (0x200). For
            // example, after setVm the bits are 0x40, and 0x40 & 0x241 is non-zero, so this block
            // runs.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.detailItemLiveData
                        vmDetailItemLiveData = vm.getDetailItemLiveData();
                    }
                    // Registers slot 0 with the current LiveData, or with null when vm is null.
                    // LiveData changes only reach onFieldChange once a lifecycle owner has been
                    // set on the binding.
                    updateLiveDataRegistration(0, vmDetailItemLiveData);


                    // With no view model or no value, the item stays null. Every text below is
                    // then null, and the item-null marker view becomes visible.
                    if (vmDetailItemLiveData != null) {
                        // read vm.detailItemLiveData.getValue()
                        vmDetailItemItem = vmDetailItemLiveData.getValue();
                    }


                    // read vm.detailItemLiveData.getValue() == null
                    vmDetailItemItemNull = (vmDetailItemItem) == (null);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(vmDetailItemItemNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // All six fields are read only for a non-null item; otherwise they keep their null
                // defaults.
                if (vmDetailItemItem != null) {
                    // read vm.detailItemLiveData.getValue().rewardName
                    vmDetailItemRewardName = vmDetailItemItem.getRewardName();
                    // read vm.detailItemLiveData.getValue().statusName
                    vmDetailItemStatusName = vmDetailItemItem.getStatusName();
                    // read vm.detailItemLiveData.getValue().expiryDate
                    vmDetailItemExpiryDate = vmDetailItemItem.getExpiryDate();
                    // read vm.detailItemLiveData.getValue().status
                    vmDetailItemStatus = vmDetailItemItem.getStatus();
                    // read vm.detailItemLiveData.getValue().bgImage
                    vmDetailItemBgImage = vmDetailItemItem.getBgImage();
                    // read vm.detailItemLiveData.getValue().displayExpiryDate
                    vmDetailItemDisplayExpiryDate = vmDetailItemItem.getDisplayExpiryDate();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.detailItemLiveData.getValue().getStatus())
                vmDetailItemSafeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(vmDetailItemStatus);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.detailItemLiveData.getValue().getStatus()) != 1
                vmDetailItemSafeUnboxStatus1 = (vmDetailItemSafeUnboxStatus) != (1);
                // safeUnbox turns a null status into 0. So a null item or null status gives 0 !=
                // 1, which makes the redeemed area VISIBLE, while status 1 hides it.
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmDetailItemSafeUnboxStatus1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read vm.detailItemLiveData.getValue().getExpiryDate().empty
                vmDetailItemExpiryDateIsEmpty = (vmDetailItemExpiryDate!= null) ? vmDetailItemExpiryDate.isEmpty(): false;
                // A null expiry date counts as not empty, so the expiry title and date stay
                // VISIBLE; only an empty string hides them.
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmDetailItemExpiryDateIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read vm.detailItemLiveData.getValue().getExpiryDate().empty ? View.GONE : View.VISIBLE
                vmDetailItemExpiryDateNotificationVIEWVISIBLEViewGONE = ((vmDetailItemExpiryDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.detailItemLiveData.getValue().getStatus()) != 1 ? View.VISIBLE : View.GONE
                vmDetailItemStatusInt1ViewVISIBLEViewGONE = ((vmDetailItemSafeUnboxStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.detailItemLiveData.getValue() == null ? View.VISIBLE : View.GONE
                vmDetailItemItemNullViewVISIBLEViewGONE = ((vmDetailItemItemNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same read-and-register steps as above, here for slot 1, the loading LiveData.
            if ((dirtyFlags & 0x242L) != 0) {



                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, vmLoadingLiveData);


                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                    vmLoadingLiveDataValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                // safeUnbox maps a null Boolean to false, so a missing value hides the loading
                // view.
                if((dirtyFlags & 0x242L) != 0) {
                    if(vmLoadingLiveDataValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingLiveDataBooleanView0VISIBLEViewGONE = ((vmLoadingLiveDataValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2, the select button LiveData. Its current value becomes the button's model.
            if ((dirtyFlags & 0x244L) != 0) {




                    if (vm != null) {
                        // read vm.selectBtnLiveData
                        vmSelectBtnLiveData = vm.getSelectBtnLiveData();
                    }
                    updateLiveDataRegistration(2, vmSelectBtnLiveData);


                    if (vmSelectBtnLiveData != null) {
                        // read vm.selectBtnLiveData.getValue()
                        vmSelectBtnLiveDataValue = vmSelectBtnLiveData.getValue();
                    }


                    // A null button model leaves the status null. Null is not LOADING, so the view
                    // in slot 14 is set to GONE.
                    if (vmSelectBtnLiveDataValue != null) {
                        // read vm.selectBtnLiveData.getValue().status
                        vmSelectBtnLiveDataValueStatus = vmSelectBtnLiveDataValue.getStatus();
                    }


                    // read vm.selectBtnLiveData.getValue().status == OneAppButtonStatus.LOADING
                    vmSelectBtnLiveDataValueStatusLOADING = vmSelectBtnLiveDataValueStatus == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING;
                if((dirtyFlags & 0x244L) != 0) {
                    if(vmSelectBtnLiveDataValueStatusLOADING) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read vm.selectBtnLiveData.getValue().status == OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                vmSelectBtnLiveDataValueStatusLOADINGViewVISIBLEViewGONE1 = ((vmSelectBtnLiveDataValueStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3, the show-button LiveData. One result sets the visibility of three views
            // together.
            if ((dirtyFlags & 0x248L) != 0) {



                    if (vm != null) {
                        // read vm.isShowBtnLiveData
                        vmIsShowBtnLiveData = vm.isShowBtnLiveData();
                    }
                    // A null value unboxes to false, so the button, the view in slot 9 and the
                    // spacer are all hidden until the LiveData holds true.
                    updateLiveDataRegistration(3, vmIsShowBtnLiveData);


                    if (vmIsShowBtnLiveData != null) {
                        // read vm.isShowBtnLiveData.getValue()
                        vmIsShowBtnLiveDataValue = vmIsShowBtnLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowBtnLiveData.getValue())
                    vmIsShowBtnLiveDataValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowBtnLiveDataValue);
                if((dirtyFlags & 0x248L) != 0) {
                    if(vmIsShowBtnLiveDataValue1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowBtnLiveData.getValue()) ? View.VISIBLE : View.GONE
                vmIsShowBtnLiveDataBooleanView0VISIBLEViewGONE = ((vmIsShowBtnLiveDataValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The placeholder is fetched only when the image is about to be reloaded under the same
        // mask.
        if ((dirtyFlags & 0x241L) != 0) {
            placeholderAlS375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // 0x300 is actionbarModel or a full invalidation; the model is passed through unchanged,
        // including null.
        if ((dirtyFlags & 0x300L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // All three views share one value, so they always appear and disappear together.
        if ((dirtyFlags & 0x248L) != 0) {
            this.btnSelect.setVisibility(vmIsShowBtnLiveDataBooleanView0VISIBLEViewGONE);
            this.mboundView9.setVisibility(vmIsShowBtnLiveDataBooleanView0VISIBLEViewGONE);
            this.vSpace.setVisibility(vmIsShowBtnLiveDataBooleanView0VISIBLEViewGONE);
        }
        // The button model and the loading-state view in slot 14 change together, because both
        // come from the same LiveData value.
        if ((dirtyFlags & 0x244L) != 0) {
            this.btnSelect.setModel(vmSelectBtnLiveDataValue);
            this.mboundView14.setVisibility(vmSelectBtnLiveDataValueStatusLOADINGViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnSelect.setThemeModel(btnThemeModel);
        }
        // Every value written here was set in the 0x241 block, or kept its default when the item
        // was null, so the views always reflect the current item or its absence.
        if ((dirtyFlags & 0x241L) != 0) {
            this.clRedeemed.setVisibility(vmDetailItemStatusInt1ViewVISIBLEViewGONE);
            // Only the background image and the placeholder are passed to the image loader, and
            // every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmDetailItemBgImage, null, placeholderAlS375x290, null, null, null, null, null, null);
            this.mboundView11.setVisibility(vmDetailItemItemNullViewVISIBLEViewGONE);
            this.tvExpiryDate.setVisibility(vmDetailItemExpiryDateNotificationVIEWVISIBLEViewGONE);
            // The expiry view shows the display form of the date, while its visibility depends on
            // the raw expiry date field.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExpiryDate, vmDetailItemDisplayExpiryDate, null);
            this.tvExpiryTitle.setVisibility(vmDetailItemExpiryDateNotificationVIEWVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedeemed, vmDetailItemStatusName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, vmDetailItemRewardName, null);
        }
        // Applied only on a full invalidation. These fonts and the fixed text keys for the
        // description and expiry title are not touched by any other change.
        if ((dirtyFlags & 0x200L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescName, style1Subheading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescName, "v4_al_member_gift_myGift_details_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiryDate, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiryTitle, style1Subheading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExpiryTitle, "v4_al_member_gift_myGift_details_expiryDate", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedeemed, style1Subheading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Heading2);
        }
        // Visibility goes through a helper function for the loading view, not through
        // setVisibility directly.
        if ((dirtyFlags & 0x242L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataBooleanView0VISIBLEViewGONE);
        }
        // 0x220 is loadingModel or a full invalidation, so the loading view's model updates apart
        // from its visibility.
        if ((dirtyFlags & 0x220L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailItemLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): vm.selectBtnLiveData
        flag 3 (0x8L): vm.isShowBtnLiveData
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModel
        flag 6 (0x40L): vm
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): actionbarModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): vm.loadingLiveData.getValue() is false
        flag 11 (0x800L): vm.loadingLiveData.getValue() is true
        flag 12 (0x1000L): vm.selectBtnLiveData.getValue().status != OneAppButtonStatus.LOADING
        flag 13 (0x2000L): vm.selectBtnLiveData.getValue().status == OneAppButtonStatus.LOADING
        flag 14 (0x4000L): vm.detailItemLiveData.getValue() != null
        flag 15 (0x8000L): vm.detailItemLiveData.getValue() == null
        flag 16 (0x10000L): vm.detailItemLiveData.getValue().getStatus() == 1
        flag 17 (0x20000L): vm.detailItemLiveData.getValue().getStatus() != 1
        flag 18 (0x40000L): vm.detailItemLiveData.getValue().getExpiryDate() is not empty
        flag 19 (0x80000L): vm.detailItemLiveData.getValue().getExpiryDate() is empty
        flag 20 (0x100000L): vm.isShowBtnLiveData.getValue() is false
        flag 21 (0x200000L): vm.isShowBtnLiveData.getValue() is true
    flag mapping end*/
}
