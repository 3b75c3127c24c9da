/*
 * Binds the empty-list row, using a dirty-bit mask to decide when executeBindings writes to its
 * views. Three views are mapped out of the inflated layout once, in the constructor. Every value
 * written is fixed: an image name, a font style, and two string arguments. So only a full
 * invalidation, bit 0x4, causes any work. The item and theme setters just store their arguments
 * and mark nothing dirty, so changing them starts no new pass.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.partners.BR;

public class ViewPartnersListItemEmptyKdpBindingImpl extends ViewPartnersListItemEmptyKdpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPartnersListItemEmptyKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root ConstraintLayout, slot 1 the
        // image, and slot 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPartnersListItemEmptyKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located the views are cleared once mapped. setRootTag then ties the root
        // to this binding, so a later bind on the same view finds it.
        this.ivEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value of
                // mDirtyFlags with 0x4, meaning every view must be rewritten.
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
        // Returns false for any id other than item or themeModel, so callers can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP.EmptyList) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.partners.ui.theme.PartnersTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP.EmptyList Item) {
        // Stores only. No dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.partners.ui.theme.PartnersTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        if ((dirtyFlags & 0x4L) != 0) {
                // read Style1.body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }

        // The image, font, content description and text are applied together, all from fixed
        // arguments. Neither mItem nor mThemeModel is read.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmpty, null, "K11oneapp_kdp_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmpty, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvEmpty, "text_kdp_partners_empty");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmpty, "v4_kdp_member_partner_home_search_empty_label", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
