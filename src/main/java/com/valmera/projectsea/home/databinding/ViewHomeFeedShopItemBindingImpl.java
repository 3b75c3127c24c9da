/*
 * Binds a shop feed item to its card. HomeShopData supplies the title, tag, location and logo URL,
 * and HomeFeedShopThemeModel supplies fonts, colors and icons. setItem and setThemeModel store
 * their value, set a dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views tied to the changed source. Location text
 * and styling go into an included location binding, and this binding forwards invalidation, the
 * lifecycle owner and pending-state checks to it. Bit 0x1 marks the item, 0x2 the theme model and
 * 0x4 a full refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewHomeFeedShopItemBindingImpl extends ViewHomeFeedShopItemBinding {

    /**
     * Tells mapBindings which layouts are included and in which slot their bindings are stored;
     * read only by the first constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot; here only the card
     * background, at slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the logo image, 2 and 3 the two text views, 4 the included
        // location binding and 5 the card; the count must match the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The included layout sits directly under root slot 0, and its binding is stored at slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_feed_location"},
            new int[] {4},
            new int[] {R.layout.view_home_feed_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardShopBg, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included location layout; executeBindings gives it the item's location and
     * the theme's location styling.
     */
    @Nullable
    public final com.valmera.projectsea.home.databinding.ViewHomeFeedLocationBinding mboundView4;

    /**
     * Collects the views of the inflated layout into a six-slot array and hands it to the second
     * constructor.
     */
    public ViewHomeFeedShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its slot, clears the tags that were used to find the views, and
     * registers the included binding as a child. It ends with invalidateAll so that the first
     * executeBindings writes every view.
     */
    public ViewHomeFeedShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivShopLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.valmera.projectsea.home.databinding.ViewHomeFeedLocationBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.tvShopTag.setTag(null);
        this.tvShopTitle.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4. Every mask in executeBindings (0x7, 0x5,
        // 0x6) includes that bit, so the first pass binds item and theme even if neither setter
        // has run.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit and drops any single-source bits, because 0x4 already covers
     * them. It then invalidates the included binding so that it refreshes too, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has uncleared dirty bits or the included location
     * binding still has bits of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Picks the setter by BR id and returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind it requests reads the new value. A
     * null item binds null texts and a null logo URL.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. A null theme leaves every color, text size and font id at 0 and both icons
     * null.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    /**
     * The super constructor gets a local field count of 0, so no observable field is tracked and a
     * field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the same owner to the included binding, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitleEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemTag = null;
        java.lang.String itemTitle = null;
        java.lang.String itemLogoUrl = null;
        boolean itemTitleEmpty = false;
        boolean itemLocationEmpty = false;
        int itemLocationEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String itemLocation = null;
        com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData item = mItem;
        boolean itemTagEmpty = false;
        int itemTagEmptyViewINVISIBLEViewVISIBLE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconPlaceholder = null;
        int themeModelColorFeedShopItemLocation = 0;
        com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopThemeModel themeModel = mThemeModel;
        float themeModelFontFeedShopItemLocationTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontFeedShopItemTag = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontFeedShopItemLocation = null;
        int themeModelFontFeedShopItemLocationFont = 0;
        int themeModelColorFeedShopItemTag = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontFeedShopItemTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconFeedShopLocation = null;
        int themeModelColorFeedShopItemTitle = 0;
        float themeModelFontFeedShopItemTitleTextSize = 0f;
        float themeModelFontFeedShopItemTagTextSize = 0f;
        int themeModelFontFeedShopItemTagFont = 0;
        int themeModelFontFeedShopItemTitleFont = 0;

        // Values are computed only when some source changed; bit 0x4 from invalidateAll satisfies
        // each mask.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item texts are recomputed when the item changed (0x1) or on a full refresh (0x4).
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.tag
                    itemTag = item.getTag();
                }


                // A null title counts as not empty, so its view stays VISIBLE; only an empty
                // string hides it.
                if (itemTitle != null) {
                    // read item.title.empty
                    itemTitleEmpty = itemTitle.isEmpty();
                }
                // Records in the local flag copy which side of the empty check was taken: 0x10 for
                // an empty title, 0x8 for a non-empty one. Bits 0x100/0x80 for location and
                // 0x40/0x20 for tag below do the same.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTitleEmpty) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                }


                if (itemLocation != null) {
                    // read item.location.empty
                    itemLocationEmpty = itemLocation.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLocationEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }


                if (itemTag != null) {
                    // read item.tag.empty
                    itemTagEmpty = itemTag.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTagEmpty) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                }


                // empty texts keep their space but are hidden
                itemTitleEmptyViewINVISIBLEViewVISIBLE = itemTitleEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // Example: location "" gives itemLocationEmpty true and INVISIBLE, while a null
                // location gives false and VISIBLE.
                itemLocationEmptyViewINVISIBLEViewVISIBLE = itemLocationEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                itemTagEmptyViewINVISIBLEViewVISIBLE = itemTagEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }

                // The logo URL and placeholder are read under the outer 0x7 mask, because the
                // image load below uses values from both the item and the theme.
                if (item != null) {
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                }

                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                }

            // Theme-only values, read when the theme changed (0x2) or on a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                if (themeModel != null) {
                    // read themeModel.colorFeedShopItemLocation
                    themeModelColorFeedShopItemLocation = themeModel.getColorFeedShopItemLocation();
                    // read themeModel.colorFeedShopItemTag
                    themeModelColorFeedShopItemTag = themeModel.getColorFeedShopItemTag();
                    // read themeModel.fontFeedShopItemTag
                    themeModelFontFeedShopItemTag = themeModel.getFontFeedShopItemTag();
                    // read themeModel.iconFeedShopLocation
                    themeModelIconFeedShopLocation = themeModel.getIconFeedShopLocation();
                    // read themeModel.colorFeedShopItemTitle
                    themeModelColorFeedShopItemTitle = themeModel.getColorFeedShopItemTitle();
                    // read themeModel.fontFeedShopItemLocation
                    themeModelFontFeedShopItemLocation = themeModel.getFontFeedShopItemLocation();
                    // read themeModel.fontFeedShopItemTitle
                    themeModelFontFeedShopItemTitle = themeModel.getFontFeedShopItemTitle();
                }


                // A null font object leaves its text size and font id at 0.
                if (themeModelFontFeedShopItemTag != null) {
                    // read themeModel.fontFeedShopItemTag.textSize
                    themeModelFontFeedShopItemTagTextSize = themeModelFontFeedShopItemTag.getTextSize();
                    // read themeModel.fontFeedShopItemTag.font
                    themeModelFontFeedShopItemTagFont = themeModelFontFeedShopItemTag.getFont();
                }


                if (themeModelFontFeedShopItemLocation != null) {
                    // read themeModel.fontFeedShopItemLocation.textSize
                    themeModelFontFeedShopItemLocationTextSize = themeModelFontFeedShopItemLocation.getTextSize();
                    // read themeModel.fontFeedShopItemLocation.font
                    themeModelFontFeedShopItemLocationFont = themeModelFontFeedShopItemLocation.getFont();
                }


                if (themeModelFontFeedShopItemTitle != null) {
                    // read themeModel.fontFeedShopItemTitle.textSize
                    themeModelFontFeedShopItemTitleTextSize = themeModelFontFeedShopItemTitle.getTextSize();
                    // read themeModel.fontFeedShopItemTitle.font
                    themeModelFontFeedShopItemTitleFont = themeModelFontFeedShopItemTitle.getFont();
                }
            }
        }
        // Reloads the logo on any change, passing the URL and the theme placeholder; every other
        // loadImage argument is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivShopLogo, null, null, itemLogoUrl, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        // On an empty location the whole included location view is hidden, not just its text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.getRoot().setVisibility(itemLocationEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView4.setContent(itemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTag, itemTag);
            this.tvShopTag.setVisibility(itemTagEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, itemTitle);
            this.tvShopTitle.setVisibility(itemTitleEmptyViewINVISIBLEViewVISIBLE);
        }
        // Applies theme styling. The included binding receives its values as variables, while the
        // tag and title views are styled directly through the LayoutUtilKt helpers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setFont(themeModelFontFeedShopItemLocationFont);
            this.mboundView4.setImageRes(themeModelIconFeedShopLocation);
            this.mboundView4.setPlaceHolder(themeModelIconPlaceholder);
            this.mboundView4.setTextColor(themeModelColorFeedShopItemLocation);
            this.mboundView4.setTextSize(themeModelFontFeedShopItemLocationTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvShopTag, themeModelFontFeedShopItemTagFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvShopTag, themeModelColorFeedShopItemTag);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvShopTag, themeModelFontFeedShopItemTagTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvShopTitle, themeModelFontFeedShopItemTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvShopTitle, themeModelColorFeedShopItemTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvShopTitle, themeModelFontFeedShopItemTitleTextSize);
        }
        // Runs the included binding's pending work now, so the location values set above reach its
        // views in this same pass.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
