/*
 * Implements the row binding by recording pending changes as bits and applying them to the views
 * in one pass. Each setter stores its value, ORs in its own bit (item 0x1, theme 0x2, listener
 * 0x4) and requests a rebind; invalidateAll sets 0x8 to refresh everything. executeBindings takes
 * and clears the bits under a lock and reads the item's selection flags and button model, the
 * theme's texts, icons and descriptions, and the shared Style1/Style2 fonts. It then updates only
 * the view groups whose bits are set. Item and theme meet in the checkbox icons: each consent row
 * shows the theme's on or off icon according to the item's flag.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItem;
import com.valmera.projectsea.one_login.register.otherbujoin.model.OneLoginOtherBUJoinItemTheme;

public class ViewHolderOneLoginRegisterOtherBuJoinItemBindingImpl extends ViewHolderOneLoginRegisterOtherBuJoinItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 16 to 18 of the bindings array to views located by resource id; the
        // constructor clears the tags on the views in the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewRoot, 16);
        sViewsWithIds.put(R.id.vDivider, 17);
        sViewsWithIds.put(R.id.layoutTNC, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings collects 19 views (slots 0 to 18) from root, and this constructor hands that
     * array to the other one.
     */
    public ViewHolderOneLoginRegisterOtherBuJoinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match that view's slot from mapBindings; if slot 16, for example, did not
     * hold a MaterialCardView, the cast would throw ClassCastException.
     */
    public ViewHolderOneLoginRegisterOtherBuJoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (OneAppButton) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[17]
            );
        // Clears the tags mapBindings used to locate these views, so no tag values remain on them.
        this.ivConsent.setTag(null);
        this.ivConsent2.setTag(null);
        this.ivContinue.setTag(null);
        this.ivIconBU.setTag(null);
        this.ivTnCPICS.setTag(null);
        this.llConsent.setTag(null);
        this.llConsent2.setTag(null);
        this.llTnCPICS.setTag(null);
        this.lyBUIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneAppButton.setTag(null);
        this.tvBU.setTag(null);
        this.tvConsent.setTag(null);
        this.tvConsent2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTnCPICS.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8. Every top-level mask in
        // executeBindings includes 0x8, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 already triggers every group, so any older bits it
                // overwrites are covered. mDirtyFlags is always read and written under
                // synchronized(this).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-refresh bit 0x8, is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OneLoginOtherBUJoinItem) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((OneLoginOtherBUJoinItemTheme) variable);
        }
        else if (BR.onClickJoinBtn == variableId) {
            setOnClickJoinBtn((OneAppButtonDisplayModel.OneAppButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OneLoginOtherBUJoinItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the item property; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable OneLoginOtherBUJoinItemTheme Theme) {
        // Bit 0x2 matches the text, icon and description group (0xa) and the checkbox group (0xb),
        // but not the font or button-model groups.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setOnClickJoinBtn(@Nullable OneAppButtonDisplayModel.OneAppButtonClickListener OnClickJoinBtn) {
        // Bit 0x4 matches only the 0xc group, so a listener change reaches nothing but
        // oneAppButton.setListener.
        this.mOnClickJoinBtn = OnClickJoinBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickJoinBtn);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits inside the lock means a setter called during this pass adds
        // new bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneLoginOtherBUJoinItem item = mItem;
        OneLoginOtherBUJoinItemTheme theme = mTheme;
        OneAppButtonDisplayModel.OneAppButtonClickListener onClickJoinBtn = mOnClickJoinBtn;
        boolean itemIsConsentSelected = false;
        boolean itemIsConsentAffiliatesSelected = false;
        boolean itemIsTnCPICSSelected = false;
        OneAppButtonDisplayModel btnDisplayModel = null;

        // 0xb means an item, theme or full refresh; any of these can change which checkbox icon a
        // row shows, so the selection flags are read here. A null item leaves all three flags
        // false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemIsConsentSelected = item.isConsentSelected();
                    itemIsConsentAffiliatesSelected = item.isConsentAffiliatesSelected();
                    itemIsTnCPICSSelected = item.isTnCPICSSelected();
                }
            // mark which checkbox icon each selection state needs
            if((dirtyFlags & 0xbL) != 0) {
                // Each flag adds one derived bit: 0x200 or 0x100 for consent selected or not, 0x20
                // or 0x10 for affiliates, 0x80 or 0x40 for TnCPICS. The icon step fetches only the
                // icons these bits call for.
                if(itemIsConsentSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsConsentAffiliatesSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsTnCPICSSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x9 means an item or full refresh; a theme-only change leaves btnDisplayModel null,
            // and the setModel step below is then skipped.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                btnDisplayModel = item.getJoinBtnDisplayModel();
            }
        }

        float tvBUTextSizeStyleHeading3 = 0f;
        int tvBUFontStyleHeading3 = 0;
        float tvConsentTextSizeStyleBody2 = 0f;
        int tvConsentFontStyleBody2 = 0;
        float tvDescTextSizeStyle2Body2 = 0f;
        int tvDescFontStyle2Body2 = 0;
        // Fonts come from the Style1 and Style2 singletons rather than from the item or theme, so
        // they are read only on a full refresh. A null style leaves text size 0f and font 0.
        if ((dirtyFlags & 0x8L) != 0) {
                FontBase body2Style1 = Style1.INSTANCE.getBody2();
                FontBase heading3Style1 = Style1.INSTANCE.getHeading3();
                FontBase body2Style2 = Style2.INSTANCE.getBody2();
                if (body2Style1 != null) {
                    tvConsentTextSizeStyleBody2 = body2Style1.getTextSize();
                    tvConsentFontStyleBody2 = body2Style1.getFont();
                }
            if (heading3Style1 != null) {
                tvBUFontStyleHeading3 = heading3Style1.getFont();
                tvBUTextSizeStyleHeading3 = heading3Style1.getTextSize();
            }
            if (body2Style2 != null) {
                tvDescTextSizeStyle2Body2 = body2Style2.getTextSize();
                tvDescFontStyle2Body2 = body2Style2.getFont();
            }
        }

        String contentDescriptionConsentCheckBox = null;
        String textBU = null;
        String textConsentAffiliates = null;
        String contentDescriptionDesc = null;
        String contentDescriptionConsentAffiliatesCheckBox = null;
        String contentDescriptionBUIcon = null;
        String textDesc = null;
        String contentDescriptionTnCPICSCheckBox = null;
        int colorText = 0;
        String textConsent = null;
        OneAppButtonThemeModel joinBtnTheme = null;
        String contentDescriptionConsentText = null;
        String contentDescriptionTnCPICS = null;
        AssetFile.Image iconContinue = null;
        String contentDescriptionConsentAffiliatesText = null;
        AssetFile.Image iconBU = null;
        // 0xa means a theme or full refresh. With a null theme every value stays null or 0, so the
        // views below receive null texts, icons and descriptions and color 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (theme != null) {
                    contentDescriptionConsentCheckBox = theme.getContentDescriptionConsentCheckBox();
                    iconBU = theme.getIconBU();
                    textBU = theme.getTextBU();
                    textConsentAffiliates = theme.getTextConsentAffiliates();
                    contentDescriptionDesc = theme.getContentDescriptionDesc();
                    contentDescriptionConsentAffiliatesCheckBox = theme.getContentDescriptionConsentAffiliatesCheckBox();
                    contentDescriptionBUIcon = theme.getContentDescriptionBUIcon();
                    textDesc = theme.getTextDesc();
                    contentDescriptionTnCPICSCheckBox = theme.getContentDescriptionTnCPICSCheckBox();
                    colorText = theme.getColorText();
                    textConsent = theme.getTextConsent();
                    joinBtnTheme = theme.getJoinBtnTheme();
                    contentDescriptionConsentText = theme.getContentDescriptionConsentText();
                    contentDescriptionTnCPICS = theme.getContentDescriptionTnCPICS();
                    iconContinue = theme.getIconContinue();
                    contentDescriptionConsentAffiliatesText = theme.getContentDescriptionConsentAffiliatesText();
                }
        }

        AssetFile.Image iconCheckBoxOn = null;
        AssetFile.Image iconCheckBoxOff = null;
        // 0x3f0 covers all six derived bits; 0x2a0 is any selected bit and 0x150 any unselected
        // bit. For example, consent selected with both other flags off gives 0x200|0x10|0x40, so
        // both the on and off icons are fetched.
        if ((dirtyFlags & 0x3f0L) != 0) {
            if((dirtyFlags & 0x2a0L) != 0) {
                if(theme != null) {
                    iconCheckBoxOn = theme.getIconCheckBoxOn();
                }
            }
            if((dirtyFlags & 0x150L) != 0) {
                if(theme != null) {
                    iconCheckBoxOff = theme.getIconCheckBoxOff();
                }
            }
        }

        AssetFile.Image iconConsent = null;
        AssetFile.Image iconConsentAffiliates = null;
        AssetFile.Image iconTnCPICS = null;
        // A selected flag takes the on icon and an unselected one the off icon; both are null when
        // the theme is null.
        if ((dirtyFlags & 0xbL) != 0) {
            iconConsentAffiliates = itemIsConsentAffiliatesSelected ? iconCheckBoxOn : iconCheckBoxOff;
            iconTnCPICS = itemIsTnCPICSSelected ? iconCheckBoxOn : iconCheckBoxOff;
            iconConsent = itemIsConsentSelected ? iconCheckBoxOn : iconCheckBoxOff;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // The checkbox images refresh on any item or theme change, because either can change
            // the chosen icon.
            LayoutUtilKt.loadImage(this.ivConsent, iconConsent, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivConsent2, iconConsentAffiliates, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivTnCPICS, iconTnCPICS, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutUtilKt.loadImage(this.ivContinue, iconContinue, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivIconBU, iconBU, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.llConsent, contentDescriptionConsentCheckBox);
            LayoutUtilKt.setAppContentDescription(this.llConsent2, contentDescriptionConsentAffiliatesCheckBox);
            LayoutUtilKt.setAppContentDescription(this.llTnCPICS, contentDescriptionTnCPICSCheckBox);
            LayoutUtilKt.setAppContentDescription(this.lyBUIcon, contentDescriptionBUIcon);
            this.oneAppButton.setThemeModel(joinBtnTheme);
            // tvBU and tvDesc share the theme's colorText and get their text through
            // setAppPatchText; tvConsent and tvConsent2 use TextViewBindingAdapter.setText.
            LayoutUtilKt.setTextColorByColorRes(this.tvBU, colorText);
            LayoutUtilKt.setAppPatchText(this.tvBU, textBU, null);
            LayoutUtilKt.setAppContentDescription(this.tvConsent, contentDescriptionConsentText);
        TextViewBindingAdapter.setText(this.tvConsent, textConsent);
            LayoutUtilKt.setAppContentDescription(this.tvConsent2, contentDescriptionConsentAffiliatesText);
        TextViewBindingAdapter.setText(this.tvConsent2, textConsentAffiliates);
            LayoutUtilKt.setAppContentDescription(this.tvDesc, contentDescriptionDesc);
            LayoutUtilKt.setTextColorByColorRes(this.tvDesc, colorText);
            LayoutUtilKt.setAppPatchText(this.tvDesc, textDesc, null);
            LayoutUtilKt.setAppContentDescription(this.tvTnCPICS, contentDescriptionTnCPICS);
        }
        // 0xc means a listener or full refresh; the button's theme, listener and model sit in
        // separate groups so each updates only when its own source changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.oneAppButton.setListener(onClickJoinBtn);
        }
        // Runs on an item or full refresh; with a null item the button receives a null model.
        if ((dirtyFlags & 0x9L) != 0) {
            this.oneAppButton.setModel(btnDisplayModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // tvConsent2 and tvTnCPICS reuse the Style1 body2 font and size read for tvConsent;
            // tvDesc alone uses Style2 body2.
            LayoutUtilKt.setFontFamily(this.tvBU, tvBUFontStyleHeading3);
            LayoutUtilKt.setUpTextSize(this.tvBU, tvBUTextSizeStyleHeading3);
            LayoutUtilKt.setFontFamily(this.tvConsent, tvConsentFontStyleBody2);
            LayoutUtilKt.setUpTextSize(this.tvConsent, tvConsentTextSizeStyleBody2);
            LayoutUtilKt.setFontFamily(this.tvConsent2, tvConsentFontStyleBody2);
            LayoutUtilKt.setUpTextSize(this.tvConsent2, tvConsentTextSizeStyleBody2);
            LayoutUtilKt.setFontFamily(this.tvDesc, tvDescFontStyle2Body2);
            LayoutUtilKt.setUpTextSize(this.tvDesc, tvDescTextSizeStyle2Body2);
            LayoutUtilKt.setFontFamily(this.tvTnCPICS, tvConsentFontStyleBody2);
            LayoutUtilKt.setUpTextSize(this.tvTnCPICS, tvConsentTextSizeStyleBody2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
