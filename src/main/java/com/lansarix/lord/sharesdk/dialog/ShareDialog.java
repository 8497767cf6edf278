/*
 * A DialogFragment configured only through its Builder, which it keeps by reference and reads at
 * each step. items() picks the grid entries, and onCreateView builds the grid, an optional
 * copy-link row and a fixed cancel row in code. onItemClick routes a tap and then dismisses, and
 * onDismiss reports to the dismiss listener. The Builder is not stored in arguments, so a fragment
 * the system recreates has no builder and closes itself at once.
 */
package com.lansarix.lord.sharesdk.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.binder.ShareItemBinder;
import com.lansarix.lord.share.helper.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Bottom share sheet: a grid of share targets and a cancel row. A platform item shares the content
 * through ShareHelper (an "image" content shares its image file); the "friend" item goes to the
 * friend listener. Without items of its own it offers WeChat, Moments, QQ and QZone, plus the
 * in-app friend item when a friend listener is set and in-app share is on.
 */
public class ShareDialog extends DialogFragment {
    /**
     * Platform key that marks the in-app friend item; onItemClick sends items with it to the
     * friend listener instead of ShareHelper.
     */
    public static final String PLATFORM_FRIEND = "friend";

    /**
     * Set only by Builder.build; null after the system recreates the fragment, which onCreateView
     * and onDismiss check for.
     */
    private Builder builder;

    public interface FriendListener {
        void onFriend(ShareItem item);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The built dialog holds this same object, so setters called after build still change what the
     * view shows when it is created, except cancelable.
     */
    public static class Builder {
        private ShareContent shareContent;
        private List<ShareItem> shareItems;
        private PlatformActionListener platformListener;
        private OnDismissListener dismissListener;
        private FriendListener friendListener;
        private boolean cancelable = true;
        /**
         * Read only when shareItems is null; a custom list always replaces the default platforms.
         */
        private boolean showPlatforms = true;
        private boolean showInAppShare = true;
        private boolean showCopyLink;
        private boolean showReport;
        private boolean showDelete;
        private boolean showSaveImage;
        private boolean showQrCode;

        public Builder setShareContent(ShareContent content) { this.shareContent = content; return this; }

        public Builder setShareItems(List<ShareItem> items) { this.shareItems = items; return this; }

        public Builder setPlatformListener(PlatformActionListener listener) { this.platformListener = listener; return this; }

        public Builder setDismissListener(OnDismissListener listener) { this.dismissListener = listener; return this; }

        public Builder setFriendListener(FriendListener listener) { this.friendListener = listener; return this; }

        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder setShowPlatforms(boolean show) { this.showPlatforms = show; return this; }

        /**
         * Same field as setShowPlatforms; whichever of the two is called last wins.
         */
        public Builder setShowShare(boolean show) { this.showPlatforms = show; return this; }

        public Builder setShowInAppShare(boolean show) { this.showInAppShare = show; return this; }

        /**
         * Same field as setShowInAppShare; the last call wins.
         */
        public Builder setShowInvite(boolean show) { this.showInAppShare = show; return this; }

        public Builder setShowCopyLink(boolean show) { this.showCopyLink = show; return this; }

        public Builder setShowReport(boolean show) { this.showReport = show; return this; }

        public Builder setShowDelete(boolean show) { this.showDelete = show; return this; }

        public Builder setShowSaveImage(boolean show) { this.showSaveImage = show; return this; }

        public Builder setShowQrCode(boolean show) { this.showQrCode = show; return this; }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog();
            dialog.builder = this;
            // cancelable is applied here once; changing it on the builder after build has no
            // effect.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * Builds the grid list fresh on each call. If shareItems is an empty list, the grid is empty
     * with no friend item. If shareItems is null, showPlatforms is false and a friend listener is
     * set, only the friend item shows. The defaults plus a friend listener give five items, which
     * the four-column grid lays out as four plus one.
     */
    private List<ShareItem> items() {
        List<ShareItem> items = new ArrayList<>();
        if (builder.shareItems != null) {
            items.addAll(builder.shareItems);
        } else if (builder.showPlatforms) {
            items.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
            items.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
            items.add(new ShareItem(R.drawable.ic_qq, "QQ", QQ.NAME));
            items.add(new ShareItem(R.drawable.ic_qzone, "QQ空间", QZone.NAME));
        }
        // The friend item needs all three: no custom list, in-app share on, and a listener to
        // receive the tap.
        if (builder.shareItems == null && builder.showInAppShare && builder.friendListener != null) {
            items.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend), PLATFORM_FRIEND));
        }
        return items;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // builder is null only for a recreated fragment; dismissing with state loss allowed and
        // returning an empty view avoids touching builder fields.
        if (builder == null) {
            dismissAllowingStateLoss();
            return new View(context);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        PowerAdapter adapter = new PowerAdapter();
        ShareItemBinder binder = new ShareItemBinder();
        binder.setClickListener((holder, item) -> onItemClick(context, item));
        adapter.register(ShareItem.class, binder);
        adapter.setItems(items());
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 14 dp in pixels; at density 3.0 this is 42 px of padding on each side of a row.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        // The copy-link row needs the flag, share content and a non-empty URL together.
        if (builder.showCopyLink && builder.shareContent != null && !TextUtils.isEmpty(builder.shareContent.getUrl())) {
            root.addView(row(context, ResourceUtils.getString(R.string.copy_link), pad, v -> {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // With no clipboard service nothing is copied, yet the toast still shows and the
                // dialog closes.
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("url", builder.shareContent.getUrl()));
                Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show();
                dismiss();
            }));
        }
        // Cancel is always the last row, after the optional copy-link row.
        root.addView(row(context, ResourceUtils.getString(R.string.cancel), pad, v -> dismiss()));
        return root;
    }

    private TextView row(Context context, String text, int pad, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    private void onItemClick(Context context, ShareItem item) {
        // Friend taps never reach ShareHelper, even when share content is set.
        if (PLATFORM_FRIEND.equals(item.getPlatform())) {
            if (builder.friendListener != null) builder.friendListener.onFriend(item);
        } else if (builder.shareContent != null) {
            // The content's own platform "image" picks file sharing; the tapped item's platform is
            // still the target.
            if ("image".equals(builder.shareContent.getPlatform())) {
                ShareHelper.shareImageFile(context, item.getPlatform(), builder.shareContent, builder.platformListener);
            } else {
                ShareHelper.share(context, item.getPlatform(), builder.shareContent, builder.platformListener);
            }
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment shows no dialog, so the window setup is skipped
        // then.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Pins the sheet to the bottom at full screen width, with its height following the
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // builder is checked because a recreated fragment dismisses itself with no builder.
        if (builder != null && builder.dismissListener != null) builder.dismissListener.onDismiss();
    }
}
