/*
 * Fills the chat divider row from two variables: the Divider item supplies the message text, and
 * the feedback theme supplies the font, text color and text size. Each setter marks one bit in
 * mDirtyFlags (0x1 item, 0x2 theme, 0x4 everything) and requests a rebind. executeBindings clears
 * the bits and reapplies only the groups whose bits are set. No LiveData or observable fields are
 * tracked, so the row changes only through a setter call.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackChatDividerAlBindingImpl extends ViewFeedbackChatDividerAlBinding {

    /**
     * There are neither includes nor id-only views, so both lookup tables are null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFeedbackChatDividerAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and tvMessage at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewFeedbackChatDividerAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets the all-bit 0x4 so the first pass writes both the text and the style.
        invalidateAll();
    }

    /**
     * 0x4 is part of both masks 0x5 and 0x6, so this single bit forces every write.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item and BR.themeModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.Divider) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.feedback.al.ALFeedbackThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.Divider Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * No observed fields exist, so every change notification is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter called during the pass schedules its
     * own rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelGetFontChatDividerTitleFontSize = null;
        float themeModelGetFontChatDividerTitleFontSizeTextSize = 0f;
        com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.Divider item = mItem;
        int themeModelGetFontChatDividerTitleFontSizeFont = 0;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
        java.lang.String itemMessage = null;
        int themeModelGetColorChatDividerTitle = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theme leaves font, color and size at 0, and those zeros are still passed
                // to the three helpers below.
                if (themeModel != null) {
                    // read themeModel.fontChatDividerTitle
                    themeModelGetFontChatDividerTitleFontSize = themeModel.getFontChatDividerTitle();
                    // read themeModel.getColorChatDividerTitle()
                    themeModelGetColorChatDividerTitle = themeModel.getColorChatDividerTitle();
                }

                if (themeModelGetFontChatDividerTitleFontSize != null) {
                    // read themeModel.fontChatDividerTitle.textSize
                    themeModelGetFontChatDividerTitleFontSizeTextSize = themeModelGetFontChatDividerTitleFontSize.getTextSize();
                    // read themeModel.fontChatDividerTitle.font
                    themeModelGetFontChatDividerTitleFontSizeFont = themeModelGetFontChatDividerTitleFontSize.getFont();
                }
        }
        // Style is written before text, and both are written in the same pass when the all-bit is
        // set; with flags 0x2 alone, the message is restyled but its text stays.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMessage, themeModelGetFontChatDividerTitleFontSizeFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMessage, themeModelGetColorChatDividerTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMessage, themeModelGetFontChatDividerTitleFontSizeTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item gives a null message, which is passed on unchanged with a null third
            // argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMessage, itemMessage, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
