/*
 * Binds the address-selection fragment layout, and the only values it pushes into views are the
 * action bar's display and theme models. A setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits and applies only
 * what they mark. Bit 0x10 forces a full pass. The view model and button theme are stored but not
 * read here, and no LiveData is observed, so views change only through the two action bar setters
 * or setVariable.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentAlTakeDefectAddressSelectionBindingImpl extends FragmentAlTakeDefectAddressSelectionBinding  {

    /**
     * There are no included layouts, so nothing is merged from child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expression, with their slot in the bindings array: the
        // recycler view goes to index 2, after the root at 0 and the action bar at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAddressList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAlTakeDefectAddressSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array in the index order the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlTakeDefectAddressSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags used to find views during mapping. setRootTag then links the root view
        // back to this binding.
        this.actionBar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that with 0x10 and schedules
        // the first pass, so both action bar models are applied even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it, because 0x10 alone is enough: every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter that flags a change until executeBindings consumes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic variable id to its typed setter. A value of the wrong type makes the cast
     * throw ClassCastException, and an unknown id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind, because executeBindings reads no
     * view model value.
     */
    public void setVm(@Nullable com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Like setVm, this keeps the value for the getter but binds it to no view here.
     */
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Sets the display-model bit that executeBindings tests with its 0x12 mask.
            // notifyPropertyChanged tells observers of this binding that the value changed before
            // the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setter that runs while bindings are
            // being applied therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel androidXDatabindingViewDataBindingSafeUnboxActionbarModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel androidXDatabindingViewDataBindingSafeUnboxActionbarThemeModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;

        // 0x12 is the display-model bit 0x2 plus the full bit 0x10. Example: after
        // setActionbarModel alone the flags are 0x2, so 0x2 & 0x12 is non-zero and the model is
        // pushed, while 0x2 & 0x14 is zero and the theme is left alone.
        if ((dirtyFlags & 0x12L) != 0) {


                // read actionbarModel
                androidXDatabindingViewDataBindingSafeUnboxActionbarModel = actionbarModel;
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // read actionbarThemeModel
                androidXDatabindingViewDataBindingSafeUnboxActionbarThemeModel = actionbarThemeModel;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null model is passed to the action bar unchanged.
            this.actionBar.setModel(androidXDatabindingViewDataBindingSafeUnboxActionbarModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setThemeModel(androidXDatabindingViewDataBindingSafeUnboxActionbarThemeModel);
        }
    }
    /* flag mapping
        flag 1 (0x2L): actionbarModel
        flag 2 (0x4L): actionbarThemeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
