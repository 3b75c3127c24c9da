/*
 * Writes a title item's text and a theme model's color and font onto a single text view, with each
 * input tracked by its own dirty bit. setItem sets bit 0x1, setThemeModel sets bit 0x2 and
 * invalidateAll sets bit 0x4, and each asks for a rebind. executeBindings later takes and clears
 * the mask, then reads and writes only the parts whose bits are set. As a result, a theme change
 * does not rewrite the text and an item change does not restyle it.
 */
package com.valmera.projectsea.registerspending.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.BR;
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem;
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel;

public class ViewRegisterSpendingLocationListTitleItemBindingImpl extends ViewRegisterSpendingLocationListTitleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x4 before any binding pass.
   */
  public long mDirtyFlags = -1L;

  public ViewRegisterSpendingLocationListTitleItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: the root ConstraintLayout at index 0 and the title text at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ViewRegisterSpendingLocationListTitleItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than item and themeModel so that callers can tell the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((RegisterSpendingLocationListItem.TitleItem) variable);
    }
    else if (BR.themeModel == variableId) {
      setThemeModel((RegisterSpendingThemeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RegisterSpendingLocationListItem.TitleItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setThemeModel(@Nullable RegisterSpendingThemeModel themeModel) {
    this.mThemeModel = themeModel;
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
    // Copying and then zeroing under the lock means a setter that runs during this pass marks bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem.TitleItem item = mItem;
    com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel themeModel = mThemeModel;
    java.lang.String titleString = null;
    int colorLocationSelectionTitle = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase fontLocationSelectionTitle = null;

    // 0x5 is the item bit plus the refresh bit; for example, a mask of 0x2 from setThemeModel
    // alone gives 0x2 & 0x5 = 0, so the text is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.title
          titleString = item.getTitle();
        }
    }
    // 0x6 is the theme bit plus the refresh bit; a null theme model leaves color 0 and font null,
    // and those defaults are still passed to the two setters below.
    if ((dirtyFlags & 0x6L) != 0) {



        if (themeModel != null) {
          // read themeModel.colorLocationSelectionTitle
          colorLocationSelectionTitle = themeModel.getColorLocationSelectionTitle();
          // read themeModel.fontLocationSelectionTitle
          fontLocationSelectionTitle = themeModel.getFontLocationSelectionTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleString);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.mboundView1, colorLocationSelectionTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, fontLocationSelectionTitle);
    }
  }
}
