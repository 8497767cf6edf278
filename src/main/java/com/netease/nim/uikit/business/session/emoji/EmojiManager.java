/*
 * Loads the emoji table once from an XML asset and maps each tag such as "[xx]" to the asset path
 * of its image. Tag order and the tag-to-path map are static, and every method touching them is
 * synchronized. getTags and getDrawable call load first, so callers need not load it themselves,
 * while getFilePass only sees tags after some earlier load.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情表：assets/emoji/emoji.xml 中的 &lt;Emoticon Tag="[xx]" File="xx.png"/&gt;，图片在 assets/emoji/default/
 */
public class EmojiManager {
    private static final String EMOT_DIR = "emoji/";
    private static final List<String> tags = new ArrayList<>();
    private static final Map<String, String> files = new HashMap<>();
    private static boolean loaded;

    static synchronized void load(Context context) {
        // A null context returns without marking the table loaded, so a later call that has a
        // context can still load it.
        if (loaded || context == null) return;
        // The flag is set before parsing, so a missing or unreadable table is tried only once and
        // then stays empty.
        loaded = true;
        try (InputStream in = context.getAssets().open(EMOT_DIR + "emoji.xml")) {
            XmlPullParser p = XmlPullParserFactory.newInstance().newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "Emoticon".equals(p.getName())) {
                    String tag = p.getAttributeValue(null, "Tag");
                    tags.add(tag);
                    // Paths are relative to the assets root, e.g. File="a.png" gives
                    // "emoji/default/a.png". A repeated Tag adds a second list entry, while its
                    // map entry keeps the last file.
                    files.put(tag, EMOT_DIR + "default/" + p.getAttributeValue(null, "File"));
                }
            }
        } catch (Exception ignored) {
            // 没有表情表时不显示表情
        }
    }

    static synchronized List<String> getTags(Context context) {
        load(context);
        // Returns a copy, so callers such as the picker can append to it without changing the
        // shared list.
        return new ArrayList<>(tags);
    }

    /** 表情在 assets 中的路径，如 emoji/default/emoji_00.png；未知表情为空串 */
    public static synchronized String getFilePass(String tag) {
        String f = files.get(tag);
        return f == null ? "" : f;
    }

    /**
     * Not synchronized itself, but load and getFilePass are. Returns null for an unknown tag or an
     * image that cannot be read.
     */
    static Drawable getDrawable(Context context, String tag) {
        load(context);
        String path = getFilePass(tag);
        if (path.isEmpty()) return null;
        try (InputStream in = context.getAssets().open(path)) {
            return Drawable.createFromStream(in, tag);
        } catch (Exception e) {
            return null;
        }
    }
}
