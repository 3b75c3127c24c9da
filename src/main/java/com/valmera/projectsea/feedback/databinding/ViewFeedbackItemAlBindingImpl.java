/*
 * Binds a feedback list row: a title, a date and a close label inside a ConstraintLayout are
 * filled from an ALFeedbackItem.Item and styled from an ALFeedbackThemeModel. setItem and
 * setThemeModel, or setVariable with a BR id, store a value, raise a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 covers the item, 0x2 the theme and 0x4 the fixed close-label text,
 * and the 0x4 bit also forces both the item and theme blocks to run. Either input may be null, in
 * which case empty or zero values are pushed to the views.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.feedback.BR;

public class ViewFeedbackItemAlBindingImpl extends ViewFeedbackItemAlBinding  {

    /**
     * No included layouts and no id-only views: every bound view comes from the bindings array, so
     * mapBindings gets null for both tables.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds the 4 bound views under root (the root at index 0 plus three TextViews) and passes
     * them to the array constructor.
     */
    public ViewFeedbackItemAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewFeedbackItemAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither input is observed for internal changes, which
        // matches onFieldChange never handling an id; indexes 1, 3 and 2 fill the three TextView
        // slots of the superclass in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are found so the bound views keep no leftover tag;
        // setRootTag then links root back to this binding.
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and schedules the first bind, so the close label text is set
        // even before any item or theme arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the fixed-text bit is set; because both masks
                // 0x5 and 0x6 include 0x4, the next executeBindings still reapplies the current
                // item and theme. Example: 0x4 & 0x5 = 0x4, so the item block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x4 left by construction, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than item and themeModel so the caller can tell this layout
        // lacks that variable; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.feedback.al.list.ALFeedbackItem.Item) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.feedback.al.list.ALFeedbackItem.Item Item) {
        // The field is written before the flag, and executeBindings reads mItem only after taking
        // its flag snapshot, so the pass triggered here sees the new value; requestRebind only
        // schedules that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.feedback.al.ALFeedbackThemeModel ThemeModel) {
        // Same order as setItem, using bit 0x2.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no observable change ever marks this binding dirty through this
        // path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // raises a fresh bit and a new rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.feedback.al.list.ALFeedbackItem.Item item = mItem;
        com.valmera.projectsea.feedback.al.ALFeedbackThemeModel themeModel = mThemeModel;
        // Defaults used when an input is null: no text, a GONE close label, and zero colour, font
        // and size values.
        boolean itemIsShowClose = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String itemDisplayUpdateTime = null;
        int themeModelColorListItemDesc = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemDesc = null;
        int themeModelFontListItemDescFont = 0;
        float themeModelFontListItemDescTextSize = 0;
        int themeModelColorListItemClose = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemClose = null;
        int themeModelFontListItemCloseFont = 0;
        float themeModelFontListItemCloseTextSize = 0;
        java.lang.String itemTitle = null;
        int themeModelColorListItemTitle = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontListItemTitle = null;
        int themeModelFontListItemTitleFont = 0;
        float themeModelFontListItemTitleTextSize = 0;

        // Runs for an item change (0x1) or a full invalidate (0x4). Example: dirtyFlags 0x2 gives
        // 0x2 & 0x5 = 0, so the item is not read again when only the theme changed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves title and date null and isShowClose false, which hides the
                // close label.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.displayUpdateTime
                    itemDisplayUpdateTime = item.getDisplayUpdateTime();
                    // read item.isShowClose
                    itemIsShowClose = item.isShowClose();
                }
            // Bits 0x10 and 0x8 record which visibility branch was taken, in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowClose) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.isShowClose ? VISIBLE : GONE
                viewVISIBLEViewGONE = ((itemIsShowClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a theme change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorListItemDesc
                    themeModelColorListItemDesc = themeModel.getColorListItemDesc();
                    // read themeModel.fontListItemDesc
                    themeModelFontListItemDesc = themeModel.getFontListItemDesc();
                    // read themeModel.colorListItemClose
                    themeModelColorListItemClose = themeModel.getColorListItemClose();
                    // read themeModel.fontListItemClose
                    themeModelFontListItemClose = themeModel.getFontListItemClose();
                    // read themeModel.colorListItemTitle
                    themeModelColorListItemTitle = themeModel.getColorListItemTitle();
                    // read themeModel.fontListItemTitle
                    themeModelFontListItemTitle = themeModel.getFontListItemTitle();
                }


                // Each font is read only when present; a missing font leaves that view's font id
                // and text size at 0.
                if (themeModelFontListItemDesc != null) {
                    // read themeModel.fontListItemDesc.font
                    themeModelFontListItemDescFont = themeModelFontListItemDesc.getFont();
                    // read themeModel.fontListItemDesc.textSize
                    themeModelFontListItemDescTextSize = themeModelFontListItemDesc.getTextSize();
                }

                if (themeModelFontListItemClose != null) {
                    // read themeModel.fontListItemClose.textSize
                    themeModelFontListItemCloseTextSize = themeModelFontListItemClose.getTextSize();
                    // read themeModel.fontListItemClose.font
                    themeModelFontListItemCloseFont = themeModelFontListItemClose.getFont();
                }

                if (themeModelFontListItemTitle != null) {
                    // read themeModel.fontListItemTitle.font
                    themeModelFontListItemTitleFont = themeModelFontListItemTitle.getFont();
                    // read themeModel.fontListItemTitle.textSize
                    themeModelFontListItemTitleTextSize = themeModelFontListItemTitle.getTextSize();
                }
        }
        // View updates come after all reads, so every view gets values from the same flag
        // snapshot.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvClose.setVisibility(viewVISIBLEViewGONE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDate, itemDisplayUpdateTime, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
        }
        // Each TextView takes its font, colour resource and size from its own theme entries: close
        // for tvClose, desc for tvDate and title for tvTitle.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvClose, themeModelFontListItemCloseFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvClose, themeModelColorListItemClose);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvClose, themeModelFontListItemCloseTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDate, themeModelFontListItemDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDate, themeModelColorListItemDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDate, themeModelFontListItemDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontListItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorListItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontListItemTitleTextSize);
        }
        // The close label text is a fixed key applied only on invalidate, so later item or theme
        // changes never rewrite it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvClose, "v4_al_resi_feedback_list_closed_chat_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isShowClose ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isShowClose ? View.VISIBLE : View.GONE
    flag mapping end*/
}
