/*
 * Gives the dialog binding its setters and view updates for three plain, non-observable variables:
 * the title, the title content description and the theme. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock and updates only the views tied to those bits, with 0x8 marking a full pass.
 * Because nothing is observed, onFieldChange has no slots to handle.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentDialogOneLoginAccountDeletionCommonBindingImpl extends FragmentDialogOneLoginAccountDeletionCommonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topBarLayout and optionList carry no binding expressions, so they are found by id and
        // placed in slots 3 and 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.topBarLayout, 3);
        sViewsWithIds.put(R.id.optionList, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogOneLoginAccountDeletionCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneLoginAccountDeletionCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the variables is observable and no LiveData or
        // observable registrations are ever made.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the views that mapBindings found through them. Slots 3 and 4 were
        // found by id and have no such tag.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0xa, 0x8, 0xc, 0x9), so
                // setting it alone refreshes all views on the next pass.
                mDirtyFlags = 0x8L;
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
        // An unknown BR id returns false with no change. A wrong value type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.titleContentDescription == variableId) {
            setTitleContentDescription((java.lang.String) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogTheme) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleContentDescription(@Nullable java.lang.String TitleContentDescription) {
        this.mTitleContentDescription = TitleContentDescription;
        synchronized(this) {
            // Bit 0x1 affects only tvTitle's content description, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleContentDescription);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 redoes the root background and the title's colour and font, through mask
            // 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 resets only the title text, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no slot to handle, so every call returns false
        // and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleContentDescription = mTitleContentDescription;
        java.lang.String title = mTitle;
        int themeTitleColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeTitleFont = null;
        int themeBackgroundColor = 0;
        com.valmera.projectsea.one_login.common.account_deletion_common_dialog.model.OneLoginAccountDeletionCommonDialogTheme theme = mTheme;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null theme leaves the background colour and title colour at 0 and the font null,
            // and those values are still applied below.
            if (theme != null) {
                themeTitleFont = theme.getTitleFont();
                themeBackgroundColor = theme.getBackgroundColor();
                themeTitleColor = theme.getTitleColor();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The close icon comes from a constant image name, so it is loaded only on a full
            // pass. Every other argument to loadImage is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same 0xa mask as the read above, so these calls always get values from this
            // pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeBackgroundColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeTitleColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, themeTitleFont);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. A null
            // title is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs on a content-description change or a full pass, and passes a null value on as
            // is.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, titleContentDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContentDescription
        flag 1 (0x2L): theme
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
