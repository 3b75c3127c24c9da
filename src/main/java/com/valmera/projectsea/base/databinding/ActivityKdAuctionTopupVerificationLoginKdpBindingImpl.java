/*
 * Implements the binding for activity_kd_auction_topup_verification_login_kdp, where only the root
 * view is bound. setLoadingModel keeps the model in the inherited field, and executeBindings has
 * no view to update, so it only clears mDirtyFlags. The flags therefore serve only to let
 * hasPendingBindings report true between invalidateAll and the next binding pass.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ActivityKdAuctionTopupVerificationLoginKdpBindingImpl extends ActivityKdAuctionTopupVerificationLoginKdpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the root is the only bound view and is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKdAuctionTopupVerificationLoginKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityKdAuctionTopupVerificationLoginKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag and then tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only defined bit. hasPendingBindings returns true from here until
                // executeBindings resets the flags.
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
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            // Returns false for every id other than loadingModel.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so getLoadingModel
        // returns it but hasPendingBindings and the views are unaffected.
        this.mLoadingModel = LoadingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound to the model, a binding pass only resets the flags to 0 under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
