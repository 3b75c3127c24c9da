/*
 * Fills the dialog binding's view fields from a 13-slot array and keeps one view in step with
 * dialogType. The constructor maps the view tree with mapBindings, which uses sViewsWithIds to
 * place views with ids into fixed slots, then passes them to the parent constructor. setDialogType
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only what they select. Two effects exist:
 * checkBoxLayout is shown only for SINGLE_BUTTON_WITH_CHECKBOX, and tvCheckBoxContent gets the
 * Style2 body2 font when everything is invalidated.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.DialogType;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class FragmentGeneralDialogBindingImpl extends FragmentGeneralDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 12 come from this table; slots 0, 1 and 2 hold rootLayout, checkBoxLayout and
    // tvCheckBoxContent, which have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reminderDialogBg, 3);
    sViewsWithIds.put(R.id.reminderDialogContent, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.svContent, 6);
    sViewsWithIds.put(R.id.tvMessage, 7);
    sViewsWithIds.put(R.id.ivCheckBox, 8);
    sViewsWithIds.put(R.id.lvDialogBottom, 9);
    sViewsWithIds.put(R.id.mBtnPrimary, 10);
    sViewsWithIds.put(R.id.mBtnSecondary, 11);
    sViewsWithIds.put(R.id.mBtnNegative, 12);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout checkBoxLayout;

  public FragmentGeneralDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length, covering slots 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public FragmentGeneralDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[11]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkBoxLayout = (LinearLayout) bindings[1];
    this.checkBoxLayout.setTag(null);
    this.tvCheckBoxContent.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the font and the checkbox row
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2. Because the visibility mask 0x3 includes
        // 0x2, the next pass also computes visibility: with dialogType still null the comparison
        // is false, so the row becomes GONE.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id other than dialogType so the caller knows the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.dialogType == variableId) {
      setDialogType((DialogType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogType(@Nullable DialogType DialogType) {
    this.mDialogType = DialogType;
    synchronized(this) {
      // Bit 0x1 matches the 0x3 mask but not the 0x2 mask, so a type change updates only
      // visibility and does not reapply the font.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogType);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dialogTypeSINGLE_BUTTON_WITH_CHECKBOXViewVISIBLEViewGONE = 0;
    DialogType dialogType = mDialogType;
    FontBase checkBoxContentFontBase = null;

    boolean dialogTypeSINGLE_BUTTON_WITH_CHECKBOXJavaLangObjectNull = false;
    if ((dirtyFlags & 0x3L) != 0) {

                // dialogType == SINGLE_BUTTON_WITH_CHECKBOX
                dialogTypeSINGLE_BUTTON_WITH_CHECKBOXJavaLangObjectNull = (dialogType) == (DialogType.SINGLE_BUTTON_WITH_CHECKBOX);
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTypeSINGLE_BUTTON_WITH_CHECKBOXJavaLangObjectNull) {
                        // These bits are set only on the local copy and are not read again in this
                        // method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                dialogTypeSINGLE_BUTTON_WITH_CHECKBOXViewVISIBLEViewGONE = dialogTypeSINGLE_BUTTON_WITH_CHECKBOXJavaLangObjectNull ? View.VISIBLE : View.GONE;
    }
    // Runs only after invalidateAll, since no setter sets bit 0x2.
    if ((dirtyFlags & 0x2L) != 0) {

                checkBoxContentFontBase = Style2.INSTANCE.getBody2();
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.checkBoxLayout.setVisibility(dialogTypeSINGLE_BUTTON_WITH_CHECKBOXViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvCheckBoxContent, checkBoxContentFontBase);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogType
      flag 1 (0x2L): null
      flag 2 (0x4L): dialogType != SINGLE_BUTTON_WITH_CHECKBOX, View.GONE
      flag 3 (0x8L): dialogType == SINGLE_BUTTON_WITH_CHECKBOX, View.VISIBLE
    flag mapping end*/
}
