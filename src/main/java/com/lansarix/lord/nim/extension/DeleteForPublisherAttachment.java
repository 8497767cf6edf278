/*
 * Attachment for code 20; all parsing and packing comes from BaseFeedReportAttachment.
 */
package com.lansarix.lord.nim.extension;

/**
 * 自定义消息
 */

public class DeleteForPublisherAttachment extends BaseFeedReportAttachment {

    public DeleteForPublisherAttachment() {
        super(CustomAttachmentType.COMMUNITY_FEED_DELETE_FOR_PUBLISHER);
    }
}
