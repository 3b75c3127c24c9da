/*
 * Binds the coupon selector layout to its view model and keeps the confirm button in step with a
 * StateFlow of button state. The constructor maps twelve views into an array, passes the typed
 * ones to the parent binding, then calls invalidateAll so that the first pass applies everything.
 * Three dirty bits in mDirtyFlags, read and written under a lock on this object, record what
 * changed: 0x1 when the button flow emits, 0x2 when setVm runs, and 0x4 for the fixed image, font
 * and text values. executeBindings takes and clears those bits. It re-reads vm.buttonModel
 * whenever any bit is set, and it reapplies the fixed values only on a 0x4 pass.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingRedeemCouponSelectorBindingImpl extends FragmentOneParkingRedeemCouponSelectorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expression a slot in the bindings array, slots 5 to 11;
        // slots 0 to 4 are filled with the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.unused, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.rvList, 9);
        sViewsWithIds.put(R.id.lyAddCardButton, 10);
        sViewsWithIds.put(R.id.vShadow, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentOneParkingRedeemCouponSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11, which must cover every slot named in
        // sViewsWithIds and in the casts of the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingRedeemCouponSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: one slot, local id 0, used for the button
        // StateFlow. The casts must follow the parent constructor's parameter order, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.btnOK.setTag(null);
        this.closeBtn.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the static bit, and that bit also passes the 0x7 test in executeBindings, so
        // the first pass both applies the fixed values and reads the button model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with exactly 0x4 rather than
                // OR-ing into it.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false and changes nothing, which tells the
        // caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel Vm) {
        // The view model is stored at once, but its button flow is only observed after the next
        // executeBindings registers it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot registered for vm.buttonModel in executeBindings; any other slot
            // returns false, so no rebind follows.
            case 0 :
                return onChangeButtonModel((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonModel(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> ViewModelButtonModel, int fieldId) {
        // A flow emission arrives as BR._all. It sets bit 0x1 and returns true so that a rebind is
        // scheduled, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock as the setters means a change during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonModel> viewModelButtonModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel viewModelButtonModelValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading3 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel viewModelButtonModelThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel viewModelButtonModelDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener viewModelButtonModelClickListener = null;
        com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel vm = mVm;

        if ((dirtyFlags & 0x4L) != 0) {
                styleHeading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Example: an emission leaves flags at 0x1. 0x1 & 0x7 is nonzero, so the model is re-read,
        // while 0x1 & 0x4 is zero, so the static block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.buttonModel
                    viewModelButtonModel = vm.getButtonModel();
                }
            // Runs even when the flow is null, so a new or cleared vm moves slot 0 to the new flow
            // or leaves nothing observed.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelButtonModel);


                if (viewModelButtonModel != null) {
                    // read vm.buttonModel.getValue()
                    viewModelButtonModelValue = viewModelButtonModel.getValue();
                }


                // A null vm, flow or current value leaves all three parts null, and those nulls
                // are still handed to btnOK below.
                if (viewModelButtonModelValue != null) {
                    // read vm.buttonModel.getValue().clickListener
                    viewModelButtonModelClickListener = viewModelButtonModelValue.getClickListener();
                    // read vm.buttonModel.getValue().displayModel
                    viewModelButtonModelDisplayModel = viewModelButtonModelValue.getDisplayModel();
                    // read vm.buttonModel.getValue().themeModel
                    viewModelButtonModelThemeModel = viewModelButtonModelValue.getThemeModel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnOK.setListener(viewModelButtonModelClickListener);
            this.btnOK.setModel(viewModelButtonModelDisplayModel);
            this.btnOK.setThemeModel(viewModelButtonModelThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.closeBtn, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.desc, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, styleHeading3);
            // The header text is set from a key rather than a literal, after the font is applied
            // to the same view.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, "v5_k11_parkingv3_select_coupon_header", null);
        }
    }
    // dirty flags: 0x1L vm.buttonModel, 0x2L vm, 0x4L static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
