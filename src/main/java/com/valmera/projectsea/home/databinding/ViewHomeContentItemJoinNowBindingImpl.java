/*
 * Implements the join-now banner binding: it maps six view slots, styles the banner title and join
 * button from a membership theme model, and forwards button clicks to a listener. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings reads those bits once, clears them,
 * and reapplies colors, fonts and text sizes when the theme has changed. The click handler and the
 * fixed text keys are set only on a full invalidation. The listener is never copied into a view;
 * the shared click object reads mListenerJoinNow at click time, so a new listener takes effect
 * without rebinding.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewHomeContentItemJoinNowBindingImpl extends ViewHomeContentItemJoinNowBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.layoutImageBanner, 3);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.rvImageBanner, 4);
        sViewsWithIds.put(com.valmera.projectsea.home.R.id.dotsIndicator, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener joinNowClickListener;

    public ViewHomeContentItemJoinNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHomeContentItemJoinNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[5]
            , (com.valmera.projectsea.base.ui.NestedScrollableHost) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnJoinNow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBannerTitle.setTag(null);
        setRootTag(root);
        // listeners
        joinNowClickListener = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
        // Runs last: it sets bit 0x4 so the first pass also attaches the click object and sets the
        // text keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, 0x5 and 0x4, so a full invalidation rebinds
                // everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong class for a known
        // id fails at the cast.
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel) variable);
        }
        else if (BR.listenerJoinNow == variableId) {
            setListenerJoinNow((com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListenerJoinNow(@Nullable com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener ListenerJoinNow) {
        this.mListenerJoinNow = ListenerJoinNow;
        synchronized(this) {
            // Bit 0x2 is outside both masks (0x5 and 0x4), so this setter schedules a pass that
            // changes no view. The new listener is used on the next click because the click
            // handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listenerJoinNow);
        super.requestRebind();
    }
    public void setThemeModel(@Nullable com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x1 selects the theme block through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, since 0 was passed as the local field
        // count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel themeModel = mThemeModel;
        int themeModelColorBannerButtonBg = 0;
        float themeModelFontBannerButtonGetTextSize = 0;
        int themeModelFontBannerButtonGetFont = 0;
        int themeModelColorBannerButtonText = 0;
        int themeModelColorBannerTitleText = 0;
        float themeModelFontBannerTitleGetTextSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontBannerTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontBannerButton = null;
        int themeModelFontBannerTitleGetFont = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null theme model leaves every color at 0 and both fonts null, so the values
                // below are 0 as well and are still applied.
                if (themeModel != null) {
                    // read themeModel.colorBannerButtonBg
                    themeModelColorBannerButtonBg = themeModel.getColorBannerButtonBg();
                    // read themeModel.colorBannerTitleText
                    themeModelColorBannerTitleText = themeModel.getColorBannerTitleText();
                    // read themeModel.colorBannerButtonText
                    themeModelColorBannerButtonText = themeModel.getColorBannerButtonText();
                    // read themeModel.fontBannerTitle
                    themeModelFontBannerTitle = themeModel.getFontBannerTitle();
                    // read themeModel.fontBannerButton
                    themeModelFontBannerButton = themeModel.getFontBannerButton();
                }


                // Each font is checked on its own because either can be null; a missing font gives
                // font 0 and text size 0.
                if (themeModelFontBannerTitle != null) {
                    // read themeModel.fontBannerTitle.getFont()
                    themeModelFontBannerTitleGetFont = themeModelFontBannerTitle.getFont();
                    // read themeModel.fontBannerTitle.getTextSize()
                    themeModelFontBannerTitleGetTextSize = themeModelFontBannerTitle.getTextSize();
                }
                if (themeModelFontBannerButton != null) {
                    // read themeModel.fontBannerButton.getFont()
                    themeModelFontBannerButtonGetFont = themeModelFontBannerButton.getFont();
                    // read themeModel.fontBannerButton.getTextSize()
                    themeModelFontBannerButtonGetTextSize = themeModelFontBannerButton.getTextSize();
                }
        }
        // Example: after setThemeModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, these
        // seven calls run, while 0x1 & 0x4 is 0, so the click and text setup below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnJoinNow, themeModelColorBannerButtonBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnJoinNow, themeModelFontBannerButtonGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnJoinNow, themeModelColorBannerButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnJoinNow, themeModelFontBannerButtonGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvBannerTitle, themeModelFontBannerTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvBannerTitle, themeModelColorBannerTitleText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvBannerTitle, themeModelFontBannerTitleGetTextSize);
        }
        // Runs only on full invalidation: the click object and the two fixed text keys depend on
        // no variable, so later changes never need to rebind them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.btnJoinNow, this.joinNowClickListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnJoinNow, "v4_al_home_membership_banner_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBannerTitle, "v4_al_home_membership_banner_caption", null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call act on the same value.
        com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter.HomeJoinNowItemListener listenerJoinNow = mListenerJoinNow;
        // mListenerJoinNow != null
        boolean listenerJoinNowJavaLangObjectNull = false;



        listenerJoinNowJavaLangObjectNull = (listenerJoinNow) != (null);
        // With no listener set, the click is ignored.
        if (listenerJoinNowJavaLangObjectNull) {



            listenerJoinNow.onClickJoinNow();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): listenerJoinNow
        flag 2 (0x4L): null
    flag mapping end*/
}
