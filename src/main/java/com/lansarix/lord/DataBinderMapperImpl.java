package com.lansarix.lord;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.databinding.ActivityAboutUsBindingImpl;
import com.lansarix.lord.databinding.ActivityConfirmLogisticsBindingImpl;
import com.lansarix.lord.databinding.ItemAdHistroyRecordBindingImpl;
import com.lansarix.lord.databinding.ItemCloseFsMsgBindingImpl;
import com.lansarix.lord.databinding.ItemEstimatedWeightBindingImpl;
import com.lansarix.lord.databinding.ItemExpressGoodsInfoToCourierWordBindingImpl;
import com.lansarix.lord.databinding.ItemExpressGoodsNameBindingImpl;
import com.lansarix.lord.databinding.ItemHotPlaceBindingImpl;
import com.lansarix.lord.databinding.ItemLinkageBindingImpl;
import com.lansarix.lord.databinding.ItemMoreUserBindingImpl;
import com.lansarix.lord.databinding.ItemMyClaimPlaceBindingImpl;
import com.lansarix.lord.databinding.ItemNearbyFsBindingImpl;
import com.lansarix.lord.databinding.ItemRecyclingAddressBindingImpl;
import com.lansarix.lord.databinding.ItemRelateRecommendLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemServiceBoxManagementBindingImpl;
import com.lansarix.lord.databinding.ItemServiceMemberBindingImpl;
import com.lansarix.lord.databinding.ItemShipAddrCurrentBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryAddMemberBindingImpl;
import com.lansarix.lord.databinding.ItemCountryCodeBindingImpl;
import com.lansarix.lord.databinding.ItemDiamondCouponsDetailedBindingImpl;
import com.lansarix.lord.databinding.ActivityAdHistoryRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityAddMemberPhotosBindingImpl;
import com.lansarix.lord.databinding.ActivityAddShipAddressBindingImpl;
import com.lansarix.lord.databinding.ActivityAuthenticationLevelOneBindingImpl;
import com.lansarix.lord.databinding.ActivityAuthenticationResultBindingImpl;
import com.lansarix.lord.databinding.ActivityAuthorityManageBindingImpl;
import com.lansarix.lord.databinding.ActivityBuyLeadsBindingImpl;
import com.lansarix.lord.databinding.ActivityBuyLeadsSuccessBindingImpl;
import com.lansarix.lord.databinding.ActivityBuyLeadsSuccess2BindingImpl;
import com.lansarix.lord.databinding.ActivityClaimDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityClaimPlaceManagerBindingImpl;
import com.lansarix.lord.databinding.ActivityCollectionRecordListBindingImpl;
import com.lansarix.lord.databinding.ActivityCommonMediaDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityCommunityServiceDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityCongtractAgreementBindingImpl;
import com.lansarix.lord.databinding.ActivityContractFinishBindingImpl;
import com.lansarix.lord.databinding.ActivityCountryCodeListBindingImpl;
import com.lansarix.lord.databinding.ActivityCreatePackage2BindingImpl;
import com.lansarix.lord.databinding.ActivityDiamondCouponsDetailedBindingImpl;
import com.lansarix.lord.databinding.ActivityExpressGoodsInfoBindingImpl;
import com.lansarix.lord.databinding.ActivityExpressServiceBindingImpl;
import com.lansarix.lord.databinding.ActivityFlashSnapListBindingImpl;
import com.lansarix.lord.databinding.ActivityFlashSnapPageBindingImpl;
import com.lansarix.lord.databinding.ActivityFlashSnapTeamBindingImpl;
import com.lansarix.lord.databinding.ActivityIdentityAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ActivityIntroductionEditBindingImpl;
import com.lansarix.lord.databinding.ActivityInviteBindingImpl;
import com.lansarix.lord.databinding.ActivityKmsShareQrcodeBindingImpl;
import com.lansarix.lord.databinding.ActivityLeadsPreemptBindingImpl;
import com.lansarix.lord.databinding.ActivityLevelThreeInsAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ActivityLevelThreeRecordAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ActivityLevelThreeStartAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ActivityLogoffBindingImpl;
import com.lansarix.lord.databinding.ActivityLogoffAssetsBindingImpl;
import com.lansarix.lord.databinding.ActivityLogoffInBindingImpl;
import com.lansarix.lord.databinding.ActivityMainMenuBindingImpl;
import com.lansarix.lord.databinding.ActivityMainMenu2BindingImpl;
import com.lansarix.lord.databinding.ActivityModeNightSetBindingImpl;
import com.lansarix.lord.databinding.ActivityMyAdBindingImpl;
import com.lansarix.lord.databinding.ActivityMyClaimPlaceBindingImpl;
import com.lansarix.lord.databinding.ActivityMyExpressListBindingImpl;
import com.lansarix.lord.databinding.ActivityMyRecyclingOrderBindingImpl;
import com.lansarix.lord.databinding.ActivityMyServiceBoxContentBindingImpl;
import com.lansarix.lord.databinding.ActivityMyTaskBindingImpl;
import com.lansarix.lord.databinding.ActivityNearbyFlashSnapBindingImpl;
import com.lansarix.lord.databinding.ActivityNewCreateLeadsBindingImpl;
import com.lansarix.lord.databinding.ActivityNewLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityNullTerritoryDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityOldClothesRecyclingBindingImpl;
import com.lansarix.lord.databinding.ActivityOnekeyLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityPackageDetail2BindingImpl;
import com.lansarix.lord.databinding.ActivityPricacySettingListBindingImpl;
import com.lansarix.lord.databinding.ActivityPublilctyBindingImpl;
import com.lansarix.lord.databinding.ActivityRealPersonAuthenticationDiamondPayBindingImpl;
import com.lansarix.lord.databinding.ActivityRearTerritoryDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendDetailsReportBindingImpl;
import com.lansarix.lord.databinding.ActivityReportTwoBindingImpl;
import com.lansarix.lord.databinding.ActivityServiceMemberChooseBindingImpl;
import com.lansarix.lord.databinding.ActivityServicePoiChooseBindingImpl;
import com.lansarix.lord.databinding.ActivityServiceboxManagementBindingImpl;
import com.lansarix.lord.databinding.ActivityShipAddressBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryCardBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryFudouManageBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryServiceMemberManageBindingImpl;
import com.lansarix.lord.databinding.ActivityWebSecurityCenterBindingImpl;
import com.lansarix.lord.databinding.ActivityWordOrderDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkSpaceForBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkStationBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkStationContentDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkStationDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkStationPublishBindingImpl;
import com.lansarix.lord.databinding.ActivityWorkStationPublishQaBindingImpl;
import com.lansarix.lord.databinding.ActivityWsDemandDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWsQaDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWsServiceDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWsServiceOrderDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityWsServicePlaceOrderBindingImpl;
import com.lansarix.lord.databinding.ActivtyNotcieBindingImpl;
import com.lansarix.lord.databinding.BaseSureDialogBindingImpl;
import com.lansarix.lord.databinding.DialogAiSecretaryMenuBindingImpl;
import com.lansarix.lord.databinding.DialogBaseBottomBindingImpl;
import com.lansarix.lord.databinding.DialogCommentActionsBindingImpl;
import com.lansarix.lord.databinding.DialogDateOfReservationBindingImpl;
import com.lansarix.lord.databinding.DialogDeleteConfirmBindingImpl;
import com.lansarix.lord.databinding.DialogExchangeTerritoryBindingImpl;
import com.lansarix.lord.databinding.DialogExpressMerchantBindingImpl;
import com.lansarix.lord.databinding.DialogFlashSnapStarBindingImpl;
import com.lansarix.lord.databinding.DialogFsMoreBindingImpl;
import com.lansarix.lord.databinding.DialogFsUpdateBindingImpl;
import com.lansarix.lord.databinding.DialogFsUserListBindingImpl;
import com.lansarix.lord.databinding.DialogFsVerifyBindingImpl;
import com.lansarix.lord.databinding.DialogFsVideoBindingImpl;
import com.lansarix.lord.databinding.DialogFudouPoolBindingImpl;
import com.lansarix.lord.databinding.DialogImagePreviewBindingImpl;
import com.lansarix.lord.databinding.DialogInvitationManagerBindingImpl;
import com.lansarix.lord.databinding.DialogInviteBindingImpl;
import com.lansarix.lord.databinding.DialogKycConfirmBindingImpl;
import com.lansarix.lord.databinding.DialogManagerSetupBindingImpl;
import com.lansarix.lord.databinding.DialogOccupyBindingImpl;
import com.lansarix.lord.databinding.DialogPasswordBindingImpl;
import com.lansarix.lord.databinding.DialogPayTypeBindingImpl;
import com.lansarix.lord.databinding.DialogPremiumConfirmBindingImpl;
import com.lansarix.lord.databinding.DialogRecyclingCertBindingImpl;
import com.lansarix.lord.databinding.DialogRecyclingRewardBindingImpl;
import com.lansarix.lord.databinding.DialogRedPacketBindingImpl;
import com.lansarix.lord.databinding.DialogShareBindingImpl;
import com.lansarix.lord.databinding.DialogSignatureBindingImpl;
import com.lansarix.lord.databinding.DialogWebViewBindingImpl;
import com.lansarix.lord.databinding.DrawMenuLayoutBindingImpl;
import com.lansarix.lord.databinding.ExchangeTerritorySuccessDialogBindingImpl;
import com.lansarix.lord.databinding.FmVideoBindingImpl;
import com.lansarix.lord.databinding.FragmentAdoptInvitePersonBindingImpl;
import com.lansarix.lord.databinding.FragmentFriendMargeBindingImpl;
import com.lansarix.lord.databinding.FragmentFriendMergeRecentContactsBindingImpl;
import com.lansarix.lord.databinding.FragmentFriendMsgBindingImpl;
import com.lansarix.lord.databinding.FragmentMyAdBindingImpl;
import com.lansarix.lord.databinding.FragmentMyAdoptTerritoryBindingImpl;
import com.lansarix.lord.databinding.FragmentPackageBindingImpl;
import com.lansarix.lord.databinding.FragmentPanelStatusBindingImpl;
import com.lansarix.lord.databinding.FragmentTerritoryWorkStationBindingImpl;
import com.lansarix.lord.databinding.FragmentWsContentTabAllBindingImpl;
import com.lansarix.lord.databinding.FsRichtextDialogBindingImpl;
import com.lansarix.lord.databinding.FsServiceBoxReplyDialogBindingImpl;
import com.lansarix.lord.databinding.IncentiveDialogBindingImpl;
import com.lansarix.lord.databinding.ItemAdoptTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ItemAxinQaBindingImpl;
import com.lansarix.lord.databinding.ItemBuyLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemChooseTimeBindingImpl;
import com.lansarix.lord.databinding.ItemClaimPlaceManageSelectPhotoBindingImpl;
import com.lansarix.lord.databinding.ItemCloseFriendBindingImpl;
import com.lansarix.lord.databinding.ItemCserviceDetailsMemberBindingImpl;
import com.lansarix.lord.databinding.ItemCserviceDetailsPointMemberBindingImpl;
import com.lansarix.lord.databinding.ItemDateOfReservationBindingImpl;
import com.lansarix.lord.databinding.ItemDemandFeedBindingImpl;
import com.lansarix.lord.databinding.ItemFriendMergeFollowBindingImpl;
import com.lansarix.lord.databinding.ItemFriendMsgBindingImpl;
import com.lansarix.lord.databinding.ItemFsUserBindingImpl;
import com.lansarix.lord.databinding.ItemFunctionBindingImpl;
import com.lansarix.lord.databinding.ItemHotTagBindingImpl;
import com.lansarix.lord.databinding.ItemMyNewLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemMyRecyclingOrderBindingImpl;
import com.lansarix.lord.databinding.ItemMyTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemNewUserFollowFeedBindingImpl;
import com.lansarix.lord.databinding.ItemQaFeedBindingImpl;
import com.lansarix.lord.databinding.ItemRecoveryDirectionBindingImpl;
import com.lansarix.lord.databinding.ItemRecoveryTypeBindingImpl;
import com.lansarix.lord.databinding.ItemServiceFeedBindingImpl;
import com.lansarix.lord.databinding.ItemTerritorySearchBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryTicketBindingImpl;
import com.lansarix.lord.databinding.ItemTreasureOtherBindingImpl;
import com.lansarix.lord.databinding.ItemUserFeed1BindingImpl;
import com.lansarix.lord.databinding.ItemWorkStationBindingImpl;
import com.lansarix.lord.databinding.ItemWorkStationPopwindowBindingImpl;
import com.lansarix.lord.databinding.ItemWsFunctionEntranceBindingImpl;
import com.lansarix.lord.databinding.ItemWsInviteRankingBindingImpl;
import com.lansarix.lord.databinding.ItemWsMemberBindingImpl;
import com.lansarix.lord.databinding.ItemYuanbaoBindingImpl;
import com.lansarix.lord.databinding.LayoutAdvertisingBindarBindingImpl;
import com.lansarix.lord.databinding.LayoutAuthorityListItemBindingImpl;
import com.lansarix.lord.databinding.LayoutForward1BindingImpl;
import com.lansarix.lord.databinding.LayoutLeadsAdvertisingBindingImpl;
import com.lansarix.lord.databinding.LayoutLeadsCorrelationBinderBindingImpl;
import com.lansarix.lord.databinding.LayoutLeadsHotBindingImpl;
import com.lansarix.lord.databinding.LayoutLeadsNameBindingImpl;
import com.lansarix.lord.databinding.LayoutLeadsRelevanceBindingImpl;
import com.lansarix.lord.databinding.LayoutLordButtonBindingImpl;
import com.lansarix.lord.databinding.LayoutMapOptionBindingImpl;
import com.lansarix.lord.databinding.LayoutNewInfoFragmentBindingImpl;
import com.lansarix.lord.databinding.LayoutNotcieTitleItemBindingImpl;
import com.lansarix.lord.databinding.LayoutNoticeItemBindingImpl;
import com.lansarix.lord.databinding.LayoutPasswordBindingImpl;
import com.lansarix.lord.databinding.LayoutPublishDemandItemBindingImpl;
import com.lansarix.lord.databinding.LayoutPublishQaItemBindingImpl;
import com.lansarix.lord.databinding.LayoutPunchCardBindingImpl;
import com.lansarix.lord.databinding.LayoutSearchRelvanceBindingImpl;
import com.lansarix.lord.databinding.LayoutServiceboxPublishServiceBindingImpl;
import com.lansarix.lord.databinding.LayoutTagChooseBindingImpl;
import com.lansarix.lord.databinding.LayoutTaskGrowUpBindingImpl;
import com.lansarix.lord.databinding.LayoutTaskLineBindingImpl;
import com.lansarix.lord.databinding.LayoutWordOrderItemBindingImpl;
import com.lansarix.lord.databinding.LayoutWorkBuyServiceBindingImpl;
import com.lansarix.lord.databinding.LayoutWorkOrderListBindingImpl;
import com.lansarix.lord.databinding.LayoutWorkPublishServiceBindingImpl;
import com.lansarix.lord.databinding.LayoutWorkSolveDemandBindingImpl;
import com.lansarix.lord.databinding.LayoutWorkStationPeopleBindingImpl;
import com.lansarix.lord.databinding.NewFragmentStatusBindingImpl;
import com.lansarix.lord.databinding.PopLeadsMoreBindingImpl;
import com.lansarix.lord.databinding.PublishEvaluationActivityBindingImpl;
import com.lansarix.lord.databinding.SearchLayoutForwardBindingImpl;
import com.lansarix.lord.databinding.StringHeaderBindingImpl;
import com.lansarix.lord.databinding.ToastActivateBindingImpl;
import com.lansarix.lord.databinding.ViewRichEditorToolBindingImpl;
import com.lansarix.lord.databinding.ViewRichEditorToolNewBindingImpl;
import com.lansarix.lord.databinding.ActivityAccountInfoBindingImpl;
import com.lansarix.lord.databinding.ActivityAdvertisementContentListBindingImpl;
import com.lansarix.lord.databinding.ActivityApplySuccessBindingImpl;
import com.lansarix.lord.databinding.ActivityArticlePreviewBindingImpl;
import com.lansarix.lord.databinding.ActivityBindAccountBindingImpl;
import com.lansarix.lord.databinding.ActivityBindAlipayBindingImpl;
import com.lansarix.lord.databinding.ActivityBonusRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityCameraBindingImpl;
import com.lansarix.lord.databinding.ActivityClaimStoreBindingImpl;
import com.lansarix.lord.databinding.ActivityCoinBindingImpl;
import com.lansarix.lord.databinding.ActivityCoinDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityCommentBindingImpl;
import com.lansarix.lord.databinding.ActivityCommentDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityCommunityBindingImpl;
import com.lansarix.lord.databinding.ActivityConcernedUserBindingImpl;
import com.lansarix.lord.databinding.ActivityContactBindingImpl;
import com.lansarix.lord.databinding.ActivityCreateExpertnoBindingImpl;
import com.lansarix.lord.databinding.ActivityCreateLeadsBindingImpl;
import com.lansarix.lord.databinding.ActivityCreatePackageBindingImpl;
import com.lansarix.lord.databinding.ActivityDiamondBindingImpl;
import com.lansarix.lord.databinding.ActivityDiamondDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityDirectInviteBindingImpl;
import com.lansarix.lord.databinding.ActivityDiscussionCommentDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityDiscussionDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityDistanceDialogBindingImpl;
import com.lansarix.lord.databinding.ActivityEditArticleBindingImpl;
import com.lansarix.lord.databinding.ActivityEditExpertnoTagBindingImpl;
import com.lansarix.lord.databinding.ActivityEditProductBindingImpl;
import com.lansarix.lord.databinding.ActivityEmailLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityExpDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertReportactivityBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertnoDataBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertnoDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertnoListBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertnoRewardListBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertnoVideoBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertsArticleDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityExpertsVideoBindingImpl;
import com.lansarix.lord.databinding.ActivityExpressHtmlBindingImpl;
import com.lansarix.lord.databinding.ActivityFakerMapBindingImpl;
import com.lansarix.lord.databinding.ActivityFeedCommentDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityFeedDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityFeedMediaDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityFeedReportBindingImpl;
import com.lansarix.lord.databinding.ActivityFeedbackBindingImpl;
import com.lansarix.lord.databinding.ActivityFilterTerritoryBindingImpl;
import com.lansarix.lord.databinding.ActivityFinishInviteBindingImpl;
import com.lansarix.lord.databinding.ActivityFollowBindingImpl;
import com.lansarix.lord.databinding.ActivityForgetPwdBindingImpl;
import com.lansarix.lord.databinding.ActivityForwardExpertnoBindingImpl;
import com.lansarix.lord.databinding.ActivityForwardFeedBindingImpl;
import com.lansarix.lord.databinding.ActivityForwardStatusBindingImpl;
import com.lansarix.lord.databinding.ActivityFriendsListBindingImpl;
import com.lansarix.lord.databinding.ActivityFudouBindingImpl;
import com.lansarix.lord.databinding.ActivityFudouDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityFudouIncomeListBindingImpl;
import com.lansarix.lord.databinding.ActivityFundBonusBindingImpl;
import com.lansarix.lord.databinding.ActivityGiveTerritoryTicketBindingImpl;
import com.lansarix.lord.databinding.ActivityGlobalCommunityBindingImpl;
import com.lansarix.lord.databinding.ActivityGuestPackageListBindingImpl;
import com.lansarix.lord.databinding.ActivityHotExpertnoBindingImpl;
import com.lansarix.lord.databinding.ActivityImagePagerBindingImpl;
import com.lansarix.lord.databinding.ActivityInviteListBindingImpl;
import com.lansarix.lord.databinding.ActivityInviteMemberBindingImpl;
import com.lansarix.lord.databinding.ActivityLeadsDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityLeadsHallBindingImpl;
import com.lansarix.lord.databinding.ActivityLivingAreaHelpBindingImpl;
import com.lansarix.lord.databinding.ActivityLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityLogisticsReturnBindingImpl;
import com.lansarix.lord.databinding.ActivityLordIncomeDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityLordManagerBindingImpl;
import com.lansarix.lord.databinding.ActivityMainBindingImpl;
import com.lansarix.lord.databinding.ActivityMainRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityMoneyBagBindingImpl;
import com.lansarix.lord.databinding.ActivityMoreCommunityListBindingImpl;
import com.lansarix.lord.databinding.ActivityMultiPublishBindingImpl;
import com.lansarix.lord.databinding.ActivityMultiSellBindingImpl;
import com.lansarix.lord.databinding.ActivityMyAssetsBindingImpl;
import com.lansarix.lord.databinding.ActivityMyCommunityBindingImpl;
import com.lansarix.lord.databinding.ActivityMyContentBindingImpl;
import com.lansarix.lord.databinding.ActivityMyTagsBindingImpl;
import com.lansarix.lord.databinding.ActivityMyTreasureListBindingImpl;
import com.lansarix.lord.databinding.ActivityNewGuideBindingImpl;
import com.lansarix.lord.databinding.ActivityOauthLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityOrderDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityOtherTerritoryBindingImpl;
import com.lansarix.lord.databinding.ActivityPackageDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityPackageTerritoryShowBindingImpl;
import com.lansarix.lord.databinding.ActivityPackageVideoBindingImpl;
import com.lansarix.lord.databinding.ActivityPerfectUserinfoBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalDetailsBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalExpertnoBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalInviteBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalLeadsBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalRecommendListBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalStatusBindingImpl;
import com.lansarix.lord.databinding.ActivityPersonalTerritoryBindingImpl;
import com.lansarix.lord.databinding.ActivityPhoneLoginBindingImpl;
import com.lansarix.lord.databinding.ActivityPickGuestPackageTerritoryBindingImpl;
import com.lansarix.lord.databinding.ActivityPlaceAdvertisementBindingImpl;
import com.lansarix.lord.databinding.ActivityPlayVideoBindingImpl;
import com.lansarix.lord.databinding.ActivityPrivacySettingBindingImpl;
import com.lansarix.lord.databinding.ActivityProductListBindingImpl;
import com.lansarix.lord.databinding.ActivityProductRewardBindingImpl;
import com.lansarix.lord.databinding.ActivityPublishFeedBindingImpl;
import com.lansarix.lord.databinding.ActivityPublishOfferBindingImpl;
import com.lansarix.lord.databinding.ActivityPublishProductBindingImpl;
import com.lansarix.lord.databinding.ActivityPublishRecommendBindingImpl;
import com.lansarix.lord.databinding.ActivityRealPersonAuthenticationBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendAppUserBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendCustomProductBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendCustomStoreBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendFollowBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendMoreBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendNewUserBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendShareBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendStoreBindingImpl;
import com.lansarix.lord.databinding.ActivityRecommendStoreListBindingImpl;
import com.lansarix.lord.databinding.ActivityRedPacketRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityReleaseDiscussionBindingImpl;
import com.lansarix.lord.databinding.ActivityReleaseExpBindingImpl;
import com.lansarix.lord.databinding.ActivityReleaseStatusBindingImpl;
import com.lansarix.lord.databinding.ActivityReleaseStroyBindingImpl;
import com.lansarix.lord.databinding.ActivityRelevantExpertsBindingImpl;
import com.lansarix.lord.databinding.ActivityReportBindingImpl;
import com.lansarix.lord.databinding.ActivityReportHandlingBindingImpl;
import com.lansarix.lord.databinding.ActivityScanResultBindingImpl;
import com.lansarix.lord.databinding.ActivitySearchBindingImpl;
import com.lansarix.lord.databinding.ActivitySearchCommunityBindingImpl;
import com.lansarix.lord.databinding.ActivitySearchLocationBindingImpl;
import com.lansarix.lord.databinding.ActivitySearchVideoBindingImpl;
import com.lansarix.lord.databinding.ActivitySelectAddressBindingImpl;
import com.lansarix.lord.databinding.ActivitySelectFriendsBindingImpl;
import com.lansarix.lord.databinding.ActivitySelectLocationBindingImpl;
import com.lansarix.lord.databinding.ActivitySelectShopListBindingImpl;
import com.lansarix.lord.databinding.ActivitySellManagementBindingImpl;
import com.lansarix.lord.databinding.ActivitySendRedPacketBindingImpl;
import com.lansarix.lord.databinding.ActivityServiceRadiusDialogBindingImpl;
import com.lansarix.lord.databinding.ActivityServiceRangeBindingImpl;
import com.lansarix.lord.databinding.ActivitySetBindingImpl;
import com.lansarix.lord.databinding.ActivitySetupCapitalPwdBindingImpl;
import com.lansarix.lord.databinding.ActivityShopEditionBindingImpl;
import com.lansarix.lord.databinding.ActivitySingleVideoDataBindingImpl;
import com.lansarix.lord.databinding.ActivitySingleVideoRewardListBindingImpl;
import com.lansarix.lord.databinding.ActivitySplashBindingImpl;
import com.lansarix.lord.databinding.ActivityStateAppealBindingImpl;
import com.lansarix.lord.databinding.ActivityStateReportBindingImpl;
import com.lansarix.lord.databinding.ActivityStatusDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityStatusMediaDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityStoryCommentDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityStoryDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityStoryMediaDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryDetailBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryListBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryRecommendListBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryTicketBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryTradeHallBindingImpl;
import com.lansarix.lord.databinding.ActivityTerritoryVideoBindingImpl;
import com.lansarix.lord.databinding.ActivityTodayIncomeBindingImpl;
import com.lansarix.lord.databinding.ActivityTransactionRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityUpdateCapitalPwdBindingImpl;
import com.lansarix.lord.databinding.ActivityUpdateLoginPwdBindingImpl;
import com.lansarix.lord.databinding.ActivityUpdateNicknameBindingImpl;
import com.lansarix.lord.databinding.ActivityUserRecommendListBindingImpl;
import com.lansarix.lord.databinding.ActivityWaitInviteCodeBindingImpl;
import com.lansarix.lord.databinding.ActivityWithdrawBindingImpl;
import com.lansarix.lord.databinding.ActivityWithdrawRecordBindingImpl;
import com.lansarix.lord.databinding.ActivityWithdrawSuceedBindingImpl;
import com.lansarix.lord.databinding.AddTerritoryCurrentNumberBindingImpl;
import com.lansarix.lord.databinding.DialogAdSettingBindingImpl;
import com.lansarix.lord.databinding.DialogAddComprehensiveTagBindingImpl;
import com.lansarix.lord.databinding.DialogAnnBindingImpl;
import com.lansarix.lord.databinding.DialogBankShareBindingImpl;
import com.lansarix.lord.databinding.DialogBindingAlipayBindingImpl;
import com.lansarix.lord.databinding.DialogBusinessHoursBindingImpl;
import com.lansarix.lord.databinding.DialogCancelDemandBindingImpl;
import com.lansarix.lord.databinding.DialogChangeMainTagBindingImpl;
import com.lansarix.lord.databinding.DialogClaimTipBindingImpl;
import com.lansarix.lord.databinding.DialogCommentActionBindingImpl;
import com.lansarix.lord.databinding.DialogCommentBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmApplyRefundBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmBuyTerritoryBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmCancelOrderBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmDeleteContactBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmDeleteLeadsBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmDeleteProductionBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmInviteMemberBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmLowerShelfTerritoryBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmMainTagBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmMultiSellBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmReceiverGoodsBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmRemoveFollowBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmSellTerritoryBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmSettopBindingImpl;
import com.lansarix.lord.databinding.DialogConfirmShowAddressBindingImpl;
import com.lansarix.lord.databinding.DialogCreateTagBindingImpl;
import com.lansarix.lord.databinding.DialogCrownLevelBindingImpl;
import com.lansarix.lord.databinding.DialogCustumToastBindingImpl;
import com.lansarix.lord.databinding.DialogCustumToastImgBindingImpl;
import com.lansarix.lord.databinding.DialogDeleteNewsfeedBindingImpl;
import com.lansarix.lord.databinding.DialogDeleteTagBindingImpl;
import com.lansarix.lord.databinding.DialogDraftBindingImpl;
import com.lansarix.lord.databinding.DialogEditTagBindingImpl;
import com.lansarix.lord.databinding.DialogExitAlertBindingImpl;
import com.lansarix.lord.databinding.DialogExitCommunityBindingImpl;
import com.lansarix.lord.databinding.DialogExitConfirmBindingImpl;
import com.lansarix.lord.databinding.DialogExpertInfoBindingImpl;
import com.lansarix.lord.databinding.DialogExpertnoArticleBindingImpl;
import com.lansarix.lord.databinding.DialogFeedCommentActionBindingImpl;
import com.lansarix.lord.databinding.DialogFeedMoreBindingImpl;
import com.lansarix.lord.databinding.DialogForwardBindingImpl;
import com.lansarix.lord.databinding.DialogFudouPriceChangedBindingImpl;
import com.lansarix.lord.databinding.DialogFudouRewardBindingImpl;
import com.lansarix.lord.databinding.DialogGiftFudouBindingImpl;
import com.lansarix.lord.databinding.DialogGuestGiftBindingImpl;
import com.lansarix.lord.databinding.DialogHightlight2OccupyBindingImpl;
import com.lansarix.lord.databinding.DialogInputCapitalPwdBindingImpl;
import com.lansarix.lord.databinding.DialogKeywordsBindingImpl;
import com.lansarix.lord.databinding.DialogKickOutBindingImpl;
import com.lansarix.lord.databinding.DialogLeadsMoreBindingImpl;
import com.lansarix.lord.databinding.DialogLinkFailedBindingImpl;
import com.lansarix.lord.databinding.DialogLogoutBindingImpl;
import com.lansarix.lord.databinding.DialogLordRightsBindingImpl;
import com.lansarix.lord.databinding.DialogLowerShelfBindingImpl;
import com.lansarix.lord.databinding.DialogMemberRemoveBindingImpl;
import com.lansarix.lord.databinding.DialogMessageTipBindingImpl;
import com.lansarix.lord.databinding.DialogMoreBindingImpl;
import com.lansarix.lord.databinding.DialogMostTopContactsBindingImpl;
import com.lansarix.lord.databinding.DialogNewUserRewardBindingImpl;
import com.lansarix.lord.databinding.DialogNewsAddBindingImpl;
import com.lansarix.lord.databinding.DialogNoConditionBindingImpl;
import com.lansarix.lord.databinding.DialogOccupySuccessGreenBindingImpl;
import com.lansarix.lord.databinding.DialogOccupySuccessRedBindingImpl;
import com.lansarix.lord.databinding.DialogPaySuccessBindingImpl;
import com.lansarix.lord.databinding.DialogPayTagBindingImpl;
import com.lansarix.lord.databinding.DialogPerfectUserinfoBindingImpl;
import com.lansarix.lord.databinding.DialogPersonalDetailBindingImpl;
import com.lansarix.lord.databinding.DialogPersonalDetailConfirmBindingImpl;
import com.lansarix.lord.databinding.DialogPersonalShareBindingImpl;
import com.lansarix.lord.databinding.DialogPhotographBindingImpl;
import com.lansarix.lord.databinding.DialogPrivacyBindingImpl;
import com.lansarix.lord.databinding.DialogPrivacyTipsBindingImpl;
import com.lansarix.lord.databinding.DialogProductShareBindingImpl;
import com.lansarix.lord.databinding.DialogRecommendDetailBindingImpl;
import com.lansarix.lord.databinding.DialogRecommendShopBindingImpl;
import com.lansarix.lord.databinding.DialogRejectRefundApplyBindingImpl;
import com.lansarix.lord.databinding.DialogReleaseExpertnoContentBindingImpl;
import com.lansarix.lord.databinding.DialogReleaseRecommendBindingImpl;
import com.lansarix.lord.databinding.DialogReportSuccessBindingImpl;
import com.lansarix.lord.databinding.DialogRescueCardBindingImpl;
import com.lansarix.lord.databinding.DialogRescueInfoBindingImpl;
import com.lansarix.lord.databinding.DialogSelectLocationBindingImpl;
import com.lansarix.lord.databinding.DialogSensitiveWordBindingImpl;
import com.lansarix.lord.databinding.DialogServiceHallMoreBindingImpl;
import com.lansarix.lord.databinding.DialogSetupCapitalPwdBindingImpl;
import com.lansarix.lord.databinding.DialogShareInviteBindingImpl;
import com.lansarix.lord.databinding.DialogShowTagBindingImpl;
import com.lansarix.lord.databinding.DialogSignInfoBindingImpl;
import com.lansarix.lord.databinding.DialogStatusMoreBindingImpl;
import com.lansarix.lord.databinding.DialogStoreMoreBindingImpl;
import com.lansarix.lord.databinding.DialogStoreSuccessBindingImpl;
import com.lansarix.lord.databinding.DialogStoryCommentActionBindingImpl;
import com.lansarix.lord.databinding.DialogSystemNoticeBindingImpl;
import com.lansarix.lord.databinding.DialogTerritoryCardBindingImpl;
import com.lansarix.lord.databinding.DialogTerritoryPosterBindingImpl;
import com.lansarix.lord.databinding.DialogTerritoryPriceBindingImpl;
import com.lansarix.lord.databinding.DialogUpdateSexBindingImpl;
import com.lansarix.lord.databinding.DialogUpperShelfBindingImpl;
import com.lansarix.lord.databinding.DialogVerifyBindingImpl;
import com.lansarix.lord.databinding.DialogWechatAuthBindingImpl;
import com.lansarix.lord.databinding.DialogWelcomeBindingImpl;
import com.lansarix.lord.databinding.DialogWithoutExpertnoBindingImpl;
import com.lansarix.lord.databinding.FragmentCheckStateBindingImpl;
import com.lansarix.lord.databinding.FragmentCommunityBindingImpl;
import com.lansarix.lord.databinding.FragmentCompleteGenderBindingImpl;
import com.lansarix.lord.databinding.FragmentCompleteInviteCodeBindingImpl;
import com.lansarix.lord.databinding.FragmentCompleteNicknameBindingImpl;
import com.lansarix.lord.databinding.FragmentCompletePhoneNumberBindingImpl;
import com.lansarix.lord.databinding.FragmentCompleteSelfieBindingImpl;
import com.lansarix.lord.databinding.FragmentCompleteTagBindingImpl;
import com.lansarix.lord.databinding.FragmentCreateProductBindingImpl;
import com.lansarix.lord.databinding.FragmentEditProductBindingImpl;
import com.lansarix.lord.databinding.FragmentExpertnoFeedBindingImpl;
import com.lansarix.lord.databinding.FragmentFriendBindingImpl;
import com.lansarix.lord.databinding.FragmentInviteManagerBindingImpl;
import com.lansarix.lord.databinding.FragmentLeadsBindingImpl;
import com.lansarix.lord.databinding.FragmentLordBindingImpl;
import com.lansarix.lord.databinding.FragmentLordNewsBindingImpl;
import com.lansarix.lord.databinding.FragmentMyOfferBindingImpl;
import com.lansarix.lord.databinding.FragmentMyRecommendBindingImpl;
import com.lansarix.lord.databinding.FragmentPersonalCenteralBindingImpl;
import com.lansarix.lord.databinding.FragmentPersonalStatusBindingImpl;
import com.lansarix.lord.databinding.FragmentPersonalStoryBindingImpl;
import com.lansarix.lord.databinding.FragmentPersonalTerritoryBindingImpl;
import com.lansarix.lord.databinding.FragmentPreviewExpertnoVideoBindingImpl;
import com.lansarix.lord.databinding.FragmentRecommendBindingImpl;
import com.lansarix.lord.databinding.FragmentRecommendChildBindingImpl;
import com.lansarix.lord.databinding.FragmentRecommendFollowBindingImpl;
import com.lansarix.lord.databinding.FragmentRecommendStoreBindingImpl;
import com.lansarix.lord.databinding.FragmentSearchBindingImpl;
import com.lansarix.lord.databinding.FragmentSearchRecordBindingImpl;
import com.lansarix.lord.databinding.FragmentStatisticsBindingImpl;
import com.lansarix.lord.databinding.FragmentStatusBindingImpl;
import com.lansarix.lord.databinding.FragmentStatusChildBindingImpl;
import com.lansarix.lord.databinding.FragmentTerritoryNoticeBindingImpl;
import com.lansarix.lord.databinding.FragmentTerritoryPieceBindingImpl;
import com.lansarix.lord.databinding.FragmentTerritoryTicketBindingImpl;
import com.lansarix.lord.databinding.FragmentTiktokBindingImpl;
import com.lansarix.lord.databinding.FragmentVideoBindingImpl;
import com.lansarix.lord.databinding.ItemAdPrivateBindingImpl;
import com.lansarix.lord.databinding.ItemAdTimeOptionsBindingImpl;
import com.lansarix.lord.databinding.ItemAddExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemAddPhotoBindingImpl;
import com.lansarix.lord.databinding.ItemAdvertisementDurationBindingImpl;
import com.lansarix.lord.databinding.ItemBonusRecordBindingImpl;
import com.lansarix.lord.databinding.ItemBranchBindingImpl;
import com.lansarix.lord.databinding.ItemBranchTitleBindingImpl;
import com.lansarix.lord.databinding.ItemCardEmptyManagerBindingImpl;
import com.lansarix.lord.databinding.ItemCardManagerBindingImpl;
import com.lansarix.lord.databinding.ItemCategoryBindingImpl;
import com.lansarix.lord.databinding.ItemChildCategoryBindingImpl;
import com.lansarix.lord.databinding.ItemCityBindingImpl;
import com.lansarix.lord.databinding.ItemCoinDetailBindingImpl;
import com.lansarix.lord.databinding.ItemCommentHeadBindingImpl;
import com.lansarix.lord.databinding.ItemCommonStateNewBindingImpl;
import com.lansarix.lord.databinding.ItemCommonTagBindingImpl;
import com.lansarix.lord.databinding.ItemCommunityTitleBindingImpl;
import com.lansarix.lord.databinding.ItemComprehensiveTagAddBindingImpl;
import com.lansarix.lord.databinding.ItemComprehensiveTagBindingImpl;
import com.lansarix.lord.databinding.ItemConcernedUserBindingImpl;
import com.lansarix.lord.databinding.ItemConcernedUserTitleBindingImpl;
import com.lansarix.lord.databinding.ItemContactBindingImpl;
import com.lansarix.lord.databinding.ItemDiamondBindingImpl;
import com.lansarix.lord.databinding.ItemDiamondDetailsBindingImpl;
import com.lansarix.lord.databinding.ItemDigitalResidentBindingImpl;
import com.lansarix.lord.databinding.ItemDiscussionBindingImpl;
import com.lansarix.lord.databinding.ItemExpBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoArticleBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoArticleDraftBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoInfoBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoRewardBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoTagBindingImpl;
import com.lansarix.lord.databinding.ItemExpertnoVideoBindingImpl;
import com.lansarix.lord.databinding.ItemFeedBindingImpl;
import com.lansarix.lord.databinding.ItemFeedCommentBindingImpl;
import com.lansarix.lord.databinding.ItemFeedCommentHeadBindingImpl;
import com.lansarix.lord.databinding.ItemFeedForwardBindingImpl;
import com.lansarix.lord.databinding.ItemFeedReplyBindingImpl;
import com.lansarix.lord.databinding.ItemFeedReportBindingImpl;
import com.lansarix.lord.databinding.ItemFeedRewardBindingImpl;
import com.lansarix.lord.databinding.ItemFeedbackTagBindingImpl;
import com.lansarix.lord.databinding.ItemFilterTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemFirstExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemFirstPushViewBindingImpl;
import com.lansarix.lord.databinding.ItemFollowBindingImpl;
import com.lansarix.lord.databinding.ItemFollowFeedBindingImpl;
import com.lansarix.lord.databinding.ItemForwardBindingImpl;
import com.lansarix.lord.databinding.ItemFriendBindingImpl;
import com.lansarix.lord.databinding.ItemFudouDetailedBindingImpl;
import com.lansarix.lord.databinding.ItemFudouIncomeBindingImpl;
import com.lansarix.lord.databinding.ItemFudouRewardBindingImpl;
import com.lansarix.lord.databinding.ItemGentlemanTitleBindingImpl;
import com.lansarix.lord.databinding.ItemGlobalCommunityBindingImpl;
import com.lansarix.lord.databinding.ItemGuestPackageBindingImpl;
import com.lansarix.lord.databinding.ItemHelpBindingImpl;
import com.lansarix.lord.databinding.ItemInfoTitleBindingImpl;
import com.lansarix.lord.databinding.ItemInviteBindingImpl;
import com.lansarix.lord.databinding.ItemInviteMemberBindingImpl;
import com.lansarix.lord.databinding.ItemInviteTitleBindingImpl;
import com.lansarix.lord.databinding.ItemKeywordBindingImpl;
import com.lansarix.lord.databinding.ItemLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemLoadMoreBindingImpl;
import com.lansarix.lord.databinding.ItemLordCheckBindingImpl;
import com.lansarix.lord.databinding.ItemLordCheckShopBindingImpl;
import com.lansarix.lord.databinding.ItemLordGentlemanBindingImpl;
import com.lansarix.lord.databinding.ItemLordGentlemanBlockBindingImpl;
import com.lansarix.lord.databinding.ItemLordGentlemanNormalBindingImpl;
import com.lansarix.lord.databinding.ItemLordIncomeBindingImpl;
import com.lansarix.lord.databinding.ItemLordInfoBindingImpl;
import com.lansarix.lord.databinding.ItemLordInviteBindingImpl;
import com.lansarix.lord.databinding.ItemLordMiniInviteBindingImpl;
import com.lansarix.lord.databinding.ItemLordRecommendStoreBindingImpl;
import com.lansarix.lord.databinding.ItemLordRoleBindingImpl;
import com.lansarix.lord.databinding.ItemLordSmallRoleBindingImpl;
import com.lansarix.lord.databinding.ItemMapVideoBindingImpl;
import com.lansarix.lord.databinding.ItemMemberPopBindingImpl;
import com.lansarix.lord.databinding.ItemMenuBindingImpl;
import com.lansarix.lord.databinding.ItemMerchandiseBindingImpl;
import com.lansarix.lord.databinding.ItemMoreReliablePeopleBindingImpl;
import com.lansarix.lord.databinding.ItemMultiOccupyFeedBindingImpl;
import com.lansarix.lord.databinding.ItemMultiPublishBindingImpl;
import com.lansarix.lord.databinding.ItemMyAddTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemMyCommunityBindingImpl;
import com.lansarix.lord.databinding.ItemMyFeedBindingImpl;
import com.lansarix.lord.databinding.ItemMyOfferBindingImpl;
import com.lansarix.lord.databinding.ItemMyTagBindingImpl;
import com.lansarix.lord.databinding.ItemNewsSpaceBindingImpl;
import com.lansarix.lord.databinding.ItemOccupyLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemPackageTagBindingImpl;
import com.lansarix.lord.databinding.ItemPackageTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemPersonalExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemPickTerritoryBindingImpl;
import com.lansarix.lord.databinding.ItemPiechartBindingImpl;
import com.lansarix.lord.databinding.ItemPoiBindingImpl;
import com.lansarix.lord.databinding.ItemProductBindingImpl;
import com.lansarix.lord.databinding.ItemProductFeedBindingImpl;
import com.lansarix.lord.databinding.ItemProductInfoBindingImpl;
import com.lansarix.lord.databinding.ItemProvideBindingImpl;
import com.lansarix.lord.databinding.ItemQaBindingImpl;
import com.lansarix.lord.databinding.ItemRadarBindingImpl;
import com.lansarix.lord.databinding.ItemRecHotSearchsBindingImpl;
import com.lansarix.lord.databinding.ItemRecRecentSearchsBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendArticleBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendFollowUserBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendManBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendOtherBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendStoreBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendUserBindingImpl;
import com.lansarix.lord.databinding.ItemRecommendVideoBindingImpl;
import com.lansarix.lord.databinding.ItemRecommondPeoplesBindingImpl;
import com.lansarix.lord.databinding.ItemRedPacketHistoryBindingImpl;
import com.lansarix.lord.databinding.ItemReplyBindingImpl;
import com.lansarix.lord.databinding.ItemRewardDiamondBindingImpl;
import com.lansarix.lord.databinding.ItemRewardFudouBindingImpl;
import com.lansarix.lord.databinding.ItemSearchArticleBindingImpl;
import com.lansarix.lord.databinding.ItemSearchCommunityResultTitlesBindingImpl;
import com.lansarix.lord.databinding.ItemSearchEmptyBindingImpl;
import com.lansarix.lord.databinding.ItemSearchExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemSearchLeadsBindingImpl;
import com.lansarix.lord.databinding.ItemSearchRecommendBindingImpl;
import com.lansarix.lord.databinding.ItemSearchStatusBindingImpl;
import com.lansarix.lord.databinding.ItemSearchUserBindingImpl;
import com.lansarix.lord.databinding.ItemSelectExpertnoBindingImpl;
import com.lansarix.lord.databinding.ItemSelectGoodsBindingImpl;
import com.lansarix.lord.databinding.ItemSelectPhotoBindingImpl;
import com.lansarix.lord.databinding.ItemSelectShopBindingImpl;
import com.lansarix.lord.databinding.ItemSelectYearsBindingImpl;
import com.lansarix.lord.databinding.ItemSendHistoryBindingImpl;
import com.lansarix.lord.databinding.ItemServiceRangeBindingImpl;
import com.lansarix.lord.databinding.ItemShopBindingImpl;
import com.lansarix.lord.databinding.ItemStateCurrentBindingImpl;
import com.lansarix.lord.databinding.ItemStateReportBindingImpl;
import com.lansarix.lord.databinding.ItemStateSelectBindingImpl;
import com.lansarix.lord.databinding.ItemStatusBindingImpl;
import com.lansarix.lord.databinding.ItemStatusCommentBindingImpl;
import com.lansarix.lord.databinding.ItemStoryBindingImpl;
import com.lansarix.lord.databinding.ItemStoryCommentBindingImpl;
import com.lansarix.lord.databinding.ItemStoryCommentHeadBindingImpl;
import com.lansarix.lord.databinding.ItemStoryGroupBindingImpl;
import com.lansarix.lord.databinding.ItemStoryReplyBindingImpl;
import com.lansarix.lord.databinding.ItemSubBranchBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoriesBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryFeedBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryHeaderBindingImpl;
import com.lansarix.lord.databinding.ItemTerritoryTradeBindingImpl;
import com.lansarix.lord.databinding.ItemTimeLineBindingImpl;
import com.lansarix.lord.databinding.ItemTipBindingImpl;
import com.lansarix.lord.databinding.ItemTodayIncomeBindingImpl;
import com.lansarix.lord.databinding.ItemTransactionRecordBindingImpl;
import com.lansarix.lord.databinding.ItemTreasureBindingImpl;
import com.lansarix.lord.databinding.ItemUserFeedBindingImpl;
import com.lansarix.lord.databinding.ItemUserForInviteBindingImpl;
import com.lansarix.lord.databinding.ItemUserForSendBindingImpl;
import com.lansarix.lord.databinding.ItemUserFriendsBindingImpl;
import com.lansarix.lord.databinding.ItemVideoDetailBindingImpl;
import com.lansarix.lord.databinding.ItemVideoThumbBindingImpl;
import com.lansarix.lord.databinding.ItemWithdrawRecordBindingImpl;
import com.lansarix.lord.databinding.LayoutAudioEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutCustomAuditBarBindingImpl;
import com.lansarix.lord.databinding.LayoutDaySignBindingImpl;
import com.lansarix.lord.databinding.LayoutFeedForwardBindingImpl;
import com.lansarix.lord.databinding.LayoutForwardBindingImpl;
import com.lansarix.lord.databinding.LayoutImageEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutIpBindingImpl;
import com.lansarix.lord.databinding.LayoutNicknameBindingImpl;
import com.lansarix.lord.databinding.LayoutRecommendFollowUserBindingImpl;
import com.lansarix.lord.databinding.LayoutRecommendUserBindingImpl;
import com.lansarix.lord.databinding.LayoutTextEvaBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeNoOccupyBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeOccupiedBindingImpl;
import com.lansarix.lord.databinding.LayoutTypeUnoccupiedBindingImpl;
import com.lansarix.lord.databinding.LayoutUserListBindingImpl;
import com.lansarix.lord.databinding.LayoutVideoEvaBindingImpl;
import com.lansarix.lord.databinding.LogoutResidentDialogBindingImpl;
import com.lansarix.lord.databinding.PopPackageBindingImpl;
import com.lansarix.lord.databinding.PopServiceRangeBindingImpl;
import com.lansarix.lord.databinding.PopSyncRecommendBindingImpl;
import com.lansarix.lord.databinding.ShareDialogBindingImpl;
import com.lansarix.lord.databinding.ShareItemBindingImpl;
import com.lansarix.lord.databinding.TerritoryRecommondDialogLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



/**
 * Data binding mapper for this module. The static table below is shared by every instance. It is
 * filled once, when the JVM initializes the class, and that happens before any instance or static
 * member of the class is used. Nothing in this class writes to the table after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to its integer code.
  private static final SparseIntArray layoutIdMap = new SparseIntArray(704);

  static {
    // Codes run from 1 to 493 with no gaps and no repeats, in alphabetical order of layout name.
    // Code 0 is never assigned. SparseIntArray.get(key) returns 0 for a key it does not hold, so a
    // result of 0 always means the layout is not in the table. Any new entry must use a code of 1
    // or more, or it could not be told apart from a miss.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    layoutIdMap.put(R.layout.activity_account_info, 2);
    layoutIdMap.put(R.layout.activity_advertisement_content_list, 3);
    layoutIdMap.put(R.layout.activity_apply_success, 4);
    layoutIdMap.put(R.layout.activity_article_preview, 5);
    layoutIdMap.put(R.layout.activity_bind_account, 6);
    layoutIdMap.put(R.layout.activity_bind_alipay, 7);
    layoutIdMap.put(R.layout.activity_bonus_record, 8);
    layoutIdMap.put(R.layout.activity_camera, 9);
    layoutIdMap.put(R.layout.activity_claim_store, 10);
    layoutIdMap.put(R.layout.activity_coin, 11);
    layoutIdMap.put(R.layout.activity_coin_details, 12);
    layoutIdMap.put(R.layout.activity_comment, 13);
    layoutIdMap.put(R.layout.activity_comment_detail, 14);
    layoutIdMap.put(R.layout.activity_community, 15);
    layoutIdMap.put(R.layout.activity_concerned_user, 16);
    layoutIdMap.put(R.layout.activity_contact, 17);
    layoutIdMap.put(R.layout.activity_create_expertno, 18);
    layoutIdMap.put(R.layout.activity_create_leads, 19);
    layoutIdMap.put(R.layout.activity_create_package, 20);
    layoutIdMap.put(R.layout.activity_diamond, 21);
    layoutIdMap.put(R.layout.activity_diamond_details, 22);
    layoutIdMap.put(R.layout.activity_direct_invite, 23);
    layoutIdMap.put(R.layout.activity_discussion_comment_detail, 24);
    layoutIdMap.put(R.layout.activity_discussion_detail, 25);
    layoutIdMap.put(R.layout.activity_distance_dialog, 26);
    layoutIdMap.put(R.layout.activity_edit_article, 27);
    layoutIdMap.put(R.layout.activity_edit_expertno_tag, 28);
    layoutIdMap.put(R.layout.activity_edit_product, 29);
    layoutIdMap.put(R.layout.activity_email_login, 30);
    layoutIdMap.put(R.layout.activity_exp_detail, 31);
    layoutIdMap.put(R.layout.activity_expert_reportactivity, 32);
    layoutIdMap.put(R.layout.activity_expertno_data, 33);
    layoutIdMap.put(R.layout.activity_expertno_detail, 34);
    layoutIdMap.put(R.layout.activity_expertno_list, 35);
    layoutIdMap.put(R.layout.activity_expertno_reward_list, 36);
    layoutIdMap.put(R.layout.activity_expertno_video, 37);
    layoutIdMap.put(R.layout.activity_experts_article_detail, 38);
    layoutIdMap.put(R.layout.activity_experts_video, 39);
    layoutIdMap.put(R.layout.activity_express_html, 40);
    layoutIdMap.put(R.layout.activity_faker_map, 41);
    layoutIdMap.put(R.layout.activity_feed_comment_detail, 42);
    layoutIdMap.put(R.layout.activity_feed_detail, 43);
    layoutIdMap.put(R.layout.activity_feed_media_detail, 44);
    layoutIdMap.put(R.layout.activity_feed_report, 45);
    layoutIdMap.put(R.layout.activity_feedback, 46);
    layoutIdMap.put(R.layout.activity_filter_territory, 47);
    layoutIdMap.put(R.layout.activity_finish_invite, 48);
    layoutIdMap.put(R.layout.activity_follow, 49);
    layoutIdMap.put(R.layout.activity_forget_pwd, 50);
    layoutIdMap.put(R.layout.activity_forward_expertno, 51);
    layoutIdMap.put(R.layout.activity_forward_feed, 52);
    layoutIdMap.put(R.layout.activity_forward_status, 53);
    layoutIdMap.put(R.layout.activity_friends_list, 54);
    layoutIdMap.put(R.layout.activity_fudou, 55);
    layoutIdMap.put(R.layout.activity_fudou_detail, 56);
    layoutIdMap.put(R.layout.activity_fudou_income_list, 57);
    layoutIdMap.put(R.layout.activity_fund_bonus, 58);
    layoutIdMap.put(R.layout.activity_give_territory_ticket, 59);
    layoutIdMap.put(R.layout.activity_global_community, 60);
    layoutIdMap.put(R.layout.activity_guest_package_list, 61);
    layoutIdMap.put(R.layout.activity_hot_expertno, 62);
    layoutIdMap.put(R.layout.activity_image_pager, 63);
    layoutIdMap.put(R.layout.activity_invite_list, 64);
    layoutIdMap.put(R.layout.activity_invite_member, 65);
    layoutIdMap.put(R.layout.activity_leads_detail, 66);
    layoutIdMap.put(R.layout.activity_leads_hall, 67);
    layoutIdMap.put(R.layout.activity_living_area_help, 68);
    layoutIdMap.put(R.layout.activity_login, 69);
    layoutIdMap.put(R.layout.activity_logistics_return, 70);
    layoutIdMap.put(R.layout.activity_lord_income_detail, 71);
    layoutIdMap.put(R.layout.activity_lord_manager, 72);
    layoutIdMap.put(R.layout.activity_main, 73);
    layoutIdMap.put(R.layout.activity_main_record, 74);
    layoutIdMap.put(R.layout.activity_money_bag, 75);
    layoutIdMap.put(R.layout.activity_more_community_list, 76);
    layoutIdMap.put(R.layout.activity_multi_publish, 77);
    layoutIdMap.put(R.layout.activity_multi_sell, 78);
    layoutIdMap.put(R.layout.activity_my_assets, 79);
    layoutIdMap.put(R.layout.activity_my_community, 80);
    layoutIdMap.put(R.layout.activity_my_content, 81);
    layoutIdMap.put(R.layout.activity_my_tags, 82);
    layoutIdMap.put(R.layout.activity_my_treasure_list, 83);
    layoutIdMap.put(R.layout.activity_new_guide, 84);
    layoutIdMap.put(R.layout.activity_oauth_login, 85);
    layoutIdMap.put(R.layout.activity_order_detail, 86);
    layoutIdMap.put(R.layout.activity_other_territory, 87);
    layoutIdMap.put(R.layout.activity_package_detail, 88);
    layoutIdMap.put(R.layout.activity_package_territory_show, 89);
    layoutIdMap.put(R.layout.activity_package_video, 90);
    layoutIdMap.put(R.layout.activity_perfect_userinfo, 91);
    layoutIdMap.put(R.layout.activity_personal_details, 92);
    layoutIdMap.put(R.layout.activity_personal_expertno, 93);
    layoutIdMap.put(R.layout.activity_personal_invite, 94);
    layoutIdMap.put(R.layout.activity_personal_leads, 95);
    layoutIdMap.put(R.layout.activity_personal_recommend_list, 96);
    layoutIdMap.put(R.layout.activity_personal_status, 97);
    layoutIdMap.put(R.layout.activity_personal_territory, 98);
    layoutIdMap.put(R.layout.activity_phone_login, 99);
    layoutIdMap.put(R.layout.activity_pick_guest_package_territory, 100);
    layoutIdMap.put(R.layout.activity_place_advertisement, 101);
    layoutIdMap.put(R.layout.activity_play_video, 102);
    layoutIdMap.put(R.layout.activity_privacy_setting, 103);
    layoutIdMap.put(R.layout.activity_product_list, 104);
    layoutIdMap.put(R.layout.activity_product_reward, 105);
    layoutIdMap.put(R.layout.activity_publish_feed, 106);
    layoutIdMap.put(R.layout.activity_publish_offer, 107);
    layoutIdMap.put(R.layout.activity_publish_product, 108);
    layoutIdMap.put(R.layout.activity_publish_recommend, 109);
    layoutIdMap.put(R.layout.activity_real_person_authentication, 110);
    layoutIdMap.put(R.layout.activity_recommend_app_user, 111);
    layoutIdMap.put(R.layout.activity_recommend_custom_product, 112);
    layoutIdMap.put(R.layout.activity_recommend_custom_store, 113);
    layoutIdMap.put(R.layout.activity_recommend_follow, 114);
    layoutIdMap.put(R.layout.activity_recommend_more, 115);
    layoutIdMap.put(R.layout.activity_recommend_new_user, 116);
    layoutIdMap.put(R.layout.activity_recommend_share, 117);
    layoutIdMap.put(R.layout.activity_recommend_store, 118);
    layoutIdMap.put(R.layout.activity_recommend_store_list, 119);
    layoutIdMap.put(R.layout.activity_red_packet_record, 120);
    layoutIdMap.put(R.layout.activity_release_discussion, 121);
    layoutIdMap.put(R.layout.activity_release_exp, 122);
    layoutIdMap.put(R.layout.activity_release_status, 123);
    layoutIdMap.put(R.layout.activity_release_stroy, 124);
    layoutIdMap.put(R.layout.activity_relevant_experts, 125);
    layoutIdMap.put(R.layout.activity_report, 126);
    layoutIdMap.put(R.layout.activity_report_handling, 127);
    layoutIdMap.put(R.layout.activity_scan_result, 128);
    layoutIdMap.put(R.layout.activity_search, 129);
    layoutIdMap.put(R.layout.activity_search_community, 130);
    layoutIdMap.put(R.layout.activity_search_location, 131);
    layoutIdMap.put(R.layout.activity_search_video, 132);
    layoutIdMap.put(R.layout.activity_select_address, 133);
    layoutIdMap.put(R.layout.activity_select_friends, 134);
    layoutIdMap.put(R.layout.activity_select_location, 135);
    layoutIdMap.put(R.layout.activity_select_shop_list, 136);
    layoutIdMap.put(R.layout.activity_sell_management, 137);
    layoutIdMap.put(R.layout.activity_send_red_packet, 138);
    layoutIdMap.put(R.layout.activity_service_radius_dialog, 139);
    layoutIdMap.put(R.layout.activity_service_range, 140);
    layoutIdMap.put(R.layout.activity_set, 141);
    layoutIdMap.put(R.layout.activity_setup_capital_pwd, 142);
    layoutIdMap.put(R.layout.activity_shop_edition, 143);
    layoutIdMap.put(R.layout.activity_single_video_data, 144);
    layoutIdMap.put(R.layout.activity_single_video_reward_list, 145);
    layoutIdMap.put(R.layout.activity_splash, 146);
    layoutIdMap.put(R.layout.activity_state_appeal, 147);
    layoutIdMap.put(R.layout.activity_state_report, 148);
    layoutIdMap.put(R.layout.activity_status_detail, 149);
    layoutIdMap.put(R.layout.activity_status_media_detail, 150);
    layoutIdMap.put(R.layout.activity_story_comment_detail, 151);
    layoutIdMap.put(R.layout.activity_story_detail, 152);
    layoutIdMap.put(R.layout.activity_story_media_detail, 153);
    layoutIdMap.put(R.layout.activity_territory_detail, 154);
    layoutIdMap.put(R.layout.activity_territory_list, 155);
    layoutIdMap.put(R.layout.activity_territory_recommend_list, 156);
    // This is the only add_ layout. It sits between the activity_ and dialog_ blocks because the
    // list is alphabetical, and it takes the single code 170.
    layoutIdMap.put(R.layout.activity_territory_ticket, 157);
    // Codes 171 to 273 are the dialog_ layouts.
    layoutIdMap.put(R.layout.activity_territory_trade_hall, 158);
    layoutIdMap.put(R.layout.activity_territory_video, 159);
    layoutIdMap.put(R.layout.activity_today_income, 160);
    layoutIdMap.put(R.layout.activity_transaction_record, 161);
    layoutIdMap.put(R.layout.activity_update_capital_pwd, 162);
    layoutIdMap.put(R.layout.activity_update_login_pwd, 163);
    layoutIdMap.put(R.layout.activity_update_nickname, 164);
    layoutIdMap.put(R.layout.activity_user_recommend_list, 165);
    layoutIdMap.put(R.layout.activity_wait_invite_code, 166);
    layoutIdMap.put(R.layout.activity_withdraw, 167);
    layoutIdMap.put(R.layout.activity_withdraw_record, 168);
    layoutIdMap.put(R.layout.activity_withdraw_suceed, 169);
    layoutIdMap.put(R.layout.add_territory_current_number, 170);
    layoutIdMap.put(R.layout.dialog_ad_setting, 171);
    layoutIdMap.put(R.layout.dialog_add_comprehensive_tag, 172);
    layoutIdMap.put(R.layout.dialog_ann, 173);
    layoutIdMap.put(R.layout.dialog_bank_share, 174);
    layoutIdMap.put(R.layout.dialog_binding_alipay, 175);
    layoutIdMap.put(R.layout.dialog_business_hours, 176);
    layoutIdMap.put(R.layout.dialog_cancel_demand, 177);
    layoutIdMap.put(R.layout.dialog_change_main_tag, 178);
    layoutIdMap.put(R.layout.dialog_claim_tip, 179);
    layoutIdMap.put(R.layout.dialog_comment, 180);
    layoutIdMap.put(R.layout.dialog_comment_action, 181);
    layoutIdMap.put(R.layout.dialog_confirm_apply_refund, 182);
    layoutIdMap.put(R.layout.dialog_confirm_buy_territory, 183);
    layoutIdMap.put(R.layout.dialog_confirm_cancel_order, 184);
    layoutIdMap.put(R.layout.dialog_confirm_delete_contact, 185);
    layoutIdMap.put(R.layout.dialog_confirm_delete_leads, 186);
    layoutIdMap.put(R.layout.dialog_confirm_delete_production, 187);
    layoutIdMap.put(R.layout.dialog_confirm_invite_member, 188);
    layoutIdMap.put(R.layout.dialog_confirm_lower_shelf_territory, 189);
    layoutIdMap.put(R.layout.dialog_confirm_main_tag, 190);
    layoutIdMap.put(R.layout.dialog_confirm_multi_sell, 191);
    layoutIdMap.put(R.layout.dialog_confirm_receiver_goods, 192);
    layoutIdMap.put(R.layout.dialog_confirm_remove_follow, 193);
    layoutIdMap.put(R.layout.dialog_confirm_sell_territory, 194);
    layoutIdMap.put(R.layout.dialog_confirm_settop, 195);
    layoutIdMap.put(R.layout.dialog_confirm_show_address, 196);
    layoutIdMap.put(R.layout.dialog_create_tag, 197);
    layoutIdMap.put(R.layout.dialog_crown_level, 198);
    layoutIdMap.put(R.layout.dialog_custum_toast, 199);
    layoutIdMap.put(R.layout.dialog_custum_toast_img, 200);
    layoutIdMap.put(R.layout.dialog_delete_newsfeed, 201);
    layoutIdMap.put(R.layout.dialog_delete_tag, 202);
    layoutIdMap.put(R.layout.dialog_draft, 203);
    layoutIdMap.put(R.layout.dialog_edit_tag, 204);
    // The trailing underscore is part of the resource name, so the R field carries it too.
    // Dropping it here would refer to a field that does not exist.
    layoutIdMap.put(R.layout.dialog_exit_alert_, 205);
    layoutIdMap.put(R.layout.dialog_exit_community, 206);
    layoutIdMap.put(R.layout.dialog_exit_confirm, 207);
    layoutIdMap.put(R.layout.dialog_expert_info, 208);
    layoutIdMap.put(R.layout.dialog_expertno_article, 209);
    layoutIdMap.put(R.layout.dialog_feed_comment_action, 210);
    layoutIdMap.put(R.layout.dialog_feed_more, 211);
    layoutIdMap.put(R.layout.dialog_forward, 212);
    layoutIdMap.put(R.layout.dialog_fudou_price_changed, 213);
    layoutIdMap.put(R.layout.dialog_fudou_reward, 214);
    layoutIdMap.put(R.layout.dialog_gift_fudou, 215);
    layoutIdMap.put(R.layout.dialog_guest_gift, 216);
    layoutIdMap.put(R.layout.dialog_hightlight_2_occupy, 217);
    layoutIdMap.put(R.layout.dialog_input_capital_pwd, 218);
    layoutIdMap.put(R.layout.dialog_keywords, 219);
    layoutIdMap.put(R.layout.dialog_kick_out, 220);
    layoutIdMap.put(R.layout.dialog_leads_more, 221);
    layoutIdMap.put(R.layout.dialog_link_failed, 222);
    layoutIdMap.put(R.layout.dialog_logout, 223);
    layoutIdMap.put(R.layout.dialog_lord_rights, 224);
    layoutIdMap.put(R.layout.dialog_lower_shelf, 225);
    layoutIdMap.put(R.layout.dialog_member_remove, 226);
    layoutIdMap.put(R.layout.dialog_message_tip, 227);
    layoutIdMap.put(R.layout.dialog_more, 228);
    layoutIdMap.put(R.layout.dialog_most_top_contacts, 229);
    layoutIdMap.put(R.layout.dialog_new_user_reward, 230);
    layoutIdMap.put(R.layout.dialog_news_add, 231);
    layoutIdMap.put(R.layout.dialog_no_condition, 232);
    layoutIdMap.put(R.layout.dialog_occupy_success_green, 233);
    layoutIdMap.put(R.layout.dialog_occupy_success_red, 234);
    layoutIdMap.put(R.layout.dialog_pay_success, 235);
    layoutIdMap.put(R.layout.dialog_pay_tag, 236);
    layoutIdMap.put(R.layout.dialog_perfect_userinfo, 237);
    layoutIdMap.put(R.layout.dialog_personal_detail, 238);
    layoutIdMap.put(R.layout.dialog_personal_detail_confirm, 239);
    layoutIdMap.put(R.layout.dialog_personal_share, 240);
    layoutIdMap.put(R.layout.dialog_photograph, 241);
    layoutIdMap.put(R.layout.dialog_privacy, 242);
    layoutIdMap.put(R.layout.dialog_privacy_tips, 243);
    layoutIdMap.put(R.layout.dialog_product_share, 244);
    layoutIdMap.put(R.layout.dialog_recommend_detail, 245);
    layoutIdMap.put(R.layout.dialog_recommend_shop, 246);
    layoutIdMap.put(R.layout.dialog_reject_refund_apply, 247);
    layoutIdMap.put(R.layout.dialog_release_expertno_content, 248);
    layoutIdMap.put(R.layout.dialog_release_recommend, 249);
    layoutIdMap.put(R.layout.dialog_report_success, 250);
    layoutIdMap.put(R.layout.dialog_rescue_card, 251);
    layoutIdMap.put(R.layout.dialog_rescue_info, 252);
    layoutIdMap.put(R.layout.dialog_select_location, 253);
    layoutIdMap.put(R.layout.dialog_sensitive_word, 254);
    layoutIdMap.put(R.layout.dialog_service_hall_more, 255);
    layoutIdMap.put(R.layout.dialog_setup_capital_pwd, 256);
    layoutIdMap.put(R.layout.dialog_share_invite, 257);
    layoutIdMap.put(R.layout.dialog_show_tag, 258);
    layoutIdMap.put(R.layout.dialog_sign_info, 259);
    layoutIdMap.put(R.layout.dialog_status_more, 260);
    // Codes 274 to 310 are the fragment_ layouts.
    layoutIdMap.put(R.layout.dialog_store_more, 261);
    layoutIdMap.put(R.layout.dialog_store_success, 262);
    layoutIdMap.put(R.layout.dialog_story_comment_action, 263);
    layoutIdMap.put(R.layout.dialog_system_notice, 264);
    layoutIdMap.put(R.layout.dialog_territory_card, 265);
    layoutIdMap.put(R.layout.dialog_territory_poster, 266);
    layoutIdMap.put(R.layout.dialog_territory_price, 267);
    layoutIdMap.put(R.layout.dialog_update_sex, 268);
    layoutIdMap.put(R.layout.dialog_upper_shelf, 269);
    layoutIdMap.put(R.layout.dialog_verify, 270);
    layoutIdMap.put(R.layout.dialog_wechat_auth, 271);
    layoutIdMap.put(R.layout.dialog_welcome, 272);
    layoutIdMap.put(R.layout.dialog_without_expertno, 273);
    layoutIdMap.put(R.layout.fragment_check_state, 274);
    layoutIdMap.put(R.layout.fragment_community, 275);
    layoutIdMap.put(R.layout.fragment_complete_gender, 276);
    layoutIdMap.put(R.layout.fragment_complete_invite_code, 277);
    layoutIdMap.put(R.layout.fragment_complete_nickname, 278);
    layoutIdMap.put(R.layout.fragment_complete_phone_number, 279);
    layoutIdMap.put(R.layout.fragment_complete_selfie, 280);
    layoutIdMap.put(R.layout.fragment_complete_tag, 281);
    layoutIdMap.put(R.layout.fragment_create_product, 282);
    layoutIdMap.put(R.layout.fragment_edit_product, 283);
    layoutIdMap.put(R.layout.fragment_expertno_feed, 284);
    layoutIdMap.put(R.layout.fragment_friend, 285);
    layoutIdMap.put(R.layout.fragment_invite_manager, 286);
    layoutIdMap.put(R.layout.fragment_leads, 287);
    layoutIdMap.put(R.layout.fragment_lord, 288);
    layoutIdMap.put(R.layout.fragment_lord_news, 289);
    layoutIdMap.put(R.layout.fragment_my_offer, 290);
    layoutIdMap.put(R.layout.fragment_my_recommend, 291);
    layoutIdMap.put(R.layout.fragment_personal_centeral, 292);
    layoutIdMap.put(R.layout.fragment_personal_status, 293);
    layoutIdMap.put(R.layout.fragment_personal_story, 294);
    layoutIdMap.put(R.layout.fragment_personal_territory, 295);
    layoutIdMap.put(R.layout.fragment_preview_expertno_video, 296);
    layoutIdMap.put(R.layout.fragment_recommend, 297);
    // Codes 311 to 470 are the item_ layouts, the largest block after the activities. Each block
    // follows straight on from the one before it, so block sizes are derived as last minus first
    // plus one. For example, items cover 470 - 311 + 1 = 160 layouts.
    layoutIdMap.put(R.layout.fragment_recommend_child, 298);
    layoutIdMap.put(R.layout.fragment_recommend_follow, 299);
    layoutIdMap.put(R.layout.fragment_recommend_store, 300);
    layoutIdMap.put(R.layout.fragment_search, 301);
    layoutIdMap.put(R.layout.fragment_search_record, 302);
    layoutIdMap.put(R.layout.fragment_statistics, 303);
    layoutIdMap.put(R.layout.fragment_status, 304);
    layoutIdMap.put(R.layout.fragment_status_child, 305);
    layoutIdMap.put(R.layout.fragment_territory_notice, 306);
    layoutIdMap.put(R.layout.fragment_territory_piece, 307);
    layoutIdMap.put(R.layout.fragment_territory_ticket, 308);
    layoutIdMap.put(R.layout.fragment_tiktok, 309);
    layoutIdMap.put(R.layout.fragment_video, 310);
    layoutIdMap.put(R.layout.item_ad_private, 311);
    layoutIdMap.put(R.layout.item_ad_time_options, 312);
    layoutIdMap.put(R.layout.item_add_expertno, 313);
    layoutIdMap.put(R.layout.item_add_photo, 314);
    layoutIdMap.put(R.layout.item_advertisement_duration, 315);
    layoutIdMap.put(R.layout.item_bonus_record, 316);
    layoutIdMap.put(R.layout.item_branch, 317);
    layoutIdMap.put(R.layout.item_branch_title, 318);
    layoutIdMap.put(R.layout.item_card_empty_manager, 319);
    layoutIdMap.put(R.layout.item_card_manager, 320);
    layoutIdMap.put(R.layout.item_category, 321);
    layoutIdMap.put(R.layout.item_child_category, 322);
    layoutIdMap.put(R.layout.item_city, 323);
    layoutIdMap.put(R.layout.item_coin_detail, 324);
    layoutIdMap.put(R.layout.item_comment_head, 325);
    layoutIdMap.put(R.layout.item_common_state_new, 326);
    layoutIdMap.put(R.layout.item_common_tag, 327);
    layoutIdMap.put(R.layout.item_community_title, 328);
    layoutIdMap.put(R.layout.item_comprehensive_tag, 329);
    layoutIdMap.put(R.layout.item_comprehensive_tag_add, 330);
    layoutIdMap.put(R.layout.item_concerned_user, 331);
    layoutIdMap.put(R.layout.item_concerned_user_title, 332);
    layoutIdMap.put(R.layout.item_contact, 333);
    layoutIdMap.put(R.layout.item_diamond, 334);
    layoutIdMap.put(R.layout.item_diamond_details, 335);
    layoutIdMap.put(R.layout.item_digital_resident, 336);
    layoutIdMap.put(R.layout.item_discussion, 337);
    layoutIdMap.put(R.layout.item_exp, 338);
    layoutIdMap.put(R.layout.item_expertno, 339);
    layoutIdMap.put(R.layout.item_expertno_article, 340);
    layoutIdMap.put(R.layout.item_expertno_article_draft, 341);
    layoutIdMap.put(R.layout.item_expertno_info, 342);
    layoutIdMap.put(R.layout.item_expertno_reward, 343);
    layoutIdMap.put(R.layout.item_expertno_tag, 344);
    layoutIdMap.put(R.layout.item_expertno_video, 345);
    layoutIdMap.put(R.layout.item_feed, 346);
    layoutIdMap.put(R.layout.item_feed_comment, 347);
    layoutIdMap.put(R.layout.item_feed_comment_head, 348);
    layoutIdMap.put(R.layout.item_feed_forward, 349);
    layoutIdMap.put(R.layout.item_feed_reply, 350);
    layoutIdMap.put(R.layout.item_feed_report, 351);
    layoutIdMap.put(R.layout.item_feed_reward, 352);
    layoutIdMap.put(R.layout.item_feedback_tag, 353);
    layoutIdMap.put(R.layout.item_filter_territory, 354);
    layoutIdMap.put(R.layout.item_first_expertno, 355);
    layoutIdMap.put(R.layout.item_first_push_view, 356);
    layoutIdMap.put(R.layout.item_follow, 357);
    layoutIdMap.put(R.layout.item_follow_feed, 358);
    layoutIdMap.put(R.layout.item_forward, 359);
    layoutIdMap.put(R.layout.item_friend, 360);
    layoutIdMap.put(R.layout.item_fudou_detailed, 361);
    layoutIdMap.put(R.layout.item_fudou_income, 362);
    layoutIdMap.put(R.layout.item_fudou_reward, 363);
    layoutIdMap.put(R.layout.item_gentleman_title, 364);
    layoutIdMap.put(R.layout.item_global_community, 365);
    layoutIdMap.put(R.layout.item_guest_package, 366);
    layoutIdMap.put(R.layout.item_help, 367);
    layoutIdMap.put(R.layout.item_info_title, 368);
    layoutIdMap.put(R.layout.item_invite, 369);
    layoutIdMap.put(R.layout.item_invite_member, 370);
    layoutIdMap.put(R.layout.item_invite_title, 371);
    layoutIdMap.put(R.layout.item_keyword, 372);
    layoutIdMap.put(R.layout.item_leads, 373);
    layoutIdMap.put(R.layout.item_load_more, 374);
    layoutIdMap.put(R.layout.item_lord_check, 375);
    layoutIdMap.put(R.layout.item_lord_check_shop, 376);
    layoutIdMap.put(R.layout.item_lord_gentleman, 377);
    layoutIdMap.put(R.layout.item_lord_gentleman_block, 378);
    layoutIdMap.put(R.layout.item_lord_gentleman_normal, 379);
    layoutIdMap.put(R.layout.item_lord_income, 380);
    layoutIdMap.put(R.layout.item_lord_info, 381);
    layoutIdMap.put(R.layout.item_lord_invite, 382);
    layoutIdMap.put(R.layout.item_lord_mini_invite, 383);
    layoutIdMap.put(R.layout.item_lord_recommend_store, 384);
    layoutIdMap.put(R.layout.item_lord_role, 385);
    layoutIdMap.put(R.layout.item_lord_small_role, 386);
    layoutIdMap.put(R.layout.item_map_video, 387);
    layoutIdMap.put(R.layout.item_member_pop, 388);
    layoutIdMap.put(R.layout.item_menu, 389);
    layoutIdMap.put(R.layout.item_merchandise, 390);
    layoutIdMap.put(R.layout.item_more_reliable_people, 391);
    layoutIdMap.put(R.layout.item_multi_occupy_feed, 392);
    layoutIdMap.put(R.layout.item_multi_publish, 393);
    layoutIdMap.put(R.layout.item_my_add_territory, 394);
    layoutIdMap.put(R.layout.item_my_community, 395);
    layoutIdMap.put(R.layout.item_my_feed, 396);
    layoutIdMap.put(R.layout.item_my_offer, 397);
    layoutIdMap.put(R.layout.item_my_tag, 398);
    layoutIdMap.put(R.layout.item_news_space, 399);
    layoutIdMap.put(R.layout.item_occupy_leads, 400);
    layoutIdMap.put(R.layout.item_package_tag, 401);
    layoutIdMap.put(R.layout.item_package_territory, 402);
    layoutIdMap.put(R.layout.item_personal_expertno, 403);
    layoutIdMap.put(R.layout.item_pick_territory, 404);
    layoutIdMap.put(R.layout.item_piechart, 405);
    layoutIdMap.put(R.layout.item_poi, 406);
    layoutIdMap.put(R.layout.item_product, 407);
    layoutIdMap.put(R.layout.item_product_feed, 408);
    layoutIdMap.put(R.layout.item_product_info, 409);
    layoutIdMap.put(R.layout.item_provide, 410);
    layoutIdMap.put(R.layout.item_qa, 411);
    layoutIdMap.put(R.layout.item_radar, 412);
    layoutIdMap.put(R.layout.item_rec_hot_searchs, 413);
    layoutIdMap.put(R.layout.item_rec_recent_searchs, 414);
    layoutIdMap.put(R.layout.item_recommend_article, 415);
    layoutIdMap.put(R.layout.item_recommend_follow_user, 416);
    layoutIdMap.put(R.layout.item_recommend_leads, 417);
    layoutIdMap.put(R.layout.item_recommend_man, 418);
    layoutIdMap.put(R.layout.item_recommend_other, 419);
    layoutIdMap.put(R.layout.item_recommend_store, 420);
    layoutIdMap.put(R.layout.item_recommend_user, 421);
    layoutIdMap.put(R.layout.item_recommend_video, 422);
    layoutIdMap.put(R.layout.item_recommond_peoples, 423);
    layoutIdMap.put(R.layout.item_red_packet_history, 424);
    layoutIdMap.put(R.layout.item_reply, 425);
    layoutIdMap.put(R.layout.item_reward_diamond, 426);
    layoutIdMap.put(R.layout.item_reward_fudou, 427);
    layoutIdMap.put(R.layout.item_search_article, 428);
    layoutIdMap.put(R.layout.item_search_community_result_titles, 429);
    layoutIdMap.put(R.layout.item_search_empty, 430);
    layoutIdMap.put(R.layout.item_search_expertno, 431);
    layoutIdMap.put(R.layout.item_search_leads, 432);
    layoutIdMap.put(R.layout.item_search_recommend, 433);
    layoutIdMap.put(R.layout.item_search_status, 434);
    layoutIdMap.put(R.layout.item_search_user, 435);
    layoutIdMap.put(R.layout.item_select_expertno, 436);
    layoutIdMap.put(R.layout.item_select_goods, 437);
    layoutIdMap.put(R.layout.item_select_photo, 438);
    layoutIdMap.put(R.layout.item_select_shop, 439);
    layoutIdMap.put(R.layout.item_select_years, 440);
    layoutIdMap.put(R.layout.item_send_history, 441);
    layoutIdMap.put(R.layout.item_service_range, 442);
    layoutIdMap.put(R.layout.item_shop, 443);
    layoutIdMap.put(R.layout.item_state_current, 444);
    layoutIdMap.put(R.layout.item_state_report, 445);
    layoutIdMap.put(R.layout.item_state_select, 446);
    layoutIdMap.put(R.layout.item_status, 447);
    layoutIdMap.put(R.layout.item_status_comment, 448);
    layoutIdMap.put(R.layout.item_story, 449);
    layoutIdMap.put(R.layout.item_story_comment, 450);
    layoutIdMap.put(R.layout.item_story_comment_head, 451);
    layoutIdMap.put(R.layout.item_story_group, 452);
    layoutIdMap.put(R.layout.item_story_reply, 453);
    layoutIdMap.put(R.layout.item_sub_branch, 454);
    layoutIdMap.put(R.layout.item_territories, 455);
    layoutIdMap.put(R.layout.item_territory_feed, 456);
    layoutIdMap.put(R.layout.item_territory_header, 457);
    // Codes 471 to 486 are the layout_ layouts.
    layoutIdMap.put(R.layout.item_territory_trade, 458);
    layoutIdMap.put(R.layout.item_time_line, 459);
    layoutIdMap.put(R.layout.item_tip, 460);
    layoutIdMap.put(R.layout.item_today_income, 461);
    layoutIdMap.put(R.layout.item_transaction_record, 462);
    layoutIdMap.put(R.layout.item_treasure, 463);
    layoutIdMap.put(R.layout.item_user_feed, 464);
    layoutIdMap.put(R.layout.item_user_for_invite, 465);
    layoutIdMap.put(R.layout.item_user_for_send, 466);
    layoutIdMap.put(R.layout.item_user_friends, 467);
    layoutIdMap.put(R.layout.item_video_detail, 468);
    layoutIdMap.put(R.layout.item_video_thumb, 469);
    layoutIdMap.put(R.layout.item_withdraw_record, 470);
    layoutIdMap.put(R.layout.layout_audio_eva, 471);
    layoutIdMap.put(R.layout.layout_custom_audit_bar, 472);
    layoutIdMap.put(R.layout.layout_day_sign, 473);
    // From here to the end are layouts whose names fit none of the prefixes above. They still
    // follow the alphabetical order of the whole list, which is why logout_, pop_, share_ and
    // territory_ come after layout_.
    layoutIdMap.put(R.layout.layout_feed_forward, 474);
    layoutIdMap.put(R.layout.layout_forward, 475);
    layoutIdMap.put(R.layout.layout_image_eva, 476);
    layoutIdMap.put(R.layout.layout_ip, 477);
    layoutIdMap.put(R.layout.layout_nickname, 478);
    layoutIdMap.put(R.layout.layout_recommend_follow_user, 479);
    layoutIdMap.put(R.layout.layout_recommend_user, 480);
    layoutIdMap.put(R.layout.layout_text_eva, 481);
    layoutIdMap.put(R.layout.layout_type_no_occupy, 482);
    layoutIdMap.put(R.layout.layout_type_occupied, 483);
    layoutIdMap.put(R.layout.layout_type_unoccupied, 484);
    layoutIdMap.put(R.layout.layout_user_list, 485);
    layoutIdMap.put(R.layout.layout_video_eva, 486);
    layoutIdMap.put(R.layout.logout_resident_dialog, 487);
    layoutIdMap.put(R.layout.pop_package, 488);
    layoutIdMap.put(R.layout.pop_service_range, 489);
    layoutIdMap.put(R.layout.pop_sync_recommend, 490);
    layoutIdMap.put(R.layout.share_dialog, 491);
    layoutIdMap.put(R.layout.share_item, 492);
    // This is the last entry. Its code, 493, equals both the entry count and the capacity given to
    // the SparseIntArray constructor, so the table is filled without growing its arrays. With one
    // more entry, put would still work but would reallocate once. Keep the capacity equal to the
    // highest code.
    layoutIdMap.put(R.layout.territory_recommond_dialog_layout, 493);
    // Layouts after 493 were added later; they keep their own alphabetical order.
    layoutIdMap.put(R.layout.activity_ad_history_record, 494);
    layoutIdMap.put(R.layout.activity_add_member_photos, 495);
    layoutIdMap.put(R.layout.activity_add_ship_address, 496);
    layoutIdMap.put(R.layout.activity_authentication_level_one, 497);
    layoutIdMap.put(R.layout.activity_authentication_result, 498);
    layoutIdMap.put(R.layout.activity_authority_manage, 499);
    layoutIdMap.put(R.layout.activity_buy_leads, 500);
    layoutIdMap.put(R.layout.activity_buy_leads_success, 501);
    layoutIdMap.put(R.layout.activity_buy_leads_success2, 502);
    layoutIdMap.put(R.layout.activity_claim_details, 503);
    layoutIdMap.put(R.layout.activity_claim_place_manager, 504);
    layoutIdMap.put(R.layout.activity_collection_record_list, 505);
    layoutIdMap.put(R.layout.activity_common_media_detail, 506);
    layoutIdMap.put(R.layout.activity_community_service_details, 507);
    layoutIdMap.put(R.layout.activity_congtract_agreement, 508);
    layoutIdMap.put(R.layout.activity_contract_finish, 509);
    layoutIdMap.put(R.layout.activity_country_code_list, 510);
    layoutIdMap.put(R.layout.activity_create_package2, 511);
    layoutIdMap.put(R.layout.activity_diamond_coupons_detailed, 512);
    layoutIdMap.put(R.layout.activity_express_goods_info, 513);
    layoutIdMap.put(R.layout.activity_express_service, 514);
    layoutIdMap.put(R.layout.activity_flash_snap_list, 515);
    layoutIdMap.put(R.layout.activity_flash_snap_page, 516);
    layoutIdMap.put(R.layout.activity_flash_snap_team, 517);
    layoutIdMap.put(R.layout.activity_identity_authentication, 518);
    layoutIdMap.put(R.layout.activity_introduction_edit, 519);
    layoutIdMap.put(R.layout.activity_invite, 520);
    layoutIdMap.put(R.layout.activity_kms_share_qrcode, 521);
    layoutIdMap.put(R.layout.activity_leads_preempt, 522);
    layoutIdMap.put(R.layout.activity_level_three_ins_authentication, 523);
    layoutIdMap.put(R.layout.activity_level_three_record_authentication, 524);
    layoutIdMap.put(R.layout.activity_level_three_start_authentication, 525);
    layoutIdMap.put(R.layout.activity_logoff, 526);
    layoutIdMap.put(R.layout.activity_logoff_assets, 527);
    layoutIdMap.put(R.layout.activity_logoff_in, 528);
    layoutIdMap.put(R.layout.activity_main_menu, 529);
    layoutIdMap.put(R.layout.activity_main_menu2, 530);
    layoutIdMap.put(R.layout.activity_mode_night_set, 531);
    layoutIdMap.put(R.layout.activity_my_ad, 532);
    layoutIdMap.put(R.layout.activity_my_claim_place, 533);
    layoutIdMap.put(R.layout.activity_my_express_list, 534);
    layoutIdMap.put(R.layout.activity_my_recycling_order, 535);
    layoutIdMap.put(R.layout.activity_my_service_box_content, 536);
    layoutIdMap.put(R.layout.activity_my_task, 537);
    layoutIdMap.put(R.layout.activity_nearby_flash_snap, 538);
    layoutIdMap.put(R.layout.activity_new_create_leads, 539);
    layoutIdMap.put(R.layout.activity_new_login, 540);
    layoutIdMap.put(R.layout.activity_null_territory_detail, 541);
    layoutIdMap.put(R.layout.activity_old_clothes_recycling, 542);
    layoutIdMap.put(R.layout.activity_onekey_login, 543);
    layoutIdMap.put(R.layout.activity_package_detail2, 544);
    layoutIdMap.put(R.layout.activity_pricacy_setting_list, 545);
    layoutIdMap.put(R.layout.activity_publilcty, 546);
    layoutIdMap.put(R.layout.activity_real_person_authentication_diamond_pay, 547);
    layoutIdMap.put(R.layout.activity_rear_territory_detail, 548);
    layoutIdMap.put(R.layout.activity_recommend_details_report, 549);
    layoutIdMap.put(R.layout.activity_report_two, 550);
    layoutIdMap.put(R.layout.activity_service_member_choose, 551);
    layoutIdMap.put(R.layout.activity_service_poi_choose, 552);
    layoutIdMap.put(R.layout.activity_servicebox_management, 553);
    layoutIdMap.put(R.layout.activity_ship_address, 554);
    layoutIdMap.put(R.layout.activity_territory_card, 555);
    layoutIdMap.put(R.layout.activity_territory_fudou_manage, 556);
    layoutIdMap.put(R.layout.activity_territory_service_member_manage, 557);
    layoutIdMap.put(R.layout.activity_web_security_center, 558);
    layoutIdMap.put(R.layout.activity_word_order_details, 559);
    layoutIdMap.put(R.layout.activity_work_space_for, 560);
    layoutIdMap.put(R.layout.activity_work_station, 561);
    layoutIdMap.put(R.layout.activity_work_station_content_details, 562);
    layoutIdMap.put(R.layout.activity_work_station_details, 563);
    layoutIdMap.put(R.layout.activity_work_station_publish, 564);
    layoutIdMap.put(R.layout.activity_work_station_publish_qa, 565);
    layoutIdMap.put(R.layout.activity_ws_demand_details, 566);
    layoutIdMap.put(R.layout.activity_ws_qa_details, 567);
    layoutIdMap.put(R.layout.activity_ws_service_details, 568);
    layoutIdMap.put(R.layout.activity_ws_service_order_details, 569);
    layoutIdMap.put(R.layout.activity_ws_service_place_order, 570);
    layoutIdMap.put(R.layout.activty_notcie, 571);
    layoutIdMap.put(R.layout.base_sure_dialog, 572);
    layoutIdMap.put(R.layout.dialog_ai_secretary_menu, 573);
    layoutIdMap.put(R.layout.dialog_base_bottom, 574);
    layoutIdMap.put(R.layout.dialog_comment_actions, 575);
    layoutIdMap.put(R.layout.dialog_date_of_reservation, 576);
    layoutIdMap.put(R.layout.dialog_delete_confirm, 577);
    layoutIdMap.put(R.layout.dialog_exchange_territory, 578);
    layoutIdMap.put(R.layout.dialog_express_merchant, 579);
    layoutIdMap.put(R.layout.dialog_flash_snap_star, 580);
    layoutIdMap.put(R.layout.dialog_fs_more, 581);
    layoutIdMap.put(R.layout.dialog_fs_update, 582);
    layoutIdMap.put(R.layout.dialog_fs_user_list, 583);
    layoutIdMap.put(R.layout.dialog_fs_verify, 584);
    layoutIdMap.put(R.layout.dialog_fs_video, 585);
    layoutIdMap.put(R.layout.dialog_fudou_pool, 586);
    layoutIdMap.put(R.layout.dialog_image_preview, 587);
    layoutIdMap.put(R.layout.dialog_invitation_manager, 588);
    layoutIdMap.put(R.layout.dialog_invite, 589);
    layoutIdMap.put(R.layout.dialog_kyc_confirm, 590);
    layoutIdMap.put(R.layout.dialog_manager_setup, 591);
    layoutIdMap.put(R.layout.dialog_occupy, 592);
    layoutIdMap.put(R.layout.dialog_password, 593);
    layoutIdMap.put(R.layout.dialog_pay_type, 594);
    layoutIdMap.put(R.layout.dialog_premium_confirm, 595);
    layoutIdMap.put(R.layout.dialog_recycling_cert, 596);
    layoutIdMap.put(R.layout.dialog_recycling_reward, 597);
    layoutIdMap.put(R.layout.dialog_red_packet, 598);
    layoutIdMap.put(R.layout.dialog_share, 599);
    layoutIdMap.put(R.layout.dialog_signature, 600);
    layoutIdMap.put(R.layout.dialog_web_view, 601);
    layoutIdMap.put(R.layout.draw_menu_layout, 602);
    layoutIdMap.put(R.layout.exchange_territory_success_dialog, 603);
    layoutIdMap.put(R.layout.fm_video, 604);
    layoutIdMap.put(R.layout.fragment_adopt_invite_person, 605);
    layoutIdMap.put(R.layout.fragment_friend_marge, 606);
    layoutIdMap.put(R.layout.fragment_friend_merge_recent_contacts, 607);
    layoutIdMap.put(R.layout.fragment_friend_msg, 608);
    layoutIdMap.put(R.layout.fragment_my_ad, 609);
    layoutIdMap.put(R.layout.fragment_my_adopt_territory, 610);
    layoutIdMap.put(R.layout.fragment_package, 611);
    layoutIdMap.put(R.layout.fragment_panel_status, 612);
    layoutIdMap.put(R.layout.fragment_territory_work_station, 613);
    layoutIdMap.put(R.layout.fragment_ws_content_tab_all, 614);
    layoutIdMap.put(R.layout.fs_richtext_dialog, 615);
    layoutIdMap.put(R.layout.fs_service_box_reply_dialog, 616);
    layoutIdMap.put(R.layout.incentive_dialog, 617);
    layoutIdMap.put(R.layout.item_adopt_territory, 618);
    layoutIdMap.put(R.layout.item_authentication, 619);
    layoutIdMap.put(R.layout.item_axin_qa, 620);
    layoutIdMap.put(R.layout.item_buy_leads, 621);
    layoutIdMap.put(R.layout.item_choose_time, 622);
    layoutIdMap.put(R.layout.item_claim_place_manage_select_photo, 623);
    layoutIdMap.put(R.layout.item_close_friend, 624);
    layoutIdMap.put(R.layout.item_cservice_details_member, 625);
    layoutIdMap.put(R.layout.item_cservice_details_point_member, 626);
    layoutIdMap.put(R.layout.item_date_of_reservation, 627);
    layoutIdMap.put(R.layout.item_demand_feed, 628);
    layoutIdMap.put(R.layout.item_friend_merge_follow, 629);
    layoutIdMap.put(R.layout.item_friend_msg, 630);
    layoutIdMap.put(R.layout.item_fs_user, 631);
    layoutIdMap.put(R.layout.item_function, 632);
    layoutIdMap.put(R.layout.item_hot_tag, 633);
    layoutIdMap.put(R.layout.item_my_new_leads, 634);
    layoutIdMap.put(R.layout.item_my_recycling_order, 635);
    layoutIdMap.put(R.layout.item_my_territory, 636);
    layoutIdMap.put(R.layout.item_new_user_follow_feed, 637);
    layoutIdMap.put(R.layout.item_qa_feed, 638);
    layoutIdMap.put(R.layout.item_recovery_direction, 639);
    layoutIdMap.put(R.layout.item_recovery_type, 640);
    layoutIdMap.put(R.layout.item_service_feed, 641);
    layoutIdMap.put(R.layout.item_territory_search, 642);
    layoutIdMap.put(R.layout.item_territory_ticket, 643);
    layoutIdMap.put(R.layout.item_treasure_other, 644);
    layoutIdMap.put(R.layout.item_user_feed1, 645);
    layoutIdMap.put(R.layout.item_work_station, 646);
    layoutIdMap.put(R.layout.item_work_station_popwindow, 647);
    layoutIdMap.put(R.layout.item_ws_function_entrance, 648);
    layoutIdMap.put(R.layout.item_ws_invite_ranking, 649);
    layoutIdMap.put(R.layout.item_ws_member, 650);
    layoutIdMap.put(R.layout.item_yuanbao, 651);
    layoutIdMap.put(R.layout.layout_advertising_bindar, 652);
    layoutIdMap.put(R.layout.layout_authority_list_item, 653);
    layoutIdMap.put(R.layout.layout_forward1, 654);
    layoutIdMap.put(R.layout.layout_leads_advertising, 655);
    layoutIdMap.put(R.layout.layout_leads_correlation_binder, 656);
    layoutIdMap.put(R.layout.layout_leads_hot, 657);
    layoutIdMap.put(R.layout.layout_leads_name, 658);
    layoutIdMap.put(R.layout.layout_leads_relevance, 659);
    layoutIdMap.put(R.layout.layout_lord_button, 660);
    layoutIdMap.put(R.layout.layout_map_option, 661);
    layoutIdMap.put(R.layout.layout_new_info_fragment, 662);
    layoutIdMap.put(R.layout.layout_notcie_title_item, 663);
    layoutIdMap.put(R.layout.layout_notice_item, 664);
    layoutIdMap.put(R.layout.layout_password, 665);
    layoutIdMap.put(R.layout.layout_publish_demand_item, 666);
    layoutIdMap.put(R.layout.layout_publish_qa_item, 667);
    layoutIdMap.put(R.layout.layout_punch_card, 668);
    layoutIdMap.put(R.layout.layout_search_relvance, 669);
    layoutIdMap.put(R.layout.layout_servicebox_publish_service, 670);
    layoutIdMap.put(R.layout.layout_tag_choose, 671);
    layoutIdMap.put(R.layout.layout_task_grow_up, 672);
    layoutIdMap.put(R.layout.layout_task_line, 673);
    layoutIdMap.put(R.layout.layout_word_order_item, 674);
    layoutIdMap.put(R.layout.layout_work_buy_service, 675);
    layoutIdMap.put(R.layout.layout_work_order_list, 676);
    layoutIdMap.put(R.layout.layout_work_publish_service, 677);
    layoutIdMap.put(R.layout.layout_work_solve_demand, 678);
    layoutIdMap.put(R.layout.layout_work_station_people, 679);
    layoutIdMap.put(R.layout.new_fragment_status, 680);
    layoutIdMap.put(R.layout.pop_leads_more, 681);
    layoutIdMap.put(R.layout.publish_evaluation_activity, 682);
    layoutIdMap.put(R.layout.search_layout_forward, 683);
    layoutIdMap.put(R.layout.string_header, 684);
    layoutIdMap.put(R.layout.toast_activate, 685);
    layoutIdMap.put(R.layout.view_rich_editor_tool, 686);
    layoutIdMap.put(R.layout.view_rich_editor_tool_new, 687);
    layoutIdMap.put(R.layout.activity_confirm_logistics, 688);
    layoutIdMap.put(R.layout.item_ad_histroy_record, 689);
    layoutIdMap.put(R.layout.item_close_fs_msg, 690);
    layoutIdMap.put(R.layout.item_estimated_weight, 691);
    layoutIdMap.put(R.layout.item_express_goods_info_to_courier_word, 692);
    layoutIdMap.put(R.layout.item_express_goods_name, 693);
    layoutIdMap.put(R.layout.item_hot_place, 694);
    layoutIdMap.put(R.layout.item_linkage, 695);
    layoutIdMap.put(R.layout.item_more_user, 696);
    layoutIdMap.put(R.layout.item_my_claim_place, 697);
    layoutIdMap.put(R.layout.item_nearby_fs, 698);
    layoutIdMap.put(R.layout.item_recycling_address, 699);
    layoutIdMap.put(R.layout.item_relate_recommend_leads, 700);
    layoutIdMap.put(R.layout.item_service_box_management, 701);
    layoutIdMap.put(R.layout.item_service_member, 702);
    layoutIdMap.put(R.layout.item_ship_addr_current, 703);
    layoutIdMap.put(R.layout.item_territory_add_member, 704);
    layoutIdMap.put(R.layout.item_country_code, 705);
    layoutIdMap.put(R.layout.item_diamond_coupons_detailed, 706);
  }


    // Builds the binding for the given local layout index after checking the root view's tag.
    private final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Only indexes 1 to 50 have cases, numbered in alphabetical order of the layout names.
        // Every case block ends in a return or a throw, so there is no fall-through between cases
        // even without break statements. A new case must keep the same shape or it would run into
        // the next one.
        switch(localizedLayoutId) {
            case 1: {
                // Calling equals on the literal means a null tag just compares false and reaches
                // the throw below, instead of failing with a NullPointerException. The match is
                // exact, prefix and "_0" suffix included. For example,
                // "layout/activity_about_us_1" or a bare "activity_about_us_0" is rejected for
                // index 1.
                if ("layout/activity_about_us_0".equals(tag)) {
                    // The same component and view given to this method go straight into the
                    // constructor. No other state is read, so the index and the tag alone decide
                    // which class is built.
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix or "_0" suffix and
                // appends whatever tag arrived. String concatenation prints a null tag as "null",
                // so a view with no tag still produces a readable message.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            // The index alone picks the branch; the tag only confirms it. A tag that belongs to a
            // different layout in this table, such as activity_account_info's tag arriving with
            // index 1, still throws rather than being redirected to its own case.
            case 2: {
                if ("layout/activity_account_info_0".equals(tag)) {
                    return new ActivityAccountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_advertisement_content_list_0".equals(tag)) {
                    return new ActivityAdvertisementContentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advertisement_content_list is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_apply_success_0".equals(tag)) {
                    return new ActivityApplySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_success is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_article_preview_0".equals(tag)) {
                    return new ActivityArticlePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_preview is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_bind_account_0".equals(tag)) {
                    return new ActivityBindAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_bind_alipay_0".equals(tag)) {
                    return new ActivityBindAlipayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_bonus_record_0".equals(tag)) {
                    return new ActivityBonusRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bonus_record is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_camera_0".equals(tag)) {
                    return new ActivityCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_claim_store_0".equals(tag)) {
                    return new ActivityClaimStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_store is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_coin_0".equals(tag)) {
                    return new ActivityCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_coin_details_0".equals(tag)) {
                    return new ActivityCoinDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_details is invalid. Received: " + tag);
            }
            // Indexes 13 and 14 carry names where one is a prefix of the other. Because equals is
            // exact, "layout/activity_comment_detail_0" never satisfies the activity_comment
            // check, and the reverse also holds.
            case 13: {
                if ("layout/activity_comment_0".equals(tag)) {
                    return new ActivityCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_comment_detail_0".equals(tag)) {
                    return new ActivityCommentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_community_0".equals(tag)) {
                    return new ActivityCommunityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_concerned_user_0".equals(tag)) {
                    return new ActivityConcernedUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_concerned_user is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_contact_0".equals(tag)) {
                    return new ActivityContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_create_expertno_0".equals(tag)) {
                    return new ActivityCreateExpertnoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_expertno is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_create_leads_0".equals(tag)) {
                    return new ActivityCreateLeadsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_leads is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_create_package_0".equals(tag)) {
                    return new ActivityCreatePackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_package is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_diamond_0".equals(tag)) {
                    return new ActivityDiamondBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diamond is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_diamond_details_0".equals(tag)) {
                    return new ActivityDiamondDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diamond_details is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_direct_invite_0".equals(tag)) {
                    return new ActivityDirectInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_invite is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_discussion_comment_detail_0".equals(tag)) {
                    return new ActivityDiscussionCommentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_discussion_comment_detail is invalid. Received: " + tag);
            }
            // Index 24 and index 25 differ only by "comment_" in the middle of the name. Each
            // accepts only its own full tag string.
            case 25: {
                if ("layout/activity_discussion_detail_0".equals(tag)) {
                    return new ActivityDiscussionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_discussion_detail is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_distance_dialog_0".equals(tag)) {
                    return new ActivityDistanceDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_distance_dialog is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_edit_article_0".equals(tag)) {
                    return new ActivityEditArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_article is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_edit_expertno_tag_0".equals(tag)) {
                    return new ActivityEditExpertnoTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_expertno_tag is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_edit_product_0".equals(tag)) {
                    return new ActivityEditProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_product is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_email_login_0".equals(tag)) {
                    return new ActivityEmailLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_exp_detail_0".equals(tag)) {
                    return new ActivityExpDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exp_detail is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_expert_reportactivity_0".equals(tag)) {
                    return new ActivityExpertReportactivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expert_reportactivity is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_expertno_data_0".equals(tag)) {
                    return new ActivityExpertnoDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expertno_data is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_expertno_detail_0".equals(tag)) {
                    return new ActivityExpertnoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expertno_detail is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_expertno_list_0".equals(tag)) {
                    return new ActivityExpertnoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expertno_list is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_expertno_reward_list_0".equals(tag)) {
                    return new ActivityExpertnoRewardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expertno_reward_list is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_expertno_video_0".equals(tag)) {
                    return new ActivityExpertnoVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_expertno_video is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_experts_article_detail_0".equals(tag)) {
                    return new ActivityExpertsArticleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_experts_article_detail is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_experts_video_0".equals(tag)) {
                    return new ActivityExpertsVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_experts_video is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_express_html_0".equals(tag)) {
                    return new ActivityExpressHtmlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_express_html is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_faker_map_0".equals(tag)) {
                    return new ActivityFakerMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faker_map is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_feed_comment_detail_0".equals(tag)) {
                    return new ActivityFeedCommentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_comment_detail is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_feed_detail_0".equals(tag)) {
                    return new ActivityFeedDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_feed_media_detail_0".equals(tag)) {
                    return new ActivityFeedMediaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_media_detail is invalid. Received: " + tag);
            }
            // activity_feed_report and activity_feedback sit next to each other in alphabetical
            // order. They are separate cases with separate binding classes, and each case's tag
            // literal, binding class and message must all name the same layout.
            case 45: {
                if ("layout/activity_feed_report_0".equals(tag)) {
                    return new ActivityFeedReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feed_report is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_filter_territory_0".equals(tag)) {
                    return new ActivityFilterTerritoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_filter_territory is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_finish_invite_0".equals(tag)) {
                    return new ActivityFinishInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_finish_invite is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_follow_0".equals(tag)) {
                    return new ActivityFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
            }
            // This is the highest handled index. Anything above 50 falls past the switch and gets
            // null, not an exception, so adding a layout means adding a case here with its own
            // index, tag literal, binding class and message, all in agreement.
            case 50: {
                if ("layout/activity_forget_pwd_0".equals(tag)) {
                    return new ActivityForgetPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
            }
        }
        // This line is reached only for indexes without a case, including 0 and negative values.
        // For a handled index, the method always returns a binding or throws before getting here.
        // Callers therefore see two distinct outcomes: null for an unknown index, and
        // IllegalArgumentException for a known index whose view carries the wrong tag.
        return null;
    }



  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The cases are plain integer literals, numbered in alphabetical order of the layout names,
    // from 51 (activity_forward_expertno) to 100 (activity_pick_guest_package_territory). Adding
    // or removing a layout shifts every later number, so the ids passed in and these literals have
    // to change together.
    switch(layoutId) {
      case 51: {
        // The constant is the receiver of equals, so a null tag fails the test and reaches the
        // throw below instead of raising a NullPointerException. The match is exact. A tag that
        // differs only in its suffix or its directory prefix, for example
        // "layout/activity_forward_expertno_1" or "layout-land/activity_forward_expertno_0", is
        // rejected as well.
        if ("layout/activity_forward_expertno_0".equals(tag)) {
          // The component and the view go to the constructor exactly as received. Neither is
          // checked for null here.
          return new ActivityForwardExpertnoBindingImpl(bindingComponent, view);
        }
        // A mismatch means the root view does not carry the tag of the layout this id names.
        // Failing here, rather than building the binding anyway, stops a view from being paired
        // with a class made for another layout. The received tag is appended as is, so a null tag
        // reads "Received: null".
        throw new IllegalArgumentException("The tag for activity_forward_expertno is invalid. Received: " + tag);
      }
      case 52: {
        // Every case below follows the same pattern. For example, id 52 accepts only
        // "layout/activity_forward_feed_0" and builds ActivityForwardFeedBindingImpl, and any
        // other tag, null included, throws.
        if ("layout/activity_forward_feed_0".equals(tag)) {
          return new ActivityForwardFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_feed is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_forward_status_0".equals(tag)) {
          return new ActivityForwardStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_status is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_friends_list_0".equals(tag)) {
          return new ActivityFriendsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_fudou_0".equals(tag)) {
          return new ActivityFudouBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fudou is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_fudou_detail_0".equals(tag)) {
          return new ActivityFudouDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fudou_detail is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_fudou_income_list_0".equals(tag)) {
          return new ActivityFudouIncomeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fudou_income_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_fund_bonus_0".equals(tag)) {
          return new ActivityFundBonusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_bonus is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_give_territory_ticket_0".equals(tag)) {
          return new ActivityGiveTerritoryTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_territory_ticket is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_global_community_0".equals(tag)) {
          return new ActivityGlobalCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_community is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_guest_package_list_0".equals(tag)) {
          return new ActivityGuestPackageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_package_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_hot_expertno_0".equals(tag)) {
          return new ActivityHotExpertnoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_expertno is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_image_pager_0".equals(tag)) {
          return new ActivityImagePagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_invite_list_0".equals(tag)) {
          return new ActivityInviteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_invite_member_0".equals(tag)) {
          return new ActivityInviteMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_leads_detail_0".equals(tag)) {
          return new ActivityLeadsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_leads_detail is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_leads_hall_0".equals(tag)) {
          return new ActivityLeadsHallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_leads_hall is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_living_area_help_0".equals(tag)) {
          return new ActivityLivingAreaHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_area_help is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_logistics_return_0".equals(tag)) {
          return new ActivityLogisticsReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_return is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_lord_income_detail_0".equals(tag)) {
          return new ActivityLordIncomeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lord_income_detail is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_lord_manager_0".equals(tag)) {
          return new ActivityLordManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lord_manager is invalid. Received: " + tag);
      }
      case 73: {
        // Id 73 is activity_main. It sits between activity_lord_manager (72) and
        // activity_main_record (74) purely because of the alphabetical numbering, so inserting a
        // layout before it renumbers it too.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_main_record_0".equals(tag)) {
          return new ActivityMainRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_record is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_money_bag_0".equals(tag)) {
          return new ActivityMoneyBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_bag is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_more_community_list_0".equals(tag)) {
          return new ActivityMoreCommunityListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_community_list is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_multi_publish_0".equals(tag)) {
          return new ActivityMultiPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_publish is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_multi_sell_0".equals(tag)) {
          return new ActivityMultiSellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_sell is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_my_assets_0".equals(tag)) {
          return new ActivityMyAssetsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_my_community_0".equals(tag)) {
          return new ActivityMyCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_community is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_my_content_0".equals(tag)) {
          return new ActivityMyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_content is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_my_tags_0".equals(tag)) {
          return new ActivityMyTagsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tags is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_my_treasure_list_0".equals(tag)) {
          return new ActivityMyTreasureListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_treasure_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_new_guide_0".equals(tag)) {
          return new ActivityNewGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_guide is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_oauth_login_0".equals(tag)) {
          return new ActivityOauthLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oauth_login is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_other_territory_0".equals(tag)) {
          return new ActivityOtherTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_territory is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_package_detail_0".equals(tag)) {
          return new ActivityPackageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_package_territory_show_0".equals(tag)) {
          return new ActivityPackageTerritoryShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_territory_show is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_package_video_0".equals(tag)) {
          return new ActivityPackageVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_video is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_perfect_userinfo_0".equals(tag)) {
          return new ActivityPerfectUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_userinfo is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new ActivityPersonalDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_personal_expertno_0".equals(tag)) {
          return new ActivityPersonalExpertnoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_expertno is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_personal_invite_0".equals(tag)) {
          return new ActivityPersonalInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_invite is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_personal_leads_0".equals(tag)) {
          return new ActivityPersonalLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_leads is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_personal_recommend_list_0".equals(tag)) {
          return new ActivityPersonalRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_recommend_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_personal_status_0".equals(tag)) {
          return new ActivityPersonalStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_status is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_personal_territory_0".equals(tag)) {
          return new ActivityPersonalTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_territory is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case 100: {
        // Id 100 is the highest one handled here. Any larger id skips every case and falls through
        // to the null return below.
        if ("layout/activity_pick_guest_package_territory_0".equals(tag)) {
          return new ActivityPickGuestPackageTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_guest_package_territory is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100, including 0 or a negative value, reaches this line without the tag
    // being looked at. The two failures behave differently: an unknown id yields null, while a
    // known id with a wrong tag throws. Callers must therefore check the result for null before
    // using it.
    return null;
  }


  // Builds the binding for a layout id in the range 101 to 150, checking the layout tag first
  // and returning null for any other id.
  private final ViewDataBinding createBinding101To150(DataBindingComponent bindingComponent,
        View view, int localizedLayoutId, Object tag) {
    // No case needs a break, because every block ends in return or throw and nothing falls through
    // into the next id. For example, 104 with tag "layout/activity_product_list_0" returns an
    // ActivityProductListBindingImpl. 104 with "layout/activity_play_video_0" throws, and 151
    // returns null.
    switch(localizedLayoutId) {
      // The id alone does not decide the result. The tag must also match before anything is
      // constructed.
      case  101: {
        // Comparing from the string literal means a null tag cannot throw NullPointerException
        // here. equals returns false and control falls to the IllegalArgumentException below. The
        // match is exact and case-sensitive, so the view's tag must agree with
        // "layout/activity_place_advertisement_0" character for character, "_0" suffix included.
        if ("layout/activity_place_advertisement_0".equals(tag)) {
          // The tag literal, this class and the message text below all name the same layout and
          // have to be kept in step. A tag that differs from the view's throws even when the class
          // is correct.
          return new ActivityPlaceAdvertisementBindingImpl(bindingComponent, view);
        }
        // Reaching this line means the id was recognised but the view carries some other tag, so
        // no binding for the wrong layout is ever built. A null tag is reported as "Received:
        // null" through string concatenation.
        throw new IllegalArgumentException("The tag for activity_place_advertisement is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_product_reward_0".equals(tag)) {
          return new ActivityProductRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_reward is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_publish_feed_0".equals(tag)) {
          return new ActivityPublishFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_feed is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_publish_offer_0".equals(tag)) {
          return new ActivityPublishOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_offer is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_publish_product_0".equals(tag)) {
          return new ActivityPublishProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_product is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_publish_recommend_0".equals(tag)) {
          return new ActivityPublishRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_recommend is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_real_person_authentication_0".equals(tag)) {
          return new ActivityRealPersonAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_authentication is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_recommend_app_user_0".equals(tag)) {
          return new ActivityRecommendAppUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_app_user is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_recommend_custom_product_0".equals(tag)) {
          return new ActivityRecommendCustomProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_custom_product is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_recommend_custom_store_0".equals(tag)) {
          return new ActivityRecommendCustomStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_custom_store is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_recommend_follow_0".equals(tag)) {
          return new ActivityRecommendFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_follow is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_recommend_more_0".equals(tag)) {
          return new ActivityRecommendMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_more is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_recommend_new_user_0".equals(tag)) {
          return new ActivityRecommendNewUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_new_user is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_recommend_share_0".equals(tag)) {
          return new ActivityRecommendShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_share is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_recommend_store_0".equals(tag)) {
          return new ActivityRecommendStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_store is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_recommend_store_list_0".equals(tag)) {
          return new ActivityRecommendStoreListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_store_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_red_packet_record_0".equals(tag)) {
          return new ActivityRedPacketRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_release_discussion_0".equals(tag)) {
          return new ActivityReleaseDiscussionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_discussion is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_release_exp_0".equals(tag)) {
          return new ActivityReleaseExpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_exp is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_release_status_0".equals(tag)) {
          return new ActivityReleaseStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_status is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_release_stroy_0".equals(tag)) {
          return new ActivityReleaseStroyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_stroy is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_relevant_experts_0".equals(tag)) {
          return new ActivityRelevantExpertsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_relevant_experts is invalid. Received: " + tag);
      }
      case  126: {
        // "activity_report" and "activity_report_handling" (id 127) are separate layouts with
        // separate tags. Because equals is exact, the shorter name never matches the longer tag,
        // so a report_handling view passed with id 126 throws instead of getting this binding. The
        // same holds for activity_search against its longer variants and for
        // activity_recommend_store against activity_recommend_store_list.
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_report_handling_0".equals(tag)) {
          return new ActivityReportHandlingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_handling is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_scan_result_0".equals(tag)) {
          return new ActivityScanResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_search_community_0".equals(tag)) {
          return new ActivitySearchCommunityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_community is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_search_location_0".equals(tag)) {
          return new ActivitySearchLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_select_friends_0".equals(tag)) {
          return new ActivitySelectFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friends is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_select_shop_list_0".equals(tag)) {
          return new ActivitySelectShopListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_shop_list is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_sell_management_0".equals(tag)) {
          return new ActivitySellManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_management is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_send_red_packet_0".equals(tag)) {
          return new ActivitySendRedPacketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_red_packet is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_service_radius_dialog_0".equals(tag)) {
          return new ActivityServiceRadiusDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_radius_dialog is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_service_range_0".equals(tag)) {
          return new ActivityServiceRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_range is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_setup_capital_pwd_0".equals(tag)) {
          return new ActivitySetupCapitalPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_capital_pwd is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_shop_edition_0".equals(tag)) {
          return new ActivityShopEditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_edition is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_single_video_data_0".equals(tag)) {
          return new ActivitySingleVideoDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_video_data is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_single_video_reward_list_0".equals(tag)) {
          return new ActivitySingleVideoRewardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_video_reward_list is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_state_appeal_0".equals(tag)) {
          return new ActivityStateAppealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_appeal is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_state_report_0".equals(tag)) {
          return new ActivityStateReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_report is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_status_detail_0".equals(tag)) {
          return new ActivityStatusDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_detail is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_status_media_detail_0".equals(tag)) {
          return new ActivityStatusMediaDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_media_detail is invalid. Received: " + tag);
      }
    }
    // Only ids that match no case reach this line. A known id never does, because every case
    // either returns or throws. A caller can therefore tell an unknown id (null) from a known id
    // with a wrong tag (exception).
    return null;
  }

  // Creates the binding for layout indices 151 to 200, checking the view's tag first.
  private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view,
      int layoutIndex, Object tag) {
    // Every case keeps the same rule: the index picks exactly one layout, and the tag must then
    // equal that layout's "layout/<name>_0" string, or the call throws. The index, the tag
    // literal, the binding class and the name in the message must all refer to the same layout. If
    // the index and the tag drift apart, every bind of that layout fails with
    // IllegalArgumentException instead of building a binding.
    switch(layoutIndex) {
      case 151: {
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the match and falls through to the exception below, whose message then
        // reads "Received: null". The comparison is exact and case-sensitive, so a tag with extra
        // text, another suffix or different case is rejected the same way.
        if ("layout/activity_story_comment_detail_0".equals(tag)) {
          // Each call constructs a new binding object around the given view and component. Nothing
          // is cached in this class, so binding the same view twice yields two separate instances.
          return new ActivityStoryCommentDetailBindingImpl(bindingComponent, view);
        }
        // Throwing here keeps a bad tag apart from an unknown index. A null return means the index
        // is outside this range, while this exception means the index is known but the view does
        // not carry the tag that index requires.
        throw new IllegalArgumentException("The tag for activity_story_comment_detail is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/activity_story_media_detail_0".equals(tag)) {
          return new ActivityStoryMediaDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_media_detail is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/activity_territory_detail_0".equals(tag)) {
          return new ActivityTerritoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_detail is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/activity_territory_list_0".equals(tag)) {
          return new ActivityTerritoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_list is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/activity_territory_recommend_list_0".equals(tag)) {
          return new ActivityTerritoryRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_recommend_list is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/activity_territory_ticket_0".equals(tag)) {
          return new ActivityTerritoryTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_ticket is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/activity_territory_trade_hall_0".equals(tag)) {
          return new ActivityTerritoryTradeHallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_trade_hall is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/activity_territory_video_0".equals(tag)) {
          return new ActivityTerritoryVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_video is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/activity_today_income_0".equals(tag)) {
          return new ActivityTodayIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_income is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/activity_transaction_record_0".equals(tag)) {
          return new ActivityTransactionRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/activity_update_capital_pwd_0".equals(tag)) {
          return new ActivityUpdateCapitalPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_capital_pwd is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/activity_update_login_pwd_0".equals(tag)) {
          return new ActivityUpdateLoginPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_login_pwd is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/activity_update_nickname_0".equals(tag)) {
          return new ActivityUpdateNicknameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/activity_user_recommend_list_0".equals(tag)) {
          return new ActivityUserRecommendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_recommend_list is invalid. Received: " + tag);
      }
      // Indices 154 to 159 all belong to activity_territory_* layouts. Each one still checks its
      // own full tag, so a view tagged for one territory screen cannot be bound with another
      // territory screen's binding.
      case 166: {
        if ("layout/activity_wait_invite_code_0".equals(tag)) {
          return new ActivityWaitInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_invite_code is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/activity_withdraw_record_0".equals(tag)) {
          return new ActivityWithdrawRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/activity_withdraw_suceed_0".equals(tag)) {
          return new ActivityWithdrawSuceedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_suceed is invalid. Received: " + tag);
      }
      // For example, index 170 with tag "layout/add_territory_current_number_0" returns an
      // AddTerritoryCurrentNumberBindingImpl. Index 170 with tag "layout/dialog_ad_setting_0"
      // throws "The tag for add_territory_current_number is invalid. Received:
      // layout/dialog_ad_setting_0", even though that tag is valid for index 171.
      case 170: {
        if ("layout/add_territory_current_number_0".equals(tag)) {
          // dialog_comment takes index 180 and dialog_comment_action takes 181. Their binding
          // classes differ only by the Action part, so the index, tag and class must be kept
          // paired when either case is edited.
          return new AddTerritoryCurrentNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_territory_current_number is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_ad_setting_0".equals(tag)) {
          return new DialogAdSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_setting is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_add_comprehensive_tag_0".equals(tag)) {
          return new DialogAddComprehensiveTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_comprehensive_tag is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_ann_0".equals(tag)) {
          return new DialogAnnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ann is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_bank_share_0".equals(tag)) {
          return new DialogBankShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_share is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_binding_alipay_0".equals(tag)) {
          return new DialogBindingAlipayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_alipay is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_business_hours_0".equals(tag)) {
          return new DialogBusinessHoursBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_hours is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_cancel_demand_0".equals(tag)) {
          return new DialogCancelDemandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_demand is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_change_main_tag_0".equals(tag)) {
          return new DialogChangeMainTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_main_tag is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_claim_tip_0".equals(tag)) {
          return new DialogClaimTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_tip is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_comment_action_0".equals(tag)) {
          return new DialogCommentActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_action is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_confirm_apply_refund_0".equals(tag)) {
          return new DialogConfirmApplyRefundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_apply_refund is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_confirm_buy_territory_0".equals(tag)) {
          return new DialogConfirmBuyTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_buy_territory is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_confirm_cancel_order_0".equals(tag)) {
          return new DialogConfirmCancelOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_cancel_order is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_confirm_delete_contact_0".equals(tag)) {
          return new DialogConfirmDeleteContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_contact is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dialog_confirm_delete_leads_0".equals(tag)) {
          return new DialogConfirmDeleteLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_leads is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/dialog_confirm_delete_production_0".equals(tag)) {
          return new DialogConfirmDeleteProductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_production is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/dialog_confirm_invite_member_0".equals(tag)) {
          return new DialogConfirmInviteMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_invite_member is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/dialog_confirm_lower_shelf_territory_0".equals(tag)) {
          return new DialogConfirmLowerShelfTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_lower_shelf_territory is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/dialog_confirm_main_tag_0".equals(tag)) {
          return new DialogConfirmMainTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_main_tag is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/dialog_confirm_multi_sell_0".equals(tag)) {
          return new DialogConfirmMultiSellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_multi_sell is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/dialog_confirm_receiver_goods_0".equals(tag)) {
          return new DialogConfirmReceiverGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_receiver_goods is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/dialog_confirm_remove_follow_0".equals(tag)) {
          return new DialogConfirmRemoveFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_remove_follow is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/dialog_confirm_sell_territory_0".equals(tag)) {
          return new DialogConfirmSellTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_sell_territory is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/dialog_confirm_settop_0".equals(tag)) {
          return new DialogConfirmSettopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_settop is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/dialog_confirm_show_address_0".equals(tag)) {
          return new DialogConfirmShowAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_show_address is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/dialog_create_tag_0".equals(tag)) {
          return new DialogCreateTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_tag is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/dialog_crown_level_0".equals(tag)) {
          return new DialogCrownLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_crown_level is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/dialog_custum_toast_0".equals(tag)) {
          return new DialogCustumToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custum_toast is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/dialog_custum_toast_img_0".equals(tag)) {
          return new DialogCustumToastImgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custum_toast_img is invalid. Received: " + tag);
      }
      // Any index below 151 or above 200 returns null before the tag is looked at. A null result
      // therefore says nothing about whether the tag is valid, and the caller has to treat it as
      // "not handled by this range", not as a failed bind.
      default:
        return null;
    }
  }
  // Creates the binding for layout ids 201..250, checking the root view's tag first.
  private final ViewDataBinding createBinding201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ends in a return or a throw, so no case can fall through into the next. The ids
    // run from 201 to 250 with no gaps, in the same order as the layout names.
    switch(localizedLayoutId) {
        // To add a dialog layout, add a case with its own id, a matching tag string and a matching
        // binding class. All three must agree or the tag check below will throw.
        case  201: {
          // The literal is on the left so a null tag compares false instead of raising a
          // NullPointerException. A null tag therefore reaches the throw below and is reported as
          // "Received: null". The tag is an Object, so anything that is not an equal String never
          // matches.
          if ("layout/dialog_delete_newsfeed_0".equals(tag)) {
            // A fresh binding is built on every call; nothing is cached or reused across views.
            return new DialogDeleteNewsfeedBindingImpl(component, view);
          }
          // A known id with the wrong tag throws rather than returning null. This lets a caller
          // tell an id this method does not handle (null) apart from a view whose tag does not
          // match its layout (exception).
          throw new IllegalArgumentException("The tag for dialog_delete_newsfeed is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/dialog_delete_tag_0".equals(tag)) {
            return new DialogDeleteTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tag is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/dialog_draft_0".equals(tag)) {
            return new DialogDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draft is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/dialog_edit_tag_0".equals(tag)) {
            return new DialogEditTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_tag is invalid. Received: " + tag);
        }
        case  205: {
          // The double underscore is the layout name's own trailing underscore followed by the
          // suffix. The message below names the layout as "dialog_exit_alert_" for the same
          // reason. Removing one underscore would make every valid tag fail the check.
          if ("layout/dialog_exit_alert__0".equals(tag)) {
            return new DialogExitAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_alert_ is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/dialog_exit_community_0".equals(tag)) {
            return new DialogExitCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_community is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/dialog_exit_confirm_0".equals(tag)) {
            return new DialogExitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_confirm is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/dialog_expert_info_0".equals(tag)) {
            return new DialogExpertInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expert_info is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/dialog_expertno_article_0".equals(tag)) {
            return new DialogExpertnoArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expertno_article is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/dialog_feed_comment_action_0".equals(tag)) {
            return new DialogFeedCommentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_comment_action is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/dialog_feed_more_0".equals(tag)) {
            return new DialogFeedMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_more is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/dialog_forward_0".equals(tag)) {
            return new DialogForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forward is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/dialog_fudou_price_changed_0".equals(tag)) {
            return new DialogFudouPriceChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fudou_price_changed is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/dialog_fudou_reward_0".equals(tag)) {
            return new DialogFudouRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fudou_reward is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/dialog_gift_fudou_0".equals(tag)) {
            return new DialogGiftFudouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_fudou is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/dialog_guest_gift_0".equals(tag)) {
            return new DialogGuestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guest_gift is invalid. Received: " + tag);
        }
        case  217: {
          // The tag is compared character for character, so this spelling must stay exactly as the
          // layout's tag has it. Renaming it here alone would make this case always throw.
          if ("layout/dialog_hightlight_2_occupy_0".equals(tag)) {
            return new DialogHightlight2OccupyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hightlight_2_occupy is invalid. Received: " + tag);
        }
        case  218: {
          // Like every case, this only builds the binding object for the given view; it reads
          // nothing from the view's contents.
          if ("layout/dialog_input_capital_pwd_0".equals(tag)) {
            return new DialogInputCapitalPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_capital_pwd is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/dialog_keywords_0".equals(tag)) {
            return new DialogKeywordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_keywords is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/dialog_kick_out_0".equals(tag)) {
            return new DialogKickOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kick_out is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/dialog_leads_more_0".equals(tag)) {
            return new DialogLeadsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leads_more is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/dialog_link_failed_0".equals(tag)) {
            return new DialogLinkFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_failed is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/dialog_lord_rights_0".equals(tag)) {
            return new DialogLordRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lord_rights is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/dialog_lower_shelf_0".equals(tag)) {
            return new DialogLowerShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lower_shelf is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/dialog_member_remove_0".equals(tag)) {
            return new DialogMemberRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_remove is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/dialog_message_tip_0".equals(tag)) {
            return new DialogMessageTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_tip is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/dialog_most_top_contacts_0".equals(tag)) {
            return new DialogMostTopContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_most_top_contacts is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/dialog_new_user_reward_0".equals(tag)) {
            return new DialogNewUserRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_reward is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/dialog_news_add_0".equals(tag)) {
            return new DialogNewsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_add is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/dialog_no_condition_0".equals(tag)) {
            return new DialogNoConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_condition is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/dialog_occupy_success_green_0".equals(tag)) {
            return new DialogOccupySuccessGreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_occupy_success_green is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/dialog_occupy_success_red_0".equals(tag)) {
            return new DialogOccupySuccessRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_occupy_success_red is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/dialog_pay_success_0".equals(tag)) {
            return new DialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/dialog_pay_tag_0".equals(tag)) {
            return new DialogPayTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_tag is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/dialog_perfect_userinfo_0".equals(tag)) {
            return new DialogPerfectUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_perfect_userinfo is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/dialog_personal_detail_0".equals(tag)) {
            return new DialogPersonalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_detail is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/dialog_personal_detail_confirm_0".equals(tag)) {
            return new DialogPersonalDetailConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_detail_confirm is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/dialog_personal_share_0".equals(tag)) {
            return new DialogPersonalShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_share is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/dialog_photograph_0".equals(tag)) {
            return new DialogPhotographBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photograph is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/dialog_privacy_tips_0".equals(tag)) {
            return new DialogPrivacyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_tips is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/dialog_product_share_0".equals(tag)) {
            return new DialogProductShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_share is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/dialog_recommend_detail_0".equals(tag)) {
            return new DialogRecommendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_detail is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/dialog_recommend_shop_0".equals(tag)) {
            return new DialogRecommendShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_shop is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/dialog_reject_refund_apply_0".equals(tag)) {
            return new DialogRejectRefundApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reject_refund_apply is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/dialog_release_expertno_content_0".equals(tag)) {
            return new DialogReleaseExpertnoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_expertno_content is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/dialog_release_recommend_0".equals(tag)) {
            return new DialogReleaseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_recommend is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/dialog_report_success_0".equals(tag)) {
            return new DialogReportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_success is invalid. Received: " + tag);
        }
    }
    // Any id outside 201..250, such as 200 or 251, reaches this line and returns null. It is not
    // an error here, so callers must check for null themselves.
    return null;
  }
  // Maps layout ids 251 to 300 to their generated binding classes, checking each tag first.
  private final ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The id picks the case before the tag is read, so a tag that is valid for another layout
    // still fails here. For example, id 252 with "layout/dialog_rescue_card_0" throws instead of
    // building DialogRescueCardBindingImpl. An id outside 251 to 300 skips every case.
    switch(layoutId) {
      // Each case keeps three things in step: the id, the tag literal of the form
      // "layout/<name>_0", and the binding class built from it. Renaming a layout means changing
      // the tag literal and the message name together. Otherwise every inflation of that layout
      // throws here.
      case  251: {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException. The caller then gets the IllegalArgumentException below with
        // "Received: null". The match is exact and case-sensitive. A tag of any other type, such
        // as an Integer, also fails the check.
        if ("layout/dialog_rescue_card_0".equals(tag)) {
          // The component and view are passed to the binding constructor unchanged. The tag is
          // used only for the check above and is not handed on.
          return new DialogRescueCardBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so control never falls through into the next
        // case. The message names the layout this id expects and echoes the tag that arrived. For
        // example, if id 251 is paired with the rescue info layout's root, the message reads
        // "Received: layout/dialog_rescue_info_0".
        throw new IllegalArgumentException("The tag for dialog_rescue_card is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/dialog_rescue_info_0".equals(tag)) {
          return new DialogRescueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rescue_info is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/dialog_select_location_0".equals(tag)) {
          return new DialogSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_location is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/dialog_sensitive_word_0".equals(tag)) {
          return new DialogSensitiveWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sensitive_word is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/dialog_service_hall_more_0".equals(tag)) {
          return new DialogServiceHallMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_hall_more is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/dialog_setup_capital_pwd_0".equals(tag)) {
          return new DialogSetupCapitalPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setup_capital_pwd is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/dialog_share_invite_0".equals(tag)) {
          return new DialogShareInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_invite is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/dialog_show_tag_0".equals(tag)) {
          return new DialogShowTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_tag is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/dialog_sign_info_0".equals(tag)) {
          return new DialogSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_info is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/dialog_status_more_0".equals(tag)) {
          return new DialogStatusMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_status_more is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/dialog_store_more_0".equals(tag)) {
          return new DialogStoreMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_more is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/dialog_store_success_0".equals(tag)) {
          return new DialogStoreSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_success is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/dialog_story_comment_action_0".equals(tag)) {
          return new DialogStoryCommentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_comment_action is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/dialog_system_notice_0".equals(tag)) {
          return new DialogSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/dialog_territory_card_0".equals(tag)) {
          return new DialogTerritoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_territory_card is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/dialog_territory_poster_0".equals(tag)) {
          return new DialogTerritoryPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_territory_poster is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/dialog_territory_price_0".equals(tag)) {
          return new DialogTerritoryPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_territory_price is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/dialog_update_sex_0".equals(tag)) {
          return new DialogUpdateSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_sex is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/dialog_upper_shelf_0".equals(tag)) {
          return new DialogUpperShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upper_shelf is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/dialog_verify_0".equals(tag)) {
          return new DialogVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/dialog_wechat_auth_0".equals(tag)) {
          return new DialogWechatAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wechat_auth is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new DialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/dialog_without_expertno_0".equals(tag)) {
          return new DialogWithoutExpertnoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_without_expertno is invalid. Received: " + tag);
      }
      // Ids 251 to 273 (23 cases) are dialog layouts. From 274 to 300 (27 cases) they are fragment
      // layouts. Both groups use the same tag rule and the same failure path.
      case  274: {
        if ("layout/fragment_check_state_0".equals(tag)) {
          return new FragmentCheckStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_state is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_complete_gender_0".equals(tag)) {
          return new FragmentCompleteGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_gender is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_complete_invite_code_0".equals(tag)) {
          return new FragmentCompleteInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_invite_code is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_complete_nickname_0".equals(tag)) {
          return new FragmentCompleteNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_nickname is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_complete_phone_number_0".equals(tag)) {
          return new FragmentCompletePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_phone_number is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_complete_selfie_0".equals(tag)) {
          return new FragmentCompleteSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_selfie is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_complete_tag_0".equals(tag)) {
          return new FragmentCompleteTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_tag is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_create_product_0".equals(tag)) {
          return new FragmentCreateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_product is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_edit_product_0".equals(tag)) {
          return new FragmentEditProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_product is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_expertno_feed_0".equals(tag)) {
          return new FragmentExpertnoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expertno_feed is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_invite_manager_0".equals(tag)) {
          return new FragmentInviteManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_manager is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_leads_0".equals(tag)) {
          return new FragmentLeadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leads is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_lord_0".equals(tag)) {
          return new FragmentLordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lord is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_lord_news_0".equals(tag)) {
          return new FragmentLordNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lord_news is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_my_offer_0".equals(tag)) {
          return new FragmentMyOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_offer is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_my_recommend_0".equals(tag)) {
          return new FragmentMyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_recommend is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_personal_centeral_0".equals(tag)) {
          return new FragmentPersonalCenteralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_centeral is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_personal_status_0".equals(tag)) {
          return new FragmentPersonalStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_status is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_personal_story_0".equals(tag)) {
          return new FragmentPersonalStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_story is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_personal_territory_0".equals(tag)) {
          return new FragmentPersonalTerritoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_territory is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_preview_expertno_video_0".equals(tag)) {
          return new FragmentPreviewExpertnoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_expertno_video is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_recommend_child_0".equals(tag)) {
          return new FragmentRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_child is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_recommend_follow_0".equals(tag)) {
          return new FragmentRecommendFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_follow is invalid. Received: " + tag);
      }
      // Id 300 is the last one handled. A layout given id 301 would reach the null return below
      // until a case for it exists somewhere.
      case  300: {
        if ("layout/fragment_recommend_store_0".equals(tag)) {
          return new FragmentRecommendStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_store is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 to 300 reach this line. They get null rather than an exception, so a
    // caller can tell an id this method does not handle apart from a known id whose tag is wrong.
    return null;
  }


  // Case values are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding createBinding301To350(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. When a
    // layout is added, its index, its tag string and its binding class must all be changed
    // together.
    switch(layoutId) {
      // The tag is checked before the constructor runs, so no binding object is ever built over a
      // view that belongs to a different layout.
      case 301:
          // The check calls equals on the string literal rather than on the tag, so a null tag is
          // simply a mismatch and never a NullPointerException. It ends up as an
          // IllegalArgumentException whose message reads "Received: null".
          if (!"layout/fragment_search_0".equals(tag)) {
            // The message holds the layout name and the actual tag, so a mismatch shows which
            // layout was expected and what the view actually carried.
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          return new FragmentSearchBindingImpl(component, view);
      case 302:
          if (!"layout/fragment_search_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
          }
          return new FragmentSearchRecordBindingImpl(component, view);
      case 303:
          if (!"layout/fragment_statistics_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          return new FragmentStatisticsBindingImpl(component, view);
      case 304:
          if (!"layout/fragment_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
          }
          return new FragmentStatusBindingImpl(component, view);
      case 305:
          if (!"layout/fragment_status_child_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_status_child is invalid. Received: " + tag);
          }
          return new FragmentStatusChildBindingImpl(component, view);
      case 306:
          if (!"layout/fragment_territory_notice_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_territory_notice is invalid. Received: " + tag);
          }
          return new FragmentTerritoryNoticeBindingImpl(component, view);
      case 307:
          if (!"layout/fragment_territory_piece_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_territory_piece is invalid. Received: " + tag);
          }
          return new FragmentTerritoryPieceBindingImpl(component, view);
      case 308:
          if (!"layout/fragment_territory_ticket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_territory_ticket is invalid. Received: " + tag);
          }
          return new FragmentTerritoryTicketBindingImpl(component, view);
      case 309:
          if (!"layout/fragment_tiktok_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
          }
          return new FragmentTiktokBindingImpl(component, view);
      case 310:
          if (!"layout/fragment_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
          }
          return new FragmentVideoBindingImpl(component, view);
      case 311:
          if (!"layout/item_ad_private_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_ad_private is invalid. Received: " + tag);
          }
          return new ItemAdPrivateBindingImpl(component, view);
      case 312:
          if (!"layout/item_ad_time_options_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_ad_time_options is invalid. Received: " + tag);
          }
          return new ItemAdTimeOptionsBindingImpl(component, view);
      case 313:
          if (!"layout/item_add_expertno_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_expertno is invalid. Received: " + tag);
          }
          return new ItemAddExpertnoBindingImpl(component, view);
      case 314:
          if (!"layout/item_add_photo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
          }
          return new ItemAddPhotoBindingImpl(component, view);
      case 315:
          if (!"layout/item_advertisement_duration_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_advertisement_duration is invalid. Received: " + tag);
          }
          return new ItemAdvertisementDurationBindingImpl(component, view);
      // Only these three lines change from one case to the next: the index, the expected tag
      // string, and the binding class constructed on success.
      case 316:
          if (!"layout/item_bonus_record_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_bonus_record is invalid. Received: " + tag);
          }
          return new ItemBonusRecordBindingImpl(component, view);
      case 317:
          if (!"layout/item_branch_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
          }
          return new ItemBranchBindingImpl(component, view);
      case 318:
          if (!"layout/item_branch_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_branch_title is invalid. Received: " + tag);
          }
          return new ItemBranchTitleBindingImpl(component, view);
      case 319:
          if (!"layout/item_card_empty_manager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_card_empty_manager is invalid. Received: " + tag);
          }
          return new ItemCardEmptyManagerBindingImpl(component, view);
      case 320:
          if (!"layout/item_card_manager_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_card_manager is invalid. Received: " + tag);
          }
          return new ItemCardManagerBindingImpl(component, view);
      case 321:
          if (!"layout/item_category_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          return new ItemCategoryBindingImpl(component, view);
      case 322:
          if (!"layout/item_child_category_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_child_category is invalid. Received: " + tag);
          }
          return new ItemChildCategoryBindingImpl(component, view);
      // Single-word layout names follow the same tag pattern as longer ones. For example,
      // item_city is checked against "layout/item_city_0".
      case 323:
          if (!"layout/item_city_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
          }
          return new ItemCityBindingImpl(component, view);
      case 324:
          if (!"layout/item_coin_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_coin_detail is invalid. Received: " + tag);
          }
          return new ItemCoinDetailBindingImpl(component, view);
      case 325:
          if (!"layout/item_comment_head_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_comment_head is invalid. Received: " + tag);
          }
          return new ItemCommentHeadBindingImpl(component, view);
      case 326:
          if (!"layout/item_common_state_new_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_common_state_new is invalid. Received: " + tag);
          }
          return new ItemCommonStateNewBindingImpl(component, view);
      case 327:
          if (!"layout/item_common_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_common_tag is invalid. Received: " + tag);
          }
          return new ItemCommonTagBindingImpl(component, view);
      case 328:
          if (!"layout/item_community_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_community_title is invalid. Received: " + tag);
          }
          return new ItemCommunityTitleBindingImpl(component, view);
      case 329:
          if (!"layout/item_comprehensive_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_comprehensive_tag is invalid. Received: " + tag);
          }
          return new ItemComprehensiveTagBindingImpl(component, view);
      case 330:
          if (!"layout/item_comprehensive_tag_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_comprehensive_tag_add is invalid. Received: " + tag);
          }
          return new ItemComprehensiveTagAddBindingImpl(component, view);
      case 331:
          if (!"layout/item_concerned_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_concerned_user is invalid. Received: " + tag);
          }
          return new ItemConcernedUserBindingImpl(component, view);
      case 332:
          if (!"layout/item_concerned_user_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_concerned_user_title is invalid. Received: " + tag);
          }
          return new ItemConcernedUserTitleBindingImpl(component, view);
      case 333:
          if (!"layout/item_contact_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          return new ItemContactBindingImpl(component, view);
      case 334:
          if (!"layout/item_diamond_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_diamond is invalid. Received: " + tag);
          }
          return new ItemDiamondBindingImpl(component, view);
      case 335:
          if (!"layout/item_diamond_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_diamond_details is invalid. Received: " + tag);
          }
          return new ItemDiamondDetailsBindingImpl(component, view);
      case 336:
          if (!"layout/item_digital_resident_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_digital_resident is invalid. Received: " + tag);
          }
          return new ItemDigitalResidentBindingImpl(component, view);
      case 337:
          if (!"layout/item_discussion_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_discussion is invalid. Received: " + tag);
          }
          return new ItemDiscussionBindingImpl(component, view);
      // Names that share a prefix never match each other's tags, because equals compares whole
      // strings. The tag "layout/item_exp_0" fails the item_expertno check at 339, and
      // "layout/item_expertno_0" fails this one.
      case 338:
          if (!"layout/item_exp_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_exp is invalid. Received: " + tag);
          }
          return new ItemExpBindingImpl(component, view);
      case 339:
          if (!"layout/item_expertno_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno is invalid. Received: " + tag);
          }
          return new ItemExpertnoBindingImpl(component, view);
      case 340:
          if (!"layout/item_expertno_article_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_article is invalid. Received: " + tag);
          }
          return new ItemExpertnoArticleBindingImpl(component, view);
      case 341:
          if (!"layout/item_expertno_article_draft_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_article_draft is invalid. Received: " + tag);
          }
          return new ItemExpertnoArticleDraftBindingImpl(component, view);
      case 342:
          if (!"layout/item_expertno_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_info is invalid. Received: " + tag);
          }
          return new ItemExpertnoInfoBindingImpl(component, view);
      case 343:
          if (!"layout/item_expertno_reward_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_reward is invalid. Received: " + tag);
          }
          return new ItemExpertnoRewardBindingImpl(component, view);
      case 344:
          if (!"layout/item_expertno_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_tag is invalid. Received: " + tag);
          }
          return new ItemExpertnoTagBindingImpl(component, view);
      case 345:
          if (!"layout/item_expertno_video_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expertno_video is invalid. Received: " + tag);
          }
          return new ItemExpertnoVideoBindingImpl(component, view);
      case 346:
          if (!"layout/item_feed_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
          }
          return new ItemFeedBindingImpl(component, view);
      case 347:
          if (!"layout/item_feed_comment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feed_comment is invalid. Received: " + tag);
          }
          return new ItemFeedCommentBindingImpl(component, view);
      // The tag "layout/item_feed_comment_0" belongs to 347 and is rejected here, even though this
      // layout's name only adds "_head" to it.
      case 348:
          if (!"layout/item_feed_comment_head_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feed_comment_head is invalid. Received: " + tag);
          }
          return new ItemFeedCommentHeadBindingImpl(component, view);
      case 349:
          if (!"layout/item_feed_forward_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feed_forward is invalid. Received: " + tag);
          }
          return new ItemFeedForwardBindingImpl(component, view);
      case 350:
          if (!"layout/item_feed_reply_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feed_reply is invalid. Received: " + tag);
          }
          return new ItemFeedReplyBindingImpl(component, view);
    }
    // This line is reached only when the index matches no case. A null result here means the index
    // is unknown, while a known index with a bad tag throws instead.
    return null;
  }
  /**
   * Handles only ids 351 to 400. For an id in that range it either returns a new binding built
   * over the given view or throws; it never returns null for those ids. Any other id falls through
   * to the final null. The component and view are passed unchanged to the binding constructor.
   */
  private final ViewDataBinding createBinding351To400(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall into the next one. That is why
    // no case needs a break.
    switch(internalId) {
        // The ids run consecutively from 351 to 400, in the same alphabetical order as the layout
        // names. Case 351 pairs with item_feed_report and case 400 with item_occupy_leads.
        case  351: {
          // The tag must match exactly. The constant is the receiver of equals, so a null tag
          // simply fails the match and reaches the throw below instead of causing a
          // NullPointerException. Any other string also fails, including one with a different
          // directory prefix such as a qualified layout folder, a different numeric suffix than
          // _0, or a different layout's tag.
          if ("layout/item_feed_report_0".equals(tag)) {
            return new ItemFeedReportBindingImpl(component, view);
          }
          // A wrong tag for a known id is treated as an error rather than a miss. Because the
          // thrown message echoes the received tag, a null tag shows up as "Received: null". A
          // caller that wants a soft failure must catch IllegalArgumentException, because null is
          // returned only for unknown ids.
          throw new IllegalArgumentException("The tag for item_feed_report is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/item_feed_reward_0".equals(tag)) {
            return new ItemFeedRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_reward is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/item_feedback_tag_0".equals(tag)) {
            return new ItemFeedbackTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_tag is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/item_filter_territory_0".equals(tag)) {
            return new ItemFilterTerritoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_territory is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/item_first_expertno_0".equals(tag)) {
            return new ItemFirstExpertnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_expertno is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/item_first_push_view_0".equals(tag)) {
            return new ItemFirstPushViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_push_view is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/item_follow_feed_0".equals(tag)) {
            return new ItemFollowFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_feed is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/item_forward_0".equals(tag)) {
            return new ItemForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forward is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/item_fudou_detailed_0".equals(tag)) {
            return new ItemFudouDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fudou_detailed is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/item_fudou_income_0".equals(tag)) {
            return new ItemFudouIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fudou_income is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/item_fudou_reward_0".equals(tag)) {
            return new ItemFudouRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fudou_reward is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/item_gentleman_title_0".equals(tag)) {
            return new ItemGentlemanTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gentleman_title is invalid. Received: " + tag);
        }
        case  365: {
          if ("layout/item_global_community_0".equals(tag)) {
            return new ItemGlobalCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_community is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/item_guest_package_0".equals(tag)) {
            return new ItemGuestPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guest_package is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/item_info_title_0".equals(tag)) {
            return new ItemInfoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_title is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/item_invite_0".equals(tag)) {
            return new ItemInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/item_invite_member_0".equals(tag)) {
            return new ItemInviteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_member is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/item_invite_title_0".equals(tag)) {
            return new ItemInviteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_title is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/item_keyword_0".equals(tag)) {
            return new ItemKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/item_leads_0".equals(tag)) {
            return new ItemLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leads is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/item_lord_check_0".equals(tag)) {
            return new ItemLordCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_check is invalid. Received: " + tag);
        }
        case  376: {
          // item_lord_check and item_lord_check_shop have separate ids (375 and 376), and neither
          // case accepts the other's tag.
          if ("layout/item_lord_check_shop_0".equals(tag)) {
            return new ItemLordCheckShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_check_shop is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/item_lord_gentleman_0".equals(tag)) {
            return new ItemLordGentlemanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_gentleman is invalid. Received: " + tag);
        }
        case  378: {
          // This uses exact equality, not a prefix test. So the tag "layout/item_lord_gentleman_0"
          // is rejected here, and this case accepts only the _block layout. The same holds for the
          // _normal layout under case 379.
          if ("layout/item_lord_gentleman_block_0".equals(tag)) {
            return new ItemLordGentlemanBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_gentleman_block is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/item_lord_gentleman_normal_0".equals(tag)) {
            return new ItemLordGentlemanNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_gentleman_normal is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/item_lord_income_0".equals(tag)) {
            return new ItemLordIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_income is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/item_lord_info_0".equals(tag)) {
            return new ItemLordInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_info is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/item_lord_invite_0".equals(tag)) {
            return new ItemLordInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_invite is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/item_lord_mini_invite_0".equals(tag)) {
            return new ItemLordMiniInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_mini_invite is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/item_lord_recommend_store_0".equals(tag)) {
            return new ItemLordRecommendStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_recommend_store is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/item_lord_role_0".equals(tag)) {
            return new ItemLordRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_role is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/item_lord_small_role_0".equals(tag)) {
            return new ItemLordSmallRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lord_small_role is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/item_map_video_0".equals(tag)) {
            return new ItemMapVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_video is invalid. Received: " + tag);
        }
        case  388: {
          if ("layout/item_member_pop_0".equals(tag)) {
            return new ItemMemberPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_pop is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/item_merchandise_0".equals(tag)) {
            return new ItemMerchandiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchandise is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/item_more_reliable_people_0".equals(tag)) {
            return new ItemMoreReliablePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_reliable_people is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/item_multi_occupy_feed_0".equals(tag)) {
            return new ItemMultiOccupyFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_occupy_feed is invalid. Received: " + tag);
        }
        case  393: {
          if ("layout/item_multi_publish_0".equals(tag)) {
            return new ItemMultiPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_publish is invalid. Received: " + tag);
        }
        case  394: {
          if ("layout/item_my_add_territory_0".equals(tag)) {
            return new ItemMyAddTerritoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_add_territory is invalid. Received: " + tag);
        }
        case  395: {
          if ("layout/item_my_community_0".equals(tag)) {
            return new ItemMyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_community is invalid. Received: " + tag);
        }
        case  396: {
          if ("layout/item_my_feed_0".equals(tag)) {
            return new ItemMyFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_feed is invalid. Received: " + tag);
        }
        case  397: {
          if ("layout/item_my_offer_0".equals(tag)) {
            return new ItemMyOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_offer is invalid. Received: " + tag);
        }
        case  398: {
          if ("layout/item_my_tag_0".equals(tag)) {
            return new ItemMyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tag is invalid. Received: " + tag);
        }
        case  399: {
          if ("layout/item_news_space_0".equals(tag)) {
            return new ItemNewsSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_space is invalid. Received: " + tag);
        }
        case  400: {
          // This is the highest id handled. An id of 401 or above, or one below 351, skips every
          // case and gets null.
          if ("layout/item_occupy_leads_0".equals(tag)) {
            return new ItemOccupyLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_occupy_leads is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 351 to 400. A null here means "not mapped by this
    // switch", not "bad tag". The tag is not examined at all on this path, so even a well-formed
    // tag gets null when the id is unknown.
    return null;
  }

  /**
   * Each call builds a new binding for the given view. Nothing is cached, so two calls with the
   * same view give two distinct objects. Returns null when layoutId is not in 401 to 450. Throws
   * IllegalArgumentException when the id matches but the tag does not. Callers can thus tell "not
   * handled here" (null) from "handled here but the view does not fit" (exception). The tag
   * arrives as an Object, and only a String equal to the expected literal is accepted.
   */
  private final ViewDataBinding createBinding401To450(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // There is no default branch, so any id without a case drops through to the final return.
    // Every case ends in a return or a throw, so no case falls into the next.
    switch(layoutId) {
        // Lowest id handled here. An id, its tag string and its binding class must change
        // together. If a case number and its tag drift apart, matching views hit the throw instead
        // of being bound.
        case  401: {
          // The literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException. It just fails the match and reaches the throw, with "null" in
          // the message. The match is exact and case-sensitive, so a tag with any other prefix or
          // suffix than the literal's is rejected.
          if ("layout/item_package_tag_0".equals(tag)) {
            return new ItemPackageTagBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix, then
          // appends the received tag as given. The mismatched value therefore shows up directly in
          // the error text.
          throw new IllegalArgumentException("The tag for item_package_tag is invalid. Received: " + tag);
        }
        case  402: {
          if ("layout/item_package_territory_0".equals(tag)) {
            return new ItemPackageTerritoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_territory is invalid. Received: " + tag);
        }
        case  403: {
          if ("layout/item_personal_expertno_0".equals(tag)) {
            return new ItemPersonalExpertnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_expertno is invalid. Received: " + tag);
        }
        case  404: {
          if ("layout/item_pick_territory_0".equals(tag)) {
            return new ItemPickTerritoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_territory is invalid. Received: " + tag);
        }
        case  405: {
          if ("layout/item_piechart_0".equals(tag)) {
            return new ItemPiechartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_piechart is invalid. Received: " + tag);
        }
        case  406: {
          if ("layout/item_poi_0".equals(tag)) {
            return new ItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
        }
        case  407: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  408: {
          if ("layout/item_product_feed_0".equals(tag)) {
            return new ItemProductFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_feed is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/item_product_info_0".equals(tag)) {
            return new ItemProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
        }
        case  410: {
          if ("layout/item_provide_0".equals(tag)) {
            return new ItemProvideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provide is invalid. Received: " + tag);
        }
        case  411: {
          if ("layout/item_qa_0".equals(tag)) {
            return new ItemQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
        }
        case  412: {
          if ("layout/item_radar_0".equals(tag)) {
            return new ItemRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radar is invalid. Received: " + tag);
        }
        case  413: {
          if ("layout/item_rec_hot_searchs_0".equals(tag)) {
            return new ItemRecHotSearchsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_hot_searchs is invalid. Received: " + tag);
        }
        case  414: {
          if ("layout/item_rec_recent_searchs_0".equals(tag)) {
            return new ItemRecRecentSearchsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_recent_searchs is invalid. Received: " + tag);
        }
        case  415: {
          if ("layout/item_recommend_article_0".equals(tag)) {
            return new ItemRecommendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_article is invalid. Received: " + tag);
        }
        case  416: {
          if ("layout/item_recommend_follow_user_0".equals(tag)) {
            return new ItemRecommendFollowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_follow_user is invalid. Received: " + tag);
        }
        case  417: {
          if ("layout/item_recommend_leads_0".equals(tag)) {
            return new ItemRecommendLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_leads is invalid. Received: " + tag);
        }
        case  418: {
          if ("layout/item_recommend_man_0".equals(tag)) {
            return new ItemRecommendManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_man is invalid. Received: " + tag);
        }
        case  419: {
          if ("layout/item_recommend_other_0".equals(tag)) {
            return new ItemRecommendOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_other is invalid. Received: " + tag);
        }
        case  420: {
          if ("layout/item_recommend_store_0".equals(tag)) {
            return new ItemRecommendStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_store is invalid. Received: " + tag);
        }
        case  421: {
          if ("layout/item_recommend_user_0".equals(tag)) {
            return new ItemRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
        }
        case  422: {
          if ("layout/item_recommend_video_0".equals(tag)) {
            return new ItemRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video is invalid. Received: " + tag);
        }
        case  423: {
          if ("layout/item_recommond_peoples_0".equals(tag)) {
            return new ItemRecommondPeoplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommond_peoples is invalid. Received: " + tag);
        }
        case  424: {
          if ("layout/item_red_packet_history_0".equals(tag)) {
            return new ItemRedPacketHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet_history is invalid. Received: " + tag);
        }
        case  425: {
          if ("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        case  426: {
          if ("layout/item_reward_diamond_0".equals(tag)) {
            return new ItemRewardDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_diamond is invalid. Received: " + tag);
        }
        case  427: {
          if ("layout/item_reward_fudou_0".equals(tag)) {
            return new ItemRewardFudouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_fudou is invalid. Received: " + tag);
        }
        case  428: {
          if ("layout/item_search_article_0".equals(tag)) {
            return new ItemSearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_article is invalid. Received: " + tag);
        }
        case  429: {
          if ("layout/item_search_community_result_titles_0".equals(tag)) {
            return new ItemSearchCommunityResultTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_community_result_titles is invalid. Received: " + tag);
        }
        case  430: {
          if ("layout/item_search_empty_0".equals(tag)) {
            return new ItemSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
        }
        case  431: {
          if ("layout/item_search_expertno_0".equals(tag)) {
            return new ItemSearchExpertnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_expertno is invalid. Received: " + tag);
        }
        case  432: {
          if ("layout/item_search_leads_0".equals(tag)) {
            return new ItemSearchLeadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_leads is invalid. Received: " + tag);
        }
        case  433: {
          if ("layout/item_search_recommend_0".equals(tag)) {
            return new ItemSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
        }
        case  434: {
          if ("layout/item_search_status_0".equals(tag)) {
            return new ItemSearchStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_status is invalid. Received: " + tag);
        }
        case  435: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  436: {
          if ("layout/item_select_expertno_0".equals(tag)) {
            return new ItemSelectExpertnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_expertno is invalid. Received: " + tag);
        }
        case  437: {
          if ("layout/item_select_goods_0".equals(tag)) {
            return new ItemSelectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_goods is invalid. Received: " + tag);
        }
        case  438: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
        case  439: {
          if ("layout/item_select_shop_0".equals(tag)) {
            return new ItemSelectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_shop is invalid. Received: " + tag);
        }
        case  440: {
          if ("layout/item_select_years_0".equals(tag)) {
            return new ItemSelectYearsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_years is invalid. Received: " + tag);
        }
        case  441: {
          if ("layout/item_send_history_0".equals(tag)) {
            return new ItemSendHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_history is invalid. Received: " + tag);
        }
        case  442: {
          if ("layout/item_service_range_0".equals(tag)) {
            return new ItemServiceRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_range is invalid. Received: " + tag);
        }
        case  443: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  444: {
          if ("layout/item_state_current_0".equals(tag)) {
            return new ItemStateCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state_current is invalid. Received: " + tag);
        }
        case  445: {
          if ("layout/item_state_report_0".equals(tag)) {
            return new ItemStateReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state_report is invalid. Received: " + tag);
        }
        case  446: {
          if ("layout/item_state_select_0".equals(tag)) {
            return new ItemStateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state_select is invalid. Received: " + tag);
        }
        case  447: {
          if ("layout/item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
        }
        case  448: {
          if ("layout/item_status_comment_0".equals(tag)) {
            return new ItemStatusCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_comment is invalid. Received: " + tag);
        }
        case  449: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        // Highest id handled here. An id of 451 or above gets null from this method rather than an
        // exception.
        case  450: {
          if ("layout/item_story_comment_0".equals(tag)) {
            return new ItemStoryCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_comment is invalid. Received: " + tag);
        }
    }
    // Reached only for ids with no case above, meaning below 401 or above 450. The tag is never
    // examined on this path, so a null result says nothing about whether the tag was valid.
    return null;
  }

  /**
   * Builds the binding for local indexes 451 to 493, the last block of 50. The tag must equal the
   * exact string for that layout, otherwise it throws. Any index with no case, such as 494 to 500,
   * gets null.
   */
  private final ViewDataBinding createBinding451To500(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  451: {
        // The literal goes on the left of equals, so a tag that is not a String, or is a different
        // layout's tag, fails the match and reaches the throw instead of a ClassCastException.
        if ("layout/item_story_comment_head_0".equals(tag)) {
          return new ItemStoryCommentHeadBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null reports a view whose tag does not belong to the
        // layout id it was inflated for, rather than letting the wrong binding class bind it.
        throw new IllegalArgumentException("The tag for item_story_comment_head is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_story_group_0".equals(tag)) {
          return new ItemStoryGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story_group is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_story_reply_0".equals(tag)) {
          return new ItemStoryReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story_reply is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_sub_branch_0".equals(tag)) {
          return new ItemSubBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_branch is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_territories_0".equals(tag)) {
          return new ItemTerritoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territories is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_territory_feed_0".equals(tag)) {
          return new ItemTerritoryFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_feed is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_territory_header_0".equals(tag)) {
          return new ItemTerritoryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_header is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_territory_trade_0".equals(tag)) {
          return new ItemTerritoryTradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_trade is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_time_line_0".equals(tag)) {
          return new ItemTimeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_time_line is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_tip_0".equals(tag)) {
          return new ItemTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_today_income_0".equals(tag)) {
          return new ItemTodayIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_today_income is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_transaction_record_0".equals(tag)) {
          return new ItemTransactionRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_record is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_treasure_0".equals(tag)) {
          return new ItemTreasureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_user_feed_0".equals(tag)) {
          return new ItemUserFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_feed is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_user_for_invite_0".equals(tag)) {
          return new ItemUserForInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_for_invite is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_user_for_send_0".equals(tag)) {
          return new ItemUserForSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_for_send is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_user_friends_0".equals(tag)) {
          return new ItemUserFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_friends is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_video_detail_0".equals(tag)) {
          return new ItemVideoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_video_thumb_0".equals(tag)) {
          return new ItemVideoThumbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_thumb is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/layout_audio_eva_0".equals(tag)) {
          return new LayoutAudioEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_eva is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/layout_custom_audit_bar_0".equals(tag)) {
          return new LayoutCustomAuditBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_audit_bar is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/layout_day_sign_0".equals(tag)) {
          return new LayoutDaySignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_sign is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/layout_feed_forward_0".equals(tag)) {
          return new LayoutFeedForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_forward is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/layout_forward_0".equals(tag)) {
          return new LayoutForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_forward is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/layout_image_eva_0".equals(tag)) {
          return new LayoutImageEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_eva is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/layout_ip_0".equals(tag)) {
          return new LayoutIpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ip is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/layout_nickname_0".equals(tag)) {
          return new LayoutNicknameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nickname is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/layout_recommend_follow_user_0".equals(tag)) {
          return new LayoutRecommendFollowUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_follow_user is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/layout_recommend_user_0".equals(tag)) {
          return new LayoutRecommendUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_user is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/layout_text_eva_0".equals(tag)) {
          return new LayoutTextEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_eva is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/layout_type_no_occupy_0".equals(tag)) {
          return new LayoutTypeNoOccupyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_no_occupy is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/layout_type_occupied_0".equals(tag)) {
          return new LayoutTypeOccupiedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_occupied is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/layout_type_unoccupied_0".equals(tag)) {
          return new LayoutTypeUnoccupiedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_unoccupied is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/layout_user_list_0".equals(tag)) {
          return new LayoutUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_list is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/layout_video_eva_0".equals(tag)) {
          return new LayoutVideoEvaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_eva is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/logout_resident_dialog_0".equals(tag)) {
          return new LogoutResidentDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logout_resident_dialog is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/pop_package_0".equals(tag)) {
          return new PopPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_package is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/pop_service_range_0".equals(tag)) {
          return new PopServiceRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_service_range is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/pop_sync_recommend_0".equals(tag)) {
          return new PopSyncRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sync_recommend is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/share_item_0".equals(tag)) {
          return new ShareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/territory_recommond_dialog_layout_0".equals(tag)) {
          return new TerritoryRecommondDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for territory_recommond_dialog_layout is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/activity_ad_history_record_0".equals(tag)) {
          return new ActivityAdHistoryRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_history_record is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/activity_add_member_photos_0".equals(tag)) {
          return new ActivityAddMemberPhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member_photos is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/activity_add_ship_address_0".equals(tag)) {
          return new ActivityAddShipAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ship_address is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/activity_authentication_level_one_0".equals(tag)) {
          return new ActivityAuthenticationLevelOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_level_one is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/activity_authentication_result_0".equals(tag)) {
          return new ActivityAuthenticationResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_result is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/activity_authority_manage_0".equals(tag)) {
          return new ActivityAuthorityManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_authority_manage is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/activity_buy_leads_0".equals(tag)) {
          return new ActivityBuyLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_leads is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this block.
    return null;
  }

  private final ViewDataBinding createBinding501To550(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  501: {
        if ("layout/activity_buy_leads_success_0".equals(tag)) {
          return new ActivityBuyLeadsSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_leads_success is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/activity_buy_leads_success2_0".equals(tag)) {
          return new ActivityBuyLeadsSuccess2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_leads_success2 is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/activity_claim_details_0".equals(tag)) {
          return new ActivityClaimDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_details is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/activity_claim_place_manager_0".equals(tag)) {
          return new ActivityClaimPlaceManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_place_manager is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/activity_collection_record_list_0".equals(tag)) {
          return new ActivityCollectionRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_record_list is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/activity_common_media_detail_0".equals(tag)) {
          return new ActivityCommonMediaDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_media_detail is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/activity_community_service_details_0".equals(tag)) {
          return new ActivityCommunityServiceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_service_details is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/activity_congtract_agreement_0".equals(tag)) {
          return new ActivityCongtractAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_congtract_agreement is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/activity_contract_finish_0".equals(tag)) {
          return new ActivityContractFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_finish is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/activity_country_code_list_0".equals(tag)) {
          return new ActivityCountryCodeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code_list is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/activity_create_package2_0".equals(tag)) {
          return new ActivityCreatePackage2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_package2 is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/activity_diamond_coupons_detailed_0".equals(tag)) {
          return new ActivityDiamondCouponsDetailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_coupons_detailed is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/activity_express_goods_info_0".equals(tag)) {
          return new ActivityExpressGoodsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_goods_info is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/activity_express_service_0".equals(tag)) {
          return new ActivityExpressServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_service is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/activity_flash_snap_list_0".equals(tag)) {
          return new ActivityFlashSnapListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_snap_list is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/activity_flash_snap_page_0".equals(tag)) {
          return new ActivityFlashSnapPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_snap_page is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/activity_flash_snap_team_0".equals(tag)) {
          return new ActivityFlashSnapTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_flash_snap_team is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/activity_identity_authentication_0".equals(tag)) {
          return new ActivityIdentityAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_authentication is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/activity_introduction_edit_0".equals(tag)) {
          return new ActivityIntroductionEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction_edit is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/activity_kms_share_qrcode_0".equals(tag)) {
          return new ActivityKmsShareQrcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_kms_share_qrcode is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/activity_leads_preempt_0".equals(tag)) {
          return new ActivityLeadsPreemptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_leads_preempt is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/activity_level_three_ins_authentication_0".equals(tag)) {
          return new ActivityLevelThreeInsAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_three_ins_authentication is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/activity_level_three_record_authentication_0".equals(tag)) {
          return new ActivityLevelThreeRecordAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_three_record_authentication is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/activity_level_three_start_authentication_0".equals(tag)) {
          return new ActivityLevelThreeStartAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_three_start_authentication is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/activity_logoff_0".equals(tag)) {
          return new ActivityLogoffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/activity_logoff_assets_0".equals(tag)) {
          return new ActivityLogoffAssetsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_assets is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/activity_logoff_in_0".equals(tag)) {
          return new ActivityLogoffInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff_in is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/activity_main_menu_0".equals(tag)) {
          return new ActivityMainMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/activity_main_menu2_0".equals(tag)) {
          return new ActivityMainMenu2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_menu2 is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/activity_mode_night_set_0".equals(tag)) {
          return new ActivityModeNightSetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mode_night_set is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/activity_my_ad_0".equals(tag)) {
          return new ActivityMyAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ad is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/activity_my_claim_place_0".equals(tag)) {
          return new ActivityMyClaimPlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_claim_place is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/activity_my_express_list_0".equals(tag)) {
          return new ActivityMyExpressListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_express_list is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/activity_my_recycling_order_0".equals(tag)) {
          return new ActivityMyRecyclingOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recycling_order is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/activity_my_service_box_content_0".equals(tag)) {
          return new ActivityMyServiceBoxContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_service_box_content is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/activity_my_task_0".equals(tag)) {
          return new ActivityMyTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/activity_nearby_flash_snap_0".equals(tag)) {
          return new ActivityNearbyFlashSnapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_flash_snap is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/activity_new_create_leads_0".equals(tag)) {
          return new ActivityNewCreateLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_leads is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/activity_null_territory_detail_0".equals(tag)) {
          return new ActivityNullTerritoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_null_territory_detail is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/activity_old_clothes_recycling_0".equals(tag)) {
          return new ActivityOldClothesRecyclingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_clothes_recycling is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/activity_package_detail2_0".equals(tag)) {
          return new ActivityPackageDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail2 is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/activity_pricacy_setting_list_0".equals(tag)) {
          return new ActivityPricacySettingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricacy_setting_list is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/activity_publilcty_0".equals(tag)) {
          return new ActivityPublilctyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publilcty is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/activity_real_person_authentication_diamond_pay_0".equals(tag)) {
          return new ActivityRealPersonAuthenticationDiamondPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_authentication_diamond_pay is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/activity_rear_territory_detail_0".equals(tag)) {
          return new ActivityRearTerritoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rear_territory_detail is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/activity_recommend_details_report_0".equals(tag)) {
          return new ActivityRecommendDetailsReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_details_report is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/activity_report_two_0".equals(tag)) {
          return new ActivityReportTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_two is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding createBinding551To600(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  551: {
        if ("layout/activity_service_member_choose_0".equals(tag)) {
          return new ActivityServiceMemberChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_member_choose is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/activity_service_poi_choose_0".equals(tag)) {
          return new ActivityServicePoiChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_poi_choose is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/activity_servicebox_management_0".equals(tag)) {
          return new ActivityServiceboxManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_servicebox_management is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/activity_ship_address_0".equals(tag)) {
          return new ActivityShipAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ship_address is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/activity_territory_card_0".equals(tag)) {
          return new ActivityTerritoryCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_card is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/activity_territory_fudou_manage_0".equals(tag)) {
          return new ActivityTerritoryFudouManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_fudou_manage is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/activity_territory_service_member_manage_0".equals(tag)) {
          return new ActivityTerritoryServiceMemberManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_territory_service_member_manage is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/activity_web_security_center_0".equals(tag)) {
          return new ActivityWebSecurityCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_security_center is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/activity_word_order_details_0".equals(tag)) {
          return new ActivityWordOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_order_details is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/activity_work_space_for_0".equals(tag)) {
          return new ActivityWorkSpaceForBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_space_for is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/activity_work_station_0".equals(tag)) {
          return new ActivityWorkStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_station is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/activity_work_station_content_details_0".equals(tag)) {
          return new ActivityWorkStationContentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_station_content_details is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/activity_work_station_details_0".equals(tag)) {
          return new ActivityWorkStationDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_station_details is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/activity_work_station_publish_0".equals(tag)) {
          return new ActivityWorkStationPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_station_publish is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/activity_work_station_publish_qa_0".equals(tag)) {
          return new ActivityWorkStationPublishQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_station_publish_qa is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/activity_ws_demand_details_0".equals(tag)) {
          return new ActivityWsDemandDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ws_demand_details is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/activity_ws_qa_details_0".equals(tag)) {
          return new ActivityWsQaDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ws_qa_details is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/activity_ws_service_details_0".equals(tag)) {
          return new ActivityWsServiceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ws_service_details is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/activity_ws_service_order_details_0".equals(tag)) {
          return new ActivityWsServiceOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ws_service_order_details is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/activity_ws_service_place_order_0".equals(tag)) {
          return new ActivityWsServicePlaceOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ws_service_place_order is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/activty_notcie_0".equals(tag)) {
          return new ActivtyNotcieBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activty_notcie is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/base_sure_dialog_0".equals(tag)) {
          return new BaseSureDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_sure_dialog is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/dialog_ai_secretary_menu_0".equals(tag)) {
          return new DialogAiSecretaryMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_secretary_menu is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/dialog_base_bottom_0".equals(tag)) {
          return new DialogBaseBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/dialog_comment_actions_0".equals(tag)) {
          return new DialogCommentActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_actions is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/dialog_date_of_reservation_0".equals(tag)) {
          return new DialogDateOfReservationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_of_reservation is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/dialog_delete_confirm_0".equals(tag)) {
          return new DialogDeleteConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/dialog_exchange_territory_0".equals(tag)) {
          return new DialogExchangeTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_territory is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/dialog_express_merchant_0".equals(tag)) {
          return new DialogExpressMerchantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_express_merchant is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/dialog_flash_snap_star_0".equals(tag)) {
          return new DialogFlashSnapStarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flash_snap_star is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/dialog_fs_more_0".equals(tag)) {
          return new DialogFsMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fs_more is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/dialog_fs_update_0".equals(tag)) {
          return new DialogFsUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fs_update is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/dialog_fs_user_list_0".equals(tag)) {
          return new DialogFsUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fs_user_list is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/dialog_fs_verify_0".equals(tag)) {
          return new DialogFsVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fs_verify is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/dialog_fs_video_0".equals(tag)) {
          return new DialogFsVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fs_video is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/dialog_fudou_pool_0".equals(tag)) {
          return new DialogFudouPoolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fudou_pool is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/dialog_image_preview_0".equals(tag)) {
          return new DialogImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/dialog_invitation_manager_0".equals(tag)) {
          return new DialogInvitationManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invitation_manager is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/dialog_invite_0".equals(tag)) {
          return new DialogInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/dialog_kyc_confirm_0".equals(tag)) {
          return new DialogKycConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kyc_confirm is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/dialog_manager_setup_0".equals(tag)) {
          return new DialogManagerSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manager_setup is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/dialog_occupy_0".equals(tag)) {
          return new DialogOccupyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_occupy is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/dialog_pay_type_0".equals(tag)) {
          return new DialogPayTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/dialog_premium_confirm_0".equals(tag)) {
          return new DialogPremiumConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium_confirm is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/dialog_recycling_cert_0".equals(tag)) {
          return new DialogRecyclingCertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycling_cert is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/dialog_recycling_reward_0".equals(tag)) {
          return new DialogRecyclingRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recycling_reward is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  600: {
        if ("layout/dialog_signature_0".equals(tag)) {
          return new DialogSignatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding createBinding601To650(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  601: {
        if ("layout/dialog_web_view_0".equals(tag)) {
          return new DialogWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/draw_menu_layout_0".equals(tag)) {
          return new DrawMenuLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for draw_menu_layout is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/exchange_territory_success_dialog_0".equals(tag)) {
          return new ExchangeTerritorySuccessDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exchange_territory_success_dialog is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/fm_video_0".equals(tag)) {
          return new FmVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fm_video is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/fragment_adopt_invite_person_0".equals(tag)) {
          return new FragmentAdoptInvitePersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adopt_invite_person is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/fragment_friend_marge_0".equals(tag)) {
          return new FragmentFriendMargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_marge is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/fragment_friend_merge_recent_contacts_0".equals(tag)) {
          return new FragmentFriendMergeRecentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_merge_recent_contacts is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/fragment_friend_msg_0".equals(tag)) {
          return new FragmentFriendMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_msg is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/fragment_my_ad_0".equals(tag)) {
          return new FragmentMyAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_ad is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/fragment_my_adopt_territory_0".equals(tag)) {
          return new FragmentMyAdoptTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_adopt_territory is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/fragment_package_0".equals(tag)) {
          return new FragmentPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/fragment_panel_status_0".equals(tag)) {
          return new FragmentPanelStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel_status is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/fragment_territory_work_station_0".equals(tag)) {
          return new FragmentTerritoryWorkStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_territory_work_station is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/fragment_ws_content_tab_all_0".equals(tag)) {
          return new FragmentWsContentTabAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ws_content_tab_all is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/fs_richtext_dialog_0".equals(tag)) {
          return new FsRichtextDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fs_richtext_dialog is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/fs_service_box_reply_dialog_0".equals(tag)) {
          return new FsServiceBoxReplyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fs_service_box_reply_dialog is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/incentive_dialog_0".equals(tag)) {
          return new IncentiveDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for incentive_dialog is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/item_adopt_territory_0".equals(tag)) {
          return new ItemAdoptTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_adopt_territory is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/item_authentication_0".equals(tag)) {
          return new ItemAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_authentication is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/item_axin_qa_0".equals(tag)) {
          return new ItemAxinQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_axin_qa is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/item_buy_leads_0".equals(tag)) {
          return new ItemBuyLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_leads is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/item_choose_time_0".equals(tag)) {
          return new ItemChooseTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_time is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/item_claim_place_manage_select_photo_0".equals(tag)) {
          return new ItemClaimPlaceManageSelectPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_place_manage_select_photo is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/item_close_friend_0".equals(tag)) {
          return new ItemCloseFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_close_friend is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/item_cservice_details_member_0".equals(tag)) {
          return new ItemCserviceDetailsMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cservice_details_member is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/item_cservice_details_point_member_0".equals(tag)) {
          return new ItemCserviceDetailsPointMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cservice_details_point_member is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/item_date_of_reservation_0".equals(tag)) {
          return new ItemDateOfReservationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_of_reservation is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/item_demand_feed_0".equals(tag)) {
          return new ItemDemandFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_feed is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/item_friend_merge_follow_0".equals(tag)) {
          return new ItemFriendMergeFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_merge_follow is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/item_friend_msg_0".equals(tag)) {
          return new ItemFriendMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_msg is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/item_fs_user_0".equals(tag)) {
          return new ItemFsUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fs_user is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/item_function_0".equals(tag)) {
          return new ItemFunctionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/item_hot_tag_0".equals(tag)) {
          return new ItemHotTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_tag is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/item_my_new_leads_0".equals(tag)) {
          return new ItemMyNewLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_new_leads is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/item_my_recycling_order_0".equals(tag)) {
          return new ItemMyRecyclingOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_recycling_order is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/item_my_territory_0".equals(tag)) {
          return new ItemMyTerritoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_territory is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/item_new_user_follow_feed_0".equals(tag)) {
          return new ItemNewUserFollowFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_user_follow_feed is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/item_qa_feed_0".equals(tag)) {
          return new ItemQaFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_feed is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/item_recovery_direction_0".equals(tag)) {
          return new ItemRecoveryDirectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recovery_direction is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/item_recovery_type_0".equals(tag)) {
          return new ItemRecoveryTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recovery_type is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/item_service_feed_0".equals(tag)) {
          return new ItemServiceFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_feed is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/item_territory_search_0".equals(tag)) {
          return new ItemTerritorySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_search is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/item_territory_ticket_0".equals(tag)) {
          return new ItemTerritoryTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_ticket is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/item_treasure_other_0".equals(tag)) {
          return new ItemTreasureOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_other is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/item_user_feed1_0".equals(tag)) {
          return new ItemUserFeed1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_feed1 is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/item_work_station_0".equals(tag)) {
          return new ItemWorkStationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_work_station is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/item_work_station_popwindow_0".equals(tag)) {
          return new ItemWorkStationPopwindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_work_station_popwindow is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/item_ws_function_entrance_0".equals(tag)) {
          return new ItemWsFunctionEntranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ws_function_entrance is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/item_ws_invite_ranking_0".equals(tag)) {
          return new ItemWsInviteRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ws_invite_ranking is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/item_ws_member_0".equals(tag)) {
          return new ItemWsMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ws_member is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding createBinding651To700(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  651: {
        if ("layout/item_yuanbao_0".equals(tag)) {
          return new ItemYuanbaoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yuanbao is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/layout_advertising_bindar_0".equals(tag)) {
          return new LayoutAdvertisingBindarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_advertising_bindar is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/layout_authority_list_item_0".equals(tag)) {
          return new LayoutAuthorityListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_authority_list_item is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/layout_forward1_0".equals(tag)) {
          return new LayoutForward1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_forward1 is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/layout_leads_advertising_0".equals(tag)) {
          return new LayoutLeadsAdvertisingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_leads_advertising is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/layout_leads_correlation_binder_0".equals(tag)) {
          return new LayoutLeadsCorrelationBinderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_leads_correlation_binder is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/layout_leads_hot_0".equals(tag)) {
          return new LayoutLeadsHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_leads_hot is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/layout_leads_name_0".equals(tag)) {
          return new LayoutLeadsNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_leads_name is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/layout_leads_relevance_0".equals(tag)) {
          return new LayoutLeadsRelevanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_leads_relevance is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/layout_lord_button_0".equals(tag)) {
          return new LayoutLordButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lord_button is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/layout_map_option_0".equals(tag)) {
          return new LayoutMapOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_option is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/layout_new_info_fragment_0".equals(tag)) {
          return new LayoutNewInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_info_fragment is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/layout_notcie_title_item_0".equals(tag)) {
          return new LayoutNotcieTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notcie_title_item is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/layout_notice_item_0".equals(tag)) {
          return new LayoutNoticeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_item is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/layout_password_0".equals(tag)) {
          return new LayoutPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/layout_publish_demand_item_0".equals(tag)) {
          return new LayoutPublishDemandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_publish_demand_item is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/layout_publish_qa_item_0".equals(tag)) {
          return new LayoutPublishQaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_publish_qa_item is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/layout_punch_card_0".equals(tag)) {
          return new LayoutPunchCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_punch_card is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/layout_search_relvance_0".equals(tag)) {
          return new LayoutSearchRelvanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_relvance is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/layout_servicebox_publish_service_0".equals(tag)) {
          return new LayoutServiceboxPublishServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_servicebox_publish_service is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/layout_tag_choose_0".equals(tag)) {
          return new LayoutTagChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_choose is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/layout_task_grow_up_0".equals(tag)) {
          return new LayoutTaskGrowUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_grow_up is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/layout_task_line_0".equals(tag)) {
          return new LayoutTaskLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_line is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/layout_word_order_item_0".equals(tag)) {
          return new LayoutWordOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_word_order_item is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/layout_work_buy_service_0".equals(tag)) {
          return new LayoutWorkBuyServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_buy_service is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/layout_work_order_list_0".equals(tag)) {
          return new LayoutWorkOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_order_list is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/layout_work_publish_service_0".equals(tag)) {
          return new LayoutWorkPublishServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_publish_service is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/layout_work_solve_demand_0".equals(tag)) {
          return new LayoutWorkSolveDemandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_solve_demand is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/layout_work_station_people_0".equals(tag)) {
          return new LayoutWorkStationPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_station_people is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/new_fragment_status_0".equals(tag)) {
          return new NewFragmentStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_status is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/pop_leads_more_0".equals(tag)) {
          return new PopLeadsMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_leads_more is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/publish_evaluation_activity_0".equals(tag)) {
          return new PublishEvaluationActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for publish_evaluation_activity is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/search_layout_forward_0".equals(tag)) {
          return new SearchLayoutForwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_layout_forward is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/string_header_0".equals(tag)) {
          return new StringHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for string_header is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/toast_activate_0".equals(tag)) {
          return new ToastActivateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_activate is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/view_rich_editor_tool_0".equals(tag)) {
          return new ViewRichEditorToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rich_editor_tool is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/view_rich_editor_tool_new_0".equals(tag)) {
          return new ViewRichEditorToolNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rich_editor_tool_new is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/activity_confirm_logistics_0".equals(tag)) {
          return new ActivityConfirmLogisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_logistics is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/item_ad_histroy_record_0".equals(tag)) {
          return new ItemAdHistroyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_histroy_record is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/item_close_fs_msg_0".equals(tag)) {
          return new ItemCloseFsMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_close_fs_msg is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/item_estimated_weight_0".equals(tag)) {
          return new ItemEstimatedWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_estimated_weight is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/item_express_goods_info_to_courier_word_0".equals(tag)) {
          return new ItemExpressGoodsInfoToCourierWordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_express_goods_info_to_courier_word is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/item_express_goods_name_0".equals(tag)) {
          return new ItemExpressGoodsNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_express_goods_name is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/item_hot_place_0".equals(tag)) {
          return new ItemHotPlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_place is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/item_linkage_0".equals(tag)) {
          return new ItemLinkageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_linkage is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/item_more_user_0".equals(tag)) {
          return new ItemMoreUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_user is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/item_my_claim_place_0".equals(tag)) {
          return new ItemMyClaimPlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_claim_place is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/item_nearby_fs_0".equals(tag)) {
          return new ItemNearbyFsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_fs is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/item_recycling_address_0".equals(tag)) {
          return new ItemRecyclingAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recycling_address is invalid. Received: " + tag);
      }
      case  700: {
        if ("layout/item_relate_recommend_leads_0".equals(tag)) {
          return new ItemRelateRecommendLeadsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_recommend_leads is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private final ViewDataBinding createBinding701To750(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    switch(layoutId) {
      case  701: {
        if ("layout/item_service_box_management_0".equals(tag)) {
          return new ItemServiceBoxManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_box_management is invalid. Received: " + tag);
      }
      case  702: {
        if ("layout/item_service_member_0".equals(tag)) {
          return new ItemServiceMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_member is invalid. Received: " + tag);
      }
      case  703: {
        if ("layout/item_ship_addr_current_0".equals(tag)) {
          return new ItemShipAddrCurrentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ship_addr_current is invalid. Received: " + tag);
      }
      case  704: {
        if ("layout/item_territory_add_member_0".equals(tag)) {
          return new ItemTerritoryAddMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_territory_add_member is invalid. Received: " + tag);
      }
      case  705: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  706: {
        if ("layout/item_diamond_coupons_detailed_0".equals(tag)) {
          return new ItemDiamondCouponsDetailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_coupons_detailed is invalid. Received: " + tag);
      }
    }
    return null;
  }
    /**
     * Returns the mappers of the other modules whose layouts this mapper has no entry for. The
     * capacity of 4 matches the four adds below, so adding a module means adding a line here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
      result.add(new com.lansarix.common.DataBinderMapperImpl());
      result.add(new com.lansarix.zxing.DataBinderMapperImpl());
      return result;
    }
  /**
   * Turns a variable id into its name through InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }
  /**
   * Resolves the layout id to a local index, requires a view tag, and hands off to the helper for
   * that index's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the tag check and ends in null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only checked for layouts this mapper knows, so a known layout inflated without its tag
      // fails here with a clear message, before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles one block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(bindingComponent, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(bindingComponent, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(bindingComponent, view, localizedLayoutId, tag);
        case 13:
          return createBinding651To700(bindingComponent, view, localizedLayoutId, tag);
        case 14:
          return createBinding701To750(bindingComponent, view, localizedLayoutId, tag);
        // An index above 750 has no helper and falls through to null, so adding layouts past 750
        // needs a new case here.
        default:
          break;
      }
    }
    return null;
  }
  /**
   * The multi-view overload. A null or empty array, or a layout unknown here, gives null. A known
   * layout whose first view has no tag throws. Past those checks it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdMap.get(layoutId);
    if(id <= 0) {
      return null;
    }
    // Only views[0] is checked for a tag; the other views in the array are never looked at.
    if((views[0]).getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  /**
   * Reverse lookup from a tag string to its layout id. Both a null tag and an unknown tag give 0,
   * the same "not handled" value that layoutIdMap uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result is boxed, so the null check must come before unboxing. Without it an
    // unknown tag would throw a NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps generated layout tags to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested holder class so it is built only when InnerLayoutIdLookup is first
     * touched, not when DataBinderMapperImpl loads. The JVM runs a class's static initializer once
     * and under a lock, so every thread that reads sKeys sees the finished map. final fixes
     * only the reference; the HashMap itself stays mutable. It is also not synchronized, so it is
     * only safe to share while nothing writes to it after the static block.
     */
    static final HashMap<String, Integer> sKeys;

    static {
      // 493 is the exact number of put calls below. HashMap rounds it up to a 512-slot table. With
      // the default 0.75 load factor that table holds 384 entries (512 × 0.75) before it doubles.
      // So while these 493 entries go in, the table grows once, to 1024 slots. Lookups behave the
      // same either way.
      sKeys = new HashMap<String, Integer>(704);
      // Each key is "layout/" + the resource name + "_0". For example, activity_about_us gives
      // "layout/activity_about_us_0". The value is the matching R.layout constant, autoboxed to
      // Integer. HashMap.get returns null for a tag not listed here, so the result must be
      // null-checked before it is unboxed to int. If the same key were put twice, the later put
      // would silently replace the earlier id, because put overwrites. Every key here must
      // therefore be distinct.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_advertisement_content_list_0", R.layout.activity_advertisement_content_list);
      sKeys.put("layout/activity_apply_success_0", R.layout.activity_apply_success);
      sKeys.put("layout/activity_article_preview_0", R.layout.activity_article_preview);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bonus_record_0", R.layout.activity_bonus_record);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_claim_store_0", R.layout.activity_claim_store);
      sKeys.put("layout/activity_coin_0", R.layout.activity_coin);
      sKeys.put("layout/activity_coin_details_0", R.layout.activity_coin_details);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_concerned_user_0", R.layout.activity_concerned_user);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_create_expertno_0", R.layout.activity_create_expertno);
      sKeys.put("layout/activity_create_leads_0", R.layout.activity_create_leads);
      sKeys.put("layout/activity_create_package_0", R.layout.activity_create_package);
      sKeys.put("layout/activity_diamond_0", R.layout.activity_diamond);
      sKeys.put("layout/activity_diamond_details_0", R.layout.activity_diamond_details);
      sKeys.put("layout/activity_direct_invite_0", R.layout.activity_direct_invite);
      sKeys.put("layout/activity_discussion_comment_detail_0", R.layout.activity_discussion_comment_detail);
      sKeys.put("layout/activity_discussion_detail_0", R.layout.activity_discussion_detail);
      sKeys.put("layout/activity_distance_dialog_0", R.layout.activity_distance_dialog);
      sKeys.put("layout/activity_edit_article_0", R.layout.activity_edit_article);
      sKeys.put("layout/activity_edit_expertno_tag_0", R.layout.activity_edit_expertno_tag);
      sKeys.put("layout/activity_edit_product_0", R.layout.activity_edit_product);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_exp_detail_0", R.layout.activity_exp_detail);
      sKeys.put("layout/activity_expert_reportactivity_0", R.layout.activity_expert_reportactivity);
      sKeys.put("layout/activity_expertno_data_0", R.layout.activity_expertno_data);
      sKeys.put("layout/activity_expertno_detail_0", R.layout.activity_expertno_detail);
      sKeys.put("layout/activity_expertno_list_0", R.layout.activity_expertno_list);
      sKeys.put("layout/activity_expertno_reward_list_0", R.layout.activity_expertno_reward_list);
      sKeys.put("layout/activity_expertno_video_0", R.layout.activity_expertno_video);
      sKeys.put("layout/activity_experts_article_detail_0", R.layout.activity_experts_article_detail);
      sKeys.put("layout/activity_experts_video_0", R.layout.activity_experts_video);
      sKeys.put("layout/activity_express_html_0", R.layout.activity_express_html);
      sKeys.put("layout/activity_faker_map_0", R.layout.activity_faker_map);
      sKeys.put("layout/activity_feed_comment_detail_0", R.layout.activity_feed_comment_detail);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_feed_media_detail_0", R.layout.activity_feed_media_detail);
      sKeys.put("layout/activity_feed_report_0", R.layout.activity_feed_report);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_territory_0", R.layout.activity_filter_territory);
      sKeys.put("layout/activity_finish_invite_0", R.layout.activity_finish_invite);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_forward_expertno_0", R.layout.activity_forward_expertno);
      sKeys.put("layout/activity_forward_feed_0", R.layout.activity_forward_feed);
      sKeys.put("layout/activity_forward_status_0", R.layout.activity_forward_status);
      sKeys.put("layout/activity_friends_list_0", R.layout.activity_friends_list);
      sKeys.put("layout/activity_fudou_0", R.layout.activity_fudou);
      sKeys.put("layout/activity_fudou_detail_0", R.layout.activity_fudou_detail);
      sKeys.put("layout/activity_fudou_income_list_0", R.layout.activity_fudou_income_list);
      sKeys.put("layout/activity_fund_bonus_0", R.layout.activity_fund_bonus);
      sKeys.put("layout/activity_give_territory_ticket_0", R.layout.activity_give_territory_ticket);
      sKeys.put("layout/activity_global_community_0", R.layout.activity_global_community);
      sKeys.put("layout/activity_guest_package_list_0", R.layout.activity_guest_package_list);
      sKeys.put("layout/activity_hot_expertno_0", R.layout.activity_hot_expertno);
      sKeys.put("layout/activity_image_pager_0", R.layout.activity_image_pager);
      sKeys.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
      sKeys.put("layout/activity_invite_member_0", R.layout.activity_invite_member);
      sKeys.put("layout/activity_leads_detail_0", R.layout.activity_leads_detail);
      sKeys.put("layout/activity_leads_hall_0", R.layout.activity_leads_hall);
      sKeys.put("layout/activity_living_area_help_0", R.layout.activity_living_area_help);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_return_0", R.layout.activity_logistics_return);
      sKeys.put("layout/activity_lord_income_detail_0", R.layout.activity_lord_income_detail);
      sKeys.put("layout/activity_lord_manager_0", R.layout.activity_lord_manager);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_record_0", R.layout.activity_main_record);
      sKeys.put("layout/activity_money_bag_0", R.layout.activity_money_bag);
      sKeys.put("layout/activity_more_community_list_0", R.layout.activity_more_community_list);
      sKeys.put("layout/activity_multi_publish_0", R.layout.activity_multi_publish);
      sKeys.put("layout/activity_multi_sell_0", R.layout.activity_multi_sell);
      sKeys.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_community_0", R.layout.activity_my_community);
      sKeys.put("layout/activity_my_content_0", R.layout.activity_my_content);
      sKeys.put("layout/activity_my_tags_0", R.layout.activity_my_tags);
      sKeys.put("layout/activity_my_treasure_list_0", R.layout.activity_my_treasure_list);
      sKeys.put("layout/activity_new_guide_0", R.layout.activity_new_guide);
      sKeys.put("layout/activity_oauth_login_0", R.layout.activity_oauth_login);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_other_territory_0", R.layout.activity_other_territory);
      sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      sKeys.put("layout/activity_package_territory_show_0", R.layout.activity_package_territory_show);
      sKeys.put("layout/activity_package_video_0", R.layout.activity_package_video);
      sKeys.put("layout/activity_perfect_userinfo_0", R.layout.activity_perfect_userinfo);
      sKeys.put("layout/activity_personal_details_0", R.layout.activity_personal_details);
      sKeys.put("layout/activity_personal_expertno_0", R.layout.activity_personal_expertno);
      sKeys.put("layout/activity_personal_invite_0", R.layout.activity_personal_invite);
      sKeys.put("layout/activity_personal_leads_0", R.layout.activity_personal_leads);
      sKeys.put("layout/activity_personal_recommend_list_0", R.layout.activity_personal_recommend_list);
      sKeys.put("layout/activity_personal_status_0", R.layout.activity_personal_status);
      sKeys.put("layout/activity_personal_territory_0", R.layout.activity_personal_territory);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_pick_guest_package_territory_0", R.layout.activity_pick_guest_package_territory);
      sKeys.put("layout/activity_place_advertisement_0", R.layout.activity_place_advertisement);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_reward_0", R.layout.activity_product_reward);
      sKeys.put("layout/activity_publish_feed_0", R.layout.activity_publish_feed);
      sKeys.put("layout/activity_publish_offer_0", R.layout.activity_publish_offer);
      sKeys.put("layout/activity_publish_product_0", R.layout.activity_publish_product);
      sKeys.put("layout/activity_publish_recommend_0", R.layout.activity_publish_recommend);
      sKeys.put("layout/activity_real_person_authentication_0", R.layout.activity_real_person_authentication);
      sKeys.put("layout/activity_recommend_app_user_0", R.layout.activity_recommend_app_user);
      sKeys.put("layout/activity_recommend_custom_product_0", R.layout.activity_recommend_custom_product);
      sKeys.put("layout/activity_recommend_custom_store_0", R.layout.activity_recommend_custom_store);
      sKeys.put("layout/activity_recommend_follow_0", R.layout.activity_recommend_follow);
      sKeys.put("layout/activity_recommend_more_0", R.layout.activity_recommend_more);
      sKeys.put("layout/activity_recommend_new_user_0", R.layout.activity_recommend_new_user);
      sKeys.put("layout/activity_recommend_share_0", R.layout.activity_recommend_share);
      sKeys.put("layout/activity_recommend_store_0", R.layout.activity_recommend_store);
      sKeys.put("layout/activity_recommend_store_list_0", R.layout.activity_recommend_store_list);
      sKeys.put("layout/activity_red_packet_record_0", R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_release_discussion_0", R.layout.activity_release_discussion);
      sKeys.put("layout/activity_release_exp_0", R.layout.activity_release_exp);
      sKeys.put("layout/activity_release_status_0", R.layout.activity_release_status);
      sKeys.put("layout/activity_release_stroy_0", R.layout.activity_release_stroy);
      sKeys.put("layout/activity_relevant_experts_0", R.layout.activity_relevant_experts);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_report_handling_0", R.layout.activity_report_handling);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_community_0", R.layout.activity_search_community);
      sKeys.put("layout/activity_search_location_0", R.layout.activity_search_location);
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_select_friends_0", R.layout.activity_select_friends);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_select_shop_list_0", R.layout.activity_select_shop_list);
      sKeys.put("layout/activity_sell_management_0", R.layout.activity_sell_management);
      sKeys.put("layout/activity_send_red_packet_0", R.layout.activity_send_red_packet);
      sKeys.put("layout/activity_service_radius_dialog_0", R.layout.activity_service_radius_dialog);
      sKeys.put("layout/activity_service_range_0", R.layout.activity_service_range);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_setup_capital_pwd_0", R.layout.activity_setup_capital_pwd);
      sKeys.put("layout/activity_shop_edition_0", R.layout.activity_shop_edition);
      sKeys.put("layout/activity_single_video_data_0", R.layout.activity_single_video_data);
      sKeys.put("layout/activity_single_video_reward_list_0", R.layout.activity_single_video_reward_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_state_appeal_0", R.layout.activity_state_appeal);
      sKeys.put("layout/activity_state_report_0", R.layout.activity_state_report);
      sKeys.put("layout/activity_status_detail_0", R.layout.activity_status_detail);
      sKeys.put("layout/activity_status_media_detail_0", R.layout.activity_status_media_detail);
      sKeys.put("layout/activity_story_comment_detail_0", R.layout.activity_story_comment_detail);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_story_media_detail_0", R.layout.activity_story_media_detail);
      sKeys.put("layout/activity_territory_detail_0", R.layout.activity_territory_detail);
      sKeys.put("layout/activity_territory_list_0", R.layout.activity_territory_list);
      sKeys.put("layout/activity_territory_recommend_list_0", R.layout.activity_territory_recommend_list);
      sKeys.put("layout/activity_territory_ticket_0", R.layout.activity_territory_ticket);
      sKeys.put("layout/activity_territory_trade_hall_0", R.layout.activity_territory_trade_hall);
      sKeys.put("layout/activity_territory_video_0", R.layout.activity_territory_video);
      sKeys.put("layout/activity_today_income_0", R.layout.activity_today_income);
      sKeys.put("layout/activity_transaction_record_0", R.layout.activity_transaction_record);
      sKeys.put("layout/activity_update_capital_pwd_0", R.layout.activity_update_capital_pwd);
      sKeys.put("layout/activity_update_login_pwd_0", R.layout.activity_update_login_pwd);
      sKeys.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      sKeys.put("layout/activity_user_recommend_list_0", R.layout.activity_user_recommend_list);
      sKeys.put("layout/activity_wait_invite_code_0", R.layout.activity_wait_invite_code);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_withdraw_suceed_0", R.layout.activity_withdraw_suceed);
      // The order of these puts has no effect on lookups, because HashMap keeps no order. The list
      // is sorted by resource name, so it falls into prefix groups: activity_, then this single
      // add_ entry, then dialog_, fragment_, item_ and layout_, then a few names with other
      // prefixes.
      sKeys.put("layout/add_territory_current_number_0", R.layout.add_territory_current_number);
      // The dialog_ entries start here and run to dialog_without_expertno. They follow the same
      // "layout/" + name + "_0" rule as the activity entries above.
      sKeys.put("layout/dialog_ad_setting_0", R.layout.dialog_ad_setting);
      sKeys.put("layout/dialog_add_comprehensive_tag_0", R.layout.dialog_add_comprehensive_tag);
      sKeys.put("layout/dialog_ann_0", R.layout.dialog_ann);
      sKeys.put("layout/dialog_bank_share_0", R.layout.dialog_bank_share);
      sKeys.put("layout/dialog_binding_alipay_0", R.layout.dialog_binding_alipay);
      sKeys.put("layout/dialog_business_hours_0", R.layout.dialog_business_hours);
      sKeys.put("layout/dialog_cancel_demand_0", R.layout.dialog_cancel_demand);
      sKeys.put("layout/dialog_change_main_tag_0", R.layout.dialog_change_main_tag);
      sKeys.put("layout/dialog_claim_tip_0", R.layout.dialog_claim_tip);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_action_0", R.layout.dialog_comment_action);
      sKeys.put("layout/dialog_confirm_apply_refund_0", R.layout.dialog_confirm_apply_refund);
      sKeys.put("layout/dialog_confirm_buy_territory_0", R.layout.dialog_confirm_buy_territory);
      sKeys.put("layout/dialog_confirm_cancel_order_0", R.layout.dialog_confirm_cancel_order);
      sKeys.put("layout/dialog_confirm_delete_contact_0", R.layout.dialog_confirm_delete_contact);
      sKeys.put("layout/dialog_confirm_delete_leads_0", R.layout.dialog_confirm_delete_leads);
      sKeys.put("layout/dialog_confirm_delete_production_0", R.layout.dialog_confirm_delete_production);
      sKeys.put("layout/dialog_confirm_invite_member_0", R.layout.dialog_confirm_invite_member);
      sKeys.put("layout/dialog_confirm_lower_shelf_territory_0", R.layout.dialog_confirm_lower_shelf_territory);
      sKeys.put("layout/dialog_confirm_main_tag_0", R.layout.dialog_confirm_main_tag);
      sKeys.put("layout/dialog_confirm_multi_sell_0", R.layout.dialog_confirm_multi_sell);
      sKeys.put("layout/dialog_confirm_receiver_goods_0", R.layout.dialog_confirm_receiver_goods);
      sKeys.put("layout/dialog_confirm_remove_follow_0", R.layout.dialog_confirm_remove_follow);
      sKeys.put("layout/dialog_confirm_sell_territory_0", R.layout.dialog_confirm_sell_territory);
      sKeys.put("layout/dialog_confirm_settop_0", R.layout.dialog_confirm_settop);
      sKeys.put("layout/dialog_confirm_show_address_0", R.layout.dialog_confirm_show_address);
      sKeys.put("layout/dialog_create_tag_0", R.layout.dialog_create_tag);
      sKeys.put("layout/dialog_crown_level_0", R.layout.dialog_crown_level);
      sKeys.put("layout/dialog_custum_toast_0", R.layout.dialog_custum_toast);
      sKeys.put("layout/dialog_custum_toast_img_0", R.layout.dialog_custum_toast_img);
      sKeys.put("layout/dialog_delete_newsfeed_0", R.layout.dialog_delete_newsfeed);
      sKeys.put("layout/dialog_delete_tag_0", R.layout.dialog_delete_tag);
      sKeys.put("layout/dialog_draft_0", R.layout.dialog_draft);
      sKeys.put("layout/dialog_edit_tag_0", R.layout.dialog_edit_tag);
      // The resource name itself ends in an underscore (dialog_exit_alert_). Appending "_0"
      // therefore yields a double underscore: "layout/dialog_exit_alert__0". The key must keep
      // both underscores, or the lookup for this layout misses and returns null.
      sKeys.put("layout/dialog_exit_alert__0", R.layout.dialog_exit_alert_);
      sKeys.put("layout/dialog_exit_community_0", R.layout.dialog_exit_community);
      sKeys.put("layout/dialog_exit_confirm_0", R.layout.dialog_exit_confirm);
      sKeys.put("layout/dialog_expert_info_0", R.layout.dialog_expert_info);
      sKeys.put("layout/dialog_expertno_article_0", R.layout.dialog_expertno_article);
      sKeys.put("layout/dialog_feed_comment_action_0", R.layout.dialog_feed_comment_action);
      sKeys.put("layout/dialog_feed_more_0", R.layout.dialog_feed_more);
      sKeys.put("layout/dialog_forward_0", R.layout.dialog_forward);
      sKeys.put("layout/dialog_fudou_price_changed_0", R.layout.dialog_fudou_price_changed);
      sKeys.put("layout/dialog_fudou_reward_0", R.layout.dialog_fudou_reward);
      sKeys.put("layout/dialog_gift_fudou_0", R.layout.dialog_gift_fudou);
      sKeys.put("layout/dialog_guest_gift_0", R.layout.dialog_guest_gift);
      sKeys.put("layout/dialog_hightlight_2_occupy_0", R.layout.dialog_hightlight_2_occupy);
      sKeys.put("layout/dialog_input_capital_pwd_0", R.layout.dialog_input_capital_pwd);
      sKeys.put("layout/dialog_keywords_0", R.layout.dialog_keywords);
      sKeys.put("layout/dialog_kick_out_0", R.layout.dialog_kick_out);
      sKeys.put("layout/dialog_leads_more_0", R.layout.dialog_leads_more);
      sKeys.put("layout/dialog_link_failed_0", R.layout.dialog_link_failed);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_lord_rights_0", R.layout.dialog_lord_rights);
      sKeys.put("layout/dialog_lower_shelf_0", R.layout.dialog_lower_shelf);
      sKeys.put("layout/dialog_member_remove_0", R.layout.dialog_member_remove);
      sKeys.put("layout/dialog_message_tip_0", R.layout.dialog_message_tip);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_most_top_contacts_0", R.layout.dialog_most_top_contacts);
      sKeys.put("layout/dialog_new_user_reward_0", R.layout.dialog_new_user_reward);
      sKeys.put("layout/dialog_news_add_0", R.layout.dialog_news_add);
      sKeys.put("layout/dialog_no_condition_0", R.layout.dialog_no_condition);
      sKeys.put("layout/dialog_occupy_success_green_0", R.layout.dialog_occupy_success_green);
      sKeys.put("layout/dialog_occupy_success_red_0", R.layout.dialog_occupy_success_red);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_pay_tag_0", R.layout.dialog_pay_tag);
      sKeys.put("layout/dialog_perfect_userinfo_0", R.layout.dialog_perfect_userinfo);
      sKeys.put("layout/dialog_personal_detail_0", R.layout.dialog_personal_detail);
      sKeys.put("layout/dialog_personal_detail_confirm_0", R.layout.dialog_personal_detail_confirm);
      sKeys.put("layout/dialog_personal_share_0", R.layout.dialog_personal_share);
      sKeys.put("layout/dialog_photograph_0", R.layout.dialog_photograph);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_tips_0", R.layout.dialog_privacy_tips);
      sKeys.put("layout/dialog_product_share_0", R.layout.dialog_product_share);
      sKeys.put("layout/dialog_recommend_detail_0", R.layout.dialog_recommend_detail);
      sKeys.put("layout/dialog_recommend_shop_0", R.layout.dialog_recommend_shop);
      sKeys.put("layout/dialog_reject_refund_apply_0", R.layout.dialog_reject_refund_apply);
      sKeys.put("layout/dialog_release_expertno_content_0", R.layout.dialog_release_expertno_content);
      sKeys.put("layout/dialog_release_recommend_0", R.layout.dialog_release_recommend);
      sKeys.put("layout/dialog_report_success_0", R.layout.dialog_report_success);
      sKeys.put("layout/dialog_rescue_card_0", R.layout.dialog_rescue_card);
      sKeys.put("layout/dialog_rescue_info_0", R.layout.dialog_rescue_info);
      sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      sKeys.put("layout/dialog_sensitive_word_0", R.layout.dialog_sensitive_word);
      sKeys.put("layout/dialog_service_hall_more_0", R.layout.dialog_service_hall_more);
      sKeys.put("layout/dialog_setup_capital_pwd_0", R.layout.dialog_setup_capital_pwd);
      sKeys.put("layout/dialog_share_invite_0", R.layout.dialog_share_invite);
      sKeys.put("layout/dialog_show_tag_0", R.layout.dialog_show_tag);
      sKeys.put("layout/dialog_sign_info_0", R.layout.dialog_sign_info);
      sKeys.put("layout/dialog_status_more_0", R.layout.dialog_status_more);
      sKeys.put("layout/dialog_store_more_0", R.layout.dialog_store_more);
      sKeys.put("layout/dialog_store_success_0", R.layout.dialog_store_success);
      sKeys.put("layout/dialog_story_comment_action_0", R.layout.dialog_story_comment_action);
      sKeys.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      sKeys.put("layout/dialog_territory_card_0", R.layout.dialog_territory_card);
      sKeys.put("layout/dialog_territory_poster_0", R.layout.dialog_territory_poster);
      sKeys.put("layout/dialog_territory_price_0", R.layout.dialog_territory_price);
      sKeys.put("layout/dialog_update_sex_0", R.layout.dialog_update_sex);
      sKeys.put("layout/dialog_upper_shelf_0", R.layout.dialog_upper_shelf);
      sKeys.put("layout/dialog_verify_0", R.layout.dialog_verify);
      sKeys.put("layout/dialog_wechat_auth_0", R.layout.dialog_wechat_auth);
      sKeys.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      sKeys.put("layout/dialog_without_expertno_0", R.layout.dialog_without_expertno);
      // The fragment_ entries start here.
      sKeys.put("layout/fragment_check_state_0", R.layout.fragment_check_state);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_complete_gender_0", R.layout.fragment_complete_gender);
      sKeys.put("layout/fragment_complete_invite_code_0", R.layout.fragment_complete_invite_code);
      sKeys.put("layout/fragment_complete_nickname_0", R.layout.fragment_complete_nickname);
      sKeys.put("layout/fragment_complete_phone_number_0", R.layout.fragment_complete_phone_number);
      sKeys.put("layout/fragment_complete_selfie_0", R.layout.fragment_complete_selfie);
      sKeys.put("layout/fragment_complete_tag_0", R.layout.fragment_complete_tag);
      sKeys.put("layout/fragment_create_product_0", R.layout.fragment_create_product);
      sKeys.put("layout/fragment_edit_product_0", R.layout.fragment_edit_product);
      sKeys.put("layout/fragment_expertno_feed_0", R.layout.fragment_expertno_feed);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_invite_manager_0", R.layout.fragment_invite_manager);
      sKeys.put("layout/fragment_leads_0", R.layout.fragment_leads);
      sKeys.put("layout/fragment_lord_0", R.layout.fragment_lord);
      sKeys.put("layout/fragment_lord_news_0", R.layout.fragment_lord_news);
      sKeys.put("layout/fragment_my_offer_0", R.layout.fragment_my_offer);
      sKeys.put("layout/fragment_my_recommend_0", R.layout.fragment_my_recommend);
      sKeys.put("layout/fragment_personal_centeral_0", R.layout.fragment_personal_centeral);
      sKeys.put("layout/fragment_personal_status_0", R.layout.fragment_personal_status);
      sKeys.put("layout/fragment_personal_story_0", R.layout.fragment_personal_story);
      sKeys.put("layout/fragment_personal_territory_0", R.layout.fragment_personal_territory);
      sKeys.put("layout/fragment_preview_expertno_video_0", R.layout.fragment_preview_expertno_video);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_child_0", R.layout.fragment_recommend_child);
      sKeys.put("layout/fragment_recommend_follow_0", R.layout.fragment_recommend_follow);
      sKeys.put("layout/fragment_recommend_store_0", R.layout.fragment_recommend_store);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_record_0", R.layout.fragment_search_record);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_status_0", R.layout.fragment_status);
      sKeys.put("layout/fragment_status_child_0", R.layout.fragment_status_child);
      sKeys.put("layout/fragment_territory_notice_0", R.layout.fragment_territory_notice);
      sKeys.put("layout/fragment_territory_piece_0", R.layout.fragment_territory_piece);
      sKeys.put("layout/fragment_territory_ticket_0", R.layout.fragment_territory_ticket);
      sKeys.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      // The item_ entries start here and form the largest group.
      sKeys.put("layout/item_ad_private_0", R.layout.item_ad_private);
      sKeys.put("layout/item_ad_time_options_0", R.layout.item_ad_time_options);
      sKeys.put("layout/item_add_expertno_0", R.layout.item_add_expertno);
      sKeys.put("layout/item_add_photo_0", R.layout.item_add_photo);
      sKeys.put("layout/item_advertisement_duration_0", R.layout.item_advertisement_duration);
      sKeys.put("layout/item_bonus_record_0", R.layout.item_bonus_record);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_branch_title_0", R.layout.item_branch_title);
      sKeys.put("layout/item_card_empty_manager_0", R.layout.item_card_empty_manager);
      sKeys.put("layout/item_card_manager_0", R.layout.item_card_manager);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_child_category_0", R.layout.item_child_category);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_coin_detail_0", R.layout.item_coin_detail);
      sKeys.put("layout/item_comment_head_0", R.layout.item_comment_head);
      sKeys.put("layout/item_common_state_new_0", R.layout.item_common_state_new);
      sKeys.put("layout/item_common_tag_0", R.layout.item_common_tag);
      sKeys.put("layout/item_community_title_0", R.layout.item_community_title);
      sKeys.put("layout/item_comprehensive_tag_0", R.layout.item_comprehensive_tag);
      sKeys.put("layout/item_comprehensive_tag_add_0", R.layout.item_comprehensive_tag_add);
      sKeys.put("layout/item_concerned_user_0", R.layout.item_concerned_user);
      sKeys.put("layout/item_concerned_user_title_0", R.layout.item_concerned_user_title);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_diamond_0", R.layout.item_diamond);
      sKeys.put("layout/item_diamond_details_0", R.layout.item_diamond_details);
      sKeys.put("layout/item_digital_resident_0", R.layout.item_digital_resident);
      sKeys.put("layout/item_discussion_0", R.layout.item_discussion);
      sKeys.put("layout/item_exp_0", R.layout.item_exp);
      sKeys.put("layout/item_expertno_0", R.layout.item_expertno);
      sKeys.put("layout/item_expertno_article_0", R.layout.item_expertno_article);
      sKeys.put("layout/item_expertno_article_draft_0", R.layout.item_expertno_article_draft);
      sKeys.put("layout/item_expertno_info_0", R.layout.item_expertno_info);
      sKeys.put("layout/item_expertno_reward_0", R.layout.item_expertno_reward);
      sKeys.put("layout/item_expertno_tag_0", R.layout.item_expertno_tag);
      sKeys.put("layout/item_expertno_video_0", R.layout.item_expertno_video);
      sKeys.put("layout/item_feed_0", R.layout.item_feed);
      sKeys.put("layout/item_feed_comment_0", R.layout.item_feed_comment);
      sKeys.put("layout/item_feed_comment_head_0", R.layout.item_feed_comment_head);
      sKeys.put("layout/item_feed_forward_0", R.layout.item_feed_forward);
      sKeys.put("layout/item_feed_reply_0", R.layout.item_feed_reply);
      sKeys.put("layout/item_feed_report_0", R.layout.item_feed_report);
      sKeys.put("layout/item_feed_reward_0", R.layout.item_feed_reward);
      sKeys.put("layout/item_feedback_tag_0", R.layout.item_feedback_tag);
      sKeys.put("layout/item_filter_territory_0", R.layout.item_filter_territory);
      sKeys.put("layout/item_first_expertno_0", R.layout.item_first_expertno);
      sKeys.put("layout/item_first_push_view_0", R.layout.item_first_push_view);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follow_feed_0", R.layout.item_follow_feed);
      sKeys.put("layout/item_forward_0", R.layout.item_forward);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_fudou_detailed_0", R.layout.item_fudou_detailed);
      sKeys.put("layout/item_fudou_income_0", R.layout.item_fudou_income);
      sKeys.put("layout/item_fudou_reward_0", R.layout.item_fudou_reward);
      sKeys.put("layout/item_gentleman_title_0", R.layout.item_gentleman_title);
      sKeys.put("layout/item_global_community_0", R.layout.item_global_community);
      sKeys.put("layout/item_guest_package_0", R.layout.item_guest_package);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_info_title_0", R.layout.item_info_title);
      sKeys.put("layout/item_invite_0", R.layout.item_invite);
      sKeys.put("layout/item_invite_member_0", R.layout.item_invite_member);
      sKeys.put("layout/item_invite_title_0", R.layout.item_invite_title);
      sKeys.put("layout/item_keyword_0", R.layout.item_keyword);
      sKeys.put("layout/item_leads_0", R.layout.item_leads);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_lord_check_0", R.layout.item_lord_check);
      sKeys.put("layout/item_lord_check_shop_0", R.layout.item_lord_check_shop);
      sKeys.put("layout/item_lord_gentleman_0", R.layout.item_lord_gentleman);
      sKeys.put("layout/item_lord_gentleman_block_0", R.layout.item_lord_gentleman_block);
      sKeys.put("layout/item_lord_gentleman_normal_0", R.layout.item_lord_gentleman_normal);
      sKeys.put("layout/item_lord_income_0", R.layout.item_lord_income);
      sKeys.put("layout/item_lord_info_0", R.layout.item_lord_info);
      sKeys.put("layout/item_lord_invite_0", R.layout.item_lord_invite);
      sKeys.put("layout/item_lord_mini_invite_0", R.layout.item_lord_mini_invite);
      sKeys.put("layout/item_lord_recommend_store_0", R.layout.item_lord_recommend_store);
      sKeys.put("layout/item_lord_role_0", R.layout.item_lord_role);
      sKeys.put("layout/item_lord_small_role_0", R.layout.item_lord_small_role);
      sKeys.put("layout/item_map_video_0", R.layout.item_map_video);
      sKeys.put("layout/item_member_pop_0", R.layout.item_member_pop);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_merchandise_0", R.layout.item_merchandise);
      sKeys.put("layout/item_more_reliable_people_0", R.layout.item_more_reliable_people);
      sKeys.put("layout/item_multi_occupy_feed_0", R.layout.item_multi_occupy_feed);
      sKeys.put("layout/item_multi_publish_0", R.layout.item_multi_publish);
      sKeys.put("layout/item_my_add_territory_0", R.layout.item_my_add_territory);
      sKeys.put("layout/item_my_community_0", R.layout.item_my_community);
      sKeys.put("layout/item_my_feed_0", R.layout.item_my_feed);
      sKeys.put("layout/item_my_offer_0", R.layout.item_my_offer);
      sKeys.put("layout/item_my_tag_0", R.layout.item_my_tag);
      sKeys.put("layout/item_news_space_0", R.layout.item_news_space);
      sKeys.put("layout/item_occupy_leads_0", R.layout.item_occupy_leads);
      sKeys.put("layout/item_package_tag_0", R.layout.item_package_tag);
      sKeys.put("layout/item_package_territory_0", R.layout.item_package_territory);
      sKeys.put("layout/item_personal_expertno_0", R.layout.item_personal_expertno);
      sKeys.put("layout/item_pick_territory_0", R.layout.item_pick_territory);
      sKeys.put("layout/item_piechart_0", R.layout.item_piechart);
      sKeys.put("layout/item_poi_0", R.layout.item_poi);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_feed_0", R.layout.item_product_feed);
      sKeys.put("layout/item_product_info_0", R.layout.item_product_info);
      sKeys.put("layout/item_provide_0", R.layout.item_provide);
      sKeys.put("layout/item_qa_0", R.layout.item_qa);
      sKeys.put("layout/item_radar_0", R.layout.item_radar);
      sKeys.put("layout/item_rec_hot_searchs_0", R.layout.item_rec_hot_searchs);
      sKeys.put("layout/item_rec_recent_searchs_0", R.layout.item_rec_recent_searchs);
      sKeys.put("layout/item_recommend_article_0", R.layout.item_recommend_article);
      sKeys.put("layout/item_recommend_follow_user_0", R.layout.item_recommend_follow_user);
      sKeys.put("layout/item_recommend_leads_0", R.layout.item_recommend_leads);
      sKeys.put("layout/item_recommend_man_0", R.layout.item_recommend_man);
      sKeys.put("layout/item_recommend_other_0", R.layout.item_recommend_other);
      sKeys.put("layout/item_recommend_store_0", R.layout.item_recommend_store);
      sKeys.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      sKeys.put("layout/item_recommend_video_0", R.layout.item_recommend_video);
      sKeys.put("layout/item_recommond_peoples_0", R.layout.item_recommond_peoples);
      sKeys.put("layout/item_red_packet_history_0", R.layout.item_red_packet_history);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_reward_diamond_0", R.layout.item_reward_diamond);
      sKeys.put("layout/item_reward_fudou_0", R.layout.item_reward_fudou);
      sKeys.put("layout/item_search_article_0", R.layout.item_search_article);
      sKeys.put("layout/item_search_community_result_titles_0", R.layout.item_search_community_result_titles);
      sKeys.put("layout/item_search_empty_0", R.layout.item_search_empty);
      sKeys.put("layout/item_search_expertno_0", R.layout.item_search_expertno);
      sKeys.put("layout/item_search_leads_0", R.layout.item_search_leads);
      sKeys.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      sKeys.put("layout/item_search_status_0", R.layout.item_search_status);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_select_expertno_0", R.layout.item_select_expertno);
      sKeys.put("layout/item_select_goods_0", R.layout.item_select_goods);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/item_select_shop_0", R.layout.item_select_shop);
      sKeys.put("layout/item_select_years_0", R.layout.item_select_years);
      sKeys.put("layout/item_send_history_0", R.layout.item_send_history);
      sKeys.put("layout/item_service_range_0", R.layout.item_service_range);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      sKeys.put("layout/item_state_current_0", R.layout.item_state_current);
      sKeys.put("layout/item_state_report_0", R.layout.item_state_report);
      sKeys.put("layout/item_state_select_0", R.layout.item_state_select);
      sKeys.put("layout/item_status_0", R.layout.item_status);
      sKeys.put("layout/item_status_comment_0", R.layout.item_status_comment);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_story_comment_0", R.layout.item_story_comment);
      sKeys.put("layout/item_story_comment_head_0", R.layout.item_story_comment_head);
      sKeys.put("layout/item_story_group_0", R.layout.item_story_group);
      sKeys.put("layout/item_story_reply_0", R.layout.item_story_reply);
      sKeys.put("layout/item_sub_branch_0", R.layout.item_sub_branch);
      sKeys.put("layout/item_territories_0", R.layout.item_territories);
      sKeys.put("layout/item_territory_feed_0", R.layout.item_territory_feed);
      sKeys.put("layout/item_territory_header_0", R.layout.item_territory_header);
      sKeys.put("layout/item_territory_trade_0", R.layout.item_territory_trade);
      sKeys.put("layout/item_time_line_0", R.layout.item_time_line);
      sKeys.put("layout/item_tip_0", R.layout.item_tip);
      sKeys.put("layout/item_today_income_0", R.layout.item_today_income);
      sKeys.put("layout/item_transaction_record_0", R.layout.item_transaction_record);
      sKeys.put("layout/item_treasure_0", R.layout.item_treasure);
      sKeys.put("layout/item_user_feed_0", R.layout.item_user_feed);
      sKeys.put("layout/item_user_for_invite_0", R.layout.item_user_for_invite);
      sKeys.put("layout/item_user_for_send_0", R.layout.item_user_for_send);
      sKeys.put("layout/item_user_friends_0", R.layout.item_user_friends);
      sKeys.put("layout/item_video_detail_0", R.layout.item_video_detail);
      sKeys.put("layout/item_video_thumb_0", R.layout.item_video_thumb);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      // The layout_ entries start here. Their resource names already begin with "layout_", so the
      // key holds "layout" twice: "layout/layout_audio_eva_0".
      sKeys.put("layout/layout_audio_eva_0", R.layout.layout_audio_eva);
      sKeys.put("layout/layout_custom_audit_bar_0", R.layout.layout_custom_audit_bar);
      sKeys.put("layout/layout_day_sign_0", R.layout.layout_day_sign);
      sKeys.put("layout/layout_feed_forward_0", R.layout.layout_feed_forward);
      sKeys.put("layout/layout_forward_0", R.layout.layout_forward);
      sKeys.put("layout/layout_image_eva_0", R.layout.layout_image_eva);
      sKeys.put("layout/layout_ip_0", R.layout.layout_ip);
      sKeys.put("layout/layout_nickname_0", R.layout.layout_nickname);
      sKeys.put("layout/layout_recommend_follow_user_0", R.layout.layout_recommend_follow_user);
      sKeys.put("layout/layout_recommend_user_0", R.layout.layout_recommend_user);
      sKeys.put("layout/layout_text_eva_0", R.layout.layout_text_eva);
      sKeys.put("layout/layout_type_no_occupy_0", R.layout.layout_type_no_occupy);
      sKeys.put("layout/layout_type_occupied_0", R.layout.layout_type_occupied);
      sKeys.put("layout/layout_type_unoccupied_0", R.layout.layout_type_unoccupied);
      sKeys.put("layout/layout_user_list_0", R.layout.layout_user_list);
      sKeys.put("layout/layout_video_eva_0", R.layout.layout_video_eva);
      // The rest of the list holds names without the shared prefixes (logout_, pop_, share_,
      // territory_). It stays in the same sorted order and follows the same key rule.
      sKeys.put("layout/logout_resident_dialog_0", R.layout.logout_resident_dialog);
      sKeys.put("layout/pop_package_0", R.layout.pop_package);
      sKeys.put("layout/pop_service_range_0", R.layout.pop_service_range);
      sKeys.put("layout/pop_sync_recommend_0", R.layout.pop_sync_recommend);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/share_item_0", R.layout.share_item);
      // This is the 493rd put, matching the capacity passed to both tables. If layouts are added
      // or removed, the count and the two capacity arguments drift apart. Lookups still work,
      // since the capacity is only a sizing hint.
      sKeys.put("layout/territory_recommond_dialog_layout_0", R.layout.territory_recommond_dialog_layout);
      sKeys.put("layout/activity_ad_history_record_0", R.layout.activity_ad_history_record);
      sKeys.put("layout/activity_add_member_photos_0", R.layout.activity_add_member_photos);
      sKeys.put("layout/activity_add_ship_address_0", R.layout.activity_add_ship_address);
      sKeys.put("layout/activity_authentication_level_one_0", R.layout.activity_authentication_level_one);
      sKeys.put("layout/activity_authentication_result_0", R.layout.activity_authentication_result);
      sKeys.put("layout/activity_authority_manage_0", R.layout.activity_authority_manage);
      sKeys.put("layout/activity_buy_leads_0", R.layout.activity_buy_leads);
      sKeys.put("layout/activity_buy_leads_success_0", R.layout.activity_buy_leads_success);
      sKeys.put("layout/activity_buy_leads_success2_0", R.layout.activity_buy_leads_success2);
      sKeys.put("layout/activity_claim_details_0", R.layout.activity_claim_details);
      sKeys.put("layout/activity_claim_place_manager_0", R.layout.activity_claim_place_manager);
      sKeys.put("layout/activity_collection_record_list_0", R.layout.activity_collection_record_list);
      sKeys.put("layout/activity_common_media_detail_0", R.layout.activity_common_media_detail);
      sKeys.put("layout/activity_community_service_details_0", R.layout.activity_community_service_details);
      sKeys.put("layout/activity_congtract_agreement_0", R.layout.activity_congtract_agreement);
      sKeys.put("layout/activity_contract_finish_0", R.layout.activity_contract_finish);
      sKeys.put("layout/activity_country_code_list_0", R.layout.activity_country_code_list);
      sKeys.put("layout/activity_create_package2_0", R.layout.activity_create_package2);
      sKeys.put("layout/activity_diamond_coupons_detailed_0", R.layout.activity_diamond_coupons_detailed);
      sKeys.put("layout/activity_express_goods_info_0", R.layout.activity_express_goods_info);
      sKeys.put("layout/activity_express_service_0", R.layout.activity_express_service);
      sKeys.put("layout/activity_flash_snap_list_0", R.layout.activity_flash_snap_list);
      sKeys.put("layout/activity_flash_snap_page_0", R.layout.activity_flash_snap_page);
      sKeys.put("layout/activity_flash_snap_team_0", R.layout.activity_flash_snap_team);
      sKeys.put("layout/activity_identity_authentication_0", R.layout.activity_identity_authentication);
      sKeys.put("layout/activity_introduction_edit_0", R.layout.activity_introduction_edit);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_kms_share_qrcode_0", R.layout.activity_kms_share_qrcode);
      sKeys.put("layout/activity_leads_preempt_0", R.layout.activity_leads_preempt);
      sKeys.put("layout/activity_level_three_ins_authentication_0", R.layout.activity_level_three_ins_authentication);
      sKeys.put("layout/activity_level_three_record_authentication_0", R.layout.activity_level_three_record_authentication);
      sKeys.put("layout/activity_level_three_start_authentication_0", R.layout.activity_level_three_start_authentication);
      sKeys.put("layout/activity_logoff_0", R.layout.activity_logoff);
      sKeys.put("layout/activity_logoff_assets_0", R.layout.activity_logoff_assets);
      sKeys.put("layout/activity_logoff_in_0", R.layout.activity_logoff_in);
      sKeys.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
      sKeys.put("layout/activity_main_menu2_0", R.layout.activity_main_menu2);
      sKeys.put("layout/activity_mode_night_set_0", R.layout.activity_mode_night_set);
      sKeys.put("layout/activity_my_ad_0", R.layout.activity_my_ad);
      sKeys.put("layout/activity_my_claim_place_0", R.layout.activity_my_claim_place);
      sKeys.put("layout/activity_my_express_list_0", R.layout.activity_my_express_list);
      sKeys.put("layout/activity_my_recycling_order_0", R.layout.activity_my_recycling_order);
      sKeys.put("layout/activity_my_service_box_content_0", R.layout.activity_my_service_box_content);
      sKeys.put("layout/activity_my_task_0", R.layout.activity_my_task);
      sKeys.put("layout/activity_nearby_flash_snap_0", R.layout.activity_nearby_flash_snap);
      sKeys.put("layout/activity_new_create_leads_0", R.layout.activity_new_create_leads);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_null_territory_detail_0", R.layout.activity_null_territory_detail);
      sKeys.put("layout/activity_old_clothes_recycling_0", R.layout.activity_old_clothes_recycling);
      sKeys.put("layout/activity_onekey_login_0", R.layout.activity_onekey_login);
      sKeys.put("layout/activity_package_detail2_0", R.layout.activity_package_detail2);
      sKeys.put("layout/activity_pricacy_setting_list_0", R.layout.activity_pricacy_setting_list);
      sKeys.put("layout/activity_publilcty_0", R.layout.activity_publilcty);
      sKeys.put("layout/activity_real_person_authentication_diamond_pay_0", R.layout.activity_real_person_authentication_diamond_pay);
      sKeys.put("layout/activity_rear_territory_detail_0", R.layout.activity_rear_territory_detail);
      sKeys.put("layout/activity_recommend_details_report_0", R.layout.activity_recommend_details_report);
      sKeys.put("layout/activity_report_two_0", R.layout.activity_report_two);
      sKeys.put("layout/activity_service_member_choose_0", R.layout.activity_service_member_choose);
      sKeys.put("layout/activity_service_poi_choose_0", R.layout.activity_service_poi_choose);
      sKeys.put("layout/activity_servicebox_management_0", R.layout.activity_servicebox_management);
      sKeys.put("layout/activity_ship_address_0", R.layout.activity_ship_address);
      sKeys.put("layout/activity_territory_card_0", R.layout.activity_territory_card);
      sKeys.put("layout/activity_territory_fudou_manage_0", R.layout.activity_territory_fudou_manage);
      sKeys.put("layout/activity_territory_service_member_manage_0", R.layout.activity_territory_service_member_manage);
      sKeys.put("layout/activity_web_security_center_0", R.layout.activity_web_security_center);
      sKeys.put("layout/activity_word_order_details_0", R.layout.activity_word_order_details);
      sKeys.put("layout/activity_work_space_for_0", R.layout.activity_work_space_for);
      sKeys.put("layout/activity_work_station_0", R.layout.activity_work_station);
      sKeys.put("layout/activity_work_station_content_details_0", R.layout.activity_work_station_content_details);
      sKeys.put("layout/activity_work_station_details_0", R.layout.activity_work_station_details);
      sKeys.put("layout/activity_work_station_publish_0", R.layout.activity_work_station_publish);
      sKeys.put("layout/activity_work_station_publish_qa_0", R.layout.activity_work_station_publish_qa);
      sKeys.put("layout/activity_ws_demand_details_0", R.layout.activity_ws_demand_details);
      sKeys.put("layout/activity_ws_qa_details_0", R.layout.activity_ws_qa_details);
      sKeys.put("layout/activity_ws_service_details_0", R.layout.activity_ws_service_details);
      sKeys.put("layout/activity_ws_service_order_details_0", R.layout.activity_ws_service_order_details);
      sKeys.put("layout/activity_ws_service_place_order_0", R.layout.activity_ws_service_place_order);
      sKeys.put("layout/activty_notcie_0", R.layout.activty_notcie);
      sKeys.put("layout/base_sure_dialog_0", R.layout.base_sure_dialog);
      sKeys.put("layout/dialog_ai_secretary_menu_0", R.layout.dialog_ai_secretary_menu);
      sKeys.put("layout/dialog_base_bottom_0", R.layout.dialog_base_bottom);
      sKeys.put("layout/dialog_comment_actions_0", R.layout.dialog_comment_actions);
      sKeys.put("layout/dialog_date_of_reservation_0", R.layout.dialog_date_of_reservation);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_exchange_territory_0", R.layout.dialog_exchange_territory);
      sKeys.put("layout/dialog_express_merchant_0", R.layout.dialog_express_merchant);
      sKeys.put("layout/dialog_flash_snap_star_0", R.layout.dialog_flash_snap_star);
      sKeys.put("layout/dialog_fs_more_0", R.layout.dialog_fs_more);
      sKeys.put("layout/dialog_fs_update_0", R.layout.dialog_fs_update);
      sKeys.put("layout/dialog_fs_user_list_0", R.layout.dialog_fs_user_list);
      sKeys.put("layout/dialog_fs_verify_0", R.layout.dialog_fs_verify);
      sKeys.put("layout/dialog_fs_video_0", R.layout.dialog_fs_video);
      sKeys.put("layout/dialog_fudou_pool_0", R.layout.dialog_fudou_pool);
      sKeys.put("layout/dialog_image_preview_0", R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_invitation_manager_0", R.layout.dialog_invitation_manager);
      sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
      sKeys.put("layout/dialog_kyc_confirm_0", R.layout.dialog_kyc_confirm);
      sKeys.put("layout/dialog_manager_setup_0", R.layout.dialog_manager_setup);
      sKeys.put("layout/dialog_occupy_0", R.layout.dialog_occupy);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_pay_type_0", R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_premium_confirm_0", R.layout.dialog_premium_confirm);
      sKeys.put("layout/dialog_recycling_cert_0", R.layout.dialog_recycling_cert);
      sKeys.put("layout/dialog_recycling_reward_0", R.layout.dialog_recycling_reward);
      sKeys.put("layout/dialog_red_packet_0", R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_signature_0", R.layout.dialog_signature);
      sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
      sKeys.put("layout/draw_menu_layout_0", R.layout.draw_menu_layout);
      sKeys.put("layout/exchange_territory_success_dialog_0", R.layout.exchange_territory_success_dialog);
      sKeys.put("layout/fm_video_0", R.layout.fm_video);
      sKeys.put("layout/fragment_adopt_invite_person_0", R.layout.fragment_adopt_invite_person);
      sKeys.put("layout/fragment_friend_marge_0", R.layout.fragment_friend_marge);
      sKeys.put("layout/fragment_friend_merge_recent_contacts_0", R.layout.fragment_friend_merge_recent_contacts);
      sKeys.put("layout/fragment_friend_msg_0", R.layout.fragment_friend_msg);
      sKeys.put("layout/fragment_my_ad_0", R.layout.fragment_my_ad);
      sKeys.put("layout/fragment_my_adopt_territory_0", R.layout.fragment_my_adopt_territory);
      sKeys.put("layout/fragment_package_0", R.layout.fragment_package);
      sKeys.put("layout/fragment_panel_status_0", R.layout.fragment_panel_status);
      sKeys.put("layout/fragment_territory_work_station_0", R.layout.fragment_territory_work_station);
      sKeys.put("layout/fragment_ws_content_tab_all_0", R.layout.fragment_ws_content_tab_all);
      sKeys.put("layout/fs_richtext_dialog_0", R.layout.fs_richtext_dialog);
      sKeys.put("layout/fs_service_box_reply_dialog_0", R.layout.fs_service_box_reply_dialog);
      sKeys.put("layout/incentive_dialog_0", R.layout.incentive_dialog);
      sKeys.put("layout/item_adopt_territory_0", R.layout.item_adopt_territory);
      sKeys.put("layout/item_authentication_0", R.layout.item_authentication);
      sKeys.put("layout/item_axin_qa_0", R.layout.item_axin_qa);
      sKeys.put("layout/item_buy_leads_0", R.layout.item_buy_leads);
      sKeys.put("layout/item_choose_time_0", R.layout.item_choose_time);
      sKeys.put("layout/item_claim_place_manage_select_photo_0", R.layout.item_claim_place_manage_select_photo);
      sKeys.put("layout/item_close_friend_0", R.layout.item_close_friend);
      sKeys.put("layout/item_cservice_details_member_0", R.layout.item_cservice_details_member);
      sKeys.put("layout/item_cservice_details_point_member_0", R.layout.item_cservice_details_point_member);
      sKeys.put("layout/item_date_of_reservation_0", R.layout.item_date_of_reservation);
      sKeys.put("layout/item_demand_feed_0", R.layout.item_demand_feed);
      sKeys.put("layout/item_friend_merge_follow_0", R.layout.item_friend_merge_follow);
      sKeys.put("layout/item_friend_msg_0", R.layout.item_friend_msg);
      sKeys.put("layout/item_fs_user_0", R.layout.item_fs_user);
      sKeys.put("layout/item_function_0", R.layout.item_function);
      sKeys.put("layout/item_hot_tag_0", R.layout.item_hot_tag);
      sKeys.put("layout/item_my_new_leads_0", R.layout.item_my_new_leads);
      sKeys.put("layout/item_my_recycling_order_0", R.layout.item_my_recycling_order);
      sKeys.put("layout/item_my_territory_0", R.layout.item_my_territory);
      sKeys.put("layout/item_new_user_follow_feed_0", R.layout.item_new_user_follow_feed);
      sKeys.put("layout/item_qa_feed_0", R.layout.item_qa_feed);
      sKeys.put("layout/item_recovery_direction_0", R.layout.item_recovery_direction);
      sKeys.put("layout/item_recovery_type_0", R.layout.item_recovery_type);
      sKeys.put("layout/item_service_feed_0", R.layout.item_service_feed);
      sKeys.put("layout/item_territory_search_0", R.layout.item_territory_search);
      sKeys.put("layout/item_territory_ticket_0", R.layout.item_territory_ticket);
      sKeys.put("layout/item_treasure_other_0", R.layout.item_treasure_other);
      sKeys.put("layout/item_user_feed1_0", R.layout.item_user_feed1);
      sKeys.put("layout/item_work_station_0", R.layout.item_work_station);
      sKeys.put("layout/item_work_station_popwindow_0", R.layout.item_work_station_popwindow);
      sKeys.put("layout/item_ws_function_entrance_0", R.layout.item_ws_function_entrance);
      sKeys.put("layout/item_ws_invite_ranking_0", R.layout.item_ws_invite_ranking);
      sKeys.put("layout/item_ws_member_0", R.layout.item_ws_member);
      sKeys.put("layout/item_yuanbao_0", R.layout.item_yuanbao);
      sKeys.put("layout/layout_advertising_bindar_0", R.layout.layout_advertising_bindar);
      sKeys.put("layout/layout_authority_list_item_0", R.layout.layout_authority_list_item);
      sKeys.put("layout/layout_forward1_0", R.layout.layout_forward1);
      sKeys.put("layout/layout_leads_advertising_0", R.layout.layout_leads_advertising);
      sKeys.put("layout/layout_leads_correlation_binder_0", R.layout.layout_leads_correlation_binder);
      sKeys.put("layout/layout_leads_hot_0", R.layout.layout_leads_hot);
      sKeys.put("layout/layout_leads_name_0", R.layout.layout_leads_name);
      sKeys.put("layout/layout_leads_relevance_0", R.layout.layout_leads_relevance);
      sKeys.put("layout/layout_lord_button_0", R.layout.layout_lord_button);
      sKeys.put("layout/layout_map_option_0", R.layout.layout_map_option);
      sKeys.put("layout/layout_new_info_fragment_0", R.layout.layout_new_info_fragment);
      sKeys.put("layout/layout_notcie_title_item_0", R.layout.layout_notcie_title_item);
      sKeys.put("layout/layout_notice_item_0", R.layout.layout_notice_item);
      sKeys.put("layout/layout_password_0", R.layout.layout_password);
      sKeys.put("layout/layout_publish_demand_item_0", R.layout.layout_publish_demand_item);
      sKeys.put("layout/layout_publish_qa_item_0", R.layout.layout_publish_qa_item);
      sKeys.put("layout/layout_punch_card_0", R.layout.layout_punch_card);
      sKeys.put("layout/layout_search_relvance_0", R.layout.layout_search_relvance);
      sKeys.put("layout/layout_servicebox_publish_service_0", R.layout.layout_servicebox_publish_service);
      sKeys.put("layout/layout_tag_choose_0", R.layout.layout_tag_choose);
      sKeys.put("layout/layout_task_grow_up_0", R.layout.layout_task_grow_up);
      sKeys.put("layout/layout_task_line_0", R.layout.layout_task_line);
      sKeys.put("layout/layout_word_order_item_0", R.layout.layout_word_order_item);
      sKeys.put("layout/layout_work_buy_service_0", R.layout.layout_work_buy_service);
      sKeys.put("layout/layout_work_order_list_0", R.layout.layout_work_order_list);
      sKeys.put("layout/layout_work_publish_service_0", R.layout.layout_work_publish_service);
      sKeys.put("layout/layout_work_solve_demand_0", R.layout.layout_work_solve_demand);
      sKeys.put("layout/layout_work_station_people_0", R.layout.layout_work_station_people);
      sKeys.put("layout/new_fragment_status_0", R.layout.new_fragment_status);
      sKeys.put("layout/pop_leads_more_0", R.layout.pop_leads_more);
      sKeys.put("layout/publish_evaluation_activity_0", R.layout.publish_evaluation_activity);
      sKeys.put("layout/search_layout_forward_0", R.layout.search_layout_forward);
      sKeys.put("layout/string_header_0", R.layout.string_header);
      sKeys.put("layout/toast_activate_0", R.layout.toast_activate);
      sKeys.put("layout/view_rich_editor_tool_0", R.layout.view_rich_editor_tool);
      sKeys.put("layout/view_rich_editor_tool_new_0", R.layout.view_rich_editor_tool_new);
      sKeys.put("layout/activity_confirm_logistics_0", R.layout.activity_confirm_logistics);
      sKeys.put("layout/item_ad_histroy_record_0", R.layout.item_ad_histroy_record);
      sKeys.put("layout/item_close_fs_msg_0", R.layout.item_close_fs_msg);
      sKeys.put("layout/item_estimated_weight_0", R.layout.item_estimated_weight);
      sKeys.put("layout/item_express_goods_info_to_courier_word_0", R.layout.item_express_goods_info_to_courier_word);
      sKeys.put("layout/item_express_goods_name_0", R.layout.item_express_goods_name);
      sKeys.put("layout/item_hot_place_0", R.layout.item_hot_place);
      sKeys.put("layout/item_linkage_0", R.layout.item_linkage);
      sKeys.put("layout/item_more_user_0", R.layout.item_more_user);
      sKeys.put("layout/item_my_claim_place_0", R.layout.item_my_claim_place);
      sKeys.put("layout/item_nearby_fs_0", R.layout.item_nearby_fs);
      sKeys.put("layout/item_recycling_address_0", R.layout.item_recycling_address);
      sKeys.put("layout/item_relate_recommend_leads_0", R.layout.item_relate_recommend_leads);
      sKeys.put("layout/item_service_box_management_0", R.layout.item_service_box_management);
      sKeys.put("layout/item_service_member_0", R.layout.item_service_member);
      sKeys.put("layout/item_ship_addr_current_0", R.layout.item_ship_addr_current);
      sKeys.put("layout/item_territory_add_member_0", R.layout.item_territory_add_member);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_diamond_coupons_detailed_0", R.layout.item_diamond_coupons_detailed);
    }
  }

  // Names of the binding variables, keyed by their binding ids.
  private static class InnerBrLookup {
    /**
     * This holds 223 entries, ids 0 through 222, with no gaps. The capacity of 224 is only a
     * starting size, and the array grows past it if needed. Because the table sits in a nested
     * class, it is built on first use of InnerBrLookup, not when the mapper class loads. A get for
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
