/*
 * Binds the "other property" list item, a root ConstraintLayout holding two TextViews, tvTopic and
 * tvDesc, styled from an AccessKeyThemeModel. setThemeModel stores the theme, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates only the view groups whose bits are set. Bit 0x4 comes only from
 * invalidateAll and drives the fixed text keys, while bit 0x2 or 0x4 drives fonts, colours and
 * text sizes. No binding here reads the item variable.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public class ViewAccessKeyPageItemOtherPropertyAlBindingImpl extends ViewAccessKeyPageItemOtherPropertyAlBinding  {

    /**
     * Both stay null, so mapBindings has no included layouts to expand and no extra id lookups; it
     * finds the bound views only through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public ViewAccessKeyPageItemOtherPropertyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views: index 0 is the root ConstraintLayout, 1 is
        // tvTopic and 2 is tvDesc, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
);
    }

    public ViewAccessKeyPageItemOtherPropertyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed to locate the views, so they are cleared once the
        // references are held.
        this.tvDesc.setTag(null);
        this.tvTopic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings pass apply both the text keys and the theme styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both the 0x6 and the 0x4 checks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the single 0x4 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false so the caller can tell
        // the id was not handled.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALOtherProperties) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALOtherProperties Item) {
        // Only stores the item, with no dirty bit and no rebind request, because executeBindings
        // never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setThemeModel(@Nullable AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Sets bit 0x2 so the next pass restyles both TextViews but does not reapply the text
            // keys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use, so a setter called
            // during this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        int colorItemDescResId = 0;
        int colorItemTopicResId = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase tvDescFontItem = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTopicFontItem = null;
        float tvDescFontItem_textSize = 0;
        int tvDescFontItem_Font = 0;
        int tvTopicFontItem_Font = 0;
        float tvTopicFontItem_textSize = 0;
        // Mask 0x6 means theme bit or full invalidation: after setThemeModel alone the flags are
        // 0x2, and 0x2 & 0x6 = 0x2 lets this block run.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null theme leaves all ids, sizes and fonts at zero, and those zeros are still
                // passed to the layout helpers below.
                if (themeModel != null) {
                    // read themeModel.colorItemDesc
                    colorItemDescResId = themeModel.getColorItemDesc();
                    // read themeModel.colorItemTopic
                    colorItemTopicResId = themeModel.getColorItemTopic();
                    // read themeModel.fontItemDesc
                    tvDescFontItem = themeModel.getFontItemDesc();
                    // read themeModel.fontItemTopic
                    tvTopicFontItem = themeModel.getFontItemTopic();
                }


                if (tvDescFontItem != null) {
                    // read themeModel.fontItemDesc.textSize
                    tvDescFontItem_textSize = tvDescFontItem.getTextSize();
                    // read themeModel.fontItemDesc.font
                    tvDescFontItem_Font = tvDescFontItem.getFont();
                }


                if (tvTopicFontItem != null) {
                    // read themeModel.fontItemTopic.font
                    tvTopicFontItem_Font = tvTopicFontItem.getFont();
                    // read themeModel.fontItemTopic.textSize
                    tvTopicFontItem_textSize = tvTopicFontItem.getTextSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, tvDescFontItem_Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorItemDescResId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, tvDescFontItem_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, tvTopicFontItem_Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorItemTopicResId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, tvTopicFontItem_textSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, since the text keys never change; a theme-only pass
            // with flags 0x2 gives 0x2 & 0x4 = 0 and skips both calls.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_key_list_other_property_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_gen_key_list_other_property_title", null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
