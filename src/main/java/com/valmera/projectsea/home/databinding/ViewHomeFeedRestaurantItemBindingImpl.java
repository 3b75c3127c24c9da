/*
 * Binds one restaurant feed entry and a theme model onto a card with a banner image, a title, an
 * action button and three nested bindings for a tag, a k-dollars row and a location row. Setters
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then reapplies only the groups whose inputs changed: item text and
 * visibility, theme styling, and the banner, which needs both. Nested bindings are invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.model.RestaurantState;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

/**
 * Concrete binding whose views come from an 8-slot array filled by mapBindings. Slot 0 is the top
 * layout, 1 the banner, 2 the title, 3 the bottom layout, 4 the button text, 5 the tag include, 6
 * the k-dollars include and 7 the location include.
 */
public class ViewHomeFeedRestaurantItemBindingImpl extends ViewHomeFeedRestaurantItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings. Includes under slot 0 land in slots 5
        // and 6, and the one under slot 3 lands in slot 7, which is why the constructor casts
        // those slots to nested binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_feed_tag", "view_home_feed_accept_kdollar"},
            new int[] {5, 6},
            new int[] {R.layout.view_home_feed_tag,
                R.layout.view_home_feed_accept_kdollar});
        sIncludes.setIncludes(3, 
            new String[] {"view_home_feed_location"},
            new int[] {7},
            new int[] {R.layout.view_home_feed_location});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout restaurantItemTopLayout;
    @NonNull
    public final ConstraintLayout restaurantItemBottomLayout;

    public ViewHomeFeedRestaurantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 8-slot array using sIncludes, then
        // hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewHomeFeedRestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching cases 0
        // to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.valmera.projectsea.home.databinding.ViewHomeFeedAcceptKdollarBinding) bindings[6]
            , (com.valmera.projectsea.home.databinding.ViewHomeFeedLocationBinding) bindings[7]
            , (com.valmera.projectsea.home.databinding.ViewHomeFeedTagBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.ivBanner.setTag(null);
        // Makes this binding the container of the nested binding, so the nested binding's rebinds
        // are routed through this one.
        setContainedBinding(this.kDollarsLayout);
        setContainedBinding(this.locationLayout);
        this.restaurantItemTopLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.restaurantItemTopLayout.setTag(null);
        this.restaurantItemBottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.restaurantItemBottomLayout.setTag(null);
        setContainedBinding(this.tagContainer);
        this.tvBtnAction.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first pass, so every group in
        // executeBindings runs at least once.
        invalidateAll();
    }

    /**
     * Only BR._all, a change to the whole nested binding, sets bit 0x1; any other field id returns
     * false and marks nothing. The bit keeps hasPendingBindings true until the next pass clears
     * it.
     */
    public final boolean onChangeKDollarsLayout(ViewHomeFeedAcceptKdollarBinding kDollarsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLocationLayout(ViewHomeFeedLocationBinding locationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeTagContainer(ViewHomeFeedTagBinding tagContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20. Every mask tested in executeBindings
                // (0x38, 0x28, 0x30, 0x20) contains 0x20, so all groups rerun.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated as well so they redraw all of their own values, not just
        // those this binding sets.
        tagContainer.invalidateAll();
        kDollarsLayout.invalidateAll();
        locationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each nested binding in turn, and returns
            // true as soon as any one has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagContainer.hasPendingBindings()) {
            return true;
        }
        if (kDollarsLayout.hasPendingBindings()) {
            return true;
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false without changing anything.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.Content) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.Content Item) {
        // Stores the value before setting bit 0x8, so the pass scheduled by requestRebind reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel ThemeModel) {
        // Same sequence as setItem, using bit 0x10 for the theme model.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the nested bindings as well, since they keep their own lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        tagContainer.setLifecycleOwner(lifecycleOwner);
        kDollarsLayout.setLifecycleOwner(lifecycleOwner);
        locationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 line up with dirty bits 0x1, 0x2 and 0x4. Unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKDollarsLayout((ViewHomeFeedAcceptKdollarBinding) object, fieldId);
            case 1 :
                return onChangeLocationLayout((ViewHomeFeedLocationBinding) object, fieldId);
            case 2 :
                return onChangeTagContainer((ViewHomeFeedTagBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item or theme produces. With a null item, showKDollars
        // stays false, so the k-dollars row is GONE. The isEmpty flags also stay false, so title,
        // location and tag stay VISIBLE with null text.
        java.lang.String itemBannerUrl = null;
        AssetFile.Image themeModelNormalPlaceholder = null;
        java.lang.String itemLocation = null;
        boolean itemShowKDollars = false;
        java.lang.String itemTitle = null;
        java.lang.String itemTag = null;
        RestaurantState itemState = null;
        boolean itemLocationIsEmpty = false;
        boolean itemTitleIsEmpty = false;
        boolean itemTagIsEmpty = false;
        java.lang.String itemStateButtonText = null;
        int kDollarsLayoutVisibility = 0;
        int locationLayoutVisibility = 0;
        int tagContainerVisibility = 0;
        int tvTitleVisibility = 0;
        int themeModelColorRestaurantItemTag = 0;
        int themeModelColorRestaurantItemTitle = 0;
        int themeModelColorRestaurantItemButton = 0;
        int themeModelColorRestaurantItemLocation = 0;
        int themeModelColorRestaurantItemKDollars = 0;
        int themeModelColorContentBg = 0;
        int themeModelDrawableBgRestaurantItemButton = 0;
        AssetFile.Image themeModelIconPlaceholder = null;
        AssetFile.Image themeModelIconRestaurantItemKDollars = null;
        AssetFile.Image themeModelIconRestaurantItemLocation = null;
        FontBase themeModelFontRestaurantItemTitle = null;
        FontBase themeModelFontRestaurantItemButton = null;
        FontBase themeModelFontRestaurantItemKDollars = null;
        FontBase themeModelFontRestaurantItemLocation = null;
        FontBase themeModelFontRestaurantItemTag = null;
        int titleFont = 0;
        float titleTextSize = 0;
        int buttonFont = 0;
        float buttonTextSize = 0;
        int kDollarsFont = 0;
        float kDollarsTextSize = 0;
        int locationFont = 0;
        float locationTextSize = 0;
        int tagFont = 0;
        float tagTextSize = 0;
        // Reads both variables once into locals, so a setter running mid-pass cannot mix an old
        // value and a new one.
        com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData.Content item = mItem;
        com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantThemeModel themeModel = mThemeModel;

        // Mask 0x38 covers item (0x8), theme (0x10) and initial (0x20), because the banner needs
        // the URL from the item and the placeholder from the theme.
        if ((dirtyFlags & 0x38L) != 0) {


                if (item != null) {
                    // read item.bannerUrl
                    itemBannerUrl = item.getBannerUrl();
                }
                if (themeModel != null) {
                    // read themeModel.normalPlaceholder
                    themeModelNormalPlaceholder = themeModel.getNormalPlaceholder();
                }
        }
        // Mask 0x28 covers item and initial binding only, so a theme-only change skips all item
        // text and visibility work.
        if ((dirtyFlags & 0x28L) != 0) {


                if (item != null) {
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.showKDollars
                    itemShowKDollars = item.getShowKDollars();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.state
                    itemState = item.getState();
                }
            // Records in the local copy which branch was taken, using the flag mapping below, for
            // example 0x800 when k-dollars are shown and 0x400 when they are not.
            if((dirtyFlags & 0x28L) != 0) {
                if(itemShowKDollars) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A null location leaves isEmpty false, so a null location shows the row as
                // VISIBLE while "" makes it INVISIBLE.
                if (itemLocation != null) {
                    // read item.location.isEmpty()
                    itemLocationIsEmpty = itemLocation.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemLocationIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Same null rule for the title: null stays VISIBLE and only "" hides it.
                if (itemTitle != null) {
                    // read item.title.isEmpty()
                    itemTitleIsEmpty = itemTitle.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // An empty tag makes the tag container GONE, freeing its space, while an empty
                // title or location is INVISIBLE and keeps its space.
                if (itemTag != null) {
                    // read item.tag.isEmpty()
                    itemTagIsEmpty = itemTag.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemTagIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The button text comes from the restaurant state. A null state leaves it null,
                // and that null is still passed to setAppPatchText.
                if (itemState != null) {
                    // read item.state.buttonText
                    itemStateButtonText = itemState.getButtonText();
                }


                // read item.showKDollars ? View.VISIBLE : View.GONE
                kDollarsLayoutVisibility = ((itemShowKDollars) ? (View.VISIBLE) : (View.GONE));
                // read item.location.isEmpty() ? View.INVISIBLE : View.VISIBLE
                locationLayoutVisibility = ((itemLocationIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read item.title.isEmpty() ? View.INVISIBLE : View.VISIBLE
                tvTitleVisibility = ((itemTitleIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read item.tag.isEmpty() ? View.GONE : View.VISIBLE
                tagContainerVisibility = ((itemTagIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x30 covers theme and initial binding, so an item-only change skips all styling.
        if ((dirtyFlags & 0x30L) != 0) {


                if (themeModel != null) {
                    themeModelColorRestaurantItemTag = themeModel.getColorRestaurantItemTag();
                    themeModelFontRestaurantItemTitle = themeModel.getFontRestaurantItemTitle();
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                    themeModelIconRestaurantItemKDollars = themeModel.getIconRestaurantItemKDollars();
                    themeModelFontRestaurantItemButton = themeModel.getFontRestaurantItemButton();
                    themeModelFontRestaurantItemKDollars = themeModel.getFontRestaurantItemKDollars();
                    themeModelDrawableBgRestaurantItemButton = themeModel.getDrawableBgRestaurantItemButton();
                    themeModelIconRestaurantItemLocation = themeModel.getIconRestaurantItemLocation();
                    themeModelColorRestaurantItemTitle = themeModel.getColorRestaurantItemTitle();
                    themeModelColorRestaurantItemButton = themeModel.getColorRestaurantItemButton();
                    themeModelFontRestaurantItemLocation = themeModel.getFontRestaurantItemLocation();
                    themeModelFontRestaurantItemTag = themeModel.getFontRestaurantItemTag();
                    themeModelColorContentBg = themeModel.getColorContentBg();
                    themeModelColorRestaurantItemLocation = themeModel.getColorRestaurantItemLocation();
                    themeModelColorRestaurantItemKDollars = themeModel.getColorRestaurantItemKDollars();
                }


                // A null font style leaves font 0 and text size 0f, and those zeros are still
                // applied below.
                if (themeModelFontRestaurantItemTitle != null) {
                    titleFont = themeModelFontRestaurantItemTitle.getFont();
                    titleTextSize = themeModelFontRestaurantItemTitle.getTextSize();
                }
                if (themeModelFontRestaurantItemButton != null) {
                    buttonFont = themeModelFontRestaurantItemButton.getFont();
                    buttonTextSize = themeModelFontRestaurantItemButton.getTextSize();
                }
                if (themeModelFontRestaurantItemKDollars != null) {
                    kDollarsFont = themeModelFontRestaurantItemKDollars.getFont();
                    kDollarsTextSize = themeModelFontRestaurantItemKDollars.getTextSize();
                }
                if (themeModelFontRestaurantItemLocation != null) {
                    locationFont = themeModelFontRestaurantItemLocation.getFont();
                    locationTextSize = themeModelFontRestaurantItemLocation.getTextSize();
                }
                if (themeModelFontRestaurantItemTag != null) {
                    tagTextSize = themeModelFontRestaurantItemTag.getTextSize();
                    tagFont = themeModelFontRestaurantItemTag.getFont();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the URL and the placeholder are supplied. Every other loadImage argument is
            // null.
            LayoutUtilKt.loadImage(this.ivBanner, null, null, itemBannerUrl, null, themeModelNormalPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // These calls only set values and visibility on the nested bindings. Their own views
            // update when executeBindingsOn runs at the end.
            this.kDollarsLayout.getRoot().setVisibility(kDollarsLayoutVisibility);
            this.locationLayout.getRoot().setVisibility(locationLayoutVisibility);
            this.locationLayout.setContent(itemLocation);
            this.tagContainer.getRoot().setVisibility(tagContainerVisibility);
            this.tagContainer.setContent(itemTag);
            LayoutUtilKt.setAppPatchText(this.tvBtnAction, itemStateButtonText, null);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, at first binding or after invalidateAll. An item or
            // theme change never resets this fixed content string.
            this.kDollarsLayout.setContent("v4_k11_home_feed_content_common_lbl_accepts");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The k-dollars and location rows share the same iconPlaceholder, but each gets its
            // own icon, color, font and size.
            this.kDollarsLayout.setFont(kDollarsFont);
            this.kDollarsLayout.setImageRes(themeModelIconRestaurantItemKDollars);
            this.kDollarsLayout.setPlaceHolder(themeModelIconPlaceholder);
            this.kDollarsLayout.setTextColor(themeModelColorRestaurantItemKDollars);
            this.kDollarsLayout.setTextSize(kDollarsTextSize);
            this.locationLayout.setFont(locationFont);
            this.locationLayout.setImageRes(themeModelIconRestaurantItemLocation);
            this.locationLayout.setPlaceHolder(themeModelIconPlaceholder);
            this.locationLayout.setTextColor(themeModelColorRestaurantItemLocation);
            this.locationLayout.setTextSize(locationTextSize);
            this.tagContainer.setBgColor(themeModelColorContentBg);
            this.tagContainer.setFont(tagFont);
            this.tagContainer.setTextColor(themeModelColorRestaurantItemTag);
            this.tagContainer.setTextSize(tagTextSize);
            // The button background and the text color are applied as resource ids from the theme
            // model.
            LayoutUtilKt.setBackgroundByDrawableRes(this.tvBtnAction, themeModelDrawableBgRestaurantItemButton);
            LayoutUtilKt.setFontFamily(this.tvBtnAction, buttonFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvBtnAction, themeModelColorRestaurantItemButton);
            LayoutUtilKt.setUpTextSize(this.tvBtnAction, buttonTextSize);
            LayoutUtilKt.setFontFamily(this.tvTitle, titleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorRestaurantItemTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, titleTextSize);
        }

        // Runs after this binding has pushed its values into the nested bindings, so they render
        // those values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tagContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(kDollarsLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(locationLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kDollarsLayout
        flag 1 (0x2L): locationLayout
        flag 2 (0x4L): tagContainer
        flag 3 (0x8L): item
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): !item.tag.isEmpty()
        flag 7 (0x80L): item.tag.isEmpty()
        flag 8 (0x100L): !item.title.isEmpty()
        flag 9 (0x200L): item.title.isEmpty()
        flag 10 (0x400L): !item.showKDollars
        flag 11 (0x800L): item.showKDollars
        flag 12 (0x1000L): !item.location.isEmpty()
        flag 13 (0x2000L): item.location.isEmpty()
    flag mapping end*/
}
