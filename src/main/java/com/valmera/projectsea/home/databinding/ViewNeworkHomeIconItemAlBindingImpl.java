/*
 * Applies an icon item and a theme model to the icon and name views, redoing only the work a
 * change affects. Each setter stores its value, ORs in its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads just the getters it needs and
 * hands the values to the LayoutUtilKt helpers. Bit 0x1 is the item, 0x2 the theme model, and 0x4
 * a full refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel;

public class ViewNeworkHomeIconItemAlBindingImpl extends ViewNeworkHomeIconItemAlBinding {

  /**
   * Both are null, so there are no included layouts and mapBindings finds all three views by their
   * binding tags.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x4, so the
   * first pass binds everything.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewNeworkHomeIconItemAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the icon and 2 the name, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewNeworkHomeIconItemAlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags used for lookup. setRootTag then links the root to this binding, and
    // invalidateAll schedules the first full bind.
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already matches every mask used in
        // executeBindings.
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

  /**
   * Dispatches on the BR id. A value of the wrong type throws ClassCastException, while an unknown
   * id returns false and leaves everything unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((NeworkHomeIconItem.Item) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((NeworkHomeIconThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NeworkHomeIconItem.Item Item) {
    this.mItem = Item;
    // Locked so the bit cannot be lost against executeBindings resetting the flags. Notification
    // and the rebind request happen outside the lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable NeworkHomeIconThemeModel ThemeModel) {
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
    // Takes and clears the flags atomically. A setter arriving while the views are being written
    // sets a new bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NeworkHomeIconItem.Item item = mItem;
    NeworkHomeIconThemeModel themeModel = mThemeModel;
    int themeModelColorHomeIcon = 0;
    float themeModelFontHomeIconTextSize = 0f;
    AssetFile.Image itemImage = null;
    FontBase themeModelFontHomeIcon = null;
    int themeModelFontHomeIconFont = 0;
    String itemName = null;
    AssetFile.Image themeModelPlaceholder = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // Image and placeholder are read on any change, because loadImage below uses both of them.
        if (item != null) {
            // read item.image
            itemImage = item.getImage();
        }
        if (themeModel != null) {
            // read themeModel.placeholder
            themeModelPlaceholder = themeModel.getPlaceholder();
        }
        // The name is needed only for 0x5. For example, setThemeModel alone gives 0x2, so the name
        // is skipped while the icon is reloaded and the text styling is reapplied.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            // read item.name
            itemName = item.getName();
        }

        if ((dirtyFlags & 0x6L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorHomeIcon
                    themeModelColorHomeIcon = themeModel.getColorHomeIcon();
                    // read themeModel.fontHomeIcon
                    themeModelFontHomeIcon = themeModel.getFontHomeIcon();
                }
                // If the theme model or its font is null, the defaults font 0, color 0 and size 0f
                // are passed to the styling helpers.
                if (themeModelFontHomeIcon != null) {
                    // read themeModel.fontHomeIcon.font
                    themeModelFontHomeIconFont = themeModelFontHomeIcon.getFont();
                    // read themeModel.fontHomeIcon.textSize
                    themeModelFontHomeIconTextSize = themeModelFontHomeIcon.getTextSize();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        LayoutUtilKt.loadImage(this.ivIcon, itemImage, null, null, null, themeModelPlaceholder, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        LayoutUtilKt.setFontFamily(this.tvName, themeModelFontHomeIconFont);
        LayoutUtilKt.setTextColorByColorRes(this.tvName, themeModelColorHomeIcon);
        LayoutUtilKt.setUpTextSize(this.tvName, themeModelFontHomeIconTextSize);
    }
    // Runs for 0x1 or 0x4. setItem alone gives 0x1, which updates the name and the icon but leaves
    // font, color and size as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
    }
  }
}
