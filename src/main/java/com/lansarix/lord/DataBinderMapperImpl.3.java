package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its inflated root view to the matching generated binding class. In each
 * case, the number, the tag string and the BindingImpl type must all name the same layout. If they
 * don't, a view is handed to a binding class built for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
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

}
