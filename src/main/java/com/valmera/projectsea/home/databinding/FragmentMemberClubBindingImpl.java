/*
 * Implements the member-club layout binding with a bit mask of dirty flags. Setters and LiveData
 * observers set bits, and executeBindings recomputes and applies only the views whose inputs
 * changed. Bits 0x1–0x20 track LiveData fields read from the model or the included binding. Bits
 * 0x40, 0x80 and 0x100 track the model, theme and mode variables, and 0x200 forces a full rebind.
 * Higher bits record which branch a Boolean selected during a pass. Clicks on the banner and its
 * close icon come back through _internalCallbackOnClick, which calls lambdas read from the current
 * model.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;

/**
 * Implements the click Listener so the two banner listeners built in the constructor can report a
 * source id back to this object.
 */
public class FragmentMemberClubBindingImpl extends FragmentMemberClubBinding implements com.valmera.projectsea.home.generated.callback.OnClickListener.Listener {

  /**
   * Describes the included layout view_member_center_kdollar_header, which sits under root index 0
   * and takes binding slot 12.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 13–17 for views that are not reached through tags, so
   * mapBindings can still find them by id.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"view_member_center_kdollar_header"},
        new int[] {12},
        new int[] {R.layout.view_member_center_kdollar_header});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vKdpSpace, 13);
    sViewsWithIds.put(R.id.layoutSetting, 14);
    sViewsWithIds.put(R.id.layoutNotification, 15);
    sViewsWithIds.put(R.id.layoutMallTabBar, 16);
    sViewsWithIds.put(R.id.vBannerShadow, 17);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  public final android.widget.ImageView ivMyAccountIcon;
  @Nullable
  public final android.view.View.OnClickListener bannerClickListener;
  @Nullable
  public final android.view.View.OnClickListener bannerCloseListener;

  /**
   * Starts at -1L, every bit set, but the constructor's invalidateAll replaces it with 0x200L
   * before any bind runs.
   */
  public long dirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills an 18-slot array, indexed by the tag and id
   * numbers used below.
   */
  public FragmentMemberClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public FragmentMemberClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves local observable slots 0–5, which match the ids handled in onFieldChange.
    // Each array index must match the layout's tag or the sViewsWithIds entry, or the casts fail.
    super(bindingComponent, root, 6
      , (com.valmera.projectsea.base.ui.badge.BadgeIconView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.Group) bindings[11]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      , (com.valmera.projectsea.home.databinding.ViewMemberCenterKdollarHeaderBinding) bindings[12]
      , (com.valmera.projectsea.home.memberclub.tab.MemberClubTabView) bindings[16]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.FrameLayout) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[13]
      );
    // Clears the tags that mapBindings used to find views, so those tags do not linger on the
    // views.
    this.biNotificationView.setTag(null);
    this.clBanner.setTag(null);
    this.groupBanner.setTag(null);
    this.ivBannerArrow.setTag(null);
    this.ivBannerClose.setTag(null);
    this.ivBannerIcon.setTag(null);
    this.layoutActionBar.setTag(null);
    this.layoutContentContainer.setTag(null);
    // Registers the included binding as a child so this binding can drive its bindings and pending
    // state.
    setContainedBinding(this.layoutKDPKDollarBar);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.ivMyAccountIcon = (android.widget.ImageView) bindings[4];
    this.ivMyAccountIcon.setTag(null);
    this.tvBannerDesc.setTag(null);
    this.tvMyAccount.setTag(null);
    setRootTag(root);
    // listeners
    bannerClickListener = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 1);
    bannerCloseListener = new com.valmera.projectsea.home.generated.callback.OnClickListener(this, 2);
    // Schedules the first full bind so every view gets its initial state even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x200L rather than OR-ing it, since 0x200 is inside every mask that gates an
        // output block, so all blocks run anyway.
        dirtyFlags = 0x200L;
    }
    // The included binding keeps its own flags and must be invalidated separately.
    layoutKDPKDollarBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or the included binding still has dirty flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (layoutKDPKDollarBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id this layout does not declare, so the caller can tell that the
    // variable was ignored.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.valmera.projectsea.home.memberclub.MemberClubViewModel) variable);
    }
    else if (BR.theme == variableId) {
      setTheme((com.valmera.projectsea.home.memberclub.MemberClubThemeModel) variable);
    }
    else if (BR.isKDPMode == variableId) {
      setIsKDPMode((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.valmera.projectsea.home.memberclub.MemberClubViewModel Model) {
    // Each setter stores the value, sets its own bit under the lock (0x40 model, 0x80 theme, 0x100
    // mode), notifies observers of the property, then schedules a rebind.
    this.mModel = Model;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setTheme(@Nullable com.valmera.projectsea.home.memberclub.MemberClubThemeModel Theme) {
    this.mTheme = Theme;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.theme);
    super.requestRebind();
  }

  @Override
  public void setIsKDPMode(@Nullable java.lang.Boolean IsKDPMode) {
    this.mIsKDPMode = IsKDPMode;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.isKDPMode);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included binding gets the same owner so its LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutKDPKDollarBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration (or the
    // included-binding slot 1), so each case maps a slot to its dirty bit. An unknown slot returns
    // false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelKdpKDollarPointLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberClubKDPKDollarDisplayModel>) object, fieldId);
      case 1 :
        return onChangeLayoutKDPKDollarBar((com.valmera.projectsea.home.databinding.ViewMemberCenterKdollarHeaderBinding) object, fieldId);
      case 2 :
        return onChangeModelTextBannerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelShowLoadingKDPPointBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeModelMemberKdpHeaderLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel>) object, fieldId);
      case 5 :
        return onChangeModelShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModelKdpKDollarPointLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberClubKDPKDollarDisplayModel> ModelKdpKDollarPointLiveData, int fieldId) {
    // Only the whole-object change id BR._all marks the slot dirty; returning true asks the base
    // class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLayoutKDPKDollarBar(com.valmera.projectsea.home.databinding.ViewMemberCenterKdollarHeaderBinding LayoutKDPKDollarBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelTextBannerText(androidx.lifecycle.LiveData<java.lang.String> ModelTextBannerText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelShowLoadingKDPPointBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowLoadingKDPPointBalance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelMemberKdpHeaderLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel> ModelMemberKdpHeaderLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeModelShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowBanner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the flags and clears them under the lock. A change made while views are being updated
    // then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.valmera.projectsea.home.memberclub.MemberClubViewModel model = mModel;
    com.valmera.projectsea.home.memberclub.MemberClubThemeModel theme = mTheme;
    java.lang.Boolean isKDPMode = mIsKDPMode;
    java.lang.String modelTextBannerTextValue = null;
    com.valmera.projectsea.home.memberclub.MemberClubKDPKDollarDisplayModel modelKdpKDollarPointLiveDataValue = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberClubKDPKDollarDisplayModel> modelKdpKDollarPointLiveData = null;
    com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel modelBadgeModel = null;
    androidx.lifecycle.LiveData<java.lang.String> modelTextBannerText = null;
    java.lang.String modelKdpKDollarPointLiveDataDisplayPoint = null;
    int groupBannerVisibility = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelShowBanner = null;
    com.valmera.projectsea.base.appflow.AssetFile.Image themeIconSetting = null;
    androidx.lifecycle.LiveData<com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel> modelMemberKdpHeaderLiveData = null;
    com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel themeKdpKDollarLoadingModel = null;
    float themeFontMyAccountTitleTextSize = 0f;
    com.valmera.projectsea.home.memberclub.MemberKDPHeaderModel modelMemberKdpHeaderLiveDataValue = null;
    int themeFontMyAccountTitleFont = 0;
    java.lang.Boolean modelShowLoadingKDPPointBalanceValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelShowLoadingKDPPointBalance = null;
    java.lang.Boolean modelShowBannerValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxIsKDPModeViewVISIBLEViewGONE = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase themeFontMyAccountTitle = null;
    com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel themeBadgeThemeModel = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelShowBanner = false;
    int colorBgEmpty = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsKDPMode = false;
    java.lang.String themeTextMyAccount = null;
    int colorBgKDPDollar = 0;
    int themeColorMyAccountTitle = 0;
    com.valmera.projectsea.base.utils.style.font.FontBase style2IconText = null;
    int actionBarBackgroundColor = 0;

    // 0x27d groups every bit that needs the model's LiveData: 0x200, 0x40 and 0x1–0x20, but not
    // 0x2.
    if ((dirtyFlags & 0x27dL) != 0) {


      // Runs on a full rebind, a new model or a new point-LiveData value. With a null model, the
      // LiveData stays null and the point text passed on is null.
      if ((dirtyFlags & 0x241L) != 0) {

        if (model != null) {
          // read model.kdpKDollarPointLiveData
          modelKdpKDollarPointLiveData = model.getKdpKDollarPointLiveData();
        }
        // Moves the slot-0 observer to the current LiveData, so a replaced model stops driving
        // this slot; passing null drops the observer.
        updateLiveDataRegistration(0, modelKdpKDollarPointLiveData);


        if (modelKdpKDollarPointLiveData != null) {
          // read model.kdpKDollarPointLiveData.getValue
          modelKdpKDollarPointLiveDataValue = modelKdpKDollarPointLiveData.getValue();
        }


        if (modelKdpKDollarPointLiveDataValue != null) {
          // read model.kdpKDollarPointLiveData.getValue.displayPoint
          modelKdpKDollarPointLiveDataDisplayPoint = modelKdpKDollarPointLiveDataValue.getDisplayPoint();
        }
      }
      if ((dirtyFlags & 0x244L) != 0) {

        if (model != null) {
          // read model.textBannerText
          modelTextBannerText = model.getTextBannerText();
        }
        updateLiveDataRegistration(2, modelTextBannerText);


        if (modelTextBannerText != null) {
          // read model.textBannerText.getValue
          modelTextBannerTextValue = modelTextBannerText.getValue();
        }
      }
      if ((dirtyFlags & 0x248L) != 0) {

        if (model != null) {
          // read model.isShowLoadingKDPPointBalance
          modelShowLoadingKDPPointBalance = model.isShowLoadingKDPPointBalance();
        }
        updateLiveDataRegistration(3, modelShowLoadingKDPPointBalance);


        if (modelShowLoadingKDPPointBalance != null) {
          // read model.isShowLoadingKDPPointBalance.getValue
          modelShowLoadingKDPPointBalanceValue = modelShowLoadingKDPPointBalance.getValue();
        }
      }
      // The badge model is a plain value, not LiveData, so it is refreshed only on a full rebind
      // or when the model is replaced (0x240).
      if ((dirtyFlags & 0x240L) != 0) {

        if (model != null) {
          // read model.badgeModel
          modelBadgeModel = model.getBadgeModel();
        }
      }
      if ((dirtyFlags & 0x250L) != 0) {

        if (model != null) {
          // read model.memberKdpHeaderLiveData
          modelMemberKdpHeaderLiveData = model.getMemberKdpHeaderLiveData();
        }
        updateLiveDataRegistration(4, modelMemberKdpHeaderLiveData);


        if (modelMemberKdpHeaderLiveData != null) {
          // read model.memberKdpHeaderLiveData.getValue
          modelMemberKdpHeaderLiveDataValue = modelMemberKdpHeaderLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x260L) != 0) {

        if (model != null) {
          // read model.showBanner
          modelShowBanner = model.isShowBanner();
        }
        updateLiveDataRegistration(5, modelShowBanner);


        if (modelShowBanner != null) {
          // read model.showBanner.getValue
          modelShowBannerValue = modelShowBanner.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.showBanner.getValue)
        androidxDatabindingViewDataBindingSafeUnboxModelShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(modelShowBannerValue);
        if((dirtyFlags & 0x260L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxModelShowBanner) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.showBanner.getValue) ? View.VISIBLE : View.GONE
        groupBannerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxModelShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // 0x280 is a full rebind or a new theme. With a null theme, every theme-derived value keeps
    // its default, null or 0.
    if ((dirtyFlags & 0x280L) != 0) {

        if (theme != null) {
          // read theme.iconSetting
          themeIconSetting = theme.getIconSetting();
          // read theme.badgeThemeModel
          themeBadgeThemeModel = theme.getBadgeThemeModel();
          // read theme.kdpKDollarLoadingModel
          themeKdpKDollarLoadingModel = theme.getKdpKDollarLoadingModel();
          // read theme.fontMyAccountTitle
          themeFontMyAccountTitle = theme.getFontMyAccountTitle();
          // read theme.colorMyAccountTitle
          themeColorMyAccountTitle = theme.getColorMyAccountTitle();
          // read theme.textMyAccount
          themeTextMyAccount = theme.getTextMyAccount();
        }


        // A null title font leaves size 0f and font 0, and those defaults are still passed to the
        // title view below.
        if (themeFontMyAccountTitle != null) {
          // read theme.fontMyAccountTitle.textSize
          themeFontMyAccountTitleTextSize = themeFontMyAccountTitle.getTextSize();
          // read theme.fontMyAccountTitle.font
          themeFontMyAccountTitleFont = themeFontMyAccountTitle.getFont();
        }
    }
    // Style2 is read as a fixed singleton with no observed state, so it is applied only on a full
    // rebind.
    if ((dirtyFlags & 0x200L) != 0) {

        // read Style2.iconText
        style2IconText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getIconText();
    }
    // The mode flag decides both the bar visibility and the action-bar colour, so this runs when
    // the flag, the theme or everything changes (0x380).
    if ((dirtyFlags & 0x380L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPMode)
        androidxDatabindingViewDataBindingSafeUnboxIsKDPMode = androidx.databinding.ViewDataBinding.safeUnbox(isKDPMode);
        // The branch bits record the chosen side for later blocks. For example, setIsKDPMode(true)
        // from clean flags gives 0x100, which passes this test and the next, adding 0x800 and
        // 0x2000.
        if((dirtyFlags & 0x300L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsKDPMode) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0x380L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsKDPMode) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }

      if ((dirtyFlags & 0x300L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPMode) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsKDPModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsKDPMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Reads only the colour the chosen branch needs: 0x1000 for the empty colour, 0x2000 for the
    // KDollar colour.
    if ((dirtyFlags & 0x3000L) != 0) {

        if ((dirtyFlags & 0x1000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(theme.colorBgEmpty)
            colorBgEmpty = androidx.databinding.ViewDataBinding.safeUnbox((theme != null) ? theme.getColorBgEmpty() : null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            if (theme != null) {
              // read theme.colorBgKDPDollar
              colorBgKDPDollar = theme.getColorBgKDPDollar();
            }
        }
    }
    if ((dirtyFlags & 0x380L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isKDPMode) ? theme.colorBgKDPDollar : theme.colorBgEmpty
        actionBarBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxIsKDPMode) ? (colorBgKDPDollar) : (colorBgEmpty));
    }
    // batch finished
    if ((dirtyFlags & 0x240L) != 0) {

      this.biNotificationView.setModel(modelBadgeModel);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      this.biNotificationView.setThemeModel(themeBadgeThemeModel);
      this.layoutKDPKDollarBar.setLoadingModel(themeKdpKDollarLoadingModel);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMyAccountIcon, themeIconSetting, null, null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvMyAccount, themeFontMyAccountTitleFont);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMyAccount, themeColorMyAccountTitle);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvMyAccount, themeFontMyAccountTitleTextSize);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMyAccount, themeTextMyAccount, null);
    }
    if ((dirtyFlags & 0x200L) != 0) {

      // One-time setup: banner click listeners, fixed banner images, the banner description font,
      // and swiping turned off on the ViewPager2 so pages change only from code.
      com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.clBanner, this.bannerClickListener);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBannerArrow, null, "K11oneapp_gen_continue_style1.png", null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivBannerClose, this.bannerCloseListener);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBannerClose, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
      com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBannerIcon, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
      this.layoutContentContainer.setUserInputEnabled(false);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBannerDesc, style2IconText);
    }
    if ((dirtyFlags & 0x260L) != 0) {

      this.groupBanner.setVisibility(groupBannerVisibility);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.layoutActionBar, actionBarBackgroundColor);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // The mode flag shows or hides the whole included bar, not its separate views.
      this.layoutKDPKDollarBar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsKDPModeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x248L) != 0) {

      this.layoutKDPKDollarBar.setIsKDPLoading(modelShowLoadingKDPPointBalanceValue);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      this.layoutKDPKDollarBar.setKdpPoint(modelKdpKDollarPointLiveDataDisplayPoint);
    }
    if ((dirtyFlags & 0x250L) != 0) {

      this.layoutKDPKDollarBar.setModel(modelMemberKdpHeaderLiveDataValue);
    }
    if ((dirtyFlags & 0x244L) != 0) {

      com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBannerDesc, modelTextBannerTextValue, null);
    }
    // Runs last so the included binding applies the values set on it above within this same pass.
    executeBindingsOn(layoutKDPKDollarBar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mModel at click time, so clicks reach whatever model is set now. A null model or a
    // null click lambda makes the click do nothing.
    switch(sourceId) {
      case 1: {
        com.valmera.projectsea.home.memberclub.MemberClubViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClickBanner
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickBanner = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



          modelOnClickBanner = model.getOnClickBanner();

          if (modelOnClickBanner != null) {
            modelOnClickBanner.invoke();
          }
        }
        break;
      }
      // Source id 2 is the close icon's listener; it calls the model's onClickBannerClose lambda
      // under the same null rules as the banner click.
      case 2: {
        com.valmera.projectsea.home.memberclub.MemberClubViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClickBannerClose
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnClickBannerClose = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



          modelOnClickBannerClose = model.getOnClickBannerClose();

          if (modelOnClickBannerClose != null) {
            modelOnClickBannerClose.invoke();
          }
        }
        break;
      }
    }
  }
}
