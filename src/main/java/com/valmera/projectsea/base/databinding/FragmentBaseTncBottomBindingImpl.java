/*
 * Binds the TnC bottom layout's views to a TnCBottomTheme and a TnCBottomBundle. Setting either
 * one stores it, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits under the instance lock and reads only the models whose bits are
 * set. It applies the theme to the close icon and the title styling, and the bundle's title to
 * tvTitle. Bit 0x4 comes only from invalidateAll, which the constructor calls, so both groups run
 * on the first pass.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;

public class FragmentBaseTncBottomBindingImpl extends FragmentBaseTncBottomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIndicator and wvDesc are reached by id into slots 3 and 4; slots 0 to 2 come from
        // views tagged for binding.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.wvDesc, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaseTncBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, the highest index read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBaseTncBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Only the tagged views have their tags cleared; ivIndicator and wvDesc are id-only and no
        // variable below writes to them.
        this.ivImageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; both masks 0x5 and 0x6 include 0x4, so the next pass
                // refreshes every output.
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
        // Unknown ids return false; an object of the wrong type for theme or bundle throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.base.ui.TnCBottomTheme) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.base.ui.TnCBottomBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.base.ui.TnCBottomTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x5, so a theme change leaves the title text
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.base.ui.TnCBottomBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x6, so a bundle change touches only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that setters running meanwhile leave their bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.TnCBottomTheme theme = mTheme;
        // Defaults used when the theme is null: colour 0 and a null font, icon and placeholder are
        // still passed on to the views.
        int themeTextColorTitle = 0;
        java.lang.String bundleTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themePlaceHolder = null;
        com.valmera.projectsea.base.ui.TnCBottomBundle bundle = mBundle;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeCloseIcon = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (theme != null) {
                    // read theme.textColorTitle
                    themeTextColorTitle = theme.getTextColorTitle();
                    // read theme.closeIcon
                    themeCloseIcon = theme.getCloseIcon();
                    // read theme.fontTitle
                    themeFontTitle = theme.getFontTitle();
                    // read theme.placeHolder
                    themePlaceHolder = theme.getPlaceHolder();
                }
        }
        // Example: after setBundle alone, dirtyFlags is 0x2, so the 0x5 blocks are skipped and
        // only this read and the setText below run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bundle, bundleTitle stays null and null is still written to tvTitle.
                if (bundle != null) {
                    // read bundle.title
                    bundleTitle = bundle.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the close icon and the placeholder are passed; every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImageClose, themeCloseIcon, null, null, null, themePlaceHolder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeTextColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, themeFontTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bundleTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): bundle
        flag 2 (0x4L): null
    flag mapping end*/
}
