/*
 * Attachment for code 45 that maps business_data to GenericMessageBean. packData returns null, so
 * the sent JSON holds only the type code.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 留言，广告留言，消息
 */
public class GenericMessageAdAttachment extends CustomAttachment {

    private GenericMessageBean mGenericMessageBean;

    /**
     * Package-private with a fixed code, so only code 45 reaches it from the parser.
     */
    GenericMessageAdAttachment() {
        super(CustomAttachmentType.NOTICE_GENERIC_MESSAGING);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The value is discarded, but the unboxing still throws NullPointerException when
        // messageType is missing, stopping parseData before the bean is read.
        data.getInteger("messageType").intValue();
        // A missing business_data makes toString throw, leaving the bean null.
        this.mGenericMessageBean = JSON.parseObject(data.get("business_data").toString(), GenericMessageBean.class);
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    /**
     * Null until parseData succeeds.
     */
    public GenericMessageBean getGenericMessageBean() {
        return this.mGenericMessageBean;
    }
}
