/*
 * Pushes the loading display model into the loading view of the pre-loading layout.
 * setLoadingModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the object lock and calls setModel on the view when either bit is set. The
 * constructor ends with invalidateAll, so the first pass hands over the model even if it is still
 * null.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.BR;

public class FragmentOneParkingPreLoadingBindingImpl extends FragmentOneParkingPreLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no id-only views, so mapBindings fills only slot 0 (the root)
        // and slot 1 (the loading view).
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new model and 0x2 marks a full refresh. The constructor replaces the initial
     * all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentOneParkingPreLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentOneParkingPreLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 0, (OneAppLoadingView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. An object of a non-matching type fails at the cast.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized (this) {
            // Set under the lock so the bit is not lost while executeBindings reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0x3 covers both bits, so either a full refresh alone (0x2) or a new model alone (0x1)
        // leads to exactly one setModel call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
}
