/*
 * Concrete binding for the preloading layout: it holds the root ConstraintLayout and the
 * OneAppLoadingView, and it pushes the loading model into that view. Setting the loading model
 * marks a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, and it calls setModel when either the loading-model bit or the full-rebind bit is set.
 * The view model is only stored, because no binding step reads it.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdpinstantearn.BR;
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingViewModel;

public class FragmentKdpInstantEarnPreloadingBindingImpl extends FragmentKdpInstantEarnPreloadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final OneAppLoadingView mboundView1;

    // 0x2L: loadingModel changed, 0x4L: full rebind
    public long mDirtyFlags = -1L;

    public FragmentKdpInstantEarnPreloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for two tagged views, at indices 0 and 1, with no includes
        // and no id-only views; the resulting array feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentKdpInstantEarnPreloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (OneAppLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings pushes the initial loading
        // model, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 already covers everything a pending 0x2
                // would update.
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
        if (BR.vm == variableId) {
            setVm((KdpInstantEarnPreloadingViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable KdpInstantEarnPreloadingViewModel Vm) {
        // Only stored: no dirty bit or rebind follows, because executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the binding itself about the change before the view update is
        // scheduled.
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
        synchronized(this) {
            // The swap happens under the lock, so a setter that runs during this pass sets a fresh
            // bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0x6 covers both bits. After setLoadingModel alone the flags are 0x2, and 0x2 & 0x6 = 2,
        // so setModel runs. After invalidateAll they are 0x4, and it runs as well. With 0 it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setModel(loadingModel);
        }
    }

}
