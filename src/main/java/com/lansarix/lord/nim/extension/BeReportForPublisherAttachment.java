/*
 * Report message for the post's publisher, parsed entirely by BaseFeedReportAttachment.
 */
package com.lansarix.lord.nim.extension;

/**
 * 被举报文章给领主的自定义消息
 */

public class BeReportForPublisherAttachment extends BaseFeedReportAttachment {

    public BeReportForPublisherAttachment() {
        super(CustomAttachmentType.COMMUNITY_FEED_BE_REPORT_FOR_PUBLISHER);
    }

}
