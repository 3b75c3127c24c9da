/*
 * Binds a UseParkingCouponBlockViewModel to an eligible-coupon card view. The constructor collects
 * the inflated views into an array, passes them to the parent, clears their tags and schedules a
 * first full bind. setVm, or setVariable with BR.vm, stores the model, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the object lock.
 * When bit 0x1 or 0x2 is set it reads the model's title, description, colors, visibility and icon
 * asset; fixed fonts and the car icon are applied only when bit 0x2 is set.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingRedeemFreeParkingEligibleCouponBindingImpl extends ViewOneParkingRedeemFreeParkingEligibleCouponBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array for views found by ID rather than by tag.
        // These views carry no bound expression and take slots 7 to 10, after the bound views in
        // slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyCouponItemDetail, 7);
        sViewsWithIds.put(R.id.vDivider, 8);
        sViewsWithIds.put(R.id.vCouponItemListLine, 9);
        sViewsWithIds.put(R.id.lyCouponList, 10);
    }

    public ViewOneParkingRedeemFreeParkingEligibleCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array; the size must stay above the
        // highest slot index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingEligibleCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange always returns false. The casts must follow the parent constructor's
        // parameter order, not slot order: for example, the description view is slot 3 and the
        // title is slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Only the views located by tag have their tags cleared; the four views located by ID in
        // sViewsWithIds keep theirs.
        this.cvCouponItem.setTag(null);
        this.cyCouponItemList.setTag(null);
        this.ivAddIcon.setTag(null);
        this.ivIconCar.setTag(null);
        this.lyAddIcon.setTag(null);
        this.tvCouponDetailDesc.setTag(null);
        this.tvCouponDetailTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind pass so every view receives its initial values.
        invalidateAll();
    }

    /**
     * Sets only 0x2, but every model-dependent block tests the mask 0x3, so 0x2 & 0x3 = 2 still
     * re-reads the model along with the fixed styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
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
     * Accepts only BR.vm and returns false for any other id, leaving the binding unchanged; an
     * object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.UseParkingCouponBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then leaves texts null, colors 0 and visibility 0.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.UseParkingCouponBlockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int vmDescriptionColor = 0;
        java.lang.String vmDescription = null;
        int vmSelectedCouponsVisibility = 0;
        int vmLyAddIconBgTintColor = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmLyAddIconAsset = null;
        com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.UseParkingCouponBlockViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceIconText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, and a visibility of 0 equals
                // View.VISIBLE, so the coupon list stays shown.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.descriptionColor
                    vmDescriptionColor = vm.getDescriptionColor();
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.selectedCouponsVisibility
                    vmSelectedCouponsVisibility = vm.getSelectedCouponsVisibility();
                    // read vm.lyAddIconBgTintColor
                    vmLyAddIconBgTintColor = vm.getLyAddIconBgTintColor();
                    // read vm.lyAddIconAsset
                    vmLyAddIconAsset = vm.getLyAddIconAsset();
                }


        }
        // The font styles do not depend on the model, so they are fetched only on a full
        // invalidation (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis()
                styleInstanceBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText()
                styleInstanceIconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cyCouponItemList.setVisibility(vmSelectedCouponsVisibility);
            // The model's asset goes in the second argument, and every other option of loadImage
            // is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddIcon, vmLyAddIconAsset, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppBackgroundTint(this.lyAddIcon, vmLyAddIconBgTintColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDetailDesc, vmDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvCouponDetailDesc, vmDescriptionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDetailTitle, vmTitle);
        }
        // Fixed content: the car icon comes from a constant file name rather than from the model,
        // and the title and description fonts are set here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconCar, null, "K11oneapp_k11_coupon.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCouponDetailDesc, styleInstanceIconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCouponDetailTitle, styleInstanceBody1Emphasis);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
