/*
 * Applies an OneAppReconsentPicsFormTheme to a heading made of a root LinearLayout and one title
 * TextView. setThemeModel raises bit 0x1 and requests a rebind. executeBindings then consumes the
 * bits under the lock and sets the title font from the theme on 0x1 or 0x2. It sets the title's
 * fixed text key only on the 0x2 full invalidation.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;

public class ViewReconsentHeadingMarketingBindingImpl extends ViewReconsentHeadingMarketingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    public ViewReconsentHeadingMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewReconsentHeadingMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both view fields are declared in this subclass, because the base type declares none.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the full bit so the first pass sets both the font and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the theme variable is accepted; other ids return false.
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
            // Bit 0x1 refreshes the font but not the constant title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the same lock the setters use, so no bit set by a
        // setter is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme, fontTitle stays null and null is passed to setFontBase.
                if (themeModel != null) {
                    // read themeModel.fontTitle
                    fontTitle = themeModel.getFontTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, fontTitle);
        }
        // The text is a constant, so it is set only on a full invalidation. For example,
        // setThemeModel alone gives 0x1, and since 0x1 & 0x2 is 0, the text is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_update_marketing_title_normal", null);
        }
    }
    // dirty flag: 0x1 themeModel, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
