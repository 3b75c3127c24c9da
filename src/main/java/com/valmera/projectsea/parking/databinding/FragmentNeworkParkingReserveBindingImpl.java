/*
 * Binds a parking reservation screen to its view model, two theme models and a loading model. The
 * four setters and the ten LiveData observers each set one bit in mDirtyFlags and request a
 * rebind; executeBindings then takes those bits and recomputes only the views whose inputs
 * changed. In executeBindings, the view model's LiveData values are read and re-registered first,
 * each under a mask of its own bit, the vm bit and the full-refresh bit 0x4000. Theme values are
 * read next, and the views are written last. Every view write sits under a mask that includes
 * 0x4000, so invalidateAll rebinds the whole screen.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.nework.main.NeworkParkingThemeModel;
import com.valmera.projectsea.parking.nework.reserve.CarparkItem;
import com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveViewModel;
import com.valmera.projectsea.parking.nework.reserve.ParkingForm;
import com.valmera.projectsea.parking.nework.reserve.model.CarparkType;

import java.util.List;

public class FragmentNeworkParkingReserveBindingImpl extends FragmentNeworkParkingReserveBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no bound expression the slots 29 to 36 of the bindings
     * array; slots 0 to 28 hold the views the binding writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svList, 29);
        sViewsWithIds.put(R.id.cl_daily, 30);
        sViewsWithIds.put(R.id.cl_time, 31);
        sViewsWithIds.put(R.id.cl_location, 32);
        sViewsWithIds.put(R.id.cl_spots, 33);
        sViewsWithIds.put(R.id.cl_rate, 34);
        sViewsWithIds.put(R.id.cl_enquiry, 35);
        sViewsWithIds.put(R.id.vSpace, 36);
    }
    /**
     * Bits 0x1 to 0x200 follow the ten LiveData slots in order. 0x400, 0x800, 0x1000 and 0x2000
     * follow loadingModel, vm, editTextThemeModel and themeModel, and 0x4000 means a full refresh.
     * It starts as all ones, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4000.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root layout (slot 0), the carpark details container (slot 1) and a plain view (slot 7)
     * that toggles with vDivider; none of them is exposed by the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.view.View mboundView7;

    /**
     * mapBindings walks the inflated tree and fills a 37-slot array, one slot per tagged or
     * id-mapped view, which the other constructor unpacks by index.
     */
    public FragmentNeworkParkingReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentNeworkParkingReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots; it must cover every index passed to
        // updateLiveDataRegistration and every case in onFieldChange.
        super(bindingComponent, root, 10
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[10]
            , (android.view.View) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[28]
            , (android.view.View) bindings[36]
            );
        // Clears the tags that mapBindings used to find these views, now that each is held in a
        // field.
        this.btnReserve.setTag(null);
        this.clAmount.setTag(null);
        this.clHourly.setTag(null);
        this.etCarPlate.setTag(null);
        this.ivCarparkMap.setTag(null);
        this.ivEnquiry.setTag(null);
        this.ivLocation.setTag(null);
        this.ivParking.setTag(null);
        this.ivRate.setTag(null);
        this.ivSpots.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCarparkMap.setTag(null);
        this.tvDaily.setTag(null);
        this.tvDate.setTag(null);
        this.tvDollar.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEnquiry.setTag(null);
        this.tvHourly.setTag(null);
        this.tvLocation.setTag(null);
        this.tvParkingLot.setTag(null);
        this.tvRate0.setTag(null);
        this.tvRate1.setTag(null);
        this.tvSpots.setTag(null);
        this.tvStartTime.setTag(null);
        this.vDivider.setTag(null);
        this.vLoading.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so no view keeps its layout default
        // once a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4000 is in every view mask in
                // executeBindings and so already covers any other bits that were pending.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.parking.nework.main.NeworkParkingThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anything observing this binding's own properties before the rebind is
        // requested.
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.nework.reserve.NeworkParkingReserveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is in the mask of every LiveData block, so a new view model makes all ten
            // LiveData be looked up again and re-registered.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.parking.nework.main.NeworkParkingThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // themeModel feeds the button theme, the description colour and, together with the
            // isType0 value, the two title colours.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmParkingFormLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.reserve.ParkingForm>) object, fieldId);
            case 1 :
                return onChangeVmDateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmCarparkImageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCarPlateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmCarparkLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.reserve.CarparkItem>) object, fieldId);
            case 5 :
                return onChangeVmParkingLotLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmReserveBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 7 :
                return onChangeVmEndTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmStartTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 9 :
                return onChangeVmIsType0LiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmParkingFormLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.reserve.ParkingForm> VmParkingFormLiveData, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the carpark image string, whose null or non-null value sets the visibility of
     * the map image and its title.
     */
    public final boolean onChangeVmCarparkImageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCarparkImageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarPlateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmCarPlateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCarparkLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.reserve.CarparkItem> VmCarparkLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmParkingLotLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmParkingLotLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmReserveBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmReserveBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmEndTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmEndTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStartTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> VmStartTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the isType0 flag; its bit 0x200 drives both the divider visibility and the
     * colours of the two title texts.
     */
    public final boolean onChangeVmIsType0LiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsType0LiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of variables, even if a setter runs at the
        // same moment.
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        NeworkParkingReserveViewModel vm = mVm;
        OneAppEditTextPickerThemeModel editTextThemeModel = mEditTextThemeModel;
        NeworkParkingThemeModel themeModel = mThemeModel;
        FontBase styleFontSubHeading = null;
        AssetFile.Image placeholderAl72x72 = null;
        FontBase styleFontHeading4 = null;
        FontBase styleFontBody2 = null;
        boolean vmIsType0LiveDataValue = false;
        OneAppEditTextPickerDisplayModel vmDateLiveDataValue = null;
        String vmCarparkEnquires = null;
        String vmCarparkImage = null;
        int vmIsType0LiveDataValueViewGONEViewVISIBLE = 0;
        OneAppEditTextPickerDisplayModel vmCarPlateLiveDataValue = null;
        String vmCarparkImageLiveDataValue = null;
        OneAppEditTextPickerDisplayModel vmParkingLotLiveDataValue = null;
        String vmCarparkLocation = null;
        String vmCarparkTypeName0 = null;
        String vmCarparkTypeDetail0 = null;
        int vmCarparkLiveDataValueViewGONEViewVISIBLE = 0;
        OneAppEditTextPickerDisplayModel vmEndTimeLiveDataValue = null;
        OneAppEditTextPickerDisplayModel vmStartTimeLiveDataValue = null;
        int vmCarparkTypeListViewVISIBLEViewGONE = 0;
        OneAppButtonDisplayModel vmReserveBtnLiveDataValue = null;
        int vmIsType0LiveDataValueViewVISIBLEViewGONE = 0;
        String vmCarparkTypeName1 = null;
        int vmCarparkTypeListViewVISIBLEViewINVISIBLE = 0;
        String vmCarparkTypeDetail1 = null;
        String vmCarparkCapacity = null;
        int vmCarparkImageLiveDataValueViewGONEViewVISIBLE = 0;
        String displayParkingFee = null;

        // These fonts and the 72x72 placeholder come from singletons, so they are read only on a
        // full refresh, matching the 0x4000 block that applies them.
        if ((dirtyFlags & 0x4000L) != 0) {
                styleFontBody2 = Style1.INSTANCE.getBody2();
                placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
                styleFontSubHeading = Style1.INSTANCE.getSubHeading();
                styleFontHeading4 = Style1.INSTANCE.getHeading4();
        }

        // 0x6bff is all ten LiveData bits plus vm, themeModel and full refresh; loadingModel
        // (0x400) and editTextThemeModel (0x1000) alone skip every LiveData read.
        if ((dirtyFlags & 0x6bffL) != 0) {

                // Mask 0x4801 is the full-refresh, vm and parking form bits; the other LiveData
                // blocks use the same pattern with their own bit.
                if ((dirtyFlags & 0x4801L) != 0) {
                    LiveData<ParkingForm> parkingFormLiveData = null;
                    ParkingForm vmParkingFormLiveDataValue = null;
                    if (vm != null) {
                        parkingFormLiveData = vm.getParkingFormLiveData();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when vm is
                    // null, so later form changes call onChangeVmParkingFormLiveData.
                    updateLiveDataRegistration(0, parkingFormLiveData);

                    if (parkingFormLiveData != null) {
                        vmParkingFormLiveDataValue = parkingFormLiveData.getValue();
                    }

                    // A null vm, LiveData or value leaves displayParkingFee null, and that null is
                    // passed as the tvDollar text further down.
                    if (vmParkingFormLiveDataValue != null) {
                        displayParkingFee = vmParkingFormLiveDataValue.getDisplayParkingFee();
                    }
                }

                if ((dirtyFlags & 0x4802L) != 0) {
                    LiveData<OneAppEditTextPickerDisplayModel> dateLiveData = null;
                    if (vm != null) {
                        dateLiveData = vm.getDateLiveData();
                    }
                    updateLiveDataRegistration(1, dateLiveData);

                    if (dateLiveData != null) {
                        vmDateLiveDataValue = dateLiveData.getValue();
                    }
                }

                // The result decides the map visibility: for example, a null image value hides
                // both ivCarparkMap and tvCarparkMap, and any non-null string shows them.
                if ((dirtyFlags & 0x4804L) != 0) {
                    LiveData<String> vmCarparkImageLiveData = null;
                    if (vm != null) {
                        vmCarparkImageLiveData = vm.getCarparkImageLiveData();
                    }
                    updateLiveDataRegistration(2, vmCarparkImageLiveData);

                    if (vmCarparkImageLiveData != null) {
                        vmCarparkImageLiveDataValue = vmCarparkImageLiveData.getValue();
                    }

                    boolean vmCarparkImageLiveDataValueNull = (vmCarparkImageLiveDataValue) == (null);
                    if(vmCarparkImageLiveDataValueNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }

                    // GONE rather than INVISIBLE, so the map section takes no space when there is
                    // no image.
                    vmCarparkImageLiveDataValueViewGONEViewVISIBLE = ((vmCarparkImageLiveDataValueNull) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x4808L) != 0) {
                    LiveData<OneAppEditTextPickerDisplayModel> carPlateLiveData = null;
                    if (vm != null) {
                        carPlateLiveData = vm.getCarPlateLiveData();
                    }
                    updateLiveDataRegistration(3, carPlateLiveData);

                    if (carPlateLiveData != null) {
                        vmCarPlateLiveDataValue = carPlateLiveData.getValue();
                    }
                }

                // The carpark value feeds ten view writes in the 0x4810 block, so every field is
                // taken from it here in one place.
                if ((dirtyFlags & 0x4810L) != 0) {
                    LiveData<CarparkItem> carparkLiveData = null;
                    CarparkItem vmCarparkLiveDataValue = null;
                    List<CarparkType> vmCarparkTypeList = null;
                    if (vm != null) {
                        carparkLiveData = vm.getCarparkLiveData();
                    }
                    updateLiveDataRegistration(4, carparkLiveData);

                    if (carparkLiveData != null) {
                        vmCarparkLiveDataValue = carparkLiveData.getValue();
                    }

                    // A null carpark hides clAmount and mboundView1 and leaves every carpark
                    // string null, so the text views get null text.
                    boolean vmCarparkLiveDataValueNull = (vmCarparkLiveDataValue) == (null);
                    if(vmCarparkLiveDataValueNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }

                    // Type names and details are read by index 0 and 1 whatever the list size; the
                    // list size only sets the visibility below.
                    if (vmCarparkLiveDataValue != null) {
                        vmCarparkTypeList = vmCarparkLiveDataValue.getTypeList();
                        vmCarparkTypeDetail1 = vmCarparkLiveDataValue.getTypeDetail(1);
                        vmCarparkTypeName0 = vmCarparkLiveDataValue.getTypeName(0);
                        vmCarparkLocation = vmCarparkLiveDataValue.getLocation();
                        vmCarparkCapacity = vmCarparkLiveDataValue.getCapacity();
                        vmCarparkEnquires = vmCarparkLiveDataValue.getEnquires();
                        vmCarparkTypeDetail0 = vmCarparkLiveDataValue.getTypeDetail(0);
                        vmCarparkTypeName1 = vmCarparkLiveDataValue.getTypeName(1);
                        vmCarparkImage = vmCarparkLiveDataValue.getImage();
                    }

                    // GONE when there is no carpark, VISIBLE otherwise.
                    vmCarparkLiveDataValueViewGONEViewVISIBLE = ((vmCarparkLiveDataValueNull) ? (View.GONE) : (View.VISIBLE));

                    // the hourly rate is only shown when the carpark has more than one type
                    boolean vmCarparkTypeListSize1 = (vmCarparkTypeList != null ? vmCarparkTypeList.size() : 0) > (1);
                    if (vmCarparkTypeListSize1) {
                            dirtyFlags |= 0x14000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000L;
                    }

                    // With two or more types, clHourly and tvRate1 are VISIBLE. With one type or a
                    // null list, clHourly turns INVISIBLE and keeps its space in the layout, while
                    // tvRate1 turns GONE and collapses.
                    vmCarparkTypeListViewVISIBLEViewINVISIBLE = ((vmCarparkTypeListSize1) ? (View.VISIBLE) : (View.INVISIBLE));
                    vmCarparkTypeListViewVISIBLEViewGONE = ((vmCarparkTypeListSize1) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x4820L) != 0) {
                    LiveData<OneAppEditTextPickerDisplayModel> parkingLotLiveData = null;
                    if (vm != null) {
                        parkingLotLiveData = vm.getParkingLotLiveData();
                    }
                    updateLiveDataRegistration(5, parkingLotLiveData);

                    if (parkingLotLiveData != null) {
                        vmParkingLotLiveDataValue = parkingLotLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x4840L) != 0) {
                    LiveData<OneAppButtonDisplayModel> reserveBtnLiveData = null;
                    if (vm != null) {
                        reserveBtnLiveData = vm.getReserveBtnLiveData();
                    }
                    updateLiveDataRegistration(6, reserveBtnLiveData);

                    if (reserveBtnLiveData != null) {
                        vmReserveBtnLiveDataValue = reserveBtnLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x4880L) != 0) {
                    LiveData<OneAppEditTextPickerDisplayModel> endTimeLiveData = null;
                    if (vm != null) {
                        endTimeLiveData = vm.getEndTimeLiveData();
                    }
                    updateLiveDataRegistration(7, endTimeLiveData);

                    if (endTimeLiveData != null) {
                        vmEndTimeLiveDataValue = endTimeLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x4900L) != 0) {
                    LiveData<OneAppEditTextPickerDisplayModel> startTimeLiveData = null;
                    if (vm != null) {
                        startTimeLiveData = vm.getStartTimeLiveData();
                    }
                    updateLiveDataRegistration(8, startTimeLiveData);

                    if (startTimeLiveData != null) {
                        vmStartTimeLiveDataValue = startTimeLiveData.getValue();
                    }
                }

                // 0x6a00 adds the themeModel bit, because the title colours depend on both isType0
                // and the theme. A theme change alone therefore still reads the flag again.
                if ((dirtyFlags & 0x6a00L) != 0) {
                    LiveData<Boolean> vmIsType0LiveData = null;
                    if (vm != null) {
                        vmIsType0LiveData = vm.isType0LiveData();
                    }
                    updateLiveDataRegistration(9, vmIsType0LiveData);

                    // safeUnbox turns a null LiveData or a null value into false, so the type-0
                    // layout is used only when the value is true.
                    vmIsType0LiveDataValue = ViewDataBinding.safeUnbox(vmIsType0LiveData != null ? vmIsType0LiveData.getValue() : null);
                    if ((dirtyFlags & 0x4a00L) != 0) {
                        if (vmIsType0LiveDataValue) {
                                dirtyFlags |= 0x40100000L;
                        }
                        else {
                                dirtyFlags |= 0x20080000L;
                        }
                    }
                    // these flags decide which title colours are read from the theme below
                    if ((dirtyFlags & 0x6a00L) != 0) {
                        if (vmIsType0LiveDataValue) {
                                dirtyFlags |= 0x1400000L;
                        }
                        else {
                                dirtyFlags |= 0xa00000L;
                        }
                    }

                    // Visibility depends only on the flag and not on the theme, so it uses the
                    // narrower 0x4a00 mask. True makes vDivider VISIBLE and mboundView7 GONE, and
                    // false swaps them.
                    if ((dirtyFlags & 0x4a00L) != 0) {
                        vmIsType0LiveDataValueViewVISIBLEViewGONE = ((vmIsType0LiveDataValue) ? (View.VISIBLE) : (View.GONE));
                        vmIsType0LiveDataValueViewGONEViewVISIBLE = ((vmIsType0LiveDataValue) ? (View.GONE) : (View.VISIBLE));
                    }
                }
        }

        OneAppButtonThemeModel themeModelBtnRegisterModel = null;
        int themeModelColorDesc = 0;
        // A null themeModel leaves the button theme null and the description colour 0, and both
        // are still passed to the views.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (themeModel != null) {
                themeModelBtnRegisterModel = themeModel.getBtnRegisterModel();
                themeModelColorDesc = themeModel.getColorDesc();
            }
        }

        AssetFile.Image placeholderAl375x290 = null;
        // 0x4814 adds the carpark and carpark image bits, since both carpark images use this
        // placeholder.
        if ((dirtyFlags & 0x4814L) != 0) {
                placeholderAl375x290 = Placeholder.INSTANCE.getAl_375x290();
        }

        int themeModelColorTitleOff = 0;
        int themeModelColorTitleOn = 0;
        // Both colour fields are read whenever the isType0 block has run, since each branch sets
        // one bit from each pair. With a null themeModel both stay 0.
        if ((dirtyFlags & 0x1e00000L) != 0) {
            if ((dirtyFlags & 0x1200000L) != 0) {
                if (themeModel != null) {
                    themeModelColorTitleOff = themeModel.getColorTitleOff();
                }
            }
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (themeModel != null) {
                    themeModelColorTitleOn = themeModel.getColorTitleOn();
                }
            }
        }

        int vmIsType0LiveDataValueColorTitleOnColorTitleOff = 0;
        int vmIsType0LiveDataValueColorTitleOffColorTitleOn = 0;
        // Swaps the two theme colours by the flag. If isType0 is true, tvDaily gets ColorTitleOn
        // and tvHourly gets ColorTitleOff; if false, the two are swapped.
        if ((dirtyFlags & 0x6a00L) != 0) {
                vmIsType0LiveDataValueColorTitleOnColorTitleOff = ((vmIsType0LiveDataValue) ? (themeModelColorTitleOn) : (themeModelColorTitleOff));
                vmIsType0LiveDataValueColorTitleOffColorTitleOn = ((vmIsType0LiveDataValue) ? (themeModelColorTitleOff) : (themeModelColorTitleOn));
        }

        // From here only views are written; each block uses the same mask as the block that
        // computed its values.
        if ((dirtyFlags & 0x4840L) != 0) {
            this.btnReserve.setModel(vmReserveBtnLiveDataValue);
        }
        // Five text views share the theme's description colour; their text and font are set in the
        // carpark and full-refresh blocks.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.btnReserve.setThemeModel(themeModelBtnRegisterModel);
            LayoutUtilKt.setTextColorByColorRes(this.tvEnquiry, themeModelColorDesc);
            LayoutUtilKt.setTextColorByColorRes(this.tvLocation, themeModelColorDesc);
            LayoutUtilKt.setTextColorByColorRes(this.tvRate0, themeModelColorDesc);
            LayoutUtilKt.setTextColorByColorRes(this.tvRate1, themeModelColorDesc);
            LayoutUtilKt.setTextColorByColorRes(this.tvSpots, themeModelColorDesc);
        }
        // Every carpark-derived value changes together, so this one block sets the visibility,
        // image and text of all the carpark views at once.
        if ((dirtyFlags & 0x4810L) != 0) {
            this.clAmount.setVisibility(vmCarparkLiveDataValueViewGONEViewVISIBLE);
            this.clHourly.setVisibility(vmCarparkTypeListViewVISIBLEViewINVISIBLE);
            // ivParking loads the image from the carpark item itself, with the 375x290
            // placeholder; ivCarparkMap below uses the separate image LiveData.
            LayoutUtilKt.loadImage(this.ivParking, null, null, vmCarparkImage, null, placeholderAl375x290, null, null, null, null, null, null);
            this.mboundView1.setVisibility(vmCarparkLiveDataValueViewGONEViewVISIBLE);
            LayoutUtilKt.setAppPatchText(this.tvDaily, vmCarparkTypeName0, null);
            LayoutUtilKt.setAppPatchText(this.tvEnquiry, vmCarparkEnquires, null);
            LayoutUtilKt.setAppPatchText(this.tvHourly, vmCarparkTypeName1, null);
            LayoutUtilKt.setAppPatchText(this.tvLocation, vmCarparkLocation, null);
            LayoutUtilKt.setAppPatchText(this.tvRate0, vmCarparkTypeDetail0, null);
            this.tvRate1.setVisibility(vmCarparkTypeListViewVISIBLEViewGONE);
            LayoutUtilKt.setAppPatchText(this.tvRate1, vmCarparkTypeDetail1, null);
            LayoutUtilKt.setAppPatchText(this.tvSpots, vmCarparkCapacity, null);
        }
        // Each picker and the button get their display model straight from the LiveData value; a
        // null value is passed through as is.
        if ((dirtyFlags & 0x4808L) != 0) {
            this.etCarPlate.setModel(vmCarPlateLiveDataValue);
        }
        // The same edit text theme goes to all five pickers; only a change to editTextThemeModel
        // or a full refresh reapplies it.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.etCarPlate.setThemeModel(editTextThemeModel);
            this.tvDate.setThemeModel(editTextThemeModel);
            this.tvEndTime.setThemeModel(editTextThemeModel);
            this.tvParkingLot.setThemeModel(editTextThemeModel);
            this.tvStartTime.setThemeModel(editTextThemeModel);
        }
        // Visibility and image load use the same value, so the image is hidden exactly when there
        // is nothing to load.
        if ((dirtyFlags & 0x4804L) != 0) {
            this.ivCarparkMap.setVisibility(vmCarparkImageLiveDataValueViewGONEViewVISIBLE);
            LayoutUtilKt.loadImage(this.ivCarparkMap, null, null, vmCarparkImageLiveDataValue, null, placeholderAl375x290, null, null, null, null, null, null);
            this.tvCarparkMap.setVisibility(vmCarparkImageLiveDataValueViewGONEViewVISIBLE);
        }
        // Icons, fixed title texts and fonts depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            LayoutUtilKt.loadImage(this.ivEnquiry, null, "K11oneapp_al_enquiries_display_small.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivLocation, null, "K11oneapp_al_location_display.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivRate, null, "K11oneapp_al_price_display.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivSpots, null, "K11oneapp_al_people_display.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvAmount, styleFontSubHeading);
            LayoutUtilKt.setAppPatchText(this.tvAmount, "v4_al_nework_parking_reserve_amount_title", null);
            LayoutUtilKt.setFontBase(this.tvCarparkMap, styleFontSubHeading);
            LayoutUtilKt.setAppPatchText(this.tvCarparkMap, "v4_al_nework_parking_reserve_map_title", null);
            LayoutUtilKt.setFontBase(this.tvDaily, styleFontHeading4);
            LayoutUtilKt.setFontBase(this.tvDollar, styleFontBody2);
            LayoutUtilKt.setFontBase(this.tvEnquiry, styleFontBody2);
            LayoutUtilKt.setFontBase(this.tvHourly, styleFontHeading4);
            LayoutUtilKt.setFontBase(this.tvLocation, styleFontBody2);
            LayoutUtilKt.setFontBase(this.tvRate0, styleFontBody2);
            LayoutUtilKt.setFontBase(this.tvRate1, styleFontBody2);
            LayoutUtilKt.setFontBase(this.tvSpots, styleFontBody2);
        }
        // Depends only on isType0, not on the theme.
        if ((dirtyFlags & 0x4a00L) != 0) {
            this.mboundView7.setVisibility(vmIsType0LiveDataValueViewGONEViewVISIBLE);
            this.vDivider.setVisibility(vmIsType0LiveDataValueViewVISIBLEViewGONE);
        }
        // Reapplied when either isType0 or themeModel changes, using the colours chosen from both.
        if ((dirtyFlags & 0x6a00L) != 0) {
            LayoutUtilKt.setTextColorByColorRes(this.tvDaily, vmIsType0LiveDataValueColorTitleOnColorTitleOff);
            LayoutUtilKt.setTextColorByColorRes(this.tvHourly, vmIsType0LiveDataValueColorTitleOffColorTitleOn);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            this.tvDate.setModel(vmDateLiveDataValue);
        }
        // The fee text is the only value read from the parking form.
        if ((dirtyFlags & 0x4801L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvDollar, displayParkingFee, null);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            this.tvEndTime.setModel(vmEndTimeLiveDataValue);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            this.tvParkingLot.setModel(vmParkingLotLiveDataValue);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            this.tvStartTime.setModel(vmStartTimeLiveDataValue);
        }
        // The loading view is the only consumer of loadingModel, which sets bit 0x400.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
