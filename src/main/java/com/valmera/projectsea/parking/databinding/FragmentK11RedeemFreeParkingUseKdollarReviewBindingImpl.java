/*
 * Implements the review screen's binding. It tracks which inputs changed as bits in mDirtyFlags
 * and, in executeBindings, writes only the affected values into the views. Setters and LiveData
 * callbacks OR in their bit and request a rebind. executeBindings takes and clears the flags under
 * the lock, then reads the view model's duration and button LiveData, the bundle's selected car
 * and the shared style objects. It then updates each view whose mask matches. The two LiveData
 * objects are observed through slots 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2.
 * Bit 0x100 forces a full pass; invalidateAll sets it, including from the constructor.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class FragmentK11RedeemFreeParkingUseKdollarReviewBindingImpl extends FragmentK11RedeemFreeParkingUseKdollarReviewBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are matched into the bindings array by their id rather than by a tag.
        // They fill indices 10 to 12 of the 13-entry array, for the car background, the duration
        // card and the recycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_car_bg, 10);
        sViewsWithIds.put(R.id.card_duration, 11);
        sViewsWithIds.put(R.id.rv_free_hours_applied, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivCar;
    @NonNull
    public final android.widget.ImageView ivCarspace;
    @NonNull
    public final android.widget.TextView tvGateName;

    /**
     * Walks the view tree once and collects the 13 bound views into an array indexed as the second
     * constructor expects.
     */
    public FragmentK11RedeemFreeParkingUseKdollarReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentK11RedeemFreeParkingUseKdollarReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateLiveDataRegistration ids
        // used in executeBindings. Each index cast here must match the position mapBindings filled
        // for that view, or the cast fails at runtime.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[8]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to match views into the bindings array, so they do not
        // remain on the views.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.clGate.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivCar = (android.widget.ImageView) bindings[1];
        this.ivCar.setTag(null);
        this.ivCarspace = (android.widget.ImageView) bindings[2];
        this.ivCarspace.setTag(null);
        this.tvGateName = (android.widget.TextView) bindings[6];
        this.tvGateName.setTag(null);
        this.tvCarplate.setTag(null);
        this.tvDurationTime.setTag(null);
        this.tvFreeHoursAppliedTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is contained in every mask that
                // executeBindings tests, so any bits already pending add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        // Maps a BR id to its typed setter. A value of the wrong type throws ClassCastException
        // from the cast. Unknown ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x4 only reaches the action bar theme write, whose mask is 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // This only stores the model: no bit is set and no rebind is requested. executeBindings
        // never reads the field, so setting it does not change any view.
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, with mDirtyFlags at 0x10, executeBindings matches 0x113, 0x111 and
            // 0x112, so it re-reads both LiveData objects and re-registers their observers. It
            // skips 0x180, so the bundle views are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x20 only reaches the button theme write, whose mask is 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x40 only reaches the action bar model write, whose mask is 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // Bit 0x80 re-runs the selected-car block and its writes, gate visibility, gate name
            // and plate, all under mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the first argument of the updateLiveDataRegistration calls in
        // executeBindings: 0 for the duration LiveData and 1 for the button LiveData.
        switch (localFieldId) {
            case 0 :
                return onRedeemParkingDurationChanged((androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration>) object, fieldId);
            case 1 :
                return onActionButtonDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onRedeemParkingDurationChanged(androidx.lifecycle.MediatorLiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration> VmRedeemParkingDurationLiveData, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class request a
        // rebind; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionButtonDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
        // Same rule as the duration handler, but it sets bit 0x2, which feeds the button model
        // under mask 0x112.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle bundle = mBundle;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem bundleSelectedCar = null;
        java.lang.String bundleSelectedCarLpn = null;
        boolean bundleSelectedCarCpkIdNull = false;
        java.lang.Integer bundleSelectedCarCpkId = null;
        com.valmera.projectsea.base.utils.style.font.FontBase AppPatchFontbaseHeading3 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image AppPatchPlaceholderK11_72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase AppPatchFontbaseSubHeading = null;
        int bundleSelectedCarCpkIdNullViewGoneViewVisible = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase AppPatchFontbaseSubHeading1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration> VmRedeemParkingDurationLiveData = null;
        java.lang.CharSequence vmRedeemParkingDurationLiveDataGetValueDisplayParkingDuration = null;
        com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration vmRedeemParkingDurationLiveDataGetValue = null;
        java.lang.String bundleSelectedCarDisplayGateName = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData = null;

        // Style objects are read only on a full pass, because nothing else marks them dirty.
        if ((dirtyFlags & 0x100L) != 0) {
                // read fonts and placeholder from the app patch styles
                AppPatchFontbaseSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                AppPatchFontbaseHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                AppPatchFontbaseSubHeading1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                AppPatchPlaceholderK11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        // 0x113 combines the two LiveData bits, the vm bit and the full-pass bit. Anything else
        // leaves both LiveData reads out.
        if ((dirtyFlags & 0x113L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    // With a null vm the LiveData stays null. The registration below then drops
                    // the old observer, and the duration text is set to null.
                    if (vm != null) {
                        // read vm.redeemParkingDurationLiveData
                        VmRedeemParkingDurationLiveData = vm.getRedeemParkingDurationLiveData();
                    }
                    // Points slot 0 at the current LiveData object. A new vm therefore moves the
                    // observer onto its LiveData.
                    updateLiveDataRegistration(0, VmRedeemParkingDurationLiveData);


                if (VmRedeemParkingDurationLiveData != null) {
                    // read vm.redeemParkingDurationLiveData.getValue()
                    vmRedeemParkingDurationLiveDataGetValue = VmRedeemParkingDurationLiveData.getValue();
                }
                // The duration text is built by the value itself, with the REDEMPTION_REVIEW type
                // and the root view's context. A null value leaves the text null.
                if (vmRedeemParkingDurationLiveDataGetValue != null) {
                    // read vm.redeemParkingDurationLiveData.getValue().getDisplayParkingDuration(REDEMPTION_REVIEW, context)
                    vmRedeemParkingDurationLiveDataGetValueDisplayParkingDuration = vmRedeemParkingDurationLiveDataGetValue.getDisplayParkingDuration(com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDurationType.REDEMPTION_REVIEW, getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        VmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    // Same as slot 0, but it points slot 1 at the button LiveData.
                    updateLiveDataRegistration(1, VmActionButtonDisplayModelLiveData);


                if (VmActionButtonDisplayModelLiveData != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue()
                    vmActionButtonDisplayModelLiveDataGetValue = VmActionButtonDisplayModelLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {


            // With no bundle or no selected car, the cpkId, plate and gate name all stay null.
            if (bundle != null) {
                // read bundle.selectedCar
                bundleSelectedCar = bundle.getSelectedCar();
            }


            // A null cpkId, including the no-car case above, makes the gate row GONE; any non-null
            // cpkId makes it VISIBLE.
            if (bundleSelectedCar != null) {
                // read bundle.selectedCar.cpkId
                bundleSelectedCarCpkId = bundleSelectedCar.getCpkId();
                // read bundle.selectedCar.lpn
                bundleSelectedCarLpn = bundleSelectedCar.getLpn();
                // read bundle.selectedCar.displayGateName
                bundleSelectedCarDisplayGateName = bundleSelectedCar.getDisplayGateName();
            }


            // read bundle.selectedCar.cpkId == null
            bundleSelectedCarCpkIdNull = (bundleSelectedCarCpkId == null);
            if((dirtyFlags & 0x180L) != 0) {
                if(bundleSelectedCarCpkIdNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read bundle.selectedCar.cpkId == null ? View.GONE : View.VISIBLE
            bundleSelectedCarCpkIdNullViewGoneViewVisible = ((bundleSelectedCarCpkIdNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button model is the LiveData's current value. It is null when the vm, the LiveData
        // or its value is missing.
        if ((dirtyFlags & 0x112L) != 0) {

            this.btnContinue.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.btnContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The gate row's visibility and both car texts change together whenever the bundle
            // changes or a full pass runs.
            this.clGate.setVisibility(bundleSelectedCarCpkIdNullViewGoneViewVisible);
            LayoutUtilKt.setAppPatchText(this.tvGateName, bundleSelectedCarDisplayGateName, null);
            LayoutUtilKt.setAppPatchText(this.tvCarplate, bundleSelectedCarLpn, null);
        }
        // Everything here uses fixed arguments or the style objects, so it is only re-applied on a
        // full pass.
        if ((dirtyFlags & 0x100L) != 0) {

            // Both images take fixed asset names and fall back to the same placeholder.
            LayoutUtilKt.loadImage(this.ivCar, null, "K11oneapp_k11_carpark_car.png", null, null, AppPatchPlaceholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivCarspace, null, "K11oneapp_k11_carpark_carspace.png", null, null, AppPatchPlaceholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvGateName, AppPatchFontbaseSubHeading);
            LayoutUtilKt.setFontBase(this.tvCarplate, AppPatchFontbaseHeading3);
            LayoutUtilKt.setFontBase(this.tvFreeHoursAppliedTitle, AppPatchFontbaseSubHeading1);
            // The title gets a fixed string argument, not a bound value, so it only changes on a
            // full pass.
            LayoutUtilKt.setAppPatchText(this.tvFreeHoursAppliedTitle, "v5_k11_parkingV2_redemption_k_dollar_review_free_hour_title_lbl", null);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Uses the text computed in the 0x111 block. If the vm or the LiveData value is null,
            // the text is null.
            this.tvDurationTime.setText(vmRedeemParkingDurationLiveDataGetValueDisplayParkingDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.redeemParkingDurationLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): btnThemeModel
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): bundle
        flag 8 (0x100L): null
        flag 9 (0x200L): bundle.selectedCar.cpkId != null
        flag 10 (0x400L): bundle.selectedCar.cpkId == null
    flag mapping end*/
}
