/*
 * Binds a booking-detail screen to five variables and to three LiveData values that it reads from
 * the view model. The five variables are a loading model, the view model, an action bar model, an
 * action bar theme and a grid theme. Setters and change callbacks record what changed as bits in
 * mDirtyFlags, under the object's lock, and then schedule a rebind. executeBindings takes and
 * clears those bits, recomputes only the values whose bits are set, and pushes them into the views
 * and into five included info-row bindings, which it runs last. Bit 0x2000 means a full refresh
 * and is part of every mask tested, so invalidateAll re-runs every block.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

/**
 * Maps each bit to one input: 0x1 through 0x80 are the observed local fields (ids 0 to 7), 0x100
 * through 0x1000 are the five variables, and 0x2000 is a full refresh.
 */
public class FragmentFacilitiesMyBookingDetailAlBindingImpl extends FragmentFacilitiesMyBookingDetailAlBinding {

    /**
     * Tells mapBindings which bound slots are filled by included layouts instead of plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 23 slots that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Includes the same row layout five times inside the view in slot 8, filling slots 16 to
        // 20; those slots later hold the row bindings, not views.
        sIncludes.setIncludes(8, 
            new String[] {"view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item"},
            new int[] {16, 17, 18, 19, 20},
            new int[] {R.layout.view_facilities_my_booking_detail_display_info_item,
                R.layout.view_facilities_my_booking_detail_display_info_item,
                R.layout.view_facilities_my_booking_detail_display_info_item,
                R.layout.view_facilities_my_booking_detail_display_info_item,
                R.layout.view_facilities_my_booking_detail_display_info_item});
        // Lists views that have ids but no binding expressions, so mapBindings still places them
        // in slots 21 and 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierTopFieldLine, 21);
        sViewsWithIds.put(R.id.vfieldLine, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 14 holds the contact-us text; it shares contactUsVisibility with ivQuestionIcon, so the
     * icon and the text show and hide together.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Slot 7 is given the same visibility as the booking container, so the whole scroll area goes
     * INVISIBLE while there is no booking detail.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView7;
    /**
     * Slot 8 is the container that holds the five included info rows.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * The 23 passed here must equal the highest slot used (22) plus one, or the casts in the other
     * constructor would index past the array.
     */
    public FragmentFacilitiesMyBookingDetailAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentFacilitiesMyBookingDetailAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves local observable ids 0 to 7, which match the cases in onFieldChange and
        // the ids passed to updateLiveDataRegistration; slots 21 and 22 are the id-only barrier
        // and line.
        super(bindingComponent, root, 8
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.view.OneAppExpandableGridView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[15]
            , (android.view.View) bindings[22]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[18]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[17]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[16]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[19]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[20]
            );
        // Clearing each bound view's tag removes the marker the binding layout used to locate it,
        // so a view tag set later is not mistaken for it.
        this.actionBar.setTag(null);
        this.clMyBookingItemContainer.setTag(null);
        this.expandGridView.setTag(null);
        this.ivQuestionIcon.setTag(null);
        this.ivRoomLocation.setTag(null);
        this.ivThumbnailImage.setTag(null);
        // These four views are only held by this class, so they are cast from their slots here
        // instead of being passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFacilitiesLabel.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvRoomLocationLabel.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTimePeriod.setTag(null);
        this.vLoading.setTag(null);
        // Links each included row binding to this one as its container, so the row's rebinds are
        // driven through this binding's pass.
        setContainedBinding(this.viewBookingFeeInfo);
        setContainedBinding(this.viewCapacityInfo);
        setContainedBinding(this.viewLocationInfo);
        setContainedBinding(this.viewRefNoInfo);
        setContainedBinding(this.viewRejectReasonInfo);
        // Stores this binding as the root view's tag, which lets the root be mapped back to its
        // binding later.
        setRootTag(root);
        // Running this last makes the first pass a full refresh, with every view filled in before
        // any variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in. Dropping other pending bits loses nothing, because
     * 0x2000 is in every mask that executeBindings tests. The row bindings are invalidated outside
     * the lock because each row locks its own object.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        viewLocationInfo.invalidateAll();
        viewCapacityInfo.invalidateAll();
        viewBookingFeeInfo.invalidateAll();
        viewRefNoInfo.invalidateAll();
        viewRejectReasonInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the five rows still has bits set; a row's pending
     * work counts even when this binding is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLocationInfo.hasPendingBindings()) {
            return true;
        }
        if (viewCapacityInfo.hasPendingBindings()) {
            return true;
        }
        if (viewBookingFeeInfo.hasPendingBindings()) {
            return true;
        }
        if (viewRefNoInfo.hasPendingBindings()) {
            return true;
        }
        if (viewRejectReasonInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id. An unknown id returns false so the caller can tell that the
     * variable does not belong to this layout. A value of the wrong type for a known id fails in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.expandGridViewThemeModel == variableId) {
            setExpandGridViewThemeModel((com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of this binding, then schedule a pass instead of running one now. Setting a new
     * value to null is allowed and is bound through as null. Here the bit is 0x100, which only the
     * 0x2100 block checks.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of all three LiveData masks (0x2202, 0x2240 and 0x2280), so a new view
     * model re-reads and re-registers every LiveData it exposes.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only re-runs actionBar.setModel, through mask 0x2400.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only re-applies the grid's theme model, through mask 0x2800.
     */
    @Override
    public void setExpandGridViewThemeModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel ExpandGridViewThemeModel) {
        this.mExpandGridViewThemeModel = ExpandGridViewThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.expandGridViewThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only re-applies the action bar theme, through mask 0x3000.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    /**
     * The LiveData registrations made in executeBindings observe through this owner. Forwarding
     * the owner gives the rows the same lifecycle, so their own observations start and stop with
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLocationInfo.setLifecycleOwner(lifecycleOwner);
        viewCapacityInfo.setLifecycleOwner(lifecycleOwner);
        viewBookingFeeInfo.setLifecycleOwner(lifecycleOwner);
        viewRefNoInfo.setLifecycleOwner(lifecycleOwner);
        viewRejectReasonInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to the handler for its local id. A true result marks this binding dirty so
     * the base class schedules a rebind. An id outside 0 to 7 returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBookingFeeInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeVmFacilitiesDeviceList((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewRefNoInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeViewLocationInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeViewRejectReasonInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 5 :
                return onChangeViewCapacityInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 6 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMyBookingDetail((androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; the LiveData change callback reports it as
     * BR._all. Bit 0x40 then re-runs only the 0x2240 block, which re-reads the loading flag.
     */
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the 0x2202 block, which re-reads the device list value for the grid's model.
     */
    public final boolean onChangeVmFacilitiesDeviceList(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel> VmFacilitiesDeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to a single property of the row binding returns false and sets no bit; only BR._all
     * marks bit 0x4.
     */
    public final boolean onChangeViewRefNoInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewRefNoInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for a whole-object change of the location row.
     */
    public final boolean onChangeViewLocationInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewLocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for a whole-object change of the reject-reason row.
     */
    public final boolean onChangeViewRejectReasonInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewRejectReasonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for a whole-object change of the capacity row.
     */
    public final boolean onChangeViewCapacityInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewCapacityInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1 for a whole-object change of the booking-fee row.
     */
    public final boolean onChangeViewBookingFeeInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewBookingFeeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the 0x2280 block, which recomputes every text and visibility taken from the
     * booking detail.
     */
    public final boolean onChangeVmMyBookingDetail(androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail> VmMyBookingDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, derives values only for the blocks whose masks match,
     * and writes them to the views. The included rows run last, after their display values and
     * label keys have been set in this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during the pass
        // sets fresh bits and schedules another pass, so its change is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps every block in this pass working on the same
        // values, even if a setter replaces a field during the pass.
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel expandGridViewThemeModel = mExpandGridViewThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel vmFacilitiesDeviceListGetValue = null;
        int loadingVisibility = 0;
        java.lang.String myBookingDetailDisplayFee = null;
        java.lang.String myBookingDetailMapImage = null;
        java.lang.String myBookingDetailContactUs = null;
        java.lang.String myBookingDetailDisplayTimePeriod = null;
        java.lang.String myBookingDetailVenueImagePath = null;
        java.lang.String myBookingDetailVenueAddress = null;
        java.lang.String myBookingDetailRejectReason = null;
        java.lang.String myBookingDetailStatusName = null;
        java.lang.String myBookingDetailFacilityName = null;
        java.lang.String myBookingDetailRefNo = null;
        java.lang.String myBookingDetailDisplayCapacity = null;
        int myBookingDetailVisibility = 0;
        int bookingFeeVisibility = 0;
        int rejectReasonVisibility = 0;
        int contactUsVisibility = 0;
        int venueAddressVisibility = 0;
        int refNoVisibility = 0;
        int myBookingDetailStatusStatusTextColor = 0;
        int deviceListVisibility = 0;
        int capacityVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;

        // Fonts are fetched only on a full refresh, because nothing else can change them.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            style1Body1Emphasis = style1.getBody1Emphasis();
            style1Body2 = style1.getBody2();
            style1SubHeading = style1.getSubHeading();
        }

        // 0x22c2 is the OR of 0x2000, 0x200, 0x80, 0x40 and 0x2. For example, a loading change
        // sets only 0x40, so only the 0x2240 block below runs and the detail and device list are
        // not re-read.
        if ((dirtyFlags & 0x22c2L) != 0) {

                if ((dirtyFlags & 0x2202L) != 0) {
                        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel> vmFacilitiesDeviceList = null;
                        if (vm != null) {
                            // read vm.facilitiesDeviceListLiveData
                            vmFacilitiesDeviceList = vm.getFacilitiesDeviceListLiveData();
                        }
                        // Passing null when vm is null drops the earlier registration for id 1, so
                        // a view model that was replaced stops driving this binding.
                        updateLiveDataRegistration(1, vmFacilitiesDeviceList);

                        if (vmFacilitiesDeviceList != null) {
                            // read vm.facilitiesDeviceListLiveData.getValue()
                            vmFacilitiesDeviceListGetValue = vmFacilitiesDeviceList.getValue();
                        }
                }
                if ((dirtyFlags & 0x2240L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
                        if (vm != null) {
                            // read vm.loadingLiveData
                            vmLoadingLiveData = vm.getLoadingLiveData();
                        }
                        // Registering before reading the value ensures later loading changes
                        // arrive through onFieldChange with id 6.
                        updateLiveDataRegistration(6, vmLoadingLiveData);

                        // read vm.loadingLiveData.getValue()
                        boolean vmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                    // The high bits set here and below change only the local copy, never
                    // mDirtyFlags, so they do not carry into the next pass.
                    if((dirtyFlags & 0x2240L) != 0) {
                        if(vmLoadingLiveDataGetValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // the loading view is shown only while loading
                        loadingVisibility = vmLoadingLiveDataGetValue ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x2280L) != 0) {
                        androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail> vmMyBookingDetail = null;
                        com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail myBookingDetail = null;
                        com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus myBookingDetailStatus = null;
                        java.util.List<com.valmera.projectsea.facilities.al.nework.detail.model.VenueDevice> myBookingDetailDeviceList = null;

                        if (vm != null) {
                            // read vm.myBookingDetail
                            vmMyBookingDetail = vm.getMyBookingDetail();
                        }
                        // Id 7 must match the case that routes to onChangeVmMyBookingDetail; a
                        // null LiveData removes the earlier registration.
                        updateLiveDataRegistration(7, vmMyBookingDetail);

                        if (vmMyBookingDetail != null) {
                            // read vm.myBookingDetail.getValue()
                            myBookingDetail = vmMyBookingDetail.getValue();
                        }

                        // When the detail is null, every string stays null and the device list
                        // stays null, which gives a size of 0.
                        if (myBookingDetail != null) {
                            myBookingDetailDisplayFee = myBookingDetail.getDisplayFee();
                            myBookingDetailMapImage = myBookingDetail.getMapImage();
                            myBookingDetailContactUs = myBookingDetail.getContactUs();
                            myBookingDetailDisplayTimePeriod = myBookingDetail.getDisplayTimePeriod();
                            myBookingDetailVenueImagePath = myBookingDetail.getVenueImagePath();
                            myBookingDetailVenueAddress = myBookingDetail.getVenueAddress();
                            myBookingDetailRejectReason = myBookingDetail.getRejectReason();
                            myBookingDetailStatusName = myBookingDetail.getStatusName();
                            myBookingDetailFacilityName = myBookingDetail.getFacilityName();
                            myBookingDetailStatus = myBookingDetail.getStatus();
                            myBookingDetailRefNo = myBookingDetail.getRefNo();
                            myBookingDetailDeviceList = myBookingDetail.getDeviceList();
                            myBookingDetailDisplayCapacity = myBookingDetail.getDisplayCapacity();
                        }

                        boolean myBookingDetailNotNull = myBookingDetail != null;
                        // a null value counts as not empty
                        boolean displayFeeEmpty = myBookingDetailDisplayFee != null ? myBookingDetailDisplayFee.isEmpty() : false;
                        boolean contactUsEmpty = myBookingDetailContactUs != null ? myBookingDetailContactUs.isEmpty() : false;
                        boolean venueAddressEmpty = myBookingDetailVenueAddress != null ? myBookingDetailVenueAddress.isEmpty() : false;
                        // The status is compared by identity with REJECTED, so a null status
                        // counts as not rejected.
                        boolean statusRejected = myBookingDetailStatus == com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus.REJECTED;
                        boolean refNoEmpty = myBookingDetailRefNo != null ? myBookingDetailRefNo.isEmpty() : false;
                        // A null device list counts as size 0. For example, a list of 3 devices
                        // makes hasDevices true, and the grid and its label become VISIBLE.
                        int deviceListSize = myBookingDetailDeviceList != null ? myBookingDetailDeviceList.size() : 0;
                        boolean displayCapacityEmpty = myBookingDetailDisplayCapacity != null ? myBookingDetailDisplayCapacity.isEmpty() : false;
                        boolean hasDevices = deviceListSize > 0;
                    if((dirtyFlags & 0x2280L) != 0) {
                        dirtyFlags |= myBookingDetailNotNull ? 0x80000L : 0x40000L;
                        dirtyFlags |= statusRejected ? 0x200000L : 0x100000L;
                        dirtyFlags |= !displayFeeEmpty ? 0x8000000L : 0x4000000L;
                        dirtyFlags |= !contactUsEmpty ? 0x20000000L : 0x10000000L;
                        dirtyFlags |= !venueAddressEmpty ? 0x80000000L : 0x40000000L;
                        dirtyFlags |= !refNoEmpty ? 0x20000L : 0x10000L;
                        dirtyFlags |= hasDevices ? 0x2000000L : 0x1000000L;
                        dirtyFlags |= !displayCapacityEmpty ? 0x8000L : 0x4000L;
                    }
                        // INVISIBLE instead of GONE keeps the container's space in the layout
                        // while there is no detail.
                        myBookingDetailVisibility = myBookingDetailNotNull ? View.VISIBLE : View.INVISIBLE;
                        // A null status gives color 0, which is passed on to
                        // setTextColorByColorRes unchanged.
                        myBookingDetailStatusStatusTextColor = myBookingDetailStatus != null ? myBookingDetailStatus.getStatusTextColor() : 0;
                        // For example, status REJECTED shows the reject-reason row; any other
                        // status, or no detail at all, gives GONE.
                        rejectReasonVisibility = statusRejected ? View.VISIBLE : View.GONE;
                        contactUsVisibility = !contactUsEmpty ? View.VISIBLE : View.GONE;
                        venueAddressVisibility = !venueAddressEmpty ? View.VISIBLE : View.GONE;
                        refNoVisibility = !refNoEmpty ? View.VISIBLE : View.GONE;
                        deviceListVisibility = hasDevices ? View.VISIBLE : View.GONE;
                        // Written the opposite way to the other rows but with the same rule: only
                        // an empty string hides the row. For example, a capacity of "" gives GONE,
                        // while null or "4" gives VISIBLE.
                        capacityVisibility = displayCapacityEmpty ? View.GONE : View.VISIBLE;
                        bookingFeeVisibility = !displayFeeEmpty ? View.VISIBLE : View.GONE;
                }
        }
        // The placeholders are read whenever the detail block runs, so both loadImage calls below
        // always receive a fallback image.
        if ((dirtyFlags & 0x2280L) != 0) {
                Placeholder placeholder = Placeholder.INSTANCE;
                placeholderAl72x72 = placeholder.getAl_72x72();
                placeholderAl375x290 = placeholder.getAl_375x290();
        }
        // Mask 0x2400 means the action bar model is pushed only on a full refresh or after
        // setActionbarModel.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Every view that shows booking detail is written in this one block, so a change to the
        // detail updates all texts, images and row visibilities together.
        if ((dirtyFlags & 0x2280L) != 0) {
            this.clMyBookingItemContainer.setVisibility(myBookingDetailVisibility);
            this.expandGridView.setVisibility(deviceListVisibility);
            this.ivQuestionIcon.setVisibility(contactUsVisibility);
            // The map image and the thumbnail differ only in source path and placeholder size; the
            // null arguments leave loadImage's other options unset.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRoomLocation, null, null, myBookingDetailMapImage, null, placeholderAl375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivThumbnailImage, null, null, myBookingDetailVenueImagePath, null, placeholderAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, myBookingDetailContactUs);
            this.mboundView14.setVisibility(contactUsVisibility);
            this.mboundView7.setVisibility(myBookingDetailVisibility);
            this.tvFacilitiesLabel.setVisibility(deviceListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, myBookingDetailFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, myBookingDetailStatusName);
            // The color comes from the status object, not from its name, so a status name and its
            // color cannot drift apart within one pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, myBookingDetailStatusStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimePeriod, myBookingDetailDisplayTimePeriod);
            // Each row's visibility is set on the row's root view, and its value goes through the
            // row binding, which applies it when executeBindingsOn runs at the end.
            this.viewBookingFeeInfo.getRoot().setVisibility(bookingFeeVisibility);
            this.viewBookingFeeInfo.setDisplayValue(myBookingDetailDisplayFee);
            this.viewCapacityInfo.getRoot().setVisibility(capacityVisibility);
            this.viewCapacityInfo.setDisplayValue(myBookingDetailDisplayCapacity);
            this.viewLocationInfo.getRoot().setVisibility(venueAddressVisibility);
            this.viewLocationInfo.setDisplayValue(myBookingDetailVenueAddress);
            this.viewRefNoInfo.getRoot().setVisibility(refNoVisibility);
            this.viewRefNoInfo.setDisplayValue(myBookingDetailRefNo);
            this.viewRejectReasonInfo.getRoot().setVisibility(rejectReasonVisibility);
            this.viewRejectReasonInfo.setDisplayValue(myBookingDetailRejectReason);
        }
        // The grid's content comes from the separate device-list LiveData, while its visibility
        // comes from the detail's device list. The two can disagree, for example with a visible
        // grid that has a null model.
        if ((dirtyFlags & 0x2202L) != 0) {
            this.expandGridView.setModel(vmFacilitiesDeviceListGetValue);
        }
        // The grid theme is applied only on a full refresh or after setExpandGridViewThemeModel,
        // through mask 0x2800.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.expandGridView.setThemeModel(expandGridViewThemeModel);
        }
        // Fixed fonts, the icon asset and the label keys are written only on a full refresh,
        // because no variable feeds them.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQuestionIcon, null, "K11oneapp_al_enquiries_display_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView14, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFacilitiesLabel, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFacilitiesLabel, "v4_al_nework_facilities_myBooking_details_facilities_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItemTitle, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRoomLocationLabel, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRoomLocationLabel, "v4_al_nework_facilities_myBooking_details_map_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTimePeriod, style1Body2);
            this.viewBookingFeeInfo.setLabelKey("v4_al_nework_facilities_myBooking_details_amount_title");
            this.viewCapacityInfo.setLabelKey("v4_al_nework_facilities_myBooking_details_capacity_title");
            this.viewLocationInfo.setLabelKey("v4_al_nework_facilities_myBooking_details_location_title");
            this.viewRefNoInfo.setLabelKey("v4_al_nework_facilities_myBooking_details_ref_no_title");
            this.viewRejectReasonInfo.setLabelKey("v4_al_nework_facilities_myBooking_details_reject_reason_title");
        }
        // setAppVisibility receives the GONE or VISIBLE value computed from the loading LiveData.
        if ((dirtyFlags & 0x2240L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingVisibility);
        }
        // The loading model is pushed only on a full refresh or after setLoadingModel.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // Runs each row's pending bindings now, so the values and keys set above appear in this
        // same frame instead of waiting for a separate rebind.
        executeBindingsOn(viewLocationInfo);
        executeBindingsOn(viewCapacityInfo);
        executeBindingsOn(viewBookingFeeInfo);
        executeBindingsOn(viewRefNoInfo);
        executeBindingsOn(viewRejectReasonInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
