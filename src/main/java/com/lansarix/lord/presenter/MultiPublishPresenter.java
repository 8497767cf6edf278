/*
 * Forwards one local image or video file to several accounts as one-to-one NIM messages, and
 * separately posts a status feed to the server. send chooses the image or video path by file type.
 * Both senders share the file field with getVideoFileParam, which keeps the last video's metadata
 * and MD5 until a different path is given. One message goes out per non-empty account and results
 * are only logged. publishStatus closes the page from onComplete rather than onSuccess.
 */
package com.lansarix.lord.presenter;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.eventbus.MultiPublishEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.MultiPublishActivity;
import com.lansarix.lord.bean.VideoFileParam;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.utils.MediaTypeUtils;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class MultiPublishPresenter extends BasePresenter<MultiPublishActivity> {


    public MultiPublishPresenter(MultiPublishActivity ui) {
        super(ui);
    }

    /**
     * Shared by sendImages, sendVideos and getVideoFileParam; together with videoParam it records
     * which file the cached metadata was computed for.
     */
    private File file;
    /**
     * Cached result of getVideoFileParam for the file held in file; null until the first video has
     * been measured.
     */
    private VideoFileParam videoParam;

    public void sendImages(String path, ArrayList<String> account) {
        file = new File(path);
        // A missing file ends the call before any message is built. Empty account entries are
        // skipped, so a list of "a", "", "b" sends two messages.
        if (!file.exists()) return;
        for (int i = 0; i < account.size(); i++) {
            String s = account.get(i);
            if (TextUtils.isEmpty(s)) continue;
            IMMessage imageMessage = MessageBuilder.createImageMessage(s, SessionTypeEnum.P2P, file, file.getName());
            sendIMMessage(imageMessage);
        }
    }

    public void sendVideos(String path, ArrayList<String> account) {
        final VideoFileParam param = getVideoFileParam(path);
        // getVideoFileParam sets file as a side effect, so by this check file points at path. A
        // null param means the path was empty.
        if (param == null || file == null || !file.exists()) return;
        for (int i = 0; i < account.size(); i++) {
            String acc = account.get(i);
            if (TextUtils.isEmpty(acc)) continue;
            // Every recipient gets the same duration, width, height and MD5, computed once for the
            // file rather than once per account.
            IMMessage videoMessage = MessageBuilder.createVideoMessage(
                    acc, SessionTypeEnum.P2P, file,
                    param.getDuration(), param.getWidth(), param.getHeight(), param.getMd5());
            sendIMMessage(videoMessage);
        }
    }

    public void send(String path, ArrayList<String> accounts) {
        // A path that MediaTypeUtils classes as neither image nor video is ignored without any
        // feedback.
        if (MediaTypeUtils.isImage(path)) {
            //发送图片
            sendImages(path, accounts);
        } else if (MediaTypeUtils.isVideo(path)) {
            //发送视频
            sendVideos(path, accounts);
        }
    }

    private void sendIMMessage(IMMessage message) {
        // 调用sendMessage发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("MultiPublishPresenter", "onSuccess: ");
            }

            @Override
            public void onFailed(int code) {
                Log.e("MultiPublishPresenter", "onFailed: ");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Returns null when creation throws. MediaPlayer.create also returns null when the file cannot
     * be prepared, so callers must null-check either way.
     */
    private MediaPlayer createMediaPlayer(File file) {
        try {
            Uri uri = Uri.fromFile(file);
            return MediaPlayer.create(getUi(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public VideoFileParam getVideoFileParam(String path) {
        if (TextUtils.isEmpty(path)) return null;
        // Metadata and MD5 are worked out again whenever the path differs from the last file
        // handled. If no player was created, duration, height and width
        // stay 0. The constructor takes height before width.
        if (videoParam == null || file == null || !file.equals(new File(path))) {
            file = new File(path);
            MediaPlayer mediaPlayer = createMediaPlayer(file);
            long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
            int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
            int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
            // The player serves only to read the three values and is released right away, before
            // the size and hash are taken.
            if (mediaPlayer != null) mediaPlayer.release();
            long size = file.length();
            // The hash is taken over the whole file at path, so each change of path costs a full
            // read of the video.
            String md5 = MD5.getStreamMD5(path);
            videoParam = new VideoFileParam(duration, height, width, size, md5);
        }
        return videoParam;
    }

    /**
     * The content map is sent as statusFeedContent. Latitude and longitude are read from
     * LocationManager2 at call time. On success, StatusRefreshEvent(1) is posted.
     */
    public void publishStatus(int viewPermission, Map<Object, Object> content) {
        sendRequestWithFlag("status/save", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                StatusRefreshEvent eventBean = new StatusRefreshEvent(1);
                EventBus.getDefault().post(eventBean);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int code, String errorMsg) {
                super.onDataFailure(baseResponse, code, errorMsg);

            }

            @Override
            public void onComplete(boolean isSuccess, int code, String errorMsg) {
                super.onComplete(isSuccess, code, errorMsg);
                // Runs after the base completion handling, so MultiPublishEvent is posted and the
                // page closed from onComplete rather than from onSuccess.
                EventBus.getDefault().post(new MultiPublishEvent());
                getUi().closePage();
            }
        }, 2,
                new Param[]{new Param("viewPermission", viewPermission),
                        new Param("statusFeedContent", content),
                        new Param("lat", LocationManager2.getInstance().getLatitude()),
                        new Param("lng", LocationManager2.getInstance().getLongitude()),
                });
    }
}
