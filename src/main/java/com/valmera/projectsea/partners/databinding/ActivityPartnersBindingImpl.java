/*
 * Concrete binding for activity_partners that declares no variables, so it only maps views and
 * tracks a single dirty bit. The constructor collects the views into a two-slot array,
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings just clears
 * the flag.
 */
package com.valmera.projectsea.partners.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.partners.R;

public class ActivityPartnersBindingImpl extends ActivityPartnersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root view and this entry puts fcContainer in slot 1,
        // which is why mapBindings is sized 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcContainer, 1);
    }

    public ActivityPartnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPartnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, then setRootTag stores this
        // binding on it so bind() can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x1 so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist, yet every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, executing bindings only clears the flags under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;

}
