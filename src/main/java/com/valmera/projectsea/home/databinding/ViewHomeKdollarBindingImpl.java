/*
 * Binds the home K Dollar card from five nullable models: two loading and theme models, plus
 * Login, NonLogin and KDPState. Setters store each model in a field, raise the single dirty bit
 * and request a rebind. executeBindings later snapshots the fields and writes the views in one
 * pass. The 37 id'd views fill a 38-slot array built by mapBindings, with slot 0 the root frame.
 * Where the KDP model or the theme is null, the icons, fonts and colours they drive keep whatever
 * the previous pass wrote.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDollarDisplayModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel;
import com.valmera.projectsea.home.ui.home.HomeKDollarThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from ViewHomeKdollarBinding and HomeKDollarView (the binding's only user; home's mapper names this class):
 * the Login model fills layoutDollar, the NonLogin model layoutGuest, the KDP state flKDPSubtitleContainer, the
 * loading model the amounts and loading views, the theme the fonts, colours and icons. A state whose model is
 * null is GONE. Clicks call the model that is set at click time. Every setter marks the whole binding dirty.
 */
public class ViewHomeKdollarBindingImpl extends ViewHomeKdollarBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, 1 to 37; this order fixes which constructor
     * cast receives which view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flKDPSubtitleContainer, 1);
        sViewsWithIds.put(R.id.flKDollarTitleContainer, 2);
        sViewsWithIds.put(R.id.iconActionButton, 3);
        sViewsWithIds.put(R.id.iconContinue, 4);
        sViewsWithIds.put(R.id.iconDollar, 5);
        sViewsWithIds.put(R.id.iconDollarUse, 6);
        sViewsWithIds.put(R.id.iconNonLoginContinue, 7);
        sViewsWithIds.put(R.id.iconSubTitleGuest, 8);
        sViewsWithIds.put(R.id.ivSubtitleImageLeft, 9);
        sViewsWithIds.put(R.id.ivSubtitleImageLeftGuest, 10);
        sViewsWithIds.put(R.id.ivSubtitleImageMiddle, 11);
        sViewsWithIds.put(R.id.ivSubtitleImageMiddleGuest, 12);
        sViewsWithIds.put(R.id.ivSubtitleImageRight, 13);
        sViewsWithIds.put(R.id.ivSubtitleImageRightGuest, 14);
        sViewsWithIds.put(R.id.layoutActionButton, 15);
        sViewsWithIds.put(R.id.layoutDollar, 16);
        sViewsWithIds.put(R.id.layoutGuest, 17);
        sViewsWithIds.put(R.id.layoutKDPQR, 18);
        sViewsWithIds.put(R.id.layoutLogin, 19);
        sViewsWithIds.put(R.id.layoutQR, 20);
        sViewsWithIds.put(R.id.layoutUse, 21);
        sViewsWithIds.put(R.id.tvActionButtonText, 22);
        sViewsWithIds.put(R.id.tvDollar, 23);
        sViewsWithIds.put(R.id.tvDollarDesc, 24);
        sViewsWithIds.put(R.id.tvDollarUse, 25);
        sViewsWithIds.put(R.id.tvKDPDollar, 26);
        sViewsWithIds.put(R.id.tvKDPDollarDesc, 27);
        sViewsWithIds.put(R.id.tvKDollarTitle, 28);
        sViewsWithIds.put(R.id.tvLogin, 29);
        sViewsWithIds.put(R.id.tvLoginSub, 30);
        sViewsWithIds.put(R.id.tvNonLoginSub, 31);
        sViewsWithIds.put(R.id.tvNonLoginTitle, 32);
        sViewsWithIds.put(R.id.tvSubtitleGuest, 33);
        sViewsWithIds.put(R.id.tvTitleGuest, 34);
        sViewsWithIds.put(R.id.vKDPLoading, 35);
        sViewsWithIds.put(R.id.vLoading, 36);
        sViewsWithIds.put(R.id.viewKDPDollarTitleOnClickArea, 37);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * 38 slots: the root FrameLayout at 0 plus the 37 id'd views; roots[0] becomes the binding's
     * root.
     */
    public ViewHomeKdollarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 38, sIncludes, sViewsWithIds));
    }
    private ViewHomeKdollarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view's type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[35]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[36]
            , (android.view.View) bindings[37]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root view with this binding so it can be found from any of them.
        setRootTag(roots);
        // Listeners are registered once and never again on a rebind; a tap does nothing while the
        // matching model is null.
        layoutQR.setOnClickListener(v -> { if (mModelLogin != null) invoke(mModelLogin.getOnClickQRCode()); });
        flKDollarTitleContainer.setOnClickListener(v -> { if (mModelLogin != null) invoke(mModelLogin.getOnClickKDollar()); });
        layoutUse.setOnClickListener(v -> { if (mModelLogin != null) invoke(mModelLogin.getOnClickUseKDollar()); });
        // layoutLogin and layoutGuest both go to the NonLogin model, one for its login callback
        // and one for its join callback.
        layoutLogin.setOnClickListener(v -> { if (mModelNonLogin != null) invoke(mModelNonLogin.getOnClickLogin()); });
        layoutGuest.setOnClickListener(v -> { if (mModelNonLogin != null) invoke(mModelNonLogin.getOnClickJoin()); });
        layoutKDPQR.setOnClickListener(v -> { if (mModelKDP != null) invoke(mModelKDP.getOnClickQRCode()); });
        viewKDPDollarTitleOnClickArea.setOnClickListener(v -> { if (mModelKDP != null) invoke(mModelKDP.getOnClickTitle()); });
        layoutActionButton.setOnClickListener(v -> { if (mModelKDP != null) invoke(mModelKDP.getOnClickActionButton()); });
        // Runs last, so the first pass starts with listeners and fields in place.
        invalidateAll();
    }

    /**
     * Skips a null callback, so a model may leave any click action unset.
     */
    private static void invoke(@Nullable Function0<Unit> action) {
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * The single bit stands for every variable as well as a full invalidation; this schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a BR id to its typed setter; an id outside the five returns false and stores nothing.
     * A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.kDollarLoadingModel == variableId) {
            setKDollarLoadingModel((HomeKDollarLoadingDisplayModel) variable);
        }
        else if (BR.modelKDP == variableId) {
            setModelKDP((HomeKDollarDisplayModel.KDPState) variable);
        }
        else if (BR.modelLogin == variableId) {
            setModelLogin((HomeKDollarDisplayModel.Login) variable);
        }
        else if (BR.modelNonLogin == variableId) {
            setModelNonLogin((HomeKDollarDisplayModel.NonLogin) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeKDollarThemeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Like each setter below, stores the value, null included, and calls markDirty with its BR id.
     */
    public void setKDollarLoadingModel(@Nullable HomeKDollarLoadingDisplayModel KDollarLoadingModel) {
        this.mKDollarLoadingModel = KDollarLoadingModel;
        markDirty(BR.kDollarLoadingModel);
    }
    public void setModelKDP(@Nullable HomeKDollarDisplayModel.KDPState ModelKDP) {
        this.mModelKDP = ModelKDP;
        markDirty(BR.modelKDP);
    }
    public void setModelLogin(@Nullable HomeKDollarDisplayModel.Login ModelLogin) {
        this.mModelLogin = ModelLogin;
        markDirty(BR.modelLogin);
    }
    public void setModelNonLogin(@Nullable HomeKDollarDisplayModel.NonLogin ModelNonLogin) {
        this.mModelNonLogin = ModelNonLogin;
        markDirty(BR.modelNonLogin);
    }
    public void setThemeModel(@Nullable HomeKDollarThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        markDirty(BR.themeModel);
    }

    /**
     * With one bit for all five variables, any change redraws every view in the next pass.
     * notifyPropertyChanged tells this binding's observers which variable changed. requestRebind
     * then schedules executeBindings, and several setter calls before the next frame lead to one
     * pass.
     */
    private void markDirty(int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // sets the bit again and gets a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, for example a second call with no setter in
        // between.
        if (dirtyFlags == 0) {
            return;
        }
        // Copies the fields once, so the whole pass uses one set of models even if a setter runs
        // meanwhile.
        HomeKDollarDisplayModel.Login login = mModelLogin;
        HomeKDollarDisplayModel.NonLogin nonLogin = mModelNonLogin;
        HomeKDollarDisplayModel.KDPState kdp = mModelKDP;
        HomeKDollarLoadingDisplayModel loading = mKDollarLoadingModel;
        HomeKDollarThemeModel theme = mThemeModel;

        OneAppLoadingDisplayModel loadingModel = loading != null ? loading.getLoadingModel() : null;
        // isShow is a nullable Boolean; null counts as not loading. For example, isShow null gives
        // isLoading false, so tvDollar stays VISIBLE.
        boolean isLoading = loadingModel != null && Boolean.TRUE.equals(loadingModel.isShow());
        // The loading model supplies the amount for both the member row and the KDP row, and the
        // description for the member row only.
        String dollar = loading != null ? loading.getDollar() : null;
        String desc = loading != null ? loading.getDesc() : null;

        // the three states
        layoutDollar.setVisibility(login != null ? View.VISIBLE : View.GONE);
        layoutGuest.setVisibility(nonLogin != null ? View.VISIBLE : View.GONE);
        flKDPSubtitleContainer.setVisibility(kdp != null ? View.VISIBLE : View.GONE);

        // login: the member's K Dollar amount
        LayoutUtilKt.setAppPatchText(tvLoginSub, login != null ? login.getSubTitle() : null, null);
        // Shown only when a Login model exists and asks for the Use layout; a null model hides it.
        layoutUse.setVisibility(login != null && login.getShowUseLayout() ? View.VISIBLE : View.GONE);
        tvDollar.setText(dollar);
        // INVISIBLE rather than GONE keeps the amount's space in the layout while the loading view
        // shows.
        tvDollar.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        tvDollarDesc.setText(desc);
        vLoading.setModel(loadingModel);

        // guest: join / log in
        LayoutUtilKt.setAppPatchText(tvNonLoginTitle, nonLogin != null ? nonLogin.getTitle() : null, null);
        // With no NonLogin model, both guest texts are given null.
        LayoutUtilKt.setAppPatchText(tvNonLoginSub, nonLogin != null ? nonLogin.getSubTitle() : null, null);

        // K Dollar programme state
        LayoutUtilKt.setAppPatchText(tvSubtitleGuest, kdp != null ? kdp.getSubTitle() : null, null);
        LayoutUtilKt.setAppPatchText(tvTitleGuest, kdp != null ? kdp.getTitle() : null, null);
        // Hidden when kdp is null or when kdp says not to show the title.
        tvTitleGuest.setVisibility(kdp != null && kdp.isShowTitle() ? View.VISIBLE : View.GONE);
        tvKDPDollar.setText(dollar);
        tvKDPDollar.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        // The KDP description comes from kdp's remark, not from the loading model's desc used for
        // tvDollarDesc.
        LayoutUtilKt.setAppPatchText(tvKDPDollarDesc, kdp != null ? kdp.getRemark() : null, null);
        vKDPLoading.setModel(loadingModel);
        // The QR layout and action button need both a KDP model and its own flag to show.
        layoutKDPQR.setVisibility(kdp != null && kdp.isShowQRCodeLayout() ? View.VISIBLE : View.GONE);
        // Shown when there is no KDP model; otherwise isShowContinueArrow decides, given the
        // loading model's isShow or null when there is no loading model. The theme block below can
        // override this.
        iconContinue.setVisibility(kdp == null || kdp.isShowContinueArrow(loadingModel != null ? loadingModel.isShow() : null) ? View.VISIBLE : View.GONE);
        layoutActionButton.setVisibility(kdp != null && kdp.getShowActionButtonLayout() ? View.VISIBLE : View.GONE);
        LayoutUtilKt.setAppPatchText(tvActionButtonText, kdp != null ? kdp.getActionButtonText() : null, null);
        // A null KDP model clears both content descriptions instead of leaving earlier ones.
        viewKDPDollarTitleOnClickArea.setContentDescription(kdp != null ? kdp.getContentDescriptionOnclickTitle() : null);
        layoutActionButton.setContentDescription(kdp != null ? kdp.getContentDescriptionOnclickActionButton() : null);
        // When kdp is null, these icons and the right image's alpha stay as the last pass left
        // them.
        if (kdp != null) {
            loadIcon(iconSubTitleGuest, kdp.getSubTitleImage(), theme);
            loadIcon(ivSubtitleImageLeft, kdp.getSubTitleImageLeft(), theme);
            loadIcon(ivSubtitleImageMiddle, kdp.getSubTitleImageMiddle(), theme);
            loadIcon(ivSubtitleImageRight, kdp.getSubTitleImageRight(), theme);
            ivSubtitleImageRight.setAlpha(kdp.getAlphaSubTitleImageRight());
            // The guest row reuses the same three subtitle images as the member row.
            loadIcon(ivSubtitleImageLeftGuest, kdp.getSubTitleImageLeft(), theme);
            loadIcon(ivSubtitleImageMiddleGuest, kdp.getSubTitleImageMiddle(), theme);
            loadIcon(ivSubtitleImageRightGuest, kdp.getSubTitleImageRight(), theme);
            loadIcon(iconActionButton, kdp.getActionButtonIconImage(), theme);
        }

        // With a null theme, the fonts, colours, backgrounds and these icons keep their last
        // values.
        if (theme != null) {
            loadIcon(iconDollar, theme.getIconKDollar(), theme);
            loadIcon(iconDollarUse, theme.getIconKDollar(), theme);
            // loadIcon makes iconContinue VISIBLE whenever the theme has that icon, overriding the
            // choice made earlier, so the next line must follow it. For example, with kdp set,
            // isShowContinueArrow false and an icon present, the icon is GONE earlier, VISIBLE
            // here and GONE again next. Without a KDP model the arrow stays shown if the icon
            // exists.
            loadIcon(iconContinue, theme.getIconContinueCircle(), theme);
            if (kdp != null && !kdp.isShowContinueArrow(loadingModel != null ? loadingModel.isShow() : null)) iconContinue.setVisibility(View.GONE);
            loadIcon(iconNonLoginContinue, theme.getIconContinueCircle(), theme);
            // The login button and the Use layout share the theme's button background.
            layoutLogin.setBackgroundResource(theme.getDrawableBgButton());
            layoutUse.setBackgroundResource(theme.getDrawableBgButton());
            LayoutUtilKt.setFontBase(tvLogin, theme.getFontTopButton());
            LayoutUtilKt.setTextColorByColorRes(tvLogin, theme.getColorTopBarText());
            LayoutUtilKt.setFontBase(tvDollarUse, theme.getFontTopButton());
            LayoutUtilKt.setTextColorByColorRes(tvDollarUse, theme.getColorTopBarText());
            LayoutUtilKt.setFontBase(tvLoginSub, theme.getFontKDollarSub());
            LayoutUtilKt.setTextColorByColorRes(tvLoginSub, theme.getColorSubTitle());
            LayoutUtilKt.setFontBase(tvNonLoginSub, theme.getFontKDollarSub());
            LayoutUtilKt.setTextColorByColorRes(tvNonLoginSub, theme.getColorSubTitle());
            LayoutUtilKt.setFontBase(tvNonLoginTitle, theme.getFontKDollarMsg());
            LayoutUtilKt.setTextColorByColorRes(tvNonLoginTitle, theme.getColorTopBarText());
            LayoutUtilKt.setFontBase(tvKDollarTitle, theme.getFontKDollarSub());
            LayoutUtilKt.setTextColorByColorRes(tvKDollarTitle, theme.getColorSubTitle());
            LayoutUtilKt.setFontBase(tvDollar, theme.getFontKDollarMain());
            LayoutUtilKt.setTextColorByColorRes(tvDollar, theme.getColorTopBarText());
            LayoutUtilKt.setFontBase(tvDollarDesc, theme.getFontKDollarDesc());
            LayoutUtilKt.setTextColorByColorRes(tvDollarDesc, theme.getColorKDollarDesc());
            LayoutUtilKt.setFontBase(tvSubtitleGuest, theme.getFontKDPSubTitle());
            LayoutUtilKt.setTextColorByColorRes(tvSubtitleGuest, theme.getColorKDPSubTitle());
            LayoutUtilKt.setFontBase(tvTitleGuest, theme.getFontKDPTitle());
            LayoutUtilKt.setTextColorByColorRes(tvTitleGuest, theme.getColorKDPTitle());
            LayoutUtilKt.setFontBase(tvKDPDollar, theme.getFontKDPTitle());
            LayoutUtilKt.setTextColorByColorRes(tvKDPDollar, theme.getColorKDPTitle());
            LayoutUtilKt.setFontBase(tvKDPDollarDesc, theme.getFontKDPRemark());
            LayoutUtilKt.setTextColorByColorRes(tvKDPDollarDesc, theme.getColorKDPRemark());
            LayoutUtilKt.setFontBase(tvActionButtonText, theme.getFontKDPActionButton());
            LayoutUtilKt.setTextColorByColorRes(tvActionButtonText, theme.getColorKDPActionButton());
        }
    }

    /**
     * Hides the view when there is no image and otherwise loads it, with the theme's placeholder
     * if a theme is set; the other loadImage options are left null.
     */
    private static void loadIcon(@NonNull android.widget.ImageView view, @Nullable AssetFile.Image image, @Nullable HomeKDollarThemeModel theme) {
        view.setVisibility(image != null ? View.VISIBLE : View.GONE);
        if (image != null) {
            LayoutUtilKt.loadImage(view, image, null, null, null, theme != null ? theme.getIconPlaceholder() : null, null, null, null, null, null, null);
        }
    }
    // dirty flags: 0x1L any variable, or invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
