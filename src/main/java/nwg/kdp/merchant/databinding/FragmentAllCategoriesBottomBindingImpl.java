/*
 * Concrete binding for fragment_all_categories_bottom that styles its views once per invalidation.
 * The constructor maps five views out of the tree and calls invalidateAll, which sets one dirty
 * bit and requests a rebind. executeBindings then loads the close icon, applies the list's window
 * handling and sets the title font and text. With no variables and no observed fields, nothing
 * else ever sets the bit, so later passes do nothing until invalidateAll runs again.
 */
package nwg.kdp.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;
import nwg.kdp.merchant.R;

public class FragmentAllCategoriesBottomBindingImpl extends FragmentAllCategoriesBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view_draggable_sign has an id but no binding expression, so it is found by id and placed in
    // slot 4, after the tagged views in slots 0 to 3.
    sViewsWithIds.put(R.id.view_draggable_sign, 4);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentAllCategoriesBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 the close image, 2 the title, 3 the list and 4
    // the drag handle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentAllCategoriesBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes image, list, title in that order, which reads slots 1, 3, 2. Each cast
    // pairs a slot with its own field, so reordering either side would swap views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.imgCloseDialog.setTag(null);
    // The root is kept only in this class, because the parent binding has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rv.setTag(null);
    this.tvTitle.setTag(null);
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
    // Reads and clears the flags under the lock, then works on the local copy. A rebind requested
    // during this pass is therefore kept for the next pass and not lost.
    long initialFlag = dirtyFlags & 0x1L;
    // Heading3 is fetched only when the block below will use it; otherwise the value stays null
    // and is never applied.
    FontBase tvTitleFontBase = initialFlag != 0 ? Style1.INSTANCE.getHeading3() : null;
    if (initialFlag != 0) {
      ImageLoaderKt.loadImage(this.imgCloseDialog, "K11oneapp_gen_close.png", false, null, null, null, false, null,
          null, null);
      BindingAdapterKt.applySystemWindows(this.rv, false, true);
      // Sets the title font before its text, in the same pass.
      LayoutUtilKt.setFontBase(this.tvTitle, tvTitleFontBase);
      BindingAdapterKt.setAppString(this.tvTitle, "v5_merchant_main_cat_select_title");
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
