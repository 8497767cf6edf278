/*
 * Holds the request paths and page addresses the app's network code refers to, as string constants
 * loosely grouped by feature under short comments. Most values are relative paths with no host and
 * no leading slash, so a caller has to join each one to a base address before sending a request.
 * The values built from RetrofitManager.CUSTOM_H5_IP are complete page addresses formed by
 * appending a suffix to that shared prefix, and like every field here they are fixed once
 * computed. Several names share one value, so comparing paths cannot tell those endpoints apart.
 */
package com.lansarix.rx.interfaces;

import com.lansarix.rx.RetrofitManager;

/**
 * Every member is implicitly public, static and final, and no methods are declared, so the
 * interface serves only as a namespace read as ApiPath.NAME. Fields set from a bare string literal
 * are compile-time constants, which Java copies into each class that reads them; after editing
 * such a value, recompile those classes as well or they keep the old text.
 */
public interface ApiPath {
    //地块信息
    String URL_RESCUE_INFO = "lingzhu/territory/infoV2";

    //广告投放定位
    String URL_ADVERTISEMENT_INFO = "lingzhu/advertisement/list";

    //自动登录
    String URL_AUTOLOGIN = "lingzhu/user/autoLogin";
    //退出登录
    String URL_LOGOUT = "lingzhu/user/logout";
    /**
     * Sits among the login paths but uses the 'lingzhu/system/' stem shared with the version and
     * announcement paths further down, so the section comments do not follow path prefixes; search
     * by value when looking for an endpoint.
     */
    String URL_GETANDROIDSYSTEMCONFIG = "lingzhu/system/getAndroidSystemConfig";

    //个人信息
    String URL_PERSONALBRIEF = "lingzhu/user/v2/get/brief";

    /**
     * Shares the 'lingzhu/user/v2/get/' stem with the brief lookup above and the yunxin_id lookup
     * further down; the three differ only in their last segment.
     */
    String URL_HANDLEOTHERINFORMATION = "lingzhu/user/v2/get/uid";

    //大地图
    String URL_ADVERTISEMENT_LIST = "lingzhu/advertisement/list";
    String URL_LISTMYTERRITORIES = "lingzhu/territory/listMyTerritories";

    //小雷达
    String URL_RADAR_LIST = "lingzhu/radar/listEntrance";

    //联系人
    String URL_CONTACT_LIST = "contact/list";
    /**
     * The contact paths start with a module segment instead of 'lingzhu/'; both forms appear
     * throughout the interface, so the first segment has to be copied exactly when adding a
     * neighbouring path.
     */
    String URL_CONTACT_DELETEBATCH = "contact/deleteBatch";
    String URL_CONTACT_MOVETOP = "contact/moveTop";
    String URL_CONTACT_SETTOP = "contact/setTop";

    //动态列表
    String URL_STATE_LIST = "statusInfo/v3/list";

    //个人中心动态
    String URL_FEED_LIST = "lingzhu/feed/listPersonalMoments";

    /*访客列表*/
    String URL_STATE_VISITOR_LIST = "statusInfo/v3/visitorList";

    /*邻主领取主权状态*/
    String URL_GETTERRITORYINFOBYID = "lingzhu/territory/get/territoryInfo";

    /*获取给他人地块主权的状态*/
    String URL_SENDSTATUS = "lingzhu/territory/get/sendStatus";

    //申请成为邻主
    String URL_APPLY_MANAGER = "lingzhu/territory/manager/apply";

    //邀请邻主
    String URL_INVITE_MANAGER = "lingzhu/territory/manager/inviteManager";
    /**
     * Shares the 'lingzhu/territory/manager/' parent with the invite path above, so moving that
     * parent means editing both strings.
     */
    String URL_INVITE_MANAGER_HANDLER = "lingzhu/territory/manager/inviteManagerHandler";

    //买彩智占地
    String URL_AID_LIST ="lingzhu/aid/listUserAids";

    String URL_LINK_ADVERTISEMENT = "lingzhu/advertisement/isAdvertisement";
    /*token的获取*/
    String URL_VERIFY_TOKEN = "lingzhu/verify/token";

    //邻信推荐地块主邀请
    String URL_INVITE_MEMBER_APP = "lingzhu/territory/message/invite";
    /**
     * The WeChat invite goes through 'v3/info/share' under territory while the in-app invite above
     * uses 'message/invite', so the two channels share nothing beyond 'lingzhu/territory/'.
     */
    String URL_INVITE_MEMBER_WECHAT = "lingzhu/territory/v3/info/share";

    //信息
    String URL_BANNER_LIST = "banner/list";

    /*微信/app 获取邻主推荐口令*/
    String URL_INVITE_CHECKINVITECODE = "invite/checkInviteCode";

    /*获取大地图领主广告列表*/
    String URL_LISTADS ="territory/listMapAds";

    //朋友列表
    String URL_FRIENDLIST ="lingzhu/friend/list";

    //个人信息
    String URL_HANDLEOTHERINFORMATIONWITHYUNCHAT = "lingzhu/user/v2/get/yunxin_id";

    //登录
    String URL_LOGIN = "lingzhu/user/login";
    String URL_USER_LOGINBYEMAIL = "lingzhu/user/loginByEmail";
    String URL_USER_LOGINPASSWORD = "lingzhu/user/loginPassword";
    /**
     * The version here is a 'V2' suffix on the last segment, whereas other paths use a separate
     * 'v2' or 'v3' segment; follow the form already in the value when bumping a version.
     */
    String URL_USER_REGISTERPASSWORD = "lingzhu/user/registerPasswordV2";
    String URL_USER_FORGETPASSWORD = "lingzhu/user/forgetPassword";

    /*协助列表*/
    String URL_LISTAIDS ="lingzhu/aid/listAids";

    // 贴签
    String URL_TAGLIST_BY_UID = "lingzhu/tag/listUserTags";
    //删除贴签
    String URL_DELETETAG = "lingzhu/tag/delete";
    //修改主贴签
    String URL_SETASMAINTAG = "lingzhu/tag/setAsMainTag";
    //处理贴签
    String URL_HANDLETAG = "lingzhu/tag/handle";
    /**
     * Ends in 'list/uid' under the same 'lingzhu/tag/' parent as the other tag paths, while the
     * markup-tag path below drops the 'lingzhu/' prefix altogether.
     */
    String URL_TAGS = "lingzhu/tag/list/uid";
    String URL_TAG_ADDMARKUPTAG = "tag/addMarkupTag";

    //推荐页面数据
    String URL_RECOMMEND_LISTBYUID = "recommend/listByUid";

    //兜豆
    String URL_FUDOU_AGGREGATION_LIST = "lingzhu/fudou/aggregation/list";
    //兜豆详情
    String URL_FUDOU_AGGREGATION_GET = "lingzhu/fudou/aggregation/get";
    String URL_TODAYINCOMEHISTORY = "lingzhu/fudou/todayIncomeHistory";
    String URL_TODAYINCOMEAGGREGATION = "lingzhu/fudou/todayIncomeAggregation";
    /**
     * The bare list path sits beside the today-income paths under 'lingzhu/fudou/'; the
     * aggregation paths above add one more segment.
     */
    String URL_FUDOULIST = "lingzhu/fudou/list";

    /*领取用户协助*/
    String URL_RESCUE_SHARE ="lingzhu/aid/getShareInfo";

    /*邻主管理列表*/
    String URL_MANAGELIST ="lingzhu/territory/manager/list";

    /*帮助详情*/
    String URL_RESCUE_DETAIL ="lingzhu/aid/detail";

    /*帮助列表*/
    String URL_LIST_TERRITORY ="lingzhu/territory/listTerritories";

    //运营接口
    String URL_GETLATESTVERSION = "lingzhu/system/get/lastesVersion";
    String URL_HANDLEANNOUNCEMENT = "lingzhu/system/get/announcement";
    /**
     * The last segment starts with a capital L, unlike the other system paths; URL paths are
     * case-sensitive in general, so the capital stays as written.
     */
    String URL_SYSTEM_LISTADVERTISES = "lingzhu/system/ListAdvertises";

    //判断是否可以占地
    String URL_ABLETOOCCUPYTERRITORY = "lingzhu/territory/v2/ableToOccupyTerritory";
    /*占领地块 v2*/
    /*大地图 买地和互动地块定位*/
    String URL_OCCUPYTERRITORY ="lingzhu/territory/v2/occupyTerritory";
    /*777单的推送*/
    String URL_PRODUCT_CONFIRMRECOMMENDV2 ="lingzhu/product/confirmRecommendV2";

    /**
     * The app and WeChat sends sit under 'lingzhu/user/v2/send/' while the territory send below
     * uses 'lingzhu/territory/v2/send', so the three differ in more than their last segment.
     */
    String URL_SENDTERRITORYTICKETINAPP = "lingzhu/user/v2/send/app";
    String URL_SENDINWECHAT = "lingzhu/user/v2/send/wechat";
    String URL_SENDTERRITORY = "lingzhu/territory/v2/send";

    //退款；
    String URL_ORDER_DETAIL = "lingzhu/order/detail";
    String URL_ORDER_CANCEL = "lingzhu/order/cancel";
    /**
     * Verification has its own 'lingzhu/verify/prepay' path further down, so the two prepay
     * constants are separate endpoints that share only the last segment.
     */
    String URL_PREPAY = "lingzhu/order/prepay";
    String URL_ORDER_REFUND_CONFIRM = "lingzhu/order/refund/confirm";
    /**
     * Refund confirm and cancel nest under 'refund/', while the order cancel above does not; that
     * extra segment is what separates the two cancel paths.
     */
    String URL_REFUND_CANCEL = "lingzhu/order/refund/cancel";
    String URL_COMFIREDORDER = "lingzhu/order/confirm";
    //商品相关
    String URL_FETCH_PRODUCT_INFO = "lingzhu/product/fetchProductInfo";

    //实名认证
    /**
     * 检测识别
     */
    String URL_VERIFY_CALLBACK = "lingzhu/verify/callback";
    String URL_VERIFY_PAYMENT_CHECK = "lingzhu/verify/payment/check";
    String URL_VERIFY_CHECK = "lingzhu/verify/check";
    String URL_VERIFY_PREPAY = "lingzhu/verify/prepay";
    /**
     * 贴签
     */
    String URL_UPLOAD_IMAGE_SELFIE = "lingzhu/user/update/image/selfie";
    /**
     * The V2 path is kept beside the original and callers pick one by name, so removing either
     * field breaks compilation of any code still reading it.
     */
    String URL_UPLOAD_IMAGE_SELFIEV2 = "lingzhu/user/update/image/selfieV2";
    /**
     * Uses the 'space/' module prefix, the only path here that does.
     */
    String URL_FRIENDS_SHARE = "space/recommendToFriend";
    /**
     * 性别
     */
    String URL_UPDATE_SEX = "lingzhu/user/update/sex";
    /**
     * 上传动态头像
     */
    String URL_UPLOAD_VIDEO_SELFIE = "lingzhu/user/update/selfie";
    /**
     * Unlike the image selfie paths, which add an 'image/' segment, the video paths sit directly
     * under 'lingzhu/user/update/'.
     */
    String URL_UPLOAD_VIDEO_SELFIEV2 = "lingzhu/user/update/selfieV2";
    /**
     * The information paths begin a block with no 'lingzhu/' prefix; several last segments repeat
     * the word Information, so match the full path rather than the suffix when searching.
     */
    String URL_INFORMATION_SAVE = "information/saveInformation";
    String URL_INFORMATION_DELETE = "information/deleteInformation";
    String URL_INFORMATION_LIST = "information/selectInformationList";
    String URL_INFORMATION_UNIT = "information/unit";
    String URL_INFORMATION_TOP = "information/topInformation";
    String URL_INFORMATION_LISTHOTUSER = "information/listHotUser";
    /**
     * 意见反馈
     */
    String URL_FEED_REPORT = "lingzhu/feed/report";
    /**
     * 上传文件
     */
    String URL_FEED_UPLOAD_IMAGE = "lingzhu/feed/uploadImage";
    /**
     * 上传java文件
     */
    String URL_UPLOAD_JAVA_FILE = "file/upload";
    /**
     * The upload status paths sit under 'oss/file/upload/' while the plain upload above uses
     * 'file/upload', so the status paths are not children of the upload path.
     */
    String URL_UPLOAD_JAVA_FILE_STATE = "oss/file/upload/statusUpload";
    String URL_UPLOAD_JAVA_FILE_STATEV2 = "oss/file/upload/statusUploadV2";
    /**
     * 手机号关联
     */
    String URL_USER_ASSOCIATED_PHONE = "lingzhu/user/associated/phone";
    /**
     * 邮箱关联
     */
    String URL_USER_ASSOCIATED_EMAIL = "lingzhu/user/associated/email";
    /**
     * 邮箱验证码
     */
    String URL_EMAIL_VERIFICATION = "lingzhu/user/sendEmailVerifyCode";
    /**
     * 微对接
     */
    String URL_WEICHAT_SHARE = "resident/shareTerritory";

    /**
     * 领主申请项
     */
    String URL_SIMPLE_DESCRIBE = "expertNo/simpleDescribe";
    /**
     * The expert-number paths take a single 'expertNo/' module segment; the later expertNo paths
     * that carry a version add it as a middle 'v2' or 'v3' segment instead.
     */
    String URL_CREATE_EXPERTNO = "expertNo/createExpertNo";
    String URL_DELETEEXPERTNO = "expertNo/deleteExpertNo";
    String URL_ISCREATEEXPERTNO = "expertNo/isCreateExpertNo";
    String URL_EXPERTNO_TAGLIST = "expertNo/tagList";
    String URL_EXPERTNO_INFORMATIONLIST = "expertNo/informationList";
    String URL_EXPERTNO_INFORMATIONDETAILSLIST = "expertNo/informationDetailsList";
    /**
     * Saving an article goes to the 'expertArticleVideo/' module, separate from the expertNo paths
     * around it.
     */
    String URL_SAVEARTICLE = "expertArticleVideo/saveArticle";
    String URL_CHECK_EXPERTS_REPORT = "expertNo/checkReportNumber";
    String URL_EXPERTS_REPORT = "expertNo/report";


    /**
     * Concatenation inserts no separator: with a prefix 'P/' this gives 'P/inviteTop', with a
     * prefix 'P' it gives 'PinviteTop', so the prefix itself has to carry the trailing separator
     * for every H5 address in this interface.
     */
    String URL_INVITETOP_H5 = RetrofitManager.CUSTOM_H5_IP + "inviteTop";
    /**
     * The text after '#' is a URL fragment, which is not sent to the server, so the request
     * reaches 'edit-quill/' and the '/index' route is picked out on the page side.
     */
    String URL_EDIT_EXPERTNO_ARTICLE_H5 = RetrofitManager.CUSTOM_H5_IP + "edit-quill/#/index";
    /**
     * Same page as the article editor above with a different fragment route, so both addresses
     * change together if the page moves.
     */
    String URL_EXPERTNO_AUTHENTICATION_H5 = RetrofitManager.CUSTOM_H5_IP + "edit-quill/#/authentication";
    /**
     * From here on, H5 addresses and relative paths are mixed in the same block; only the ones
     * built from the prefix are complete addresses.
     */
    String URL_GET_OF_PRICE = "lingzhu/system/get/price";
    String URL_BACK_TO_HALL = "demand/backToHall";
    String URL_VERIFICATION = "lingzhu/system/sendMessageV2";
    String URL_DELETE_DEMAND_FROM_CANCEL = "demand/deleteDemandFromCancel";
    /**
     * The cancel and delete demand paths share only the 'demand/' parent; the delete path ends in
     * FromCancel while the cancel path ends in FromMessage.
     */
    String URL_CANCEL_DEMAND_FROM_MESSAGE = "demand/cancelDemandFromMessage";
    //专家号列表
    String URL_EXPERTNOLISTNEW = "expertNo/v2/expertNoListNew";
    String URL_EXPERTNO_GETEXPERTNOKEYLIST = "expertNo/v2/getExpertNoKeyList";

    //申请退款
    String URL_APPLYREFUND = "lingzhu/order/apply/applyRefund";
    //我推荐的

    String  URL_MYRECOMMEND_SELECTRECOMMENDLIST= "myrecommend/selectRecommendList";
    String  URL_MYRECOMMEND_SELECTRECOMMENDGOODSLIST= "myrecommend/selectRecommendGoodsList";
    //心情
    String URL_STATUS_SAVE = "status/save";
    /**
     * The V3 save sits next to the unversioned save; each name maps to exactly one path, so moving
     * callers to the newer endpoint means changing which constant they read.
     */
    String URL_STATUS_SAVEV3 = "status/saveV3";
    String URL_REWARD_ITEMS = "lingzhu/fudou/reward/list/defaultAmount";

    String URL_CHECK_TEXT = "check/text";

    //推荐数据
    String  URL_RECOMMEND_TERRITORYLIST= "recommend/territoryList";
    //cms
    String  URL_CMS_SYSTEMNOTICE= "cms/systemNotice";

    String URL_LIST_BANAREAS = "lingzhu/territory/listBanAreas";
    //广告支付
    String  URL_REWARD_ORDER= "lingzhu/fudou/reward/app/production";
    /**
     * queryRewardList appears as the last segment under 'reward/', 'status/' and 'expertNo/'; the
     * first segment is the only thing that tells them apart.
     */
    String URL_REWARD_QUERYREWARDLIST = "reward/queryRewardList";
    String URL_REWARD_SAVE = "reward/save";
    String URL_STATUS_REWARD_VALUE_LIST = "status/rewardValueList";
    String URL_STATUS_DETAIL_REWARD_LIST = "status/queryRewardList";
    //兜币
    String URL_DIAMOND_PRICE = "payment/pay/goods/diamond";
    String URL_DIAMOND_DETAILS_LIST = "payment/pay/user/diamond/list";
    String URL_DIAMOND_MONEY_COUNT = "payment/pay/user/assets";
    String URL_BUY_MIAMOND_ALI = "payment/pay/order/createOrder";
    /**
     * Holds the same value as the Alipay constant above, so nothing in the path separates the two
     * payment channels.
     */
    String URL_BUY_MIAMOND_WECHAT = "payment/pay/order/createOrder";
    //本地初始化
    String URL_RECOMMEND_USER_LIST = "recommend/user/list";
    /**
     * 大地图地块竞价
     */
    String URL_TERRITORY_UPDATE_SELLVALUE = "lingzhu/territory/transaction/updateSellPrice";
    /**
     * 群发私信
     */
    String URL_LEADER_MESSAGE_SEND = "lingzhu/territory/leader/message/send";
    /**
     * 设置
     */
    String URL_USER_GETDEFAULTNICKNAME = "user/getDefaultNickname";
    /**
     * The settings paths use 'user/' without 'lingzhu/', so they are distinct from the
     * 'lingzhu/user/' paths even where the last segments look alike.
     */
    String URL_USER_EDITNICKNAME = "user/editNickname";
    String URL_USER_SETPRIVACY = "user/setPrivacy";
    String URL_USER_GETPRIVACY = "user/getPrivacy";
    String URL_USER_RECOMMENDFOLLOW = "user/recommendFollow";
    String URL_USER_EXCHANGETERRITORYPIECE = "user/exchangeTerritoryPiece";
    String URL_USER_PREREGISTER = "user/preRegister";
    String URL_USER_CHECKPREREGISTER = "user/checkPreRegister";
    String URL_USER_COMPETEPREREGISTERANDOLDUSERINFO = "user/competePreRegisterAndOldUserInfo";
    String URL_USER_PREREGISTERCOMPLETE = "user/preRegisterComplete";
    String URL_USER_NEEDPERFECTUSERINFO = "user/needPerfectUserInfo";
    /**
     * The version here is a 'V3' suffix on the last segment rather than a separate segment.
     */
    String URL_COMPLETE_USER_INFO = "user/completeUserInfoV3";
    String URL_USER_RECEIVEREWARD = "user/receiveReward";
    String URL_USER_GETCHATPERMISSION = "user/getChatPermission";
    String URL_USER_GETSHAREINFO = "user/getShareInfo";
    /**
     * The account and cash paths sit under 'payment/pay/user/' together with the diamond and
     * assets paths, not under 'user/' like the settings paths around them.
     */
    String URL_USER_ACCOUNT = "payment/pay/user/account";
    String URL_USER_CASH_ISWITHDRAW = "payment/pay/user/cash/isWithdraw";
    String URL_CASH_DETAILS_LIST = "payment/pay/user/cash/list";
    String URL_CASH_WITHDRAW = "payment/pay/user/cash/withdraw";
    String URL_UPDATEUSRTUTORIAL = "lingzhu/user/update/tutorial";
    /**
     * 口令地图
     */
    String URL_RECOMMEND_RECOMMENDCUSTOM = "recommend/recommendCustom";
    String URL_LUCK_MONEY_TOTAL = "luckyMoney/queryLuckyMoneyTotal";
    String URL_RECEIVE_HISTORY_RECORD_LIST = "luckyMoney/queryReceivedLuckyMoneyRecord";
    String URL_SEND_HISTORY_RECORD_LIST = "luckyMoney/querySendLuckyMoneyRecord";
    String URL_RECOMMEND_OLDLIST = "recommend/listV3";
    String URL_RECOMMEND_MAN_LIST = "recommend/person/query";
    /**
     * Same value as the constant above it; both names reach 'recommend/person/query'.
     */
    String URL_RECOMMEND_PERSON_ALL_LIST = "recommend/person/query";
    String URL_RECOMMEND_MAN_DEL = "recommend/person/delete";
    String URL_RECOMMEND_MAN_CHECK = "recommend/person/review";
    String URL_RECOMMEND_SHOP_DEL = "recommend/store/delReviewStoreMsg";
    String URL_RECOMMEND_SHOP_CHECK = "recommend/store/v2/review";
    /**
     * The store review paths mix versions: review uses 'v2', waitReview uses 'v3', and the delete
     * path two lines up has none.
     */
    String URL_RECOMMEND_WAIT = "recommend/store/v3/waitReview";
    /**
     * 设置预约空间
     */
    String URL_SPACE_SET_UP = "adSlot/spaceAd/setUp";
    /**
     * 客服
     */
    String URL_ONE_CLICK_LOGIN = "lingzhu/user/oneClickLogin";
    String URL_BINDALIPAY = "lingzhu/user/bindALipay";
    String URL_UPDATE_PRODUCT = "lingzhu/product/updateProduct";
    String URL_UPDATE_LIVE_ADDRESS = "lingzhu/user/update/live/address";
    /**
     * Differs from the live-address update above only by the extra 'show/' segment after
     * 'update/'.
     */
    String URL_UPDATE_SHOW_LIVE_ADDRESS = "lingzhu/user/update/show/live/address";
    /**
     * 我的商品
     */
    String URL_PRODUCTION_ADD = "lingzhu/production/add";
    String URL_PRODUCTION_UPDATE = "lingzhu/production/update";
    /**
     * The route after '#' sits under 'commodity/index.html', the same page as the refund-agreement
     * and service-order addresses, each choosing its own route.
     */
    String URL_ADDRESS_MANAGE_H5 = RetrofitManager.CUSTOM_H5_IP + "commodity/index.html#/addressCom";
    String URL_AGREEMENT_REFUND_H5 = RetrofitManager.CUSTOM_H5_IP + "commodity/index.html#/returnAddress";
    /**
     * 申请管理
     */
    String URL_HANDLEREFUND = "lingzhu/order/handle/refund";
    String URL_PERSONALTERRITORIES_LIST = "lingzhu/territory/personalTerritories/list";
    String URL_MANAGER_INCOME_LIST = "lingzhu/territory/manager/incomeDetail/list";
    String URL_HANDLEMANAGERREQUEST = "lingzhu/territory/manager/handle";
    /**
     * 卖家
     */
    String URL_ORDER_ADVERTISEMENT_CREATE = "lingzhu/order/advertisement/create";
    String URL_BANK_H5 = RetrofitManager.CUSTOM_H5_IP + "manorBank/index.html#/bankList";
    String URL_RESIDENT_DESC_H5 = RetrofitManager.CUSTOM_H5_IP + "resident/index.html#/residentDesc";
    String URL_BANK_SHARE = "lingzhu/bank/share";
    String URL_ADVERTISEMENT_CLOSE = "lingzhu/advertisement/close";
    String URL_AD_PRODUCT_DETAIL_H5 = RetrofitManager.CUSTOM_H5_IP + "commodity/index.html#/serverOrder";
    /**
     * Carries no '#' route, so it points at the product page itself.
     */
    String URL_PRODUCT_DETAIL_H5 = RetrofitManager.CUSTOM_H5_IP + "product/index.html";
    String URL_HANDLEUSERPASSPHRASEBYOLD = "lingzhu/user/update/passphrase/old";
    String URL_HANDLEUSERPASSPHRASE = "lingzhu/user/update/passphrase";
    String URL_TERRITORY_INFO = "territory/getCardInfo";
    /**
     * Not the same endpoint as the card-info path above despite the similar purpose: one sits
     * under 'territory/', the other under 'lingzhu/territory/list/'.
     */
    String URL_TERRITORYINFO = "lingzhu/territory/list/territoryInfo";
    String URL_TERRITORY_OTHERLIST = "territory/v2/otherList";

    /**
     * These H5 pages are plain file paths under the prefix; the Fdrule address is the only one in
     * this group that uses a '#' route.
     */
    String URL_PRIVACY_H5 = RetrofitManager.CUSTOM_H5_IP + "privacy/index.html";
    String URL_MULTI_OCCUPY_H5 = RetrofitManager.CUSTOM_H5_IP + "territorial/index.html";
    String URL_TERRITORY_DESC_H5 = RetrofitManager.CUSTOM_H5_IP + "TerritorialDesc/index.html";
    String URL_ADVERTISE_H5 = RetrofitManager.CUSTOM_H5_IP + "duty/advertise.html";
    String URL_FUDOURULE_H5 = RetrofitManager.CUSTOM_H5_IP + "vue/#/Fdrule";
    String URL_QA_H5 = RetrofitManager.CUSTOM_H5_IP + "qa1/index.html";


    String URL_FIRST_PICK_LIST = "lingzhu/first_pick/listV2";
    String URL_SIGNIN_GETSIGNINDAYSREWARD = "signin/getSignInDaysReward";
    /**
     * A single segment with no trailing slash; the reward path above uses 'signin/' as its parent,
     * so the two are separate endpoints.
     */
    String URL_SIGNIN = "signin";
    String URL_ADVERTISEMENT_CREATE = "lingzhu/advertisement/create";

    String URL_JOIN_TEAM = "lingzhu/territory/addUserToTeam";
    String URL_CREATENEWINVITE = "lingzhu/invite/v2/create";
    String URL_CONFIRM_RECOMMEND = "lingzhu/product/confirmRecommend";

    //意见反馈
    String URL_REPORT_USER = "lingzhu/report/user";
    String URL_REMOVE_MANAGER = "lingzhu/territory/manager/remove";
    /**
     * The experience, discussion and story paths below mostly follow a list, publish, delete and
     * get pattern under 'territory/', with no 'lingzhu/' prefix and no version segment.
     */
    String URL_TERRITORY_LISTEXPERIENCES = "territory/listExperiences";
    String URL_TERRITORY_PUBLISHEXPERIENCE = "territory/publishExperience";
    String URL_TERRITORY_DELETEEXPERIENCE = "territory/deleteExperience";
    String URL_TERRITORY_LISTUSEREXPERIENCES = "territory/listUserExperiences";
    String URL_TERRITORY_GETEXPERIENCEDETAIL = "territory/getExperienceDetail";
    String URL_TERRITORY_PUBLISHEXPERIENCEDISCUSS = "territory/publishExperienceDiscuss";
    String URL_TERRITORY_DELETEEXPERIENCEDISCUSS = "territory/deleteExperienceDiscuss";
    String URL_TERRITORY_LISTEXPERIENCEDISCUSSES = "territory/listExperienceDiscusses";
    String URL_TERRITORY_GETEXPERIENCEDISCUSSDETAIL = "territory/getExperienceDiscussDetail";
    String URL_TERRITORY_LISTSTORIES = "territory/listStories";
    String URL_TERRITORY_PUBLISHSTORY = "territory/publishStory";
    String URL_TERRITORY_DELETESTORY = "territory/deleteStory";
    String URL_TERRITORY_SEARCHUSERSTORIES = "territory/searchUserStories";
    String URL_TERRITORY_GETSTORYDETAIL = "territory/getStoryDetail";
    String URL_TERRITORY_LISTSTORYCOMMENTS = "territory/listStoryComments";
    String URL_TERRITORY_PUBLISHSTORYCOMMENT = "territory/publishStoryComment";
    String URL_TERRITORY_DELETESTORYCOMMENT = "territory/deleteStoryComment";
    String URL_TERRITORY_LISTEXPERIENCEDISCUSSCOMMENTS = "territory/listExperienceDiscussComments";
    String URL_TERRITORY_PUBLISHEXPERIENCEDISCUSSCOMMENT = "territory/publishExperienceDiscussComment";
    String URL_TERRITORY_DELETEEXPERIENCEDISCUSSCOMMENT = "territory/deleteExperienceDiscussComment";
    String URL_TERRITORY_SEARCHUSERTERRITORIES = "territory/searchUserTerritories";

    //更新兜豆价格
    String URL_PRODUCTION_FUDOU_UPDATE = "lingzhu/production/fudou/update";
    String URL_PRODUCTION_DELETE = "lingzhu/production/delete";
    String URL_PRODUCTION_SHELVES = "lingzhu/production/shelves";
    /**
     * Logistics reads go through 'lingzhu/production/logistics/get/', while the shipping and
     * return updates further down use 'lingzhu/production/logistics/update/'.
     */
    String URL_GETLOGISTICSBYOID = "lingzhu/production/logistics/get/logistics";
    String URL_PRODUCTION_DETAIL = "lingzhu/production/detail";
    //新闻
    String URL_PRODUCTION_DETAIL2 = "lingzhu/production/h5/detail";
    String URL_PRODUCTION_REMOVE = "lingzhu/production/remove";
    String URL_USERLIST_RELIABLE = "lingzhu/user/list/reliable";
    /**
     * Reads from the 'lingzhu/fan/follow/' parent, shared with the follow list further down.
     */
    String URL_SELECT_FRIEND = "lingzhu/fan/follow/reliable/list";
    //被央求的领主
    String URL_BULKSELL = "lingzhu/territory/transaction/bulkSell";
    String URL_LIST_ACTIVITY_520 = "lingzhu/territory/listActivity520Territories";
    String URL_GETBULKSELLTERRITORYCOUNT = "lingzhu/territory/transaction/getBulkSellTerritoryCount";
    String URL_TERRITORY_TRANSACTION = "lingzhu/territory/transaction/buy";
    /**
     * The transaction list carries a 'v2' segment while the other transaction paths in this block
     * have none.
     */
    String URL_TERRITORY_TRANSACTION_LIST = "lingzhu/territory/transaction/v2/list";
    String URL_TERRITORY_SELL = "lingzhu/territory/transaction/sell";
    String URL_TERRITORY_TRANSACTION_SEARCH = "lingzhu/territory/transaction/search";
    String URL_TERRITORY_MANAGER_LIST = "lingzhu/territory/new/manager/list";
    String URL_FOLLOW_LIST = "lingzhu/fan/follow/list";
    String URL_CENTER_MESSAGE_STATUS = "lingzhu/innerMessage/center/message/status";

    String URL_MENU_RECOMMENDLIST = "menu/recommendList";
    String URL_RECOMMENDATION_DETAIL = "tRecommend/user";
    String URL_DEL_RECOMMEND_STORE = "recommend/store/delete/byId";
    String URL_LUCKYMONEY_QUERY_BALANCE = "luckyMoney/queryBalance";
    String URL_LUCKYMONEY_SAVELUCKYMONEY = "luckyMoney/saveLuckyMoney";

    //评分点评
    String URL_RECOMMEND_BUDDY_MESSAGE = "recommendMessager/recommendBuddyMessage";
    String URL_STORE_COMMITFORMV = "recommend/store/commitFormV2";
    String URL_STORE_DETAIL_BYID = "recommend/store/detail/byId";
    /**
     * The delete path sits under 'lingzhu/store/v2/' rather than 'recommend/store/' like the
     * neighbouring store paths.
     */
    String URL_STORE_DELETE = "lingzhu/store/v2/delete";


    String URL_STORE_GETBASICINFO = "recommend/store/getBasicInfo";// 通过tile获取商家信息（poi）
    String URL_RECOMMEND_STORE_SUBMIT = "recommend/store/confirm/recStore";//提交推荐店铺
    //快速录入
    String URL_RECOMMEND_STORE_CREATE = "recommend/store/manualAdd";// 手动录入
    String URL_RECOMMEND_RECOMMENDSTORE = "recommend/recommendStore";//推荐商家
    String URL_RECOMMEND_ADD = "recommend/add";
    String URL_RECOMMEND_LISTMAPRECOMMENDATIONS = "recommend/listMapRecommendations";
    //推荐榜单    ＃
    String URL_RECOMMEND_NEWLIST = "recommend/newList";//新地图我的推荐列表

    // 大地图发帖
    String URL_MAPVIDEO_GETTERRITORYVIDEOLIST = "mapVideo/getTerritoryVideoList";//获取大地图帖子
    String URL_MAPVIDEO_GETTERRITORYRECMMENDVIDEOLIST = "mapVideo/getTerritoryRecmmendVideoList";//获取大地图推荐帖子
    String URL_GETSEARCHMORELIST = "reportCopywriting/getSearchMoreList";
    String  URL_GIFT_CREATE="gift/v1/create";//创建礼包
    String  URL_GIFT_SEARCHTERRITORIES="gift/searchTerritories";//获取用户地块，需要判断是否过期
    String  URL_SHARE_GETGIFTBAGSHAREINFO="share/getGiftBagShareInfo";//获取分享信息
    String  URL_GIFT_GETBAGINFO="gift/getBagInfo";//获取礼包信息
    String  URL_GIFT_GETOWNERBAGLIST="gift/getOwnerBagList";//获取用户礼包
    String  URL_GIFT_CANCELBAG="gift/cancelBag";//取消礼包
    /**
     * Has no version segment, unlike the create path above, which uses 'gift/v1/'.
     */
    String URL_HASGIFT = "gift/hasGift";
    String URL_RECOMMEND_STORE_LIST = "recommend/store/v2/listPoiStores";// 新的获取poi信息
    //筛选榜单 ＃
    String URL_COMPREHENSIVE_SEARCH = "search/comprehensive/v1/search";
    String URL_SEARCH_PERSONALCENTER_COMPREHENSIVE = "search/personalCenter/comprehensive";
    String URL_MAPVIDEO_GETUSERVIDEOLIST = "mapVideo/getUserVideoList";//获取用户帖子

    //推荐搜索
    String URL_RECOMMEND_SEARCH_KEYWORD_HOT = "search/recommend/search/keyword/hot";
    String URL_RECOMMEND_SEARCH_KEYWORD_LATEST = "search/recommend/search/keyword/latest";
    String URL_RECOMMEND_SEARCH_KEYWORD_DELETE = "search/recommend/search/keyword/delete";
    /**
     * Extends the single-keyword delete path with '/all', making it a separate endpoint rather
     * than a flag on the other one.
     */
    String URL_RECOMMENDSEARCH_KEYWORD_DELETE_ALL = "search/recommend/search/keyword/delete/all";
    String URL_RECOMMEND_SEARCH_USER = "search/recommend/search/keyword/user";


    String URL_GETEXPERTNOINFO= "expertNo/v2/getExpertNoInfo";
    //专家号举报状态
    String URL_QUERYREWARDLIST= "expertNo/queryRewardList";
    //专家数据统计
    String URL_GETSTATISTICS= "expertNo/v2/getStatistics";
    //专家号文章、视频
    String URL_EXPERTNOSEARCH = "expertNo/v3/expertNoSearch";
    /**
     * Same value as the next constant; both names reach 'expertNo/delete'.
     */
    String URL_EXPERTNO_DELETE = "expertNo/delete";
    String URL_EXPERTS_NO_DEL = "expertNo/delete";
    String URL_EXPERTS_NO_REVIEW = "expertNo/review";
    String URL_EXPERTS_NO_SELECT = "expertArticleVideo/v2/selectExpertArticleVideo";
    /**
     * Article listing uses 'v3' while the mixed and video listings on either side use 'v2', so the
     * three versions move independently.
     */
    String URL_EXPERTS_ARTICLE_LIST = "expertArticleVideo/v3/selectExpertArticle";
    String URL_EXPERTS_VIDEO_LIST = "expertArticleVideo/v2/selectExpertVideo";
    String URL_EXPERTS_UPLOAD_VIDEO = "expertArticleVideo/saveVideo";
    String URL_EXPERTARTICLEVIDEO_GETSINGLEDATA = "expertArticleVideo/v2/getSingleData";
    //心情广场
    String URL_FORWARDTOSTATUS= "statusInfo/forwardToStatus";
    String URL_LIST_COMMONSTATES_JAVA= "status/queryStatusTagList";
    String URL_GETSTATUSCOMMENTLIST= "status/v2/getStatusCommentList";
    String URL_STATUS_DELETESTATUSCOMMENT= "status/deleteStatusComment";
    String URL_GETSTATUSCOMMENTREPLYLIST= "status/v2/getStatusCommentReplyList";
    String URL_STATUS_DELETESTATUSCOMMENTREPLY= "status/deleteStatusCommentReply";
    /**
     * The version is the 'V2' suffix on 'getContentStatusV2', not a separate segment like the 'v2'
     * comment-list paths above.
     */
    String URL_REPORT_CURRENT_STATUS = "status/getContentStatusV2";
    String URL_STATUS_COMMENT= "status/comment";
    String URL_STATUS_COMMENTREPLY= "status/commentReply";
    String URL_STATUS_FORWARDLIST= "status/forwardList";
    //信息审核接口（旧）
    String URL_CHECK_INFO= "information/checkInformation";
    String URL_CHECK_ARTICLE= "expertArticleVideo/checkArticle";
    String URL_UPDATELOGISTICSSHIPPING= "lingzhu/production/logistics/update/shipping";
    String URL_UPDATELOGISTICSRETURN= "lingzhu/production/logistics/update/return";
    String URL_STATUS_DELETE= "status/deleteStatus";
    String URL_STATE_FORBIDDEN= "status/forbidden";
    String URL_STATE_REVIEW= "status/review";
    String URL_STATE_REPORT= "status/report";
    String URL_STATUSINFO_LISTTERRITORYSTATUS= "statusInfo/listTerritoryStatus";
    String URL_STATE_REPORT_APPEAL= "status/appeal";
    String URL_STATUSINFO_LISTCONSTANTLYSTATUS= "statusInfo/listConstantlyStatus";
    String URL_STATE_REPORT_CONTENT= "reportCopywriting/getList";
    String URL_STATUS_DETAIL= "statusInfo/getOne";
    //地块节目单
    String URL_TERRITORY_LISTCONTENTTITLEBARS= "territory/listContentTitleBars";


    //独立配置的h5路径
    String URL_MESSAGE_CENTER_H5 = RetrofitManager.CUSTOM_H5_IP + "#/MessageCenter";//消息中心
    String URL_SERVICE_HISTORY_H5 = RetrofitManager.CUSTOM_H5_IP + "#/serviceHistory";//历史记录
    String URL_DEMAND_DETAIL_H5 = RetrofitManager.CUSTOM_H5_IP + "#/demandDetail";//任务详情
    String URL_REQUIRE_H5 = RetrofitManager.CUSTOM_H5_IP + "#/add/require";//任务
    /**
     * Nothing is appended to the prefix, so this address always equals
     * RetrofitManager.CUSTOM_H5_IP itself.
     */
    String URL_SERVICE_HALL_H5 = RetrofitManager.CUSTOM_H5_IP;//服务大厅
    String URL_TERRITORY_NOTICE_H5 = RetrofitManager.CUSTOM_H5_IP + "#/lordNoticeList";//邻主公告
    String URL_TERRITORY_SERVICELIST_H5 = RetrofitManager.CUSTOM_H5_IP + "#/lordServiceList";//领主服务
    String URL_RELEASE_TERRITORY_NOTICE_H5 = RetrofitManager.CUSTOM_H5_IP + "#/addLordNotice";//发布邻主公告
    String URL_SERVICE_AGREEMENT_H5 = RetrofitManager.CUSTOM_H5_IP + "lingzhuPrivacy.html";//服务协议H5地址
    String URL_LINGZHU2PRIVACYPOLICY_H5 = RetrofitManager.CUSTOM_H5_IP + "lingzhu2PrivacyPolicy.html";//邻主2.0隐私政策
    String URL_HELP_INDEX_H5 = RetrofitManager.CUSTOM_H5_IP + "help/index.html";//帮助中心
    String URL_KYC_LEVEL_INS_H5 = RetrofitManager.CUSTOM_H5_IP + "help/kycLevel.html";//认证等级说明
    String URL_EXPRESS_SERVICE_H5 = RetrofitManager.CUSTOM_H5_IP + "help/expressService.html";//快递服务协议
    /**
     * Uses the same 'vue/#/' route form as the Fdrule page further up.
     */
    String URL_RISE_LAND_RULE = RetrofitManager.CUSTOM_H5_IP + "vue/#/riseLandRule";//养地规则
    String URL_LORD_PRIZEPOOL_H5 = RetrofitManager.CUSTOM_H5_IP + "prizePool/index.html";//领主奖池
    String URL_DRAFTS_DELETE = "drafts/deleteDrafts";
    String URL_GETNEWESTDRAFTS = "drafts/getNewestDrafts";
    String URL_DRAFTS_SAVE = "drafts/save";
    String URL_SCAN_INFO = "scan/getInsideInfo";
    //判断 领主公告 功能是否可用
    String URL_TERRITORY_ANNOUNCEMENT_ENABLE = "territoryAnnouncement/isShow";
    String URL_LEADS_GETKEYWORDSPARAM = "leads/getKeywordsParam";
    String URL_DYNAMIC_TXT = "management/getGuideInfoByCode";
    String URL_REPORTFEEDINVALID = "lingzhu/innerMessage/reportFeedInvalid";
    String URL_REPORTFEEDRECOVER = "lingzhu/innerMessage/reportFeedRecover";
    String URL_REPORTFEEDREMOVE = "lingzhu/innerMessage/reportFeedRemove";
    String URL_REPORTFEEDREPRESENTATIONS = "lingzhu/innerMessage/reportFeedRepresentations";

    String URL_RECOMMEND_STORE = "recommend/store/list/byTileXY";
    String URL_SPACE_GOODS_LIST = "adSlot/spaceGoods/list/managerGoods";
    String URL_SPACE_ALL_NEWS = "adSlot/spaceAd/list/all";
    String URL_SPACE_DEL = "adSlot/spaceAd/del";
    String URL_SPACE_SHOP_LIST = "adSlot/spaceStore/list/auditedPass";

    /**
     * 聊天
     */
    String URL_SHARE_INFO = "share/v2/getShareInfo";

    String URL_SHARE_2_MY_STATUS = "lingzhu/newsfeed/share/production/territory";
    String URL_TERRITORY_REMOVE = "lingzhu/territory/remove";
    String URL_TEMPLATE_SHARE = "lingzhu/template/share";
    String URL_TEMPLATE_GET_SHAREINFO = "lingzhu/template/get/shareInfo";
    /**
     * The transport key and transport paths share the 'contact/' parent with the contact list
     * paths near the top.
     */
    String URL_CONTACTGET_TRANSPORTKEY = "contact/getTransportKey";
    String URL_CONTACTGET_TRANSPORT = "contact/transport";

    /**
     * The community paths all sit under 'lingzhu/community/v2/', with feed actions one level
     * deeper under 'feed/'; joining and leaving use the short segments join and leave.
     */
    String URL_COMMUNITY_FORWARDTOCOMMUNITY ="lingzhu/community/v2/feed/forwardToCommunity";
    String URL_COMMUNITY_LISTATTENTIONCOMMUNITIES ="lingzhu/community/v2/listAttentionCommunities";
    String URL_COMMUNITY_LISTGLOBALCOMMUNITIES ="lingzhu/community/v2/listGlobalCommunities";
    String URL_COMMUNITY_LISTMOREGLOBALCOMMUNITIES ="lingzhu/community/v2/listMoreGlobalCommunities";
    String URL_COMMUNITY_CREATECOMMENT = "lingzhu/community/v2/feed/createComment";
    String URL_COMMUNITY_COMMENTREWARD = "lingzhu/community/v2/feed/commentReward";
    String URL_COMMUNITY_LISTCOMMENTS ="lingzhu/community/v2/feed/listComments";
    String URL_COMMUNITY_ACCEPTOFFERREWARD ="lingzhu/community/v2/feed/acceptOfferReward";
    String URL_COMMUNITY_DELETECOMMENT ="lingzhu/community/v2/feed/deleteComment";
    String URL_COMMUNITY_REWARD = "lingzhu/community/v2/feed/reward";
    String URL_COMMUNITY_LISTFEEDS = "lingzhu/community/v2/feed/listFeeds";
    String URL_COMMUNITY_LISTREWARDS = "lingzhu/community/v2/feed/listRewards";
    String URL_COMMUNITY_REMOVE = "lingzhu/community/v2/feed/remove";
    String URL_COMMUNITY_DETAIL = "lingzhu/community/v2/feed/detail";
    String URL_COMMUNITY_LISTFORWARDS = "lingzhu/community/v2/feed/listForwards";
    String URL_COMMUNITY_LISTCOMMUNITYFUNDSBONUS ="lingzhu/community/v2/listCommunityFundsBonus";
    String URL_COMMUNITY_SEARCHCOMMUNITY ="lingzhu/community/v2/searchCommunity";
    String URL_COMMUNITY_SHARENOTIFY ="lingzhu/community/v2/feed/shareNotify";
    String URL_COMMUNITY_SEARCHFEED ="lingzhu/community/v2/feed/searchFeed";
    String URL_COMMUNITY_JOINCOMMUNITY ="lingzhu/community/v2/join";
    String URL_COMMUNITY_LEAVECOMMUNITY ="lingzhu/community/v2/leave";
    String URL_COMMUNITY_UPDATECOMMUNITYFUNDPERCENT ="lingzhu/community/v2/updateCommunityFundPercent";
    String URL_COMMUNITY_GETSHAREINFO ="lingzhu/community/v2/feed/getShareInfo";
    String URL_COMMUNITY_PUBLISH ="lingzhu/community/v2/feed/create";
    String URL_COMMUNITY_SEARCH ="lingzhu/community/v2/search";

    String URL_OFFER_LIST_ANSWER = "lingzhu/feed/listPersonalRewardAnswers";
    String URL_OFFER_LIST_QUESTION = "lingzhu/feed/listPersonalRewardQuestions";

    //关注
    String URL_ATTENTION_ADD = "user/attention/add";
    /**
     * The crony add and remove paths are separate from the plain add and remove, so each pair
     * changes independently.
     */
    String URL_ATTENTION_ADDCRONY = "user/attention/addCrony";
    String URL_ATTENTION_LIST = "user/attention/list";
    String URL_ATTENTION_REMOVE = "user/attention/remove";
    String URL_ATTENTION_REMOVECRONY = "user/attention/removeCrony";

    //评论
    String URL_COMMENT_GETCOMMENTLIST = "comment/getCommentList";
    String URL_COMMENT_GETCOMMENTREPLYLIST = "comment/getCommentReplyList";
    String URL_COMMENT_SAVECOMMENT = "comment/saveComment";
    String URL_COMMENT_SAVECOMMENTREPLY = "comment/saveCommentReply";
    String URL_COMMENT_DELETECOMMENT = "comment/deleteComment";
    String URL_COMMENT_DELETECOMMENTREPLY = "comment/deleteCommentReply";

    //居民
    String URL_ADD_RESIDENT = "resident/addResident";
    String URL_RESIDENT_ALL_LIST = "resident/allList";
    String URL_RESIDENT_CHECK_STATUS = "resident/checkStatus";
    String URL_RESIDENT_LISTUSERJOINEDTERRITORIES = "resident/listUserJoinedTerritories";
    String URL_RESIDENT_LISTUSERMANAGEMENTTERRITORIES = "resident/listUserManagementTerritories";
    String URL_RESIDENT_RESIDENTLIST = "resident/residentList";
    String URL_RESIDENT_TERRITORYBYUID = "resident/allTerritory";
    String URL_UPDATE_RESIDENT_STATUS = "resident/residentStatus";

    //leads
    String URL_LEADS_BUYWORDS = "leads/buyWords";
    /**
     * The leads paths use 'leads/' with verb-style last segments and no version; the
     * keywords-param path near the announcement block belongs to the same module.
     */
    String URL_LEADS_CREATECONTENT = "leads/createContent";
    String URL_LEADS_DELETECONTENT = "leads/deleteContent";
    String URL_LEADS_GETCONTENTDETAIL = "leads/getContentDetail";
    String URL_LEADS_GETDETAIL = "leads/getDetail";
    String URL_LEADS_GETHALLRECOMMENDLIST = "leads/getHallRecommendList";
    String URL_LEADS_GETMULTILEVELSUBCONTENTLIST = "leads/getMultilevelSubContentList";
    String URL_LEADS_GETRECOMMENDLIST = "leads/getRecommendList";
    String URL_LEADS_GETUSERLIST = "leads/getUserList";
    String URL_LEADS_GETWORDSPRICE = "leads/getWordsPrice";
    String URL_LEADS_UPDATE = "leads/update";
    String URL_LEADS_UPDATECONTENT = "leads/updateContent";
    /**
     * The only leads address built from the H5 prefix; the '#/detail' fragment selects the page
     * route and is not sent to the server.
     */
    String URL_LEADS_DETAIL_H5 = RetrofitManager.CUSTOM_H5_IP + "leads/#/detail";
}
