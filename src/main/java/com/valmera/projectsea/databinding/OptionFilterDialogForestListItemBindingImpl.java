/*
 * Binds the list-item layout, whose root FrameLayout and TextView are mapped from tags when the
 * object is built. The one binding expression sets the heading3 font from Style5.INSTANCE on the
 * TextView. Dirty bit 0x1 drives it: invalidateAll sets the bit and requests a rebind, and
 * executeBindings takes and clears the bits under the object's lock before applying the font.
 * Because there are no variables or observed fields, the variable and field-change hooks change
 * nothing.
 */
package com.valmera.projectsea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OptionFilterDialogForestListItemBindingImpl extends OptionFilterDialogForestListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public OptionFilterDialogForestListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root for up to 2 tagged views, with no included layouts and no id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public OptionFilterDialogForestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags are cleared once mapped so the binding markers don't stay on the views.
    this.mboundView0.setTag(null);
    this.tvOptionDialogListItemOption.setTag(null);
    // Stores this binding on root so that a later bind() on the same view can find it.
    setRootTag(root);
    // Ensures the font is applied on the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Returns true for any variableId while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a concurrent invalidateAll sets the bit again for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase heading3Android = null;
    if ((dirtyFlags & 0x1L) != 0) {

        com.valmera.projectsea.base.utils.style.font.Style5 heading3 = null;
        // read com.valmera.projectsea.base.utils.style.font.Style5.INSTANCE
        heading3 = com.valmera.projectsea.base.utils.style.font.Style5.INSTANCE;

        // read com.valmera.projectsea.base.utils.style.font.Style5.INSTANCE.getHeading3()
        heading3Android = heading3.getHeading3();
    }
    // heading3Android stays null only when the bit is clear, and in that case setFontBase is not
    // called.
    if ((dirtyFlags & 0x1L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOptionDialogListItemOption, heading3Android);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
