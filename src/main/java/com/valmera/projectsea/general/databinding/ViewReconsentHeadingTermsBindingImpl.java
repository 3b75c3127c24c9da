/*
 * Binds a three-view heading layout: a root LinearLayout and two TextViews. The first text view
 * takes its title font from the theme model, and the second takes the Style1 body font. Each text
 * view also gets a fixed text key. setThemeModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock and reapplies
 * only the views whose bits are set, so the fixed texts and the body font change only after a full
 * invalidation.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class ViewReconsentHeadingTermsBindingImpl extends ViewReconsentHeadingTermsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    // dirty flags: 0x1 themeModel, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    
    public ViewReconsentHeadingTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a three-slot array; with no includes and no id table, slots 0 to 2
        // are the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewReconsentHeadingTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass covers every view, including the fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR: a pending 0x1 may be dropped because the
                // 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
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
        // Only the themeModel id is accepted; any other id returns false and stores nothing.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // The OR keeps a pending full invalidation from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never reports
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock the setters use, so a flag set during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDescription = null;

        // Matches a theme change or a full invalidation. Example: after only setThemeModel, the
        // flags are 0x1, so the title font is reapplied while both 0x2 blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme, fontTitle stays null and is passed to setFontBase unchanged.
                if (themeModel != null) {
                    // read themeModel.fontTitle
                    fontTitle = themeModel.getFontTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                fontDescription = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, fontTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView1, "v5_gen_update_terms_and_policies_title_normal", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, fontDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, "v5_gen_update_terms_and_policies_des_normal", null);
        }
    }
}
