/*
 * Binds a property information form layout to its view model and to separately supplied theme and
 * display models. Setters and LiveData observer callbacks only record what changed as bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and pushes only the affected values into the views. Six edit
 * texts, the confirm button, the car park section's visibility and two section titles are driven
 * from the view model's LiveData or from fixed values. A full rebind bit, set by invalidateAll,
 * makes every branch run.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class FragmentAlBuyerPropertyInfoBindingImpl extends FragmentAlBuyerPropertyInfoBinding {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by resource id; each id maps to its slot in
        // the bindings array (13 to 15), which the constructor casts to the scroll view and the
        // two constraint layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.nsv, 13);
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.cl_total_purchase_price, 14);
        sViewsWithIds.put(com.valmera.projectsea.buyer.R.id.cl_purchase_mortgage, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerPropertyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots (0 to 15): tagged views go to their own slots and
        // the three id-mapped views go to 13 to 15. The array then goes to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerPropertyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, one per LiveData watched in
        // executeBindings (slots 0 to 7 in onFieldChange). The slot casts must follow the layout's
        // order, e.g. bindings[1] is the action bar and bindings[12] the loading view.
        super(bindingComponent, root, 8
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the fields hold the views; the id-mapped views in slots 13 to 15 were found by id and
        // are not touched.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.clCarparkInfo.setTag(null);
        this.etAddress.setTag(null);
        this.etCarparkLot.setTag(null);
        this.etFloor.setTag(null);
        this.etParkingInfo.setTag(null);
        this.etPhase.setTag(null);
        this.etPurchasePrice.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no field in the base class and is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchaseMortgage.setTag(null);
        this.tvTotalPurchasePrice.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Only 0x4000 is set, not every bit. Every mask tested in executeBindings includes 0x4000, so
     * this one bit makes all branches run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; the read takes the same lock the setters
     * use.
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
     * Routes a generic variable id to the matching typed setter. A value of the wrong type fails
     * with ClassCastException at the cast, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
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

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify listeners of the binding's own property, then request a rebind. A new model (0x100)
     * makes every LiveData branch fetch and register again, because each of their masks includes
     * 0x100.
     */
    @Override
    public void setModel(@Nullable com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners are notified before the rebind request, so they see the new field value while
        // the views are not yet updated.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only the action bar theme branch (mask 0x4200) reacts to this bit.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Only the loading view branch (mask 0x4400) uses this bit.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * One branch (mask 0x4800) applies this theme to all six edit texts.
     */
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    /**
     * Reaches btnConfirm.setThemeModel through mask 0x5000.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Reaches actionBar.setModel through mask 0x6000.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so the slot numbers here and there must stay
     * in step. True means a dirty bit was set and a rebind follows; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCarparkLotDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onParkingInfoDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onAddressDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onTotalPurchaseDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onPhaseDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onFloorDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onFormDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.form.propertyinfo.model.BuyerPropertyInfoData>) object, fieldId);
            case 7 :
                return onBtnDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id for a whole-value change, and sets bit 1 << n
     * for its slot n. For example, slot 0 sets 0x1 and slot 6 (form data) sets 0x40. Any other
     * fieldId returns false and causes no rebind.
     */
    public final boolean onCarparkLotDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CarparkLotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onParkingInfoDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> ParkingInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> AddressData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalPurchaseDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> TotalPurchaseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhaseDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PhaseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFloorDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> FloorData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.form.propertyinfo.model.BuyerPropertyInfoData> FormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Private, unlike the other handlers, but it keeps the same rule and sets 0x80 for slot 7.
     */
    private boolean onBtnDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared in one locked step. A change that arrives while the
     * views are being updated therefore sets fresh bits and schedules another pass instead of
     * being lost. Fields are read once into locals so every branch of this pass uses the same
     * models.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.form.propertyinfo.viewmodel.ALBuyerPropertyInfoViewModel model = mModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.utils.style.font.FontBase heading4 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel carparkLotDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelTotalPurchaseData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelCarparkLotData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel addressDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelParkingInfoData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel floorDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel parkingInfoDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelAddressData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.buyer.al.form.propertyinfo.model.BuyerPropertyInfoData> modelFormData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel phaseDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelFloorData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnDataGetValue = null;
        boolean hasCarpark = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel totalPurchaseDataGetValue = null;
        int carparkInfoVisibility = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> modelBtnData = null;
        com.valmera.projectsea.buyer.al.form.propertyinfo.model.BuyerPropertyInfoData formDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> modelPhaseData = null;

        // 0x41ff covers the eight LiveData bits, the model bit and the full-rebind bit; only then
        // is the view model read at all.
        if ((dirtyFlags & 0x41ffL) != 0) {


            // Example: if only the carpark lot LiveData changed, dirtyFlags is 0x1. 0x1 & 0x4101
            // is nonzero while the other LiveData masks give zero, so only this block and
            // etCarparkLot.setModel below run.
            if ((dirtyFlags & 0x4101L) != 0) {
                modelCarparkLotData = null;
                if (model != null) {
                    modelCarparkLotData = model.getCarparkLotLiveData();
                }
                // Moves slot 0's observer onto the current LiveData and drops it from any previous
                // one. With a null model the slot is cleared and carparkLotDataGetValue stays
                // null, so the edit text gets a null model.
                updateLiveDataRegistration(0, modelCarparkLotData);


                if (modelCarparkLotData != null) {
                    carparkLotDataGetValue = modelCarparkLotData.getValue();
                }
            }
            // Slots 1 to 7 repeat the pattern; each mask is 0x4000 | 0x100 | that slot's own bit.
            if ((dirtyFlags & 0x4102L) != 0) {
                modelParkingInfoData = null;
                if (model != null) {
                    modelParkingInfoData = model.getParkingInfoLiveData();
                }
                updateLiveDataRegistration(1, modelParkingInfoData);


                if (modelParkingInfoData != null) {
                    parkingInfoDataGetValue = modelParkingInfoData.getValue();
                }
            }
            if ((dirtyFlags & 0x4104L) != 0) {
                modelAddressData = null;
                if (model != null) {
                    modelAddressData = model.getAddressLiveData();
                }
                updateLiveDataRegistration(2, modelAddressData);


                if (modelAddressData != null) {
                    addressDataGetValue = modelAddressData.getValue();
                }
            }
            if ((dirtyFlags & 0x4108L) != 0) {
                modelTotalPurchaseData = null;
                if (model != null) {
                    modelTotalPurchaseData = model.getTotalPurchaseLiveData();
                }
                updateLiveDataRegistration(3, modelTotalPurchaseData);


                if (modelTotalPurchaseData != null) {
                    totalPurchaseDataGetValue = modelTotalPurchaseData.getValue();
                }
            }
            if ((dirtyFlags & 0x4110L) != 0) {
                modelPhaseData = null;
                if (model != null) {
                    modelPhaseData = model.getPhaseLiveData();
                }
                updateLiveDataRegistration(4, modelPhaseData);


                if (modelPhaseData != null) {
                    phaseDataGetValue = modelPhaseData.getValue();
                }
            }
            if ((dirtyFlags & 0x4120L) != 0) {
                modelFloorData = null;
                if (model != null) {
                    modelFloorData = model.getFloorLiveData();
                }
                updateLiveDataRegistration(5, modelFloorData);


                if (modelFloorData != null) {
                    floorDataGetValue = modelFloorData.getValue();
                }
            }
            // Besides being observed, form data decides whether the car park section shows.
            if ((dirtyFlags & 0x4140L) != 0) {
                modelFormData = null;
                if (model != null) {
                    modelFormData = model.getFormDataLiveData();
                }
                updateLiveDataRegistration(6, modelFormData);


                if (modelFormData != null) {
                    formDataGetValue = modelFormData.getValue();
                }


                // A null model, a null LiveData or a null value all leave hasCarpark false, which
                // hides the section.
                if (formDataGetValue != null) {
                    hasCarpark = formDataGetValue.getHasCarpark();
                }
                if((dirtyFlags & 0x4140L) != 0) {
                    if(hasCarpark) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // getHasCarpark() true gives View.VISIBLE; false gives View.GONE, which also takes
                // the section out of the layout.
                carparkInfoVisibility = (hasCarpark) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4180L) != 0) {
                modelBtnData = null;
                if (model != null) {
                    modelBtnData = model.getBtnLiveData();
                }
                updateLiveDataRegistration(7, modelBtnData);


                if (modelBtnData != null) {
                    vmBtnDataGetValue = modelBtnData.getValue();
                }
            }
        }
        if (((dirtyFlags & 0x4200L) != 0) || ((dirtyFlags & 0x4400L) != 0)
                || ((dirtyFlags & 0x4800L) != 0) || ((dirtyFlags & 0x5000L) != 0)
                || ((dirtyFlags & 0x4000L) != 0)) {
            // heading4 stays null unless a full rebind is running, the only case in which the
            // titles below use it.
            if ((dirtyFlags & 0x4000L) != 0) {
                heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
            }
        }
        // From here on each view is updated only when a bit in its mask is set, using the locals
        // computed above.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button model comes from the view model's button LiveData, so it refreshes on a model
        // change, a button data change or a full rebind.
        if ((dirtyFlags & 0x4180L) != 0) {
            this.btnConfirm.setModel(vmBtnDataGetValue);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x4140L) != 0) {
            this.clCarparkInfo.setVisibility(carparkInfoVisibility);
        }
        // These settings depend on no variable: all six edit texts are disabled, and the two
        // section titles get their font and text key. They run only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.etAddress.setEnable(false);
            this.etCarparkLot.setEnable(false);
            this.etFloor.setEnable(false);
            this.etParkingInfo.setEnable(false);
            this.etPhase.setEnable(false);
            this.etPurchasePrice.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPurchaseMortgage, heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPurchaseMortgage, "v4_al_buyer_mortgage_apply_propInfo_property_detail_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalPurchasePrice, heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalPurchasePrice, "v4_al_buyer_mortgage_apply_propInfo_purchase_price_section_title", null);
        }
        // Each setModel here uses the same mask as the block that read its value above. It runs
        // only when that local was filled in this pass, possibly with null.
        if ((dirtyFlags & 0x4104L) != 0) {
            this.etAddress.setModel(addressDataGetValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.etAddress.setThemeModel(editTextThemeModel);
            this.etCarparkLot.setThemeModel(editTextThemeModel);
            this.etFloor.setThemeModel(editTextThemeModel);
            this.etParkingInfo.setThemeModel(editTextThemeModel);
            this.etPhase.setThemeModel(editTextThemeModel);
            this.etPurchasePrice.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.etCarparkLot.setModel(carparkLotDataGetValue);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            this.etFloor.setModel(floorDataGetValue);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            this.etParkingInfo.setModel(parkingInfoDataGetValue);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            this.etPhase.setModel(phaseDataGetValue);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            this.etPurchasePrice.setModel(totalPurchaseDataGetValue);
        }
        // The loading view takes mLoadingModel directly, through bit 0x400.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4000
     * before any executeBindings. Apart from this initializer, it is read and written only inside
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: carpark lot data
        0x2L: parking info data
        0x4L: address data
        0x8L: total purchase data
        0x10L: phase data
        0x20L: floor data
        0x40L: form data
        0x80L: button data
        0x100L: model
        0x200L: actionbarThemeModel
        0x400L: loadingModel
        0x800L: editTextThemeModel
        0x1000L: btnThemeModel
        0x2000L: actionbarModel
        0x4000L: full rebind
        0x8000L / 0x10000L: car park section hidden / shown
    */
}
