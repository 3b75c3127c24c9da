/*
 * Copies fields of a landing content item and a landing theme onto seven mapped views of the list
 * item. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the inputs whose bits are set, and
 * applies text, visibility, colors, fonts and images. The banner image depends on both inputs, so
 * it is refreshed whenever any bit is set. Text and theme styling are refreshed only for their own
 * bit or a full rebind.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.privileges.BR;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;

public class ViewPrivilegesLandingAlItemBindingImpl extends ViewPrivilegesLandingAlItemBinding {

  /**
   * Both stay null, which tells mapBindings there are no included layouts and no extra id-only
   * views to collect.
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
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
  @NonNull
  public final ImageView mboundView6;
  // dirty bits: 0x1 item, 0x2 themeModel, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public ViewPrivilegesLandingAlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of seven slots; the second constructor reads indexes 0 to 6 from
    // it, so the count has to match the layout's bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ViewPrivilegesLandingAlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Each per-view tag is cleared once the view is held in a field; setRootTag below then records
    // this binding on the root view.
    this.imvBanner.setTag(null);
    this.imvStar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 in mDirtyFlags with the full-rebind bit and schedules the first
    // executeBindings, so a new binding fills every view even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending item or theme bits are dropped because the full-rebind bit
        // already makes every mask in executeBindings match.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until executeBindings takes the flags and
      // resets them to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id other than themeModel or item returns false and changes nothing; a value of the wrong
    // class for a known id throws ClassCastException at the cast.
    if (BR.themeModel == variableId) {
      setThemeModel((ALPrivilegesLandingTheme) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThemeModel(@Nullable ALPrivilegesLandingTheme ThemeModel) {
    // The field is written before its dirty bit is set, so a rebind that sees the bit reads the
    // new theme; a null theme is accepted and leaves theme-driven values at their zero defaults on
    // the next pass.
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Item Item) {
    // Same order as setThemeModel with bit 0x1; a null item clears both texts and hides the
    // container at index 4 on the next pass, because bookmarked falls back to false.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the constructor registers zero observable local fields, so edits inside item
    // or theme reach the views only through the setters or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter running during this pass
      // sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Item item = mItem;
    ALPrivilegesLandingTheme themeModel = mThemeModel;
    String itemTitle = null;
    boolean itemBookmarked = false;
    String itemDesc = null;
    int itemBookmarkedViewVISIBLEViewGONE = 0;
    String itemUrl = null;
    AssetFile.Image themeModelImagePlaceholderItem = null;
    AssetFile.Image themeModelIconStar = null;
    FontBase themeModelFontItemDesc = null;
    int themeModelTextColorItemTitle = 0;
    int themeModelTextColorItemDesc = 0;
    int themeModelBg = 0;
    FontBase themeModelFontItemTitle = null;
    float themeModelFontItemDescTextSize = 0.0F;
    int themeModelFontItemDescFont = 0;
    float themeModelFontItemTitleTextSize = 0.0F;
    int themeModelFontItemTitleFont = 0;
    // Masks combine the bits: 0x7 is any change, 0x5 is item or full rebind, 0x6 is theme or full
    // rebind. After setItem alone the flags are 0x1, so the item texts and banner are refreshed
    // and the theme block is skipped. After construction they are 0x4 and every block runs.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the texts stay null and bookmarked stays false, which makes the
            // visibility value View.GONE.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.bookmarked
                itemBookmarked = item.isBookmarked();
                // read item.desc
                itemDesc = item.getDesc();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBookmarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read item.bookmarked ? View.VISIBLE : View.GONE
            itemBookmarkedViewVISIBLEViewGONE = ((itemBookmarked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The url and the theme placeholder are read on any change, outside the narrower masks,
        // because the banner load below takes both and runs whenever any bit is set.
        if (item != null) {
            // read item.url
            itemUrl = item.getUrl();
        }
        if (themeModel != null) {
            // read themeModel.imagePlaceholderItem
            themeModelImagePlaceholderItem = themeModel.getImagePlaceholderItem();
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null theme every theme value stays null or 0; the FontBase null checks
                // below then leave both fonts and text sizes at 0 as well.
                if (themeModel != null) {
                    // read themeModel.iconStar
                    themeModelIconStar = themeModel.getIconStar();
                    // read themeModel.fontItemDesc
                    themeModelFontItemDesc = themeModel.getFontItemDesc();
                    // read themeModel.textColorItemTitle
                    themeModelTextColorItemTitle = themeModel.getTextColorItemTitle();
                    // read themeModel.textColorItemDesc
                    themeModelTextColorItemDesc = themeModel.getTextColorItemDesc();
                    // read themeModel.bg
                    themeModelBg = themeModel.getBg();
                    // read themeModel.fontItemTitle
                    themeModelFontItemTitle = themeModel.getFontItemTitle();
                }


                if (themeModelFontItemDesc != null) {
                    // read FontBase.textSize
                    themeModelFontItemDescTextSize = themeModelFontItemDesc.getTextSize();
                    // read FontBase.font
                    themeModelFontItemDescFont = themeModelFontItemDesc.getFont();
                }

                if (themeModelFontItemTitle != null) {
                    // read FontBase.textSize
                    themeModelFontItemTitleTextSize = themeModelFontItemTitle.getTextSize();
                    // read FontBase.font
                    themeModelFontItemTitleFont = themeModelFontItemTitle.getFont();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The banner gets the item url together with the theme placeholder; every other argument
        // is passed as null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imvBanner, null, null, itemUrl, null, themeModelImagePlaceholderItem, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The theme bg goes to both the star image and the root layout. The description and title
        // each get their own font, color and size, and the view at index 6 loads the theme's star
        // icon.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.imvStar, themeModelBg);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, themeModelBg);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.mboundView1, themeModelFontItemDescFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView1, themeModelTextColorItemDesc);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.mboundView1, themeModelFontItemDescTextSize);
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, themeModelIconStar, null, null, null, null, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontItemTitleFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelTextColorItemTitle);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontItemTitleTextSize);
    }
    // Item content is written only when the item bit or a full rebind is set: the description
    // text, the visibility of the container at index 4, and the title text.
    if ((dirtyFlags & 0x5L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView1, itemDesc, null);
        this.mboundView4.setVisibility(itemBookmarkedViewVISIBLEViewGONE);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
    }
  }
}
