/*
 * Binds the primary-property item. tvTopic and tvSwitch share the theme's topic font, colour and
 * size, lySwitch is shown or hidden from item.isShowSwitchButton, and ivSwitch, tvSwitch and
 * tvTopic get a fixed image name and fixed text keys. Each setter sets its own dirty bit (0x1 for
 * item, 0x2 for themeModel) and requests a rebind. executeBindings clears the bits under lock and
 * runs each view group only when its mask matches; the 0x4 bit from invalidateAll matches every
 * group.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public class ViewAccessKeyPageItemPrimaryPropertyAlBindingImpl extends ViewAccessKeyPageItemPrimaryPropertyAlBinding  {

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

    public long mDirtyFlags = -1L;

    public ViewAccessKeyPageItemPrimaryPropertyAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root, 1 is tvTopic, 2 is lySwitch, 3 is ivSwitch
        // and 4 is tvSwitch, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
);
    }

    public ViewAccessKeyPageItemPrimaryPropertyAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSwitch.setTag(null);
        this.lySwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTopic.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the image, the texts, the visibility and the theme styling
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x4 matches the 0x4, 0x5 and 0x6 masks, so a full invalidation rewrites
                // every view.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALYourPrimaryProperty) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALYourPrimaryProperty Item) {
        // The item decides lySwitch visibility, so the setter sets bit 0x1 and schedules a rebind
        // instead of only storing the value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable AccessKeyThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter racing with this pass sets new bits, and
            // those bits start another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.ALYourPrimaryProperty item = mItem;
        com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel themeModel = mThemeModel;
        int ifItemIsShowSwitchButtonViewVisibleViewGoneC = 0;
        boolean ifItemIsShowSwitchButtonShowSwitchButtonItem = false;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTopicFontItem = null;
        int colorItemTopicResId = 0;
        int tvTopicFontItem_Font = 0;
        float tvTopicFontItem_textSize = 0;
        // Mask 0x5 means item bit or full invalidation; a theme-only change (0x2) leaves
        // visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the flag false, so lySwitch ends up View.GONE; for example,
                // setItem(null) gives flags 0x1, and 0x1 & 0x5 matches, so GONE is applied.
                if (item != null) {
                    // read item.showSwitchButton
                    ifItemIsShowSwitchButtonShowSwitchButtonItem = item.isShowSwitchButton();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ifItemIsShowSwitchButtonShowSwitchButtonItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.showSwitchButton ? View.VISIBLE : View.GONE
                ifItemIsShowSwitchButtonViewVisibleViewGoneC = ((ifItemIsShowSwitchButtonShowSwitchButtonItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means theme bit or full invalidation; a null theme leaves the colour id, font
        // and size at zero.
        if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorItemTopic
                    colorItemTopicResId = themeModel.getColorItemTopic();
                    // read themeModel.fontItemTopic
                    tvTopicFontItem = themeModel.getFontItemTopic();
                }


                if (tvTopicFontItem != null) {
                    // read themeModel.fontItemTopic.font
                    tvTopicFontItem_Font = tvTopicFontItem.getFont();
                    // read themeModel.fontItemTopic.textSize
                    tvTopicFontItem_textSize = tvTopicFontItem.getTextSize();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The image name and text keys are constant, so they are applied only on full
            // invalidation and item or theme updates skip them.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivSwitch, null, "K11oneapp_gen_refresh_white_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSwitch, "v4_gen_key_list_switch_primary_property_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, "v4_gen_key_list_primary_property_title", null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask that computed the visibility, so the value applied is
            // always the one just derived from the item.
            this.lySwitch.setVisibility(ifItemIsShowSwitchButtonViewVisibleViewGoneC);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvSwitch reuses the topic font, colour and size, so both labels change together
            // whenever the theme changes.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSwitch, tvTopicFontItem_Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSwitch, colorItemTopicResId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSwitch, tvTopicFontItem_textSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, tvTopicFontItem_Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorItemTopicResId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, tvTopicFontItem_textSize);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.showSwitchButton is false (View.GONE)
        flag 4 (0x10L): item.showSwitchButton is true (View.VISIBLE)
    flag mapping end*/
}
