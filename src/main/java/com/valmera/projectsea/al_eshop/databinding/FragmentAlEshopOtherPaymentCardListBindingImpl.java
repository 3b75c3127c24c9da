/*
 * Binds the other-payment card-list screen to two variables, a view model and a loading display
 * model, and keeps the card list area, bottom bar, pay button and two loading views in step with
 * them. It reads four LiveData objects from the view model and observes them in slots 0 to 3.
 * Setters, LiveData callbacks routed through onFieldChange, and invalidateAll each only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. Fonts, fixed texts and the add-card image are
 * applied only when bit 0x40 is set, which the constructor does once through invalidateAll.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopOtherPaymentCardListBindingImpl extends FragmentAlEshopOtherPaymentCardListBinding {

    /**
     * No included layouts, so sIncludes stays null. sViewsWithIds maps views that have an id but
     * no binding expression to the bindings-array slots 11 to 13. mapBindings fills the other
     * slots from the layout's binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 11);
        sViewsWithIds.put(R.id.rvCardList, 12);
        sViewsWithIds.put(R.id.clAddNewCard, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentAlEshopOtherPaymentCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 14 slots, indices 0 to 13, which matches the highest index the
        // three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopOtherPaymentCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observed local fields, the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // parameter order, so changing a slot index here binds the wrong view.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[11]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[9]
            );
        // The lookup tags are no longer needed once the views are resolved, so they are cleared.
        this.btnPay.setTag(null);
        this.cardBottom.setTag(null);
        this.ivAddNewCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddNewCard.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.vFullLoading.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its initial value before display.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough to force everything, because every mask tested in
     * executeBindings (0x6f, 0x61, 0x60, 0x62, 0x64, 0x68, 0x50, 0x40) contains bit 0x40.
     * Overwriting pending bits loses nothing for the same reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unprocessed. This binding has no child bindings to ask.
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
     * Returns false for an unknown id so the caller can tell the variable was not accepted. For a
     * known id, an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0x50. A new loading model therefore re-runs only the two
     * setModel calls on the loading views.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask, so a new view model re-reads all its LiveData. The
     * updateLiveDataRegistration calls then move the observers from the old objects to the new
     * ones.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. A true result means a
     * bit was set and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardDataLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.al_eshop.model.StripeSource>>) object, fieldId);
            case 1 :
                return onChangeButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFullLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, and only that id marks slot 0 (bit 0x1) dirty. Any other
     * field id is ignored and returns false.
     */
    public final boolean onChangeCardDataLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.al_eshop.model.StripeSource>> CardDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ButtonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFullLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> FullLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while views are
     * updating sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.al_eshop.model.StripeSource>> vmCardDataLiveData = null;
        boolean vmCardDataLiveDataGetValueNull = false;
        int vmCardDataLiveDataGetValueNullGONEVISIBLE = 0;
        com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListBundle vmBundle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmBtnPayTheme = null;
        java.lang.String vmBundleDisplayPrice = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmButtonLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmButtonLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        boolean vmLoading = false;
        int vLoadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFullLoadingLiveData = null;
        boolean vmFullLoading = false;
        int vFullLoadingVisibility = 0;
        float cardBottomElevation = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2Emphasis = null;

        // Style singletons are read only on a full pass, because nothing observable affects them.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Style2.INSTANCE.body2Emphasis
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read Style1.INSTANCE.heading3
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE.body2Emphasis
                style1Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        // 0x6f covers every bit except the loading model (0x10). Example: after only
        // setLoadingModel, dirtyFlags is 0x10, and 0x10 & 0x6f = 0, so no view-model reads happen
        // and only the 0x50 block below runs.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.cardDataLiveData
                        vmCardDataLiveData = vm.getCardDataLiveData();
                    }
                    // When vm is null, null is registered, which drops any earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, vmCardDataLiveData);


                    // read (vm.cardDataLiveData.getValue()) == null
                    vmCardDataLiveDataGetValueNull = ((vmCardDataLiveData != null) ? (vmCardDataLiveData.getValue()) : null) == null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if(vmCardDataLiveDataGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (vm.cardDataLiveData.getValue()) == null ? View.GONE : View.VISIBLE
                    vmCardDataLiveDataGetValueNullGONEVISIBLE = ((vmCardDataLiveDataGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // bundle and btnPayTheme are plain getters that are not observed. They refresh only
            // when vm changes or on a full pass (mask 0x60), not when they change inside the view
            // model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.bundle
                        vmBundle = vm.getBundle();
                        // read vm.btnPayTheme
                        vmBtnPayTheme = vm.getBtnPayTheme();
                    }


                    if (vmBundle != null) {
                        // read vm.bundle.displayPrice
                        vmBundleDisplayPrice = vmBundle.getDisplayPrice();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.buttonLiveData
                        vmButtonLiveData = vm.getButtonLiveData();
                    }
                    // A null vm or a null LiveData leaves vmButtonLiveDataGetValue null, and that
                    // null is what gets passed to btnPay.setModel.
                    updateLiveDataRegistration(1, vmButtonLiveData);


                    if (vmButtonLiveData != null) {
                        // read vm.buttonLiveData.getValue()
                        vmButtonLiveDataGetValue = vmButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value hides
                    // vLoading.
                    updateLiveDataRegistration(2, vmLoadingLiveData);


                    // read safeUnbox(vm.loadingLiveData.getValue())
                    vmLoading = androidx.databinding.ViewDataBinding.safeUnbox((vmLoadingLiveData != null) ? (vmLoadingLiveData.getValue()) : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vmLoading ? View.VISIBLE : View.GONE
                    vLoadingVisibility = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.fullLoadingLiveData
                        vmFullLoadingLiveData = vm.getFullLoadingLiveData();
                    }
                    // One flag drives two outputs. When full loading is true, vFullLoading is
                    // VISIBLE and the card elevation is shadow_0; when false, vFullLoading is GONE
                    // and the elevation is shadow_8. Both depend only on mask 0x68.
                    updateLiveDataRegistration(3, vmFullLoadingLiveData);


                    // read safeUnbox(vm.fullLoadingLiveData.getValue())
                    vmFullLoading = androidx.databinding.ViewDataBinding.safeUnbox((vmFullLoadingLiveData != null) ? (vmFullLoadingLiveData.getValue()) : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if(vmFullLoading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vmFullLoading ? View.VISIBLE : View.GONE
                    vFullLoadingVisibility = ((vmFullLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vmFullLoading ? @dimen/shadow_0 : @dimen/shadow_8
                    cardBottomElevation = cardBottom.getResources().getDimension(vmFullLoading ? com.valmera.projectsea.al_eshop.R.dimen.shadow_0 : com.valmera.projectsea.al_eshop.R.dimen.shadow_8);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Each view update below tests the same mask as the read block that computed its
            // value, so a view is set only when its source was recomputed in this pass.
            this.btnPay.setModel(vmButtonLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnPay.setThemeModel(vmBtnPayTheme);
            // If vm or its bundle is null, the total price text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, vmBundleDisplayPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The bottom bar and the scroll area always share one visibility, so both appear or
            // vanish together with the card list.
            this.cardBottom.setVisibility(vmCardDataLiveDataGetValueNullGONEVISIBLE);
            this.mboundView1.setVisibility(vmCardDataLiveDataGetValueNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.cardBottom.setCardElevation(cardBottomElevation);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vFullLoading, vFullLoadingVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The image and the patch-text keys are constant, so they are applied only on the full
            // pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddNewCard, null, "K11oneapp_al_Add_style3_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddNewCard, style1Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddNewCard, "v5_al_eshop_checkout_other_payment_new_card_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_al_eshop_checkout_other_payment_card_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotal, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotal, "v5_al_eshop_checkout_other_payment_total", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalPrice, style1Heading3);
        }
        // Mask 0x50 means a new loadingModel or a full pass. Both loading views receive the same
        // model object.
        if ((dirtyFlags & 0x50L) != 0) {

            this.vFullLoading.setModel(loadingModel);
            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cardDataLiveData
        flag 1 (0x2L): vm.buttonLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): vm.fullLoadingLiveData
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): (vm.cardDataLiveData.getValue()) == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (vm.cardDataLiveData.getValue()) == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vmLoading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vmLoading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vmFullLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vmFullLoading ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vmFullLoading ? @dimen/shadow_0 : @dimen/shadow_8
        flag 14 (0x4000L): vmFullLoading ? @dimen/shadow_0 : @dimen/shadow_8
    flag mapping end*/
}
