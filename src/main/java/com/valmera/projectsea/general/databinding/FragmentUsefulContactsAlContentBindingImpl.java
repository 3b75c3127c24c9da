/*
 * Implements the useful-contacts content binding. It maps the layout's three tagged views, tracks
 * the single loading-model variable with bit 1 of a dirty mask and, when the library runs
 * executeBindings, passes the model to the loading view. No observable fields are reserved, so
 * onFieldChange has nothing to react to and always returns false. invalidateAll sets bit 2, and
 * the test against mask 3 means that either a full invalidation or a newly set model triggers the
 * update.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentUsefulContactsAlContentBindingImpl extends FragmentUsefulContactsAlContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the RecyclerView, found by its id; slot 0, the root layout, and slot 1, the
        // loading view, come from view tags.
        sViewsWithIds.put(R.id.rvContentList, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit flags marking which bindings still have to be executed
    public long mDirtyFlags = -1;

    public FragmentUsefulContactsAlContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentUsefulContactsAlContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields are reserved. Note the slot order: index 2 is the RecyclerView and
        // index 1 is the loading view.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (OneAppLoadingView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.vLoading.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies outside the variable's bit 1 but is included in mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than the loading model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            this.setLoadingModel((OneAppLoadingDisplayModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 1 is set after the field is written, so the next pass reads the new model.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The mask is read and cleared together under the lock, so a set made during the pass
            // marks the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OneAppLoadingDisplayModel loadingModel = this.mLoadingModel;
        // 3 is bit 2 plus bit 1. A null model set at any time is also forwarded to the loading
        // view.
        if ((dirtyFlags & 3L) != 0L) {
            this.vLoading.setModel(loadingModel);
        }

    }
}
