/*
 * Binds the redeem-confirmation layout to its view model: the constructor takes the mapped views,
 * clears their lookup tags and calls invalidateAll, and setVm stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes a snapshot of the dirty bits and clears them under the
 * lock. When bit 0x1 or 0x2 is set, it reads the two button models and the date and hour strings
 * from the view model and pushes them into the buttons and text views. Fonts and the three text
 * keys are applied only when bit 0x2 is set, and only invalidateAll sets that bit. No observable
 * fields are registered, so a change inside the view model shows up only after setVm or
 * invalidateAll runs again.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingRedeemFreeParkingConfirmationBindingImpl extends FragmentOneParkingRedeemFreeParkingConfirmationBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that mapBindings finds by their id rather than by a binding tag, each with
        // its slot in the bindings array; these are slots 8 to 12, after the root and the bound
        // views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.svTotalToBeRedeemed, 10);
        sViewsWithIds.put(R.id.lyTotalToBeRedeemed, 11);
        sViewsWithIds.put(R.id.buttonContainer, 12);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingRedeemFreeParkingConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, which covers slots 0 through 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemFreeParkingConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order,
        // so each cast has to stay matched to its parameter position.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views' tags are
        // free again; the id-mapped views in slots 8 to 12 are not touched.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvRedemptionRemark.setTag(null);
        this.tvTotalToBeRedeemedDate.setTag(null);
        this.tvTotalToBeRedeemedHour.setTag(null);
        this.tvTotalToBeRedeemedTitle.setTag(null);
        // Links the root view to this binding, so later lookups of a binding from that view find
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; this overwrites the all-ones field initializer with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, but a full bind still follows, because executeBindings tests
     * 0x2 against both masks: 0x2 & 0x3 = 2 runs the view-model section, and 0x2 & 0x2 = 2 runs
     * the fixed-style section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept; only the view-model section is
            // added.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock, so a setVm call during binding sets a new
        // bit and schedules another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextTotalToBeRedeemedHour = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmButtonCancelModelClickListener = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel vmButtonConfirmModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmButtonConfirmModelThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmButtonCancelModelDisplayModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleEtToneSignatureHeading3 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel vmButtonCancelModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmButtonConfirmModelClickListener = null;
        java.lang.String vmTextTotalToBeRedeemedDate = null;
        // The view model is read once into a local, so one pass works on a single instance even if
        // setVm runs concurrently.
        com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.viewmodel.OneParkingRedeemFreeParkingConfirmationViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase tvRedemptionRemarkEtToneSignatureBody2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTotalToBeRedeemedHourEtToneSignatureHeading2 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmButtonCancelModelThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTotalToBeRedeemedDateEtToneSignatureBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTotalToBeRedeemedTitleEtToneSignatureIconText = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmButtonConfirmModelDisplayModel = null;

        // Runs when the view model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the four locals stay null, which also skips both button
                // blocks below.
                if (vm != null) {
                    // read vm.buttonCancelModel
                    vmButtonCancelModel = vm.getButtonCancelModel();
                    // read vm.textTotalToBeRedeemedHour
                    vmTextTotalToBeRedeemedHour = vm.getTextTotalToBeRedeemedHour();
                    // read vm.buttonConfirmModel
                    vmButtonConfirmModel = vm.getButtonConfirmModel();
                    // read vm.textTotalToBeRedeemedDate
                    vmTextTotalToBeRedeemedDate = vm.getTextTotalToBeRedeemedDate();
                }

                // Theme, display model and click listener come from the cancel button model; if
                // that model is null, the cancel button gets nulls for all three.
                if (vmButtonCancelModel != null) {
                    // read vm.buttonCancelModel.themeModel
                    vmButtonCancelModelThemeModel = vmButtonCancelModel.getThemeModel();
                    // read vm.buttonCancelModel.displayModel
                    vmButtonCancelModelDisplayModel = vmButtonCancelModel.getDisplayModel();
                    // read vm.buttonCancelModel.clickListener
                    vmButtonCancelModelClickListener = vmButtonCancelModel.getClickListener();
                }
                if (vmButtonConfirmModel != null) {
                    // read vm.buttonConfirmModel.clickListener
                    vmButtonConfirmModelClickListener = vmButtonConfirmModel.getClickListener();
                    // read vm.buttonConfirmModel.displayModel
                    vmButtonConfirmModelDisplayModel = vmButtonConfirmModel.getDisplayModel();
                    // read vm.buttonConfirmModel.themeModel
                    vmButtonConfirmModelThemeModel = vmButtonConfirmModel.getThemeModel();
                }
        }
        // Fonts come from the Style1 and Style2 singletons and do not depend on the view model, so
        // they are read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                titleEtToneSignatureHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            tvTotalToBeRedeemedHourEtToneSignatureHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
            tvTotalToBeRedeemedDateEtToneSignatureBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
            tvTotalToBeRedeemedTitleEtToneSignatureIconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
            tvRedemptionRemarkEtToneSignatureBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        // Uses the same mask as the read above, so every value set here was freshly read in this
        // pass, or is null when vm or a button model is null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.btnCancel.setListener(vmButtonCancelModelClickListener);
                this.btnCancel.setModel(vmButtonCancelModelDisplayModel);
                this.btnCancel.setThemeModel(vmButtonCancelModelThemeModel);
                this.btnConfirm.setListener(vmButtonConfirmModelClickListener);
                this.btnConfirm.setModel(vmButtonConfirmModelDisplayModel);
                this.btnConfirm.setThemeModel(vmButtonConfirmModelThemeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedDate, vmTextTotalToBeRedeemedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalToBeRedeemedHour, vmTextTotalToBeRedeemedHour);
        }
        // Fixed fonts and text keys are applied only on full invalidation, so setVm alone never
        // reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.title, titleEtToneSignatureHeading3);
            // The title receives a text key string and a null Boolean; how setAppPatchText
            // resolves the key is defined outside this class.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.title, "v5_k11_parkingv3_confirmation_popup_heading", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRedemptionRemark, tvRedemptionRemarkEtToneSignatureBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRedemptionRemark, "v5_k11_parkingv3_confirmation_popup_content", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedDate, tvTotalToBeRedeemedDateEtToneSignatureBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedHour, tvTotalToBeRedeemedHourEtToneSignatureHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalToBeRedeemedTitle, tvTotalToBeRedeemedTitleEtToneSignatureIconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalToBeRedeemedTitle, "v5_k11_parkingv3_confirmation_popup_title", (java.lang.Boolean) null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
