/*
 * Holds the views of the directory list screen, whose layout includes a search header, and tracks
 * two dirty bits: 0x2 for a full rebind and 0x1 for a change reported by the included header. The
 * constructor maps eight view slots, registers the header as a contained binding and calls
 * invalidateAll. That call sets 0x2, marks the header dirty as well and schedules a rebind. When
 * executeBindings runs, it takes and clears the bits under the lock. It applies the icon-text font
 * to two text views only on a full rebind, then lets the header apply its own pending bindings on
 * every pass.
 */
package com.valmera.projectsea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheForestDirectoryListFragmentBindingImpl extends TheForestDirectoryListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes the search header layout, and that header's binding is placed
        // in slot 3 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"the_forest_directory_search_header"},
            new int[] {3},
            new int[] {com.valmera.projectsea.R.layout.the_forest_directory_search_header});
        // Slots 4 to 7 are found by id. Slots 0 to 2 have no entry here and are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.R.id.badgeBtnFilter, 4);
        sViewsWithIds.put(com.valmera.projectsea.R.id.rvList, 5);
        sViewsWithIds.put(com.valmera.projectsea.R.id.loadingView, 6);
        sViewsWithIds.put(com.valmera.projectsea.R.id.tvErrorMsg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TheForestDirectoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the highest slot index plus one, because the constructor below
        // reads bindings[0] through bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TheForestDirectoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the included header. The casts hand
        // views to the superclass in its parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.common.view.image.BadgeIconView) bindings[4]
            , (com.valmera.projectsea.databinding.TheForestDirectorySearchHeaderBinding) bindings[3]
            , (com.valmera.projectsea.common.view.layout.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the header lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.clSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the tag-located views (slots 0 to 2) once mapping is done.
        this.mboundView0.setTag(null);
        this.tvClearFilter.setTag(null);
        this.tvSearchResult.setTag(null);
        setRootTag(root);
        // Field initializers run after super(), so mDirtyFlags is all ones at this point, and this
        // call overwrites it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already covers what 0x1 would cause: the
                // header binds on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        clSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own flags, so its pending work also counts as pending for this
        // binding.
        if (clSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings observe under one lifecycle.
        clSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClSearch((com.valmera.projectsea.databinding.TheForestDirectorySearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClSearch(com.valmera.projectsea.databinding.TheForestDirectorySearchHeaderBinding ClSearch, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was handled and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase cls_theforest_font0 = null;

        // Example: a change in the header alone gives dirtyFlags 0x1, so the font lookup and both
        // setFontBase calls are skipped and only the header rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

                cls_theforest_font0 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvClearFilter, cls_theforest_font0);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSearchResult, cls_theforest_font0);
        }
        // Lets the header apply its pending bindings on every pass, whichever local bits were set.
        executeBindingsOn(clSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
