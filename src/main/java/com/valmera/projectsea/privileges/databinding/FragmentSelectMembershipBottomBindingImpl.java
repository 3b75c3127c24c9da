/*
 * Pushes a SelectMemberShipBottomTheme into the title TextView using two dirty bits: setTheme sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits under the object
 * lock, then applies colour, font and a fixed text key. Setters only mark work and request a
 * rebind; the views change later, when the library runs executeBindings.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme;

public class FragmentSelectMembershipBottomBindingImpl extends FragmentSelectMembershipBottomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 2);
        sViewsWithIds.put(R.id.rvPrivilegeTitle, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectMembershipBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSelectMembershipBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the leftover binding tags and then tagging the root with this binding lets a
        // later bind call on the same view find this instance.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags becomes 0x2
        // and the first pass applies both the theme values and the title text.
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
        if (BR.theme == variableId) {
            setTheme((SelectMemberShipBottomTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable SelectMemberShipBottomTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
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
        // Copying and clearing the flags under the lock means a setter called while views update
        // sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTitleColorBackground = 0;
        com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme theme = mTheme;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTitleFont = null;

        // Mask 0x3 covers both bits, so a full invalidate also reapplies the theme; with a null
        // theme the colour 0 and a null font are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {


            if (theme != null) {
                // read theme.colorTitle
                tvTitleColorBackground = theme.getColorTitle();
                // read theme.fontTitle
                tvTitleFont = theme.getFontTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, tvTitleColorBackground);
            LayoutUtilKt.setFontBase(this.tvTitle, tvTitleFont);
        }
        // Only bit 0x2 reaches here, so the text key is applied on the first pass or after
        // invalidateAll. Example: flags 0x1 from setTheme alone update colour and font only.
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_member_privileges_selectMembership_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
