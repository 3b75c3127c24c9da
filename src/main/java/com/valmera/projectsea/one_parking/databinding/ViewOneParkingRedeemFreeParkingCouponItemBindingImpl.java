/*
 * Implements the coupon item binding by recording changes as dirty bits and writing them to the
 * hours and name text views in executeBindings. setVm stores the view model and sets bit 1.
 * invalidateAll, run at the end of construction, sets bit 2. Each then requests a rebind. On bit 2
 * both text views get their fonts, and on either bit both texts are recomputed from the view
 * model, so a view model change alone never reapplies fonts.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.ParkingCouponItemViewModel;

public class ViewOneParkingRedeemFreeParkingCouponItemBindingImpl extends ViewOneParkingRedeemFreeParkingCouponItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // bit 1: view model changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so a setVm that arrives meanwhile
        // keeps its bit for the next pass.
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ParkingCouponItemViewModel viewModel = mVm;

        FontBase body2Emphasis = ((_dirtyFlags & 2L) != 0) ? Style2.INSTANCE.getBody2Emphasis() : null;
        FontBase iconText2 = ((_dirtyFlags & 2) != 0) ? Style1.INSTANCE.getIconText2() : null;
        // Example: mask 3 (a full rebind plus a new view model) applies both fonts and both texts.
        // A null view model sets both texts to null.
        String normalHourName = (((_dirtyFlags & 3) != 0) && (viewModel != null))
                ? viewModel.textNormalHourName()
                : null;
        String name = (((_dirtyFlags & 3) != 0) && (viewModel != null))
                ? viewModel.name()
                : null;

        if ((_dirtyFlags & 2) != 0) {
            LayoutUtilKt.setFontBase(this.tvHours, body2Emphasis);
            LayoutUtilKt.setFontBase(this.tvName, iconText2);
        }

        if ((_dirtyFlags & 3) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvHours, normalHourName, null);
            LayoutUtilKt.setAppPatchText(this.tvName, name, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR-ed. A pending bit 1 is absorbed because mask 2 already
            // refreshes the texts.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Other ids return false and leave the binding unchanged.
        if (BR.vm == variableId) setVm((ParkingCouponItemViewModel) value);
        else variableSet = false;

        return variableSet;
    }

    public ViewOneParkingRedeemFreeParkingCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public ViewOneParkingRedeemFreeParkingCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the hours view and slot 1 the name view, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvHours.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // This runs last, so the first rebind applies fonts and texts only after all fields are
        // set.
        invalidateAll();
    }

    // setter-binding
    @Override
    public void setVm(@Nullable ParkingCouponItemViewModel vm) {
        mVm = vm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
