package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id plus the tag found on the root view to the binding class generated for that
 * layout. Here the ids run consecutively from 101 to 150, one per layout, in alphabetical order of
 * layout name. The pairing of id and name has to stay intact when editing. If a name moves to a
 * different id, views of that layout fail the tag check under their own id and throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for a layout id in the range 101 to 150, checking the layout tag first
  // and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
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

}
