package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and its root view's tag to the binding class for that layout. This part handles
 * ids 401 through 450. Each id has exactly one tag string and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each call builds a new binding for the given view. Nothing is cached, so two calls with the
   * same view give two distinct objects. Returns null when layoutId is not in 401 to 450. Throws
   * IllegalArgumentException when the id matches but the tag does not. Callers can thus tell "not
   * handled here" (null) from "handled here but the view does not fit" (exception). The tag
   * arrives as an Object, and only a String equal to the expected literal is accepted.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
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
}
