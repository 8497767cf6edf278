package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

 /**
  * Maps a numeric layout id and the tag found on an inflated view to the binding class for that
  * layout. Each id is paired with exactly one tag string and one binding class, so adding or
  * renaming a layout means changing all three together.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only ids 351 to 400. For an id in that range it either returns a new binding built
   * over the given view or throws; it never returns null for those ids. Any other id falls through
   * to the final null. The component and view are passed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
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

}
