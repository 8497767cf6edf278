/*
 * Runs the actions of a single flash-snap video page for FsVideoFragment: share info, reward,
 * comments and stickers, delete, report and content edit. Most methods send one flagged request
 * and, on success, call one fragment method. Those calls often pass values taken from the
 * arguments rather than from the reply. Share info goes through the inherited fetchShareInfo and
 * reports to the caller's callback instead of the fragment.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.fragment.FsVideoFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

public class FsVideoPresenter extends BasePresenter<FsVideoFragment> {

    public FsVideoPresenter(FsVideoFragment ui) {
        super(ui);
    }

    public void requestShareInfo(String id, int type, int platform, ShareInfoCallback callback) {
        fetchShareInfo(id, type, platform, callback);
    }

    /**
     * The fragment gets back the fudou, since, manualType and isReward it sent, plus the new total
     * read from the reply.
     */
    public void reward(String fsId, int fudou, int since, String uid, int manualType, boolean isReward) {
        sendRequestWithFlag("flashSnap/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // JSON.parseObject gives null for null data, in which case 0 is passed, and
                // getLongValue also yields 0 when totalFudouRewardNumber is absent. With data
                // {"totalFudouRewardNumber":120} the fragment receives 120.
                JSONObject o = JSON.parseObject(d); getUi().applyReward(fudou, since, manualType, isReward, o == null ? 0L : o.getLongValue("totalFudouRewardNumber"));
            }
        }, 2, new Param("fsId", fsId), new Param("fudou", fudou), new Param("since", since), new Param("uid", uid), new Param("manualType", manualType), new Param("isReward", isReward));
    }

    public void sendComment(String fsId, String content) {
        sendRequestWithFlag("flashSnap/comment", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The posted comment comes back as a CommentBean parsed from the reply, so the
                // fragment shows the server's copy rather than the typed text.
                getUi().onCommentPosted(JSON.parseObject(d, CommentBean.class));
            }
        }, 2, new Param("fsId", fsId), new Param("content", content));
    }

    public void handleCommentInput(String fsId, String content) {
        // Null or zero-length content is dropped here; whitespace-only text still passes
        // TextUtils.isEmpty and is sent.
        if (!TextUtils.isEmpty(content)) sendComment(fsId, content);
    }

    public void loadStickers() {
        sendRequestWithFlag("sticker/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setStickerList(JSON.parseArray(d, StickerItem.class));
            }
        }, 2);
    }

    /**
     * Takes a numeric id, unlike the String ids of the reward and comment calls; the fragment is
     * told only after the server confirms.
     */
    public void deleteFs(long fsId) {
        sendRequestWithFlag("flashSnap/delete", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().notifyFsDeleted();
            }
        }, 2, new Param("fsId", fsId));
    }

    /**
     * onSuccess is empty, so a report leaves the page unchanged.
     */
    public void reportFs(long fsId) {
        sendRequestWithFlag("flashSnap/report", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("fsId", fsId));
    }

    public void requestComments(String fsId) {
        sendRequestWithFlag("flashSnap/comment/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }
        }, 2, new Param("fsId", fsId));
    }

    public void modifyContent(String fsId, String content, boolean isPublic, int type) {
        sendRequestWithFlag("flashSnap/update", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The fragment receives the content that was sent, not anything from the reply,
                // and only once the request succeeds.
                getUi().updateContent(content);
            }
        }, 2, new Param("fsId", fsId), new Param("content", content), new Param("isPublic", isPublic), new Param("type", type));
    }
}
