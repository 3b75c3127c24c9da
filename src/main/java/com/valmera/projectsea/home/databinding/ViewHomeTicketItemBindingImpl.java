/*
 * Binds one ticket card in the home feed. It puts an item's title, subtitle, people count and type
 * icon, and a theme model's fonts, colors and placeholder, onto the card's views, and it sets the
 * card width. Each of the three setters stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later copies the flags, resets them to zero under the lock, and masks
 * them so it reads and applies only the groups whose inputs changed. invalidateAll sets a separate
 * bit that every mask includes, so the pass after construction applies everything; mDirtyFlags is
 * shared state and is only read or written inside synchronized(this).
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewHomeTicketItemBindingImpl extends ViewHomeTicketItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the people-count layout is located by resource id instead of by tag. It lands in slot 7
     * of the bindings array, which is the LinearLayout handed to the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedContentItemTicketNumOfPplLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * mboundView0 is the root card in slot 0, and its layout width follows viewWidth. The
     * preceding mboundView3 (slot 3) shows an image loaded from a constant asset key.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Maps the inflated tree into an 8-slot array, indices 0 through 7, with slot 7 filled through
     * sViewsWithIds, then passes that array to the constructor below.
     */
    public ViewHomeTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in its parameter order. The
     * 0 tells the base class there are no observable fields to watch, which matches onFieldChange
     * always returning false.
     */
    public ViewHomeTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each bound view after mapping. The slot 7 layout, which was looked up
        // by id, is not touched.
        this.feedContentItemTicketDescView.setTag(null);
        this.feedContentItemTicketIconView.setTag(null);
        this.feedContentItemTicketNumOfPplView.setTag(null);
        this.feedContentItemTicketNumView.setTag(null);
        this.feedContentItemTicketTitleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to its root view, then marks everything dirty so the first
        // executeBindings applies all values even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. 0x8 alone still passes every
                // mask in executeBindings (0x9, 0xe, 0xa and 0xc), so the next pass rewrites all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings,
            // which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An unknown id returns false and changes nothing, while a
        // known id with a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.viewWidth == variableId) {
            setViewWidth((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem.Item) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewWidth(@Nullable java.lang.Integer ViewWidth) {
        // The field is written outside the lock and the bit inside it; executeBindings reads the
        // field only after it has taken and cleared the flags. A null width later becomes 0
        // through safeUnbox.
        this.mViewWidth = ViewWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewWidth);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem.Item Item) {
        // Bit 0x2 marks the item group: the three text views and the type icon. A null item gives
        // them null text and a null image key.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemThemeModel ThemeModel) {
        // Bit 0x4 marks the theme group: fonts, colors, the person image and the placeholder that
        // both image loads use.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works on a single set of values
        // even if a setter replaces a field partway through.
        java.lang.Integer viewWidth = mViewWidth;
        com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem.Item item = mItem;
        com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemThemeModel themeModel = mThemeModel;
        // These defaults are what the views receive when a source is null: null strings and fonts,
        // and 0 for colors, sizes and font ids.
        int viewWidthInt = 0;
        java.lang.String itemTicketTypeImageKey = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemNumOfPeople = null;
        java.lang.String itemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconPlaceholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTicketDescSec = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTicketNum = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTicketSubTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTicketTitle = null;
        int colorTicketNum = 0;
        int colorTicketSubTitle = 0;
        int colorTicketDescSec = 0;
        int colorTicketTitle = 0;
        float fontTicketDescSecTextSize = 0;
        int fontTicketDescSecFont = 0;
        float fontTicketNumTextSize = 0;
        int fontTicketNumFont = 0;
        int fontTicketSubTitleFont = 0;
        float fontTicketSubTitleTextSize = 0;
        float fontTicketTitleTextSize = 0;
        int fontTicketTitleFont = 0;

        // Example: setViewWidth(320) sets 0x1. 0x1 & 0x9 is nonzero, so 320 is read here and
        // applied at the end, while the 0xe, 0xa and 0xc groups all test to zero and are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(viewWidth)
                viewWidthInt = androidx.databinding.ViewDataBinding.safeUnbox(viewWidth);
        }
        // The icon key and the placeholder are read when either item or theme changes, because the
        // type icon load combines an item key with a theme placeholder.
        if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.ticketTypeImageKey
                    itemTicketTypeImageKey = item.getTicketTypeImageKey();
                }
                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeIconPlaceholder = themeModel.getIconPlaceholder();
                }
            // Text values are read only for item changes or a full invalidate, not for theme-only
            // changes.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.numOfPeople
                    itemNumOfPeople = item.getNumOfPeople();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            }
            // Theme values are read only when the theme or a full invalidate is pending. With a
            // null theme every font stays null and every color stays 0.
            if ((dirtyFlags & 0xcL) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorTicketNum
                    colorTicketNum = themeModel.getColorTicketNum();
                    // read themeModel.colorTicketSubTitle
                    colorTicketSubTitle = themeModel.getColorTicketSubTitle();
                    // read themeModel.fontTicketDescSec
                    fontTicketDescSec = themeModel.getFontTicketDescSec();
                    // read themeModel.colorTicketDescSec
                    colorTicketDescSec = themeModel.getColorTicketDescSec();
                    // read themeModel.fontTicketTitle
                    fontTicketTitle = themeModel.getFontTicketTitle();
                    // read themeModel.colorTicketTitle
                    colorTicketTitle = themeModel.getColorTicketTitle();
                    // read themeModel.fontTicketSubTitle
                    fontTicketSubTitle = themeModel.getFontTicketSubTitle();
                    // read themeModel.fontTicketNum
                    fontTicketNum = themeModel.getFontTicketNum();
                }


                // Each font is unpacked on its own, so a theme that returns null for one font
                // still supplies the others. A null font leaves its font id and its size at 0.
                if (fontTicketDescSec != null) {
                    // read themeModel.fontTicketDescSec.font
                    fontTicketDescSecFont = fontTicketDescSec.getFont();
                    // read themeModel.fontTicketDescSec.textSize
                    fontTicketDescSecTextSize = fontTicketDescSec.getTextSize();
                }

                if (fontTicketTitle != null) {
                    // read themeModel.fontTicketTitle.textSize
                    fontTicketTitleTextSize = fontTicketTitle.getTextSize();
                    // read themeModel.fontTicketTitle.font
                    fontTicketTitleFont = fontTicketTitle.getFont();
                }
                if (fontTicketSubTitle != null) {
                    // read themeModel.fontTicketSubTitle.font
                    fontTicketSubTitleFont = fontTicketSubTitle.getFont();
                    // read themeModel.fontTicketSubTitle.textSize
                    fontTicketSubTitleTextSize = fontTicketSubTitle.getTextSize();
                }

                if (fontTicketNum != null) {
                    // read themeModel.fontTicketNum.textSize
                    fontTicketNumTextSize = fontTicketNum.getTextSize();
                    // read themeModel.fontTicketNum.font
                    fontTicketNumFont = fontTicketNum.getFont();
                }
            }
        }
        // Applies text even when item is null, which sets each view's text to null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedContentItemTicketDescView, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedContentItemTicketNumOfPplView, itemNumOfPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedContentItemTicketTitleView, itemTitle);
        }
        // Pairs each view with a theme style: the description view with the subtitle style, the
        // number view with the secondary-description style, the people view with the ticket-number
        // style, and the title view with the title style.
        if ((dirtyFlags & 0xcL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.feedContentItemTicketDescView, fontTicketSubTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.feedContentItemTicketDescView, colorTicketSubTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.feedContentItemTicketDescView, fontTicketSubTitleTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.feedContentItemTicketNumOfPplView, fontTicketNumFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.feedContentItemTicketNumOfPplView, colorTicketNum);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.feedContentItemTicketNumOfPplView, fontTicketNumTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.feedContentItemTicketNumView, fontTicketDescSecFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.feedContentItemTicketNumView, colorTicketDescSec);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.feedContentItemTicketNumView, fontTicketDescSecTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.feedContentItemTicketTitleView, fontTicketTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.feedContentItemTicketTitleView, colorTicketTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.feedContentItemTicketTitleView, fontTicketTitleTextSize);
            // The person image uses a constant asset key, so it reloads only on theme changes or a
            // full invalidate. themeIconPlaceholder has already been read, because any bit that
            // passes 0xc also passes 0xe.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView3, null, "K11oneapp_k11_person.png", null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reloads the type icon when either its key (item) or its placeholder (theme) changes.
            // For example, setItem alone gives 0x2 & 0xe = 0x2, so this runs with the current
            // theme placeholder read above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.feedContentItemTicketIconView, null, itemTicketTypeImageKey, null, null, themeIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only this step depends on viewWidth. A null width arrives here as 0.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutWidth(this.mboundView0, viewWidthInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWidth
        flag 1 (0x2L): item
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
