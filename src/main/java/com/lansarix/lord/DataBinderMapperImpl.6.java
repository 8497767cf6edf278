package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps dialog layout ids to their binding classes. Every id handled here either yields a new
 * binding or fails loudly; only ids outside the switch yield null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201..250, checking the root view's tag first.
  private final ViewDataBinding bindDialogLayout(DataBindingComponent component, View view,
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
}
