package com.lansarix.lord;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two tables sized for the same 493 layouts: a sparse int table declared here, and a lazily
 * built map from layout tag strings to R.layout ids. Both are static, so one copy is shared by
 * every instance of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray keeps its int keys sorted and finds them by binary search, with no boxing of
   * keys or values. The constructor argument only reserves room for 493 pairs; the array starts
   * empty. Its get(key) returns 0 for a key it does not hold, so 0 cannot be told apart from a
   * stored 0.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(493);

  // Maps generated layout tags to layout resource ids.
  private static class LayoutIdHolder {
    /**
     * The map lives in a nested holder class so it is built only when LayoutIdHolder is first
     * touched, not when DataBinderMapperImpl loads. The JVM runs a class's static initializer once
     * and under a lock, so every thread that reads layoutIds sees the finished map. final fixes
     * only the reference; the HashMap itself stays mutable. It is also not synchronized, so it is
     * only safe to share while nothing writes to it after the static block.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // 493 is the exact number of put calls below. HashMap rounds it up to a 512-slot table. With
      // the default 0.75 load factor that table holds 384 entries (512 × 0.75) before it doubles.
      // So while these 493 entries go in, the table grows once, to 1024 slots. Lookups behave the
      // same either way.
      layoutIds = new HashMap<String, Integer>(493);
      // Each key is "layout/" + the resource name + "_0". For example, activity_about_us gives
      // "layout/activity_about_us_0". The value is the matching R.layout constant, autoboxed to
      // Integer. HashMap.get returns null for a tag not listed here, so the result must be
      // null-checked before it is unboxed to int. If the same key were put twice, the later put
      // would silently replace the earlier id, because put overwrites. Every key here must
      // therefore be distinct.
      layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIds.put("layout/activity_account_info_0", R.layout.activity_account_info);
      layoutIds.put("layout/activity_advertisement_content_list_0", R.layout.activity_advertisement_content_list);
      layoutIds.put("layout/activity_apply_success_0", R.layout.activity_apply_success);
      layoutIds.put("layout/activity_article_preview_0", R.layout.activity_article_preview);
      layoutIds.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      layoutIds.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      layoutIds.put("layout/activity_bonus_record_0", R.layout.activity_bonus_record);
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_claim_store_0", R.layout.activity_claim_store);
      layoutIds.put("layout/activity_coin_0", R.layout.activity_coin);
      layoutIds.put("layout/activity_coin_details_0", R.layout.activity_coin_details);
      layoutIds.put("layout/activity_comment_0", R.layout.activity_comment);
      layoutIds.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      layoutIds.put("layout/activity_community_0", R.layout.activity_community);
      layoutIds.put("layout/activity_concerned_user_0", R.layout.activity_concerned_user);
      layoutIds.put("layout/activity_contact_0", R.layout.activity_contact);
      layoutIds.put("layout/activity_create_expertno_0", R.layout.activity_create_expertno);
      layoutIds.put("layout/activity_create_leads_0", R.layout.activity_create_leads);
      layoutIds.put("layout/activity_create_package_0", R.layout.activity_create_package);
      layoutIds.put("layout/activity_diamond_0", R.layout.activity_diamond);
      layoutIds.put("layout/activity_diamond_details_0", R.layout.activity_diamond_details);
      layoutIds.put("layout/activity_direct_invite_0", R.layout.activity_direct_invite);
      layoutIds.put("layout/activity_discussion_comment_detail_0", R.layout.activity_discussion_comment_detail);
      layoutIds.put("layout/activity_discussion_detail_0", R.layout.activity_discussion_detail);
      layoutIds.put("layout/activity_distance_dialog_0", R.layout.activity_distance_dialog);
      layoutIds.put("layout/activity_edit_article_0", R.layout.activity_edit_article);
      layoutIds.put("layout/activity_edit_expertno_tag_0", R.layout.activity_edit_expertno_tag);
      layoutIds.put("layout/activity_edit_product_0", R.layout.activity_edit_product);
      layoutIds.put("layout/activity_email_login_0", R.layout.activity_email_login);
      layoutIds.put("layout/activity_exp_detail_0", R.layout.activity_exp_detail);
      layoutIds.put("layout/activity_expert_reportactivity_0", R.layout.activity_expert_reportactivity);
      layoutIds.put("layout/activity_expertno_data_0", R.layout.activity_expertno_data);
      layoutIds.put("layout/activity_expertno_detail_0", R.layout.activity_expertno_detail);
      layoutIds.put("layout/activity_expertno_list_0", R.layout.activity_expertno_list);
      layoutIds.put("layout/activity_expertno_reward_list_0", R.layout.activity_expertno_reward_list);
      layoutIds.put("layout/activity_expertno_video_0", R.layout.activity_expertno_video);
      layoutIds.put("layout/activity_experts_article_detail_0", R.layout.activity_experts_article_detail);
      layoutIds.put("layout/activity_experts_video_0", R.layout.activity_experts_video);
      layoutIds.put("layout/activity_express_html_0", R.layout.activity_express_html);
      layoutIds.put("layout/activity_faker_map_0", R.layout.activity_faker_map);
      layoutIds.put("layout/activity_feed_comment_detail_0", R.layout.activity_feed_comment_detail);
      layoutIds.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      layoutIds.put("layout/activity_feed_media_detail_0", R.layout.activity_feed_media_detail);
      layoutIds.put("layout/activity_feed_report_0", R.layout.activity_feed_report);
      layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIds.put("layout/activity_filter_territory_0", R.layout.activity_filter_territory);
      layoutIds.put("layout/activity_finish_invite_0", R.layout.activity_finish_invite);
      layoutIds.put("layout/activity_follow_0", R.layout.activity_follow);
      layoutIds.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      layoutIds.put("layout/activity_forward_expertno_0", R.layout.activity_forward_expertno);
      layoutIds.put("layout/activity_forward_feed_0", R.layout.activity_forward_feed);
      layoutIds.put("layout/activity_forward_status_0", R.layout.activity_forward_status);
      layoutIds.put("layout/activity_friends_list_0", R.layout.activity_friends_list);
      layoutIds.put("layout/activity_fudou_0", R.layout.activity_fudou);
      layoutIds.put("layout/activity_fudou_detail_0", R.layout.activity_fudou_detail);
      layoutIds.put("layout/activity_fudou_income_list_0", R.layout.activity_fudou_income_list);
      layoutIds.put("layout/activity_fund_bonus_0", R.layout.activity_fund_bonus);
      layoutIds.put("layout/activity_give_territory_ticket_0", R.layout.activity_give_territory_ticket);
      layoutIds.put("layout/activity_global_community_0", R.layout.activity_global_community);
      layoutIds.put("layout/activity_guest_package_list_0", R.layout.activity_guest_package_list);
      layoutIds.put("layout/activity_hot_expertno_0", R.layout.activity_hot_expertno);
      layoutIds.put("layout/activity_image_pager_0", R.layout.activity_image_pager);
      layoutIds.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
      layoutIds.put("layout/activity_invite_member_0", R.layout.activity_invite_member);
      layoutIds.put("layout/activity_leads_detail_0", R.layout.activity_leads_detail);
      layoutIds.put("layout/activity_leads_hall_0", R.layout.activity_leads_hall);
      layoutIds.put("layout/activity_living_area_help_0", R.layout.activity_living_area_help);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_logistics_return_0", R.layout.activity_logistics_return);
      layoutIds.put("layout/activity_lord_income_detail_0", R.layout.activity_lord_income_detail);
      layoutIds.put("layout/activity_lord_manager_0", R.layout.activity_lord_manager);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_main_record_0", R.layout.activity_main_record);
      layoutIds.put("layout/activity_money_bag_0", R.layout.activity_money_bag);
      layoutIds.put("layout/activity_more_community_list_0", R.layout.activity_more_community_list);
      layoutIds.put("layout/activity_multi_publish_0", R.layout.activity_multi_publish);
      layoutIds.put("layout/activity_multi_sell_0", R.layout.activity_multi_sell);
      layoutIds.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      layoutIds.put("layout/activity_my_community_0", R.layout.activity_my_community);
      layoutIds.put("layout/activity_my_content_0", R.layout.activity_my_content);
      layoutIds.put("layout/activity_my_tags_0", R.layout.activity_my_tags);
      layoutIds.put("layout/activity_my_treasure_list_0", R.layout.activity_my_treasure_list);
      layoutIds.put("layout/activity_new_guide_0", R.layout.activity_new_guide);
      layoutIds.put("layout/activity_oauth_login_0", R.layout.activity_oauth_login);
      layoutIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIds.put("layout/activity_other_territory_0", R.layout.activity_other_territory);
      layoutIds.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      layoutIds.put("layout/activity_package_territory_show_0", R.layout.activity_package_territory_show);
      layoutIds.put("layout/activity_package_video_0", R.layout.activity_package_video);
      layoutIds.put("layout/activity_perfect_userinfo_0", R.layout.activity_perfect_userinfo);
      layoutIds.put("layout/activity_personal_details_0", R.layout.activity_personal_details);
      layoutIds.put("layout/activity_personal_expertno_0", R.layout.activity_personal_expertno);
      layoutIds.put("layout/activity_personal_invite_0", R.layout.activity_personal_invite);
      layoutIds.put("layout/activity_personal_leads_0", R.layout.activity_personal_leads);
      layoutIds.put("layout/activity_personal_recommend_list_0", R.layout.activity_personal_recommend_list);
      layoutIds.put("layout/activity_personal_status_0", R.layout.activity_personal_status);
      layoutIds.put("layout/activity_personal_territory_0", R.layout.activity_personal_territory);
      layoutIds.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      layoutIds.put("layout/activity_pick_guest_package_territory_0", R.layout.activity_pick_guest_package_territory);
      layoutIds.put("layout/activity_place_advertisement_0", R.layout.activity_place_advertisement);
      layoutIds.put("layout/activity_play_video_0", R.layout.activity_play_video);
      layoutIds.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutIds.put("layout/activity_product_list_0", R.layout.activity_product_list);
      layoutIds.put("layout/activity_product_reward_0", R.layout.activity_product_reward);
      layoutIds.put("layout/activity_publish_feed_0", R.layout.activity_publish_feed);
      layoutIds.put("layout/activity_publish_offer_0", R.layout.activity_publish_offer);
      layoutIds.put("layout/activity_publish_product_0", R.layout.activity_publish_product);
      layoutIds.put("layout/activity_publish_recommend_0", R.layout.activity_publish_recommend);
      layoutIds.put("layout/activity_real_person_authentication_0", R.layout.activity_real_person_authentication);
      layoutIds.put("layout/activity_recommend_app_user_0", R.layout.activity_recommend_app_user);
      layoutIds.put("layout/activity_recommend_custom_product_0", R.layout.activity_recommend_custom_product);
      layoutIds.put("layout/activity_recommend_custom_store_0", R.layout.activity_recommend_custom_store);
      layoutIds.put("layout/activity_recommend_follow_0", R.layout.activity_recommend_follow);
      layoutIds.put("layout/activity_recommend_more_0", R.layout.activity_recommend_more);
      layoutIds.put("layout/activity_recommend_new_user_0", R.layout.activity_recommend_new_user);
      layoutIds.put("layout/activity_recommend_share_0", R.layout.activity_recommend_share);
      layoutIds.put("layout/activity_recommend_store_0", R.layout.activity_recommend_store);
      layoutIds.put("layout/activity_recommend_store_list_0", R.layout.activity_recommend_store_list);
      layoutIds.put("layout/activity_red_packet_record_0", R.layout.activity_red_packet_record);
      layoutIds.put("layout/activity_release_discussion_0", R.layout.activity_release_discussion);
      layoutIds.put("layout/activity_release_exp_0", R.layout.activity_release_exp);
      layoutIds.put("layout/activity_release_status_0", R.layout.activity_release_status);
      layoutIds.put("layout/activity_release_stroy_0", R.layout.activity_release_stroy);
      layoutIds.put("layout/activity_relevant_experts_0", R.layout.activity_relevant_experts);
      layoutIds.put("layout/activity_report_0", R.layout.activity_report);
      layoutIds.put("layout/activity_report_handling_0", R.layout.activity_report_handling);
      layoutIds.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_community_0", R.layout.activity_search_community);
      layoutIds.put("layout/activity_search_location_0", R.layout.activity_search_location);
      layoutIds.put("layout/activity_search_video_0", R.layout.activity_search_video);
      layoutIds.put("layout/activity_select_address_0", R.layout.activity_select_address);
      layoutIds.put("layout/activity_select_friends_0", R.layout.activity_select_friends);
      layoutIds.put("layout/activity_select_location_0", R.layout.activity_select_location);
      layoutIds.put("layout/activity_select_shop_list_0", R.layout.activity_select_shop_list);
      layoutIds.put("layout/activity_sell_management_0", R.layout.activity_sell_management);
      layoutIds.put("layout/activity_send_red_packet_0", R.layout.activity_send_red_packet);
      layoutIds.put("layout/activity_service_radius_dialog_0", R.layout.activity_service_radius_dialog);
      layoutIds.put("layout/activity_service_range_0", R.layout.activity_service_range);
      layoutIds.put("layout/activity_set_0", R.layout.activity_set);
      layoutIds.put("layout/activity_setup_capital_pwd_0", R.layout.activity_setup_capital_pwd);
      layoutIds.put("layout/activity_shop_edition_0", R.layout.activity_shop_edition);
      layoutIds.put("layout/activity_single_video_data_0", R.layout.activity_single_video_data);
      layoutIds.put("layout/activity_single_video_reward_list_0", R.layout.activity_single_video_reward_list);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_state_appeal_0", R.layout.activity_state_appeal);
      layoutIds.put("layout/activity_state_report_0", R.layout.activity_state_report);
      layoutIds.put("layout/activity_status_detail_0", R.layout.activity_status_detail);
      layoutIds.put("layout/activity_status_media_detail_0", R.layout.activity_status_media_detail);
      layoutIds.put("layout/activity_story_comment_detail_0", R.layout.activity_story_comment_detail);
      layoutIds.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      layoutIds.put("layout/activity_story_media_detail_0", R.layout.activity_story_media_detail);
      layoutIds.put("layout/activity_territory_detail_0", R.layout.activity_territory_detail);
      layoutIds.put("layout/activity_territory_list_0", R.layout.activity_territory_list);
      layoutIds.put("layout/activity_territory_recommend_list_0", R.layout.activity_territory_recommend_list);
      layoutIds.put("layout/activity_territory_ticket_0", R.layout.activity_territory_ticket);
      layoutIds.put("layout/activity_territory_trade_hall_0", R.layout.activity_territory_trade_hall);
      layoutIds.put("layout/activity_territory_video_0", R.layout.activity_territory_video);
      layoutIds.put("layout/activity_today_income_0", R.layout.activity_today_income);
      layoutIds.put("layout/activity_transaction_record_0", R.layout.activity_transaction_record);
      layoutIds.put("layout/activity_update_capital_pwd_0", R.layout.activity_update_capital_pwd);
      layoutIds.put("layout/activity_update_login_pwd_0", R.layout.activity_update_login_pwd);
      layoutIds.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      layoutIds.put("layout/activity_user_recommend_list_0", R.layout.activity_user_recommend_list);
      layoutIds.put("layout/activity_wait_invite_code_0", R.layout.activity_wait_invite_code);
      layoutIds.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      layoutIds.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      layoutIds.put("layout/activity_withdraw_suceed_0", R.layout.activity_withdraw_suceed);
      // The order of these puts has no effect on lookups, because HashMap keeps no order. The list
      // is sorted by resource name, so it falls into prefix groups: activity_, then this single
      // add_ entry, then dialog_, fragment_, item_ and layout_, then a few names with other
      // prefixes.
      layoutIds.put("layout/add_territory_current_number_0", R.layout.add_territory_current_number);
      // The dialog_ entries start here and run to dialog_without_expertno. They follow the same
      // "layout/" + name + "_0" rule as the activity entries above.
      layoutIds.put("layout/dialog_ad_setting_0", R.layout.dialog_ad_setting);
      layoutIds.put("layout/dialog_add_comprehensive_tag_0", R.layout.dialog_add_comprehensive_tag);
      layoutIds.put("layout/dialog_ann_0", R.layout.dialog_ann);
      layoutIds.put("layout/dialog_bank_share_0", R.layout.dialog_bank_share);
      layoutIds.put("layout/dialog_binding_alipay_0", R.layout.dialog_binding_alipay);
      layoutIds.put("layout/dialog_business_hours_0", R.layout.dialog_business_hours);
      layoutIds.put("layout/dialog_cancel_demand_0", R.layout.dialog_cancel_demand);
      layoutIds.put("layout/dialog_change_main_tag_0", R.layout.dialog_change_main_tag);
      layoutIds.put("layout/dialog_claim_tip_0", R.layout.dialog_claim_tip);
      layoutIds.put("layout/dialog_comment_0", R.layout.dialog_comment);
      layoutIds.put("layout/dialog_comment_action_0", R.layout.dialog_comment_action);
      layoutIds.put("layout/dialog_confirm_apply_refund_0", R.layout.dialog_confirm_apply_refund);
      layoutIds.put("layout/dialog_confirm_buy_territory_0", R.layout.dialog_confirm_buy_territory);
      layoutIds.put("layout/dialog_confirm_cancel_order_0", R.layout.dialog_confirm_cancel_order);
      layoutIds.put("layout/dialog_confirm_delete_contact_0", R.layout.dialog_confirm_delete_contact);
      layoutIds.put("layout/dialog_confirm_delete_leads_0", R.layout.dialog_confirm_delete_leads);
      layoutIds.put("layout/dialog_confirm_delete_production_0", R.layout.dialog_confirm_delete_production);
      layoutIds.put("layout/dialog_confirm_invite_member_0", R.layout.dialog_confirm_invite_member);
      layoutIds.put("layout/dialog_confirm_lower_shelf_territory_0", R.layout.dialog_confirm_lower_shelf_territory);
      layoutIds.put("layout/dialog_confirm_main_tag_0", R.layout.dialog_confirm_main_tag);
      layoutIds.put("layout/dialog_confirm_multi_sell_0", R.layout.dialog_confirm_multi_sell);
      layoutIds.put("layout/dialog_confirm_receiver_goods_0", R.layout.dialog_confirm_receiver_goods);
      layoutIds.put("layout/dialog_confirm_remove_follow_0", R.layout.dialog_confirm_remove_follow);
      layoutIds.put("layout/dialog_confirm_sell_territory_0", R.layout.dialog_confirm_sell_territory);
      layoutIds.put("layout/dialog_confirm_settop_0", R.layout.dialog_confirm_settop);
      layoutIds.put("layout/dialog_confirm_show_address_0", R.layout.dialog_confirm_show_address);
      layoutIds.put("layout/dialog_create_tag_0", R.layout.dialog_create_tag);
      layoutIds.put("layout/dialog_crown_level_0", R.layout.dialog_crown_level);
      layoutIds.put("layout/dialog_custum_toast_0", R.layout.dialog_custum_toast);
      layoutIds.put("layout/dialog_custum_toast_img_0", R.layout.dialog_custum_toast_img);
      layoutIds.put("layout/dialog_delete_newsfeed_0", R.layout.dialog_delete_newsfeed);
      layoutIds.put("layout/dialog_delete_tag_0", R.layout.dialog_delete_tag);
      layoutIds.put("layout/dialog_draft_0", R.layout.dialog_draft);
      layoutIds.put("layout/dialog_edit_tag_0", R.layout.dialog_edit_tag);
      // The resource name itself ends in an underscore (dialog_exit_alert_). Appending "_0"
      // therefore yields a double underscore: "layout/dialog_exit_alert__0". The key must keep
      // both underscores, or the lookup for this layout misses and returns null.
      layoutIds.put("layout/dialog_exit_alert__0", R.layout.dialog_exit_alert_);
      layoutIds.put("layout/dialog_exit_community_0", R.layout.dialog_exit_community);
      layoutIds.put("layout/dialog_exit_confirm_0", R.layout.dialog_exit_confirm);
      layoutIds.put("layout/dialog_expert_info_0", R.layout.dialog_expert_info);
      layoutIds.put("layout/dialog_expertno_article_0", R.layout.dialog_expertno_article);
      layoutIds.put("layout/dialog_feed_comment_action_0", R.layout.dialog_feed_comment_action);
      layoutIds.put("layout/dialog_feed_more_0", R.layout.dialog_feed_more);
      layoutIds.put("layout/dialog_forward_0", R.layout.dialog_forward);
      layoutIds.put("layout/dialog_fudou_price_changed_0", R.layout.dialog_fudou_price_changed);
      layoutIds.put("layout/dialog_fudou_reward_0", R.layout.dialog_fudou_reward);
      layoutIds.put("layout/dialog_gift_fudou_0", R.layout.dialog_gift_fudou);
      layoutIds.put("layout/dialog_guest_gift_0", R.layout.dialog_guest_gift);
      layoutIds.put("layout/dialog_hightlight_2_occupy_0", R.layout.dialog_hightlight_2_occupy);
      layoutIds.put("layout/dialog_input_capital_pwd_0", R.layout.dialog_input_capital_pwd);
      layoutIds.put("layout/dialog_keywords_0", R.layout.dialog_keywords);
      layoutIds.put("layout/dialog_kick_out_0", R.layout.dialog_kick_out);
      layoutIds.put("layout/dialog_leads_more_0", R.layout.dialog_leads_more);
      layoutIds.put("layout/dialog_link_failed_0", R.layout.dialog_link_failed);
      layoutIds.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutIds.put("layout/dialog_lord_rights_0", R.layout.dialog_lord_rights);
      layoutIds.put("layout/dialog_lower_shelf_0", R.layout.dialog_lower_shelf);
      layoutIds.put("layout/dialog_member_remove_0", R.layout.dialog_member_remove);
      layoutIds.put("layout/dialog_message_tip_0", R.layout.dialog_message_tip);
      layoutIds.put("layout/dialog_more_0", R.layout.dialog_more);
      layoutIds.put("layout/dialog_most_top_contacts_0", R.layout.dialog_most_top_contacts);
      layoutIds.put("layout/dialog_new_user_reward_0", R.layout.dialog_new_user_reward);
      layoutIds.put("layout/dialog_news_add_0", R.layout.dialog_news_add);
      layoutIds.put("layout/dialog_no_condition_0", R.layout.dialog_no_condition);
      layoutIds.put("layout/dialog_occupy_success_green_0", R.layout.dialog_occupy_success_green);
      layoutIds.put("layout/dialog_occupy_success_red_0", R.layout.dialog_occupy_success_red);
      layoutIds.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      layoutIds.put("layout/dialog_pay_tag_0", R.layout.dialog_pay_tag);
      layoutIds.put("layout/dialog_perfect_userinfo_0", R.layout.dialog_perfect_userinfo);
      layoutIds.put("layout/dialog_personal_detail_0", R.layout.dialog_personal_detail);
      layoutIds.put("layout/dialog_personal_detail_confirm_0", R.layout.dialog_personal_detail_confirm);
      layoutIds.put("layout/dialog_personal_share_0", R.layout.dialog_personal_share);
      layoutIds.put("layout/dialog_photograph_0", R.layout.dialog_photograph);
      layoutIds.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      layoutIds.put("layout/dialog_privacy_tips_0", R.layout.dialog_privacy_tips);
      layoutIds.put("layout/dialog_product_share_0", R.layout.dialog_product_share);
      layoutIds.put("layout/dialog_recommend_detail_0", R.layout.dialog_recommend_detail);
      layoutIds.put("layout/dialog_recommend_shop_0", R.layout.dialog_recommend_shop);
      layoutIds.put("layout/dialog_reject_refund_apply_0", R.layout.dialog_reject_refund_apply);
      layoutIds.put("layout/dialog_release_expertno_content_0", R.layout.dialog_release_expertno_content);
      layoutIds.put("layout/dialog_release_recommend_0", R.layout.dialog_release_recommend);
      layoutIds.put("layout/dialog_report_success_0", R.layout.dialog_report_success);
      layoutIds.put("layout/dialog_rescue_card_0", R.layout.dialog_rescue_card);
      layoutIds.put("layout/dialog_rescue_info_0", R.layout.dialog_rescue_info);
      layoutIds.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
      layoutIds.put("layout/dialog_sensitive_word_0", R.layout.dialog_sensitive_word);
      layoutIds.put("layout/dialog_service_hall_more_0", R.layout.dialog_service_hall_more);
      layoutIds.put("layout/dialog_setup_capital_pwd_0", R.layout.dialog_setup_capital_pwd);
      layoutIds.put("layout/dialog_share_invite_0", R.layout.dialog_share_invite);
      layoutIds.put("layout/dialog_show_tag_0", R.layout.dialog_show_tag);
      layoutIds.put("layout/dialog_sign_info_0", R.layout.dialog_sign_info);
      layoutIds.put("layout/dialog_status_more_0", R.layout.dialog_status_more);
      layoutIds.put("layout/dialog_store_more_0", R.layout.dialog_store_more);
      layoutIds.put("layout/dialog_store_success_0", R.layout.dialog_store_success);
      layoutIds.put("layout/dialog_story_comment_action_0", R.layout.dialog_story_comment_action);
      layoutIds.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      layoutIds.put("layout/dialog_territory_card_0", R.layout.dialog_territory_card);
      layoutIds.put("layout/dialog_territory_poster_0", R.layout.dialog_territory_poster);
      layoutIds.put("layout/dialog_territory_price_0", R.layout.dialog_territory_price);
      layoutIds.put("layout/dialog_update_sex_0", R.layout.dialog_update_sex);
      layoutIds.put("layout/dialog_upper_shelf_0", R.layout.dialog_upper_shelf);
      layoutIds.put("layout/dialog_verify_0", R.layout.dialog_verify);
      layoutIds.put("layout/dialog_wechat_auth_0", R.layout.dialog_wechat_auth);
      layoutIds.put("layout/dialog_welcome_0", R.layout.dialog_welcome);
      layoutIds.put("layout/dialog_without_expertno_0", R.layout.dialog_without_expertno);
      // The fragment_ entries start here.
      layoutIds.put("layout/fragment_check_state_0", R.layout.fragment_check_state);
      layoutIds.put("layout/fragment_community_0", R.layout.fragment_community);
      layoutIds.put("layout/fragment_complete_gender_0", R.layout.fragment_complete_gender);
      layoutIds.put("layout/fragment_complete_invite_code_0", R.layout.fragment_complete_invite_code);
      layoutIds.put("layout/fragment_complete_nickname_0", R.layout.fragment_complete_nickname);
      layoutIds.put("layout/fragment_complete_phone_number_0", R.layout.fragment_complete_phone_number);
      layoutIds.put("layout/fragment_complete_selfie_0", R.layout.fragment_complete_selfie);
      layoutIds.put("layout/fragment_complete_tag_0", R.layout.fragment_complete_tag);
      layoutIds.put("layout/fragment_create_product_0", R.layout.fragment_create_product);
      layoutIds.put("layout/fragment_edit_product_0", R.layout.fragment_edit_product);
      layoutIds.put("layout/fragment_expertno_feed_0", R.layout.fragment_expertno_feed);
      layoutIds.put("layout/fragment_friend_0", R.layout.fragment_friend);
      layoutIds.put("layout/fragment_invite_manager_0", R.layout.fragment_invite_manager);
      layoutIds.put("layout/fragment_leads_0", R.layout.fragment_leads);
      layoutIds.put("layout/fragment_lord_0", R.layout.fragment_lord);
      layoutIds.put("layout/fragment_lord_news_0", R.layout.fragment_lord_news);
      layoutIds.put("layout/fragment_my_offer_0", R.layout.fragment_my_offer);
      layoutIds.put("layout/fragment_my_recommend_0", R.layout.fragment_my_recommend);
      layoutIds.put("layout/fragment_personal_centeral_0", R.layout.fragment_personal_centeral);
      layoutIds.put("layout/fragment_personal_status_0", R.layout.fragment_personal_status);
      layoutIds.put("layout/fragment_personal_story_0", R.layout.fragment_personal_story);
      layoutIds.put("layout/fragment_personal_territory_0", R.layout.fragment_personal_territory);
      layoutIds.put("layout/fragment_preview_expertno_video_0", R.layout.fragment_preview_expertno_video);
      layoutIds.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      layoutIds.put("layout/fragment_recommend_child_0", R.layout.fragment_recommend_child);
      layoutIds.put("layout/fragment_recommend_follow_0", R.layout.fragment_recommend_follow);
      layoutIds.put("layout/fragment_recommend_store_0", R.layout.fragment_recommend_store);
      layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIds.put("layout/fragment_search_record_0", R.layout.fragment_search_record);
      layoutIds.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      layoutIds.put("layout/fragment_status_0", R.layout.fragment_status);
      layoutIds.put("layout/fragment_status_child_0", R.layout.fragment_status_child);
      layoutIds.put("layout/fragment_territory_notice_0", R.layout.fragment_territory_notice);
      layoutIds.put("layout/fragment_territory_piece_0", R.layout.fragment_territory_piece);
      layoutIds.put("layout/fragment_territory_ticket_0", R.layout.fragment_territory_ticket);
      layoutIds.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      layoutIds.put("layout/fragment_video_0", R.layout.fragment_video);
      // The item_ entries start here and form the largest group.
      layoutIds.put("layout/item_ad_private_0", R.layout.item_ad_private);
      layoutIds.put("layout/item_ad_time_options_0", R.layout.item_ad_time_options);
      layoutIds.put("layout/item_add_expertno_0", R.layout.item_add_expertno);
      layoutIds.put("layout/item_add_photo_0", R.layout.item_add_photo);
      layoutIds.put("layout/item_advertisement_duration_0", R.layout.item_advertisement_duration);
      layoutIds.put("layout/item_bonus_record_0", R.layout.item_bonus_record);
      layoutIds.put("layout/item_branch_0", R.layout.item_branch);
      layoutIds.put("layout/item_branch_title_0", R.layout.item_branch_title);
      layoutIds.put("layout/item_card_empty_manager_0", R.layout.item_card_empty_manager);
      layoutIds.put("layout/item_card_manager_0", R.layout.item_card_manager);
      layoutIds.put("layout/item_category_0", R.layout.item_category);
      layoutIds.put("layout/item_child_category_0", R.layout.item_child_category);
      layoutIds.put("layout/item_city_0", R.layout.item_city);
      layoutIds.put("layout/item_coin_detail_0", R.layout.item_coin_detail);
      layoutIds.put("layout/item_comment_head_0", R.layout.item_comment_head);
      layoutIds.put("layout/item_common_state_new_0", R.layout.item_common_state_new);
      layoutIds.put("layout/item_common_tag_0", R.layout.item_common_tag);
      layoutIds.put("layout/item_community_title_0", R.layout.item_community_title);
      layoutIds.put("layout/item_comprehensive_tag_0", R.layout.item_comprehensive_tag);
      layoutIds.put("layout/item_comprehensive_tag_add_0", R.layout.item_comprehensive_tag_add);
      layoutIds.put("layout/item_concerned_user_0", R.layout.item_concerned_user);
      layoutIds.put("layout/item_concerned_user_title_0", R.layout.item_concerned_user_title);
      layoutIds.put("layout/item_contact_0", R.layout.item_contact);
      layoutIds.put("layout/item_diamond_0", R.layout.item_diamond);
      layoutIds.put("layout/item_diamond_details_0", R.layout.item_diamond_details);
      layoutIds.put("layout/item_digital_resident_0", R.layout.item_digital_resident);
      layoutIds.put("layout/item_discussion_0", R.layout.item_discussion);
      layoutIds.put("layout/item_exp_0", R.layout.item_exp);
      layoutIds.put("layout/item_expertno_0", R.layout.item_expertno);
      layoutIds.put("layout/item_expertno_article_0", R.layout.item_expertno_article);
      layoutIds.put("layout/item_expertno_article_draft_0", R.layout.item_expertno_article_draft);
      layoutIds.put("layout/item_expertno_info_0", R.layout.item_expertno_info);
      layoutIds.put("layout/item_expertno_reward_0", R.layout.item_expertno_reward);
      layoutIds.put("layout/item_expertno_tag_0", R.layout.item_expertno_tag);
      layoutIds.put("layout/item_expertno_video_0", R.layout.item_expertno_video);
      layoutIds.put("layout/item_feed_0", R.layout.item_feed);
      layoutIds.put("layout/item_feed_comment_0", R.layout.item_feed_comment);
      layoutIds.put("layout/item_feed_comment_head_0", R.layout.item_feed_comment_head);
      layoutIds.put("layout/item_feed_forward_0", R.layout.item_feed_forward);
      layoutIds.put("layout/item_feed_reply_0", R.layout.item_feed_reply);
      layoutIds.put("layout/item_feed_report_0", R.layout.item_feed_report);
      layoutIds.put("layout/item_feed_reward_0", R.layout.item_feed_reward);
      layoutIds.put("layout/item_feedback_tag_0", R.layout.item_feedback_tag);
      layoutIds.put("layout/item_filter_territory_0", R.layout.item_filter_territory);
      layoutIds.put("layout/item_first_expertno_0", R.layout.item_first_expertno);
      layoutIds.put("layout/item_first_push_view_0", R.layout.item_first_push_view);
      layoutIds.put("layout/item_follow_0", R.layout.item_follow);
      layoutIds.put("layout/item_follow_feed_0", R.layout.item_follow_feed);
      layoutIds.put("layout/item_forward_0", R.layout.item_forward);
      layoutIds.put("layout/item_friend_0", R.layout.item_friend);
      layoutIds.put("layout/item_fudou_detailed_0", R.layout.item_fudou_detailed);
      layoutIds.put("layout/item_fudou_income_0", R.layout.item_fudou_income);
      layoutIds.put("layout/item_fudou_reward_0", R.layout.item_fudou_reward);
      layoutIds.put("layout/item_gentleman_title_0", R.layout.item_gentleman_title);
      layoutIds.put("layout/item_global_community_0", R.layout.item_global_community);
      layoutIds.put("layout/item_guest_package_0", R.layout.item_guest_package);
      layoutIds.put("layout/item_help_0", R.layout.item_help);
      layoutIds.put("layout/item_info_title_0", R.layout.item_info_title);
      layoutIds.put("layout/item_invite_0", R.layout.item_invite);
      layoutIds.put("layout/item_invite_member_0", R.layout.item_invite_member);
      layoutIds.put("layout/item_invite_title_0", R.layout.item_invite_title);
      layoutIds.put("layout/item_keyword_0", R.layout.item_keyword);
      layoutIds.put("layout/item_leads_0", R.layout.item_leads);
      layoutIds.put("layout/item_load_more_0", R.layout.item_load_more);
      layoutIds.put("layout/item_lord_check_0", R.layout.item_lord_check);
      layoutIds.put("layout/item_lord_check_shop_0", R.layout.item_lord_check_shop);
      layoutIds.put("layout/item_lord_gentleman_0", R.layout.item_lord_gentleman);
      layoutIds.put("layout/item_lord_gentleman_block_0", R.layout.item_lord_gentleman_block);
      layoutIds.put("layout/item_lord_gentleman_normal_0", R.layout.item_lord_gentleman_normal);
      layoutIds.put("layout/item_lord_income_0", R.layout.item_lord_income);
      layoutIds.put("layout/item_lord_info_0", R.layout.item_lord_info);
      layoutIds.put("layout/item_lord_invite_0", R.layout.item_lord_invite);
      layoutIds.put("layout/item_lord_mini_invite_0", R.layout.item_lord_mini_invite);
      layoutIds.put("layout/item_lord_recommend_store_0", R.layout.item_lord_recommend_store);
      layoutIds.put("layout/item_lord_role_0", R.layout.item_lord_role);
      layoutIds.put("layout/item_lord_small_role_0", R.layout.item_lord_small_role);
      layoutIds.put("layout/item_map_video_0", R.layout.item_map_video);
      layoutIds.put("layout/item_member_pop_0", R.layout.item_member_pop);
      layoutIds.put("layout/item_menu_0", R.layout.item_menu);
      layoutIds.put("layout/item_merchandise_0", R.layout.item_merchandise);
      layoutIds.put("layout/item_more_reliable_people_0", R.layout.item_more_reliable_people);
      layoutIds.put("layout/item_multi_occupy_feed_0", R.layout.item_multi_occupy_feed);
      layoutIds.put("layout/item_multi_publish_0", R.layout.item_multi_publish);
      layoutIds.put("layout/item_my_add_territory_0", R.layout.item_my_add_territory);
      layoutIds.put("layout/item_my_community_0", R.layout.item_my_community);
      layoutIds.put("layout/item_my_feed_0", R.layout.item_my_feed);
      layoutIds.put("layout/item_my_offer_0", R.layout.item_my_offer);
      layoutIds.put("layout/item_my_tag_0", R.layout.item_my_tag);
      layoutIds.put("layout/item_news_space_0", R.layout.item_news_space);
      layoutIds.put("layout/item_occupy_leads_0", R.layout.item_occupy_leads);
      layoutIds.put("layout/item_package_tag_0", R.layout.item_package_tag);
      layoutIds.put("layout/item_package_territory_0", R.layout.item_package_territory);
      layoutIds.put("layout/item_personal_expertno_0", R.layout.item_personal_expertno);
      layoutIds.put("layout/item_pick_territory_0", R.layout.item_pick_territory);
      layoutIds.put("layout/item_piechart_0", R.layout.item_piechart);
      layoutIds.put("layout/item_poi_0", R.layout.item_poi);
      layoutIds.put("layout/item_product_0", R.layout.item_product);
      layoutIds.put("layout/item_product_feed_0", R.layout.item_product_feed);
      layoutIds.put("layout/item_product_info_0", R.layout.item_product_info);
      layoutIds.put("layout/item_provide_0", R.layout.item_provide);
      layoutIds.put("layout/item_qa_0", R.layout.item_qa);
      layoutIds.put("layout/item_radar_0", R.layout.item_radar);
      layoutIds.put("layout/item_rec_hot_searchs_0", R.layout.item_rec_hot_searchs);
      layoutIds.put("layout/item_rec_recent_searchs_0", R.layout.item_rec_recent_searchs);
      layoutIds.put("layout/item_recommend_article_0", R.layout.item_recommend_article);
      layoutIds.put("layout/item_recommend_follow_user_0", R.layout.item_recommend_follow_user);
      layoutIds.put("layout/item_recommend_leads_0", R.layout.item_recommend_leads);
      layoutIds.put("layout/item_recommend_man_0", R.layout.item_recommend_man);
      layoutIds.put("layout/item_recommend_other_0", R.layout.item_recommend_other);
      layoutIds.put("layout/item_recommend_store_0", R.layout.item_recommend_store);
      layoutIds.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      layoutIds.put("layout/item_recommend_video_0", R.layout.item_recommend_video);
      layoutIds.put("layout/item_recommond_peoples_0", R.layout.item_recommond_peoples);
      layoutIds.put("layout/item_red_packet_history_0", R.layout.item_red_packet_history);
      layoutIds.put("layout/item_reply_0", R.layout.item_reply);
      layoutIds.put("layout/item_reward_diamond_0", R.layout.item_reward_diamond);
      layoutIds.put("layout/item_reward_fudou_0", R.layout.item_reward_fudou);
      layoutIds.put("layout/item_search_article_0", R.layout.item_search_article);
      layoutIds.put("layout/item_search_community_result_titles_0", R.layout.item_search_community_result_titles);
      layoutIds.put("layout/item_search_empty_0", R.layout.item_search_empty);
      layoutIds.put("layout/item_search_expertno_0", R.layout.item_search_expertno);
      layoutIds.put("layout/item_search_leads_0", R.layout.item_search_leads);
      layoutIds.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      layoutIds.put("layout/item_search_status_0", R.layout.item_search_status);
      layoutIds.put("layout/item_search_user_0", R.layout.item_search_user);
      layoutIds.put("layout/item_select_expertno_0", R.layout.item_select_expertno);
      layoutIds.put("layout/item_select_goods_0", R.layout.item_select_goods);
      layoutIds.put("layout/item_select_photo_0", R.layout.item_select_photo);
      layoutIds.put("layout/item_select_shop_0", R.layout.item_select_shop);
      layoutIds.put("layout/item_select_years_0", R.layout.item_select_years);
      layoutIds.put("layout/item_send_history_0", R.layout.item_send_history);
      layoutIds.put("layout/item_service_range_0", R.layout.item_service_range);
      layoutIds.put("layout/item_shop_0", R.layout.item_shop);
      layoutIds.put("layout/item_state_current_0", R.layout.item_state_current);
      layoutIds.put("layout/item_state_report_0", R.layout.item_state_report);
      layoutIds.put("layout/item_state_select_0", R.layout.item_state_select);
      layoutIds.put("layout/item_status_0", R.layout.item_status);
      layoutIds.put("layout/item_status_comment_0", R.layout.item_status_comment);
      layoutIds.put("layout/item_story_0", R.layout.item_story);
      layoutIds.put("layout/item_story_comment_0", R.layout.item_story_comment);
      layoutIds.put("layout/item_story_comment_head_0", R.layout.item_story_comment_head);
      layoutIds.put("layout/item_story_group_0", R.layout.item_story_group);
      layoutIds.put("layout/item_story_reply_0", R.layout.item_story_reply);
      layoutIds.put("layout/item_sub_branch_0", R.layout.item_sub_branch);
      layoutIds.put("layout/item_territories_0", R.layout.item_territories);
      layoutIds.put("layout/item_territory_feed_0", R.layout.item_territory_feed);
      layoutIds.put("layout/item_territory_header_0", R.layout.item_territory_header);
      layoutIds.put("layout/item_territory_trade_0", R.layout.item_territory_trade);
      layoutIds.put("layout/item_time_line_0", R.layout.item_time_line);
      layoutIds.put("layout/item_tip_0", R.layout.item_tip);
      layoutIds.put("layout/item_today_income_0", R.layout.item_today_income);
      layoutIds.put("layout/item_transaction_record_0", R.layout.item_transaction_record);
      layoutIds.put("layout/item_treasure_0", R.layout.item_treasure);
      layoutIds.put("layout/item_user_feed_0", R.layout.item_user_feed);
      layoutIds.put("layout/item_user_for_invite_0", R.layout.item_user_for_invite);
      layoutIds.put("layout/item_user_for_send_0", R.layout.item_user_for_send);
      layoutIds.put("layout/item_user_friends_0", R.layout.item_user_friends);
      layoutIds.put("layout/item_video_detail_0", R.layout.item_video_detail);
      layoutIds.put("layout/item_video_thumb_0", R.layout.item_video_thumb);
      layoutIds.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      // The layout_ entries start here. Their resource names already begin with "layout_", so the
      // key holds "layout" twice: "layout/layout_audio_eva_0".
      layoutIds.put("layout/layout_audio_eva_0", R.layout.layout_audio_eva);
      layoutIds.put("layout/layout_custom_audit_bar_0", R.layout.layout_custom_audit_bar);
      layoutIds.put("layout/layout_day_sign_0", R.layout.layout_day_sign);
      layoutIds.put("layout/layout_feed_forward_0", R.layout.layout_feed_forward);
      layoutIds.put("layout/layout_forward_0", R.layout.layout_forward);
      layoutIds.put("layout/layout_image_eva_0", R.layout.layout_image_eva);
      layoutIds.put("layout/layout_ip_0", R.layout.layout_ip);
      layoutIds.put("layout/layout_nickname_0", R.layout.layout_nickname);
      layoutIds.put("layout/layout_recommend_follow_user_0", R.layout.layout_recommend_follow_user);
      layoutIds.put("layout/layout_recommend_user_0", R.layout.layout_recommend_user);
      layoutIds.put("layout/layout_text_eva_0", R.layout.layout_text_eva);
      layoutIds.put("layout/layout_type_no_occupy_0", R.layout.layout_type_no_occupy);
      layoutIds.put("layout/layout_type_occupied_0", R.layout.layout_type_occupied);
      layoutIds.put("layout/layout_type_unoccupied_0", R.layout.layout_type_unoccupied);
      layoutIds.put("layout/layout_user_list_0", R.layout.layout_user_list);
      layoutIds.put("layout/layout_video_eva_0", R.layout.layout_video_eva);
      // The rest of the list holds names without the shared prefixes (logout_, pop_, share_,
      // territory_). It stays in the same sorted order and follows the same key rule.
      layoutIds.put("layout/logout_resident_dialog_0", R.layout.logout_resident_dialog);
      layoutIds.put("layout/pop_package_0", R.layout.pop_package);
      layoutIds.put("layout/pop_service_range_0", R.layout.pop_service_range);
      layoutIds.put("layout/pop_sync_recommend_0", R.layout.pop_sync_recommend);
      layoutIds.put("layout/share_dialog_0", R.layout.share_dialog);
      layoutIds.put("layout/share_item_0", R.layout.share_item);
      // This is the 493rd put, matching the capacity passed to both tables. If layouts are added
      // or removed, the count and the two capacity arguments drift apart. Lookups still work,
      // since the capacity is only a sizing hint.
      layoutIds.put("layout/territory_recommond_dialog_layout_0", R.layout.territory_recommond_dialog_layout);
    }
  }
}
