/*
 * Renders an incoming robot chat message as a tappable search-result card. bindContentView first
 * resets the card, then reads a FlashSnapMsgBean from the attachment string or from the
 * "flashSnap" remote extension. Only for a custom message from another user whose property is 1 or
 * 2 and whose messageType is 105 does it parse business_data into a FsSearchResultBean and show
 * the title plus one of eight sub-layouts chosen by searchType. The same bean is kept in a field
 * so the root click listener can open the matching destination for that searchType.
 * inflateContentView must run before binding, since every bind step uses the views it looks up.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ImageUrlUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.FlashSnapMsgBean;
import com.lansarix.lord.bean.FsSearchResultBean;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.utils.MapNavigationUtils;

import java.util.Map;

/**
 * Each per-type setter reads only the first element of its result list and writes into views that
 * belong to the one sub-layout made visible for that searchType.
 */
public class MsgViewHolderShanPinRobotInfo extends MsgViewHolderBase {

    private TextView tvFsMsgTitle;
    private LinearLayout llRoot;
    private LinearLayout llFsMsg;
    /**
     * Set during bindContentView only when a card is shown and cleared by resetFsLayout otherwise;
     * the click listener reads it at click time, so a tap on a message without a card does
     * nothing.
     */
    private FsSearchResultBean fsSearchResultBean;

    /**
     * Shared head image that every per-type setter loads into, either as an avatar or as a poster
     * image.
     */
    ImageView imgFsMsgHead;
    /**
     * At most one of these containers is visible after a bind, because resetFsLayout hides them
     * all and showFsLayout reveals only the one matching searchType.
     */
    LinearLayout layoutLeads, layoutExpert, layoutUser, layoutProduct, layoutPoi, layoutOutLink, layoutWorkStation;
    LinearLayout layoutMapNavigation;

    public MsgViewHolderShanPinRobotInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.min_message_item_shan_pin_robot_info;
    }

    @Override
    protected void inflateContentView() {
        // Views are looked up once here and reused on every bind; bindContentView and all setters
        // assume these references are already filled.
        llRoot = (LinearLayout) findViewById(R.id.llRoot);
        llFsMsg = (LinearLayout) findViewById(R.id.llFsMsg);
        tvFsMsgTitle = (TextView) findViewById(R.id.tvFsMsgTitle);
        imgFsMsgHead = (ImageView) findViewById(R.id.imgFsMsgHead);
        layoutLeads = (LinearLayout) findViewById(R.id.layoutLeads);
        layoutExpert = (LinearLayout) findViewById(R.id.layoutExpert);
        layoutUser = (LinearLayout) findViewById(R.id.layoutUser);
        layoutProduct = (LinearLayout) findViewById(R.id.layoutProduct);
        layoutPoi = (LinearLayout) findViewById(R.id.layoutPoi);
        layoutOutLink = (LinearLayout) findViewById(R.id.layoutOutLink);
        layoutWorkStation = (LinearLayout) findViewById(R.id.layoutWorkStation);
        layoutMapNavigation = (LinearLayout) findViewById(R.id.layoutMapNavigation);
    }

    @Override
    protected void bindContentView() {
        // Resetting first matters because the holder can be bound to a new message: without it, a
        // non-card message would still show the previous card, visible sub-layout and title icon.
        resetFsLayout();

        // 获取消息体
        String attStr = message.getAttachStr();
        Map<String, Object> extMap = message.getRemoteExtension();
        FlashSnapMsgBean flashSnapMsgBean;
        // The attachment string takes precedence; only when it is empty is the "flashSnap" remote
        // extension tried, and if both are missing an empty bean is used so the checks below still
        // run without a parse.
        if (TextUtils.isEmpty(attStr)) {
            if (extMap != null) {
                String fsStr = (String) extMap.get("flashSnap");
                flashSnapMsgBean = TextUtils.isEmpty(fsStr) ? new FlashSnapMsgBean() : JSON.parseObject(fsStr, FlashSnapMsgBean.class);
            } else {
                flashSnapMsgBean = new FlashSnapMsgBean();
            }
        } else {
            flashSnapMsgBean = JSON.parseObject(attStr, FlashSnapMsgBean.class);
        }

        // When user info for the sender account is available, its avatar replaces the selfie
        // carried in the payload; otherwise the payload value stays.
        NimUserInfo fsMsgUserInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        if (fsMsgUserInfo != null) {
            flashSnapMsgBean.setSelfie(fsMsgUserInfo.getAvatar());
        }

        // 自己发的消息不走这段逻辑
        if (MsgTypeEnum.custom == message.getMsgType()
                && !String.valueOf(flashSnapMsgBean.getUid()).equals(UserManager.selectUid())
                && (flashSnapMsgBean.getProperty() == 1 || flashSnapMsgBean.getProperty() == 2)) {

            // Reaching this point needs three conditions: a custom message type, a uid that
            // differs from the current user's uid when both are compared as strings, and a
            // property of 1 or 2.
            String businessData = flashSnapMsgBean.getBusiness_data();

            // Only messageType 105 produces a card; any other type leaves the holder in its reset
            // state with the card hidden.
            if (flashSnapMsgBean.getMessageType() == 105) {
                fsSearchResultBean = JSON.parseObject(businessData, FsSearchResultBean.class);
                // The parse result is checked for null, and nothing is shown if it is null, so
                // fsSearchResultBean stays null and the click listener returns early.
                if (fsSearchResultBean != null) {
                    llFsMsg.setVisibility(View.VISIBLE);
                    tvFsMsgTitle.setText(fsSearchResultBean.getTitle());
                    // Category 2 gives a red title; every other category value gives white.
                    tvFsMsgTitle.setTextColor(flashSnapMsgBean.getCategory() == 2 ? Color.RED : Color.WHITE);
                    // Clears any title icon; among the setters, only the outside-link setter for
                    // searchType 6 adds one back.
                    tvFsMsgTitle.setCompoundDrawables(null, null, null, null);
                    showFsLayout(fsSearchResultBean);
                }
            }
        }

        // A new listener is attached on every bind, and it reads the field rather than a captured
        // local, so a tap always acts on the result of the latest bind.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fsSearchResultBean == null) return;

                // Uses the same searchType numbering as showFsLayout, so the destination opened
                // matches the card shown; each case uses the first entry of its list, and unknown
                // types fall through without action.
                switch (fsSearchResultBean.getSearchType()) {
                    case 1: {
                        // The lead id becomes a string by concatenation, for example id 42 becomes
                        // "42", and it is passed with the lead's level and a fixed false flag.
                        NavigationUtils.startLeadsDetail(context,
                                fsSearchResultBean.getIntegrateLeadsSearchResp().get(0).getId() + "",
                                fsSearchResultBean.getIntegrateLeadsSearchResp().get(0).getLevel(),
                                false);
                        break;
                    }
                    case 2: {
                        ActivityRouter.openExpertnoDetail(context,
                                fsSearchResultBean.getIntegrateExpertNoSearchResp().get(0).getExpertId());
                        break;
                    }
                    case 3: {
                        NavigationUtils.openUrl(context, fsSearchResultBean.getIntegrateRecommendUserResp().get(0).getSkipUrl());
                        break;
                    }
                    case 4: {
                        NavigationUtils.openUrl(context, fsSearchResultBean.getIntegrateRecommendGoodsResp().get(0).getSkipUrl());
                        break;
                    }
                    case 5: {
                        NavigationUtils.openUrl(context, fsSearchResultBean.getIntegrateRecommendPoiResp().get(0).getSkipUrl());
                        break;
                    }
                    case 6: {
                        // Builds a browsable ACTION_VIEW intent for the first outside-platform
                        // URL; clearing the component and selector leaves resolution to the
                        // system, based only on the data URI.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        Uri content_url = Uri.parse(fsSearchResultBean.getOutsidePlatformResp().get(0).getUrl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                        break;
                    }
                    case 7: {
                        // The workstation id is passed as a string together with the fixed
                        // arguments 0, 1 and false.
                        NavigationUtils.openWorkStation(context, fsSearchResultBean.getIntegrateWorkStationServiceResp().get(0).getId() + "",
                                0, 1, false);
                        break;
                    }

                    case 8: {
                        // Latitude, longitude and place name all come from the first
                        // map-navigation entry.
                        MapNavigationUtils.navigate(context,
                                fsSearchResultBean.getIntegrateMapNavigateResp().get(0).getLat(),
                                fsSearchResultBean.getIntegrateMapNavigateResp().get(0).getLng(),
                                fsSearchResultBean.getIntegrateMapNavigateResp().get(0).getPlace());
                        break;
                    }

                }

            }
        });

    }

    /**
     * Restores the blank state: no stored result, the card container hidden, no title icon and all
     * eight sub-layouts hidden; called at the start of every bind.
     */
    private void resetFsLayout() {
        fsSearchResultBean = null;
        llFsMsg.setVisibility(View.GONE);
        tvFsMsgTitle.setCompoundDrawables(null, null, null, null);
        layoutLeads.setVisibility(View.GONE);
        layoutExpert.setVisibility(View.GONE);
        layoutUser.setVisibility(View.GONE);
        layoutPoi.setVisibility(View.GONE);
        layoutProduct.setVisibility(View.GONE);
        layoutOutLink.setVisibility(View.GONE);
        layoutWorkStation.setVisibility(View.GONE);
        layoutMapNavigation.setVisibility(View.GONE);
    }

    private void loadImage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);
        Glide.with(context)
                .asBitmap()
                .load(TextUtils.isEmpty(url) ? R.drawable.default_product : ImageUrlUtils.getImageUrl(url))
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // 限制显示尺寸不超过 185dp x 310dp
                        bitmapWidth = bitmapWidth > ScreenUtils2.dp2px(context, 185) ? ScreenUtils2.dp2px(context, 185) : bitmapWidth;
                        bitmapHeight = bitmapHeight > ScreenUtils2.dp2px(context, 310) ? ScreenUtils2.dp2px(context, 310) : bitmapHeight;
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);
                        imageView.setImageBitmap(resource);
                        imageView.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Chooses the sub-layout by searchType and fills it; for example, searchType 4 shows
     * layoutProduct and fills it from the goods list. A searchType outside 1 to 8 shows the title
     * but no sub-layout.
     */
    private void showFsLayout(FsSearchResultBean searchResultBean) {

        switch (searchResultBean.getSearchType()) {
            case 1: {
                layoutLeads.setVisibility(View.VISIBLE);
                setFsLayoutLeadsData(searchResultBean);
                break;
            }
            case 2: {
                layoutExpert.setVisibility(View.VISIBLE);
                setFsLayoutExpertData(searchResultBean);
                break;
            }
            case 3: {
                layoutUser.setVisibility(View.VISIBLE);
                setFsLayoutUserData(searchResultBean);
                break;
            }
            case 4: {
                layoutProduct.setVisibility(View.VISIBLE);
                setFsLayoutProductData(searchResultBean);
                break;
            }
            case 5: {
                layoutPoi.setVisibility(View.VISIBLE);
                setFsLayoutPoiData(searchResultBean);
                break;
            }
            case 6: {
                layoutOutLink.setVisibility(View.VISIBLE);
                setFsLayoutOutLinkData(searchResultBean);
                break;
            }
            case 7: {
                layoutWorkStation.setVisibility(View.VISIBLE);
                setFsLayoutWorkStationData(searchResultBean);
                break;
            }
            case 8: {
                layoutMapNavigation.setVisibility(View.VISIBLE);
                setMapNavigationData(searchResultBean);
                break;
            }
        }
    }

    /**
     * Loads the lead's selfie into the shared head with the avatar loader, then sets the title and
     * content from the first lead entry.
     */
    private void setFsLayoutLeadsData(FsSearchResultBean searchResultBean) {
        TextView leadsTitle = (TextView) findViewById(R.id.leadsTitle);
        TextView tvLeadsContent = (TextView) findViewById(R.id.tvLeadsContent);
        ImageLoader.loadAvatar(imgFsMsgHead, searchResultBean.getIntegrateLeadsSearchResp().get(0).getSelfie());
        leadsTitle.setText(searchResultBean.getIntegrateLeadsSearchResp().get(0).getTitle());
        tvLeadsContent.setText(searchResultBean.getIntegrateLeadsSearchResp().get(0).getContent());
    }

    private void setFsLayoutExpertData(FsSearchResultBean searchResultBean) {
        TextView expertTitle = (TextView) findViewById(R.id.expertTitle);
        TextView tvExpertKey = (TextView) findViewById(R.id.tvExpertKey);
        TextView tvExpertNoStr = (TextView) findViewById(R.id.tvExpertNoStr);
        expertTitle.setText(searchResultBean.getIntegrateExpertNoSearchResp().get(0).getExpertName());
        tvExpertKey.setText(searchResultBean.getIntegrateExpertNoSearchResp().get(0).getFirstKey());
        // The key label is hidden when the first key is empty, so an expert without a key takes no
        // space.
        tvExpertKey.setVisibility(TextUtils.isEmpty(searchResultBean.getIntegrateExpertNoSearchResp().get(0).getFirstKey()) ? View.GONE : View.VISIBLE);
        // Fills the fs_expert_no_str format with the video count and then the article count as
        // strings; for example, counts 12 and 3 are substituted in that order.
        tvExpertNoStr.setText(String.format(context.getResources().getString(R.string.fs_expert_no_str),
                searchResultBean.getIntegrateExpertNoSearchResp().get(0).getVideoNum().toString(),
                searchResultBean.getIntegrateExpertNoSearchResp().get(0).getArticleNum().toString()));
        // Uses the expert's poster image for the shared head rather than an avatar.
        ImageLoader.loadImage(imgFsMsgHead, searchResultBean.getIntegrateExpertNoSearchResp().get(0).getPosterImageUrl(), 0, null);
    }

    private void setFsLayoutUserData(FsSearchResultBean searchResultBean) {
        TextView userName = (TextView) findViewById(R.id.userName);
        TextView tvTag = (TextView) findViewById(R.id.tvTag);
        TextView tvKpValue = (TextView) findViewById(R.id.tvKpValue);

        userName.setText(searchResultBean.getIntegrateRecommendUserResp().get(0).getNickname());
        ImageLoader.loadAvatar(imgFsMsgHead, searchResultBean.getIntegrateRecommendUserResp().get(0).getSelfie());
        // Only the first tag is shown; when the tag list is empty, the tag view is hidden instead.
        if (searchResultBean.getIntegrateRecommendUserResp().get(0).getTagNameList().size() > 0) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(searchResultBean.getIntegrateRecommendUserResp().get(0).getTagNameList().get(0));
        } else {
            tvTag.setVisibility(View.GONE);
        }
        // The reliable value is appended directly after the kaopu_index_m string resource.
        tvKpValue.setText(context.getResources().getString(R.string.kaopu_index_m) + searchResultBean.getIntegrateRecommendUserResp().get(0).getReliableValue());
    }

    private void setFsLayoutProductData(FsSearchResultBean searchResultBean) {
        TextView tvProductName = (TextView) findViewById(R.id.tvProductName);
        TextView tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvProductName.setText(searchResultBean.getIntegrateRecommendGoodsResp().get(0).getName());
        // The price is prefixed with the yuan sign; for example, price 99 is shown as "¥99".
        tvPrice.setText("¥" + searchResultBean.getIntegrateRecommendGoodsResp().get(0).getPrice());
        ImageLoader.loadImage(imgFsMsgHead, searchResultBean.getIntegrateRecommendGoodsResp().get(0).getPosterImageUrl(), 0, null);
    }

    private void setFsLayoutPoiData(FsSearchResultBean searchResultBean) {
        TextView tvFsPoiName = (TextView) findViewById(R.id.tvFsPoiName);
        TextView tvRecommendHot = (TextView) findViewById(R.id.tvRecommendHot);
        TextView tvRecommendAddr = (TextView) findViewById(R.id.tvRecommendAddr);

        tvFsPoiName.setText(searchResultBean.getIntegrateRecommendPoiResp().get(0).getName());
        // Concatenation with an empty string turns the heat value into text before it is set.
        tvRecommendHot.setText(searchResultBean.getIntegrateRecommendPoiResp().get(0).getRecommendHeat() + "");
        tvRecommendAddr.setText(searchResultBean.getIntegrateRecommendPoiResp().get(0).getAddress());
        ImageLoader.loadImage(imgFsMsgHead, searchResultBean.getIntegrateRecommendPoiResp().get(0).getPosterImageUrl(), 0, null);
    }

    private void setFsLayoutOutLinkData(FsSearchResultBean searchResultBean) {
        TextView tvOutContent = (TextView) findViewById(R.id.tvOutContent);
        LinearLayout llOutUserInfo = (LinearLayout) findViewById(R.id.llOutUserInfo);
        TextView tvPlayNo = (TextView) findViewById(R.id.tvPlayNo);
        TextView tvOutLinkCenter1 = (TextView) findViewById(R.id.tvOutLinkCenter1);
        TextView tvOutLinkCenter2 = (TextView) findViewById(R.id.tvOutLinkCenter2);
        TextView tvOutTitle = (TextView) findViewById(R.id.tvOutTitle);

        // Starts with a default icon; each branch below picks the icon, and the final else also
        // covers any type value not listed.
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_fs_wx);

        // Type 3, type 5 and unlisted types show the description and hide the author row and play
        // count. Type 1 shows the author followed by a fixed suffix, with the author in the
        // dominant color. Type 4 shows a play-count line and a label followed by the author.
        if (searchResultBean.getOutsidePlatformResp().get(0).getType() == 3) {
            tvOutContent.setVisibility(View.VISIBLE);
            llOutUserInfo.setVisibility(View.GONE);
            tvPlayNo.setVisibility(View.GONE);
            tvOutContent.setText(searchResultBean.getOutsidePlatformResp().get(0).getDesc());
            drawable = context.getResources().getDrawable(R.drawable.icon_fs_wx);
        } else if (searchResultBean.getOutsidePlatformResp().get(0).getType() == 1) {
            tvOutContent.setVisibility(View.GONE);
            llOutUserInfo.setVisibility(View.VISIBLE);
            tvPlayNo.setVisibility(View.GONE);
            tvOutLinkCenter1.setText(searchResultBean.getOutsidePlatformResp().get(0).getAuthor());
            tvOutLinkCenter2.setText("的微博");
            // Colors are swapped between the two center texts depending on type, so that the
            // author text gets the dominant color in both type 1 and type 4.
            tvOutLinkCenter1.setTextColor(context.getResources().getColor(R.color.season2_dominant_c));
            tvOutLinkCenter2.setTextColor(Color.WHITE);
            drawable = context.getResources().getDrawable(R.drawable.icon_fs_wb);
        }  else if (searchResultBean.getOutsidePlatformResp().get(0).getType() == 4) {
            tvOutContent.setVisibility(View.GONE);
            llOutUserInfo.setVisibility(View.VISIBLE);
            tvPlayNo.setVisibility(View.VISIBLE);
            tvPlayNo.setText("播放量：" + searchResultBean.getOutsidePlatformResp().get(0).getPlayNum());
            tvOutLinkCenter1.setText("Up主：");
            tvOutLinkCenter2.setText(searchResultBean.getOutsidePlatformResp().get(0).getAuthor());
            tvOutLinkCenter2.setTextColor(context.getResources().getColor(R.color.season2_dominant_c));
            tvOutLinkCenter1.setTextColor(Color.WHITE);
            drawable = context.getResources().getDrawable(R.drawable.icon_fs_blibli);
        } else if (searchResultBean.getOutsidePlatformResp().get(0).getType() == 5) {
            tvOutContent.setVisibility(View.VISIBLE);
            llOutUserInfo.setVisibility(View.GONE);
            tvPlayNo.setVisibility(View.GONE);
            tvOutContent.setText(searchResultBean.getOutsidePlatformResp().get(0).getDesc());
            drawable = context.getResources().getDrawable(R.drawable.icon_fs_ticket);
        } else {
            tvOutContent.setVisibility(View.VISIBLE);
            llOutUserInfo.setVisibility(View.GONE);
            tvPlayNo.setVisibility(View.GONE);
            tvOutContent.setText(searchResultBean.getOutsidePlatformResp().get(0).getDesc());
            drawable = context.getResources().getDrawable(R.drawable.icon_fs_wx);
        }

        // setCompoundDrawables uses the drawable's own bounds, so bounds are set to its minimum
        // size first; without them, the icon would be drawn with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFsMsgTitle.setCompoundDrawables(drawable, null, null, null);
        // Adds 4dp of space between the platform icon and the title text.
        tvFsMsgTitle.setCompoundDrawablePadding(DensityUtils.dp2px(4));

        // The title and image are set for every outside-platform type, after the type-specific
        // parts above.
        tvOutTitle.setText(searchResultBean.getOutsidePlatformResp().get(0).getTitle());
        ImageLoader.loadImage(imgFsMsgHead, searchResultBean.getOutsidePlatformResp().get(0).getImage(), 0, null);
    }

    private void setFsLayoutWorkStationData(FsSearchResultBean searchResultBean) {
        TextView tvWorkStationTitle = (TextView) findViewById(R.id.tvWorkStationTitle);
        TextView tvWorkStationContent = (TextView) findViewById(R.id.tvWorkStationContent);
        TextView tvWorkStationTag = (TextView) findViewById(R.id.tvWorkStationTag);
        // Loads the workstation selfie as an avatar, then sets the title and content from the
        // first workstation entry.
        ImageLoader.loadAvatar(imgFsMsgHead, searchResultBean.getIntegrateWorkStationServiceResp().get(0).getSelfie());
        tvWorkStationTitle.setText(searchResultBean.getIntegrateWorkStationServiceResp().get(0).getTitle());
        tvWorkStationContent.setText(searchResultBean.getIntegrateWorkStationServiceResp().get(0).getContent());
        // As with user tags, only the first workstation tag is shown, and the tag view is hidden
        // when the list is empty.
        if (searchResultBean.getIntegrateWorkStationServiceResp().get(0).getTagList().size() > 0) {
            tvWorkStationTag.setVisibility(View.VISIBLE);
            tvWorkStationTag.setText(searchResultBean.getIntegrateWorkStationServiceResp().get(0).getTagList().get(0));
        } else {
            tvWorkStationTag.setVisibility(View.GONE);
        }
    }

    /**
     * The place name used here as the title is the same value that the click listener passes to
     * map navigation for searchType 8.
     */
    private void setMapNavigationData(FsSearchResultBean searchResultBean) {
        TextView tvMapNavigationTitle = (TextView) findViewById(R.id.tvMapNavigationTitle);
        tvMapNavigationTitle.setText(searchResultBean.getIntegrateMapNavigateResp().get(0).getPlace());
        ImageLoader.loadImage(imgFsMsgHead, searchResultBean.getIntegrateMapNavigateResp().get(0).getImage(), 0, null);
    }
}
