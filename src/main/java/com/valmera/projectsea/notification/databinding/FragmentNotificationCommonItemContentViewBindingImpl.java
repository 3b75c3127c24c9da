/*
 * Binds one common notification item and its page chrome onto a layout made of an action bar and
 * five text views. The item's name, description and effective period fill the texts. A theme model
 * sets their font, color and size, and two action-bar models go to the action bar. Each flagged
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock and reapplies only the view groups
 * whose bits are set. invalidateAll, called at the end of construction, sets the one bit that
 * makes every group run, including the two fixed title texts.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class FragmentNotificationCommonItemContentViewBindingImpl extends FragmentNotificationCommonItemContentViewBinding  {

    /**
     * Both lookup tables are null: the layout includes no other binding layouts and no view is
     * located by its id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated view tree into a seven-slot array and hands it to the array constructor:
     * slot 0 is the root, slot 1 the action bar, and slots 2 to 6 the text views.
     */
    public FragmentNotificationCommonItemContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationCommonItemContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields to the parent. The casts follow the parent
        // constructor's parameter order (slots 1, 5, 6, 2, 3, 4), not slot order, so the two
        // orders must stay matched.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each mapped view carried for lookup, so no bound view keeps it after
        // construction.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPeriodDesc.setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20. Each mask in executeBindings (0x21, 0x28, 0x30, 0x22,
     * 0x20) includes that bit, so the next pass rebinds all groups and the fixed titles, and the
     * previous bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from a flagged setter or invalidateAll until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any id it does not
     * know. A value of the wrong type fails at the cast with ClassCastException, while null passes
     * the cast and is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.NotificationThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the item. executeBindings picks it up through mask 0x21 and refreshes the text
     * and visibility of the name, description and period views.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the action bar theme step (mask 0x22).
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no change is announced and no rebind is
     * requested.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
    }
    /**
     * Bit 0x8 reaches the styling step. For example, setTheme alone leaves bits 0x8: 0x8 & 0x28 is
     * nonzero so fonts and colors are reapplied, while 0x8 & 0x21 is zero so texts and visibility
     * stay as they were.
     */
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.NotificationThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the action bar model step (mask 0x30).
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Reports no rebind for any field change, since zero local observable fields were passed to
     * the parent and none are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reapplies only the groups whose bits are set: 0x21 item texts and visibility, 0x28 theme
     * styling, 0x30 action bar model, 0x22 action bar theme, and 0x20 alone the fixed titles. Each
     * field is read once into a local, so every group works from the same snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use. A setter that runs while
        // views are being updated sets fresh bits and requests another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String effectPeriodCString = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.notification.membercenter.NotificationThemeModel theme1 = mTheme;
        java.lang.String detailCString = null;
        java.lang.String nameCString = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDetailDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDetailTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDetailText = null;
        int colorDetailDesc = 0;
        int colorDetailTitle = 0;
        int colorDetailText = 0;
        int fontDetailDescFont = 0;
        float fontDetailDescTextSize = 0;
        int fontDetailTitleFont = 0;
        float fontDetailTitleTextSize = 0;
        int fontDetailTextFont = 0;
        float fontDetailTextTextSize = 0;
        com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem.CommonItem item = mItem;
        int textVisible = 0;
        int javaLangObjectNullableDescVisible = 0;

        if ((dirtyFlags & 0x21L) != 0) {



                // With a null item all three strings stay null, and the checks below treat null as
                // not empty.
                if (item != null) {
                    // read item.effectivePeriod
                    effectPeriodCString = item.getEffectivePeriod();
                    // read item.name
                    nameCString = item.getName();
                    // read item.desc
                    detailCString = item.getDesc();
                }


                // read (item.effectivePeriod) != null && (item.effectivePeriod).isEmpty()
                boolean itemEffectivePeriodJavaLangStringIsEmpty = false;
                if (effectPeriodCString != null) {
                    itemEffectivePeriodJavaLangStringIsEmpty = (effectPeriodCString).isEmpty();
                }
                // read item.desc != null && item.desc.empty
                boolean itemDescIsEmpty = false;
                // Worked case: an item with name "A", desc "" and period "X" leaves
                // itemDescIsEmpty true and the period flag false. The description pair becomes
                // GONE and the period pair VISIBLE, and tvDescDesc still receives "" as text.
                if (detailCString != null) {
                    itemDescIsEmpty = detailCString.isEmpty();
                }
            // These branches record each visibility choice as an extra bit (0x40 to 0x200) in the
            // local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemEffectivePeriodJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemDescIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // an empty effective period hides the period rows; a missing one keeps them
                textVisible = ((itemEffectivePeriodJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // an empty description hides the description rows; a missing one keeps them
                javaLangObjectNullableDescVisible = ((itemDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A null theme leaves the fonts null and the colors 0, and a null font leaves its font id
        // 0 and text size 0f. Those zeros are still passed to the styling helpers below.
        if ((dirtyFlags & 0x28L) != 0) {



                if (theme1 != null) {
                    // read theme.fontDetailDesc
                    fontDetailDesc = theme1.getFontDetailDesc();
                    // read theme.colorDetailText
                    colorDetailText = theme1.getColorDetailText();
                    // read theme.colorDetailTitle
                    colorDetailTitle = theme1.getColorDetailTitle();
                    // read theme.colorDetailDesc
                    colorDetailDesc = theme1.getColorDetailDesc();
                    // read theme.fontDetailTitle
                    fontDetailTitle = theme1.getFontDetailTitle();
                    // read theme.fontDetailText
                    fontDetailText = theme1.getFontDetailText();
                }


                if (fontDetailDesc != null) {
                    // read theme.fontDetailDesc.font
                    fontDetailDescFont = fontDetailDesc.getFont();
                    // read theme.fontDetailDesc.textSize
                    fontDetailDescTextSize = fontDetailDesc.getTextSize();
                }


                if (fontDetailTitle != null) {
                    // read theme.fontDetailTitle.font
                    fontDetailTitleFont = fontDetailTitle.getFont();
                    // read theme.fontDetailTitle.textSize
                    fontDetailTitleTextSize = fontDetailTitle.getTextSize();
                }


                if (fontDetailText != null) {
                    // read theme.fontDetailText.textSize
                    fontDetailTextTextSize = fontDetailText.getTextSize();
                    // read theme.fontDetailText.font
                    fontDetailTextFont = fontDetailText.getFont();
                }
        }

        // Runs on a new action bar model or on a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // Runs on a new action bar theme model or on a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // tvDesc and tvPeriod share the desc font and color, tvDescDesc and tvPeriodDesc share the
        // text font and color, and only tvName uses the title font and color. A change to one
        // theme entry therefore restyles both views of its pair.
        if ((dirtyFlags & 0x28L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, fontDetailDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorDetailDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, fontDetailDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDescDesc, fontDetailTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDescDesc, colorDetailText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDescDesc, fontDetailTextTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvName, fontDetailTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvName, colorDetailTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvName, fontDetailTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPeriod, fontDetailDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPeriod, colorDetailDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPeriod, fontDetailDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPeriodDesc, fontDetailTextFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPeriodDesc, colorDetailText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPeriodDesc, fontDetailTextTextSize);
        }
        // Each visibility value is applied to a pair of views, and the value texts are set even
        // while their views are GONE. tvDesc and tvPeriod get no item text here; their text comes
        // from the fixed keys below.
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvDesc.setVisibility(javaLangObjectNullableDescVisible);
            this.tvDescDesc.setVisibility(javaLangObjectNullableDescVisible);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescDesc, detailCString, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, nameCString, null);
            this.tvPeriod.setVisibility(textVisible);
            this.tvPeriodDesc.setVisibility(textVisible);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPeriodDesc, effectPeriodCString, null);
        }
        // Only a full invalidation reaches this step, since no setter sets 0x20. The two fixed
        // keys given to tvDesc and tvPeriod do not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_notification_nwc_noticeDetail_desc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPeriod, "v4_gen_notification_nwc_noticeDetail_effectivePeriod_title", null);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
