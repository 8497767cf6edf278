package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout index into the matching binding class for layouts numbered 301 through 350,
 * checking the root view's tag before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Case values are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component,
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
}
