/*
 * Binds the ad view's inputs to its views through a dirty-bit scheme: each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views. Bit
 * 0x100 means full refresh; invalidateAll sets it, and every mask tested in executeBindings
 * includes it, so the first pass after construction writes every view. The model's showWebView
 * result switches between the web view with its blocking overlay and the static banner image. The
 * theme models supply the icons and the key button color, and nullable inputs fall back to false
 * or 0.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

public class ViewCrazyAdBindingImpl extends ViewCrazyAdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions, so they are located by id; the numbers are
        // their slots in the bindings array, matching the casts of bindings[7] and bindings[8] in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseContainer, 7);
        sViewsWithIds.put(R.id.ivCloseBg, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ViewCrazyAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six views the expressions touch at 1 to 6, and the two
        // id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewCrazyAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.webkit.WebView) bindings[2]
            );
        // Clearing the tags used to find these views during mapping leaves the tag free for other
        // code.
        this.blocking.setTag(null);
        this.cvMainAccessKeyButton.setTag(null);
        this.ivAdBanner.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.wvBanner.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the rebind it schedules can touch every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit is already inside every
                // mask, so earlier per-variable bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the full-refresh bit left by the constructor
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.ui.home.CrazyAdThemeModel) variable);
        }
        else if (BR.isShowMainAccessKeyButton == variableId) {
            setIsShowMainAccessKeyButton((java.lang.Boolean) variable);
        }
        else if (BR.appStyle == variableId) {
            setAppStyle((com.valmera.projectsea.base.model.AppStyle) variable);
        }
        else if (BR.marginStartKeyButton == variableId) {
            setMarginStartKeyButton((java.lang.Integer) variable);
        }
        else if (BR.themeModelHomeBottomNav == variableId) {
            setThemeModelHomeBottomNav((com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel) variable);
        }
        else if (BR.onClickKeyButtonListener == variableId) {
            setOnClickKeyButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.marginTopKeyButton == variableId) {
            setMarginTopKeyButton((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind, so the next pass reads the new value with its bit
     * set. The model uses bit 0x1.
     */
    public void setModel(@Nullable com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.CrazyAdThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setIsShowMainAccessKeyButton(@Nullable Boolean IsShowMainAccessKeyButton) {
        this.mIsShowMainAccessKeyButton = IsShowMainAccessKeyButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowMainAccessKeyButton);
        super.requestRebind();
    }
    public void setAppStyle(@Nullable com.valmera.projectsea.base.model.AppStyle AppStyle) {
        this.mAppStyle = AppStyle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appStyle);
        super.requestRebind();
    }
    public void setMarginStartKeyButton(@Nullable Integer MarginStartKeyButton) {
        this.mMarginStartKeyButton = MarginStartKeyButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginStartKeyButton);
        super.requestRebind();
    }
    public void setThemeModelHomeBottomNav(@Nullable com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel ThemeModelHomeBottomNav) {
        this.mThemeModelHomeBottomNav = ThemeModelHomeBottomNav;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.themeModelHomeBottomNav);
        super.requestRebind();
    }
    public void setOnClickKeyButtonListener(@Nullable android.view.View.OnClickListener OnClickKeyButtonListener) {
        this.mOnClickKeyButtonListener = OnClickKeyButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickKeyButtonListener);
        super.requestRebind();
    }
    public void setMarginTopKeyButton(@Nullable Integer MarginTopKeyButton) {
        this.mMarginTopKeyButton = MarginTopKeyButton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.marginTopKeyButton);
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
            // Copying and clearing in one locked step means a setter that runs while the views are
            // being updated sets its bit anew, and the next pass handles that change instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel model = mModel;
        boolean modelShowWebView = false;
        com.valmera.projectsea.home.ui.home.CrazyAdThemeModel themeModel = mThemeModel;
        boolean isShowMainAccessKeyButton = false;
        com.valmera.projectsea.base.model.AppStyle appStyle = mAppStyle;
        java.lang.Integer marginStartKeyButton = mMarginStartKeyButton;
        com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel themeModelHomeBottomNav = mThemeModelHomeBottomNav;
        android.view.View.OnClickListener onClickKeyButtonListener = mOnClickKeyButtonListener;
        java.lang.Integer marginTopKeyButton = mMarginTopKeyButton;
        int modelShowWebViewViewGONEViewVISIBLE = 0;
        int modelShowWebViewViewVISIBLEViewGONE = 0;
        java.lang.Integer modelGetImageIconCloseColor = null;
        int thememodelAccessKeyIconImageColor = 0;
        int isShowMainAccessKeyButtonViewVISIBLEViewGONE = 0;
        int safeUnboxMarginStartKeyButton = 0;
        int safeUnboxMarginTopKeyButton = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image strIconPlaceholder = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image strIconAdClose = null;

        // 0x10b is full refresh 0x100 plus appStyle 0x8, themeModel 0x2 and model 0x1; any of
        // these recomputes the close-icon inputs, because the close color needs both the model and
        // the appStyle.
        if ((dirtyFlags & 0x10bL) != 0) {

            if ((dirtyFlags & 0x101L) != 0) {

                // With a null model showWebView stays false, so the banner image shows and the web
                // view and overlay are hidden.
                if (model != null) {
                    // read model.showWebView()
                    modelShowWebView = model.showWebView();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(modelShowWebView) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
                // read model.showWebView() ? View.GONE : View.VISIBLE
                modelShowWebViewViewGONEViewVISIBLE = ((modelShowWebView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.showWebView() ? View.VISIBLE : View.GONE
                modelShowWebViewViewVISIBLEViewGONE = ((modelShowWebView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The icons are read only when a theme model is present; with none, both stay null
                // and are passed on as null to the close icon and the key image.
                if (themeModel != null) {
                    // read themeModel.getIconPlaceholder()
                    strIconPlaceholder = themeModel.getIconPlaceholder();
                    // read themeModel.getIconAdClose()
                    strIconAdClose = themeModel.getIconAdClose();
            }

                // The color needs a Context, taken from the root view, and the current appStyle,
                // which may be null.
                if (model != null) {
                    // read model.getImageIconCloseColor(context, appStyle)
                    modelGetImageIconCloseColor = model.getImageIconCloseColor(getRoot().getContext(), appStyle);
            }
        }
        // 0x104 is full refresh or isShowMainAccessKeyButton; safeUnbox turns a null Boolean into
        // false, so an unset flag hides the key button.
        if ((dirtyFlags & 0x104L) != 0) {



                // read isShowMainAccessKeyButton
                isShowMainAccessKeyButton = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowMainAccessKeyButton);
            if((dirtyFlags & 0x104L) != 0) {
                if(isShowMainAccessKeyButton) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read isShowMainAccessKeyButton ? View.VISIBLE : View.GONE
                isShowMainAccessKeyButtonViewVISIBLEViewGONE = ((isShowMainAccessKeyButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // A null bottom-nav theme leaves the color at 0, and that 0 is what the card
                // background receives.
                if (themeModelHomeBottomNav != null) {
                    // read themeModelHomeBottomNav.getColorKeyIcon()
                    thememodelAccessKeyIconImageColor = themeModelHomeBottomNav.getColorKeyIcon();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {



                // read safeUnbox(marginStartKeyButton)
                safeUnboxMarginStartKeyButton = androidx.databinding.ViewDataBinding.safeUnbox(marginStartKeyButton);
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // read safeUnbox(marginTopKeyButton)
                safeUnboxMarginTopKeyButton = androidx.databinding.ViewDataBinding.safeUnbox(marginTopKeyButton);
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {

            // All three visibilities come from one boolean: showWebView true makes blocking and
            // wvBanner VISIBLE and ivAdBanner GONE, and false reverses all three.
            this.blocking.setVisibility(modelShowWebViewViewVISIBLEViewGONE);
            this.ivAdBanner.setVisibility(modelShowWebViewViewGONEViewVISIBLE);
            this.wvBanner.setVisibility(modelShowWebViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Bit 0x40 alone reattaches the listener, and a null listener is passed to setOnClick
            // as it is.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.cvMainAccessKeyButton, onClickKeyButtonListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.cvMainAccessKeyButton.setVisibility(isShowMainAccessKeyButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setCardBackgroundColor(this.cvMainAccessKeyButton, thememodelAccessKeyIconImageColor);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginStart(this.cvMainAccessKeyButton, safeUnboxMarginStartKeyButton);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginTop(this.cvMainAccessKeyButton, safeUnboxMarginTopKeyButton);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // Uses the same mask as the reads above, so a theme change on its own still recomputes
            // the close color from the current model and appStyle before ivClose is updated.
            com.valmera.projectsea.home.ui.home.CrazyAdViewKt.updateAdCloseColor(this.ivClose, strIconAdClose, strIconPlaceholder, modelGetImageIconCloseColor);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Only the theme bit or a full refresh reloads this image, using a fixed asset name
            // with the theme's placeholder; a model change leaves it untouched.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView6, null, "K11oneapp_k11_key_white.png", null, null, strIconPlaceholder, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): isShowMainAccessKeyButton
        flag 3 (0x8L): appStyle
        flag 4 (0x10L): marginStartKeyButton
        flag 5 (0x20L): themeModelHomeBottomNav
        flag 6 (0x40L): onClickKeyButtonListener
        flag 7 (0x80L): marginTopKeyButton
        flag 8 (0x100L): null
        flag 9 (0x200L), flag 11 (0x800L): !model.showWebView()
        flag 10 (0x400L), flag 12 (0x1000L): model.showWebView()
        flag 13 (0x2000L): !isShowMainAccessKeyButton
        flag 14 (0x4000L): isShowMainAccessKeyButton
    flag mapping end*/
}
