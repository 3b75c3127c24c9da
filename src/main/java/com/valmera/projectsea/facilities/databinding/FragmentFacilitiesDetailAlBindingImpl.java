/*
 * Binds the views of a venue detail and booking screen to a view model and to theme and display
 * models, and tracks pending work as bits in one long value. Setters and LiveData change callbacks
 * set bits and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads only the sources whose bits are set, and pushes the values into the
 * matching views. Bits 0x1 to 0x200 stand for the ten LiveData streams from the view model, 0x400
 * to 0x10000 for the seven bound variables, and 0x20000 for a full refresh that every view-update
 * mask contains. Whether a detail row, the device grid or the booking pickers are shown depends on
 * whether their source values are null or empty.
 */
package com.valmera.projectsea.facilities.databinding;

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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridView;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesDetailBundle;
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem;
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem;
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDevice;
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel;

import java.util.List;

/**
 * The view fields this class tags and updates (actionBar, btnReserve, the pickers and so on) and
 * the model fields mLoadingModel through mActionbarThemeModel are not declared here, so they come
 * from the superclass chain. This class supplies only the wiring and the update logic.
 */
public class FragmentFacilitiesDetailAlBindingImpl extends FragmentFacilitiesDetailAlBinding  {

    /**
     * Null means no included layouts are registered, so mapBindings resolves every view from this
     * layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that are found by id
     * rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view goes into slot 28, which the main constructor casts to NestedScrollView.
        // It is the only view found by id, which is why it gets no setTag(null) call below.
        sViewsWithIds.put(R.id.sv, 28);
    }
    /**
     * Filled from slot 0 of the bindings array, the root of the layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Collects the 29 views of the inflated root (slots 0 to 28) into an array and passes it to
     * the main constructor. The count must cover the highest slot that constructor reads, which is
     * 28.
     */
    public FragmentFacilitiesDetailAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass parameter order.
     * If a slot number is wrong, a ClassCastException is thrown here or the wrong view gets bound.
     * The 10 passed to super is the number of observable slots, matching local field ids 0 to 9
     * used by updateLiveDataRegistration and onFieldChange.
     */
    public FragmentFacilitiesDetailAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (OneAppActionBar) bindings[1]
            , (OneAppButton) bindings[26]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (OneAppEditTextPicker) bindings[3]
            , (OneAppEditTextPicker) bindings[4]
            , (OneAppEditTextPicker) bindings[6]
            , (OneAppEditTextPicker) bindings[5]
            , (OneAppExpandableGridView) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (NestedScrollView) bindings[28]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (OneAppLoadingView) bindings[27]
            );
        // The layout tags were only needed so mapBindings could locate these views. Clearing them
        // leaves the tag free on each view.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.clAmount.setTag(null);
        this.clLocation.setTag(null);
        this.clPeople.setTag(null);
        this.clPhone.setTag(null);
        this.clTime.setTag(null);
        this.editVenuePicker.setTag(null);
        this.edtDatePicker.setTag(null);
        this.edtEndDatePicker.setTag(null);
        this.edtStartDatePicker.setTag(null);
        this.expandGridView.setTag(null);
        this.ivBookingBg.setTag(null);
        this.ivLocation.setTag(null);
        this.ivPeople.setTag(null);
        this.ivPhone.setTag(null);
        this.ivRoomLoaction.setTag(null);
        this.ivTime.setTag(null);
        // rootLayout is this class's own field, so it is assigned here rather than through the
        // super constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDollar.setTag(null);
        this.tvFacilities.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPeople.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRoomLocation.setTag(null);
        this.tvTime.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules a complete first pass. Without it, no view would be filled until some variable
        // or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The single bit 0x20000 is enough because every view-update mask
        // in executeBindings contains it: for example, both the 0x20801 end-time picker step and
        // the 0x20000 static text step run. Bits set earlier are dropped, but they are covered by
        // the full pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a LiveData bit whose rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. An id not listed returns false, so the caller learns the
     * variable has no slot in this layout. A value of the wrong type fails with a
     * ClassCastException at the cast, before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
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

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Each setter follows the same pattern: store the reference, OR in the variable's own bit
        // under the lock, notify property observers, and request a rebind. Bit 0x400 drives only
        // the vLoading.setModel step, because 0x400 is outside the 0x20bff mask that guards all
        // LiveData reads.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel Vm) {
        // Bit 0x800 is part of every LiveData mask (0x20801 through 0x20a00) and of 0x20800.
        // Replacing vm therefore re-reads all ten streams, moves every observer to the new
        // LiveData instances, and refreshes the listener and banner. With a null vm, every derived
        // value falls back to null, false or View.GONE.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 0x1000 is read only by the step that styles all four pickers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x2000 is read only by the btnReserve theme step.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x4000 is read only by the actionBar.setModel step; the action bar theme has its
            // own bit, so the two are pushed independently.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setExpandGridViewThemeModel(@Nullable com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel ExpandGridViewThemeModel) {
        this.mExpandGridViewThemeModel = ExpandGridViewThemeModel;
        synchronized(this) {
            // Bit 0x8000 is read only by the expandGridView theme step.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.expandGridViewThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x10000 is read only by the actionBar.setThemeModel step.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each case
        // turns slot n into bit 1 << n. For example, slot 6 (loading) becomes 0x40. A true return
        // makes the base class request a rebind. Slots outside 0 to 9 return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextEndTimePickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 1 :
                return onChangeEditTextVenuePickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVenueListLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem>>) object, fieldId);
            case 3 :
                return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVenueDeviceListLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel>) object, fieldId);
            case 5 :
                return onChangeAmountStringLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVenueDetailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem>) object, fieldId);
            case 8 :
                return onChangeEditTextStartTimePickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 9 :
                return onChangeEditTextSelectDatePickerLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData emission reports, marks the
     * end-time picker dirty with bit 0x1. Any other field id returns false, so no rebind follows.
     */
    public final boolean onChangeEditTextEndTimePickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> EditTextEndTimePickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the venue picker model, sets bit 0x2, which only the editVenuePicker.setModel step
     * reads.
     */
    public final boolean onChangeEditTextVenuePickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> EditTextVenuePickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the venue list, sets bit 0x4, which decides whether the pickers and the amount are
     * shown.
     */
    public final boolean onChangeVenueListLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem>> VenueListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which only the btnReserve.setModel step reads.
     */
    private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which feeds the device grid model but not its visibility; visibility
     * comes from the venue detail's device list.
     */
    public final boolean onChangeVenueDeviceListLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel> VenueDeviceListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes the amount text in tvDollar.
     */
    public final boolean onChangeAmountStringLiveData(androidx.lifecycle.LiveData<java.lang.String> AmountStringLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which only the loading branch and the vLoading visibility step read.
     */
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes every detail row, the map image and the device grid
     * visibility together.
     */
    public final boolean onChangeVenueDetailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem> VenueDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, the start-time model shown in edtStartDatePicker.
     */
    public final boolean onChangeEditTextStartTimePickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> EditTextStartTimePickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, the selected-date model shown in edtDatePicker.
     */
    public final boolean onChangeEditTextSelectDatePickerLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> EditTextSelectDatePickerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setter or LiveData callback that fires
        // while this pass runs then sets a fresh bit and schedules another pass, instead of having
        // its bit wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one consistent set of
        // models even if a setter replaces a field midway.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        FacilitiesDetailALViewModel vm = mVm;
        OneAppEditTextPickerThemeModel editTextThemeModel = mEditTextThemeModel;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        OneAppExpandableGridViewThemeModel expandGridViewThemeModel = mExpandGridViewThemeModel;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        // These defaults are only placeholders: a visibility left at 0 would mean View.VISIBLE.
        // Each value is applied to a view only under the same mask that assigns it.
        AssetFile.Image iconPlaceholder = null;
        FontBase subHeading = null;
        FontBase body2 = null;
        OneAppExpandableGridViewDisplayModel venueDeviceListLiveDataGetValue = null;
        boolean venueListNotNull = false;
        String venueDetailMapUrl = null;
        String vmBundleBannerUrl = null;
        int loadingVisibility = 0;
        int addressVisibility = 0;
        OneAppEditTextPickerDisplayModel editTextSelectDatePickerLiveDataGetValue = null;
        OneAppEditTextPickerDisplayModel editTextEndTimePickerLiveDataGetValue = null;
        OneAppButtonDisplayModel actionButtonDisplayModelLiveDataGetValue = null;
        String venueDetailDisplayMaxPeople = null;
        int contactUsVisibility = 0;
        int maxPeopleVisibility = 0;
        String venueDetailContactUs = null;
        OneAppEditTextPickerDisplayModel editTextVenuePickerLiveDataGetValue = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        int mapUrlVisibility = 0;
        String venueDetailDescription = null;
        int deviceListVisibility = 0;
        String amountStringLiveDateGetValue = null;
        OneAppEditTextPickerDisplayModel editTextStartTimePickerLiveDataGetValue = null;
        List<VenueALItem> venueListLiveDataGetValue = null;
        int descriptionVisibility = 0;
        String venueDetailAddress = null;

        // The fonts and icon placeholder are fetched only on a full refresh, and they are used
        // only in the 0x20000 static step near the end.
        if ((dirtyFlags & 0x20000L) != 0) {
            Style1 style = Style1.INSTANCE;
            body2 = style.getBody2();
            iconPlaceholder = Placeholder.INSTANCE.getAl_72x72();
            subHeading = style.getSubHeading();
        }

        // 0x20bff is the union of the full-refresh bit, the vm bit and the ten LiveData bits. When
        // none of these is set, for example when only a theme model changed, all LiveData reads
        // are skipped.
        if ((dirtyFlags & 0x20bffL) != 0) {
            // The listener and banner URL are read straight from vm. They are not LiveData, so
            // this code reads them again only when vm is set or on a full refresh.
            if ((dirtyFlags & 0x20800L) != 0) {
                FacilitiesDetailBundle vmBundle = null;
                if (vm != null) {
                    vmListener = vm.getListener();
                    vmBundle = vm.getBundle();
                }
                if (vmBundle != null) {
                    vmBundleBannerUrl = vmBundle.getBannerUrl();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> editTextEndTimePickerLiveData = null;
                if (vm != null) {
                    editTextEndTimePickerLiveData = vm.getEditTextEndTimePickerLiveData();
                }
                // Registering under slot 0 replaces any observer on the LiveData held there
                // before, or drops it when the new value is null. Later emissions then arrive as
                // onFieldChange(0, ...). getValue gives the current value, which is null before
                // the first emission.
                updateLiveDataRegistration(0, editTextEndTimePickerLiveData);
                if (editTextEndTimePickerLiveData != null) {
                    editTextEndTimePickerLiveDataGetValue = editTextEndTimePickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20802L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> editTextVenuePickerLiveData = null;
                if (vm != null) {
                    editTextVenuePickerLiveData = vm.getEditTextVenuePickerLiveData();
                }
                // Same registration pattern for slot 1. The venue picker model may be null, and it
                // is passed to the view as is.
                updateLiveDataRegistration(1, editTextVenuePickerLiveData);
                if (editTextVenuePickerLiveData != null) {
                    editTextVenuePickerLiveDataGetValue = editTextVenuePickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20804L) != 0) {
                LiveData<List<VenueALItem>> venueListLiveData = null;
                if (vm != null) {
                    venueListLiveData = vm.getVenueListLiveData();
                }
                // Slot 2. An empty list and a null list are told apart here: the null check feeds
                // venueListNotNull, and the size is checked later.
                updateLiveDataRegistration(2, venueListLiveData);
                if (venueListLiveData != null) {
                    venueListLiveDataGetValue = venueListLiveData.getValue();
                }
                // Only the copy in dirtyFlags records this result. Bit 0x200000000 means the list
                // was non-null, and the hasVenues step after this block reads that bit.
                venueListNotNull = venueListLiveDataGetValue != null;
                if ((dirtyFlags & 0x20804L) != 0) {
                    if (venueListNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20808L) != 0) {
                LiveData<OneAppButtonDisplayModel> actionButtonDisplayModelLiveData = null;
                if (vm != null) {
                    actionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Slot 3. The button model is passed on even when null, so the button must cope
                // with having no model.
                updateLiveDataRegistration(3, actionButtonDisplayModelLiveData);
                if (actionButtonDisplayModelLiveData != null) {
                    actionButtonDisplayModelLiveDataGetValue = actionButtonDisplayModelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20810L) != 0) {
                LiveData<OneAppExpandableGridViewDisplayModel> venueDeviceListLiveData = null;
                if (vm != null) {
                    venueDeviceListLiveData = vm.getVenueDeviceListLiveData();
                }
                // Slot 4, the grid's display model. This value is unrelated to the device list
                // used for visibility below.
                updateLiveDataRegistration(4, venueDeviceListLiveData);
                if (venueDeviceListLiveData != null) {
                    venueDeviceListLiveDataGetValue = venueDeviceListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20820L) != 0) {
                LiveData<String> amountStringLiveDate = null;
                if (vm != null) {
                    amountStringLiveDate = vm.getAmountStringLiveDate();
                }
                // Slot 5. The amount string goes to tvDollar unchanged, with no formatting applied
                // here.
                updateLiveDataRegistration(5, amountStringLiveDate);
                if (amountStringLiveDate != null) {
                    amountStringLiveDateGetValue = amountStringLiveDate.getValue();
                }
            }
            if ((dirtyFlags & 0x20840L) != 0) {
                LiveData<Boolean> loadingLiveData = null;
                if (vm != null) {
                    loadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(6, loadingLiveData);
                // safeUnbox turns a null Boolean (no LiveData, or no value yet) into false, so the
                // loading view stays GONE until true is emitted.
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x20840L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // the loading view is shown only while loading
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20880L) != 0) {
                LiveData<VenueDetailItem> venueDetailLiveData = null;
                if (vm != null) {
                    venueDetailLiveData = vm.getVenueDetailLiveData();
                }
                // Slot 7. A null detail, or no LiveData at all, leaves every detail string and the
                // device list null, so every row below is hidden.
                updateLiveDataRegistration(7, venueDetailLiveData);
                VenueDetailItem venueDetailLiveDataGetValue = null;
                if (venueDetailLiveData != null) {
                    venueDetailLiveDataGetValue = venueDetailLiveData.getValue();
                }
                Integer venueDetailMaxPeople = null;
                List<VenueDevice> venueDetailDeviceList = null;
                if (venueDetailLiveDataGetValue != null) {
                    venueDetailMapUrl = venueDetailLiveDataGetValue.getMapUrl();
                    venueDetailAddress = venueDetailLiveDataGetValue.getAddress();
                    venueDetailMaxPeople = venueDetailLiveDataGetValue.getMaxPeople();
                    venueDetailContactUs = venueDetailLiveDataGetValue.getContactUs();
                    venueDetailDeviceList = venueDetailLiveDataGetValue.getDeviceList();
                    venueDetailDisplayMaxPeople = venueDetailLiveDataGetValue.getDisplayMaxPeople();
                    venueDetailDescription = venueDetailLiveDataGetValue.getDescription();
                }
                // A row is shown whenever its source is non-null, and an empty string still counts
                // as present. For example, address "" and contactUs null leave clLocation VISIBLE
                // with empty text and clPhone GONE.
                boolean mapUrlNotNull = venueDetailMapUrl != null;
                boolean addressNotNull = venueDetailAddress != null;
                boolean maxPeopleNotNull = venueDetailMaxPeople != null;
                boolean contactUsNotNull = venueDetailContactUs != null;
                boolean descriptionNotNull = venueDetailDescription != null;
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= mapUrlNotNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= addressNotNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= maxPeopleNotNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= contactUsNotNull ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= descriptionNotNull ? 0x8000000L : 0x4000000L;
                }
                // A null device list counts as size 0. Both null and empty lists make hasDevices
                // false, which hides the grid and the facilities title; one device or more shows
                // both.
                int venueDetailDeviceListSize = venueDetailDeviceList != null ? venueDetailDeviceList.size() : 0;
                mapUrlVisibility = mapUrlNotNull ? View.VISIBLE : View.GONE;
                addressVisibility = addressNotNull ? View.VISIBLE : View.GONE;
                maxPeopleVisibility = maxPeopleNotNull ? View.VISIBLE : View.GONE;
                contactUsVisibility = contactUsNotNull ? View.VISIBLE : View.GONE;
                descriptionVisibility = descriptionNotNull ? View.VISIBLE : View.GONE;
                boolean hasDevices = venueDetailDeviceListSize > 0;
                if ((dirtyFlags & 0x20880L) != 0) {
                    dirtyFlags |= hasDevices ? 0x20000000L : 0x10000000L;
                }
                deviceListVisibility = hasDevices ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20900L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> editTextStartTimePickerLiveData = null;
                if (vm != null) {
                    editTextStartTimePickerLiveData = vm.getEditTextStartTimePickerLiveData();
                }
                // Slot 8, the start-time picker model.
                updateLiveDataRegistration(8, editTextStartTimePickerLiveData);
                if (editTextStartTimePickerLiveData != null) {
                    editTextStartTimePickerLiveDataGetValue = editTextStartTimePickerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x20a00L) != 0) {
                LiveData<OneAppEditTextPickerDisplayModel> editTextSelectDatePickerLiveData = null;
                if (vm != null) {
                    editTextSelectDatePickerLiveData = vm.getEditTextSelectDatePickerLiveData();
                }
                // Slot 9, the selected-date picker model.
                updateLiveDataRegistration(9, editTextSelectDatePickerLiveData);
                if (editTextSelectDatePickerLiveData != null) {
                    editTextSelectDatePickerLiveDataGetValue = editTextSelectDatePickerLiveData.getValue();
                }
            }
        }

        // Fetched under 0x20880, which includes the vm bit 0x800. The placeholder is therefore set
        // whenever either the 0x20800 banner step or the 0x20880 map step uses it.
        AssetFile.Image bannerPlaceholder = null;
        if ((dirtyFlags & 0x20880L) != 0) {
            bannerPlaceholder = Placeholder.INSTANCE.getAl_375x290();
        }
        // the pickers and the amount are shown only when the venue list has items
        boolean hasVenues = (dirtyFlags & 0x200000000L) != 0
                && (venueListLiveDataGetValue != null ? venueListLiveDataGetValue.size() : 0) > 0;
        int pickerVisibility = 0;
        // Traced cases: a list of 3 items sets bit 0x200000000, and 3 > 0 gives VISIBLE. An empty
        // list sets the bit, but size 0 gives GONE. A null list or null vm leaves the bit unset
        // and venueListNotNull false, which gives GONE.
        if ((dirtyFlags & 0x20804L) != 0) {
            if (!venueListNotNull) {
                hasVenues = false;
            }
            if ((dirtyFlags & 0x20804L) != 0) {
                dirtyFlags |= hasVenues ? 0x2000000L : 0x1000000L;
            }
            pickerVisibility = hasVenues ? View.VISIBLE : View.GONE;
        }

        // From here on, the views are updated. Each step runs only when one of its input bits or
        // the full-refresh bit is set, so a change touches only the views that depend on it.
        if ((dirtyFlags & 0x24000L) != 0) {
            actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            // The listener is replaced, or cleared when vm is null, before the banner loads.
            // loadImage receives the banner URL in its fourth position and the placeholder in its
            // sixth.
            btnReserve.setListener(vmListener);
            LayoutUtilKt.loadImage(ivBookingBg, null, null, vmBundleBannerUrl, null, bannerPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            // The button model is updated apart from the listener, so a new emission does not
            // re-set the listener.
            btnReserve.setModel(actionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            btnReserve.setThemeModel(btnThemeModel);
        }
        // clAmount and all four pickers share one visibility, so they appear and vanish together
        // as the venue list becomes non-empty or empty.
        if ((dirtyFlags & 0x20804L) != 0) {
            clAmount.setVisibility(pickerVisibility);
            editVenuePicker.setVisibility(pickerVisibility);
            edtDatePicker.setVisibility(pickerVisibility);
            edtEndDatePicker.setVisibility(pickerVisibility);
            edtStartDatePicker.setVisibility(pickerVisibility);
        }
        if ((dirtyFlags & 0x20880L) != 0) {
            // Each detail container follows the null check on its own source. The device grid and
            // the map image use the list-size and map-URL checks instead.
            clLocation.setVisibility(addressVisibility);
            clPeople.setVisibility(maxPeopleVisibility);
            clPhone.setVisibility(contactUsVisibility);
            clTime.setVisibility(descriptionVisibility);
            expandGridView.setVisibility(deviceListVisibility);
            ivRoomLoaction.setVisibility(mapUrlVisibility);
            // The map URL is loaded into the same view whose visibility was just set from it,
            // using the banner placeholder in the sixth position.
            LayoutUtilKt.loadImage(ivRoomLoaction, null, null, venueDetailMapUrl, null, bannerPlaceholder, null, null, null, null, null, null);
            tvFacilities.setVisibility(deviceListVisibility);
            // Text is set even when the row is hidden, so a row that reappears never shows a stale
            // value.
            TextViewBindingAdapter.setText(tvLocation, venueDetailAddress);
            TextViewBindingAdapter.setText(tvPeople, venueDetailDisplayMaxPeople);
            TextViewBindingAdapter.setText(tvPhone, venueDetailContactUs);
            tvRoomLocation.setVisibility(mapUrlVisibility);
            TextViewBindingAdapter.setText(tvTime, venueDetailDescription);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            editVenuePicker.setModel(editTextVenuePickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            // One theme model styles all four pickers; there is no per-picker theme.
            editVenuePicker.setThemeModel(editTextThemeModel);
            edtDatePicker.setThemeModel(editTextThemeModel);
            edtEndDatePicker.setThemeModel(editTextThemeModel);
            edtStartDatePicker.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x20a00L) != 0) {
            // The view and stream names differ: edtDatePicker shows the select-date stream,
            // edtEndDatePicker the end-time stream and edtStartDatePicker the start-time stream.
            // Keep these pairs when rewiring.
            edtDatePicker.setModel(editTextSelectDatePickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            edtEndDatePicker.setModel(editTextEndTimePickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20900L) != 0) {
            edtStartDatePicker.setModel(editTextStartTimePickerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x20810L) != 0) {
            // Sets the grid's content model. Its visibility was set earlier from the venue
            // detail's device list, not from this value.
            expandGridView.setModel(venueDeviceListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            expandGridView.setThemeModel(expandGridViewThemeModel);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Static content runs only on a full refresh. Icons are loaded by asset file name in
            // the third position, with the 72x72 placeholder in the sixth. Fonts and text keys
            // follow.
            LayoutUtilKt.loadImage(ivLocation, null, "K11oneapp_al_location_display.png", null, null, iconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivPeople, null, "K11oneapp_al_people_display.png", null, null, iconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivPhone, null, "K11oneapp_al_enquiries_display_small.png", null, null, iconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivTime, null, "K11oneapp_al_time.png", null, null, iconPlaceholder, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(tvAmount, subHeading);
            LayoutUtilKt.setAppPatchText(tvAmount, "v4_al_nework_facilities_details_total_amount_title", null);
            LayoutUtilKt.setFontBase(tvDollar, body2);
            // tvDollar gets fixed text here. The 0x20820 step below also contains 0x20000 and runs
            // later in the same pass, so the amount LiveData value always overwrites this text.
            LayoutUtilKt.setAppPatchText(tvDollar, "HKD 300.00", null);
            LayoutUtilKt.setFontBase(tvFacilities, subHeading);
            LayoutUtilKt.setAppPatchText(tvFacilities, "v4_al_nework_facilities_details_facilities_title", null);
            LayoutUtilKt.setFontBase(tvLocation, body2);
            LayoutUtilKt.setFontBase(tvPeople, body2);
            LayoutUtilKt.setFontBase(tvPhone, body2);
            LayoutUtilKt.setFontBase(tvRoomLocation, subHeading);
            LayoutUtilKt.setAppPatchText(tvRoomLocation, "v4_al_nework_facilities_details_room_location_title", null);
            LayoutUtilKt.setFontBase(tvTime, body2);
        }
        if ((dirtyFlags & 0x20820L) != 0) {
            TextViewBindingAdapter.setText(tvDollar, amountStringLiveDateGetValue);
        }
        if ((dirtyFlags & 0x20840L) != 0) {
            // Applies the visibility computed from the loading stream; the loading view's own
            // display model is set separately under 0x20400.
            OneAppLoadingViewKt.setAppVisibility(vLoading, loadingVisibility);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            // Runs only after setLoadingModel or on a full refresh, since 0x400 is not tied to any
            // LiveData.
            vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
