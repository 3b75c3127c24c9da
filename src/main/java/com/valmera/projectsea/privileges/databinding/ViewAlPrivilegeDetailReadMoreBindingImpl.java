/*
 * Binds an ALPrivilegeDetailTheme onto a read-more layout. tvClose, tvExpend and tvTitleDes take
 * their font, colour and size from the theme, and three fixed string keys are passed to
 * setAppPatchText. Setters record bits in mDirtyFlags and request a rebind. executeBindings later
 * takes the flags under the lock and applies only the groups whose bits were set. Bit 0x1 marks a
 * theme change and bit 0x2 a full invalidation, which the constructor sets so that the first pass
 * applies everything.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;

public class ViewAlPrivilegeDetailReadMoreBindingImpl extends ViewAlPrivilegeDetailReadMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry no binding expression to their slots in the bindings array.
        // The two WebViews and vMore land in slots 4 to 6, after the root and the three text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvDesc, 4);
        sViewsWithIds.put(R.id.wvDescFullText, 5);
        sViewsWithIds.put(R.id.vMore, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeDetailReadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound TextViews at 1 to 3 and the id-mapped views
        // at 4 to 6. This order must match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeDetailReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.webkit.WebView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to place these views, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvExpend.setTag(null);
        this.tvTitleDes.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings applies both the theme
        // group and the fixed text keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already reaches every branch in
                // executeBindings, because 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial all-ones value, means executeBindings has not
        // yet consumed the changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.theme is accepted. Any other id returns false so the caller knows the variable
        // belongs elsewhere, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme) variable);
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
            // ORed so that a 0x2 bit already waiting is kept. With only 0x1 set, the next pass
            // reapplies styling but skips the text keys.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore raises a fresh bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme theme = mTheme;
        // These 0 and 0f defaults are what the views receive when the theme, or one of its fonts,
        // is null.
        float detailTextSize = 0f;
        int textColorReadMore = 0;
        float titleTextSize = 0f;
        int fontTitleReadMore = 0;
        int textColorTitleReadMore = 0;
        int fontDetailReadMore = 0;
        float expendTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase detailReadMoreFont = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleReadMoreFont = null;

        // 0x3 covers a theme change (0x1) and a full invalidation (0x2). For example, after
        // setTheme alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.fontDetailReadMore
                    detailReadMoreFont = theme.getFontDetailReadMore();
                    // read theme.textColorTitleReadMore
                    textColorTitleReadMore = theme.getTextColorTitleReadMore();
                    // read theme.textColorReadMore
                    textColorReadMore = theme.getTextColorReadMore();
                    // read theme.fontTitleReadMore
                    titleReadMoreFont = theme.getFontTitleReadMore();
                }

                // Each font object is checked separately. A theme with a title font but no detail
                // font still styles the title, while tvClose and tvExpend get 0 and 0f.
                if (detailReadMoreFont != null) {
                    // read theme.fontDetailReadMore.font
                    fontDetailReadMore = detailReadMoreFont.getFont();
                    // read theme.fontDetailReadMore.textSize
                    detailTextSize = detailReadMoreFont.getTextSize();
                }


                if (titleReadMoreFont != null) {
                    // read theme.fontTitleReadMore.font
                    fontTitleReadMore = titleReadMoreFont.getFont();
                    // read theme.fontTitleReadMore.textSize
                    titleTextSize = titleReadMoreFont.getTextSize();
                }
            // tvExpend reuses the detail size, so it always matches tvClose.
            expendTextSize = detailTextSize;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvClose, fontDetailReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvClose, textColorReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvClose, detailTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvExpend, fontDetailReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvExpend, textColorReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvExpend, expendTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitleDes, fontTitleReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleDes, textColorTitleReadMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitleDes, titleTextSize);
        }
        // The text keys are fixed, so they are applied only on a full invalidation. A theme change
        // alone (0x1 & 0x2 = 0) leaves them as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvClose, "v4_al_home_privileges_details_description_read_less", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExpend, "v4_al_home_privileges_details_description_read_more", (java.lang.Boolean) null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleDes, "v4_al_home_privileges_details_descriptionTitle", (java.lang.Boolean) null);
        }
    }
    /**
     * Starts with every bit set, which the constructor replaces with 0x2 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
