/*
 * Bottom sheet of share targets laid out in a grid, working in one of two modes chosen by the
 * constructor. With a ShareItemListener it offers only WeChat and Moments in two columns and
 * passes the clicked ShareItem straight to the listener. With a ForwardDialogListener it adds QQ,
 * QZone, Weibo and DingTalk in four columns, plus two in-app forward targets when
 * setForwardEnabled(true) was called, and routes each click by platform string to its own method.
 * Items are built in initViews, and setupItems rebuilds them after forwardEnabled changes.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ShareDialogBinding;
import com.lansarix.lord.databinding.ShareItemBinding;
import com.lansarix.lord.share.binder.ShareItemBinder;
import com.lansarix.lord.share.ShareItem;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog3 extends BindingDialog<ShareDialogBinding> {
    /**
     * Null in forward mode. The click handler checks it first, so share mode takes precedence
     * whenever it is set.
     */
    private final ShareItemListener listener;

    private List<ShareItem> shareItems;

    /** Set by the forward constructor: all platforms plus, when forwardEnabled, the in-app targets. */
    private ForwardDialogListener forwardListener;
    private boolean forwardEnabled;

    /**
     * Platform keys for the two in-app targets, matched only in dispatchForward. They share the
     * platform field with the ShareSDK names, so they must stay distinct from them.
     */
    private static final String FORWARD_CHAT = "forward_chat";
    private static final String FORWARD_WORK_STATION = "forward_work_station";


    public ShareDialog3(@NonNull Context context, ShareItemListener listener) {
        super(context);
        this.listener = listener;
    }

    public ShareDialog3(@NonNull Context context, ForwardDialogListener forwardListener) {
        super(context);
        this.listener = null;
        this.forwardListener = forwardListener;
    }

    public void setForwardEnabled(boolean forwardEnabled) {
        this.forwardEnabled = forwardEnabled;
    }

    /**
     * Rebuilds the items, picking up setForwardEnabled; called from the show listener.
     */
    public void setupItems() {
        setupShareOptions();
    }


    private void setupShareOptions() {

        // A new list and adapter are created on every call, so calling setupItems again never
        // piles up duplicate items.
        shareItems = new ArrayList<>();


        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));


        // The extra platforms appear only in forward mode; in share mode the grid holds just the
        // two WeChat entries.
        if (forwardListener != null) {
            shareItems.add(new ShareItem(R.drawable.ic_qq, ResourceUtils.getString(R.string.dlgx_qq), QQ.NAME));
            shareItems.add(new ShareItem(R.drawable.ic_qzone, ResourceUtils.getString(R.string.dlgx_qzone), QZone.NAME));
            shareItems.add(new ShareItem(R.drawable.ic_weibo, ResourceUtils.getString(R.string.dlgx_weibo), SinaWeibo.NAME));
            shareItems.add(new ShareItem(R.drawable.ic_dingding, ResourceUtils.getString(R.string.dlgx_dingding), Dingding.NAME));
            if (forwardEnabled) {
                shareItems.add(new ShareItem(R.drawable.ic_share_status, ResourceUtils.getString(R.string.forward), FORWARD_CHAT));
                shareItems.add(new ShareItem(R.drawable.forward_wonderful_content, ResourceUtils.getString(R.string.main_menu_work_station), FORWARD_WORK_STATION));
            }
        }

        // The column count follows the mode: forward mode uses 4 columns for 6 or 8 items, which
        // makes two rows, and share mode uses 2 columns for its 2 items, which makes one row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), forwardListener != null ? 4 : 2));
        PowerAdapter adapter = new PowerAdapter();
        // The click listener belongs to the binder, so it is attached to this binder instance
        // after registration.
        BindingItemBinder<ShareItem, ShareItemBinding> binder = new ShareItemBinder();
        adapter.register(ShareItem.class, binder);
        adapter.setItems(shareItems);
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ShareItem, ShareItemBinding>() {
            @Override
            public void onItemClick(BindingHolder<ShareItemBinding> holder, @NonNull ShareItem item) {
                if (listener != null) {
                    listener.onShareItemClick(item);
                } else if (forwardListener != null) {
                    // Routes the click by the item's platform key.
                    dispatchForward(item.getPlatform());
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);


        // Cancel only dismisses; it sends no callback to either listener.
        mBinding.cancelView.setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    protected void addListener() {

    }


    @Override
    protected void initViews() {

        setupShareOptions();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_dialog;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getContentGravity() {
        // Anchors the content at the bottom of the window; getWidthPercent below makes it full
        // width.
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }


    /**
     * Compares the key against each known platform in turn, and an unknown string calls nothing.
     * It is reached only in forward mode, where forwardListener is non-null.
     */
    private void dispatchForward(String platform) {
        if (Wechat.NAME.equals(platform)) forwardListener.onShareWechat();
        else if (WechatMoments.NAME.equals(platform)) forwardListener.onShareMoments();
        else if (QQ.NAME.equals(platform)) forwardListener.onShareQQ();
        else if (QZone.NAME.equals(platform)) forwardListener.onShareQZone();
        else if (SinaWeibo.NAME.equals(platform)) forwardListener.onShareWeibo();
        else if (Dingding.NAME.equals(platform)) forwardListener.onShareDingding();
        else if (FORWARD_CHAT.equals(platform)) forwardListener.onForwardToChat();
        else if (FORWARD_WORK_STATION.equals(platform)) forwardListener.onForwardToWorkStation();
    }

    /**
     * Forward-mode callbacks, one method per grid item, each called from dispatchForward.
     */
    public interface ForwardDialogListener {
        void onShareQZone();

        void onShareQQ();

        void onShareWeibo();

        void onShareDingding();

        void onShareWechat();

        void onShareMoments();

        void onForwardToChat();

        void onForwardToWorkStation();
    }

    /**
     * Share-mode callback that receives the clicked item itself and leaves platform dispatch to
     * the caller.
     */
    public interface ShareItemListener {
        void onShareItemClick(ShareItem item);
    }

}
