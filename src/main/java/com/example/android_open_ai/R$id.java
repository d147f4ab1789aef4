/*
 * Holds the IDs that identify views and other elements in the app's layouts and menus. Code finds
 * a view with findViewById(R$id.x) on an Activity or a View. The lookup returns null when no view
 * in that hierarchy carries the ID, so an ID from another layout compiles but fails at run time.
 * Several near-duplicate names are distinct IDs and are not interchangeable.
 */
package com.example.android_open_ai;

public final class R$id {
  /**
   * Each field is a compile-time constant, so it can appear in switch case labels, for example
   * when dispatching a click listener on view.getId().
   */
  public static final int AddPromptCl = 2131361793;

  public static final int ContactUsImg = 2131361797;

  public static final int ContactUsTv = 2131361798;

  public static final int CrossImgView = 2131361801;

  public static final int abovePartCl = 2131361813;

  public static final int adCloseView = 2131361870;

  public static final int adLayout = 2131361871;

  public static final int ad_notification_view = 2131361872;

  public static final int ad_template_sm = 2131361873;

  public static final int addBtn = 2131361875;

  public static final int addFreeTv = 2131361876;

  public static final int addNewPromptLL = 2131361877;

  public static final int addNewPromptTv = 2131361878;

  public static final int adsFreeContent = 2131361881;

  public static final int aiAudioBookRL = 2131361882;

  public static final int aiEmailsRl = 2131361883;

  public static final int aiItems = 2131361884;

  public static final int aiSocialDescTv = 2131361885;

  public static final int aiSocialRl = 2131361886;

  public static final int aiTaskLoading = 2131361887;

  public static final int aiTitleTv = 2131361888;

  public static final int aiToolMenu = 2131361889;

  public static final int aiToolsImg = 2131361890;

  public static final int aiToolsLL = 2131361891;

  public static final int aiToolsTv = 2131361892;

  public static final int allPremiumFeaturesTv = 2131361896;

  public static final int animationViewLine = 2131361901;

  /**
   * answerFromGpt to answerFromGpt3 take 2131361902 to 2131361905. They are followed by
   * answerFromGptDesc (2131361906 to 2131361909) and answerImg (2131361910 to 2131361913).
   * Reaching a sibling by adding an offset to a base ID is fragile; reference each field by name.
   */
  public static final int answerFromGpt = 2131361902;

  public static final int answerFromGpt1 = 2131361903;

  public static final int answerFromGpt2 = 2131361904;

  public static final int answerFromGpt3 = 2131361905;

  public static final int answerFromGptDesc = 2131361906;

  public static final int answerFromGptDesc1 = 2131361907;

  public static final int answerFromGptDesc2 = 2131361908;

  public static final int answerFromGptDesc3 = 2131361909;

  public static final int answerImg = 2131361910;

  public static final int answerImg1 = 2131361911;

  public static final int answerImg2 = 2131361912;

  public static final int answerImg3 = 2131361913;

  public static final int appIcon = 2131361916;

  public static final int appNameTv = 2131361917;

  public static final int applyTv = 2131361918;

  public static final int askAnyThingImg = 2131361921;

  public static final int audioDescTv = 2131361923;

  public static final int audioIcImg = 2131361924;

  public static final int audioTitle = 2131361925;

  public static final int audioToolbarRl = 2131361926;

  public static final int backArrowImg = 2131361931;

  public static final int background = 2131361932;

  public static final int bannerAdRemoveImg = 2131361933;

  public static final int bannerAdRl = 2131361934;

  public static final int bitmapImage = 2131361940;

  public static final int body = 2131361942;

  public static final int bottomLayoutCl = 2131361944;

  public static final int bottomNavigationView = 2131361945;

  public static final int bottomSheetMainLayout = 2131361946;

  public static final int btnBack = 2131361956;

  public static final int btnBuy = 2131361957;

  public static final int btnClose = 2131361958;

  public static final int btnDelete = 2131361959;

  public static final int btnEdit = 2131361960;

  public static final int btnMic = 2131361961;

  public static final int btnOCR = 2131361962;

  public static final int btnPro = 2131361963;

  /**
   * btn_no, btn_yes, noTv and yesTv are four separate IDs. A dialog layout that uses one pair will
   * return null from findViewById for the other pair.
   */
  public static final int btn_no = 2131361964;

  public static final int btn_yes = 2131361965;

  public static final int btns = 2131361966;

  public static final int cameraLoader = 2131361970;

  public static final int cardView = 2131361972;

  public static final int cartoonBg = 2131361974;

  public static final int cartoonImg = 2131361975;

  public static final int chatTitleCv = 2131361984;

  public static final int chatTitleTv = 2131361985;

  public static final int checkGrammerTv = 2131361986;

  public static final int chooseAccesntTv = 2131361994;

  public static final int chooseInstrestTv = 2131361995;

  public static final int chooseItemTv = 2131361996;

  public static final int chooseItemsRl = 2131361997;

  public static final int chooseOptionTv = 2131361998;

  public static final int clearChatTv = 2131362001;

  public static final int closeSheetImg = 2131362006;

  public static final int conMonthly = 2131362011;

  public static final int conMoreApp = 2131362012;

  public static final int conProLayout = 2131362013;

  public static final int conWeekly = 2131362014;

  public static final int conYearly = 2131362015;

  public static final int consContactUs = 2131362017;

  public static final int consPolicy = 2131362018;

  public static final int consRateUs = 2131362019;

  public static final int consTerms = 2131362020;

  public static final int constraintLayout = 2131362022;

  public static final int constraintLayout6 = 2131362023;

  public static final int content = 2131362025;

  public static final int continueTv = 2131362028;

  public static final int copiedEmailEt = 2131362031;

  public static final int countTitleTv = 2131362033;

  public static final int createBookTv = 2131362035;

  public static final int createPromptLL = 2131362036;

  public static final int crossGuide = 2131362039;

  public static final int crossImg = 2131362040;

  public static final int cta = 2131362041;

  public static final int dataHolderRv = 2131362047;

  public static final int deletePdfImg = 2131362053;

  public static final int deletePromptListImg = 2131362054;

  public static final int descAboutExitTv = 2131362057;

  public static final int desiredDesignationET = 2131362063;

  public static final int disciverLL = 2131362071;

  public static final int discountPerTv = 2131362072;

  public static final int discountPriceTv = 2131362073;

  public static final int discoverImg = 2131362074;

  public static final int discoverMenu = 2131362075;

  public static final int discoverToolBar = 2131362076;

  public static final int discoverTv = 2131362077;

  public static final int discoverViews3 = 2131362078;

  public static final int dissmisSheetIcon = 2131362080;

  public static final int downloadPdfTv = 2131362081;

  public static final int editPromptListImg = 2131362097;

  public static final int emailDescTv = 2131362103;

  public static final int emailIcon = 2131362104;

  public static final int emailTitle = 2131362105;

  public static final int emailTitleCv = 2131362106;

  public static final int emailTypeLL = 2131362107;

  public static final int emptyHistoryImg = 2131362108;

  public static final int exmapleLL = 2131362114;

  public static final int exploreTaskTv = 2131362117;

  public static final int exploreToolBar = 2131362118;

  public static final int exploreToolBar1 = 2131362119;

  public static final int fRowLL = 2131362120;

  public static final int fifthRowLL = 2131362122;

  public static final int fileName = 2131362123;

  public static final int fileSelectionCl = 2131362124;

  public static final int fileSelectionTv = 2131362125;

  public static final int fileSelectionView = 2131362126;

  /**
   * filledTextField0 to filledTextField2 count from zero, unlike most numbered families here,
   * which start at 1.
   */
  public static final int filledTextField0 = 2131362135;

  public static final int filledTextField1 = 2131362136;

  public static final int filledTextField2 = 2131362137;

  public static final int flagIcon = 2131362144;

  public static final int genrateResTv = 2131362151;

  public static final int genrateResumeRl = 2131362152;

  public static final int genrateTitleTv = 2131362153;

  public static final int gpt4LL = 2131362162;

  public static final int gpt4Tv = 2131362163;

  public static final int gptTurboTv = 2131362164;

  public static final int grammerCheckerImg = 2131362165;

  public static final int grammerCheckerRl = 2131362166;

  public static final int guide = 2131362172;

  public static final int guideLine = 2131362173;

  public static final int guideline4 = 2131362175;

  public static final int headerTv = 2131362176;

  public static final int headline = 2131362178;

  public static final int healthyDiatLL = 2131362179;

  public static final int historyDescTv = 2131362182;

  public static final int historyImg = 2131362183;

  public static final int historyLL = 2131362184;

  public static final int historyLayout = 2131362185;

  public static final int historyMenu = 2131362186;

  public static final int historyRl = 2131362187;

  public static final int historyTitle = 2131362188;

  public static final int historyTitleCv = 2131362189;

  public static final int historyTv = 2131362190;

  public static final int historyTvTItle = 2131362191;

  public static final int homeImg = 2131362194;

  public static final int horizantalScrol = 2131362196;

  public static final int icChatMenu = 2131362198;

  public static final int icon = 2131362204;

  public static final int icon1 = 2131362205;

  public static final int iconCard = 2131362206;

  public static final int iconHeader = 2131362207;

  public static final int imageCap = 2131362214;

  public static final int imageDone = 2131362215;

  public static final int imageHolderView = 2131362216;

  /**
   * The imageView and textView entries carry numeric suffixes that are not consecutive (3, 6, 7,
   * 8, 9, 10, 15, 24, 55, 62). A loop over suffixes would request IDs that do not exist.
   */
  public static final int imageView10 = 2131362217;

  public static final int imageView15 = 2131362218;

  public static final int imageView24 = 2131362219;

  public static final int imageView3 = 2131362220;

  public static final int imageView55 = 2131362221;

  public static final int imageView6 = 2131362222;

  public static final int imageView62 = 2131362223;

  public static final int imageView7 = 2131362224;

  public static final int imageView8 = 2131362225;

  public static final int imageView9 = 2131362226;

  public static final int imgSpeech = 2131362227;

  /**
   * indi1 to indi6 map to 2131362230 to 2131362235. Code that updates indicators by position has
   * to choose the field by index rather than compute 2131362230 + position.
   */
  public static final int indi1 = 2131362230;

  public static final int indi2 = 2131362231;

  public static final int indi3 = 2131362232;

  public static final int indi4 = 2131362233;

  public static final int indi5 = 2131362234;

  public static final int indi6 = 2131362235;

  public static final int inputTextTv = 2131362237;

  public static final int interviewDescTv = 2131362238;

  public static final int interviewPrepations = 2131362239;

  public static final int interviewTitleTv = 2131362240;

  public static final int invoicesRipple = 2131362242;

  public static final int irishLL = 2131362244;

  public static final int itemLL = 2131362246;

  public static final int itemTitleTv = 2131362247;

  public static final int laterRatingTv = 2131362252;

  public static final int layoutOnBoardingIndicators = 2131362254;

  public static final int learnLangDescTv = 2131362255;

  public static final int learnLangImg = 2131362256;

  public static final int learnLangRl = 2131362257;

  public static final int learnLangTitle = 2131362258;

  public static final int leftChatTextView = 2131362260;

  /**
   * left_chat_view and right_chat_view use snake case, unlike most IDs here, and pair with
   * leftChatTextView and right_chat_text_view. The name must match the one in the inflated layout
   * exactly.
   */
  public static final int left_chat_view = 2131362262;

  public static final int lifeTimeOfferCl = 2131362264;

  public static final int lifeTimeOfferTv = 2131362265;

  public static final int lifeTimePriceTv = 2131362266;

  public static final int lifeTimeView = 2131362267;

  public static final int loader = 2131362274;

  public static final int loadingTitleTv = 2131362275;

  public static final int main = 2131362276;

  public static final int mainActivityViewPager = 2131362277;

  public static final int mainRoot = 2131362278;

  public static final int mainViewRv = 2131362279;

  public static final int media_view = 2131362303;

  /**
   * message, messageEditText and message_edit_text are three separate IDs (2131362304, 2131362305,
   * 2131362306). findViewById finds only the one actually declared in the current layout.
   */
  public static final int message = 2131362304;

  public static final int messageEditText = 2131362305;

  public static final int message_edit_text = 2131362306;

  public static final int middle = 2131362307;

  public static final int monthlyBasicTv = 2131362315;

  public static final int moreOptImg = 2131362316;

  public static final int nameEt = 2131362342;

  public static final int native_ad_view = 2131362343;

  public static final int newPromptCl = 2131362354;

  public static final int newPromptTv = 2131362355;

  public static final int noCommitCancelAnytime = 2131362356;

  public static final int noCommitment = 2131362357;

  public static final int noTv = 2131362360;

  public static final int offTv = 2131362368;

  public static final int okEmptyDialogTv = 2131362369;

  public static final int onBoardingViewPager = 2131362371;

  public static final int payOnceTv = 2131362387;

  public static final int pdfIconUploaded = 2131362388;

  public static final int pdfNeedToUpload = 2131362389;

  public static final int pdfSeelctedImg = 2131362390;

  public static final int pdfUploadImg = 2131362391;

  public static final int plagiDescTv = 2131362396;

  public static final int plagiTitleTv = 2131362397;

  public static final int policyLinks = 2131362398;

  public static final int popUpLayout = 2131362399;

  public static final int poweredByTv = 2131362402;

  public static final int primary = 2131362403;

  public static final int proIconImg = 2131362404;

  public static final int proScreenImg = 2131362405;

  public static final int progressBar = 2131362406;

  public static final int promptContainRv = 2131362409;

  public static final int promptContentEt = 2131362410;

  public static final int promptContentTv = 2131362411;

  public static final int promptIconIv = 2131362412;

  public static final int promptImg = 2131362413;

  public static final int promptListDescTv = 2131362414;

  public static final int promptListTv = 2131362415;

  public static final int promptNameTv = 2131362416;

  public static final int promptTextHolder = 2131362417;

  public static final int promptTitleEt = 2131362418;

  public static final int promptTitleTv = 2131362419;

  public static final int promptTypeRL = 2131362420;

  public static final int promptTypeTv = 2131362421;

  public static final int qestionTv = 2131362422;

  public static final int questHeadingTv = 2131362423;

  public static final int questionImgs = 2131362424;

  public static final int questionTypeImg = 2131362425;

  public static final int quickAnsRv = 2131362426;

  public static final int quickAnsTv = 2131362427;

  public static final int rateUsTv = 2131362429;

  public static final int ratingTvId = 2131362430;

  public static final int rating_bar = 2131362431;

  public static final int reItem = 2131362433;

  public static final int reWriteLL = 2131362434;

  public static final int removeChatImg = 2131362439;

  public static final int removePlagIcon = 2131362440;

  public static final int removePlagirismLL = 2131362441;

  public static final int replyEmailInculde = 2131362442;

  public static final int replyEmailTv = 2131362443;

  public static final int replyRoot = 2131362444;

  public static final int replyScrollView = 2131362445;

  public static final int replyViewLayout = 2131362446;

  public static final int resumeDescTv = 2131362448;

  public static final int resumeTitleTv = 2131362449;

  public static final int reumeTitleCv = 2131362450;

  public static final int rewriteImg = 2131362452;

  public static final int rewriteTv = 2131362453;

  public static final int reyclerPromptItems = 2131362454;

  public static final int right_chat_text_view = 2131362457;

  public static final int right_chat_view = 2131362458;

  /**
   * row_two sits beside fRowLL, secRowLL and fifthRowLL, which use a different naming pattern.
   * Each name must be used exactly as declared.
   */
  public static final int row_two = 2131362463;

  public static final int rvChatTile = 2131362464;

  public static final int sample1Rl = 2131362465;

  public static final int scrollView = 2131362474;

  public static final int scrollView2 = 2131362475;

  public static final int scrollView3 = 2131362476;

  public static final int secRowLL = 2131362488;

  public static final int secondary = 2131362489;

  public static final int selectGptType = 2131362490;

  public static final int selectLanguageSpinner = 2131362491;

  public static final int selectSample1Img = 2131362492;

  public static final int selectSample2Img = 2131362493;

  public static final int selectSample2Rl = 2131362494;

  public static final int selectSample3Img = 2131362495;

  public static final int selectSample3Rl = 2131362496;

  public static final int selectTextLengthSpinner = 2131362497;

  public static final int selectToneSpinner = 2131362498;

  public static final int sendBtn = 2131362502;

  public static final int sendOption = 2131362503;

  public static final int sideMenu = 2131362510;

  public static final int socialIconImg = 2131362519;

  public static final int socialTitle = 2131362520;

  public static final int splashAnimationCl = 2131362524;

  public static final int splashTitleTv = 2131362525;

  public static final int startCameraImg = 2131362537;

  public static final int subDescLL2 = 2131362546;

  public static final int subHeadningsTv = 2131362547;

  /**
   * subScreenBottomPolicyText1 to subScreenBottomPolicyText4 are consecutive, as are
   * subScreenPolicyText and subScreenTermsOfUse that follow. All six are separate views.
   */
  public static final int subScreenBottomPolicyText1 = 2131362548;

  public static final int subScreenBottomPolicyText2 = 2131362549;

  public static final int subScreenBottomPolicyText3 = 2131362550;

  public static final int subScreenBottomPolicyText4 = 2131362551;

  public static final int subScreenPolicyText = 2131362552;

  public static final int subScreenTermsOfUse = 2131362553;

  public static final int subsDescLL = 2131362556;

  public static final int subscriptionRl = 2131362557;

  public static final int subscriptionScreenContinueButton = 2131362558;

  public static final int sumSpinnerRl = 2131362559;

  public static final int sumerizeImg = 2131362560;

  public static final int sumerizePdfRl = 2131362561;

  public static final int sumerizePdfTv = 2131362562;

  public static final int summerizeLL = 2131362563;

  public static final int summerizeTextTv = 2131362564;

  public static final int summerizeTv = 2131362565;

  public static final int swipeViewPagerTv = 2131362567;

  public static final int textView13 = 2131362593;

  public static final int textView14 = 2131362594;

  public static final int textView15 = 2131362595;

  public static final int textView2 = 2131362596;

  public static final int textView3 = 2131362597;

  public static final int textView525 = 2131362598;

  public static final int textView6 = 2131362599;

  public static final int textView7 = 2131362600;

  public static final int textView8 = 2131362601;

  public static final int textView9 = 2131362602;

  public static final int titleTv = 2131362615;

  public static final int toneTv = 2131362618;

  public static final int toolBar = 2131362619;

  public static final int totalExpiEt = 2131362622;

  public static final int translateImg = 2131362631;

  public static final int translateLL = 2131362632;

  public static final int translateTv = 2131362633;

  public static final int trialPriceTv = 2131362634;

  public static final int tvCopy = 2131362636;

  public static final int tvMonthlyPri = 2131362637;

  public static final int tvQuery = 2131362638;

  public static final int tvSopGen = 2131362639;

  public static final int tvWeeklyPri = 2131362640;

  public static final int tvYearlyPri = 2131362641;

  public static final int unlimitedAccImg = 2131362645;

  public static final int upgrageToPro = 2131362647;

  public static final int uploadButton = 2131362648;

  public static final int verticalGuide = 2131362650;

  public static final int view = 2131362652;

  public static final int view1 = 2131362653;

  public static final int viewDesc4 = 2131362654;

  public static final int viewFinder = 2131362655;

  public static final int viewIcon3 = 2131362656;

  public static final int viewLayout = 2131362657;

  public static final int voiceSampleTv = 2131362666;

  public static final int voiceTypeSample1Img = 2131362667;

  public static final int voiceTypeSample2Img = 2131362668;

  public static final int voiceTypeSample3Img = 2131362669;

  public static final int weaklyBasicTv = 2131362670;

  public static final int wordsCounterTv = 2131362675;

  public static final int writeEmailInculde = 2131362679;

  public static final int writeEmailTv = 2131362680;

  public static final int yearlyFreeTrialTv = 2131362683;

  public static final int yesTv = 2131362684;

  /**
   * The private constructor keeps the class uninstantiable; it exists only to hold these
   * constants.
   */
  private R$id() {}
}
