/*
 * Concrete binding for the membership review layout: it maps six views, keeps four dirty bits, and
 * applies theme styling, the complete button's model and text keys in executeBindings. setTheme
 * sets 0x2 and setVm sets 0x4, while a change to the observed button LiveData sets 0x1;
 * invalidateAll sets the full-rebind bit 0x8. executeBindings clears the flags under the lock,
 * then runs the theme part for mask 0xa, the button-model part for mask 0xd, and the text keys
 * only for 0x8. The view model's LiveData is re-registered each time the 0xd part runs, so
 * replacing the view model moves the observer to the new LiveData.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginMembershipReviewBindingImpl extends FragmentOneLoginMembershipReviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The list is found by its id rather than a binding tag and stored in slot 5, as no bound
    // expression touches it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMembership, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bits: 0x1 completeBtnLiveData, 0x2 theme, 0x4 vm, 0x8 full rebind
  public long mDirtyFlags = -1L;

  public FragmentOneLoginMembershipReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 title, 2 description, 3 membership title, 4 complete button, 5 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentOneLoginMembershipReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the button LiveData, registered as local field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.btnComplete.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvMembershipTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x8 set, so the first pass runs all three parts, including the one-time text
    // keys.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flags to 0x8 rather than OR-ing drops the finer bits, since a full rebind
      // covers them all.
      mDirtyFlags = 0x8L;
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
    // Any id other than theme or vm returns false with no change; a value of the wrong type fails
    // its cast.
    if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewTheme) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewTheme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      // For example, flags 0x2 match mask 0xa but not 0xd, so only the styling is reapplied and
      // the button model is left as it was.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 matches mask 0xd only, so a new view model re-reads the button LiveData but leaves
      // the styling alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id is reported as unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeCompleteBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCompleteBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> CompleteBtnLiveData, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class the
    // binding is dirty and needs a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.one_login.login.membership_review.model.OneLoginMembershipReviewTheme theme = mTheme;
    com.valmera.projectsea.one_login.login.membership_review.viewmodel.OneLoginMembershipReviewViewModel vm = mVm;
    int vmColorDesc = 0;
    int vmColorTitle = 0;
    com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel valueCompleteBtnLiveData = null;
    int vmColorMembershipTitle = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase vmFontMembershipTitle = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> completeBtnLiveData = null;
    com.valmera.projectsea.base.utils.style.font.FontBase vmFontDesc = null;
    com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmButtonModel = null;
    com.valmera.projectsea.base.utils.style.font.FontBase vmFontTitle = null;

    // 0xa is theme (0x2) or full rebind (0x8).
    if ((dirtyFlags & 0xaL) != 0) {



                // With a null theme the colors stay 0 and the fonts and button theme stay null,
                // and those defaults are still passed to the setters below.
                if (theme != null) {
                    // read theme.colorDesc
                    vmColorDesc = theme.getColorDesc();
                    // read theme.colorTitle
                    vmColorTitle = theme.getColorTitle();
                    // read theme.colorMembershipTitle
                    vmColorMembershipTitle = theme.getColorMembershipTitle();
                    // read theme.fontMembershipTitle
                    vmFontMembershipTitle = theme.getFontMembershipTitle();
                    // read theme.fontDesc
                    vmFontDesc = theme.getFontDesc();
                    // read theme.buttonModel
                    vmButtonModel = theme.getButtonModel();
                    // read theme.fontTitle
                    vmFontTitle = theme.getFontTitle();
                }
    }
    // 0xd is LiveData (0x1), vm (0x4) or full rebind (0x8); e.g. a LiveData change gives flags
    // 0x1, which matches here but not 0xa.
    if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves completeBtnLiveData null.
                if (vm != null) {
                    // read vm.completeBtnLiveData
                    completeBtnLiveData = vm.getCompleteBtnLiveData();
                }
            // Registering null drops any earlier observer on field 0, so a removed view model
            // stops triggering rebinds; LiveData is observed through the binding's lifecycle
            // owner.
            updateLiveDataRegistration(0, completeBtnLiveData);


                // A null LiveData or an unset value leaves the button model null, and null is then
                // passed to setModel.
                if (completeBtnLiveData != null) {
                    // read vm.completeBtnLiveData.getValue()
                    valueCompleteBtnLiveData = completeBtnLiveData.getValue();
                }
    }
    // Uses the same mask as the read above, so the button gets exactly the value just read.
    if ((dirtyFlags & 0xdL) != 0) {

      this.btnComplete.setModel(valueCompleteBtnLiveData);
    }
    // Each text view gets its color and font from the theme values read in the first block, and
    // the button gets its theme model.
    if ((dirtyFlags & 0xaL) != 0) {

      this.btnComplete.setThemeModel(vmButtonModel);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, vmColorDesc);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, vmFontDesc);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMembershipTitle, vmColorMembershipTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMembershipTitle, vmFontMembershipTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, vmColorTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, vmFontTitle);
    }
    // The string keys are constant, so they are applied only on a full rebind and never on later
    // theme or view-model changes.
    if ((dirtyFlags & 0x8L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, "text_olConReg_desc");
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMembershipTitle, "v5_gen_one_login_continue_registration_connect_memberships", (java.lang.Boolean) null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_olConReg_title");
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v5_gen_one_login_continue_registration_title", (java.lang.Boolean) null);
    }
  }
}
