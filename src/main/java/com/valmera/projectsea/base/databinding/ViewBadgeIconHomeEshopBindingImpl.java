/*
 * Binds the theme model of the eshop home badge to its text and icon views. A long bit set guarded
 * by this object's lock records pending work: bit 0x4 comes from invalidateAll and bit 0x2 from
 * setThemeModel. Both schedule a rebind, and executeBindings snapshots and clears the bits. When
 * bit 0x2 or 0x4 is set, it reads font, text size, text colour, icon and placeholder from the
 * theme model and passes them to LayoutUtilKt helpers. The constructor maps three views and calls
 * invalidateAll, so the first pass applies the theme.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;

public class ViewBadgeIconHomeEshopBindingImpl extends ViewBadgeIconHomeEshopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The frame view at slot 1 has no bound expressions; it is held so its binding tag can be
     * cleared.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ViewBadgeIconHomeEshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three binding slots are mapped from the roots, and there are no included layouts or
        // id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ViewBadgeIconHomeEshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // These casts rely on the layout's slot numbering, with the icon at slot 0 and the badge
        // at slot 2.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            );
        // Removes the binding tags that mapBindings used to find these three views.
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Resets the initial all-ones flag value to 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet been applied.
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown BR id returns false, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel Model) {
        this.mModel = Model;
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x4, so 0x4 | 0x2 yields 0x6, which still
            // passes the 0x6 check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock so that a bit set concurrently by a setter goes
        // into either this pass or the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a theme or font, these keep 0, 0f and null, and the helpers below still receive
        // them.
        int themeModelColorDotText = 0;
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel themeModel = mThemeModel;
        int themeModelFontDotTextFont = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelPlaceholder = null;
        float themeModelFontDotTextTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDotText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorDotText
                    themeModelColorDotText = themeModel.getColorDotText();
                    // read themeModel.iconImage
                    themeModelIconImage = themeModel.getIconImage();
                    // read themeModel.placeholder
                    themeModelPlaceholder = themeModel.getPlaceholder();
                    // read themeModel.fontDotText
                    themeModelFontDotText = themeModel.getFontDotText();
                }


                // Checked apart from the theme because fontDotText can be null inside a non-null
                // theme, leaving font 0 and size 0f.
                if (themeModelFontDotText != null) {
                    // read themeModel.fontDotText.font
                    themeModelFontDotTextFont = themeModelFontDotText.getFont();
                    // read themeModel.fontDotText.textSize
                    themeModelFontDotTextTextSize = themeModelFontDotText.getTextSize();
                }
        }
        // The font, colour, size and image are applied together whenever bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.badge, themeModelFontDotTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.badge, themeModelColorDotText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.badge, themeModelFontDotTextTextSize);
            // Only the second and sixth arguments, the icon and placeholder, carry values; the
            // rest are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.icon, themeModelIconImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x2L = themeModel changed, 0x4L = everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
