/*
 * Binds the parking history detail screen's views to five variables: two action bar models, a
 * loading model, an edit text theme model and a view model that exposes five LiveData, four
 * feeding edit text fields and one a detail item. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock, then pushes values into just the views whose masks overlap them. The constructor ends
 * with invalidateAll, so the first pass also applies the fixed fonts, texts, placeholders and
 * disabled states.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x10 mark the five observed LiveData (local ids 0 to 4), 0x20
 * the action bar theme, 0x40 the loading model, 0x80 the vm, 0x100 the edit text theme, 0x200 the
 * action bar model and 0x400 a full invalidate. Every mask in executeBindings is a union of these
 * bits.
 */
public class FragmentNeworkParkingMyHistoryDetailBindingImpl extends FragmentNeworkParkingMyHistoryDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit in slots 17 to 20 of the bindings
        // array so the superclass can still expose them. Each slot must stay below the 21 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 17);
        sViewsWithIds.put(R.id.svList, 18);
        sViewsWithIds.put(R.id.cl_enquiry, 19);
        sViewsWithIds.put(R.id.vEmpty, 20);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x400
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNeworkParkingMyHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at 0, expression-bound views at 1 to 16, and the id-only
        // views at 17 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentNeworkParkingMyHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The casts tie each slot to one view type,
        // so a layout change that moves a view to another slot or type fails here with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[16]
            );
        // Clears the tag that marked each expression-bound view for mapping, now that the view is
        // held in a field.
        this.actionBar.setTag(null);
        this.ivCarparkMap.setTag(null);
        this.ivEnquiry.setTag(null);
        this.ivImage.setTag(null);
        // Slot 0 is the layout's root, which only this subclass keeps.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCarparkMap.setTag(null);
        this.tvCarplateNo.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvEnquiry.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocationTitle.setTag(null);
        this.tvParkingFee.setTag(null);
        this.tvParkingSpaceName.setTag(null);
        this.tvRefNo.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one-time font, text
        // and enable settings that depend on 0x400 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every mask in executeBindings;
                // this single bit reruns all blocks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a bit set from another thread is seen. This layout has no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailViewModel) variable);
        }
        else if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners of the bindable property, then schedule a pass. Setting the same value again
        // still schedules a pass.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // 0x20 reaches only actionBar.setThemeModel, through mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x40 reaches only vLoading.setModel, through mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every LiveData mask, so a new view model makes the next pass re-read and
            // re-register all five LiveData. The old view model's LiveData lose their observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
        synchronized(this) {
            // 0x100 re-themes the four edit text fields through mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.edittextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x200 reaches actionBar.setModel through mask 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeFeeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeCarplateNoLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onChangeRefNoLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeHistoryDetailItemLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTypeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> TypeLiveData, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id sets the bit; returning true asks
        // for a rebind. For example, a new value in the type LiveData sets 0x1, and the next pass
        // runs only the 0x481 read and tvType.setModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> FeeLiveData, int fieldId) {
        // Sets 0x2, which limits the next pass to the fee read and tvParkingFee.setModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarplateNoLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CarplateNoLiveData, int fieldId) {
        // Sets 0x4, which limits the next pass to the plate read and tvCarplateNo.setModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefNoLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> RefNoLiveData, int fieldId) {
        // Sets 0x8, which limits the next pass to the reference read and tvRefNo.setModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryDetailItemLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem> HistoryDetailItemLiveData, int fieldId) {
        // Sets 0x10, which reruns everything fed by the detail item: both images, the
        // placeholders, date, enquiry, location, space name and status.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. Changes made while this pass runs set
            // fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if
        // setters run meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel edittextThemeModel = mEdittextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1EmphasisFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeadingFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1FontBase = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmTypeLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmFeeLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCarplateNoLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmRefNoLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem> vmHistoryDetailItemLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmTypeLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmFeeLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCarplateNoLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmRefNoLiveDataValue = null;
        com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem vmHistoryDetailItemLiveDataValue = null;
        com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryStatus vmHistoryDetailItemLiveDataValueStatus = null;
        java.lang.String vmHistoryDetailItemLiveDataValueLocation = null;
        java.lang.String vmHistoryDetailItemLiveDataValueEnquires = null;
        java.lang.String vmHistoryDetailItemLiveDataValueDisplayDateTime = null;
        java.lang.String vmHistoryDetailItemLiveDataValueDisplayParkingSpaceName = null;
        java.lang.String vmHistoryDetailItemLiveDataValueParkingSpaceImagePath = null;
        java.lang.String vmHistoryDetailItemLiveDataValueImagePath = null;
        java.lang.String vmHistoryDetailItemLiveDataValueStatusCatName = null;
        int vmHistoryDetailItemLiveDataValueStatusColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image style1ImagePlaceholderAl_375x290 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image style1ImagePlaceholderAl_72x72 = null;

        // Fonts depend on no variable, so they are fetched only on a full invalidate.
        if ((dirtyFlags & 0x400L) != 0) {
            style1Body1EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
            style1SubHeadingFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            style1Body2FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
            style1Body1FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x49f is the union of the five LiveData masks. Skipping it leaves the view model
        // untouched when only theme, action bar or loading bits are set.
        if ((dirtyFlags & 0x49fL) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                // With a null vm the LiveData stays null, and the registration below then drops
                // any earlier observer for id 0.
                if (vm != null) {
                    // read vm.typeLiveData
                    vmTypeLiveData = vm.getTypeLiveData();
                }
                // Replaces the observer held for id 0, so only the current view model's LiveData
                // can mark 0x1.
                updateLiveDataRegistration(0, vmTypeLiveData);

                // getValue is null until the LiveData holds a value, and that null then reaches
                // tvType.setModel.
                if (vmTypeLiveData != null) {
                    // read vm.typeLiveData.getValue()
                    vmTypeLiveDataValue = vmTypeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (vm != null) {
                    // read vm.feeLiveData
                    vmFeeLiveData = vm.getFeeLiveData();
                }
                // Id 1 must match case 1 in onFieldChange, which sets 0x2.
                updateLiveDataRegistration(1, vmFeeLiveData);

                if (vmFeeLiveData != null) {
                    // read vm.feeLiveData.getValue()
                    vmFeeLiveDataValue = vmFeeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (vm != null) {
                    // read vm.carplateNoLiveData
                    vmCarplateNoLiveData = vm.getCarplateNoLiveData();
                }
                // Id 2 must match case 2 in onFieldChange, which sets 0x4.
                updateLiveDataRegistration(2, vmCarplateNoLiveData);

                if (vmCarplateNoLiveData != null) {
                    // read vm.carplateNoLiveData.getValue()
                    vmCarplateNoLiveDataValue = vmCarplateNoLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x488L) != 0) {
                if (vm != null) {
                    // read vm.refNoLiveData
                    vmRefNoLiveData = vm.getRefNoLiveData();
                }
                // Id 3 must match case 3 in onFieldChange, which sets 0x8.
                updateLiveDataRegistration(3, vmRefNoLiveData);

                if (vmRefNoLiveData != null) {
                    // read vm.refNoLiveData.getValue()
                    vmRefNoLiveDataValue = vmRefNoLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (vm != null) {
                    // read vm.historyDetailItemLiveData
                    vmHistoryDetailItemLiveData = vm.getHistoryDetailItemLiveData();
                }
                // Id 4 must match case 4 in onFieldChange, which sets 0x10.
                updateLiveDataRegistration(4, vmHistoryDetailItemLiveData);

                if (vmHistoryDetailItemLiveData != null) {
                    // read vm.historyDetailItemLiveData.getValue()
                    vmHistoryDetailItemLiveDataValue = vmHistoryDetailItemLiveData.getValue();
                }

                // With no item, every string stays null and the status color stays 0, and the
                // image and text setters below receive those defaults.
                if (vmHistoryDetailItemLiveDataValue != null) {
                    // read vm.historyDetailItemLiveData.getValue().getLocation()
                    vmHistoryDetailItemLiveDataValueLocation = vmHistoryDetailItemLiveDataValue.getLocation();
                    // read vm.historyDetailItemLiveData.getValue().getEnquires()
                    vmHistoryDetailItemLiveDataValueEnquires = vmHistoryDetailItemLiveDataValue.getEnquires();
                    // read vm.historyDetailItemLiveData.getValue().getDisplayDateTime()
                    vmHistoryDetailItemLiveDataValueDisplayDateTime = vmHistoryDetailItemLiveDataValue.getDisplayDateTime();
                    // read vm.historyDetailItemLiveData.getValue().getDisplayParkingSpaceName()
                    vmHistoryDetailItemLiveDataValueDisplayParkingSpaceName = vmHistoryDetailItemLiveDataValue.getDisplayParkingSpaceName();
                    // read vm.historyDetailItemLiveData.getValue().getParkingSpaceImagePath()
                    vmHistoryDetailItemLiveDataValueParkingSpaceImagePath = vmHistoryDetailItemLiveDataValue.getParkingSpaceImagePath();
                    // read vm.historyDetailItemLiveData.getValue().getImagePath()
                    vmHistoryDetailItemLiveDataValueImagePath = vmHistoryDetailItemLiveDataValue.getImagePath();
                    // read vm.historyDetailItemLiveData.getValue().getStatus()
                    vmHistoryDetailItemLiveDataValueStatus = vmHistoryDetailItemLiveDataValue.getStatus();
                }

                // Color and category name come from the status. Without a status they keep 0 and
                // null.
                if (vmHistoryDetailItemLiveDataValueStatus != null) {
                    // read vm.historyDetailItemLiveData.getValue().getStatus().getColor()
                    vmHistoryDetailItemLiveDataValueStatusColor = vmHistoryDetailItemLiveDataValueStatus.getColor();
                    // read vm.historyDetailItemLiveData.getValue().getStatus().getCatName()
                    vmHistoryDetailItemLiveDataValueStatusCatName = vmHistoryDetailItemLiveDataValueStatus.getCatName();
                }
            }
        }
        // Placeholders are fetched whenever the images reload. Because 0x400 is inside 0x490, the
        // 72x72 placeholder is also ready for the full-invalidate block that loads ivEnquiry.
        if ((dirtyFlags & 0x490L) != 0) {
            style1ImagePlaceholderAl_375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
            style1ImagePlaceholderAl_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        // The action bar model and theme use separate masks, so changing one leaves the other
        // untouched.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // Both images load from the item's paths with their sized placeholders; the remaining
            // arguments are left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCarparkMap, null, null, vmHistoryDetailItemLiveDataValueParkingSpaceImagePath, null, style1ImagePlaceholderAl_375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmHistoryDetailItemLiveDataValueImagePath, null, style1ImagePlaceholderAl_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDatetime, vmHistoryDetailItemLiveDataValueDisplayDateTime, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEnquiry, vmHistoryDetailItemLiveDataValueEnquires, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLocation, vmHistoryDetailItemLiveDataValueLocation, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvParkingSpaceName, vmHistoryDetailItemLiveDataValueDisplayParkingSpaceName, null);
            // The status color is applied as a color resource before the status text. It is 0 when
            // there is no status.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvStatus, vmHistoryDetailItemLiveDataValueStatusColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvStatus, vmHistoryDetailItemLiveDataValueStatusCatName, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full invalidate: a fixed asset image, fixed text keys, fonts, and the
            // four edit text fields set to disabled.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEnquiry, null, "K11oneapp_al_enquiries_display_small.png", null, null, style1ImagePlaceholderAl_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCarparkMap, style1SubHeadingFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCarparkMap, "v4_al_nework_parking_history_details_map_title", null);
            this.tvCarplateNo.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDatetime, style1Body2FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEnquiry, style1Body2FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocation, style1Body1FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLocationTitle, style1SubHeadingFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLocationTitle, "v4_al_nework_parking_history_details_location_title", null);
            this.tvParkingFee.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvParkingSpaceName, style1Body1EmphasisFontBase);
            this.tvRefNo.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, style1Body2FontBase);
            this.tvType.setEnable(false);
        }
        // Each edit text gets its model only when its own LiveData bit, the vm bit or a full
        // invalidate is set.
        if ((dirtyFlags & 0x484L) != 0) {
            this.tvCarplateNo.setModel(vmCarplateNoLiveDataValue);
        }
        // One theme model is shared by all four edit text fields.
        if ((dirtyFlags & 0x500L) != 0) {
            this.tvCarplateNo.setThemeModel(edittextThemeModel);
            this.tvParkingFee.setThemeModel(edittextThemeModel);
            this.tvRefNo.setThemeModel(edittextThemeModel);
            this.tvType.setThemeModel(edittextThemeModel);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.tvParkingFee.setModel(vmFeeLiveDataValue);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            this.tvRefNo.setModel(vmRefNoLiveDataValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.tvType.setModel(vmTypeLiveDataValue);
        }
        // The loading model may be null and is passed as is.
        if ((dirtyFlags & 0x440L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
