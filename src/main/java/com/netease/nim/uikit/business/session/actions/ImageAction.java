/*
 * Lets the user pick one image with the system content chooser, copies it into the app cache and
 * sends it as an image message to the current session. copyToCache is also used by VideoAction.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选一张图片发送
 */
public class ImageAction extends BaseAction {
    /**
     * This is the raw local code. onClick passes it through makeRequestCode, but onActivityResult
     * compares the code it receives against this value.
     */
    private static final int PICK = 1;

    public ImageAction() {
        super(R.drawable.nim_action_image, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, missing data and codes that belong to other actions stop here.
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // The copy is given a .jpg name whatever the picked type is.
        File file = copyToCache(getActivity(), data.getData(), ".jpg");
        if (file != null) {
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
        }
    }

    /** 把选中的内容复制到缓存目录，失败返回 null */
    static File copyToCache(Activity activity, Uri uri, String suffix) {
        // The file name uses the current time in milliseconds, as nim_<millis>.jpg in the cache
        // directory.
        File file = new File(activity.getCacheDir(), "nim_" + System.currentTimeMillis() + suffix);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read blocks until at least one byte is read or returns -1 at the end, so the loop
            // ends only at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (Exception e) {
            // Any failure, including a null stream from the resolver, gives null and no message is
            // sent.
            return null;
        }
    }
}
