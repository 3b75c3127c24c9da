/*
 * Binds the empty notice row, a ConstraintLayout root holding one ImageView that shows the theme
 * model's skeleton image. State lives in mDirtyFlags, read and written under synchronized(this):
 * setThemeModel ORs in 0x2, invalidateAll sets 0x4, and executeBindings takes and clears the
 * flags, then reloads the image when either bit is present. setItem only stores its value, so what
 * is drawn depends on the theme model alone.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkLatestNoticeThemeModel;

public class ViewNeworkLatestNoticeItemEmptyAlBindingImpl extends ViewNeworkLatestNoticeItemEmptyAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageSkeleton;

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 0x4, which makes the
   * first pass load the image.
   */
  public long mDirtyFlags = -1L;

  public ViewNeworkLatestNoticeItemEmptyAlBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects the layout's 2 views; both lookup maps are null because no id or
    // include needs resolving.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewNeworkLatestNoticeItemEmptyAlBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Index 0 is the root layout and index 1 the image; their tags are cleared once they have been
    // mapped.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageSkeleton = (ImageView) bindings[1];
    this.imageSkeleton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending bits, which loses nothing because 0x4
        // passes the only mask executeBindings tests.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      // Returns false for an id this layout does not declare; a value of the wrong type fails the
      // cast with ClassCastException.
      if (BR.item == variableId) {
        setItem((NeworkLatestNoticeItem.Empty) variable);
      }
      else if (BR.themeModel == variableId) {
        setThemeModel((NeworkLatestNoticeThemeModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable final NeworkLatestNoticeItem.Empty Item) {
    // Sets no dirty bit and requests no rebind, so a new item alone does not change the views.
    this.mItem = Item;
  }

  @Override
  public void setThemeModel(@Nullable final NeworkLatestNoticeThemeModel ThemeModel) {
    this.mThemeModel = ThemeModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers are told before the rebind is scheduled, and the bit set above tells
    // executeBindings to refresh the image.
    notifyPropertyChanged(BR.themeModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
        // Taking a snapshot and resetting under the lock means a setter that runs during binding
        // leaves its bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final NeworkLatestNoticeThemeModel themeModel = mThemeModel;
    // 0x6 covers a theme change or full invalidation; after only setThemeModel, 0x2 & 0x6 = 0x2,
    // so the image is reloaded, and a null theme model passes null.
    final AssetFile.Image skeletonImage = ((dirtyFlags & 0x6L) != 0) ? (themeModel != null) ? themeModel.getSkeleton() : null : null;

    if ((dirtyFlags & 0x6L) != 0) {
        // Only the target view and the image are supplied; the ten remaining options stay null.
        LayoutUtilKt.loadImage(this.imageSkeleton, skeletonImage, null, null, null, null, null, null, null, null, null, null);
    }
  }
}
