/*
 * Binds a hot-shopping list item and a theme model onto one image and two text views, and redraws
 * only the parts whose inputs changed. setItem and setThemeModel store the value, set bit 0x1 or
 * 0x2 in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock. It reapplies the item's text and photo when bit 0x1 or 0x4 is set, and the
 * theme's fonts, colors and sizes when bit 0x2 or 0x4 is set. invalidateAll sets the 0x4 bit,
 * which both masks match, so a full refresh redraws everything.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel;
import com.valmera.projectsea.home.al.home.moma.model.MoMAListItem;

public class ViewHomeMomaShoppingItemBindingImpl extends ViewHomeMomaShoppingItemBinding {

    /**
     * Both static tables are null and are passed to mapBindings, so there are no included layouts
     * and no extra id-based view lookups.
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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvHomeMoMAShoppingItemCategory;

    public ViewHomeMomaShoppingItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings returns four views, read by the next constructor as: root layout at 0, image
        // at 1, title at 2 and category at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ViewHomeMomaShoppingItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The image (index 1) and title (index 2) are stored by the superclass. The local field
        // count of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.ivHomeMoMAShoppingItemImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHomeMoMAShoppingItemCategory = (TextView) bindings[3];
        this.tvHomeMoMAShoppingItemCategory.setTag(null);
        this.tvHomeMoMAShoppingItemTitle.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        // invalidateAll then makes the first executeBindings pass apply every value.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs on another thread
        // after this point sets its bit again, so its change is picked up on the next pass and not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.home.moma.model.MoMAListItem.HotShoppingItem item = mItem;
        java.lang.String momaThumbContents = null;
        java.lang.String momaHotShoppingItemCategory = null;
        java.lang.String momaHotShoppingItemTitle = null;
        java.lang.String momaThumbImage = null;
        com.valmera.projectsea.home.al.home.moma.model.HomeMoMaThemeModel themeModel = mThemeModel;
        AssetFile.Image placeholder = null;
        int colorShoppingItemCategory = 0;
        int fontShoppingItemCategory = 0;
        int colorShoppingItemTitle = 0;
        int fontShoppingItemTitle = 0;
        float momaHotShoppingItemCategoryTextSize = 0;
        float momaHotShoppingItemTitleTextSize = 0;

        // Mask 0x5 is the item bit 0x1 or the full-refresh bit 0x4. For example, after setItem
        // alone the flags are 0x1: 0x1 & 0x5 is nonzero, but 0x1 & 0x6 is zero, so the theme is
        // not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the four strings stay null, and those nulls are still pushed to the
            // views below.
            if (item != null) {
                momaThumbContents = item.getContentDescription();
                momaHotShoppingItemTitle = item.getTitle();
                momaHotShoppingItemCategory = item.getCategory();
                momaThumbImage = item.getPhotoPath();
            }
            // The placeholder is read whenever this group runs, even when the item is null.
            placeholder = Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null theme the fonts, colors and sizes stay 0, and those zeros are still
            // passed to the style setters below.
            if (themeModel != null) {
                com.valmera.projectsea.base.utils.style.font.FontBase fontMomaCarouselThemeModel = null;
                fontMomaCarouselThemeModel = themeModel.getFontShoppingItemCategory();

                // A null category font keeps the category's font and size at 0, but its color is
                // still read from the theme. The title font below follows the same rule.
                if (fontMomaCarouselThemeModel != null) {
                    fontShoppingItemCategory = fontMomaCarouselThemeModel.getFont();
                    momaHotShoppingItemCategoryTextSize = fontMomaCarouselThemeModel.getTextSize();
                }
                colorShoppingItemCategory = themeModel.getColorShoppingItemCategory();
                com.valmera.projectsea.base.utils.style.font.FontBase fontMomaCarouselThemeModel1 = null;
                fontMomaCarouselThemeModel1 = themeModel.getFontShoppingItemTitle();

                if (fontMomaCarouselThemeModel1 != null) {
                    fontShoppingItemTitle = fontMomaCarouselThemeModel1.getFont();
                    momaHotShoppingItemTitleTextSize = fontMomaCarouselThemeModel1.getTextSize();
                }
                colorShoppingItemTitle = themeModel.getColorShoppingItemTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the photo path and the placeholder are passed to loadImage; every other option
            // is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivHomeMoMAShoppingItemImage, null, null, momaThumbImage, null, placeholder, null, null, null, null, null, null);
            // The content description is set on the root layout, not on the image view.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.rootLayout, momaThumbContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeMoMAShoppingItemCategory, momaHotShoppingItemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeMoMAShoppingItemTitle, momaHotShoppingItemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHomeMoMAShoppingItemCategory, fontShoppingItemCategory);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHomeMoMAShoppingItemCategory, colorShoppingItemCategory);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHomeMoMAShoppingItemCategory, momaHotShoppingItemCategoryTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvHomeMoMAShoppingItemTitle, fontShoppingItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvHomeMoMAShoppingItemTitle, colorShoppingItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvHomeMoMAShoppingItemTitle, momaHotShoppingItemTitleTextSize);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true whenever any bit is set, including the all-ones starting value of
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, with 0x4. Earlier bits are dropped, but 0x4
            // matches both masks, so nothing is skipped.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable MoMAListItem.HotShoppingItem mItem) {
        // The field is set before the dirty bit, so the pass that reads the bit also sees the new
        // value. requestRebind then schedules executeBindings.
        this.mItem = mItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setThemeModel(@Nullable HomeMoMaThemeModel mThemeModel) {
        this.mThemeModel = mThemeModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false and changes nothing. A known id casts the value, so a value
        // of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((MoMAListItem.HotShoppingItem) variable);
        } else {
            if (BR.themeModel != variableId) {
                return false;
            }
            setThemeModel((HomeMoMaThemeModel) variable);
        }
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
