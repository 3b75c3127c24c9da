/*
 * Binds two variables, an edit-text display model and a theme model, onto one custom edit text
 * that sits inside a constraint layout root. Each setter stores its value, ORs in its own bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the values whose bits are set. invalidateAll sets just bit 0x4, and both masks in
 * executeBindings include that bit, so a full invalidate reapplies both values.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class ViewOneLoginAccountDeletionFieldBindingImpl extends ViewOneLoginAccountDeletionFieldBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.valmera.projectsea.base.ui.edittext.OneAppEditText2 mboundView1;

    public ViewOneLoginAccountDeletionFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped: index 0 is the root layout and index 1 the edit text.
        // There are no included layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewOneLoginAccountDeletionFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valmera.projectsea.base.ui.edittext.OneAppEditText2) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll to queue the first bind, so the views receive
        // both current values, which are null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4 alone;
                // that is enough, because 0x4 & 0x6 and 0x4 & 0x5 are both non-zero.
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
        // Any id other than these two returns false. A mismatched object passed for a known id
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending, so a theme change set just before is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel model = mModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel theme = mTheme;
        // Example: after setTheme alone the flags are 0x2, so 0x2 & 0x6 applies the theme, while
        // 0x2 & 0x5 is 0 and the model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setThemeModel(theme);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setModel(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
