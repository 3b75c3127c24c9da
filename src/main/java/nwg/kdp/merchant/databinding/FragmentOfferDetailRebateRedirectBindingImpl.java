/*
 * Binds the rebate redirect layout, which declares no variables and watches no values, so it only
 * does one-time styling, texts and the image. The constructor maps the four views, clears their
 * binding tags and calls invalidateAll, which sets bit 0x1. executeBindings then applies fonts,
 * string keys, the redirect image and applySystemWindows on the root ConstraintLayout, and clears
 * the bit. Later passes do nothing unless invalidateAll runs again.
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

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;

public class FragmentOfferDetailRebateRedirectBindingImpl extends FragmentOfferDetailRebateRedirectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id alone, so mapBindings finds all four views through their tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentOfferDetailRebateRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the view count: the root at index 0, the image at 1, the title at 2 and the
    // description at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentOfferDetailRebateRedirectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots, since nothing here is watched; that is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.ivRedirectImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRedirectDesc.setTag(null);
    this.tvRedirectTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit this binding uses, and it covers every update.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, because this layout has no variables to
    // set.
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
      // Copies and clears the bits under the lock, so a second pass finds 0 and skips all work.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FontBase style1Body1 = null;
    FontBase style1Heading2 = null;

    // Both blocks test bit 0x1, so the fonts read in the first block are always present when the
    // second applies them.
    if ((dirtyFlags & 0x1L) != 0) {
      style1Body1 = Style1.INSTANCE.getBody1();
      style1Heading2 = Style1.INSTANCE.getHeading2();
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ImageLoaderKt.loadImage(this.ivRedirectImage, "K11oneapp_gen_redirect_xlarge.png", false, null, null, null, false, null, null, null);
      BindingAdapterKt.applySystemWindows(this.mboundView0, true, false);
      LayoutUtilKt.setFontBase(this.tvRedirectDesc, style1Body1);
      BindingAdapterKt.setAppString(this.tvRedirectDesc, "v5_offer_rebate_loading_desc");
      LayoutUtilKt.setFontBase(this.tvRedirectTitle, style1Heading2);
      BindingAdapterKt.setAppString(this.tvRedirectTitle, "v5_offer_rebate_loading_title");
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
