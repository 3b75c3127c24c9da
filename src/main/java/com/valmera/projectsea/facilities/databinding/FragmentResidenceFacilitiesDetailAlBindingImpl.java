/*
 * Implements the residence-detail binding around a 64-bit dirty mask. Bits are set when a model
 * setter runs or when one of six observed LiveData from the view model changes, and
 * executeBindings then pushes only the view updates whose bits are set. The code uses bits
 * 0x1–0x20 for the six LiveData slots, 0x40–0x800 for the six setters and 0x1000 for a full
 * refresh. Changes to the mask and the snapshot taken of it happen under the instance lock, while
 * the view work runs outside it. The constructor pulls views out of the inflated tree, clears
 * their layout tags and calls invalidateAll, so the first pass binds everything.
 */
package com.valmera.projectsea.facilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;

public class FragmentResidenceFacilitiesDetailAlBindingImpl extends FragmentResidenceFacilitiesDetailAlBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11–15 in the bindings
        // array. The views with expressions fill slots 0–10 and are matched through their layout
        // tags by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.sv, 11);
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.cl_input_fields, 12);
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.clAmount, 13);
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.line, 14);
        sViewsWithIds.put(com.valmera.projectsea.facilities.R.id.booking_detail_group, 15);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout in slot 0. It is held so that its tag can be cleared, and no
     * expression in executeBindings writes to it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Resolves 16 slots (0–15) from the inflated root before delegating. The count must cover the
     * highest index in sViewsWithIds, which is 15.
     */
    public FragmentResidenceFacilitiesDetailAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentResidenceFacilitiesDetailAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot for each view-model LiveData, matching the six cases in
        // onFieldChange. Array positions are fixed by the layout: for example, bindings[2], [3]
        // and [4] become the date, time and venue pickers, and bindings[10] becomes the loading
        // view.
        super(bindingComponent, root, 6
                , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[2]
                , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[3]
                , (com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[10]
        );
        // Clears the layout tags that mapBindings used to locate these views, leaving each view's
        // tag free for other uses.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.edtDatePicker.setTag(null);
        this.edtTimePicker.setTag(null);
        this.edtVenuePicker.setTag(null);
        this.ivBookingBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDateTimeSelectionError.setTag(null);
        this.tvDollar.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass. Without it nothing would be bound until some setter or
        // LiveData change asked for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x1000 is part of every mask tested in executeBindings, so
        // this one bit re-runs every branch.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set by a setter whose scheduled rebind
        // has not run yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. An id this layout does not declare returns
        // false, so the caller can tell that the variable was not accepted. A non-null object of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Every setter follows the same order: store the field, OR in its own bit (0x40 here)
        // under the lock, notify property observers, then request a rebind. The bit has to be set
        // before requestRebind so that the scheduled pass includes this change.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel Vm) {
        // 0x100 is part of every view-model mask (0x1100 and 0x1101 through 0x1120). Replacing the
        // view model therefore re-reads all its LiveData, re-registers all six observers and
        // re-reads the listener and image URL.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 date, 1 time, 2 price, 3 venue, 4 button model, 5 loading. An unknown slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectDatePickerChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 1 :
                return onSelectTimePickerChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 2 :
                return onDisplayPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSelectVenuePickerChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel>) object, fieldId);
            case 4 :
                return onActionButtonModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectDatePickerChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> object, int fieldId) {
        // Only a whole-object change (BR._all, which is what a LiveData observer reports) marks
        // the slot dirty, and returning true has ViewDataBinding schedule a rebind. Bit 0x1 then
        // matches only the 0x1101 masks, so only the date picker is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectTimePickerChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x1104 masks, so a price emission rewrites tvDollar's text and
     * nothing else.
     */
    public final boolean onDisplayPriceChanged(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectVenuePickerChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionButtonModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the 0x1120 masks, so a loading change toggles vLoading's visibility
     * without calling setModel again, because setModel is tied to 0x80.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that a setter running mid-pass cannot swap values
        // between reads. Each computed local keeps its null or zero default unless its branch
        // runs, and the view update that uses it is guarded by the same mask.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonModel = null;
        androidx.lifecycle.LiveData<java.lang.String> displayPriceLiveData = null;
        java.lang.String displayPrice = null;
        com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImage = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> selectTimePickerDataLiveData = null;
        java.lang.String bookingDetailImageUrl = null;
        int vmLoadingVISIBLEVISIBLEGONE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener listener = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> selectVenuePickerDataLiveData = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel selectTimePickerDataLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel> selectDatePickerDataLiveData = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel selectVenuePickerDataLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerDisplayModel selectDatePickerDataLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingValue = null;
        FontBase body2 = null;

        // Fonts come from the Style1 singleton and are read only on a full refresh, since no
        // setter or LiveData bit leads to them.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read Style1.subHeading and Style1.body2
            Style1 style = Style1.INSTANCE;
            subHeading = style.getSubHeading();
            body2 = style.getBody2();
        }
        // 0x113f is any LiveData bit, the vm bit or a full refresh. A change to only a theme, the
        // actionbar or the loading model skips all view-model work.
        if ((dirtyFlags & 0x113fL) != 0) {
            if ((dirtyFlags & 0x1100L) != 0) {

                    // With a null vm, the listener and image URL stay null, so the reserve button
                    // gets a null listener and the image gets a null URL.
                    if (vm != null) {
                        // read vm.listener
                        listener = vm.getListener();
                        // read vm.bundle
                        com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailBundle vmBundle = vm.getBundle();
                        // read vm.bundle.item
                        com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem vmBundleItem = null;

                        // Each link is checked, so a null bundle or a null item leaves
                        // bookingDetailImageUrl null instead of throwing.
                        if (vmBundle != null) {
                            vmBundleItem = vmBundle.getItem();
                        }
                        // read vm.bundle.item.imageUrl
                        if (vmBundleItem != null) {
                            bookingDetailImageUrl = vmBundleItem.getImageUrl();
                        }
                }


                    // read Placeholder.al_375x290
                    placeholderImage = Placeholder.INSTANCE.getAl_375x290();
            }
            // Runs for a date change (0x1), a new vm (0x100) or a full refresh.
            if ((dirtyFlags & 0x1101L) != 0) {



                    if (vm != null) {
                        // read vm.selectDatePickerLiveData
                        selectDatePickerDataLiveData = vm.getSelectDatePickerLiveData();
                    }
                    // Registering in slot 0 replaces any LiveData observed there before, and
                    // passing null when vm is null stops observing. A replaced view model's old
                    // LiveData therefore no longer triggers rebinds.
                    updateLiveDataRegistration(0, selectDatePickerDataLiveData);


                // getValue returns null while the LiveData holds no value, and that null becomes
                // the date picker's model.
                if (selectDatePickerDataLiveData != null) {
                    // read vm.selectDatePickerLiveData.getValue()
                    selectDatePickerDataLiveDataGetValue = selectDatePickerDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {



                    if (vm != null) {
                        // read vm.selectTimePickerLiveData
                        selectTimePickerDataLiveData = vm.getSelectTimePickerLiveData();
                    }
                    updateLiveDataRegistration(1, selectTimePickerDataLiveData);


                if (selectTimePickerDataLiveData != null) {
                    // read vm.selectTimePickerLiveData.getValue()
                    selectTimePickerDataLiveDataGetValue = selectTimePickerDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1104L) != 0) {



                    if (vm != null) {
                        // read vm.displayPriceLiveData
                        displayPriceLiveData = vm.getDisplayPriceLiveData();
                    }
                    // Slot 2. A null LiveData or an unset value leaves displayPrice null, and that
                    // null is still handed to setAppPatchText for tvDollar.
                    updateLiveDataRegistration(2, displayPriceLiveData);


                if (displayPriceLiveData != null) {
                    // read vm.displayPriceLiveData.getValue()
                    displayPrice = displayPriceLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1108L) != 0) {



                    if (vm != null) {
                        // read vm.selectVenuePickerLiveData
                        selectVenuePickerDataLiveData = vm.getSelectVenuePickerLiveData();
                    }
                    updateLiveDataRegistration(3, selectVenuePickerDataLiveData);


                if (selectVenuePickerDataLiveData != null) {
                    // read vm.selectVenuePickerLiveData.getValue()
                    selectVenuePickerDataLiveDataGetValue = selectVenuePickerDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1110L) != 0) {



                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        actionButtonModel = vm.getActionButtonDisplayModelLiveData();
                    }
                    // Slot 4 feeds the reserve button's display model. The button's listener comes
                    // from vm directly and is not observed.
                    updateLiveDataRegistration(4, actionButtonModel);


                if (actionButtonModel != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue()
                    value = actionButtonModel.getValue();
                }
            }
            if ((dirtyFlags & 0x1120L) != 0) {



                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Slot 5. Registration happens even with a null vm, which clears the slot.
                    updateLiveDataRegistration(5, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingValue = vmLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                boolean vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoadingValue);
                if((dirtyFlags & 0x1120L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vmLoadingGetValue ? View.VISIBLE : View.GONE
                    vmLoadingVISIBLEVISIBLEGONE = vmLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // 0x1800 fires on setActionbarModel or a full refresh. The actionbar does not depend on
        // the view model at all.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The listener and the image share 0x1100 because both are read from vm itself. They are
        // redone only when the view model is replaced, not when its LiveData emit.
        if ((dirtyFlags & 0x1100L) != 0) {

            this.btnReserve.setListener(listener);
            // Only the image URL and the placeholder image are supplied, and every other option is
            // left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBookingBg, null, null, bookingDetailImageUrl, null, placeholderImage, null, null, null, null, null, null);
        }
        // Runs on a button-model emission (0x10), a new vm or a full refresh, and passes null when
        // the LiveData has no value.
        if ((dirtyFlags & 0x1110L) != 0) {

            this.btnReserve.setModel(value);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.btnReserve.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.edtDatePicker.setModel(selectDatePickerDataLiveDataGetValue);
        }
        // One theme model is applied to all three pickers, so a single setEditTextThemeModel call
        // restyles date, time and venue together.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.edtDatePicker.setThemeModel(editTextThemeModel);
            this.edtTimePicker.setThemeModel(editTextThemeModel);
            this.edtVenuePicker.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            this.edtTimePicker.setModel(selectTimePickerDataLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.edtVenuePicker.setModel(selectVenuePickerDataLiveDataGetValue);
        }
        // The price title is a fixed text key and is set only on a full refresh. Unlike tvDollar,
        // it does not follow the view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAmount, subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAmount, "v4_al_facilities_reservation_price_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDateTimeSelectionError, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDollar, body2);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            // tvDollar's font is set only on a full refresh, but its text follows each price
            // emission.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDollar, displayPrice, null);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            // vmLoadingVISIBLEVISIBLEGONE defaults to 0, but this update runs only after the
            // branch above computed it under the same mask.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVISIBLEVISIBLEGONE);
        }
        // The loader's model and its visibility are driven by different bits, so either one can
        // change without redoing the other.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
}
