/*
 * Event for the publish flow. An int type, matching one of the TYPE_ constants, says which step
 * happened. It can carry either one payload object or an array of them. Unlike its neighbours, it
 * does not extend BaseEvent.
 */
package com.lansarix.common.eventbus;

/**
 * 发布信息无文章事件
 */
public class PublishExpertNoArticleEvent {

    /**
     * 达人标签
     */
    public static final int TYPE_EXPERT_TAG = 1;

    /**
     * 完成
     */
    public static final int TYPE_FINSHN = 2;

    /**
     * 警告提示
     */
    public static final int TYPE_WARING_TEXT = 3;

    /**
     * 个人修改操作
     */
    public static final int TYPE_PERSION_MODFIY = 4;

    /**
     * 关闭发布
     */
    public static final int TYPE_CLOSE = 5;

    public int type;

    public Object obj ;

    public Object [] objArr ;

    public PublishExpertNoArticleEvent(int type){
        this.type = type ;
    }

    public PublishExpertNoArticleEvent(int type, Object obj){
        this.type = type ;
        this.obj = obj ;
    }

    /**
     * When exactly one extra argument is passed, Java picks the (int, Object) constructor instead
     * of this one, so obj is set and objArr stays null. This varargs form is used only for zero,
     * or for two or more, extra arguments.
     */
    public PublishExpertNoArticleEvent(int type,Object... objArr){
        this.type = type ;
        this.objArr = objArr ;
    }
}
