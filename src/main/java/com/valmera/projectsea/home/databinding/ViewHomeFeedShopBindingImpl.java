/*
 * Fills the shop-section views: the title text and the title and see-more styling, from a Shop
 * item and a shop theme model. The setters mark dirty bits and request a rebind. executeBindings
 * takes the bits and refreshes only the groups that match. The item updates the title text, and
 * the theme updates font, color and size on both TextViews. The see-more label is set from a fixed
 * key, and only on a full invalidation.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem;
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel;

public class ViewHomeFeedShopBindingImpl extends ViewHomeFeedShopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The shop list host and RecyclerView are found by id and put in slots 3 and 4. The tagged
        // views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutShopList, 3);
        sViewsWithIds.put(R.id.rvShopList, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeFeedShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 see-more, 3 scroll host, 4 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the superclass constructor: host (3), list (4),
        // see-more (2), then title (1).
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views have their tags cleared; the two views found by id are left as
        // they are.
        this.mboundView0.setTag(null);
        this.tvSeeMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask below, including the 0x4-only check that sets the
                // see-more label.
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
        // Unknown ids return false and change no state.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HomeFeedItem.Shop) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeFeedShopThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeFeedItem.Shop Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, setItem alone leaves 0x1. That matches 0x5 but not 0x6 or 0x4, so only
            // the title text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable HomeFeedShopThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a bit set by a setter during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFeedItem.Shop item = mItem;
        String itemSectionTitle = null;
        HomeFeedShopThemeModel themeModel = mThemeModel;
        int themeModelColorFeedShopSeeMore = 0;
        FontBase themeModelFontFeedShopSectionTitle = null;
        float themeModelFontFeedShopSeeMoreTextSize = 0f;
        int themeModelColorFeedShopSectionTitle = 0;
        FontBase themeModelFontFeedShopSeeMore = null;
        float themeModelFontFeedShopSectionTitleTextSize = 0f;
        int themeModelFontFeedShopSeeMoreFont = 0;
        int themeModelFontFeedShopSectionTitleFont = 0;

        // A null item leaves itemSectionTitle null, and that null is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.sectionTitle
                    itemSectionTitle = item.getSectionTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theme, both colors stay 0, both fonts stay null, and the sizes and
                // fonts below stay 0.
                if (themeModel != null) {
                    // read themeModel.colorFeedShopSeeMore
                    themeModelColorFeedShopSeeMore = themeModel.getColorFeedShopSeeMore();
                    // read themeModel.fontFeedShopSectionTitle
                    themeModelFontFeedShopSectionTitle = themeModel.getFontFeedShopSectionTitle();
                    // read themeModel.fontFeedShopSeeMore
                    themeModelFontFeedShopSeeMore = themeModel.getFontFeedShopSeeMore();
                    // read themeModel.colorFeedShopSectionTitle
                    themeModelColorFeedShopSectionTitle = themeModel.getColorFeedShopSectionTitle();
                }


                // Each font entry is checked separately, so a missing title font does not affect
                // the see-more styling.
                if (themeModelFontFeedShopSectionTitle != null) {
                    // read themeModel.fontFeedShopSectionTitle.textSize
                    themeModelFontFeedShopSectionTitleTextSize = themeModelFontFeedShopSectionTitle.getTextSize();
                    // read themeModel.fontFeedShopSectionTitle.font
                    themeModelFontFeedShopSectionTitleFont = themeModelFontFeedShopSectionTitle.getFont();
                }
                if (themeModelFontFeedShopSeeMore != null) {
                    // read themeModel.fontFeedShopSeeMore.textSize
                    themeModelFontFeedShopSeeMoreTextSize = themeModelFontFeedShopSeeMore.getTextSize();
                    // read themeModel.fontFeedShopSeeMore.font
                    themeModelFontFeedShopSeeMoreFont = themeModelFontFeedShopSeeMore.getFont();
                }
        }
        // Styling goes to see-more first and then the title, each in the order font, color, size.
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSeeMore, themeModelFontFeedShopSeeMoreFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSeeMore, themeModelColorFeedShopSeeMore);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSeeMore, themeModelFontFeedShopSeeMoreTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontFeedShopSectionTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorFeedShopSectionTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontFeedShopSectionTitleTextSize);
        }
        // Only a full invalidation matches this check, so setting the item or the theme never
        // resets the see-more label.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSeeMore, "v4_k11_home_feed_content_common_lbl_see_more", null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.tvTitle, itemSectionTitle);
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
