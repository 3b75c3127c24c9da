/*
 * Holds 242 public int constants, numbered consecutively from 0 for _all up to 241 for
 * workSpaceViewModel. The numbers follow the ASCII order of the names, where digits sort before
 * uppercase letters and uppercase before lowercase. As a result, names that differ only in letter
 * case get adjacent but distinct values. Each field is a static final int set to a literal, so
 * Java copies the value into every class that uses it at compile time, and a changed number
 * reaches those classes only when they are recompiled.
 */
package com.valmera.projectsea.webview;

/**
 * Has no instance fields and no methods; it serves only as a namespace, and nothing in it depends
 * on creating an instance.
 */
public class BR {
  /**
   * _all gets 0, the lowest value, because the underscore sorts before every lowercase letter in
   * ASCII and no name here starts with an uppercase letter; no other name shares 0.
   */
  public static final int _all = 0;

  /**
   * Each later value is the previous one plus one with no gaps, so the number of names is the
   * highest value plus one: 241 + 1 = 242.
   */
  public static final int actionBarDisplayModel = 1;

  public static final int actionBarModel = 2;

  public static final int actionBarThemeModel = 3;

  /**
   * actionbarModel (4) differs from actionBarModel (2) only in the case of one letter. They are
   * separate constants, and uppercase B sorts before lowercase b, so the camel-case form comes
   * first.
   */
  public static final int actionbarModel = 4;

  public static final int actionbarThemeModel = 5;

  public static final int activityModel = 6;

  public static final int activityVm = 7;

  public static final int addressName = 8;

  public static final int alUser = 9;

  public static final int appStyle = 10;

  public static final int backgroundColorRes = 11;

  public static final int badgeModel = 12;

  public static final int badgeThemeModel = 13;

  public static final int bgColor = 14;

  public static final int bluetoothReady = 15;

  public static final int btnBottomLiveData = 16;

  public static final int btnBottomModel = 17;

  public static final int btnContinueClickListener = 18;

  public static final int btnDisplayModel = 19;

  public static final int btnLoadingModel = 20;

  public static final int btnModel = 21;

  public static final int btnName = 22;

  public static final int btnRegisterModel = 23;

  public static final int btnRetryModel = 24;

  public static final int btnRetryTheme = 25;

  public static final int btnThemeModel = 26;

  public static final int bubbleModel = 27;

  public static final int bundle = 28;

  public static final int buttonDisplayModel = 29;

  public static final int buttonModel = 30;

  /**
   * buttonThemModel (31) and buttonThemeModel (32) are two different names with two different
   * values, so a reference to one does not match the other.
   */
  public static final int buttonThemModel = 31;

  public static final int buttonThemeModel = 32;

  public static final int cardBackgroundColorRes = 33;

  public static final int cardBgImageKey = 34;

  public static final int cardFaceImageKey = 35;

  public static final int cardLoadingModel = 36;

  public static final int cardText = 37;

  public static final int category = 38;

  public static final int closeBtnTheme = 39;

  public static final int confirmButtonModel = 40;

  public static final int consentModel = 41;

  public static final int content = 42;

  public static final int contentDescription = 43;

  public static final int contentDescriptionLeft = 44;

  public static final int contentDescriptionRight = 45;

  public static final int continueButtonDisplayModel = 46;

  public static final int continueButtonTheme = 47;

  public static final int continueCardButtonModel = 48;

  public static final int controlBarModel = 49;

  public static final int controlBarThemeModel = 50;

  public static final int data = 51;

  /**
   * A name that is a prefix of a longer one sorts first, so data (51) comes just before dataModel
   * (52).
   */
  public static final int dataModel = 52;

  public static final int desc = 53;

  public static final int descKey = 54;

  public static final int dialogType = 55;

  public static final int dimText = 56;

  public static final int displayTag = 57;

  public static final int displayText = 58;

  public static final int displayType = 59;

  public static final int displayValue = 60;

  public static final int earn = 61;

  public static final int editTextDisplayModel = 62;

  public static final int editTextPickerThemeModel = 63;

  public static final int editTextTheme = 64;

  public static final int editTextThemeModel = 65;

  /**
   * edittextThemeModel (66) follows editTextThemeModel (65) because uppercase T precedes lowercase
   * t at the first differing character.
   */
  public static final int edittextThemeModel = 66;

  public static final int enable = 67;

  public static final int entryPoint = 68;

  public static final int errorText = 69;

  public static final int estateName = 70;

  public static final int existingButtonModel = 71;

  public static final int expandGridViewThemeModel = 72;

  public static final int font = 73;

  public static final int fontBase = 74;

  public static final int forgotPasswordThemeModel = 75;

  public static final int formMap = 76;

  /**
   * formMap (76) sorts before formdata (77) because uppercase M precedes lowercase d.
   */
  public static final int formdata = 77;

  public static final int gameTagContent = 78;

  public static final int homevm = 79;

  public static final int icon = 80;

  public static final int iconImageKey = 81;

  public static final int iconUrl = 82;

  public static final int iinLoadingModel = 83;

  public static final int image = 84;

  public static final int imageAsset = 85;

  public static final int imageKeyEntryMethod = 86;

  public static final int imageRes = 87;

  public static final int imageUrl = 88;

  public static final int imageUrlProduct = 89;

  public static final int imgUrl = 90;

  public static final int inAppWebPageModel = 91;

  public static final int inputType = 92;

  public static final int isAgreeTnC = 93;

  public static final int isCheckedLeft = 94;

  public static final int isCheckedRight = 95;

  public static final int isComplete = 96;

  public static final int isExpanded = 97;

  public static final int isFocus = 98;

  public static final int isHiddenIcon = 99;

  /**
   * isHiddenIcon (99) and isHideIcon (100) are distinct names; where they first differ, d sorts
   * before e.
   */
  public static final int isHideIcon = 100;

  public static final int isItemEnable = 101;

  public static final int isKDPLoading = 102;

  public static final int isKDPMode = 103;

  public static final int isList = 104;

  public static final int isMultiFlat = 105;

  public static final int isNeWorkOwner = 106;

  public static final int isNonFunctional = 107;

  public static final int isOnFocus = 108;

  public static final int isPDFLink = 109;

  public static final int isSelected = 110;

  public static final int isShow = 111;

  public static final int isShowBookmarkIcon = 112;

  public static final int isShowDimLayer = 113;

  public static final int isShowErrorText = 114;

  public static final int isShowHelpButton = 115;

  public static final int isShowItemTag = 116;

  public static final int isShowMainAccessKeyButton = 117;

  public static final int isShowTitle40x40 = 118;

  public static final int isSkeletonMode = 119;

  public static final int isVisible = 120;

  public static final int isWechatInstalled = 121;

  public static final int issuerLoadingModel = 122;

  public static final int item = 123;

  public static final int itemReminder = 124;

  public static final int itemTheme = 125;

  /**
   * k11user sits between itemTheme and kDollarLoadingModel because the digit 1 after k precedes
   * the uppercase D in ASCII.
   */
  public static final int k11user = 126;

  public static final int kDollarLoadingModel = 127;

  /**
   * kdpPoint (128) follows kDollarLoadingModel (127) since uppercase D comes before lowercase d.
   */
  public static final int kdpPoint = 128;

  public static final int keyword = 129;

  public static final int labelKey = 130;

  public static final int layoutTheme = 131;

  public static final int listener = 132;

  public static final int listenerJoinNow = 133;

  public static final int listenerLiveStory = 134;

  public static final int listenerPropertyItem = 135;

  public static final int loading = 136;

  public static final int loadingAsset = 137;

  public static final int loadingAssetDefault = 138;

  public static final int loadingFragmentType = 139;

  public static final int loadingGifModel = 140;

  public static final int loadingGifTheme = 141;

  public static final int loadingModel = 142;

  public static final int loadingModelFullscreen = 143;

  public static final int loadingModelGetCard = 144;

  public static final int marginStartKeyButton = 145;

  public static final int marginTopKeyButton = 146;

  public static final int markerInfo = 147;

  public static final int max = 148;

  public static final int maxImageNumber = 149;

  public static final int merchantFont = 150;

  public static final int merchantName = 151;

  public static final int model = 152;

  public static final int modelKDP = 153;

  public static final int modelLogin = 154;

  public static final int modelNonLogin = 155;

  public static final int modelUI = 156;

  public static final int msg = 157;

  public static final int name = 158;

  public static final int nameProduct = 159;

  public static final int nameShop = 160;

  public static final int nameTag = 161;

  public static final int needVerify = 162;

  public static final int newButtonModel = 163;

  public static final int offer = 164;

  public static final int onClick = 165;

  public static final int onClickCircle = 166;

  public static final int onClickCloseBtnListener = 167;

  public static final int onClickDiamond = 168;

  public static final int onClickEmailVerify = 169;

  public static final int onClickJoinBtn = 170;

  public static final int onClickKeyButtonListener = 171;

  public static final int onClickLeft = 172;

  public static final int onClickLeftHaveDrive = 173;

  public static final int onClickRight = 174;

  public static final int onClickRightHaveDrive = 175;

  public static final int onClickView = 176;

  public static final int onClickViva = 177;

  public static final int oneLoginLoginALWithPasswordTheme = 178;

  /**
   * The oneLogin names follow onClickViva (177): comparing "onC" with "one", uppercase C sorts
   * before lowercase e.
   */
  public static final int oneLoginLoginIntroTheme = 179;

  public static final int oneLoginLoginKDPWithPasswordTheme = 180;

  public static final int oneLoginRegisterIntroTheme = 181;

  public static final int otherPaymentButtonThemeModel = 182;

  public static final int parkingMall = 183;

  public static final int paymentVM = 184;

  public static final int placeHolder = 185;

  /**
   * placeholder (186) and placeHolder (185) are separate constants; the uppercase H form sorts
   * first.
   */
  public static final int placeholder = 186;

  public static final int pointConversion = 187;

  public static final int position = 188;

  public static final int price = 189;

  public static final int priceDiscount = 190;

  public static final int priceOriginal = 191;

  public static final int reasonName = 192;

  public static final int receipt = 193;

  public static final int residentMainViewModel = 194;

  public static final int rule = 195;

  public static final int searchBarModel = 196;

  public static final int searchBarThemeModel = 197;

  public static final int section = 198;

  public static final int selected = 199;

  public static final int selectedPosition = 200;

  public static final int showResetPasswordNow = 201;

  public static final int showSkeleton = 202;

  public static final int showStateMessage = 203;

  public static final int status = 204;

  public static final int statusString = 205;

  public static final int subTitle = 206;

  /**
   * subtitle (207) and subTitle (206) follow the same case rule as the other near-duplicate pairs,
   * so the two values are adjacent but never equal.
   */
  public static final int subtitle = 207;

  public static final int tabThemeModel = 208;

  public static final int tagContent = 209;

  public static final int text = 210;

  public static final int textColor = 211;

  public static final int textKeyEntryMethod = 212;

  public static final int textSize = 213;

  public static final int theme = 214;

  /**
   * themeModel (215) comes before themeModelHomeBottomNav (216) because it is a prefix of the
   * longer name.
   */
  public static final int themeModel = 215;

  public static final int themeModelHomeBottomNav = 216;

  public static final int ticket = 217;

  public static final int time = 218;

  public static final int title = 219;

  public static final int titleColor = 220;

  public static final int titleContentDescription = 221;

  public static final int titleFont = 222;

  public static final int titleGoToEShop = 223;

  public static final int titleKey = 224;

  public static final int titleLeft = 225;

  public static final int titleProductForYou = 226;

  public static final int titleRight = 227;

  public static final int titleStyle = 228;

  public static final int twiceRadioBtnTheme = 229;

  public static final int type = 230;

  public static final int viewModel = 231;

  public static final int viewModelCoupon = 232;

  public static final int viewModelRedeemable = 233;

  public static final int viewWidth = 234;

  /**
   * vm (235) sorts after viewWidth (234) since m follows i at the second character.
   */
  public static final int vm = 235;

  public static final int webPageModel = 236;

  public static final int webPageModelFAQ = 237;

  public static final int webPageModelSurvey = 238;

  public static final int webViewDisplayModel = 239;

  public static final int webViewThemeModel = 240;

  /**
   * workSpaceViewModel holds the highest value, 241. Keeping the numbering consecutive and in name
   * order means a new name sorting before it would shift every later value by one. Classes
   * compiled against the old numbers keep the inlined values until they are rebuilt.
   */
  public static final int workSpaceViewModel = 241;
}
