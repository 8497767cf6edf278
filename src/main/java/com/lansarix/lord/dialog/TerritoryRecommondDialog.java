/*
 * A share sheet for a territory, offering WeChat, WeChat Moments and, unless territoryNo equals
 * "TerritoryCardDialog2", an in-app friends entry. The grid's column count equals the number of
 * items, so all entries sit in one row. Every tap dismisses the sheet. The "friends" entry opens
 * the invite screen for territoryId, and any other entry is handed to ShareItemListener.
 */
package com.lansarix.lord.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.dialog.BasicDialog;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ShareItemBinding;
import com.lansarix.lord.databinding.TerritoryRecommondDialogLayoutBinding;
import com.lansarix.lord.share.binder.ShareItemBinder;
import com.lansarix.lord.share.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 领地分享渠道选择弹窗
 */
public class TerritoryRecommondDialog extends BasicDialog<TerritoryRecommondDialogLayoutBinding> {

    private List<ShareItem> shareItems;
    private ShareItemListener shareListener;
    /**
     * Both values are read from the arguments in initViews, which newInstance fills.
     */
    private String territoryId;
    private String territoryNo;
    @Override
    protected int getDialogWidth() {
        // Spans the full screen width.
        return (int) (BasicDialog.getScreenWidth(getActivity()) * 1.0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.territory_recommond_dialog_layout;
    }

    @Override
    protected void initViews() {
        territoryId = getArguments().getString("territoryID");
        territoryNo = getArguments().getString("territoryNO");
        applyWindowParams();
    }


    public static TerritoryRecommondDialog newInstance(LordMemberBean lordMemberBean,
                                                       String territory_id, String territory_no) {
        Bundle bundle = new Bundle();
        bundle.putString("territoryID", territory_id);
        bundle.putString("territoryNO", territory_no);
        bundle.putSerializable("memberBean", lordMemberBean);
        TerritoryRecommondDialog dialog = new TerritoryRecommondDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void applyWindowParams(){
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat),
                Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite,
                ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan)
                , WechatMoments.NAME));
        // territoryNo is compared as a marker: only the exact value "TerritoryCardDialog2" hides
        // the friends entry. It must be non-null, or equals throws.
        if(!territoryNo.equals("TerritoryCardDialog2"))
        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend),"friends"));

        // One column per item, so 3 items give 3 columns and 2 items give 2.
        int span = shareItems.size();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), span));
        PowerAdapter adapter = new PowerAdapter();
        BindingItemBinder<ShareItem, ShareItemBinding> binder = new ShareItemBinder();
        adapter.register(ShareItem.class, binder);
        adapter.setItems(shareItems);
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ShareItem, ShareItemBinding>() {
            @Override
            public void onItemClick(@NonNull BindingHolder<ShareItemBinding> holder, @NonNull ShareItem item) {
                // The sheet is dismissed before either branch runs.
                dismiss();
                if (TextUtils.equals("friends",item.getPlatform())){
                    LordMemberBean bean = new LordMemberBean();
                    // The invite screen receives a fresh member bean with a fixed manager name,
                    // plus the territory ID and a source tag.
                    bean.setManager_name("领地居民");
                    ActivityRouter.openInviteLordMemberWithSpace(getActivity(), bean, territoryId, "from_territory_space");
                    return;
                }

                // Called without a null check, so setShareListener must be called before any
                // non-friends entry is tapped.
                shareListener.onShareItemSelected(item);
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.cancelView.setOnClickListener(v -> dismiss());
    }


    public interface ShareItemListener {

        /**
         * 选择分享到某个渠道
         * @param item 渠道信息
         */
        void onShareItemSelected(ShareItem item);

    }

    public void setShareListener(ShareItemListener shareListener) {
        this.shareListener = shareListener;
    }
}
