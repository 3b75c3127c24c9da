/*
 * Connects a screen layout's views to a view model and four display or theme models through
 * Android data binding. Setters and LiveData change callbacks OR bits into mDirtyFlags, which is
 * guarded by synchronizing on this, and then schedule a rebind. executeBindings snapshots and
 * clears those bits, re-reads only the values whose bits are set, moves the six LiveData observer
 * slots to the current view model's LiveData, and pushes the results into views. Bit 0x800, set by
 * invalidateAll, covers one-time setup: fonts, text keys, content descriptions and fixed images.
 * The constructor must run mapBindings first so the bindings array holds every view.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

/**
 * Keeps each bound value in step with its view through per-source dirty bits. The parent class
 * holds most view references; this class adds the root and scroll view.
 */
public class FragmentK11RedeemFreeParkingUseKdollarBindingImpl extends FragmentK11RedeemFreeParkingUseKdollarBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; mapBindings stores each at the index given here, so
     * slots 22 to 27 sit after the tagged slots 0 to 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the slot the constructor reads for that view; 22 is the slot
        // cast to MaterialCardView.
        sViewsWithIds.put(R.id.cardRedeem, 22);
        sViewsWithIds.put(R.id.clAddMinusPanel, 23);
        sViewsWithIds.put(R.id.ivMinusBg, 24);
        sViewsWithIds.put(R.id.ivAddBg, 25);
        sViewsWithIds.put(R.id.vLine, 26);
        sViewsWithIds.put(R.id.vShadow, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read from slot 2; its visibility follows whether the break-down list value is null.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * mapBindings walks the view tree into a 28-slot array, indexes 0 to 27. The size must cover
     * 27, the highest index in sViewsWithIds.
     */
    public FragmentK11RedeemFreeParkingUseKdollarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the parent. The 6 is the count of LiveData observer
     * slots, matching localFieldId 0 to 5 in onFieldChange and in updateLiveDataRegistration.
     */
    public FragmentK11RedeemFreeParkingUseKdollarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[26]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[21]
            , (android.view.View) bindings[27]
            );
        // Clears the tag of each view that mapBindings located by tag, leaving getTag null on
        // these views.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.clAddRoot.setTag(null);
        this.clMinusRoot.setTag(null);
        this.edtNumber.setTag(null);
        this.ivAdd.setTag(null);
        this.ivKDollarBalance.setTag(null);
        this.ivMinus.setTag(null);
        this.ivSpendKDollar.setTag(null);
        // The root and scroll view are fields of this class, not the parent, so they are assigned
        // here from slots 0 and 2.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHour.setTag(null);
        this.tvInsufficientError.setTag(null);
        this.tvKDollarBalance.setTag(null);
        this.tvMaxHour.setTag(null);
        this.tvRedeemDesc.setTag(null);
        this.tvRedeemTitle.setTag(null);
        this.tvSpend.setTag(null);
        this.tvSpendKDollar.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x800 and
        // schedules the first executeBindings, which applies the static setup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in. Every view-write mask in
     * executeBindings includes 0x800, so this one bit redoes every branch. Example: 0x800 & 0x901
     * is nonzero, so the add image reloads without bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings takes and clears the snapshot.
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
     * Dispatches by BR id to the typed setter. An object of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false with no state change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the reference, OR in its bit under the lock, notify
     * property listeners, then schedule a rebind. The field write is outside the lock;
     * executeBindings copies the fields to locals after taking its snapshot.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x40 is tested only by mask 0x840, so this setter touches just the action bar theme.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x80 reaches only mask 0x880, the loading view's model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every 0x9xx mask, so the next pass re-reads all six LiveData from the new vm
     * and moves each observer slot to them. A null vm passes null to all six registrations.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x200 together with 0x800 forms mask 0xa00, the action bar model write.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
        synchronized(this) {
            // 0x400 together with 0x800 forms mask 0xc00, the confirm button theme write.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.buttonThemeModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * case 2 is the loading LiveData. A true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateAddButtonLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarAddItem>) object, fieldId);
            case 1 :
                return onChangeUpdateMinusButtonLiveData((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarMinusItem>) object, fieldId);
            case 2 :
                return onChangeLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBreakDownListLiveData((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem.Item>>) object, fieldId);
            case 4 :
                return onChangeDisplayKDollarBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUpdateAddButtonLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarAddItem> UpdateAddButtonLiveData, int fieldId) {
            // Only BR._all marks the value dirty. Any other field id returns false and leaves the
            // flags unchanged.
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x1 is tested by mask 0x901 for the add image and mask 0x903 for the
                        // placeholder read.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeUpdateMinusButtonLiveData(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarMinusItem> UpdateMinusButtonLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x2 feeds mask 0x902 for the minus image and mask 0x903.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x4 is tested only by mask 0x904, the loading visibility.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeBreakDownListLiveData(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem.Item>> BreakDownListLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x8 drives mask 0x908, the scroll view visibility.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeDisplayKDollarBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> DisplayKDollarBalanceLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x10 drives mask 0x910, the balance text.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnLiveData, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Bit 0x20 drives mask 0x920, the confirm button model.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }

    /**
     * Snapshots and clears the flags under the lock. A change arriving mid-pass then sets fresh
     * bits and triggers another pass instead of being lost. Everything after works on the local
     * copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults so a skipped branch still leaves a defined value. Each view
        // write below uses the same mask as the branch that computes its value.
        int vLoadingAppVisibilityVmLoadingLiveDataVISIBLEViewVISIBLEGONE = 0;
        com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarAddItem vmUpdateAddButtonLiveDataGetValue = null;
        java.lang.String vmDisplayKDollarBalanceStringLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarAddItem> vmUpdateAddButtonLiveData = null;
        boolean safeUnboxVmLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarMinusItem> vmUpdateMinusButtonLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        // Fields are copied once so every view in this pass sees the same reference, even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModel = mButtonThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<java.lang.String> vmDisplayKDollarBalanceString = null;
        java.util.List<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem.Item> vmBreakDownListLiveDataGetValue = null;
        com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem.Item>> vmBreakDownListLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarMinusItem vmUpdateMinusButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading2 = null;
        int breakDownListVISIBLEGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmUpdateAddButtonLiveDataGetValueGetImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmUpdateMinusButtonLiveDataGetValueGetImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK1172x72 = null;

        // Style1 fonts are read only on a full invalidate, since no setter or LiveData callback
        // sets 0x800.
        if ((dirtyFlags & 0x800L) != 0) {

                // read the fonts of Style1.INSTANCE
                style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                style1Heading1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading1();
                style1IconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                style1Heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
        }

        // 0x93f is the six LiveData bits (0x3f) plus vm (0x100) plus full invalidate (0x800).
        // Example: after setActionbarModel alone the flags are 0x200, and 0x200 & 0x93f is 0, so
        // no LiveData is touched.
        if ((dirtyFlags & 0x93fL) != 0) {


                // 0x901 is 0x800 | 0x100 | 0x1: a full invalidate, a new vm, or an add-button
                // change.
                if ((dirtyFlags & 0x901L) != 0) {
                        // read vm.updateAddButtonLiveData
                        vmUpdateAddButtonLiveData = null;
                    if (vm != null) {
                        // read vm.updateAddButtonLiveData
                        vmUpdateAddButtonLiveData = vm.getUpdateAddButtonLiveData();
                    }
                    // Points slot 0 at the current LiveData, or clears it when null, so later
                    // changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, vmUpdateAddButtonLiveData);


                    if (vmUpdateAddButtonLiveData != null) {
                        // read vm.updateAddButtonLiveData.getValue()
                        vmUpdateAddButtonLiveDataGetValue = vmUpdateAddButtonLiveData.getValue();
                    }

                    // A null LiveData or null value leaves the image null; loadImage below then
                    // gets null alongside the placeholder.
                    if (vmUpdateAddButtonLiveDataGetValue != null) {
                        // read vm.updateAddButtonLiveData.getValue().getImage()
                        vmUpdateAddButtonLiveDataGetValueGetImage = vmUpdateAddButtonLiveDataGetValue.getImage();
                    }
                }
                // Same steps as the add button, on slot 1 with mask 0x902.
                if ((dirtyFlags & 0x902L) != 0) {
                        // read vm.updateMinusButtonLiveData
                        vmUpdateMinusButtonLiveData = null;
                    if (vm != null) {
                        // read vm.updateMinusButtonLiveData
                        vmUpdateMinusButtonLiveData = vm.getUpdateMinusButtonLiveData();
                    }
                    updateLiveDataRegistration(1, vmUpdateMinusButtonLiveData);


                    if (vmUpdateMinusButtonLiveData != null) {
                        // read vm.updateMinusButtonLiveData.getValue()
                        vmUpdateMinusButtonLiveDataGetValue = vmUpdateMinusButtonLiveData.getValue();
                    }

                    if (vmUpdateMinusButtonLiveDataGetValue != null) {
                        // read vm.updateMinusButtonLiveData.getValue().getImage()
                        vmUpdateMinusButtonLiveDataGetValueGetImage = vmUpdateMinusButtonLiveDataGetValue.getImage();
                    }
                }
                // Mask 0x904 covers the loading LiveData in slot 2.
                if ((dirtyFlags & 0x904L) != 0) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = null;
                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, vmLoadingLiveData);


                    // safeUnbox below turns a null value into false, so a missing or unset loading
                    // value yields GONE.
                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                        // read safeUnbox(vm.loadingLiveData.getValue())
                        safeUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                        if ((dirtyFlags & 0x904L) != 0) {
                            if(safeUnboxVmLoadingLiveDataGetValue) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read vm.loadingLiveData.getValue() ? VISIBLE : GONE
                        vLoadingAppVisibilityVmLoadingLiveDataVISIBLEViewVISIBLEGONE = ((safeUnboxVmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x908 covers the break-down list in slot 3.
                if ((dirtyFlags & 0x908L) != 0) {
                        // read vm.breakDownListLiveData
                        vmBreakDownListLiveData = null;
                    if (vm != null) {
                        // read vm.breakDownListLiveData
                        vmBreakDownListLiveData = vm.getBreakDownListLiveData();
                    }
                    updateLiveDataRegistration(3, vmBreakDownListLiveData);


                    // Only a null list hides the scroll view. An empty list still gives VISIBLE,
                    // because the test below checks for null, not size.
                    if (vmBreakDownListLiveData != null) {
                        // read vm.breakDownListLiveData.getValue()
                        vmBreakDownListLiveDataGetValue = vmBreakDownListLiveData.getValue();
                    }

                        if ((dirtyFlags & 0x908L) != 0) {
                            if(vmBreakDownListLiveDataGetValue != null) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read vm.breakDownListLiveData.getValue() != null ? VISIBLE : GONE
                        breakDownListVISIBLEGONE = ((vmBreakDownListLiveDataGetValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x910 covers the balance string in slot 4; a null value is passed to
                // setText as is.
                if ((dirtyFlags & 0x910L) != 0) {
                        // read vm.DisplayKDollarBalanceStringLiveData
                        vmDisplayKDollarBalanceString = null;
                    if (vm != null) {
                        // read vm.DisplayKDollarBalanceStringLiveData
                        vmDisplayKDollarBalanceString = vm.getDisplayKDollarBalanceStringLiveData();
                    }
                    updateLiveDataRegistration(4, vmDisplayKDollarBalanceString);


                    if (vmDisplayKDollarBalanceString != null) {
                        // read vm.DisplayKDollarBalanceStringLiveData.getValue()
                        vmDisplayKDollarBalanceStringLiveDataGetValue = vmDisplayKDollarBalanceString.getValue();
                    }
                }
                // Mask 0x920 covers the confirm button model in slot 5.
                if ((dirtyFlags & 0x920L) != 0) {
                        // read vm.btnLiveData
                        vmBtnLiveData = null;
                    if (vm != null) {
                        // read vm.btnLiveData
                        vmBtnLiveData = vm.getBtnLiveData();
                    }
                    updateLiveDataRegistration(5, vmBtnLiveData);


                    if (vmBtnLiveData != null) {
                        // read vm.btnLiveData.getValue()
                        vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                    }
                }


                // 0x903 is 0x800 | 0x100 | 0x2 | 0x1, the union of the add and minus image masks.
                // The placeholder is therefore read whenever either image or the static images
                // under 0x800 are loaded.
                if ((dirtyFlags & 0x903L) != 0) {

                        // read Placeholder.INSTANCE.getK11_72x72()
                        placeholderK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
                }
        }
        // View writes follow, each behind the mask of the value it uses. 0x800 appears in every
        // mask, so a full invalidate reapplies all of them.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the value read in the 0x920 branch; a null LiveData or value passes null to the
        // button.
        if ((dirtyFlags & 0x920L) != 0) {

            this.btnConfirm.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.btnConfirm.setThemeModel(buttonThemeModel);
        }
        // Static setup runs only when 0x800 is set, which only invalidateAll does. The string
        // arguments pass unchanged to LayoutUtilKt, and the fonts are the Style1 values read at
        // the top of this pass.
        if ((dirtyFlags & 0x800L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clAddRoot, "button_useKd_plus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clMinusRoot, "button_useKd_minus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.edtNumber, "input_useKd_target");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.edtNumber, style1Heading1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.edtNumber, "v5_k11_parkingV2_redemption_kDollar_hours_placeholder_lbl");
            // Both icons load the same named asset with the placeholder read earlier in this pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarBalance, null, "K11oneapp_gen_kdollar_gold.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSpendKDollar, null, "K11oneapp_gen_kdollar_gold.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v5_k11_parkingV2_redemption_kDollar_instruction_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvHour, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvHour, "v5_k11_parkingV2_redemption_kDollar_hours_unit_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvInsufficientError, "text_useKd_error_insufficient");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvInsufficientError, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvInsufficientError, "v5_k11_parkingV2_redemption_kDollar_error_insufficient_k_dollars_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvKDollarBalance, "text_useKd_balance");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarBalance, style1Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvMaxHour, "text_useKd_maxHr");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaxHour, style1IconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedeemDesc, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedeemDesc, "v5_k11_parkingV2_redemption_kDollar_non_refundable_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedeemTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedeemTitle, "v5_k11_parkingV2_redemption_kDollar_want_to_redeem_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSpend, "text_useKd_spend");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSpend, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSpend, "v5_k11_parkingV2_redemption_kDollar_spend_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSpendKDollar, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_k11_parkingV2_redemption_kDollar_my_k_dollar_balance_lbl", null);
        }
        // Reloads the add icon from the item's image. When the item or LiveData is null, only the
        // placeholder is passed.
        if ((dirtyFlags & 0x901L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAdd, vmUpdateAddButtonLiveDataGetValueGetImage, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMinus, vmUpdateMinusButtonLiveDataGetValueGetImage, null, null, null, placeholderK1172x72, null, null, null, null, null, null);
        }
        // VISIBLE or GONE, from the null check on the break-down list.
        if ((dirtyFlags & 0x908L) != 0) {

            this.scrollView.setVisibility(breakDownListVISIBLEGONE);
        }
        // Text comes from the balance LiveData; the font was set in the static block.
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarBalance, vmDisplayKDollarBalanceStringLiveDataGetValue);
        }
        // Example: a loading value of true gives VISIBLE, while false or null gives GONE, applied
        // through OneAppLoadingViewKt.setAppVisibility.
        if ((dirtyFlags & 0x904L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingAppVisibilityVmLoadingLiveDataVISIBLEViewVISIBLEGONE);
        }
        // The loading view's model changes only through setLoadingModel (0x80) or a full
        // invalidate.
        if ((dirtyFlags & 0x880L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.updateAddButtonLiveData
        flag 1 (0x2L): vm.updateMinusButtonLiveData
        flag 2 (0x4L): vm.loadingLiveData
        flag 3 (0x8L): vm.breakDownListLiveData
        flag 4 (0x10L): vm.DisplayKDollarBalanceStringLiveData
        flag 5 (0x20L): vm.btnLiveData
        flag 6 (0x40L): actionbarThemeModel
        flag 7 (0x80L): loadingModel
        flag 8 (0x100L): vm
        flag 9 (0x200L): actionbarModel
        flag 10 (0x400L): buttonThemeModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.loadingLiveData.getValue() ? VISIBLE : GONE (false)
        flag 13 (0x2000L): vm.loadingLiveData.getValue() ? VISIBLE : GONE (true)
        flag 14 (0x4000L): vm.breakDownListLiveData.getValue() != null ? VISIBLE : GONE (false)
        flag 15 (0x8000L): vm.breakDownListLiveData.getValue() != null ? VISIBLE : GONE (true)
    flag mapping end*/
}
