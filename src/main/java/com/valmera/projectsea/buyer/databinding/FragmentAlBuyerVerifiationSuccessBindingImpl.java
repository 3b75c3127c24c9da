/*
 * Implements the verification-success binding: the constructor maps the inflated views into nine
 * slots, stores them, and requests a full first pass. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind, and change callbacks from the included binding and from
 * two LiveData values exposed by the view model do the same. executeBindings reads and clears the
 * flags under the object lock, then uses bit masks to recompute and push only the values whose
 * inputs changed. A full pass also applies fixed fonts, a placeholder image and text keys. The
 * comment block at the end maps every flag bit to the input it tracks.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class FragmentAlBuyerVerifiationSuccessBindingImpl extends FragmentAlBuyerVerifiationSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; slot 2 is the container whose include
        // fills slot 8 with the purchase-item binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_al_buyer_purchase_item"},
            new int[] {8},
            new int[] {com.valmera.projectsea.buyer.R.layout.view_al_buyer_purchase_item});
        // Null means no view is looked up by id alone; all views used here come from the numbered
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentAlBuyerVerifiationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerVerifiationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count covers the three observable slots handled in
        // onFieldChange: the included binding (0), the loading LiveData (1) and the button
        // LiveData (2).
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseItemBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            );
        // Tags on these views were used to place them into slots during mapping; clearing them
        // leaves the views without that marker after setup.
        this.actionBar.setTag(null);
        this.actionButton.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child, so its pending changes and lifecycle are
        // driven from this binding.
        setContainedBinding(this.propertyItem);
        this.tvReminder.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so every value is pushed once even before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-rebind bit makes every mask in
                // executeBindings match, so the other bits are not needed. It also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for a
        // full refresh.
        propertyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (propertyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An id not listed here returns false and
        // changes nothing, while a value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        propertyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids return false. A true result tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePropertyItem((com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseItemBinding) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePropertyItem(com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseItemBinding PropertyItem, int fieldId) {
        // Only a change reported under BR._all marks the slot dirty; a change to any other single
        // property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Every setter follows one order: store the value, set its bit under the lock, notify
        // observers of the property, then request a rebind. Passing null is allowed and is bound
        // as null.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bundle);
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags atomically means a setter that runs during this pass sets
        // fresh bits that trigger another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingLiveData = null;
        java.lang.Boolean loadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> btnLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Font = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLiveDataGetValue = null;
        com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle bundle = mBundle;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.model.PurchaseItem bundleItem = null;
        int vmLoadingLiveDataVISIBLEVAL000VmLoadingLiveDataGONE = 0;

        // Bit 0x200 is set only by invalidateAll, so the style lookups below happen only on a full
        // pass; they depend on no variable.
        if ((dirtyFlags & 0x200L) != 0) {



                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                    body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                    placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2()
                    heading2Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }
        // Mask 0x222 covers a full pass, a new vm (0x20) and a loading-value change (0x2). For
        // example, setVm alone sets 0x20: 0x20 & 0x222 is non-zero, so the visibility is
        // recomputed, while 0x20 & 0x280 is zero, so the purchase item is left as it is.
        if (((dirtyFlags & 0x222L) != 0)) {



                    // read vm.loadingLiveData
                    loadingLiveData = null;
                    if ((dirtyFlags & 0x222L) != 0) {
                        if (vm != null) {
                            // read vm.loadingLiveData
                            loadingLiveData = vm.getLoadingLiveData();
                        }
                        // Swaps the LiveData observed in slot 1 for the current one, or clears it
                        // when vm is null, so later value changes arrive through onFieldChange
                        // case 1.
                        updateLiveDataRegistration(1, loadingLiveData);

                        // safeUnbox just below turns a null value, which comes from a null vm or
                        // from LiveData with no value, into false, which maps to GONE; only a true
                        // value makes the loading view VISIBLE.
                        if (loadingLiveData != null) {
                            // read vm.loadingLiveData.getValue()
                            loadingLiveDataGetValue = loadingLiveData.getValue();
                        }


                        // read safeUnbox(vm.loadingLiveData.getValue())
                        boolean vmLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveDataGetValue);
                        if((dirtyFlags & 0x222L) != 0) {
                            if(vmLoadingLiveDataGetValueBoolean) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                        vmLoadingLiveDataVISIBLEVAL000VmLoadingLiveDataGONE = ((vmLoadingLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        if (((dirtyFlags & 0x224L) != 0)) {



                    // read vm.btnLiveData
                    btnLiveData = null;
                    if ((dirtyFlags & 0x224L) != 0) {
                        if (vm != null) {
                            // read vm.btnLiveData
                            btnLiveData = vm.getBtnLiveData();
                        }
                        // Same pattern for slot 2. When vm is null or the LiveData holds no value,
                        // btnLiveDataGetValue stays null and the button receives a null model.
                        updateLiveDataRegistration(2, btnLiveData);

                        if (btnLiveData != null) {
                            // read vm.btnLiveData.getValue()
                            btnLiveDataGetValue = btnLiveData.getValue();
                        }
                    }
        }
        // Mask 0x280 means a full pass or a new bundle. A null bundle yields a null item, which is
        // still passed on to the purchase-item binding.
        if (((dirtyFlags & 0x280L) != 0)) {



                // read bundle.item
                bundleItem = (((dirtyFlags & 0x280L) != 0) && (bundle != null)) ? bundle.getItem() : null;
        }

        // Each block below runs only when its input bit or the full-rebind bit is set. For
        // example, 0x240 is actionbarModel (0x40) plus 0x200.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.actionButton.setModel(btnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The image file name and the two text keys are constants, so they are applied only on
            // a full pass. The placeholder read above is passed in as the image placeholder.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_success_alternative.png",
                    null, null, placeholder, null, null, null, null,
                    null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReminder, body1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReminder, "v4_al_buyer_verify_success_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_verify_success_title", null);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Pushing the item marks the included binding dirty; it is then flushed by the
            // executeBindingsOn call at the end of this method.
            this.propertyItem.setItem(bundleItem);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVISIBLEVAL000VmLoadingLiveDataGONE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        // Runs the included binding's pending pass last, after this pass may have given it a new
        // item. No mask here tests bit 0x1; the included layout's own changes are applied by this
        // call.
        executeBindingsOn(propertyItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyItem
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): vm.btnLiveData
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): bundle
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): vm.loadingLiveData.getValue() is false
        flag 11 (0x800L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
