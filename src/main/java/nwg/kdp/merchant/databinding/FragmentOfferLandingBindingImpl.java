/*
 * Binds the offer landing screen's views to an OfferLandingViewModel and an action-bar display
 * model, using a bitmask of dirty flags. Setters and StateFlow change callbacks set bits under the
 * object's lock and request a rebind; executeBindings then takes and clears the mask and updates
 * only the views whose bits are set. Four view-model StateFlows (noOffer, mainLoading, showError,
 * canAppBarScroll) drive the empty and error layouts, the skeleton and app-bar scrolling. Fixed
 * text, fonts, images and the retry click are applied only on the full-invalidation bit. The
 * included skeleton binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;

public class FragmentOfferLandingBindingImpl extends FragmentOfferLandingBinding implements nwg.kdp.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes the skeleton layout, whose binding is stored at index 13 of the
     * 17-entry bindings array and handed to the super constructor as the skeleton field.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_offer_landing_skeleton"},
            new int[] {13},
            new int[] {nwg.kdp.merchant.R.layout.view_offer_landing_skeleton});
        // These views are found by id only and stored at indices 14 to 16; executeBindings never
        // writes to them, so they only fill base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nwg.kdp.merchant.R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.header_transaction_title, 15);
        sViewsWithIds.put(nwg.kdp.merchant.R.id.tab_layout, 16);
    }
    /**
     * Click listener for the retry button, created once in the constructor with source id 1; its
     * clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentOfferLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array from the include and id
        // tables, which the next constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentOfferLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, matching ids 0 to 4 in onFieldChange;
        // each bindings index must match the layout's view at that position, or the wrong view is
        // cast into a field.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (nwg.kdp.base.view.CustomCoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (nwg.kdp.merchant.databinding.ViewOfferLandingSkeletonBinding) bindings[13]
            , (nwg.kdp.base.ui.base.BaseTabLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.TvErrorDesc.setTag(null);
        this.actionBar.setTag(null);
        this.appBar.setTag(null);
        this.btnRetry.setTag(null);
        this.contentRoot.setTag(null);
        this.errorLayout.setTag(null);
        this.ivError.setTag(null);
        this.ivNoOffer.setTag(null);
        this.noOfferLayout.setTag(null);
        this.rvMerchantAndOffer.setTag(null);
        // The skeleton is an included binding, so it is registered as a contained binding instead
        // of having its tag cleared like the plain views.
        setContainedBinding(this.skeleton);
        this.tvErrorTitle.setTag(null);
        this.tvNoOfferDesc.setTag(null);
        this.tvNoOfferTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new nwg.kdp.merchant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initial value with 0x80 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending bits are replaced by the single bit 0x80,
        // and every mask tested in executeBindings contains 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included skeleton is invalidated as well, so both bindings redraw on the next pass.
        skeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while this binding has any dirty bit or the skeleton still reports
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm and actionBarModel ids are accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel) variable);
        }
        else if (BR.actionBarModel == variableId) {
            setActionBarModel((com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel Vm) {
        // Bit 0x20 is part of every view-model mask (0xa1, 0xa2, 0xa4, 0xb0), so a new vm causes
        // all four flows to be re-read and re-registered, but the action bar (0xc0) is left alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionBarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel ActionBarModel) {
        // Bit 0x40 matches only mask 0xc0, so a new action-bar model re-runs just
        // actionBar.setModel and none of the view-model work.
        this.mActionBarModel = ActionBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionBarModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner puts the included skeleton's lifecycle-aware observers on the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        skeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0
        // noOffer, 1 mainLoading, 2 showError, 4 canAppBarScroll, with 3 as the skeleton. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onNoOfferChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMainLoadingChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowErrorChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSkeletonChanged((nwg.kdp.merchant.databinding.ViewOfferLandingSkeletonBinding) object, fieldId);
            case 4 :
                return onCanAppBarScrollChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onNoOfferChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mVmNoOffer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true lets the base class
        // schedule a rebind, which then re-runs only the noOffer visibility work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMainLoadingChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mVmMainLoading, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2, which reaches setShowSkeleton through mask
        // 0xa2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowErrorChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mVmShowError, int fieldId) {
        // Same pattern for slot 2, setting bit 0x4, which reaches the error layout's visibility
        // through mask 0xa4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSkeletonChanged(nwg.kdp.merchant.databinding.ViewOfferLandingSkeletonBinding Skeleton, int fieldId) {
        // Sets bit 0x8, which none of the masks in executeBindings tests; the skeleton is still
        // flushed by executeBindingsOn at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCanAppBarScrollChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> mVmCanAppBarScroll, int fieldId) {
        // Same pattern for slot 4, setting bit 0x10, which reaches setScrollable through mask
        // 0xb0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set by callbacks while this pass
        // runs remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mActionBarModel are read once, so the whole pass works on one snapshot; a null
        // vm leaves every flow null.
        nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmNoOffer = null;
        int vmNoOfferViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        int vmShowErrorViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmMainLoading = null;
        java.lang.Boolean vmMainLoadingGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel actionBarModel = mActionBarModel;
        boolean vmCanAppBarScrollGetValue = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmShowError = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmCanAppBarScroll = null;

        // The Style1 fonts are fetched only on full invalidation, because only the 0x80 block
        // below uses them.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body2 = style1.getBody2();
            style1Heading3 = style1.getHeading3();
        }
        // 0xb7 is the union of 0x80, the vm bit 0x20 and the four flow bits; the skeleton bit 0x8
        // and the action-bar bit 0x40 alone skip this block.
        if ((dirtyFlags & 0xb7L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // Example: after setVm, dirtyFlags is 0x20, and 0x20 & 0xa1 is nonzero, so noOffer
                // is read from the new vm and slot 0 is re-registered to observe that flow.
                vmNoOffer = vm != null ? vm.getNoOffer() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmNoOffer);
                boolean javaLangBooleanUnboxVmNoOfferGetValue = false;

                // safeUnbox turns a null flow or a null value into false, so with no vm the
                // no-offer layout ends up GONE.
                javaLangBooleanUnboxVmNoOfferGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoOffer != null ? vmNoOffer.getValue() : null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(javaLangBooleanUnboxVmNoOfferGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                vmNoOfferViewVISIBLEViewGONE = ((javaLangBooleanUnboxVmNoOfferGetValue) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
            }
            // Unlike the other flows, the boxed Boolean is kept here, so it stays null when vm or
            // the flow is null and is passed to setShowSkeleton unchanged.
            if ((dirtyFlags & 0xa2L) != 0) {
                vmMainLoading = vm != null ? vm.getMainLoading() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmMainLoading);

                if (vmMainLoading != null) {
                    // read vm.mainLoading.getValue()
                    vmMainLoadingGetValue = vmMainLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // Same steps as noOffer but on slot 2: true shows errorLayout, while false or null
                // hides it.
                vmShowError = vm != null ? vm.getShowError() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmShowError);
                boolean javaLangBooleanUnboxVmShowErrorGetValue = false;

                javaLangBooleanUnboxVmShowErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowError != null ? vmShowError.getValue() : null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(javaLangBooleanUnboxVmShowErrorGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmShowErrorViewVISIBLEViewGONE = ((javaLangBooleanUnboxVmShowErrorGetValue) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // A null vm or flow unboxes to false, which is passed to setScrollable for the app
                // bar.
                vmCanAppBarScroll = vm != null ? vm.getCanAppBarScroll() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmCanAppBarScroll);
                vmCanAppBarScrollGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanAppBarScroll != null ? vmCanAppBarScroll.getValue() : null);
            }
        }
        // These calls apply fonts, the string values for setAppString, the debounced retry click,
        // window-inset handling and the two images; none of them reads vm, so full invalidation is
        // the only trigger.
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.TvErrorDesc, style1Body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.TvErrorDesc, "v5_offer_general_error_msg");
            nwg.kdp.base.utils.BindingAdapterKt.onClickDebounce(this.btnRetry, mCallback1);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnRetry, "v5_offer_general_error_retry_button");
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.contentRoot, true, false);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivError, "K11oneapp_KDP_fail.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivNoOffer, "K11oneapp_kdp_result_empty.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.utils.BindingAdapterKt.applySystemWindows(this.rvMerchantAndOffer, false, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvErrorTitle, style1Heading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvErrorTitle, "v5_offer_general_error_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoOfferDesc, style1Body2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvNoOfferDesc, "v5_offer_landing_no_offers_msg");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoOfferTitle, style1Heading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvNoOfferTitle, "v5_offer_landing_no_offers_title");
        }
        // 0xc0 matches full invalidation or a newly set action-bar model, and the model is passed
        // on even when it is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setModel(actionBarModel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setScrollable(this.appBar, vmCanAppBarScrollGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.errorLayout.setVisibility(vmShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.noOfferLayout.setVisibility(vmNoOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.skeleton.setShowSkeleton(vmMainLoadingGetValue);
        }
        // The included skeleton binding is executed at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(skeleton);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback in this binding; with no
        // vm the click does nothing, otherwise it calls requestOfferLanding with true and false.
        nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.requestOfferLanding(true, false);
        }
    }
    /**
     * Dirty bitmask guarded by synchronized(this); bits 0 to 7 follow the mapping below, and bits
     * 8 to 11 are set only on the local copy in executeBindings. The all-ones start is overwritten
     * with 0x80 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noOffer
        flag 1 (0x2L): vm.mainLoading
        flag 2 (0x4L): vm.showError
        flag 3 (0x8L): skeleton
        flag 4 (0x10L): vm.canAppBarScroll
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionBarModel
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.noOffer ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.noOffer ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.showError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
