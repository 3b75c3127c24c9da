/*
 * Binds the reservation bottom-sheet layout's views to a view model that exposes seven LiveData
 * sources, plus one button theme model and one edit-text theme model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the sources whose bits are set,
 * and pushes their values into the views. Bit 10 (0x400) is included in every branch mask, so a
 * full invalidation re-reads everything and also applies the fixed fonts, text keys, close icon
 * and setEnable(false) calls; the constructor's closing invalidateAll schedules that first full
 * pass.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class FragmentNeworkParkingReserveBottomSheetBindingImpl
        extends FragmentNeworkParkingReserveBottomSheetBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array
        // (slots 11 to 20). Slots 0 to 10 hold the views that do have expressions, which is why
        // the constructor resets exactly those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 11);
        sViewsWithIds.put(R.id.nsv_content, 12);
        sViewsWithIds.put(R.id.cl_line1, 13);
        sViewsWithIds.put(R.id.vDivider1, 14);
        sViewsWithIds.put(R.id.cl_line2, 15);
        sViewsWithIds.put(R.id.vDivider2, 16);
        sViewsWithIds.put(R.id.cl_line3, 17);
        sViewsWithIds.put(R.id.cl_carplate, 18);
        sViewsWithIds.put(R.id.vDivider3, 19);
        sViewsWithIds.put(R.id.v_gradient, 20);
    }

    /**
     * Root ConstraintLayout from slot 0; it is kept so its tag can be cleared, and nothing in
     * executeBindings writes to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 21 slots, one more than the
     * highest slot index (20) in sViewsWithIds; a smaller count would leave no room for the mapped
     * views.
     */
    public FragmentNeworkParkingReserveBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentNeworkParkingReserveBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registration ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, not slot order; for example, slot 10 (the confirm button)
        // comes first.
        super(bindingComponent, root, 7
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Tags on the expression-bound views are reset to null once mapBindings has found them;
        // this covers every slot from 0 to 10.
        this.btnConfirm.setTag(null);
        this.ivCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarparkNo.setTag(null);
        this.tvCarplateNo.setTag(null);
        this.tvCarplateNoTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvParkingFee.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so the library can look it up from the view later.
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules the first
        // executeBindings pass that reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: replacing any pending bits with 0x400 loses
                // nothing, because every branch mask in executeBindings includes bit 10.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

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
     * Routes a variable by its BR id to the matching typed setter. Returns false for any id this
     * layout does not declare, so a caller can tell the variable was not applied; a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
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
    public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.edittextThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEndTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeDateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeParkingFeeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onChangeCarplateNoLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBtnConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 5 :
                return onChangeStartTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onChangeCarparkNoLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Setting only bit 0 (0x1) means the next pass
     * runs just the end-time branches, because mask 0x481 is the only one containing 0x1. Any
     * other fieldId is reported as no change.
     */
    private boolean onChangeEndTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the end-time handler, using bit 1 (0x2), which only mask 0x482 contains.
     */
    private boolean onChangeDateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParkingFeeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The car plate LiveData carries a String rather than a display model; its bit 3 (0x8) drives
     * the text update through mask 0x488.
     */
    private boolean onChangeCarplateNoLiveData(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarparkNoLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEndTimeLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEndTimeLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmDateLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmParkingFeeLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmParkingFeeLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCarplateNoLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnConfirmLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmStartTimeLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCarparkNoLiveData = null;
        java.lang.String vmCarplateNoLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmDateLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmStartTimeLiveDataValue = null;
        // The view model and both theme models are read into locals once, so a setter running
        // mid-pass cannot give different branches different objects.
        com.valmera.projectsea.parking.nework.ui.drawer.NeworkParkingReserveBottomSheetViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCarparkNoLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel edittextThemeModel = mEdittextThemeModel;

        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingMVmGetAppUtilsGetFonts0GetSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3MVmGetAppUtilsGetFonts0GetHeading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1MVmGetAppUtilsGetFonts0GetBody1 = null;

        // Mask 0x4ff covers bits 0 to 7 plus bit 10, meaning any LiveData change, a new view model
        // or a full invalidation. A change to a theme model alone (0x100 or 0x200) skips every
        // LiveData read.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // Mask 0x481 is end time (0x1), view model (0x80) or full invalidation (0x400). For
            // example, after setVm leaves dirtyFlags at 0x80, 0x80 & 0x481 is 0x80, so this branch
            // runs.
            if ((dirtyFlags & 0x481L) != 0) {

                    // With a null vm the LiveData local stays null; registering null under id 0
                    // drops any earlier observer, and the view later receives a null model.
                    if (vm != null) {
                        // read vm.endTimeLiveData
                        vmEndTimeLiveData = vm.getEndTimeLiveData();
                    }
                    // The registration id must equal case 0 in onFieldChange, or changes to this
                    // LiveData would set the wrong bit.
                    updateLiveDataRegistration(0, vmEndTimeLiveData);


                    if (vmEndTimeLiveData != null) {
                        // read vm.endTimeLiveData.getValue()
                        vmEndTimeLiveDataValue = vmEndTimeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (vm != null) {
                        // read vm.dateLiveData
                        vmDateLiveData = vm.getDateLiveData();
                    }
                    updateLiveDataRegistration(1, vmDateLiveData);


                    if (vmDateLiveData != null) {
                        // read vm.dateLiveData.getValue()
                        vmDateLiveDataValue = vmDateLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (vm != null) {
                        // read vm.parkingFeeLiveData
                        vmParkingFeeLiveData = vm.getParkingFeeLiveData();
                    }
                    updateLiveDataRegistration(2, vmParkingFeeLiveData);


                    if (vmParkingFeeLiveData != null) {
                        // read vm.parkingFeeLiveData.getValue()
                        vmParkingFeeLiveDataValue = vmParkingFeeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (vm != null) {
                        // read vm.carplateNoLiveData
                        vmCarplateNoLiveData = vm.getCarplateNoLiveData();
                    }
                    updateLiveDataRegistration(3, vmCarplateNoLiveData);


                    if (vmCarplateNoLiveData != null) {
                        // read vm.carplateNoLiveData.getValue()
                        vmCarplateNoLiveDataValue = vmCarplateNoLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (vm != null) {
                        // read vm.btnConfirmLiveData
                        vmBtnConfirmLiveData = vm.getBtnConfirmLiveData();
                    }
                    updateLiveDataRegistration(4, vmBtnConfirmLiveData);


                    if (vmBtnConfirmLiveData != null) {
                        // read vm.btnConfirmLiveData.getValue()
                        vmBtnConfirmLiveDataValue = vmBtnConfirmLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (vm != null) {
                        // read vm.startTimeLiveData
                        vmStartTimeLiveData = vm.getStartTimeLiveData();
                    }
                    updateLiveDataRegistration(5, vmStartTimeLiveData);


                    if (vmStartTimeLiveData != null) {
                        // read vm.startTimeLiveData.getValue()
                        vmStartTimeLiveDataValue = vmStartTimeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (vm != null) {
                        // read vm.carparkNoLiveData
                        vmCarparkNoLiveData = vm.getCarparkNoLiveData();
                    }
                    updateLiveDataRegistration(6, vmCarparkNoLiveData);


                    if (vmCarparkNoLiveData != null) {
                        // read vm.carparkNoLiveData.getValue()
                        vmCarparkNoLiveDataValue = vmCarparkNoLiveData.getValue();
                    }
            }
        }
        // The model pushed may be null when the view model or its LiveData is null. This runs
        // under the same mask (0x490) as the read above, so it never pushes a value that was not
        // just read.
        if ((dirtyFlags & 0x490L) != 0) {

                this.btnConfirm.setModel(vmBtnConfirmLiveDataValue);
        }
        // Mask 0x500 is bit 8 (button theme) or bit 10.
        if ((dirtyFlags & 0x500L) != 0) {

                this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // Runs only when bit 10 is set, right after construction or after a later invalidateAll.
        // The fonts, text keys, icon name, top margin and setEnable(false) set here are not
        // touched by any other dirty bit.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                    subHeadingMVmGetAppUtilsGetFonts0GetSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                    heading3MVmGetAppUtilsGetFonts0GetHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                    body1MVmGetAppUtilsGetFonts0GetBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();


                // Loads the close icon into ivCross by the given image name; every other optional
                // argument is passed as null.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCross, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
                this.tvCarparkNo.setEditTextMarginTop(4.0f);
                this.tvCarparkNo.setEnable(false);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCarplateNo, body1MVmGetAppUtilsGetFonts0GetBody1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCarplateNoTitle, subHeadingMVmGetAppUtilsGetFonts0GetSubHeading);
                // setAppPatchText receives a fixed key here, while at the car plate branch it
                // receives the car plate string from the view model through the same helper.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCarplateNoTitle, "v4_al_nework_parking_reserve_confirmation_car_plate_num_title", null);
                this.tvDate.setEditTextMarginTop(4.0f);
                this.tvDate.setEnable(false);
                this.tvEndTime.setEditTextMarginTop(4.0f);
                this.tvEndTime.setEnable(false);
                this.tvParkingFee.setEditTextMarginTop(4.0f);
                this.tvParkingFee.setEnable(false);
                this.tvStartTime.setEditTextMarginTop(4.0f);
                this.tvStartTime.setEnable(false);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, heading3MVmGetAppUtilsGetFonts0GetHeading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_nework_parking_reserve_confirmation_header", null);
        }
        // Mask 0x4c0 is the car park number (0x40), the view model or full invalidation.
        if ((dirtyFlags & 0x4c0L) != 0) {

                this.tvCarparkNo.setModel(vmCarparkNoLiveDataValue);
        }
        // Mask 0x600 is bit 9 (edit-text theme) or bit 10; one theme object is shared by all five
        // fields.
        if ((dirtyFlags & 0x600L) != 0) {

                this.tvCarparkNo.setThemeModel(edittextThemeModel);
                this.tvDate.setThemeModel(edittextThemeModel);
                this.tvEndTime.setThemeModel(edittextThemeModel);
                this.tvParkingFee.setThemeModel(edittextThemeModel);
                this.tvStartTime.setThemeModel(edittextThemeModel);
        }
        // Mask 0x488: the car plate string, which is null when the view model or its LiveData is
        // null.
        if ((dirtyFlags & 0x488L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCarplateNo, vmCarplateNoLiveDataValue, null);
        }
        if ((dirtyFlags & 0x482L) != 0) {

                this.tvDate.setModel(vmDateLiveDataValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                this.tvEndTime.setModel(vmEndTimeLiveDataValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {

                this.tvParkingFee.setModel(vmParkingFeeLiveDataValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

                // Runs under mask 0x4a0, the same mask that read the start-time value above.
                this.tvStartTime.setModel(vmStartTimeLiveDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): vm.endTimeLiveData
        flag 1 (0x2L): vm.dateLiveData
        flag 2 (0x4L): vm.parkingFeeLiveData
        flag 3 (0x8L): vm.carplateNoLiveData
        flag 4 (0x10L): vm.btnConfirmLiveData
        flag 5 (0x20L): vm.startTimeLiveData
        flag 6 (0x40L): vm.carparkNoLiveData
        flag 7 (0x80L): vm
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): edittextThemeModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
