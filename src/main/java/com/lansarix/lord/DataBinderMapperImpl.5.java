package com.lansarix.lord;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout index, together with the tag on the layout's root view, to the binding class for
 * that layout. This class keeps no state between calls; the result depends only on the index and
 * the tag passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indices 151 to 200, checking the view's tag first.
  private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent bindingComponent, View view,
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
}
