/*
 * Implements the header row binding by turning model changes into view updates through a bit mask
 * of dirty flags. Bit 0x1 means the item changed, and bit 0x2 means a full rebind, which the
 * constructor triggers through invalidateAll. setItem and invalidateAll set bits under the
 * instance lock and ask for a rebind. executeBindings later takes the mask and clears it. It sets
 * the title text when either bit is set and applies the subheading font only on a full rebind.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel;

public class ViewMerchantLandingBrandHeaderItemBindingImpl extends ViewMerchantLandingBrandHeaderItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ViewMerchantLandingBrandHeaderItemBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Maps two slots. With no id map, both views are found by their binding tags, the root at
    // index 0 and the title at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewMerchantLandingBrandHeaderItemBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[0]
        ,(TextView) bindings[1]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.content.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing it in. A pending 0x1 is absorbed by the full
        // rebind, which sets the text as well.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, whether from a new item or a full invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MerchantLandingBrandUIModel.MerchantLandingBrandHeader) variable);
    }
    else {
      // Returns false for any id other than BR.item, so the caller can tell that the variable does
      // not belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantLandingBrandUIModel.MerchantLandingBrandHeader Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after the first bind the mask is 0. Setting a new header leaves 0x1, so the next
      // executeBindings updates only the text and keeps the font already applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the mask in one locked step. A setItem that runs during this pass then
      // sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    MerchantLandingBrandUIModel.MerchantLandingBrandHeader item = mItem;
    FontBase fontBase = null;
    String displayHeader = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.displayHeader
                displayHeader = item.getDisplayHeader();
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {
            fontBase = Style2.INSTANCE.getSubHeading();
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The font comes from a fixed style, so it is reapplied only on a full rebind, not when
        // the item alone changes.
        LayoutUtilKt.setFontBase(this.tvTitle, fontBase);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, displayHeader);
    }
  }
}
