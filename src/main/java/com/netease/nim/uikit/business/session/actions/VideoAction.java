/*
 * Lets the user pick a video with the content chooser, copies it into the cache with
 * ImageAction.copyToCache, reads its duration and frame size with MediaMetadataRetriever and sends
 * a video message. Metadata problems do not stop the send: any value that cannot be read stays 0.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/**
 * 选一段视频发送
 */
public class VideoAction extends BaseAction {
    /**
     * This is the raw local code that onActivityResult compares against, in the same way as in
     * ImageAction.
     */
    private static final int PICK = 2;

    public VideoAction() {
        super(R.drawable.nim_action_video, R.string.input_panel_video);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // The copy gets an .mp4 name whatever the picked format is. If the copy fails, nothing is
        // sent.
        File file = ImageAction.copyToCache(getActivity(), data.getData(), ".mp4");
        if (file == null) return;
        long duration = 0;
        int width = 0, height = 0;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(file.getPath());
            // METADATA_KEY_DURATION is reported in milliseconds.
            duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignored) {
        } finally {
            // release is always attempted, and its own errors are ignored so the send below still
            // happens.
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        sendMessage(MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, file.getName()));
    }

    private static long parse(String s) {
        try {
            // Null or non-numeric metadata gives 0. For example, "1500" becomes 1500 and "abc"
            // becomes 0.
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
