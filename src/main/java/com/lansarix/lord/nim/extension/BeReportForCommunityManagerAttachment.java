/*
 * Report message for a community manager. It inherits all parsing from BaseFeedReportAttachment.
 */
package com.lansarix.lord.nim.extension;

/**
 * 被举报文章给领导的自定义消息
 */

public class BeReportForCommunityManagerAttachment extends BaseFeedReportAttachment {

    public BeReportForCommunityManagerAttachment() {
        super(CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_COMMUNITY_MANAGER);
    }

}
