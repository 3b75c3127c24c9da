/*
 * Binds a fixed-title chat row. Its two text views take their text from a FixTitle item, and their
 * font, colour and size from a theme model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * reapplies only the views whose inputs changed. Bit 0x1 stands for the item, 0x2 for the theme,
 * and 0x4, set by invalidateAll, forces both groups to run.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackChatFixTitleAlBindingImpl extends ViewFeedbackChatFixTitleAlBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only lookup and finds the
     * three views from their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFeedbackChatFixTitleAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three tagged views into an array. Index 0 is the root
        // ConstraintLayout, and indexes 1 and 2 are the text views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public ViewFeedbackChatFixTitleAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping read. setRootTag then ties this binding to the root
        // so it can be looked up again from the view.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass. Before this call, the field initializer had left every bit of
        // mDirtyFlags set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.FixTitle) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.FixTitle Item) {
        // The field is written before the flag is set, and executeBindings reads mItem only after
        // taking the flags, so a pass that sees bit 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so a new item passes the 0x5 text check but not the 0x6 styling
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 check, so a theme change restyles both views without
            // resetting their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered and there is nothing to
        // rebind for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valmera.projectsea.feedback.al.chat.ALFeedbackChatItem.FixTitle item = mItem;
        java.lang.String itemSubTitle = null;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
        int themeModelColorChatFixSubTitle = 0;
        int chatItemFixTitleFontFont = 0;
        float chatItemFixTitleFontTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatFixTitle = null;
        int themeModelFontChatFixSubTitleFont = 0;
        float chatItemFixTitleFontTextSize1 = 0f;
        int themeModelColorChatFixTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontChatFixSubTitle = null;

        // Runs the item group for bit 0x1 or 0x4. A null item leaves both strings null, and null
        // is then passed on as the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        // Runs the theme group for bit 0x2 or 0x4. With a null theme or a null font object,
        // colours and fonts stay 0 and sizes stay 0f, and those values are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorChatFixTitle
                    themeModelColorChatFixTitle = themeModel.getColorChatFixTitle();
                    // read themeModel.colorChatFixSubTitle
                    themeModelColorChatFixSubTitle = themeModel.getColorChatFixSubTitle();
                    // read themeModel.fontChatFixSubTitle
                    themeModelFontChatFixSubTitle = themeModel.getFontChatFixSubTitle();
                    // read themeModel.fontChatFixTitle
                    themeModelFontChatFixTitle = themeModel.getFontChatFixTitle();
                }


                // chatItemFixTitleFontTextSize1 receives the size from fontChatFixSubTitle and is
                // applied to tvSubTitle.
                if (themeModelFontChatFixSubTitle != null) {
                    // read themeModel.fontChatFixSubTitle.font
                    themeModelFontChatFixSubTitleFont = themeModelFontChatFixSubTitle.getFont();
                    // read themeModel.fontChatFixSubTitle.textSize
                    chatItemFixTitleFontTextSize1 = themeModelFontChatFixSubTitle.getTextSize();
                }
                if (themeModelFontChatFixTitle != null) {
                    // read themeModel.fontChatFixTitle.textSize
                    chatItemFixTitleFontTextSize = themeModelFontChatFixTitle.getTextSize();
                    // read themeModel.fontChatFixTitle.font
                    chatItemFixTitleFontFont = themeModelFontChatFixTitle.getFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setItem alone the flags are 0x1, and 0x1 & 0x6 is 0, so this styling
            // block is skipped and only the text block below runs.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSubTitle, themeModelFontChatFixSubTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSubTitle, themeModelColorChatFixSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSubTitle, chatItemFixTitleFontTextSize1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, chatItemFixTitleFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorChatFixTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, chatItemFixTitleFontTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when bit 0x1 or 0x4 is set. The third argument to setAppPatchText is null for
            // both views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, itemSubTitle, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
