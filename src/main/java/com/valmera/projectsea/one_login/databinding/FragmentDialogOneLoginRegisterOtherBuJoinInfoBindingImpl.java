/*
 * Concrete binding for the join-info dialog. It maps eleven layout views into slots 0 to 10 and
 * keeps a bit set of pending changes in mDirtyFlags. Each setter stores its value, ORs in its bit
 * and asks for a rebind. executeBindings then takes and clears the bits, reads the theme and
 * view-model values only for the groups that are marked, and pushes them into the images, texts
 * and close button. The view model's closeBtnDisplayModel LiveData is observed as local field 0,
 * so a change to its value marks bit 0x1 and refreshes the button model on the next pass.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentDialogOneLoginRegisterOtherBuJoinInfoBindingImpl extends FragmentDialogOneLoginRegisterOtherBuJoinInfoBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only these four views are found by id. Slots 0 to 6 carry binding expressions and are
    // located by tag, which is why the constructor clears the tags of exactly those views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.privilegeList, 9);
    sViewsWithIds.put(R.id.ivIndicator, 10);
  }
  /**
   * Bound views that the base class does not expose.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final com.valmera.projectsea.base.ui.button.OneAppButton closeBtn;

  /* flag mapping
      flag 0 (0x1L): vm.closeBtnDisplayModel
      flag 1 (0x2L): theme
      flag 2 (0x4L): vm
      flag 3 (0x8L): closeBtnTheme
      flag 4 (0x10L): onClickCloseBtnListener
      flag 5 (0x20L): invalidate all
    flag mapping end*/
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public FragmentDialogOneLoginRegisterOtherBuJoinInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, one more than the highest index (10) used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentDialogOneLoginRegisterOtherBuJoinInfoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: only the closeBtnDisplayModel LiveData, at index 0, is observed.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        );
    // Once the views are captured, the lookup tags on slots 0 to 6 are no longer needed and are
    // cleared.
    this.imageView.setTag(null);
    this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivIcon =  (android.widget.ImageView) bindings[2];
    this.ivIcon.setTag(null);
    this.scrollView =  (androidx.core.widget.NestedScrollView) bindings[4];
    this.scrollView.setTag(null);
    this.closeBtn =  (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6];
    this.closeBtn.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Forces the first executeBindings to write every view, including null and zero defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings (0x22,
        // 0x25, 0x30 and 0x28), so a full pass runs all blocks.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so a pending invalidate-all also reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare. The unchecked casts throw
    // ClassCastException if the value has the wrong type.
    boolean variableSet = true;
    if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel) variable);
    }
    else if (BR.closeBtnTheme == variableId) {
      setCloseBtnTheme((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
    }
    else if (BR.onClickCloseBtnListener == variableId) {
      setOnClickCloseBtnListener((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme Theme) {
    // The field is written before the dirty bit is set, so executeBindings never sees the bit
    // without the new value.
    this.mTheme = Theme;
    synchronized(this) {
        // Bit 0x2 selects the theme-reading block and all text and image updates.
        mDirtyFlags |= 0x2L;
    }
    // Informs property listeners first; requestRebind then schedules executeBindings instead of
    // running it right away.
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x4 makes the next pass fetch a new LiveData from this view model and move the
        // observer over to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setCloseBtnTheme(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel CloseBtnTheme) {
    this.mCloseBtnTheme = CloseBtnTheme;
    synchronized(this) {
        // Bit 0x8 only reapplies closeBtn's theme model.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.closeBtnTheme);
    super.requestRebind();
  }
  @Override
  public void setOnClickCloseBtnListener(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener OnClickCloseBtnListener) {
    this.mOnClickCloseBtnListener = OnClickCloseBtnListener;
    synchronized(this) {
        // Bit 0x10 only resets closeBtn's listener.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onClickCloseBtnListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists. Any other id returns false, which means no rebind.
    switch (localFieldId) {
        case 0 :
            return onCloseBtnDisplayModelChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onCloseBtnDisplayModelChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmCloseBtnDisplayModel, int fieldId) {
    // LiveData notifications arrive with BR._all. Any other field id is ignored and no rebind is
    // requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 falls within mask 0x25, so the next pass rereads getValue() and updates the
          // close button model.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. A setter that runs while binding is in
    // progress sets fresh bits for the next pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults of null, 0 and 0f are what the views receive whenever the theme, a font or the view
    // model is null.
    java.lang.String themeIconElementId = null;
    com.valmera.projectsea.base.utils.style.font.FontBase themeClubTitleFont = null;
    java.lang.String themeClubTitle = null;
    java.lang.String themePrivilegeDescription = null;
    com.valmera.projectsea.one_login.register.otherbujoin.info.model.OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme theme = mTheme;
    com.valmera.projectsea.one_login.register.otherbujoin.info.OneLoginRegisterOtherBuJoinInfoFragmentDialogViewModel vm = mVm;
    float themeClubTitleFontTextSize = 0f;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmCloseBtnDisplayModelGetValue = null;
    java.lang.String themeClubTitleElementId = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel closeBtnTheme = mCloseBtnTheme;
    int themeClubTitleFontColor = 0;
    int themeClubTitleFontFont = 0;
    java.lang.String themePrivilegeDescriptionElementId = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeIcon = null;
    float themePrivilegeDescriptionFontTextSize = 0f;
    int themePrivilegeDescriptionFontColor = 0;
    int themePrivilegeDescriptionFontFont = 0;
    java.lang.String themeScrollViewElementId = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmCloseBtnDisplayModel = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeHeaderImage = null;
    float themePrivilegeDescriptionLineSpacingExtra = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase themePrivilegeDescriptionFont = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener onClickCloseBtnListener = mOnClickCloseBtnListener;

    // 0x22 matches a theme change (0x2) or invalidate-all (0x20).
    if ((dirtyFlags & 0x22L) != 0) {



            // With a null theme every theme value keeps its default, so the texts and images are
            // set to null and the sizes and colours to 0.
            if (theme != null) {
                // read theme.privilegeDescription
                themePrivilegeDescription = theme.getPrivilegeDescription();
                // read theme.clubTitleElementId
                themeClubTitleElementId = theme.getClubTitleElementId();
                // read theme.clubTitleFontColor
                themeClubTitleFontColor = theme.getClubTitleFontColor();
                // read theme.iconElementId
                themeIconElementId = theme.getIconElementId();
                // read theme.privilegeDescriptionFont
                themePrivilegeDescriptionFont = theme.getPrivilegeDescriptionFont();
                // read theme.icon
                themeIcon = theme.getIcon();
                // read theme.clubTitleFont
                themeClubTitleFont = theme.getClubTitleFont();
                // read theme.headerImage
                themeHeaderImage = theme.getHeaderImage();
                // read theme.scrollViewElementId
                themeScrollViewElementId = theme.getScrollViewElementId();
                // read theme.privilegeDescriptionElementId
                themePrivilegeDescriptionElementId = theme.getPrivilegeDescriptionElementId();
                // read theme.privilegeDescriptionFontColor
                themePrivilegeDescriptionFontColor = theme.getPrivilegeDescriptionFontColor();
                // read theme.clubTitle
                themeClubTitle = theme.getClubTitle();
            }


            if (themePrivilegeDescriptionFont != null) {
                // read theme.privilegeDescriptionFont.textSize
                themePrivilegeDescriptionFontTextSize = themePrivilegeDescriptionFont.getTextSize();
                // read theme.privilegeDescriptionFont.font
                themePrivilegeDescriptionFontFont = themePrivilegeDescriptionFont.getFont();
            }

            // The club title font is read separately from the description font, so either one may
            // be null on its own.
            if (themeClubTitleFont != null) {
                // read theme.clubTitleFont.font
                themeClubTitleFontFont = themeClubTitleFont.getFont();
                // read theme.clubTitleFont.textSize
                themeClubTitleFontTextSize = themeClubTitleFont.getTextSize();
            }


                // read (theme.privilegeDescriptionFont.textSize) * (1.5)
                themePrivilegeDescriptionLineSpacingExtra = (themePrivilegeDescriptionFontTextSize) * (1.5f);
    }
    // 0x25 matches a LiveData value change (0x1), a view-model change (0x4) or invalidate-all.
    if ((dirtyFlags & 0x25L) != 0) {



            if (vm != null) {
                // read vm.closeBtnDisplayModel
                vmCloseBtnDisplayModel = vm.getCloseBtnDisplayModel();
            }
            // Runs even when the LiveData is null. This drops the observer from a previous view
            // model's LiveData and attaches one to the new LiveData, so later value changes reach
            // onCloseBtnDisplayModelChanged.
            updateLiveDataRegistration(0, vmCloseBtnDisplayModel);


            // getValue() may still be null if nothing has been posted yet, and that null goes to
            // closeBtn.setModel.
            if (vmCloseBtnDisplayModel != null) {
                // read vm.closeBtnDisplayModel.getValue()
                vmCloseBtnDisplayModelGetValue = vmCloseBtnDisplayModel.getValue();
            }
    }
    // Uses the same mask as the reading block, so views are written only after their values have
    // been read again.
    if ((dirtyFlags & 0x22L) != 0) {

        // Only the image argument is supplied; the other loadImage options are passed as null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageView, themeHeaderImage, null, null, null, null, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivIcon, themeIconElementId);
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, themeIcon, null, null, null, null, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.scrollView, themeScrollViewElementId);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.textView, themeClubTitleElementId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, themeClubTitle);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.textView, themeClubTitleFontFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView, themeClubTitleFontColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.textView, themeClubTitleFontTextSize);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.textView2, themePrivilegeDescriptionElementId);
        // Extra line spacing is 1.5 times the description text size. For example, size 14 gives
        // 21, and a null description font gives 0 × 1.5 = 0.
        androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.textView2, themePrivilegeDescriptionLineSpacingExtra);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, themePrivilegeDescription);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.textView2, themePrivilegeDescriptionFontFont);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.textView2, themePrivilegeDescriptionFontColor);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.textView2, themePrivilegeDescriptionFontTextSize);
    }
    // 0x30 matches a listener change (0x10) or invalidate-all.
    if ((dirtyFlags & 0x30L) != 0) {

        this.closeBtn.setListener(onClickCloseBtnListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // Also runs when only the LiveData value changed, because bit 0x1 is in 0x25.
        this.closeBtn.setModel(vmCloseBtnDisplayModelGetValue);
    }
    // 0x28 matches a close-button theme change (0x8) or invalidate-all.
    if ((dirtyFlags & 0x28L) != 0) {

        this.closeBtn.setThemeModel(closeBtnTheme);
    }
  }
}
