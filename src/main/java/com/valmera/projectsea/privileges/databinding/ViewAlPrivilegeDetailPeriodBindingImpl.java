/*
 * Applies a theme and a time string to a period title view and a content view. setTheme sets bit
 * 0x1 and setTime sets bit 0x2, and each requests a rebind. executeBindings takes the bits and
 * updates only the views they cover. Bit 0x4 stands for a full bind, which also sets the title
 * text from a fixed key. No observable fields are registered, so changes reach the views only
 * through the setters.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;

public class ViewAlPrivilegeDetailPeriodBindingImpl extends ViewAlPrivilegeDetailPeriodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeDetailPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeDetailPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPeriodContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. It alone triggers the title text in executeBindings,
                // so that text is set once per full bind, not on each theme or time change.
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
        // Returns false for ids other than theme and time, so the caller can tell the value was
        // not applied.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 selects the styling blocks (mask 0x5) and leaves the content text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/merge values
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPeriodContent = null;
        com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme theme = mTheme;
        java.lang.String time = mTime;
        float textSizeThemeFontPeriodContent = 0f;
        int fontFamilyThemeFontPeriodContent = 0;
        int themeTextColorPeriodTitleColorRes = 0;
        float textSizeThemeFontPeriodTitle = 0f;
        int fontFamilyThemeFontPeriodTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontPeriodTitle = null;
        int themeTextColorPeriodContentColorRes = 0;

        // 0x5 is theme or a full bind. A null theme, or a null font inside it, leaves the defaults
        // 0 and 0f, and these are still applied to both views below, replacing any earlier
        // styling.
        if ((dirtyFlags & 0x5L) != 0) {



                if (theme != null) {
                    // read theme.textColorPeriodContent
                    themeTextColorPeriodContentColorRes = theme.getTextColorPeriodContent();
                    // read theme.textColorPeriodTitle
                    themeTextColorPeriodTitleColorRes = theme.getTextColorPeriodTitle();
                    // read theme.fontPeriodContent
                    themeFontPeriodContent = theme.getFontPeriodContent();
                    // read theme.fontPeriodTitle
                    themeFontPeriodTitle = theme.getFontPeriodTitle();
                }


                if (themeFontPeriodContent != null) {
                    // read theme.fontPeriodContent.font
                    fontFamilyThemeFontPeriodContent = themeFontPeriodContent.getFont();
                    // read theme.fontPeriodContent.textSize
                    textSizeThemeFontPeriodContent = themeFontPeriodContent.getTextSize();
                }


                if (themeFontPeriodTitle != null) {
                    // read theme.fontPeriodTitle.font
                    fontFamilyThemeFontPeriodTitle = themeFontPeriodTitle.getFont();
                    // read theme.fontPeriodTitle.textSize
                    textSizeThemeFontPeriodTitle = themeFontPeriodTitle.getTextSize();
                }
        }
        // Same mask as the read block, so the values just read are always applied together to both
        // views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPeriod, fontFamilyThemeFontPeriodTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPeriod, themeTextColorPeriodTitleColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPeriod, textSizeThemeFontPeriodTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPeriodContent, fontFamilyThemeFontPeriodContent);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPeriodContent, themeTextColorPeriodContentColorRes);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPeriodContent, textSizeThemeFontPeriodContent);
        }
        // Runs only on a full bind; the title comes from the fixed key through setAppPatchText,
        // not from a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPeriod, "v4_al_home_privileges_details_redemptionPeriodTitle", null);
        }
        // Example: setTime alone leaves the flags at 0x2. 0x2 & 0x5 and 0x2 & 0x4 are 0, while 0x2
        // & 0x6 is not, so only the content text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodContent, time);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): time
        flag 2 (0x4L): null
    flag mapping end*/
}
