/*
 * Renders one sub-tab row. Each setter stores its variable, sets one dirty bit (item 0x1, position
 * 0x2, theme 0x4, selected position 0x8) and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and pushes only the affected values into tvContent. The
 * item supplies the text, while position, selected position and theme together choose the selected
 * or unselected background, font, colour and size. Changes made inside a variable object are not
 * observed; only the setters or invalidateAll start new work.
 */
package com.valmera.projectsea.tandc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.model.TandCSubTab;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.tandc.BR;
import com.valmera.projectsea.tandc.main.TandCContentItem;
import com.valmera.projectsea.tandc.ui.theme.TandCSubTabTheme;

public class ViewTandcSubItemBindingImpl extends ViewTandcSubItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public ViewTandcSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout's views into a two-slot array: slot 0 is the root ConstraintLayout and slot
    // 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewTandcSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies both the text and the styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the flags, so any single bits already pending are dropped; 0x10
      // matches every mask in executeBindings, so nothing is skipped.
      mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not use so the caller can tell; a value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((TandCContentItem) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((TandCSubTabTheme) variable);
    }
    else if (BR.selectedPosition == variableId) {
      setSelectedPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TandCContentItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners, then schedules executeBindings instead of running it, so several setters
    // in a row are applied in one pass.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable TandCSubTabTheme ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public void setSelectedPosition(@Nullable Integer SelectedPosition) {
    this.mSelectedPosition = SelectedPosition;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selectedPosition);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The binding registers no observable fields, so no change event ever triggers a rebind
      // here.
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes the flags and clears them under the lock, so a setter called during this pass sets
      // bits for the next pass rather than being lost.
      mDirtyFlags = 0;
    }
    TandCContentItem Item = mItem;
    Integer Position = mPosition;
    TandCSubTabTheme ThemeModel = mThemeModel;
    Integer SelectedPosition = mSelectedPosition;
    String contentTV = null;
    TandCSubTab subTab = null;
    boolean positionEqualsSelectedPosition = false;
    int selectedBg = 0;
    int unSelectedBg = 0;
    FontBase fontUnSelectedText = null;
    int fontUnSelectedTextFont = 0;
    float fontUnSelectedTextSize = 0;
    FontBase fontSelectedText = null;
    int fontSelectedTextFont = 0;
    float fontSelectedTextSize = 0;
    int colorSelectedText = 0;
    int colorUnSelectedText = 0;
    int background = 0;
    int font = 0;
    int textColor = 0;
    float textSize = 0;

    // Bit 0x1 is the item and 0x10 a full invalidation; a null item or sub-tab leaves the text
    // null.
    if ((dirtyFlags & 0x11L) != 0) {

        // read item.tandCSubTab.titleKey
        subTab = ((Item) != (null) ? (Item.getTandCSubTab()) : (null));
        contentTV = ((subTab) != (null) ? (subTab.getTitleKey()) : (null));
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // read position == selectedPosition
        positionEqualsSelectedPosition = (Position) == (SelectedPosition);
        // Records on the local copy which theme values the chosen state needs; when both positions
        // are null the row counts as selected.
        if((dirtyFlags & 0x1eL) != 0) {
            // mark which theme values are needed for the selected or unselected state
            if(positionEqualsSelectedPosition) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // Example: only setSelectedPosition ran and it matches position, so the flags are 0x8 plus
    // 0x1540; only the selected background, colour, font and size are read, and the unselected
    // ones stay 0.
    if ((dirtyFlags & 0x1fe0L) != 0) {

        // read themeModel.selectedBg
        selectedBg = ((((dirtyFlags & 0x1000L) != 0) && (ThemeModel) != (null))? (ThemeModel.getSelectedBg()) : (0));
        // read themeModel.unSelectedBg
        unSelectedBg = ((((dirtyFlags & 0x800L) != 0) && (ThemeModel) != (null))? (ThemeModel.getUnSelectedBg()) : (0));
        if ((dirtyFlags & 0x220L) != 0) {

            // read themeModel.fontUnSelectedText
            fontUnSelectedText = ((ThemeModel) != (null) ? (ThemeModel.getFontUnSelectedText()) : (null));
            // With no theme model or no font object, the font and size fall back to 0.
            fontUnSelectedTextFont = ((((dirtyFlags & 0x20L) != 0) && (fontUnSelectedText) != (null))? (fontUnSelectedText.getFont()) : (0));
            fontUnSelectedTextSize = ((((dirtyFlags & 0x200L) != 0) && (fontUnSelectedText) != (null))? (fontUnSelectedText.getTextSize()) : (0));
        }
        // read themeModel.colorSelectedText
        colorSelectedText = ((((dirtyFlags & 0x100L) != 0) && (ThemeModel) != (null))? (ThemeModel.getColorSelectedText()) : (0));
        if ((dirtyFlags & 0x440L) != 0) {

            // read themeModel.fontSelectedText
            fontSelectedText = ((ThemeModel) != (null) ? (ThemeModel.getFontSelectedText()) : (null));
            fontSelectedTextFont = ((((dirtyFlags & 0x40L) != 0) && (fontSelectedText) != (null))? (fontSelectedText.getFont()) : (0));
            fontSelectedTextSize = ((((dirtyFlags & 0x400L) != 0) && (fontSelectedText) != (null))? (fontSelectedText.getTextSize()) : (0));
        }
        // read themeModel.colorUnSelectedText
        colorUnSelectedText = ((((dirtyFlags & 0x80L) != 0) && (ThemeModel) != (null))? (ThemeModel.getColorUnSelectedText()) : (0));
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Runs when position, selection, theme or everything changed; the value not needed for the
        // current state was never read, and picking by the same boolean keeps the two consistent.
        textSize = ((positionEqualsSelectedPosition) ? (fontSelectedTextSize) : (fontUnSelectedTextSize));
        font = ((positionEqualsSelectedPosition) ? (fontSelectedTextFont) : (fontUnSelectedTextFont));
        background = ((positionEqualsSelectedPosition) ? (selectedBg) : (unSelectedBg));
        textColor = ((positionEqualsSelectedPosition) ? (colorSelectedText) : (colorUnSelectedText));
    }
    if ((dirtyFlags & 0x1eL) != 0) {
            // All four styling calls run together, passing 0 for anything the theme did not
            // supply.
            LayoutUtilKt.setBackgroundByDrawableRes(tvContent, background);
            LayoutUtilKt.setFontFamily(tvContent, font);
            LayoutUtilKt.setTextColorByColorRes(tvContent, textColor);
            LayoutUtilKt.setUpTextSize(tvContent, textSize);
    }
    if ((dirtyFlags & 0x11L) != 0) {
            // A change of item alone updates the text but does not restyle, since 0x1 lies outside
            // the 0x1e mask.
            LayoutUtilKt.setAppPatchText(tvContent, contentTV, null);
    }
  }
}
