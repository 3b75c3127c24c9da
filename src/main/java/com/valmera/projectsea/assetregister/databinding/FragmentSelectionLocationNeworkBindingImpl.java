/*
 * Keeps the search bar's display and theme models in step with the view. Each setter stores its
 * value, sets one bit of mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits in one step and pushes only the changed
 * models. Bit 0x4 from invalidateAll forces both models through, which is how the first pass after
 * construction reaches the view.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class FragmentSelectionLocationNeworkBindingImpl extends FragmentSelectionLocationNeworkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is located by id, into slot 2. Slots 0 and 1 hold the root and
        // the search bar, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLocation, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelectionLocationNeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the search bar and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSelectionLocationNeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read, then tagging the root with this binding, lets a
        // later bind call on the root find this instance.
        this.rootLayout.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would reach the search bar until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because both masks in executeBindings include 0x4.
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
        // Returns false for unknown ids so the caller can tell the variable isn't in this layout;
        // a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.searchBarModel == variableId) {
            setSearchBarModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel) variable);
        }
        else if (BR.searchBarThemeModel == variableId) {
            setSearchBarThemeModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBarModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel) {
        this.mSearchBarModel = SearchBarModel;
        synchronized(this) {
            // OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchBarModel);
        super.requestRebind();
    }
    @Override
    public void setSearchBarThemeModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel) {
        this.mSearchBarThemeModel = SearchBarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchBarThemeModel);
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
            // Reading and clearing under one lock means a setter that races this pass sets its bit
            // afterwards, and the next rebind picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel = mSearchBarModel;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel = mSearchBarThemeModel;

        // Example: after only setSearchBarModel the flags are 0x1. 0x1 & 0x5 is nonzero, so
        // setModel runs, while 0x1 & 0x6 is zero, so the theme is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                this.searchBar.setModel(SearchBarModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.searchBar.setThemeModel(SearchBarThemeModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarModel
        flag 1 (0x2L): searchBarThemeModel
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
