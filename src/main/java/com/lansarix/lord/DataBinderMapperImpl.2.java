package com.lansarix.lord;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.databinding.ActivityAboutUsBindingImpl;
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

/**
 * Chooses the generated binding class from a local layout index, then checks the root view's tag
 * against the layout that index stands for. An index with no case yields null. A known index with
 * a wrong tag throws, so a mismatched layout never gets a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The 493 is only a starting capacity for SparseIntArray, which grows as needed, so it does
     * not cap the number of entries. For a key that was never stored, SparseIntArray.get(key)
     * returns 0. No case below handles 0, so such a lookup ends in a null binding rather than an
     * exception.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(493);

    // Builds the binding for the given local layout index after checking the root view's tag.
    private final ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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

}
