/*
 * Keeps the K-dollar member card's views in step with a MemberClubMemberKDPViewModel and a
 * MemberClubMemberKDPThemeModel by recording what changed in a bit mask, mDirtyFlags, and
 * redrawing only the affected views. setModel, setTheme, the three LiveData change handlers and
 * invalidateAll each set a bit and request a rebind. executeBindings then swaps the mask to zero
 * under the lock, re-reads the model's LiveData and the theme's colors, fonts and icons for the
 * bits that are set, and pushes them into the views. Reading a LiveData there also registers it,
 * so its next emission flips the matching bit. A QR tap comes back through
 * _internalCallbackOnClick to the model.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPKDollarDisplayModel;

public class ViewMemberCardKdollarKdpBindingImpl extends ViewMemberCardKdollarKdpBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are located by resource id; llDollar and layoutDollarAmount go into
        // slots 8 and 9 of the bindings array, and the constructor reads them back by those
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDollar, 8);
        sViewsWithIds.put(R.id.layoutDollarAmount, 9);
    }

    /**
     * Built with source id 1 in the constructor and attached to layoutQR on the first full rebind;
     * it is the only click listener this binding creates.
     */
    @Nullable
    public final View.OnClickListener qrClickListener;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivQR;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20, which still
     * matches every mask tested in executeBindings, so the first pass fills in all views.
     */
    public long mDirtyFlags = -1L;

    public ViewMemberCardKdollarKdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views, indexes 0 to 9, from the inflated tree for the second
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewMemberCardKdollarKdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count matches the three LiveData slots, 0 to 2, that
        // executeBindings registers. Each bindings index must hold the view type cast here, for
        // example index 5 is tvDollar and index 9 is layoutDollarAmount.
        super(bindingComponent, root, 3,
                (android.widget.ImageView) bindings[4], (android.widget.FrameLayout) bindings[9], (android.widget.FrameLayout) bindings[2],
                (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[7], (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]);
        // Clears the tags that were used to locate each view, once the references are stored.
        ivKDollarSign.setTag(null);
        layoutQR.setTag(null);
        clRoot = (ConstraintLayout) bindings[0];
        clRoot.setTag(null);
        ivQR = (ImageView) bindings[3];
        ivQR.setTag(null);
        tvBalanceTitle.setTag(null);
        tvDollar.setTag(null);
        tvDollarExp.setTag(null);
        vLoadingDollar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener already exists when the first rebind
        // attaches it.
        qrClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x20 alone is enough, because every block in
            // executeBindings tests a mask that contains it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel) variable);
        } else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKDollarTextVisibility((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelKDollar((androidx.lifecycle.LiveData<MemberClubMemberKDPKDollarDisplayModel>) object, fieldId);
            case 2:
                return onChangeViewModelKDollarLoading((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelKDollarTextVisibility(androidx.lifecycle.LiveData<Integer> ViewModelKDollarTextVisibility, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelKDollar(androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPKDollarDisplayModel> ViewModelKDollar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKDollarLoading(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel> ViewModelKDollarLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel Model) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model; bit 0x8 makes all three LiveData blocks fetch again from it.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Notifies observers of this binding's model property, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            // Bit 0x10 reruns only the theme styling block and leaves model-driven text and
            // visibility untouched.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the mask under the lock means a change that arrives while the views
        // update sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and theme are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel model = mModel;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel theme = mTheme;

        int viewModelKDollarTextVisibility = 0;
        int viewModelKDollarShowExpDateVisibility = 0;
        java.lang.String viewModelKDollarPoint = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel viewModelKDollarLoading = null;
        java.lang.CharSequence viewModelKDollarKDollarExpDate = null;
        androidx.lifecycle.LiveData<Integer> viewModelKDollarTextVisibilityGetKDollarTextVisibilityLiveData = null;
        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPKDollarDisplayModel viewModelKDollar = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPKDollarDisplayModel> viewModelKDollarGetKDollarLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel> viewModelKDollarLoadingGetKDollarLoadingLiveData = null;

        // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20, so any model or LiveData change enters
        // here. Example: after setModel the mask is 0x8, which matches 0x29, 0x2a and 0x2c, so all
        // three LiveData are fetched again. After only the K-dollar LiveData emits, the mask is
        // 0x2 and only the 0x2a block runs.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    viewModelKDollarTextVisibilityGetKDollarTextVisibilityLiveData = model.getKDollarTextVisibilityLiveData();
                }
                // With a null model this registers null in slot 0, replacing any earlier
                // registration there.
                updateLiveDataRegistration(0, viewModelKDollarTextVisibilityGetKDollarTextVisibilityLiveData);


                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE, so tvDollar stays shown until the model supplies another value.
                viewModelKDollarTextVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKDollarTextVisibilityGetKDollarTextVisibilityLiveData != null ? viewModelKDollarTextVisibilityGetKDollarTextVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    viewModelKDollarGetKDollarLiveData = model.getKDollarLiveData();
                }
                updateLiveDataRegistration(1, viewModelKDollarGetKDollarLiveData);


                if (viewModelKDollarGetKDollarLiveData != null) {
                    viewModelKDollar = viewModelKDollarGetKDollarLiveData.getValue();
                }


                // Until a display model arrives, the point and expiry text stay null and the
                // expiry visibility stays 0, so tvDollarExp is shown with no text.
                if (viewModelKDollar != null) {
                    viewModelKDollarKDollarExpDate = viewModelKDollar.getKDollarExpDate();
                    viewModelKDollarPoint = viewModelKDollar.getPoint();
                    viewModelKDollarShowExpDateVisibility = viewModelKDollar.getVisibleShowExpDateVisibility();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    viewModelKDollarLoadingGetKDollarLoadingLiveData = model.getKDollarLoadingLiveData();
                }
                updateLiveDataRegistration(2, viewModelKDollarLoadingGetKDollarLoadingLiveData);


                if (viewModelKDollarLoadingGetKDollarLoadingLiveData != null) {
                    viewModelKDollarLoading = viewModelKDollarLoadingGetKDollarLoadingLiveData.getValue();
                }
            }
        }
        float themeBalanceTitleFontTextSize = 0f;
        float themeKDollarPointFontTextSize = 0f;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconKDollarDisplay = null;
        int themeColorKDollarPoint = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeIconQR = null;
        int themeColorBalanceTitle = 0;
        int themeFontKDollarExpiredPointFont = 0;
        int themeBalanceTitleFontFont = 0;
        int themeKDollarPointFontFont = 0;
        float themeKDollarExpiredPointFontTextSize = 0f;
        int themeColorKDollarExpiredPoint = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeBalanceTitleFontFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeKDollarPointFontFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeFontKDollarExpiredPointFontBase = null;

        // 0x30 is the theme bit plus the full-invalidate bit. With a null theme or a null font
        // object, the colors, fonts and sizes stay 0 and the icons stay null, and those defaults
        // are still passed to the view helpers below.
        if ((dirtyFlags & 0x30L) != 0) {



            if (theme != null) {
                themeIconKDollarDisplay = theme.getIconKDollarDisplay();
                themeIconQR = theme.getIconQR();
                themeBalanceTitleFontFontBase = theme.getFontBalanceTitle();
                themeKDollarPointFontFontBase = theme.getFontKDollarPoint();
                themeColorKDollarPoint = theme.getColorKDollarPoint();
                themeColorBalanceTitle = theme.getColorBalanceTitle();
                themeFontKDollarExpiredPointFontBase = theme.getFontKDollarExpiredPoint();
                themeColorKDollarExpiredPoint = theme.getColorKDollarExpiredPoint();
            }
            if (themeBalanceTitleFontFontBase != null) {
                themeBalanceTitleFontTextSize = themeBalanceTitleFontFontBase.getTextSize();
                themeBalanceTitleFontFont = themeBalanceTitleFontFontBase.getFont();
            }
            if (themeKDollarPointFontFontBase != null) {
                themeKDollarPointFontTextSize = themeKDollarPointFontFontBase.getTextSize();
                themeKDollarPointFontFont = themeKDollarPointFontFontBase.getFont();
            }
            if (themeFontKDollarExpiredPointFontBase != null) {
                themeFontKDollarExpiredPointFont = themeFontKDollarExpiredPointFontBase.getFont();
                themeKDollarExpiredPointFontTextSize = themeFontKDollarExpiredPointFontBase.getTextSize();
            }
        }
        // Same mask as the block above, so values are applied only in a pass that has just
        // computed them.
        if ((dirtyFlags & 0x30L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarSign, themeIconKDollarDisplay, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivQR, themeIconQR, null, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBalanceTitle, themeBalanceTitleFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBalanceTitle, themeColorBalanceTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBalanceTitle, themeBalanceTitleFontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDollar, themeKDollarPointFontFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDollar, themeColorKDollarPoint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDollar, themeKDollarPointFontTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDollarExp, themeFontKDollarExpiredPointFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDollarExp, themeColorKDollarExpiredPoint);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDollarExp, themeKDollarExpiredPointFontTextSize);
        }
        // Only invalidateAll sets 0x20, so the QR click listener and the title text are applied on
        // the first pass and after a full invalidate, not on model or theme changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutQR, this.qrClickListener);
            // The balance title's text comes from setAppPatchText with a fixed key and does not
            // depend on the model.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBalanceTitle, "v4_kdp_member_home_my_balance", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The LiveData's integer goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvDollar.setVisibility(viewModelKDollarTextVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollar, viewModelKDollarPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollarExp, viewModelKDollarKDollarExpDate);
            // tvDollarExp's visibility comes from the display model, apart from tvDollar's own
            // LiveData, so the two can differ.
            this.tvDollarExp.setVisibility(viewModelKDollarShowExpDateVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null loading state, from a null model or an empty LiveData, is handed to the
            // loading view as is.
            this.vLoadingDollar.setModel(viewModelKDollarLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // model != null
        boolean modelJavaLangObjectNull = false;

        com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        // A tap before setModel, or after the model is set to null, does nothing.
        if (modelJavaLangObjectNull) {


            model.onQRCodeClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.getKDollarTextVisibilityLiveData()
        flag 1 (0x2L): model.getKDollarLiveData()
        flag 2 (0x4L): model.getKDollarLoadingLiveData()
        flag 3 (0x8L): model
        flag 4 (0x10L): theme
        flag 5 (0x20L): null
    flag mapping end*/
}
