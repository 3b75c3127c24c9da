/*
 * Binds a booking detail screen to its view model and display models. It finds the screen's views
 * and five included info-row bindings in the inflated tree, stores the variables handed to it, and
 * writes their values into the views. Each setter, and each observed LiveData or included-binding
 * change, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock and refreshes only the views whose mask shows a change. Bit
 * 0x4000 marks a full refresh and is part of every mask, so invalidateAll makes the next pass
 * rewrite everything, including fonts and label keys that are written only then.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the booking detail layout; the superclass holds the view fields and the
 * variable fields (mVm, mLoadingModel and the others) that this class assigns and reads.
 */
public class FragmentResidenceFacilitiesMyBookingDetailAlBindingImpl extends FragmentResidenceFacilitiesMyBookingDetailAlBinding {

    /**
     * Describes the 21 view slots that mapBindings fills: slot 9 (containerLayout) hosts five
     * includes of the same info-item layout in slots 14 to 18, and each becomes its own child
     * binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slot 19 (the barrier) and
     * slot 20 (the field line); this class passes them to the superclass but writes no data to
     * them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 21 must match the slot count passed to mapBindings and cover the highest index
        // the constructor reads, which is 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(9, 
            new String[] {"view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {com.valmera.projectsea.facilities.R.layout.view_facilities_my_booking_detail_display_info_item, com.valmera.projectsea.facilities.R.layout.view_facilities_my_booking_detail_display_info_item, com.valmera.projectsea.facilities.R.layout.view_facilities_my_booking_detail_display_info_item, com.valmera.projectsea.facilities.R.layout.view_facilities_my_booking_detail_display_info_item, com.valmera.projectsea.facilities.R.layout.view_facilities_my_booking_detail_display_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.barrierTopFieldLine, 19);
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.vfieldLine, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Takes the same visibility as btnReserve in executeBindings, so the divider shows and hides
     * together with the button.
     */
    @NonNull
    public final android.view.View divider;
    /**
     * Made INVISIBLE rather than GONE while no booking detail is loaded, so it keeps its layout
     * space.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Parent of the five included info rows, held in slot 9 of sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root once and returns the 21-slot array of views
     * and include bindings, which the next constructor casts by index.
     */
    public FragmentResidenceFacilitiesMyBookingDetailAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceFacilitiesMyBookingDetailAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observed fields, ids 0 through 8, as handled in
        // onFieldChange. The remaining arguments hand the tagged views and the include bindings to
        // the superclass by slot.
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[13]
            , (android.view.View) bindings[20]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[16]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[15]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[18]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[14]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[17]
            );
        // Clearing each tag removes the binding-index tag the layout used so mapBindings could
        // find that view, which leaves the tag free for other use.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.clMyBookingItemContainer.setTag(null);
        this.ivThumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[11];
        this.divider.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[8];
        this.scrollView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.containerLayout.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemVenue.setTag(null);
        this.tvPaidWithinPeriod.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimePeriod.setTag(null);
        this.vLoading.setTag(null);
        // Marks each include as contained in this binding, so a rebind request from an include is
        // forwarded here instead of scheduling a pass of its own.
        setContainedBinding(this.viewPaymentMethodInfo);
        setContainedBinding(this.viewPriceInfo);
        setContainedBinding(this.viewPropertyInfo);
        setContainedBinding(this.viewReferenceInfo);
        setContainedBinding(this.viewTransactionInfo);
        // Stores this binding on root so that later lookups of the binding from the view return
        // it.
        setRootTag(root);
        // Must run last: it sets the full-refresh bit so the first executeBindings fills every
        // view, and by then all the fields above are assigned.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4000 alone rather than ORing them in. Because every mask in
     * executeBindings includes 0x4000, that one bit makes the next pass rewrite all views. The
     * includes are invalidated too so their rows refresh, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        viewReferenceInfo.invalidateAll();
        viewPriceInfo.invalidateAll();
        viewPaymentMethodInfo.invalidateAll();
        viewTransactionInfo.invalidateAll();
        viewPropertyInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five includes does.
     * Its own flags are read under the lock, and the includes are checked only when no own bit is
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewReferenceInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPriceInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPaymentMethodInfo.hasPendingBindings()) {
            return true;
        }
        if (viewTransactionInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPropertyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false, telling the caller
     * the variable does not belong to this layout. A value of the wrong type for a known id fails
     * at the cast with ClassCastException, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.valmera.projectsea.facilities.BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (com.valmera.projectsea.facilities.BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (com.valmera.projectsea.facilities.BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel) variable);
        }
        else if (com.valmera.projectsea.facilities.BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (com.valmera.projectsea.facilities.BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five setters stores the value, sets its own bit, notifies observers of this
     * binding, then schedules a rebind. The bits are 0x200 action bar theme, 0x400 loading model,
     * 0x800 vm, 0x1000 button theme and 0x2000 action bar model. Only the flag update is
     * synchronized; the field write happens before it.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.valmera.projectsea.facilities.BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.valmera.projectsea.facilities.BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in the masks for the listener, show-button, booking detail, action button and
     * loading branches. A new vm therefore rereads every LiveData it exposes and moves each
     * observer onto the new LiveData objects.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.valmera.projectsea.facilities.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.valmera.projectsea.facilities.BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.valmera.projectsea.facilities.BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every include so their LiveData observers follow the same lifecycle
     * as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewReferenceInfo.setLifecycleOwner(lifecycleOwner);
        viewPriceInfo.setLifecycleOwner(lifecycleOwner);
        viewPaymentMethodInfo.setLifecycleOwner(lifecycleOwner);
        viewTransactionInfo.setLifecycleOwner(lifecycleOwner);
        viewPropertyInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes; localFieldId selects the handler and its bit. The
     * ids are: 0 reference row 0x1, 1 show button 0x2, 2 price row 0x4, 3 property row 0x8, 4
     * payment row 0x10, 5 booking detail 0x20, 6 transaction row 0x40, 7 action button model 0x80,
     * 8 loading 0x100. An id outside 0 to 8 returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewReferenceInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeShowButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewPriceInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeViewPropertyInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeViewPaymentMethodInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 5 :
                return onChangeMyBookingDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail>) object, fieldId);
            case 6 :
                return onChangeViewTransactionInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 7 :
                return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 8 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit and returns true only for a BR._all notice. A change reported for
     * any other field id returns false and leaves the views as they are.
     */
    public final boolean onChangeViewReferenceInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewReferenceInfo, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowButton(androidx.lifecycle.LiveData<java.lang.Boolean> ShowButton, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewPriceInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewPriceInfo, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewPropertyInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewPropertyInfo, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewPaymentMethodInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewPaymentMethodInfo, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x4820 mask, which rewrites the whole detail section, not just one view.
     */
    private boolean onChangeMyBookingDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail> MyBookingDetail, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewTransactionInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewTransactionInfo, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the button's display model, through mask 0x4880.
     */
    private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the loading view's visibility, through mask 0x4900.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == com.valmera.projectsea.facilities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent if a setter replaces one of these fields while it
        // runs.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        // Fonts come from the Style1 singleton only on a full refresh; otherwise both stay null,
        // and the write block that uses them is skipped as well.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            body1Emphasis = style.getBody1Emphasis();
            body2 = style.getBody2();
        }

        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        int vmShowButtonViewVISIBLEViewGONE = 0;
        int myBookingDetailViewVISIBLEViewINVISIBLE = 0;
        int myBookingDetailStatusPENDViewVISIBLEViewGONE = 0;
        int myBookingDetailFeeGTDouble0DViewVISIBLEViewGONE = 0;
        int myBookingDetailVenueEmptyViewGONEViewVISIBLE = 0;
        int myBookingDetailTransactionNoEmptyViewGONEViewVISIBLE = 0;
        int myBookingDetailRefNoEmptyViewGONEViewVISIBLE = 0;
        int myBookingDetailAddressEmptyViewGONEViewVISIBLE = 0;
        int myBookingDetailPaymentMethodEmptyViewGONEViewVISIBLE = 0;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int myBookingDetailStatusStatusTextColor = 0;
        java.lang.String myBookingDetailTransactionNo = null;
        java.lang.String myBookingDetailStatusName = null;
        java.lang.String myBookingDetailImageUrl = null;
        java.lang.String myBookingDetailRefNo = null;
        java.lang.String myBookingDetailName = null;
        java.lang.String myBookingDetailAddress = null;
        java.lang.String myBookingDetailDisplayFee = null;
        java.lang.String myBookingDetailPaymentMethod = null;
        java.lang.String myBookingDetailDisplayTimePeriod = null;
        java.lang.String myBookingDetailVenue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelLiveData = null;

        // 0x49a2 joins every bit that needs vm's values: vm, show button, booking detail, action
        // button model, loading and full refresh. If none is set, this block is skipped and the
        // locals keep their defaults, and every write mask that would use them is also zero.
        if ((dirtyFlags & 0x49a2L) != 0) {
            // A null vm leaves the listener null, and the write under mask 0x4800 then puts that
            // null on btnReserve.
            if ((dirtyFlags & 0x4800L) != 0 && vm != null) {
                vmListener = vm.getListener();
            }

            long showButtonFlags = dirtyFlags & 0x4802L;
            if (showButtonFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmShowButton = null;
                if (vm != null) {
                    vmShowButton = vm.getShowButton();
                }
                // Points local field 1 at the current LiveData: the observer moves to a new vm's
                // LiveData, and a null drops it, so later changes reach onChangeShowButton.
                updateLiveDataRegistration(1, vmShowButton);
                // safeUnbox turns a null LiveData or a null value into false, so with no vm both
                // the button and the divider become GONE.
                boolean showButton = androidx.databinding.ViewDataBinding.safeUnbox(vmShowButton != null ? vmShowButton.getValue() : null);
                if (showButtonFlags != 0) {
                    // The high bits set here, and in the branches below, record which side of each
                    // condition was chosen in this pass.
                    dirtyFlags |= showButton ? 0x400000000L : 0x200000000L;
                }
                vmShowButtonViewVISIBLEViewGONE = showButton ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            long myBookingDetailFlags = dirtyFlags & 0x4820L;
            if (myBookingDetailFlags != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail> vmMyBookingDetail = null;
                if (vm != null) {
                    vmMyBookingDetail = vm.getMyBookingDetail();
                }
                // Same re-pointing as for the show button, on local field 5, so detail updates
                // reach onChangeMyBookingDetail.
                updateLiveDataRegistration(5, vmMyBookingDetail);
                com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail myBookingDetail = null;
                if (vmMyBookingDetail != null) {
                    myBookingDetail = vmMyBookingDetail.getValue();
                }
                double myBookingDetailFee = 0.0;
                com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus myBookingDetailStatus = null;
                // With no detail, every string stays null, the fee stays 0.0 and the status stays
                // null.
                if (myBookingDetail != null) {
                    myBookingDetailTransactionNo = myBookingDetail.getTransactionNo();
                    myBookingDetailStatusName = myBookingDetail.getStatusName();
                    myBookingDetailImageUrl = myBookingDetail.getImageUrl();
                    myBookingDetailStatus = myBookingDetail.getStatus();
                    myBookingDetailRefNo = myBookingDetail.getRefNo();
                    myBookingDetailName = myBookingDetail.getName();
                    myBookingDetailAddress = myBookingDetail.getAddress();
                    myBookingDetailDisplayFee = myBookingDetail.getDisplayFee();
                    myBookingDetailPaymentMethod = myBookingDetail.getPaymentMethod();
                    myBookingDetailDisplayTimePeriod = myBookingDetail.getDisplayTimePeriod();
                    myBookingDetailFee = myBookingDetail.getFee();
                    myBookingDetailVenue = myBookingDetail.getVenue();
                }
                boolean myBookingDetailNotNull = myBookingDetail != null;
                if (myBookingDetailFlags != 0) {
                    dirtyFlags |= myBookingDetailNotNull ? 0x100000000L : 0x80000000L;
                }
                // Only an exactly empty string counts as empty; null does not. For example, a null
                // transaction number leaves its row VISIBLE, while "" hides it.
                boolean myBookingDetailTransactionNoEmpty = myBookingDetailTransactionNo != null && myBookingDetailTransactionNo.isEmpty();
                // Status is compared to PEND by identity; any other status, or null, hides the
                // payment reminder.
                boolean myBookingDetailStatusStatusPEND = myBookingDetailStatus == com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus.PEND;
                // Example: a fee of 0.0, including the default when the detail is null, hides the
                // price row, while 12.5 shows it.
                boolean myBookingDetailFeeGTDouble0D = myBookingDetailFee > 0.0;
                // INVISIBLE rather than GONE keeps the layout space of the container and the
                // scroll view while the detail is missing.
                myBookingDetailViewVISIBLEViewINVISIBLE = myBookingDetailNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= myBookingDetailStatusStatusPEND ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= myBookingDetailFeeGTDouble0D ? 0x10000000L : 0x8000000L;
                }
                // With a null status the color stays 0, and that 0 is still passed to
                // setTextColorByColorRes.
                if (myBookingDetailStatus != null) {
                    myBookingDetailStatusStatusTextColor = myBookingDetailStatus.getStatusTextColor();
                }
                boolean myBookingDetailRefNoEmpty = myBookingDetailRefNo != null && myBookingDetailRefNo.isEmpty();
                boolean myBookingDetailAddressEmpty = myBookingDetailAddress != null && myBookingDetailAddress.isEmpty();
                boolean myBookingDetailPaymentMethodEmpty = myBookingDetailPaymentMethod != null && myBookingDetailPaymentMethod.isEmpty();
                // Venue follows the same empty rule, and an empty venue hides tvItemVenue.
                boolean myBookingDetailVenueEmpty = myBookingDetailVenue != null && myBookingDetailVenue.isEmpty();
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= myBookingDetailVenueEmpty ? 0x400000L : 0x200000L;
                }
                myBookingDetailStatusPENDViewVISIBLEViewGONE = myBookingDetailStatusStatusPEND ? android.view.View.VISIBLE : android.view.View.GONE;
                myBookingDetailFeeGTDouble0DViewVISIBLEViewGONE = myBookingDetailFeeGTDouble0D ? android.view.View.VISIBLE : android.view.View.GONE;
                myBookingDetailVenueEmptyViewGONEViewVISIBLE = myBookingDetailVenueEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= !myBookingDetailTransactionNoEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= !myBookingDetailRefNoEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= !myBookingDetailAddressEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x4820L) != 0) {
                    dirtyFlags |= !myBookingDetailPaymentMethodEmpty ? 0x4000000L : 0x2000000L;
                }
                // All four info rows follow the same rule: hidden only when their string is
                // exactly empty, shown when it has text or is null. With no detail they are
                // therefore VISIBLE inside the INVISIBLE scroll view.
                myBookingDetailTransactionNoEmptyViewGONEViewVISIBLE = !myBookingDetailTransactionNoEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                myBookingDetailRefNoEmptyViewGONEViewVISIBLE = !myBookingDetailRefNoEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                myBookingDetailAddressEmptyViewGONEViewVISIBLE = !myBookingDetailAddressEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                myBookingDetailPaymentMethodEmptyViewGONEViewVISIBLE = !myBookingDetailPaymentMethodEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Mask 0x4880 refetches the action button model; its value may be null and is passed
            // to btnReserve as it is.
            if ((dirtyFlags & 0x4880L) != 0) {
                androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
                if (vm != null) {
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Re-points local field 7 at the current button-model LiveData, or drops the
                // observer when it is null.
                updateLiveDataRegistration(7, vmActionButtonDisplayModelLiveData);
                if (vmActionButtonDisplayModelLiveData != null) {
                    actionButtonDisplayModelLiveData = vmActionButtonDisplayModelLiveData.getValue();
                }
            }

            long loadingFlags = dirtyFlags & 0x4900L;
            if (loadingFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(8, vmLoading);
                // Like the show button, a null LiveData or null value unboxes to false, which
                // hides the loading view.
                boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x40000000L : 0x20000000L;
                }
                vmLoadingViewVISIBLEViewGONE = !loading ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        com.valmera.projectsea.base.appflow.AssetFile.Image placeholder72x72 = null;
        // The placeholder image is looked up only when the thumbnail is about to be reloaded under
        // the same mask.
        if ((dirtyFlags & 0x4820L) != 0) {
            placeholder72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // The action bar model and theme are written separately, each on its own bit or on a full
        // refresh.
        if ((dirtyFlags & 0x6000L) != 0) {
            actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            actionBar.setThemeModel(actionbarThemeModel);
        }
        // btnReserve and divider share one visibility value computed from the show-button
        // LiveData.
        if ((dirtyFlags & 0x4802L) != 0) {
            this.btnReserve.setVisibility(vmShowButtonViewVISIBLEViewGONE);
            this.divider.setVisibility(vmShowButtonViewVISIBLEViewGONE);
        }
        // Reapplied only when vm changes or on a full refresh, because the listener comes straight
        // from vm and not from a LiveData.
        if ((dirtyFlags & 0x4800L) != 0) {
            btnReserve.setListener(vmListener);
        }

        if ((dirtyFlags & 0x4880L) != 0) {
            this.btnReserve.setModel(actionButtonDisplayModelLiveData);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.btnReserve.setThemeModel(btnThemeModel);
        }
        // Writes the whole detail section at once whenever the detail, vm or full-refresh bit is
        // set. A null detail clears the texts to null and loads the thumbnail with a null URL and
        // the placeholder.
        if ((dirtyFlags & 0x4820L) != 0) {
            this.clMyBookingItemContainer.setVisibility(myBookingDetailViewVISIBLEViewINVISIBLE);
            // Only the image view, URL and placeholder arguments are supplied; every other option
            // is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivThumbnailImage, null, null, myBookingDetailImageUrl, null, placeholder72x72, null, null, null, null, null, null);
            this.scrollView.setVisibility(myBookingDetailViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, myBookingDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVenue, myBookingDetailVenue);
            this.tvItemVenue.setVisibility(myBookingDetailVenueEmptyViewGONEViewVISIBLE);
            this.tvPaidWithinPeriod.setVisibility(myBookingDetailStatusPENDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, myBookingDetailStatusName);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, myBookingDetailStatusStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, myBookingDetailDisplayTimePeriod);
            // Each info row gets its visibility on its root view and its value through the
            // include's setDisplayValue. The include applies that value in its own pass, which is
            // run at the end of this method.
            this.viewPaymentMethodInfo.getRoot().setVisibility(myBookingDetailPaymentMethodEmptyViewGONEViewVISIBLE);
            this.viewPaymentMethodInfo.setDisplayValue(myBookingDetailPaymentMethod);

            this.viewPriceInfo.getRoot().setVisibility(myBookingDetailFeeGTDouble0DViewVISIBLEViewGONE);
            this.viewPriceInfo.setDisplayValue(myBookingDetailDisplayFee);

            this.viewPropertyInfo.getRoot().setVisibility(myBookingDetailAddressEmptyViewGONEViewVISIBLE);
            this.viewPropertyInfo.setDisplayValue(myBookingDetailAddress);

            this.viewReferenceInfo.getRoot().setVisibility(myBookingDetailRefNoEmptyViewGONEViewVISIBLE);
            this.viewReferenceInfo.setDisplayValue(myBookingDetailRefNo);

            this.viewTransactionInfo.getRoot().setVisibility(myBookingDetailTransactionNoEmptyViewGONEViewVISIBLE);
            this.viewTransactionInfo.setDisplayValue(myBookingDetailTransactionNo);

        }
        // Fonts, the reminder text key and the five row label keys never change here, so they are
        // written only on a full refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x4000L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, body1Emphasis);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemVenue, body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaidWithinPeriod, body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPaidWithinPeriod, "v4_al_facilities_booking_details_payment_reminder", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTimePeriod, body2);

                this.viewPaymentMethodInfo.setLabelKey("v4_al_facilities_booking_details_payment_method_title");
                this.viewPriceInfo.setLabelKey("v4_al_facilities_booking_details_price_title");
                this.viewPropertyInfo.setLabelKey("v4_al_facilities_booking_details_property_title");
                this.viewReferenceInfo.setLabelKey("v4_al_facilities_booking_details_ref_no_title");
                this.viewTransactionInfo.setLabelKey("v4_al_facilities_booking_details_transaction_num_title");
        }
        // Loading visibility and the loading model use separate masks, so a new loading model does
        // not reread the loading LiveData, and the reverse holds as well.
        if ((dirtyFlags & 0x4900L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Runs each include's pending bindings last, so the label keys and display values set
        // above reach the rows in this same pass. Moving these calls before the writes would leave
        // the rows one pass behind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewReferenceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewPriceInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewPaymentMethodInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewTransactionInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewPropertyInfo);
    }
}
