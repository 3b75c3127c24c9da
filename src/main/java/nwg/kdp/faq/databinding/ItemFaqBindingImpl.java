/*
 * Styles a FAQ list item on each full rebind: it loads a fixed arrow image into the ImageView and
 * applies the Style1 body-1 emphasis font to the title. There are no variables or observed fields,
 * so bit 0x1, set by invalidateAll, is the only trigger for executeBindings.
 */
package nwg.kdp.faq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;

public class ItemFaqBindingImpl extends ItemFaqBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: container at 0, title at 1 and arrow at 2, matching the casts in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // initialize components
    this.container.setTag(null);
    this.imgArrow.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks bit 0x1 and requests a rebind, so the styling runs on the first executeBindings after
    // construction.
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
      // Reports every variable id as handled, even though this layout declares no variables.
      return true;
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
    com.valmera.projectsea.base.utils.style.font.FontBase styleBody1Emphasis = null;

    // The font is read under the same bit check as its use, so Style1.INSTANCE is consulted only
    // on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
                // read Style1.getBody1Emphasis()
                styleBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The image is loaded again on every full rebind, such as after a later invalidateAll, and
      // not only the first time.
      nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgArrow, "K11oneapp_kdp_collapse_brown.png", false, null, null, null, false, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleBody1Emphasis);
    }
  }
}
