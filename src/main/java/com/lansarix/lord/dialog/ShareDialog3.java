package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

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

/**
 * Bottom sheet offering two share targets. Each is keyed by the ShareSDK platform NAME, which the
 * listener receives inside ShareItem.
 */
public class ShareDialog3 extends BindingDialog<ShareDialogBinding> {
    private final ShareItemListener listener;

    private List<ShareItem> shareItems;


    public ShareDialog3(@NonNull Context context, ShareItemListener listener) {
        super(context);
        this.listener = listener;
    }


    /**
     * Rebuilds the item list on every call, so the options are never duplicated.
     */
    private void setupShareOptions() {

        shareItems = new ArrayList<>();


        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // The moments label is built by joining the weixin and peng_you_quan strings.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));


        // Two columns, so the two items sit on a single row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        PowerAdapter adapter = new PowerAdapter();
        BindingItemBinder<ShareItem, ShareItemBinding> binder = new ShareItemBinder();
        adapter.register(ShareItem.class, binder);
        adapter.setItems(shareItems);
        // Tapping an item does not close the dialog. The listener decides, and cancelView is the
        // only built-in way out.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ShareItem, ShareItemBinding>() {
            @Override
            public void onItemClick(BindingHolder<ShareItemBinding> holder, @NonNull ShareItem item) {
                if (listener != null) {
                    listener.onShareItemClick(item);
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);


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

    /**
     * Returns false, so unlike ShareInviteDialog this sheet reports itself as not cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }


    public interface ShareItemListener {
        void onShareItemClick(ShareItem item);
    }

}
