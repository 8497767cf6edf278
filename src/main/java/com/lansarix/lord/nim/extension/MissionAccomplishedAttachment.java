/*
 * Attachment of type MISSION_ACCOMPLISHED that reads messageType, content and the business_data
 * section of an incoming JSON object. The business_data section is bound into a
 * MissionAccomplishedBean with owner, territory and tile fields. Getters and setters expose the
 * three values without checks.
 */
package com.lansarix.lord.nim.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class MissionAccomplishedAttachment extends CustomAttachment {

    /**
     * messageType : number
     * content : string
     * MissionAccomplishedBean :
     * business_data: {// service_business参数
     * "owner":"String"   //购买者唯一标识
     * "tile_x": 100       //地块x号
     * "tile_y": 200       //地块y号
     * "territory_id": 12   //领地id
     * }
     */

    private int messageType;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * An ordinary instance field despite sitting between methods; null until parseData or
     * setMissionAccomplishedBean fills it.
     */
    private MissionAccomplishedBean missionAccomplishedBean;

    public int getMessageType() {
        return messageType;
    }

    public MissionAccomplishedBean getMissionAccomplishedBean() {
        return missionAccomplishedBean;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // messageType must be present since it unboxes from Integer; content may be missing and
        // then becomes null.
        messageType = jsonObject.getInteger("messageType");
        content = jsonObject.getString("content");
        // business_data is required; fastjson maps its keys onto MissionAccomplishedBean
        // properties by name.
        missionAccomplishedBean = JSON.parseObject(jsonObject.get("business_data").toString(), MissionAccomplishedBean.class);

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMissionAccomplishedBean(MissionAccomplishedBean missionAccomplishedBean) {
        this.missionAccomplishedBean = missionAccomplishedBean;
    }

    public MissionAccomplishedAttachment() {
        super(CustomAttachmentType.MISSION_ACCOMPLISHED);
    }
}
