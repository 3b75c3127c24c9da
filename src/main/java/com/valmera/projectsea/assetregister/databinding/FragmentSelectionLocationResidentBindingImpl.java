/*
 * Pushes the two search-bar models to the search bar and sets up the description text for the
 * resident location layout. Setters record a dirty bit under the lock and request a rebind.
 * executeBindings clears the bits in one step and acts on each mask. The description's font and
 * text depend only on the invalidateAll bit 0x4, so they are applied on the first pass and on any
 * later invalidateAll, but never on a model change.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class FragmentSelectionLocationResidentBindingImpl extends FragmentSelectionLocationResidentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 3; the root, the description and the search
        // bar fill slots 0 to 2.
        sViewsWithIds.put(R.id.rvLocation, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelectionLocationResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the description, 2 the search bar and 3 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSelectionLocationResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBar.setTag(null);
        // Clearing the tags that mapBindings read keeps them from lingering on the views;
        // setRootTag then ties this binding to the root.
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both models and the description text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which every mask in executeBindings
                // includes, so nothing is skipped.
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
        // Returns false for an id this layout doesn't declare; a value of the wrong type fails the
        // cast.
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
            // OR leaves the theme bit and the 0x4 bit intact if they are already pending.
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
        // No observable fields are tracked, so there is never anything to rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel = mSearchBarModel;
        // Stays null unless bit 0x4 is set. Both uses sit behind the same test, so setFontBase
        // only sees a value fetched in this pass.
        com.valmera.projectsea.base.utils.style.font.FontBase fontBase = null;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel = mSearchBarThemeModel;
        if ((dirtyFlags & 0x4L) != 0) {
                fontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1();
        }

        if ((dirtyFlags & 0x5L) != 0) {
                this.searchBar.setModel(SearchBarModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: setSearchBarThemeModel alone gives flags 0x2. 0x2 & 0x6 applies the
                // theme, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the model and the description
                // are left alone.
                this.searchBar.setThemeModel(SearchBarThemeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, fontBase);
                // The text key is a fixed literal with a null third argument, so changing the
                // description means changing it here.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_resi_addResi_1location_desc", null);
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
