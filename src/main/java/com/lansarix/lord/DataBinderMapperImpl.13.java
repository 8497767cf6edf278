package com.lansarix.lord;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Both tables are static and shared by every instance of this mapper. The name table lives in its
 * own nested class, so setting it up is not part of this class's initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 493 is only the starting capacity, and the array grows as entries are added. Looking up a key
   * with no entry returns 0 unless a default value is passed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(493);

  // Names of the binding variables, keyed by their binding ids.
  private static class BrIdStrings {
    /**
     * This holds 223 entries, ids 0 through 222, with no gaps. The capacity of 224 is only a
     * starting size, and the array grows past it if needed. Because the table sits in a nested
     * class, it is built on first use of BrIdStrings, not when the mapper class loads. A get for
     * an id not listed here returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(224);
    static {
      // Id 0 is the data binding "_all" entry, which stands for every property of an observable at
      // once, so it has to stay at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "groupName");
      sKeys.put(2, "beans");
      sKeys.put(3, "model");
      // Numeric suffixes do not follow id order. selfie3 has the lowest id of the three, and
      // isSelected2 comes before isSelected1. Look names up by id, never by position or suffix.
      sKeys.put(4, "selectFlag");
      sKeys.put(5, "show_live_address");
      sKeys.put(6, "isShowAddress");
      sKeys.put(7, "year");
      sKeys.put(8, "headUrl");
      sKeys.put(9, "share_number");
      sKeys.put(10, "is_reward_diamond");
      sKeys.put(11, "userBean");
      sKeys.put(12, "secondKey");
      sKeys.put(13, "reportBean");
      sKeys.put(14, "checkState");
      sKeys.put(15, "isManager");
      sKeys.put(16, "totalCommentNum");
      sKeys.put(17, "reasonMaxLength");
      sKeys.put(18, "isReportSuccess");
      sKeys.put(19, "offer_reward_status");
      sKeys.put(20, "occupyType");
      sKeys.put(21, "selfie3");
      sKeys.put(22, "selfie2");
      sKeys.put(23, "selfie1");
      sKeys.put(24, "isCanDelete");
      sKeys.put(25, "productBean");
      sKeys.put(26, "currentStep");
      sKeys.put(27, "isSync2Status");
      sKeys.put(28, "isSell");
      sKeys.put(29, "sourceType");
      sKeys.put(30, "isRecommendable");
      sKeys.put(31, "currentMapModel");
      sKeys.put(32, "androidConfigBean");
      sKeys.put(33, "backgroundUrl");
      sKeys.put(34, "ticketNumber");
      sKeys.put(35, "role");
      sKeys.put(36, "hasSetPwd");
      sKeys.put(37, "memberName");
      sKeys.put(38, "thirdKey");
      sKeys.put(39, "isSelectItem");
      sKeys.put(40, "isShowTerritoryNumber");
      sKeys.put(41, "publishFlag");
      sKeys.put(42, "uid");
      sKeys.put(43, "isAlbumOpen");
      sKeys.put(44, "isSelected");
      sKeys.put(45, "replyNum");
      sKeys.put(46, "nickname");
      sKeys.put(47, "sumDiamonds");
      sKeys.put(48, "isOffer");
      sKeys.put(49, "isAllInfo");
      sKeys.put(50, "topFlag");
      sKeys.put(51, "read_number");
      sKeys.put(52, "addBean");
      sKeys.put(53, "transactionType");
      sKeys.put(54, "selectedCount");
      sKeys.put(55, "isCurrent");
      sKeys.put(56, "isPickProduct");
      sKeys.put(57, "isShowDelete");
      sKeys.put(58, "serviceRangeBean");
      sKeys.put(59, "isRewardFudou");
      sKeys.put(60, "shipping");
      sKeys.put(61, "selfie");
      sKeys.put(62, "errorWord");
      sKeys.put(63, "lastImagePath");
      sKeys.put(64, "communityName");
      sKeys.put(65, "isLord");
      sKeys.put(66, "radius");
      sKeys.put(67, "keyword");
      sKeys.put(68, "howMoney");
      sKeys.put(69, "reasonLength");
      sKeys.put(70, "image");
      sKeys.put(71, "currentSelfie");
      sKeys.put(72, "expertName");
      sKeys.put(73, "isSync2FilterTerritory");
      sKeys.put(74, "shopBean");
      sKeys.put(75, "videoMedia");
      sKeys.put(76, "forward_number");
      sKeys.put(77, "check");
      sKeys.put(78, "hatLevel");
      sKeys.put(79, "normalSize");
      sKeys.put(80, "diamondPrice");
      sKeys.put(81, "recommendCount");
      sKeys.put(82, "firstKey");
      sKeys.put(83, "recommendPerson");
      sKeys.put(84, "desc");
      sKeys.put(85, "cid");
      sKeys.put(86, "isShowProgress");
      sKeys.put(87, "maxLengthContent");
      sKeys.put(88, "isNoLimitRange");
      sKeys.put(89, "distance");
      sKeys.put(90, "description");
      sKeys.put(91, "pickFlag");
      sKeys.put(92, "title");
      sKeys.put(93, "searchKeyword");
      sKeys.put(94, "fudouBalance");
      sKeys.put(95, "imageUrl");
      sKeys.put(96, "tutorial");
      sKeys.put(97, "isExpressionOpen");
      sKeys.put(98, "isHandle");
      sKeys.put(99, "comment_number");
      sKeys.put(100, "isLeader");
      sKeys.put(101, "isShop");
      sKeys.put(102, "isEmpty");
      sKeys.put(103, "feedBean");
      sKeys.put(104, "tagName");
      sKeys.put(105, "currentAddress");
      sKeys.put(106, "isShow");
      sKeys.put(107, "territoryNumber");
      sKeys.put(108, "topSize");
      sKeys.put(109, "currentRegistType");
      sKeys.put(110, "audioMedia");
      sKeys.put(111, "isSync2AllTerritory");
      sKeys.put(112, "username");
      sKeys.put(113, "isRewardDiamond");
      sKeys.put(114, "forwardImagePath");
      sKeys.put(115, "contentTextLength");
      sKeys.put(116, "todayIncomeBean");
      sKeys.put(117, "type");
      sKeys.put(118, "adsense");
      sKeys.put(119, "isProvide");
      sKeys.put(120, "total_reward_amount");
      sKeys.put(121, "number");
      sKeys.put(122, "forwardType");
      sKeys.put(123, "price");
      sKeys.put(124, "syncToState");
      sKeys.put(125, "isSelected2");
      sKeys.put(126, "leftTime");
      sKeys.put(127, "isSelected1");
      sKeys.put(128, "isSelected3");
      sKeys.put(129, "currentTxt");
      sKeys.put(130, "isMoreOpen");
      sKeys.put(131, "item");
      sKeys.put(132, "isMyTerritory");
      sKeys.put(133, "publishAllTopFlag");
      sKeys.put(134, "totalForwardNum");
      sKeys.put(135, "offerStatus");
      sKeys.put(136, "isEditModel");
      sKeys.put(137, "provideUrl");
      sKeys.put(138, "addressNumber");
      sKeys.put(139, "status");
      sKeys.put(140, "priceString");
      sKeys.put(141, "isSameUser");
      sKeys.put(142, "sumReply");
      sKeys.put(143, "isNicknameSelected");
      sKeys.put(144, "maxTextLength");
      sKeys.put(145, "total_diamond_reward_amount");
      sKeys.put(146, "registType");
      sKeys.put(147, "titleLength");
      sKeys.put(148, "totalReadNum");
      sKeys.put(149, "currentPageIndex");
      sKeys.put(150, "product");
      sKeys.put(151, "ownUserBean");
      sKeys.put(152, "currentIdentity");
      sKeys.put(153, "memberBean");
      sKeys.put(154, "isAddProduct");
      sKeys.put(155, "isPublisher");
      sKeys.put(156, "isCheck");
      sKeys.put(157, "applyUrl");
      sKeys.put(158, "isFilter");
      sKeys.put(159, "territoryNo");
      sKeys.put(160, "fudouPrice");
      sKeys.put(161, "isRewardDiamonds");
      sKeys.put(162, "date");
      sKeys.put(163, "levelSwitch");
      sKeys.put(164, "shareBean");
      sKeys.put(165, "sumCommentNum");
      sKeys.put(166, "titleMaxLength");
      sKeys.put(167, "syncTerritoryNumber");
      sKeys.put(168, "inviteCodeIsValid");
      sKeys.put(169, "reportType");
      sKeys.put(170, "claimType");
      sKeys.put(171, "configBean");
      sKeys.put(172, "isStateOpen");
      sKeys.put(173, "from");
      sKeys.put(174, "tag");
      sKeys.put(175, "audioDuration");
      sKeys.put(176, "contentType");
      sKeys.put(177, "isSelling");
      sKeys.put(178, "verifyCheckFinish");
      sKeys.put(179, "bean");
      sKeys.put(180, "is_forward");
      sKeys.put(181, "videoBean");
      sKeys.put(182, "mBean");
      sKeys.put(183, "level");
      sKeys.put(184, "verifyBean");
      sKeys.put(185, "currentLoginType");
      sKeys.put(186, "reply_number");
      sKeys.put(187, "totalFudouNum");
      sKeys.put(188, "isShowNotice");
      sKeys.put(189, "totalShareNum");
      sKeys.put(190, "reportStatusBean");
      sKeys.put(191, "totalDiamondsNum");
      sKeys.put(192, "currentModel");
      sKeys.put(193, "isFirstLevel");
      sKeys.put(194, "maxLength");
      sKeys.put(195, "hallRecommendListBean");
      sKeys.put(196, "tagBean");
      sKeys.put(197, "territoryPrice");
      sKeys.put(198, "isCanForbidden");
      sKeys.put(199, "is_reward_fudou");
      sKeys.put(200, "contentMaxLength");
      sKeys.put(201, "isAgree");
      sKeys.put(202, "clickConfirm");
      sKeys.put(203, "pictureBean");
      sKeys.put(204, "priceBean");
      sKeys.put(205, "maxLengthTitle");
      sKeys.put(206, "recommendNumber");
      sKeys.put(207, "editFlag");
      sKeys.put(208, "sumFudou");
      sKeys.put(209, "resp");
      sKeys.put(210, "textLength");
      sKeys.put(211, "menuSwitch");
      sKeys.put(212, "leadsBean");
      sKeys.put(213, "serviceLocationBean");
      sKeys.put(214, "recUserBean");
      sKeys.put(215, "response");
      sKeys.put(216, "storeInfo");
      sKeys.put(217, "currentGender");
      sKeys.put(218, "user");
      sKeys.put(219, "account");
      sKeys.put(220, "durationBean");
      sKeys.put(221, "territory");
      sKeys.put(222, "reportReason");
    }
  }
}
