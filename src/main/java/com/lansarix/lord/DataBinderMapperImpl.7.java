package com.lansarix.lord;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout id plus the tag found on the inflated root view into the matching binding object.
 * Every successful call constructs a new binding. No instance is cached or reused between calls,
 * and no field of this class is read or written.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 251 to 300 to their generated binding classes, checking each tag first.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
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

}
