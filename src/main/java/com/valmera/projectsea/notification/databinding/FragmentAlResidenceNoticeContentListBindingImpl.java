/*
 * Resolves four view slots for the content list layout and, on its binding pass, styles the
 * empty-state views. The image view gets a fixed image name, and the message view gets the Body2
 * font base and a text key. The only dirty bit is the full-rebind bit set by invalidateAll, so
 * this work runs again only when the whole binding is invalidated.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.R;

public class FragmentAlResidenceNoticeContentListBindingImpl extends FragmentAlResidenceNoticeContentListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 3. The root, image and message views in slots
    // 0 to 2 are found by tags, so mapBindings uses four slots.
    sViewsWithIds.put(R.id.rvNoticeContentList, 3);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentAlResidenceNoticeContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentAlResidenceNoticeContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the views that mapBindings located by tag, once they have been resolved.
    this.ivEmptyList.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvEmptyMessage.setTag(null);
    setRootTag(root);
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase style = null;
    // The style is looked up under the same bit as its use, so it is only read on a full rebind;
    // otherwise it stays null and is never applied.
    if ((dirtyFlags & 0x1L) != 0) {
      style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Every argument apart from the views and the style is a literal or null, so each full
      // rebind applies the same values.
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png",
          null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, style);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_resi_notices_list_empty_placeholder", null);
    }
  }
  // dirty bits: 0x1 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
