/*
 * Keeps the membership profile views in step with six bound variables and two LiveData sources,
 * using a bit mask of pending changes. Each setter stores its value, sets one bit under the object
 * lock and asks for a rebind; LiveData changes arrive through onFieldChange, which sets the bit
 * for slot 0, the user data, or slot 1, the loading flag. executeBindings takes and clears the
 * mask, re-reads only the sources whose bits are set, re-registers both LiveData observers and
 * pushes text, visibility, colors, fonts and sizes to the views. invalidateAll sets the
 * full-refresh bit, which each of the six source masks in executeBindings includes, so the first
 * pass fills every view.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.content.user.model.K11User;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel;
import com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel;

public class FragmentMembershipProfileK11BindingImpl extends FragmentMembershipProfileK11Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. sViewsWithIds maps the option list's id to bindings slot 7 so
        // mapBindings can place it by id; the constructor clears the tags of the other seven views
        // but not of this list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMemberProfileOptionList, 7);
    }
    /**
     * mboundView0 is the root ConstraintLayout and mboundView3 is the text view that shows the
     * thumbnail name; both are bound but have no public field in the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentMembershipProfileK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indexes 0 to 7, with the views of root before the
        // second constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMembershipProfileK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two slots used in updateLiveDataRegistration: 0 for the
        // user data and 1 for the loading flag. The array indexes decide which view each base
        // field receives.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            );
        // The tags were only needed while mapBindings located the views, so they are cleared
        // before the root itself is tagged with this binding.
        this.actionBar.setTag(null);
        this.ivMemberProfileThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMemberProfileUserEmail.setTag(null);
        this.tvMemberProfileUserName.setTag(null);
        this.vLoading.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // from the view; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x100 alone makes every source mask in
                // executeBindings match, so any bits that were already pending add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, an observer or invalidateAll is still waiting
            // for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id and returns false for an id this layout does not
        // declare, so a caller can tell the value was ignored; a value of the wrong type fails at
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.k11user == variableId) {
            setK11user((com.valmera.projectsea.base.content.user.K11UserManager) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setK11user(@Nullable com.valmera.projectsea.base.content.user.K11UserManager K11user) {
        // Each setter follows the same order: store the field, set its bit under the lock so that
        // a concurrent executeBindings either sees it or leaves it for the next pass, notify
        // observers of this binding, then schedule a rebind.
        this.mK11user = K11user;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.k11user);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.membership.ui.theme.MembershipProfileThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.k11.profile.viewmodel.MembershipProfileK11ViewModel Vm) {
        // Bit 0x40 feeds mask 0x142, so a new view model both refreshes the loading visibility and
        // moves the slot 1 registration to its vm.getLoading() LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeK11user((androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.K11User>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeK11user(androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.K11User> K11userUserLiveData, int fieldId) {
        // Only BR._all sets bit 0x1, and that is the id LiveData changes arrive with; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        K11UserManager k11user = mK11user;
        MembershipProfileThemeModel themeModel = mThemeModel;
        OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        MembershipProfileK11ViewModel vm = mVm;
        OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;

        String k11userDisplayThumbnailName = null;
        String k11userDisplayEnglishFullName = null;
        String k11userEmail = null;
        boolean k11userEmailJavaLangObjectNull = false;

        // User block: mask 0x105 covers a new manager, a new user value or a full refresh. A null
        // manager or a null user value leaves name, email and thumbnail text null, so those views
        // are cleared.
        if ((dirtyFlags & 0x105L) != 0) {
                LiveData<K11User> k11userUserLiveData = null;
                if (k11user != null) {
                        // read k11user.userLiveData
                        k11userUserLiveData = k11user.getUserLiveData();
                }
                // Registering slot 0 on the current LiveData replaces the observer on any earlier
                // one; with null the slot is just unregistered, so a replaced manager stops
                // triggering rebinds.
                updateLiveDataRegistration(0, k11userUserLiveData);

                K11User k11userUser = null;
                if (k11userUserLiveData != null) {
                        // read k11user.userLiveData.value
                        k11userUser = k11userUserLiveData.getValue();
                }

                if (k11userUser != null) {
                        k11userDisplayEnglishFullName = k11userUser.getDisplayEnglishFullName();
                        k11userEmail = k11userUser.getEmail();
                        k11userDisplayThumbnailName = k11userUser.getDisplayThumbnailName();
                }

                // Bits 0x200 and 0x400 go only into the local copy to record whether the email was
                // null; 0x200 is what permits the isEmpty call further down.
                k11userEmailJavaLangObjectNull = k11userEmail == null;
                if ((dirtyFlags & 0x105L) != 0) {
                        if (k11userEmailJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        int colorThumbnailText = 0;
        int colorThumbnailBg = 0;
        int colorUserEmail = 0;
        int colorUserName = 0;
        int fontThumbnailTextFont = 0;
        int fontUserEmailFont = 0;
        int fontUserNameFont = 0;
        float fontThumbnailTextSize = 0;
        float fontUserEmailTextSize = 0;
        float fontUserNameTextSize = 0;

        // Theme block: with a null theme model, or a null FontBase, the matching colors, fonts and
        // sizes stay 0, and those zeros are still passed to the LayoutUtilKt helpers below.
        if ((dirtyFlags & 0x108L) != 0) {
                FontBase fontUserEmail = null;
                FontBase fontThumbnailText = null;
                FontBase fontUserName = null;
                if (themeModel != null) {
                        colorThumbnailBg = themeModel.getColorThumbnailBg();
                        fontUserEmail = themeModel.getFontUserEmail();
                        fontThumbnailText = themeModel.getFontThumbnailText();
                        colorUserEmail = themeModel.getColorUserEmail();
                        fontUserName = themeModel.getFontUserName();
                        colorUserName = themeModel.getColorUserName();
                        colorThumbnailText = themeModel.getColorThumbnailText();
                }
                if (fontUserEmail != null) {
                        fontUserEmailFont = fontUserEmail.getFont();
                        fontUserEmailTextSize = fontUserEmail.getTextSize();
                }
                if (fontThumbnailText != null) {
                        fontThumbnailTextSize = fontThumbnailText.getTextSize();
                        fontThumbnailTextFont = fontThumbnailText.getFont();
                }
                if (fontUserName != null) {
                        fontUserNameTextSize = fontUserName.getTextSize();
                        fontUserNameFont = fontUserName.getFont();
                }
        }

        int vmLoadingVisibility = 0;
        if ((dirtyFlags & 0x142L) != 0) {
                LiveData<Boolean> vmLoading = null;
                if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                }
                // Slot 1 follows vm.getLoading(), so both a new vm and a new loading value reach
                // this block through mask 0x142.
                updateLiveDataRegistration(1, vmLoading);

                // safeUnbox turns a null LiveData or a null value into false, so null or false
                // gives GONE and only true gives VISIBLE.
                boolean vmLoadingUnbox = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if ((dirtyFlags & 0x142L) != 0) {
                        if (vmLoadingUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                vmLoadingVisibility = vmLoadingUnbox ? View.VISIBLE : View.GONE;
        }

        // the email is only read as empty when it is known to be non-null
        boolean k11userEmailIsEmpty = false;
        if (((dirtyFlags & 0x200L) != 0) && (k11userEmail != null)) {
                k11userEmailIsEmpty = k11userEmail.isEmpty();
        }

        int emailVisibility = 0;
        if ((dirtyFlags & 0x105L) != 0) {
                // Traced: a null email gives hideEmail true; an empty email passes the null check,
                // sets 0x200, is found empty and also hides; a non-empty email gives VISIBLE.
                // Hiding uses INVISIBLE, not GONE, so the email row keeps its space in the layout.
                boolean hideEmail = k11userEmailJavaLangObjectNull ? true : k11userEmailIsEmpty;
                if ((dirtyFlags & 0x105L) != 0) {
                        if (hideEmail) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                emailVisibility = hideEmail ? View.INVISIBLE : View.VISIBLE;
        }

        // A view is touched only when one of its sources changed; a new actionbarModel alone
        // (0x80) updates the action bar model and nothing else.
        if ((dirtyFlags & 0x180L) != 0) {
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // The thumbnail background, the thumbnail text and both user text views all draw
                // on themeModel, so they refresh together under mask 0x108.
                LayoutUtilKt.setBackgroundByColorRes(this.ivMemberProfileThumbnail, colorThumbnailBg);
                LayoutUtilKt.setFontFamily(this.mboundView3, fontThumbnailTextFont);
                LayoutUtilKt.setTextColorByColorRes(this.mboundView3, colorThumbnailText);
                LayoutUtilKt.setUpTextSize(this.mboundView3, fontThumbnailTextSize);
                LayoutUtilKt.setFontFamily(this.tvMemberProfileUserEmail, fontUserEmailFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileUserEmail, colorUserEmail);
                LayoutUtilKt.setUpTextSize(this.tvMemberProfileUserEmail, fontUserEmailTextSize);
                LayoutUtilKt.setFontFamily(this.tvMemberProfileUserName, fontUserNameFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvMemberProfileUserName, colorUserName);
                LayoutUtilKt.setUpTextSize(this.tvMemberProfileUserName, fontUserNameTextSize);
        }
        // Text and email visibility are set in the same block, so the visibility computed above
        // always matches the email being shown.
        if ((dirtyFlags & 0x105L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, k11userDisplayThumbnailName);
                TextViewBindingAdapter.setText(this.tvMemberProfileUserEmail, k11userEmail);
                this.tvMemberProfileUserEmail.setVisibility(emailVisibility);
                TextViewBindingAdapter.setText(this.tvMemberProfileUserName, k11userDisplayEnglishFullName);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // Loading visibility goes through OneAppLoadingViewKt.setAppVisibility instead of
                // setVisibility, and the loading model is applied separately under 0x120.
                OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                this.vLoading.setModel(loadingModel);
        }
    }

    /* dirty flags: 0x1 k11user.userLiveData, 0x2 vm.loading, 0x4 k11user, 0x8 themeModel,
       0x10 actionbarThemeModel, 0x20 loadingModel, 0x40 vm, 0x80 actionbarModel, 0x100 invalidate all */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
