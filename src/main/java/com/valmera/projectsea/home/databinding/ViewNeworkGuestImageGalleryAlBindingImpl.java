/*
 * Applies a gallery item and theme model to the image and title views, using a bit set so that
 * only the work a change affects is redone. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, reads only
 * the getters it needs and calls the LayoutUtilKt helpers. Bit 0x1 is the item, 0x2 the theme
 * model, and 0x4 a full refresh from invalidateAll.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestALThemeModel;
import com.valmera.projectsea.home.al.nework.guest.NeworkGuestImageGalleryItem;

public class ViewNeworkGuestImageGalleryAlBindingImpl extends ViewNeworkGuestImageGalleryAlBinding {

  /**
   * Both are null, meaning there are no included layouts and no views are looked up by id.
   * mapBindings therefore locates all three views by their binding tags.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Root view taken from slot 0 of the mapped array. No value is bound to it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4, so the
   * first pass still binds everything.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewNeworkGuestImageGalleryAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three slots: 0 is the root, 1 the image and 2 the title. The other constructor casts
    // them by these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewNeworkGuestImageGalleryAlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags used to find the views. setRootTag then ties the root view to this binding,
    // and invalidateAll schedules the first full bind.
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already matches every mask tested in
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
   * Routes a value by its BR id. A value of the wrong type throws ClassCastException, while an
   * unknown id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((NeworkGuestImageGalleryItem) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((NeworkGuestALThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NeworkGuestImageGalleryItem Item) {
    this.mItem = Item;
    // The flag update is locked so it cannot be lost against executeBindings clearing the flags.
    // Notification and the rebind request run outside the lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable NeworkGuestALThemeModel ThemeModel) {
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
    // Snapshots and clears the flags under the lock. A setter that runs while the views are being
    // written sets a fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NeworkGuestImageGalleryItem item = mItem;
    NeworkGuestALThemeModel themeModel = mThemeModel;
    String itemTitle = null;
    AssetFile.Image itemPic = null;
    int themeModelColorFontGalleryTitle = 0;
    float themeModelFontGalleryTitleTextSize = 0f;
    int themeModelFontGalleryTitleFont = 0;
    AssetFile.Image themeModelPlaceholderGallery = null;
    FontBase themeModelFontGalleryTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // The title is needed only for 0x5, meaning an item change or a full refresh. For example,
        // setThemeModel alone gives 0x2, so the title is skipped while the image is still
        // reloaded.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            // read item.title
            itemTitle = item.getTitle();
        }
        // Picture and placeholder are read on any change, because loadImage below uses both of
        // them.
        if (item != null) {
            // read item.pic
            itemPic = item.getPic();
        }
        if (themeModel != null) {
            // read themeModel.placeholderGallery
            themeModelPlaceholderGallery = themeModel.getPlaceholderGallery();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if (themeModel != null) {
                // read themeModel.colorFontGalleryTitle
                themeModelColorFontGalleryTitle = themeModel.getColorFontGalleryTitle();
                // read themeModel.fontGalleryTitle
                themeModelFontGalleryTitle = themeModel.getFontGalleryTitle();
            }

            // If the theme model or its font is null, the defaults font 0, color 0 and size 0f
            // reach the helpers below.
            if (themeModelFontGalleryTitle != null) {
                // read themeModel.fontGalleryTitle.font
                themeModelFontGalleryTitleFont = themeModelFontGalleryTitle.getFont();
                // read themeModel.fontGalleryTitle.textSize
                themeModelFontGalleryTitleTextSize = themeModelFontGalleryTitle.getTextSize();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        LayoutUtilKt.loadImage(this.ivImage, itemPic, null, null, null, themeModelPlaceholderGallery, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontGalleryTitleFont);
        LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeModelColorFontGalleryTitle);
        LayoutUtilKt.setUpTextSize(this.tvTitle, themeModelFontGalleryTitleTextSize);
    }
    // Runs only for 0x1 or 0x4. setItem alone gives 0x1, so the title text and image update while
    // font, color and size stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitle, null);
    }
  }
}
