/*
 * Binds one restaurant section of the home feed: a ConstraintLayout root holding a section title,
 * a see-more label and a RecyclerView. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the lock and
 * pushes only the affected values to the views. The item controls the root's visibility and the
 * title text. The theme model controls fonts, colors and text sizes of both labels. The
 * full-rebind bit also writes the see-more text.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewHomeFeedRestaurantBindingImpl extends ViewHomeFeedRestaurantBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvRestaurant gets slot 3 of the bindings array, which the second constructor reads by
        // index as the RecyclerView.
        sViewsWithIds.put(R.id.rvRestaurant, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeFeedRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds an array of 4 entries, matching slots 0 to 3 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The casts must stay in the same order as the parameters of
        // the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSeeMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full bind, because both masks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and themeModel. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.feed.HomeFeedItem.Restaurant) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.HomeFeedItem.Restaurant Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item part, and the OR keeps any pending themeModel bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel ThemeModel) {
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
            // Copying and clearing in one locked block means bits set by a concurrent setter after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.feed.HomeFeedItem.Restaurant item = mItem;
        com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel themeModel = mThemeModel;
        int colorTitle = 0;
        int colorSeeMore = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        java.util.List<com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData> dataList = null;
        java.lang.String itemTitle = null;
        int int_DataList_IsEmpty_Boolean_DataList_IsEmpty_8_dataList_IsEmpty_16 = 0;
        int fontFontSeeMore = 0;
        float dataNullToFloat0FontFontSeeMoreGetTextSize = 0;
        boolean dataListIsEmpty = false;
        int fontFontTitle = 0;
        float dataNullToFloat0FontFontTitleGetTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontSeeMore = null;

        // 0x5 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null item, title and dataList stay null and dataListIsEmpty stays false.
                // The section then shows (visibility 0) with a null title. Only a non-null, empty
                // list hides it (8).
                if (item != null) {
                    // read item.sectionTitle
                    itemTitle = item.getSectionTitle();
                    // read item.dataList
                    dataList = item.getDataList();
                }


                if (dataList != null) {
                    // read item.dataList.isEmpty()
                    dataListIsEmpty = dataList.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataListIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.dataList.isEmpty() ? View.GONE : View.VISIBLE
                int_DataList_IsEmpty_Boolean_DataList_IsEmpty_8_dataList_IsEmpty_16 = (dataListIsEmpty) ? (8) : (0);
        }
        // 0x6 means the theme model changed or a full rebind is pending. With a null theme model,
        // every color, font id and size stays 0, and those zeros are still passed to the setters
        // below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorRestaurantSectionTitle
                    colorTitle = themeModel.getColorRestaurantSectionTitle();
                    // read themeModel.colorRestaurantItemSeeMore
                    colorSeeMore = themeModel.getColorRestaurantItemSeeMore();
                    // read themeModel.fontRestaurantSectionTitle
                    fontTitle = themeModel.getFontRestaurantSectionTitle();
                    // read themeModel.fontRestaurantItemSeeMore
                    fontSeeMore = themeModel.getFontRestaurantItemSeeMore();
                }


                if (fontTitle != null) {
                    // read themeModel.fontRestaurantSectionTitle.textSize
                    dataNullToFloat0FontFontTitleGetTextSize = fontTitle.getTextSize();
                    // read themeModel.fontRestaurantSectionTitle.font
                    fontFontTitle = fontTitle.getFont();
                }
                if (fontSeeMore != null) {
                    // read themeModel.fontRestaurantItemSeeMore.font
                    fontFontSeeMore = fontSeeMore.getFont();
                    // read themeModel.fontRestaurantItemSeeMore.textSize
                    dataNullToFloat0FontFontSeeMoreGetTextSize = fontSeeMore.getTextSize();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility goes on the root, so hiding removes the whole section, title and list
            // together.
            this.mboundView0.setVisibility(int_DataList_IsEmpty_Boolean_DataList_IsEmpty_8_dataList_IsEmpty_16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSeeMore, fontFontSeeMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSeeMore, colorSeeMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSeeMore, dataNullToFloat0FontFontSeeMoreGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, fontFontTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, dataNullToFloat0FontFontTitleGetTextSize);
        }
        // Only setters set 0x1 or 0x2, never 0x4, so this runs only after construction or
        // invalidateAll. The literal key is passed unchanged with a null third argument.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSeeMore, "v4_k11_home_feed_content_common_lbl_see_more", null);
        }
    }
    // dirty flags: 0x1 item, 0x2 themeModel, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
