/*
 * Pushes six bindable variables and two observed LiveData values into the profile views, and only
 * refreshes the views whose inputs changed. Setters and LiveData callbacks OR bits into a single
 * long mask under the instance lock, then request a rebind. executeBindings snapshots and clears
 * that mask, recomputes only the blocks whose bit mask overlaps it, and applies the results to the
 * views. The user manager's LiveData and the view model's loading LiveData are re-registered in
 * slots 0 and 1 on each relevant pass, so each later change to their values sets bit 0x1 or 0x2
 * and repeats the cycle.
 */
package com.valmera.projectsea.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.content.user.ALUserManager;
import com.valmera.projectsea.base.content.user.model.ALUser;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel;
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel;

public class FragmentMembershipProfileAlBindingImpl extends FragmentMembershipProfileAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the option list is located by its id, at slot 7. The other slots are found through
        // the binding tags the library reads while mapping, which is why the array has eight
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMemberProfileOptionList, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMemberProfileThumbnail;
    /**
     * Bits: 0x1 user LiveData value, 0x2 loading value, 0x4 theme, 0x8 action bar theme, 0x10
     * loading model, 0x20 view model, 0x40 action bar model, 0x80 user manager, 0x100 full
     * refresh. Higher bits record branch outcomes inside executeBindings. The initial -1 has every
     * bit set, until invalidateAll in the constructor replaces it.
     */
    public long dirtyFlags = -1L;

    public FragmentMembershipProfileAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots mapped from the root, matching indices 0 through 7 used in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMembershipProfileAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers slot 0 for the user LiveData and slot 1 for the loading LiveData.
        // These are the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (OneAppTextBtnActionBar) bindings[1]
            , (ImageFilterView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (OneAppLoadingView) bindings[6]
            );
        // The tags held the markers used to find these views, and they are cleared once each view
        // has been captured.
        this.actionBar.setTag(null);
        this.ivMemberProfileThumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberProfileThumbnail = (TextView) bindings[3];
        this.tvMemberProfileThumbnail.setTag(null);
        this.tvMemberProfileUserEmail.setTag(null);
        this.tvMemberProfileUserName.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so the views receive values even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x100 alone overlaps every mask tested in
                // executeBindings, so the next pass runs every block.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // yet been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.alUser == variableId) {
            setAlUser((com.valmera.projectsea.base.content.user.ALUserManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel ThemeModel) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new value. Bit 0x4 reaches only the theme block, through mask 0x104.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // Bit 0x8 only reaches actionBar.setThemeModel, through mask 0x108.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x10 only reaches vLoading.setModel, through mask 0x110. A change of loading state
        // does not reapply the model.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.profile.viewmodel.MembershipProfileALViewModel Vm) {
        // Bit 0x20 makes the next pass call getLoading() again and move the slot 1 observer to the
        // result. A null view model unregisters it and hides the loading view.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setAlUser(@Nullable com.valmera.projectsea.base.content.user.ALUserManager AlUser) {
        // Bit 0x80 makes the next pass read getUserLiveData() again. A null manager unregisters
        // slot 0 and clears the name, e-mail and thumbnail texts.
        this.mAlUser = AlUser;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.alUser);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration slots in executeBindings. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAlUserLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.ALUser>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlUserLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.ALUser> AlUserLiveData, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // This mirrors the user callback but sets bit 0x2, which only the loading block (mask
        // 0x122) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter or LiveData change that arrives
        // during this pass sets fresh bits and schedules another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so every block in this pass works from the same
        // values.
        MembershipProfileThemeModel themeModel = mThemeModel;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        MembershipProfileALViewModel vm = mVm;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        ALUserManager alUser = mAlUser;
        // These defaults are what the views receive when a model, font or user value is null: zero
        // for colors, fonts and sizes, and null for text.
        int themeModelColorThumbnailBg = 0;
        int themeModelColorThumbnailText = 0;
        int themeModelColorUserEmail = 0;
        int themeModelColorUserName = 0;
        FontBase themeModelFontUserEmail = null;
        FontBase themeModelFontThumbnailText = null;
        FontBase themeModelFontUserName = null;
        int themeModelFontUserEmailFont = 0;
        float themeModelFontUserEmailTextSize = 0.0F;
        int themeModelFontThumbnailTextFont = 0;
        float themeModelFontThumbnailTextTextSize = 0.0F;
        int themeModelFontUserNameFont = 0;
        float themeModelFontUserNameTextSize = 0.0F;
        MutableLiveData<Boolean> vmLoading = null;
        Boolean vmLoadingGetValue = null;
        boolean safeUnboxVmLoadingGetValue = false;
        int vmLoadingVisibility = 0;
        LiveData<ALUser> alUserLiveData = null;
        ALUser alUserLiveDataGetValue = null;
        String userDisplayEnglishFullName = null;
        String userEmail = null;
        String userDisplayThumbnailName = null;
        boolean userEmailIsNull = false;
        boolean userEmailIsEmpty = false;
        int userEmailVisibility = 0;

        // Example: after setThemeModel alone, dirtyFlags is 0x4. Since 0x4 & 0x104 is nonzero,
        // this block and the matching font and color calls near the end run, while 0x4 & 0x122 is
        // zero, so loading state is skipped.
        if ((dirtyFlags & 0x104L) != 0) {
                if (themeModel != null) {
                    themeModelColorThumbnailBg = themeModel.getColorThumbnailBg();
                    themeModelFontUserEmail = themeModel.getFontUserEmail();
                    themeModelFontThumbnailText = themeModel.getFontThumbnailText();
                    themeModelColorUserEmail = themeModel.getColorUserEmail();
                    themeModelFontUserName = themeModel.getFontUserName();
                    themeModelColorUserName = themeModel.getColorUserName();
                    themeModelColorThumbnailText = themeModel.getColorThumbnailText();
                }
                // Each font is checked separately. A theme without a user-email font still applies
                // its colors, while that text's font and size stay zero.
                if (themeModelFontUserEmail != null) {
                    themeModelFontUserEmailFont = themeModelFontUserEmail.getFont();
                    themeModelFontUserEmailTextSize = themeModelFontUserEmail.getTextSize();
                }
                if (themeModelFontThumbnailText != null) {
                    themeModelFontThumbnailTextTextSize = themeModelFontThumbnailText.getTextSize();
                    themeModelFontThumbnailTextFont = themeModelFontThumbnailText.getFont();
                }
                if (themeModelFontUserName != null) {
                    themeModelFontUserNameTextSize = themeModelFontUserName.getTextSize();
                    themeModelFontUserNameFont = themeModelFontUserName.getFont();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
                // Registration runs even when vmLoading is null, which drops any observer left on
                // a previous view model's LiveData. A non-null value is observed in slot 1.
                updateLiveDataRegistration(1, vmLoading);

                if (vmLoading != null) {
                    vmLoadingGetValue = vmLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not loading.
                safeUnboxVmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x122L) != 0) {
                if(safeUnboxVmLoadingGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // Example: a value of true gives VISIBLE. A value of false or null gives GONE,
                // which removes the view from layout instead of keeping its space.
                vmLoadingVisibility = safeUnboxVmLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x181L) != 0) {
                if (alUser != null) {
                    alUserLiveData = alUser.getUserLiveData();
                }
                // Slot 0 follows the current manager's LiveData. Replacing or nulling alUser moves
                // or drops this observer on the same pass.
                updateLiveDataRegistration(0, alUserLiveData);

                if (alUserLiveData != null) {
                    alUserLiveDataGetValue = alUserLiveData.getValue();
                }

                // With no user value, all three texts stay null and the checks below treat the
                // address as missing.
                if (alUserLiveDataGetValue != null) {
                    userDisplayEnglishFullName = alUserLiveDataGetValue.getDisplayEnglishFullName();
                    userEmail = alUserLiveDataGetValue.getEmail();
                    userDisplayThumbnailName = alUserLiveDataGetValue.getDisplayThumbnailName();
                }
                userEmailIsNull = userEmail == null;
            if((dirtyFlags & 0x181L) != 0) {
                if(userEmailIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // isEmpty runs only when bit 0x200 (address not null) was set just above, so a null
        // address is never dereferenced.
        if ((dirtyFlags & 0x200L) != 0 && userEmail != null) {
                userEmailIsEmpty = userEmail.isEmpty();
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // the e-mail line keeps its space but is hidden when there is no address
                boolean userEmailIsNullOrEmpty = userEmailIsNull ? true : userEmailIsEmpty;
            if((dirtyFlags & 0x181L) != 0) {
                if(userEmailIsNullOrEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: an address of "" gives userEmailIsNull false and userEmailIsEmpty true,
                // so the line becomes INVISIBLE. A non-empty address leaves the default 0, which
                // is View.VISIBLE.
                if (userEmailIsNullOrEmpty) {
                    userEmailVisibility = View.INVISIBLE;
                }
        }

        // Each apply step runs only when its own bit or 0x100 is set, so an unrelated change
        // leaves these views untouched.
        if ((dirtyFlags & 0x140L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // With a null theme these helpers receive 0 for every color, font and size, because
            // the locals keep their defaults.
            LayoutUtilKt.setBackgroundByColorRes(this.ivMemberProfileThumbnail, themeModelColorThumbnailBg);
            LayoutUtilKt.setFontFamily(this.tvMemberProfileThumbnail, themeModelFontThumbnailTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileThumbnail, themeModelColorThumbnailText);
            LayoutUtilKt.setUpTextSize(this.tvMemberProfileThumbnail, themeModelFontThumbnailTextTextSize);
            LayoutUtilKt.setFontFamily(this.tvMemberProfileUserEmail, themeModelFontUserEmailFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileUserEmail, themeModelColorUserEmail);
            LayoutUtilKt.setUpTextSize(this.tvMemberProfileUserEmail, themeModelFontUserEmailTextSize);
            LayoutUtilKt.setFontFamily(this.tvMemberProfileUserName, themeModelFontUserNameFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileUserName, themeModelColorUserName);
            LayoutUtilKt.setUpTextSize(this.tvMemberProfileUserName, themeModelFontUserNameTextSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The e-mail text and its visibility come from the same user value in the same pass,
            // so they are always updated together.
            TextViewBindingAdapter.setText(this.tvMemberProfileThumbnail, userDisplayThumbnailName);
            TextViewBindingAdapter.setText(this.tvMemberProfileUserEmail, userEmail);
            this.tvMemberProfileUserEmail.setVisibility(userEmailVisibility);
            TextViewBindingAdapter.setText(this.tvMemberProfileUserName, userDisplayEnglishFullName);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // This runs on a view-model change (0x20), a loading value change (0x2) or a full
            // refresh, and passes the computed visibility to setAppVisibility.
            OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // This runs only after setLoadingModel or a full refresh. A change in loading state
            // changes visibility above but does not reapply this model.
            this.vLoading.setModel(loadingModel);
        }
    }
}
