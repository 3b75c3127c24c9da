/*
 * Binds a member-club spending card layout to two variables: a view model, whose LiveData supplies
 * a spending display model, and a theme model, which supplies colors, fonts, icons and title
 * texts. Setters and the LiveData observer only set bits in a shared dirty mask under a lock and
 * then request a rebind. executeBindings later takes and clears that mask, works out visibilities
 * and styles for just the dirty parts, and writes them to the views. A tier-revamp flag in the
 * data controls the BV section, the member-since date, which arrow shows and which theme color the
 * description uses. Clicks on the root run the current data's onClick callback.
 */
package com.valmera.projectsea.home.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11SpendingDisplayModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each state change is kept as a bit in mDirtyFlags, and the masks tested in executeBindings
 * combine them: 0xb covers data, model or first bind, 0xc covers theme or first bind, and 0xf
 * covers any of them.
 */
public class ViewMemberClubSpendingK11BindingImpl extends ViewMemberClubSpendingK11Binding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at slots 22 to 26 of the
        // 27-slot array that mapBindings fills; the other slots hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.viewBottomDivider, 24);
        sViewsWithIds.put(R.id.vPointer, 25);
        sViewsWithIds.put(R.id.layoutPointer, 26);
    }
    // State: 0x1 live data, 0x2 model, 0x4 theme, 0x8 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView17 follows the card tag flag, mboundView18 the inverse of the BV flag and
     * mboundView19 the status message flag.
     */
    @NonNull
    public final Group mboundView17;
    @NonNull
    public final Group mboundView18;
    @NonNull
    public final Group mboundView19;
    /**
     * mboundView21 shows the next-card text and takes its font, color and size from the theme's
     * bubble settings.
     */
    @NonNull
    public final TextView mboundView21;
    // listener
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Delegates to the array constructor once mapBindings has collected the 27 views under root.
     */
    public ViewMemberClubSpendingK11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ViewMemberClubSpendingK11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base constructor is the count of observed local fields, matching the
        // single LiveData slot 0 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (Barrier) bindings[23]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[20]
            , (ConstraintLayout) bindings[26]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[25]
            , (View) bindings[24]
            , (View) bindings[22]
            , (View) bindings[4]
            );
        this.constraintLayoutBVSection.setTag(null);
        this.imageViewArrowForV6.setTag(null);
        this.imageViewMembershipStatus.setTag(null);
        this.ivArrow.setTag(null);
        this.ivNextCard.setTag(null);
        // mboundView0 is the root layout, which later receives the click listener.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (Group) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Group) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.progressBar.setTag(null);
        this.textViewAllK11Spending.setTag(null);
        this.textViewAllK11SpendingTitle.setTag(null);
        this.textViewBVMemberSinceDate.setTag(null);
        this.textViewK11MUSEASpending.setTag(null);
        this.textViewK11MUSEASpendingTitle.setTag(null);
        this.textViewMemberSinceDate.setTag(null);
        this.textViewStatusMessage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDollar.setTag(null);
        this.tvTitle.setTag(null);
        this.viewSpace.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listener already exists at this point, so the first pass, which runs the 0x8 branch,
        // can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask with 0x8 alone; because 0x8 falls inside 0xb, 0xc and 0xf, the next
        // pass recomputes and applies every view property.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both fields untouched and return false; a value of the wrong class for
        // model or theme fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((MemberClubMemberK11ViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberK11ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberClubMemberK11ViewModel Model) {
        // The field is written before the flag so the rebind sees the new model; only the flag is
        // set under the lock that executeBindings uses to take and clear it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for BR.model, then schedules executeBindings; the
        // LiveData of the new model is only observed once that pass runs
        // updateLiveDataRegistration.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable MemberClubMemberK11ThemeModel Theme) {
        // Follows the same sequence as setModel but with bit 0x4, which drives only the theme
        // block and the description color.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot is ignored
                // and reports no change.
                return onChangeModelK11SpendingLiveData((LiveData<MemberClubMemberK11SpendingDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelK11SpendingLiveData(LiveData<MemberClubMemberK11SpendingDisplayModel> ModelK11SpendingLiveData, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and sets no bit.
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the mask happen together under the lock, so a change that
            // arrives while views are being written sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies hold the current model and theme for the whole pass, even if a setter runs
        // meanwhile.
        MemberClubMemberK11ViewModel model = mModel;
        MemberClubMemberK11ThemeModel theme = mTheme;
        boolean showBV;
        int cardTagVisibility;
        boolean tierRevampEnabled;
        int barMax;
        String allK11Spending;
        int statusMessageVisibility;
        CharSequence memberStatusMessage;
        int bvGroupVisibility;
        SpannableString upgradeDesc;
        AssetFile.Image memberStatusImage;
        CharSequence title;
        String pointDisplay;
        String nextCardText;
        int barProgress;
        String allMUSEASpending;
        int arrowForV6Visibility;
        AssetFile.Image nextCard;
        int arrowVisibility;
        CharSequence memberSinceDate;
        // The data is read even on a theme-only change, because tierRevampEnabled also decides
        // which theme color tvDesc gets.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<MemberClubMemberK11SpendingDisplayModel> modelK11SpendingLiveData;
            // A null model gives null LiveData, so all data values fall back to zero, false or
            // null.
            if (model != null) {
                // read model.k11SpendingLiveData
                modelK11SpendingLiveData = model.getK11SpendingLiveData();
            } else {
                modelK11SpendingLiveData = null;
            }
            // Registers the current LiveData in slot 0 so its changes reach
            // onChangeModelK11SpendingLiveData as bit 0x1; a new model moves the observation to
            // that model's LiveData.
            updateLiveDataRegistration(0, modelK11SpendingLiveData);
            MemberClubMemberK11SpendingDisplayModel value;
            // The LiveData may not hold a value yet; in that case value stays null and the
            // defaults below apply.
            if (modelK11SpendingLiveData != null) {
                // read model.k11SpendingLiveData.getValue()
                value = modelK11SpendingLiveData.getValue();
            } else {
                value = null;
            }
            // valueDirty is zero on a theme-only change; the data fields are not applied then, so
            // they are left at their defaults.
            long valueDirty = dirtyFlags & 0xbL;
            if (valueDirty != 0) {
                boolean showCardTag;
                boolean showStatusMessage;
                if (value != null) {
                    barMax = value.getBarMax();
                    allK11Spending = value.getAllK11Spending();
                    showCardTag = value.isShowCardTag();
                    memberStatusMessage = value.getMemberStatusMessage();
                    showStatusMessage = value.isShowStatusMessage();
                    upgradeDesc = value.getUpgradeDesc();
                    showBV = value.isShowBV();
                    memberStatusImage = value.getMemberStatusImage();
                    title = value.getTitle();
                    pointDisplay = value.getPointDisplay();
                    nextCardText = value.getNextCardText();
                    nextCard = value.getNextCard();
                    memberSinceDate = value.getMemberSinceDate();
                    barProgress = value.getBarProgress();
                    allMUSEASpending = value.getAllMUSEASpending();
                } else {
                    // With no value every section flag is false, so the card tag, status message
                    // and BV section end up GONE while mboundView18 and tvDollar show.
                    barMax = 0;
                    showCardTag = false;
                    showStatusMessage = false;
                    showBV = false;
                    barProgress = 0;
                    allK11Spending = null;
                    memberStatusMessage = null;
                    upgradeDesc = null;
                    memberStatusImage = null;
                    title = null;
                    pointDisplay = null;
                    nextCardText = null;
                    nextCard = null;
                    memberSinceDate = null;
                    allMUSEASpending = null;
                }
                if (valueDirty != 0) {
                    // Bits above 0xf record which way each condition went; of these, later steps
                    // test 0x4000, 0x8000 and 0x200000 to choose which derived values to compute.
                    dirtyFlags |= showCardTag ? 32L : 16L;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= showStatusMessage ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= showBV ? 512L : 256L;
                }
                cardTagVisibility = showCardTag ? View.VISIBLE : View.GONE;
                if (showStatusMessage) {
                    statusMessageVisibility = View.VISIBLE;
                } else {
                    statusMessageVisibility = View.GONE;
                }
                // The group uses the BV flag exactly as read from the data, before the tier gate
                // further down can clear it, and is hidden when that flag is set.
                if (showBV) {
                    bvGroupVisibility = View.GONE;
                } else {
                    bvGroupVisibility = View.VISIBLE;
                }
            } else {
                // On a theme-only change these defaults are computed but never applied, since the
                // 0xb branch that writes them is skipped.
                cardTagVisibility = 0;
                barMax = 0;
                statusMessageVisibility = 0;
                bvGroupVisibility = 0;
                showBV = false;
                barProgress = 0;
                allK11Spending = null;
                memberStatusMessage = null;
                upgradeDesc = null;
                memberStatusImage = null;
                title = null;
                pointDisplay = null;
                nextCardText = null;
                nextCard = null;
                memberSinceDate = null;
                allMUSEASpending = null;
            }
            // Read outside the valueDirty branch because the description color needs it on theme
            // changes too; null data counts as false.
            if (value != null) {
                // read model.k11SpendingLiveData.getValue().tierRevampEnabled
                tierRevampEnabled = value.getTierRevampEnabled();
            } else {
                tierRevampEnabled = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // When the revamp flag is true this sets bit 0x200000, which lets
                // showMemberSinceDate be computed below; when it is false that bit stays clear.
                dirtyFlags |= tierRevampEnabled ? 2752640L : 1376320L;
            }
            // Under 0xf, bit 0x8000 selects the V6 upgrade color and 0x4000 the plain one; both
            // are read from the theme further down.
            if ((dirtyFlags & 0xfL) != 0) {
                if (tierRevampEnabled) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // Exactly one arrow shows: with the revamp flag the V6 arrow is VISIBLE and
                // ivArrow is GONE, otherwise the reverse.
                arrowVisibility = tierRevampEnabled ? View.GONE : View.VISIBLE;
                arrowForV6Visibility = tierRevampEnabled ? View.VISIBLE : View.GONE;
            } else {
                arrowVisibility = 0;
                arrowForV6Visibility = 0;
            }
        } else {
            // No bit in 0xf is set, so none of the branches that use these values will run.
            tierRevampEnabled = false;
            cardTagVisibility = 0;
            showBV = false;
            barMax = 0;
            statusMessageVisibility = 0;
            bvGroupVisibility = 0;
            barProgress = 0;
            arrowVisibility = 0;
            arrowForV6Visibility = 0;
            allMUSEASpending = null;
            memberStatusImage = null;
            nextCard = null;
            allK11Spending = null;
            memberStatusMessage = null;
            upgradeDesc = null;
            title = null;
            pointDisplay = null;
            nextCardText = null;
            memberSinceDate = null;
        }

        int colorSpendingNextLevel;
        int upgradeFont;
        int colorBubble;
        AssetFile.Image iconSpendingForwardForV6;
        String textAllK11SpendingTitle;
        float nextLevelTextSize;
        String textK11MUSEASpendingTitle;
        int bubbleFont;
        int titleFont;
        int colorSpendingTitle;
        float upgradeTextSize;
        int nextLevelFont;
        float bubbleTextSize;
        float titleTextSize;
        AssetFile.Image iconSpendingForward;
        int dollarFont;
        int colorSpendingDollar;
        float dollarTextSize;
        int bvTitleFont;
        int colorBVSpendingTitle;
        float bvTitleTextSize;
        int sinceDateFont;
        int colorMemberSinceDate;
        float sinceDateTextSize;
        // Theme values are read when the theme changed or on the first pass; a null theme gives
        // zero colors and fonts and null icons and titles.
        if ((dirtyFlags & 0xcL) != 0) {
            FontBase fontBVSpendingTitle;
            FontBase fontSpendingDollar;
            FontBase fontMemberSinceDate;
            FontBase fontSpendingNextLevel;
            FontBase fontBubble;
            FontBase fontSpendingTitle;
            FontBase fontSpendingUpgrade;
            if (theme != null) {
                colorSpendingNextLevel = theme.getColorSpendingNextLevel();
                colorMemberSinceDate = theme.getColorMemberSinceDate();
                colorBubble = theme.getColorBubble();
                fontBVSpendingTitle = theme.getFontBVSpendingTitle();
                iconSpendingForwardForV6 = theme.getIconSpendingForwardForV6();
                iconSpendingForward = theme.getIconSpendingForward();
                colorSpendingDollar = theme.getColorSpendingDollar();
                fontSpendingDollar = theme.getFontSpendingDollar();
                fontMemberSinceDate = theme.getFontMemberSinceDate();
                textAllK11SpendingTitle = theme.getTextAllK11SpendingTitle();
                fontSpendingNextLevel = theme.getFontSpendingNextLevel();
                textK11MUSEASpendingTitle = theme.getTextK11MUSEASpendingTitle();
                fontBubble = theme.getFontBubble();
                fontSpendingTitle = theme.getFontSpendingTitle();
                colorSpendingTitle = theme.getColorSpendingTitle();
                fontSpendingUpgrade = theme.getFontSpendingUpgrade();
                colorBVSpendingTitle = theme.getColorBVSpendingTitle();
            } else {
                colorSpendingNextLevel = 0;
                colorMemberSinceDate = 0;
                colorBubble = 0;
                fontBVSpendingTitle = null;
                iconSpendingForwardForV6 = null;
                iconSpendingForward = null;
                colorSpendingDollar = 0;
                fontSpendingDollar = null;
                fontMemberSinceDate = null;
                textAllK11SpendingTitle = null;
                fontSpendingNextLevel = null;
                textK11MUSEASpendingTitle = null;
                fontBubble = null;
                fontSpendingTitle = null;
                colorSpendingTitle = 0;
                fontSpendingUpgrade = null;
                colorBVSpendingTitle = 0;
            }
            // Each FontBase supplies a font and a text size; a missing one gives font 0 and size
            // 0.0.
            if (fontBVSpendingTitle != null) {
                bvTitleFont = fontBVSpendingTitle.getFont();
                bvTitleTextSize = fontBVSpendingTitle.getTextSize();
            } else {
                bvTitleTextSize = 0.0F;
                bvTitleFont = 0;
            }
            if (fontSpendingDollar != null) {
                dollarTextSize = fontSpendingDollar.getTextSize();
                dollarFont = fontSpendingDollar.getFont();
            } else {
                dollarTextSize = 0.0F;
                dollarFont = 0;
            }
            if (fontMemberSinceDate != null) {
                sinceDateTextSize = fontMemberSinceDate.getTextSize();
                sinceDateFont = fontMemberSinceDate.getFont();
            } else {
                sinceDateTextSize = 0.0F;
                sinceDateFont = 0;
            }
            if (fontSpendingNextLevel != null) {
                nextLevelFont = fontSpendingNextLevel.getFont();
                nextLevelTextSize = fontSpendingNextLevel.getTextSize();
            } else {
                nextLevelTextSize = 0.0F;
                nextLevelFont = 0;
            }
            if (fontBubble != null) {
                bubbleTextSize = fontBubble.getTextSize();
                bubbleFont = fontBubble.getFont();
            } else {
                bubbleTextSize = 0.0F;
                bubbleFont = 0;
            }
            if (fontSpendingTitle != null) {
                titleTextSize = fontSpendingTitle.getTextSize();
                titleFont = fontSpendingTitle.getFont();
            } else {
                titleTextSize = 0.0F;
                titleFont = 0;
            }
            if (fontSpendingUpgrade != null) {
                upgradeFont = fontSpendingUpgrade.getFont();
                upgradeTextSize = fontSpendingUpgrade.getTextSize();
            } else {
                upgradeTextSize = 0.0F;
                upgradeFont = 0;
            }
        } else {
            bubbleTextSize = 0.0F;
            dollarTextSize = 0.0F;
            titleTextSize = 0.0F;
            sinceDateTextSize = 0.0F;
            bvTitleTextSize = 0.0F;
            upgradeTextSize = 0.0F;
            nextLevelTextSize = 0.0F;
            iconSpendingForward = null;
            iconSpendingForwardForV6 = null;
            textAllK11SpendingTitle = null;
            colorSpendingNextLevel = 0;
            upgradeFont = 0;
            colorMemberSinceDate = 0;
            colorBubble = 0;
            colorSpendingDollar = 0;
            dollarFont = 0;
            sinceDateFont = 0;
            textK11MUSEASpendingTitle = null;
            bubbleFont = 0;
            titleFont = 0;
            colorSpendingTitle = 0;
            colorBVSpendingTitle = 0;
            bvTitleFont = 0;
            nextLevelFont = 0;
        }

        boolean showMemberSinceDate;
        // Computed from the raw BV flag before the tier gate. For example, revamp true and showBV
        // false give true, so textViewMemberSinceDate becomes VISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {
            showMemberSinceDate = !showBV;
        } else {
            showMemberSinceDate = false;
        }
        long bvDirty = dirtyFlags & 0xbL;
        int bvSectionVisibility;
        int dollarVisibility;
        // Worked case: with revamp false and showBV true, showBV is cleared, so
        // constraintLayoutBVSection is GONE and tvDollar is VISIBLE; the two views always get
        // opposite visibilities.
        if (bvDirty != 0) {
            // the BV section is only shown with the tier revamp
            if (!tierRevampEnabled) {
                showBV = false;
            }
            if (bvDirty != 0) {
                dirtyFlags |= showBV ? 8396800L : 4198400L;
            }
            bvSectionVisibility = showBV ? View.VISIBLE : View.GONE;
            dollarVisibility = showBV ? View.GONE : View.VISIBLE;
        } else {
            bvSectionVisibility = 0;
            dollarVisibility = 0;
        }
        int colorSpendingUpgrade;
        int descColor;
        if ((dirtyFlags & 0xc000L) != 0) {
            // Only the color chosen by the branch bit is read. For example, revamp false sets
            // 0x4000, so colorSpendingUpgrade comes from the theme and the V6 color stays 0.
            colorSpendingUpgrade = (dirtyFlags & 0x4000L) != 0 && theme != null ? theme.getColorSpendingUpgrade() : 0;
            descColor = (dirtyFlags & 0x8000L) != 0 && theme != null ? theme.getColorSpendingUpgradeForV6() : 0;
        } else {
            descColor = 0;
            colorSpendingUpgrade = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Without the revamp the plain upgrade color replaces the V6 one, so descColor holds
            // the color that matches the flag.
            if (!tierRevampEnabled) {
                descColor = colorSpendingUpgrade;
            }
        } else {
            descColor = 0;
        }
        long sinceDateDirty = dirtyFlags & 0xbL;
        int memberSinceDateVisibility;
        if (sinceDateDirty != 0) {
            // showMemberSinceDate is already false when bit 0x200000 was not set, so this repeats
            // the gate; the date ends up VISIBLE only when revamp is true and showBV is false.
            if (!tierRevampEnabled) {
                showMemberSinceDate = false;
            }
            if (sinceDateDirty != 0) {
                dirtyFlags |= showMemberSinceDate ? 33554432L : 16777216L;
            }
            memberSinceDateVisibility = showMemberSinceDate ? View.VISIBLE : View.GONE;
        } else {
            memberSinceDateVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0xbL) != 0) {
                // Data-driven writes run only for data, model or first-bind changes. Both
                // member-since text views receive the same date, but only textViewMemberSinceDate
                // has its visibility set here.
                this.constraintLayoutBVSection.setVisibility(bvSectionVisibility);
                this.imageViewArrowForV6.setVisibility(arrowForV6Visibility);
                LayoutUtilKt.loadImage(this.imageViewMembershipStatus, memberStatusImage, null, null, null, null, null, null, null, null, null, null);
                this.ivArrow.setVisibility(arrowVisibility);
                LayoutUtilKt.loadImage(this.ivNextCard, nextCard, null, null, null, null, null, null, null, null, null, null);
                this.mboundView17.setVisibility(cardTagVisibility);
                this.mboundView18.setVisibility(bvGroupVisibility);
                this.mboundView19.setVisibility(statusMessageVisibility);
                LayoutUtilKt.setAppPatchText(this.mboundView21, nextCardText, null);
                // Max is set before progress because ProgressBar clamps progress to the current
                // max. With the default max of 100, setting progress 300 first would store 100
                // before max became 500.
                this.progressBar.setMax(barMax);
                this.progressBar.setProgress(barProgress);
                LayoutUtilKt.setAppPatchText(this.textViewAllK11Spending, allK11Spending, null);
                this.textViewBVMemberSinceDate.setText(memberSinceDate);
                LayoutUtilKt.setAppPatchText(this.textViewK11MUSEASpending, allMUSEASpending, null);
                this.textViewMemberSinceDate.setVisibility(memberSinceDateVisibility);
                this.textViewMemberSinceDate.setText(memberSinceDate);
                this.textViewStatusMessage.setText(memberStatusMessage);
                this.tvDesc.setText(upgradeDesc);
                this.tvDollar.setVisibility(dollarVisibility);
                LayoutUtilKt.setAppPatchText(this.tvDollar, pointDisplay, null);
                this.tvTitle.setText(title);
                // viewSpace shares ivArrow's visibility, so both disappear together when the
                // revamp flag is set.
                this.viewSpace.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // For the theme-driven styling, the dollar style is shared by tvDollar and both
                // spending amounts, the BV title style by both spending titles, and the since-date
                // style by both date views. tvDesc gets its font and size here but its color
                // below.
                LayoutUtilKt.loadImage(this.imageViewArrowForV6, iconSpendingForwardForV6, null, null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.loadImage(this.ivArrow, iconSpendingForward, null, null, null, null, null, null, null, null, null, null);
                LayoutUtilKt.setFontFamily(this.mboundView21, bubbleFont);
                LayoutUtilKt.setTextColorByColorRes(this.mboundView21, colorBubble);
                LayoutUtilKt.setUpTextSize(this.mboundView21, bubbleTextSize);
                LayoutUtilKt.setFontFamily(this.textViewAllK11Spending, dollarFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewAllK11Spending, colorSpendingDollar);
                LayoutUtilKt.setUpTextSize(this.textViewAllK11Spending, dollarTextSize);
                LayoutUtilKt.setFontFamily(this.textViewAllK11SpendingTitle, bvTitleFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewAllK11SpendingTitle, colorBVSpendingTitle);
                LayoutUtilKt.setUpTextSize(this.textViewAllK11SpendingTitle, bvTitleTextSize);
                LayoutUtilKt.setAppPatchText(this.textViewAllK11SpendingTitle, textAllK11SpendingTitle, null);
                LayoutUtilKt.setFontFamily(this.textViewBVMemberSinceDate, sinceDateFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewBVMemberSinceDate, colorMemberSinceDate);
                LayoutUtilKt.setUpTextSize(this.textViewBVMemberSinceDate, sinceDateTextSize);
                LayoutUtilKt.setFontFamily(this.textViewK11MUSEASpending, dollarFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewK11MUSEASpending, colorSpendingDollar);
                LayoutUtilKt.setUpTextSize(this.textViewK11MUSEASpending, dollarTextSize);
                LayoutUtilKt.setFontFamily(this.textViewK11MUSEASpendingTitle, bvTitleFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewK11MUSEASpendingTitle, colorBVSpendingTitle);
                LayoutUtilKt.setUpTextSize(this.textViewK11MUSEASpendingTitle, bvTitleTextSize);
                LayoutUtilKt.setAppPatchText(this.textViewK11MUSEASpendingTitle, textK11MUSEASpendingTitle, null);
                LayoutUtilKt.setFontFamily(this.textViewMemberSinceDate, sinceDateFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewMemberSinceDate, colorMemberSinceDate);
                LayoutUtilKt.setUpTextSize(this.textViewMemberSinceDate, sinceDateTextSize);
                LayoutUtilKt.setFontFamily(this.textViewStatusMessage, nextLevelFont);
                LayoutUtilKt.setTextColorByColorRes(this.textViewStatusMessage, colorSpendingNextLevel);
                LayoutUtilKt.setUpTextSize(this.textViewStatusMessage, nextLevelTextSize);
                LayoutUtilKt.setFontFamily(this.tvDesc, upgradeFont);
                LayoutUtilKt.setUpTextSize(this.tvDesc, upgradeTextSize);
                LayoutUtilKt.setFontFamily(this.tvDollar, dollarFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvDollar, colorSpendingDollar);
                LayoutUtilKt.setUpTextSize(this.tvDollar, dollarTextSize);
                LayoutUtilKt.setFontFamily(this.tvTitle, titleFont);
                LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorSpendingTitle);
                LayoutUtilKt.setUpTextSize(this.tvTitle, titleTextSize);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The click listener is attached only on the first pass; it reads the model at
                // click time, so later model changes need no new listener.
                OnClickUtilKt.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Applied on any change because descColor combines theme colors with the data's
                // revamp flag.
                LayoutUtilKt.setTextColorByColorRes(this.tvDesc, descColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        MemberClubMemberK11ViewModel model = mModel;
        // The source id is not checked. The chain stops quietly if the model, its LiveData, the
        // current value or its onClick is null, so a click before data arrives does nothing.
        if (model != null) {
            LiveData<MemberClubMemberK11SpendingDisplayModel> k11SpendingLiveData = model.getK11SpendingLiveData();
            if (k11SpendingLiveData != null) {
                MemberClubMemberK11SpendingDisplayModel value = k11SpendingLiveData.getValue();
                if (value != null) {
                    Function0<Unit> onClick = value.getOnClick();
                    if (onClick != null) {
                        onClick.invoke();
                    }
                }
            }
        }
    }
}
