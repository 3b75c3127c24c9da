/*
 * Binds a notice topic row: the item supplies the two label texts, and the theme model supplies
 * font, text color and text size for both labels. Each setter stores its value, sets a dirty bit,
 * notifies listeners and requests a rebind; executeBindings later takes and clears the bits under
 * the object lock and rewrites only the parts those bits cover. Text and styling are tracked by
 * separate masks, so changing one input leaves the other untouched. Construction marks everything
 * dirty, so the first pass fills both labels.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;

public class ViewResidenceLatestNoticeItemTopicAlBindingImpl extends ViewResidenceLatestNoticeItemTopicAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewResidenceLatestNoticeItemTopicAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three slots: slot 0 becomes the ConstraintLayout
        // and slots 1 and 2 the two text views, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewResidenceLatestNoticeItemTopicAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers used to find these views, so they carry no binding
        // tag afterward; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.tvTopic.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit (0x4) set, which both masks below include, so the
        // first executeBindings writes both text and styling.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Topic) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Topic Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5 but not 0x6, so a new item reruns only the two
            // setAppPatchText calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6 only, so a new theme reapplies fonts, colors and sizes
            // but not the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeItem.Topic item = mItem;
        com.valmera.projectsea.home.al.residence.owner.ResidenceLatestNoticeThemeModel themeModel = mThemeModel;
        // These are the defaults used when an input is missing: 0f for sizes, null for fonts and
        // texts, and 0 for colors and font ids. The defaults are still passed to the adapters
        // below.
        float fontViewAllItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvViewAll = 0f;
        float fontTopicItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvTopic = 0f;
        FontBase fontViewAllItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvViewAll = null;
        FontBase fontTopicItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvTopic = null;
        java.lang.String itemTextHomeNoticeTvTopicAndroidStringTvTopic = null;
        java.lang.String itemTextHomeNoticeAllBtnTvViewAllAndroidStringTvViewAll = null;
        int colorViewAllTvViewAllViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorViewAllInt = 0;
        int colorTopicTvTopicViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorTopicInt = 0;
        int fontViewAllItemFontCommonTypefaceFont = 0;
        int fontTopicItemFontCommonTypefaceFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both texts stay null, and setAppPatchText receives null for
                // each label.
                if (item != null) {
                    // read item.textHomeNotice
                    itemTextHomeNoticeTvTopicAndroidStringTvTopic = item.getTextHomeNotice();
                    // read item.textHomeNoticeAllBtn
                    itemTextHomeNoticeAllBtnTvViewAllAndroidStringTvViewAll = item.getTextHomeNoticeAllBtn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.fontViewAll
                    fontViewAllItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvViewAll = themeModel.getFontViewAll();
                    // read themeModel.fontTopic
                    fontTopicItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvTopic = themeModel.getFontTopic();
                    // read ResidenceLatestNoticeThemeModel.getColorViewAll()
                    colorViewAllTvViewAllViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorViewAllInt = themeModel.getColorViewAll();
                    // read ResidenceLatestNoticeThemeModel.getColorTopic()
                    colorTopicTvTopicViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorTopicInt = themeModel.getColorTopic();
                }


                // A theme without a view-all font, or no theme at all, leaves that label's size at
                // 0f and its font id at 0; the topic label is handled the same way next.
                if (fontViewAllItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvViewAll != null) {
                    // read fontViewAll.textSize
                    fontViewAllItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvViewAll = fontViewAllItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvViewAll.getTextSize();
                    // read fontViewAll.font
                    fontViewAllItemFontCommonTypefaceFont = fontViewAllItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvViewAll.getFont();
                }
                if (fontTopicItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvTopic != null) {
                    // read fontTopic.font
                    fontTopicItemFontCommonTypefaceFont = fontTopicItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvTopic.getFont();
                    // read fontTopic.textSize
                    fontTopicItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvTopic = fontTopicItemFontViewBindingAdapterSetFontFamilyAndroidWidgetTextViewTvTopic.getTextSize();
                }
        }
        // Example: after setThemeModel alone the flags are 0x2. Since 0x2 & 0x6 is 2, these six
        // calls run, while 0x2 & 0x5 is 0, so the text block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTopic, fontTopicItemFontCommonTypefaceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTopic, colorTopicTvTopicViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorTopicInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTopic, fontTopicItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvTopic);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvViewAll, fontViewAllItemFontCommonTypefaceFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvViewAll, colorViewAllTvViewAllViewBindingAdapterSetTextColorByColorResViewIntResidenceLatestNoticeThemeModelGetColorViewAllInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvViewAll, fontViewAllItemTextSizeViewBindingAdapterSetUpTextSizeJavaLangFloatTvViewAll);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTopic, itemTextHomeNoticeTvTopicAndroidStringTvTopic, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvViewAll, itemTextHomeNoticeAllBtnTvViewAllAndroidStringTvViewAll, null);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; this
     * class reads and writes it only inside synchronized blocks.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
