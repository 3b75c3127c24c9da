/*
 * Concrete binding for the eat-easy screen: it takes the four mapped views, keeps a five-bit dirty
 * mask, and in executeBindings forwards the action bar display model, action bar theme model and
 * loading model to the action bar and loading views. Each display setter stores its value, sets
 * its bit, notifies listeners and requests a rebind. invalidateAll sets the bit that forces all
 * three forwards, while the view model setter only stores its value.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.eateasy.viewmodel.EatEasyALViewModel;

public class FragmentEatEasyAlBindingImpl extends FragmentEatEasyAlBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bits: 2 action bar model, 4 action bar theme, 8 loading model, 16 full rebind; the
     * constructor's invalidateAll overwrites the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id without a binding expression and takes slot 3; slots 0 to 2 hold
        // the root, vLoading and actionBar, found through their binding tags.
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public FragmentEatEasyAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, vLoading, actionBar and rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentEatEasyAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so the casts take slot 2 for actionBar and slot
        // 1 for vLoading.
        super(bindingComponent, root, 0, (OneAppActionBar) bindings[2], (RecyclerView) bindings[3], (OneAppLoadingView) bindings[1]);

        this.actionBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Forces the first pass to push all three models into the views, passing null for any not
        // yet set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies the masks 0x12, 0x14 and 0x18, so every forward in
            // executeBindings runs.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters; unknown ids return false, and a value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EatEasyALViewModel) variable);
        } else if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        } else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        } else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks no dirty bit and requests no rebind, since executeBindings never reads the view model.
     */
    public void setVm(@Nullable EatEasyALViewModel vm) {
        this.mVm = vm;
    }

    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel) {
        this.mActionbarModel = actionbarModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel) {
        this.mActionbarThemeModel = actionbarThemeModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel) {
        this.mLoadingModel = loadingModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    /**
     * Clears the flags under the lock before reading the fields, so a setter call during this pass
     * leaves its bit for the next one.
     */
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OneAppActionBarDisplayModel actionbarModel = this.mActionbarModel;
        OneAppActionBarThemeModel actionbarThemeModel = this.mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = this.mLoadingModel;
        // Example: after only setLoadingModel, dirtyFlags is 8; 8 & 0x12 and 8 & 0x14 are zero, so
        // both action bar calls are skipped and only vLoading.setModel runs.
        if ((dirtyFlags & 0x12L) != 0L)
            this.actionBar.setModel(actionbarModel);
        if ((dirtyFlags & 0x14L) != 0L)
            this.actionBar.setThemeModel(actionbarThemeModel);
        if ((dirtyFlags & 0x18L) != 0L)
            this.vLoading.setModel(loadingModel);
    }
}
