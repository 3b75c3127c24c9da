package com.valmera.projectsea.key_app;

/**
 * A collection of all the unique IDs corresponding to the public variables in
 * the layout templates.
 */
public class BR {
  /**
   * The universally unique ID for the _all variable.
   */
  public static final int _all = 0;

  /**
   * The universally unique ID for the actionBarDisplayModel variable.
   */
  public static final int actionBarDisplayModel = 1;

  /**
   * The universally unique ID for the actionBarModel variable.
   */
  public static final int actionBarModel = 2;

  /**
   * The universally unique ID for the actionBarThemeModel variable.
   */
  public static final int actionBarThemeModel = 3;

  /**
   * The universally unique ID for the actionbarModel variable.
   */
  public static final int actionbarModel = 4;

  /**
   * The universally unique ID for the actionbarThemeModel variable.
   */
  public static final int actionbarThemeModel = 5;

  /**
   * The universally unique ID for the activityModel variable.
   */
  public static final int activityModel = 6;

  /**
   * The universally unique ID for the activityVm variable.
   */
  public static final int activityVm = 7;

  /**
   * The universally unique ID for the addressName variable.
   */
  public static final int addressName = 8;

  /**
   * The universally unique ID for the alUser variable.
   */
  public static final int alUser = 9;

  /**
   * The universally unique ID for the appStyle variable.
   */
  public static final int appStyle = 10;

  /**
   * The universally unique ID for the backgroundColorRes variable.
   */
  public static final int backgroundColorRes = 11;

  /**
   * The universally unique ID for the badgeModel variable.
   */
  public static final int badgeModel = 12;

  /**
   * The universally unique ID for the badgeThemeModel variable.
   */
  public static final int badgeThemeModel = 13;

  /**
   * The universally unique ID for the bgColor variable.
   */
  public static final int bgColor = 14;

  /**
   * The universally unique ID for the bluetoothReady variable.
   */
  public static final int bluetoothReady = 15;

  /**
   * The universally unique ID for the btnBottomLiveData variable.
   */
  public static final int btnBottomLiveData = 16;

  /**
   * The universally unique ID for the btnBottomModel variable.
   */
  public static final int btnBottomModel = 17;

  /**
   * The universally unique ID for the btnContinueClickListener variable.
   */
  public static final int btnContinueClickListener = 18;

  /**
   * The universally unique ID for the btnDisplayModel variable.
   */
  public static final int btnDisplayModel = 19;

  /**
   * The universally unique ID for the btnLoadingModel variable.
   */
  public static final int btnLoadingModel = 20;

  /**
   * The universally unique ID for the btnModel variable.
   */
  public static final int btnModel = 21;

  /**
   * The universally unique ID for the btnName variable.
   */
  public static final int btnName = 22;

  /**
   * The universally unique ID for the btnRegisterModel variable.
   */
  public static final int btnRegisterModel = 23;

  /**
   * The universally unique ID for the btnRetryModel variable.
   */
  public static final int btnRetryModel = 24;

  /**
   * The universally unique ID for the btnRetryTheme variable.
   */
  public static final int btnRetryTheme = 25;

  /**
   * The universally unique ID for the btnThemeModel variable.
   */
  public static final int btnThemeModel = 26;

  /**
   * The universally unique ID for the bubbleModel variable.
   */
  public static final int bubbleModel = 27;

  /**
   * The universally unique ID for the bundle variable.
   */
  public static final int bundle = 28;

  /**
   * The universally unique ID for the buttonDisplayModel variable.
   */
  public static final int buttonDisplayModel = 29;

  /**
   * The universally unique ID for the buttonModel variable.
   */
  public static final int buttonModel = 30;

  /**
   * The universally unique ID for the buttonThemModel variable.
   */
  public static final int buttonThemModel = 31;

  /**
   * The universally unique ID for the buttonThemeModel variable.
   */
  public static final int buttonThemeModel = 32;

  /**
   * The universally unique ID for the cardBackgroundColorRes variable.
   */
  public static final int cardBackgroundColorRes = 33;

  /**
   * The universally unique ID for the cardBgImageKey variable.
   */
  public static final int cardBgImageKey = 34;

  /**
   * The universally unique ID for the cardFaceImageKey variable.
   */
  public static final int cardFaceImageKey = 35;

  /**
   * The universally unique ID for the cardLoadingModel variable.
   */
  public static final int cardLoadingModel = 36;

  /**
   * The universally unique ID for the cardText variable.
   */
  public static final int cardText = 37;

  /**
   * The universally unique ID for the category variable.
   */
  public static final int category = 38;

  /**
   * The universally unique ID for the closeBtnTheme variable.
   */
  public static final int closeBtnTheme = 39;

  /**
   * The universally unique ID for the confirmButtonModel variable.
   */
  public static final int confirmButtonModel = 40;

  /**
   * The universally unique ID for the consentModel variable.
   */
  public static final int consentModel = 41;

  /**
   * The universally unique ID for the content variable.
   */
  public static final int content = 42;

  /**
   * The universally unique ID for the contentDescription variable.
   */
  public static final int contentDescription = 43;

  /**
   * The universally unique ID for the contentDescriptionLeft variable.
   */
  public static final int contentDescriptionLeft = 44;

  /**
   * The universally unique ID for the contentDescriptionRight variable.
   */
  public static final int contentDescriptionRight = 45;

  /**
   * The universally unique ID for the continueButtonDisplayModel variable.
   */
  public static final int continueButtonDisplayModel = 46;

  /**
   * The universally unique ID for the continueButtonTheme variable.
   */
  public static final int continueButtonTheme = 47;

  /**
   * The universally unique ID for the continueCardButtonModel variable.
   */
  public static final int continueCardButtonModel = 48;

  /**
   * The universally unique ID for the controlBarModel variable.
   */
  public static final int controlBarModel = 49;

  /**
   * The universally unique ID for the controlBarThemeModel variable.
   */
  public static final int controlBarThemeModel = 50;

  /**
   * The universally unique ID for the data variable.
   */
  public static final int data = 51;

  /**
   * The universally unique ID for the dataModel variable.
   */
  public static final int dataModel = 52;

  /**
   * The universally unique ID for the desc variable.
   */
  public static final int desc = 53;

  /**
   * The universally unique ID for the descKey variable.
   */
  public static final int descKey = 54;

  /**
   * The universally unique ID for the dialogType variable.
   */
  public static final int dialogType = 55;

  /**
   * The universally unique ID for the dimText variable.
   */
  public static final int dimText = 56;

  /**
   * The universally unique ID for the displayTag variable.
   */
  public static final int displayTag = 57;

  /**
   * The universally unique ID for the displayText variable.
   */
  public static final int displayText = 58;

  /**
   * The universally unique ID for the displayType variable.
   */
  public static final int displayType = 59;

  /**
   * The universally unique ID for the displayValue variable.
   */
  public static final int displayValue = 60;

  /**
   * The universally unique ID for the earn variable.
   */
  public static final int earn = 61;

  /**
   * The universally unique ID for the editTextDisplayModel variable.
   */
  public static final int editTextDisplayModel = 62;

  /**
   * The universally unique ID for the editTextPickerThemeModel variable.
   */
  public static final int editTextPickerThemeModel = 63;

  /**
   * The universally unique ID for the editTextTheme variable.
   */
  public static final int editTextTheme = 64;

  /**
   * The universally unique ID for the editTextThemeModel variable.
   */
  public static final int editTextThemeModel = 65;

  /**
   * The universally unique ID for the edittextThemeModel variable.
   */
  public static final int edittextThemeModel = 66;

  /**
   * The universally unique ID for the enable variable.
   */
  public static final int enable = 67;

  /**
   * The universally unique ID for the entryPoint variable.
   */
  public static final int entryPoint = 68;

  /**
   * The universally unique ID for the errorText variable.
   */
  public static final int errorText = 69;

  /**
   * The universally unique ID for the estateName variable.
   */
  public static final int estateName = 70;

  /**
   * The universally unique ID for the existingButtonModel variable.
   */
  public static final int existingButtonModel = 71;

  /**
   * The universally unique ID for the expandGridViewThemeModel variable.
   */
  public static final int expandGridViewThemeModel = 72;

  /**
   * The universally unique ID for the font variable.
   */
  public static final int font = 73;

  /**
   * The universally unique ID for the fontBase variable.
   */
  public static final int fontBase = 74;

  /**
   * The universally unique ID for the forgotPasswordThemeModel variable.
   */
  public static final int forgotPasswordThemeModel = 75;

  /**
   * The universally unique ID for the formMap variable.
   */
  public static final int formMap = 76;

  /**
   * The universally unique ID for the formdata variable.
   */
  public static final int formdata = 77;

  /**
   * The universally unique ID for the gameTagContent variable.
   */
  public static final int gameTagContent = 78;

  /**
   * The universally unique ID for the homevm variable.
   */
  public static final int homevm = 79;

  /**
   * The universally unique ID for the icon variable.
   */
  public static final int icon = 80;

  /**
   * The universally unique ID for the iconImageKey variable.
   */
  public static final int iconImageKey = 81;

  /**
   * The universally unique ID for the iconUrl variable.
   */
  public static final int iconUrl = 82;

  /**
   * The universally unique ID for the iinLoadingModel variable.
   */
  public static final int iinLoadingModel = 83;

  /**
   * The universally unique ID for the image variable.
   */
  public static final int image = 84;

  /**
   * The universally unique ID for the imageAsset variable.
   */
  public static final int imageAsset = 85;

  /**
   * The universally unique ID for the imageKeyEntryMethod variable.
   */
  public static final int imageKeyEntryMethod = 86;

  /**
   * The universally unique ID for the imageRes variable.
   */
  public static final int imageRes = 87;

  /**
   * The universally unique ID for the imageUrl variable.
   */
  public static final int imageUrl = 88;

  /**
   * The universally unique ID for the imageUrlProduct variable.
   */
  public static final int imageUrlProduct = 89;

  /**
   * The universally unique ID for the imgUrl variable.
   */
  public static final int imgUrl = 90;

  /**
   * The universally unique ID for the inAppWebPageModel variable.
   */
  public static final int inAppWebPageModel = 91;

  /**
   * The universally unique ID for the inputType variable.
   */
  public static final int inputType = 92;

  /**
   * The universally unique ID for the isAgreeTnC variable.
   */
  public static final int isAgreeTnC = 93;

  /**
   * The universally unique ID for the isCheckedLeft variable.
   */
  public static final int isCheckedLeft = 94;

  /**
   * The universally unique ID for the isCheckedRight variable.
   */
  public static final int isCheckedRight = 95;

  /**
   * The universally unique ID for the isComplete variable.
   */
  public static final int isComplete = 96;

  /**
   * The universally unique ID for the isExpanded variable.
   */
  public static final int isExpanded = 97;

  /**
   * The universally unique ID for the isFocus variable.
   */
  public static final int isFocus = 98;

  /**
   * The universally unique ID for the isHiddenIcon variable.
   */
  public static final int isHiddenIcon = 99;

  /**
   * The universally unique ID for the isHideIcon variable.
   */
  public static final int isHideIcon = 100;

  /**
   * The universally unique ID for the isItemEnable variable.
   */
  public static final int isItemEnable = 101;

  /**
   * The universally unique ID for the isKDPLoading variable.
   */
  public static final int isKDPLoading = 102;

  /**
   * The universally unique ID for the isKDPMode variable.
   */
  public static final int isKDPMode = 103;

  /**
   * The universally unique ID for the isList variable.
   */
  public static final int isList = 104;

  /**
   * The universally unique ID for the isMultiFlat variable.
   */
  public static final int isMultiFlat = 105;

  /**
   * The universally unique ID for the isNeWorkOwner variable.
   */
  public static final int isNeWorkOwner = 106;

  /**
   * The universally unique ID for the isNonFunctional variable.
   */
  public static final int isNonFunctional = 107;

  /**
   * The universally unique ID for the isOnFocus variable.
   */
  public static final int isOnFocus = 108;

  /**
   * The universally unique ID for the isPDFLink variable.
   */
  public static final int isPDFLink = 109;

  /**
   * The universally unique ID for the isSelected variable.
   */
  public static final int isSelected = 110;

  /**
   * The universally unique ID for the isShow variable.
   */
  public static final int isShow = 111;

  /**
   * The universally unique ID for the isShowBookmarkIcon variable.
   */
  public static final int isShowBookmarkIcon = 112;

  /**
   * The universally unique ID for the isShowDimLayer variable.
   */
  public static final int isShowDimLayer = 113;

  /**
   * The universally unique ID for the isShowErrorText variable.
   */
  public static final int isShowErrorText = 114;

  /**
   * The universally unique ID for the isShowHelpButton variable.
   */
  public static final int isShowHelpButton = 115;

  /**
   * The universally unique ID for the isShowItemTag variable.
   */
  public static final int isShowItemTag = 116;

  /**
   * The universally unique ID for the isShowMainAccessKeyButton variable.
   */
  public static final int isShowMainAccessKeyButton = 117;

  /**
   * The universally unique ID for the isShowTitle40x40 variable.
   */
  public static final int isShowTitle40x40 = 118;

  /**
   * The universally unique ID for the isSkeletonMode variable.
   */
  public static final int isSkeletonMode = 119;

  /**
   * The universally unique ID for the isVisible variable.
   */
  public static final int isVisible = 120;

  /**
   * The universally unique ID for the isWechatInstalled variable.
   */
  public static final int isWechatInstalled = 121;

  /**
   * The universally unique ID for the issuerLoadingModel variable.
   */
  public static final int issuerLoadingModel = 122;

  /**
   * The universally unique ID for the item variable.
   */
  public static final int item = 123;

  /**
   * The universally unique ID for the itemReminder variable.
   */
  public static final int itemReminder = 124;

  /**
   * The universally unique ID for the itemTheme variable.
   */
  public static final int itemTheme = 125;

  /**
   * The universally unique ID for the k11user variable.
   */
  public static final int k11user = 126;

  /**
   * The universally unique ID for the kDollarLoadingModel variable.
   */
  public static final int kDollarLoadingModel = 127;

  /**
   * The universally unique ID for the kdpPoint variable.
   */
  public static final int kdpPoint = 128;

  /**
   * The universally unique ID for the keyword variable.
   */
  public static final int keyword = 129;

  /**
   * The universally unique ID for the labelKey variable.
   */
  public static final int labelKey = 130;

  /**
   * The universally unique ID for the layoutTheme variable.
   */
  public static final int layoutTheme = 131;

  /**
   * The universally unique ID for the listener variable.
   */
  public static final int listener = 132;

  /**
   * The universally unique ID for the listenerJoinNow variable.
   */
  public static final int listenerJoinNow = 133;

  /**
   * The universally unique ID for the listenerLiveStory variable.
   */
  public static final int listenerLiveStory = 134;

  /**
   * The universally unique ID for the listenerPropertyItem variable.
   */
  public static final int listenerPropertyItem = 135;

  /**
   * The universally unique ID for the loading variable.
   */
  public static final int loading = 136;

  /**
   * The universally unique ID for the loadingAsset variable.
   */
  public static final int loadingAsset = 137;

  /**
   * The universally unique ID for the loadingAssetDefault variable.
   */
  public static final int loadingAssetDefault = 138;

  /**
   * The universally unique ID for the loadingFragmentType variable.
   */
  public static final int loadingFragmentType = 139;

  /**
   * The universally unique ID for the loadingGifModel variable.
   */
  public static final int loadingGifModel = 140;

  /**
   * The universally unique ID for the loadingGifTheme variable.
   */
  public static final int loadingGifTheme = 141;

  /**
   * The universally unique ID for the loadingModel variable.
   */
  public static final int loadingModel = 142;

  /**
   * The universally unique ID for the loadingModelFullscreen variable.
   */
  public static final int loadingModelFullscreen = 143;

  /**
   * The universally unique ID for the loadingModelGetCard variable.
   */
  public static final int loadingModelGetCard = 144;

  /**
   * The universally unique ID for the marginStartKeyButton variable.
   */
  public static final int marginStartKeyButton = 145;

  /**
   * The universally unique ID for the marginTopKeyButton variable.
   */
  public static final int marginTopKeyButton = 146;

  /**
   * The universally unique ID for the markerInfo variable.
   */
  public static final int markerInfo = 147;

  /**
   * The universally unique ID for the max variable.
   */
  public static final int max = 148;

  /**
   * The universally unique ID for the maxImageNumber variable.
   */
  public static final int maxImageNumber = 149;

  /**
   * The universally unique ID for the merchantFont variable.
   */
  public static final int merchantFont = 150;

  /**
   * The universally unique ID for the merchantName variable.
   */
  public static final int merchantName = 151;

  /**
   * The universally unique ID for the model variable.
   */
  public static final int model = 152;

  /**
   * The universally unique ID for the modelKDP variable.
   */
  public static final int modelKDP = 153;

  /**
   * The universally unique ID for the modelLogin variable.
   */
  public static final int modelLogin = 154;

  /**
   * The universally unique ID for the modelNonLogin variable.
   */
  public static final int modelNonLogin = 155;

  /**
   * The universally unique ID for the modelUI variable.
   */
  public static final int modelUI = 156;

  /**
   * The universally unique ID for the msg variable.
   */
  public static final int msg = 157;

  /**
   * The universally unique ID for the name variable.
   */
  public static final int name = 158;

  /**
   * The universally unique ID for the nameProduct variable.
   */
  public static final int nameProduct = 159;

  /**
   * The universally unique ID for the nameShop variable.
   */
  public static final int nameShop = 160;

  /**
   * The universally unique ID for the nameTag variable.
   */
  public static final int nameTag = 161;

  /**
   * The universally unique ID for the needVerify variable.
   */
  public static final int needVerify = 162;

  /**
   * The universally unique ID for the newButtonModel variable.
   */
  public static final int newButtonModel = 163;

  /**
   * The universally unique ID for the offer variable.
   */
  public static final int offer = 164;

  /**
   * The universally unique ID for the onClick variable.
   */
  public static final int onClick = 165;

  /**
   * The universally unique ID for the onClickCircle variable.
   */
  public static final int onClickCircle = 166;

  /**
   * The universally unique ID for the onClickCloseBtnListener variable.
   */
  public static final int onClickCloseBtnListener = 167;

  /**
   * The universally unique ID for the onClickDiamond variable.
   */
  public static final int onClickDiamond = 168;

  /**
   * The universally unique ID for the onClickEmailVerify variable.
   */
  public static final int onClickEmailVerify = 169;

  /**
   * The universally unique ID for the onClickJoinBtn variable.
   */
  public static final int onClickJoinBtn = 170;

  /**
   * The universally unique ID for the onClickKeyButtonListener variable.
   */
  public static final int onClickKeyButtonListener = 171;

  /**
   * The universally unique ID for the onClickLeft variable.
   */
  public static final int onClickLeft = 172;

  /**
   * The universally unique ID for the onClickLeftHaveDrive variable.
   */
  public static final int onClickLeftHaveDrive = 173;

  /**
   * The universally unique ID for the onClickRight variable.
   */
  public static final int onClickRight = 174;

  /**
   * The universally unique ID for the onClickRightHaveDrive variable.
   */
  public static final int onClickRightHaveDrive = 175;

  /**
   * The universally unique ID for the onClickView variable.
   */
  public static final int onClickView = 176;

  /**
   * The universally unique ID for the onClickViva variable.
   */
  public static final int onClickViva = 177;

  /**
   * The universally unique ID for the oneLoginLoginALWithPasswordTheme variable.
   */
  public static final int oneLoginLoginALWithPasswordTheme = 178;

  /**
   * The universally unique ID for the oneLoginLoginIntroTheme variable.
   */
  public static final int oneLoginLoginIntroTheme = 179;

  /**
   * The universally unique ID for the oneLoginLoginKDPWithPasswordTheme variable.
   */
  public static final int oneLoginLoginKDPWithPasswordTheme = 180;

  /**
   * The universally unique ID for the oneLoginRegisterIntroTheme variable.
   */
  public static final int oneLoginRegisterIntroTheme = 181;

  /**
   * The universally unique ID for the otherPaymentButtonThemeModel variable.
   */
  public static final int otherPaymentButtonThemeModel = 182;

  /**
   * The universally unique ID for the parkingMall variable.
   */
  public static final int parkingMall = 183;

  /**
   * The universally unique ID for the paymentVM variable.
   */
  public static final int paymentVM = 184;

  /**
   * The universally unique ID for the placeHolder variable.
   */
  public static final int placeHolder = 185;

  /**
   * The universally unique ID for the placeholder variable.
   */
  public static final int placeholder = 186;

  /**
   * The universally unique ID for the pointConversion variable.
   */
  public static final int pointConversion = 187;

  /**
   * The universally unique ID for the position variable.
   */
  public static final int position = 188;

  /**
   * The universally unique ID for the price variable.
   */
  public static final int price = 189;

  /**
   * The universally unique ID for the priceDiscount variable.
   */
  public static final int priceDiscount = 190;

  /**
   * The universally unique ID for the priceOriginal variable.
   */
  public static final int priceOriginal = 191;

  /**
   * The universally unique ID for the reasonName variable.
   */
  public static final int reasonName = 192;

  /**
   * The universally unique ID for the receipt variable.
   */
  public static final int receipt = 193;

  /**
   * The universally unique ID for the residentMainViewModel variable.
   */
  public static final int residentMainViewModel = 194;

  /**
   * The universally unique ID for the rule variable.
   */
  public static final int rule = 195;

  /**
   * The universally unique ID for the searchBarModel variable.
   */
  public static final int searchBarModel = 196;

  /**
   * The universally unique ID for the searchBarThemeModel variable.
   */
  public static final int searchBarThemeModel = 197;

  /**
   * The universally unique ID for the section variable.
   */
  public static final int section = 198;

  /**
   * The universally unique ID for the selected variable.
   */
  public static final int selected = 199;

  /**
   * The universally unique ID for the selectedPosition variable.
   */
  public static final int selectedPosition = 200;

  /**
   * The universally unique ID for the showResetPasswordNow variable.
   */
  public static final int showResetPasswordNow = 201;

  /**
   * The universally unique ID for the showSkeleton variable.
   */
  public static final int showSkeleton = 202;

  /**
   * The universally unique ID for the showStateMessage variable.
   */
  public static final int showStateMessage = 203;

  /**
   * The universally unique ID for the status variable.
   */
  public static final int status = 204;

  /**
   * The universally unique ID for the statusString variable.
   */
  public static final int statusString = 205;

  /**
   * The universally unique ID for the subTitle variable.
   */
  public static final int subTitle = 206;

  /**
   * The universally unique ID for the subtitle variable.
   */
  public static final int subtitle = 207;

  /**
   * The universally unique ID for the tabThemeModel variable.
   */
  public static final int tabThemeModel = 208;

  /**
   * The universally unique ID for the tagContent variable.
   */
  public static final int tagContent = 209;

  /**
   * The universally unique ID for the text variable.
   */
  public static final int text = 210;

  /**
   * The universally unique ID for the textColor variable.
   */
  public static final int textColor = 211;

  /**
   * The universally unique ID for the textKeyEntryMethod variable.
   */
  public static final int textKeyEntryMethod = 212;

  /**
   * The universally unique ID for the textSize variable.
   */
  public static final int textSize = 213;

  /**
   * The universally unique ID for the theme variable.
   */
  public static final int theme = 214;

  /**
   * The universally unique ID for the themeModel variable.
   */
  public static final int themeModel = 215;

  /**
   * The universally unique ID for the themeModelHomeBottomNav variable.
   */
  public static final int themeModelHomeBottomNav = 216;

  /**
   * The universally unique ID for the ticket variable.
   */
  public static final int ticket = 217;

  /**
   * The universally unique ID for the time variable.
   */
  public static final int time = 218;

  /**
   * The universally unique ID for the title variable.
   */
  public static final int title = 219;

  /**
   * The universally unique ID for the titleColor variable.
   */
  public static final int titleColor = 220;

  /**
   * The universally unique ID for the titleContentDescription variable.
   */
  public static final int titleContentDescription = 221;

  /**
   * The universally unique ID for the titleFont variable.
   */
  public static final int titleFont = 222;

  /**
   * The universally unique ID for the titleGoToEShop variable.
   */
  public static final int titleGoToEShop = 223;

  /**
   * The universally unique ID for the titleKey variable.
   */
  public static final int titleKey = 224;

  /**
   * The universally unique ID for the titleLeft variable.
   */
  public static final int titleLeft = 225;

  /**
   * The universally unique ID for the titleProductForYou variable.
   */
  public static final int titleProductForYou = 226;

  /**
   * The universally unique ID for the titleRight variable.
   */
  public static final int titleRight = 227;

  /**
   * The universally unique ID for the titleStyle variable.
   */
  public static final int titleStyle = 228;

  /**
   * The universally unique ID for the twiceRadioBtnTheme variable.
   */
  public static final int twiceRadioBtnTheme = 229;

  /**
   * The universally unique ID for the type variable.
   */
  public static final int type = 230;

  /**
   * The universally unique ID for the viewModel variable.
   */
  public static final int viewModel = 231;

  /**
   * The universally unique ID for the viewModelCoupon variable.
   */
  public static final int viewModelCoupon = 232;

  /**
   * The universally unique ID for the viewModelRedeemable variable.
   */
  public static final int viewModelRedeemable = 233;

  /**
   * The universally unique ID for the viewWidth variable.
   */
  public static final int viewWidth = 234;

  /**
   * The universally unique ID for the vm variable.
   */
  public static final int vm = 235;

  /**
   * The universally unique ID for the webPageModel variable.
   */
  public static final int webPageModel = 236;

  /**
   * The universally unique ID for the webPageModelFAQ variable.
   */
  public static final int webPageModelFAQ = 237;

  /**
   * The universally unique ID for the webPageModelSurvey variable.
   */
  public static final int webPageModelSurvey = 238;

  /**
   * The universally unique ID for the webViewDisplayModel variable.
   */
  public static final int webViewDisplayModel = 239;

  /**
   * The universally unique ID for the webViewThemeModel variable.
   */
  public static final int webViewThemeModel = 240;

  /**
   * The universally unique ID for the workSpaceViewModel variable.
   */
  public static final int workSpaceViewModel = 241;
}
