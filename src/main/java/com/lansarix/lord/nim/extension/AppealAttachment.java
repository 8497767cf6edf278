/*
 * Custom message for an appeal. It reuses the report parsing in BaseFeedReportAttachment under the
 * COMMUNITY_FEED_APPEAL type.
 */
package com.lansarix.lord.nim.extension;

/**
 * 申诉自定义消息
 */

public class AppealAttachment extends BaseFeedReportAttachment {

    public AppealAttachment() {
        super(CustomAttachmentType.COMMUNITY_FEED_APPEAL);
    }
}
