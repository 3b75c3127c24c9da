/*
 * Binds a contact-info header made of a root ConstraintLayout, a title TextView styled from an
 * ALPrivilegeDetailTheme, and a RecyclerView that is only found by id and not bound here. setTheme
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the theme, and pushes font, color and size to the title
 * through LayoutUtilKt. The title text is set only on a full invalidation, from a fixed key. The
 * views change only when executeBindings runs, not when a value is set.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme;

public class ViewAlPrivilegeContactInfoBindingImpl extends ViewAlPrivilegeContactInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 2 of the three-slot array built below.
        sViewsWithIds.put(R.id.rcvContactInfo, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlPrivilegeContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 is the title found through its layout
        // tag, and 2 is the list taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlPrivilegeContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that were used to locate the bound views during mapping are cleared, so they do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.tvContactTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes both the theme styling and the
        // title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it also matches the 0x3 checks in executeBindings, so a
                // full invalidation reapplies the theme styling as well as the title text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from setTheme or from invalidateAll, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the theme variable is accepted, and any other id returns false. A non-theme object
        // passed under this id fails the cast with ClassCastException.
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
            // Bit 0x1 alone re-runs the styling block but not the 0x2 title-text block, so
            // changing the theme does not reset the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        ALPrivilegeDetailTheme theme = mTheme;

        int tvContactTitleFontFont = 0;
        float tvContactTitleFontTextSize = 0f;
        int tvContactTitleColorTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                FontBase fontContactTitle = null;
                // With a null theme, the font, color and size stay 0, 0 and 0f, and those zeros
                // are still passed to the helpers.
                if (theme != null) {
                    // read theme.fontContactTitle
                    fontContactTitle = theme.getFontContactTitle();
                    // read theme.textColorContactTitle
                    tvContactTitleColorTextColor = theme.getTextColorContactTitle();
                }
                // A theme without a title font leaves size and font at 0f and 0, while its color
                // is still taken.
                if (fontContactTitle != null) {
                    // read theme.fontContactTitle.textSize
                    tvContactTitleFontTextSize = fontContactTitle.getTextSize();
                    // read theme.fontContactTitle.font
                    tvContactTitleFontFont = fontContactTitle.getFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setTheme only, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, these
            // three calls run; since 0x1 & 0x2 is zero, the text below is skipped.
            LayoutUtilKt.setFontFamily(this.tvContactTitle, tvContactTitleFontFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvContactTitle, tvContactTitleColorTextColor);
            LayoutUtilKt.setUpTextSize(this.tvContactTitle, tvContactTitleFontTextSize);
        }
        // Only invalidateAll sets 0x2, so this text is written on the first pass and after later
        // full invalidations.
        if ((dirtyFlags & 0x2L) != 0) {
            // the title text is resolved from its patch key
            LayoutUtilKt.setAppPatchText(this.tvContactTitle, "v4_al_home_privileges_details_contactInfoTitle", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
