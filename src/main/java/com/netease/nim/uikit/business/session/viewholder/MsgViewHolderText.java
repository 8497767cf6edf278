/*
 * Renders a text chat message as a bubble and turns parts of its text into tappable links.
 * bindContentView styles the bubble by direction, renders emoji, then reads the message's remote
 * extension: a single highlightStart/length range plus integer flags, and an optional
 * highlightList. For each match a textOnclick overload adds a ClickableSpan and a colour span on
 * top of the view's current text. On click the span routes to a wallet, profile, detail page, web
 * page or map, using targetId, tileX and tileY that were stored during the bind.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.bean.MsgHightLightBean;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;
    /**
     * Set from the remote extension in bindContentView and read later inside the click handlers,
     * so they must be fields rather than locals.
     */
    private Object targetId,tileX,tileY;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }
    /**
     * Received messages use the left background and 15dp left padding; sent messages use the right
     * background, 15dp right padding and a separate link colour.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(context.getResources().getColor(R.color.day_night_msg_left));
            bodyTextView.setLinkTextColor(context.getResources().getColor(R.color.day_night_msg_left));
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
            bodyTextView.setTextColor(context.getResources().getColor(R.color.day_night_msg_right));
            bodyTextView.setLinkTextColor(context.getResources().getColor(R.color.color_d9d4db));
        }
    }

    @Override
    protected void bindContentView() {
        // Order matters: textOnclick starts from whatever the view already shows, so the emoji
        // pass has to fill bodyTextView before any highlight spans are layered on.
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgViewHolderText.this.onItemClick();
            }
        });
        // Renders emoji in the display text into bodyTextView, with images aligned to the text
        // bottom.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod is needed for ClickableSpans to receive taps at all.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
        // Every flag is read as a plain Object, and a flag counts only when it is an Integer equal
        // to 1, so strings or longs are ignored.
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null) {
            Log.e("sssss", "bindContentView: ===="+remoteExtension.toString() );
            Object isSpiritMorePlays = remoteExtension.get("isSpiritMorePlays");
            Object isSpiritExtract = remoteExtension.get("isSpiritExtract");
            Object isKycMsg = remoteExtension.get("isKycMsg");
            Object rewardMessage = remoteExtension.get("rewardMessage");
            Object highlightStart = remoteExtension.get("highlightStart");
            Object length = remoteExtension.get("length");
            // Read from the key "isCultivatedMsg" but dispatched under the tag "isCultivateMsg" in
            // textOnclick.
            Object isCultivateMsg = remoteExtension.get("isCultivatedMsg");
            Object rewardType = remoteExtension.get("rewardType");
            Object isDemandMsg = remoteExtension.get("isDemandMsg");
            Object isServiceMsg = remoteExtension.get("isServiceMsg");
            Object isDemandCommentMsg = remoteExtension.get("isDemandCommentMsg");
            Object isQaCommentMsg = remoteExtension.get("isQaCommentMsg");
            Object isBuyServiceMsg = remoteExtension.get("isBuyServiceMsg");
            Object isBecomeEndorserMsg = remoteExtension.get("isBecomeEndorserMsg");
            Object isUpdateEndorserManageInfoMsg = remoteExtension.get("isUpdateEndorserManageInfoMsg");
            Object isTerritoryServiceMemberCompleteAuditMsg = remoteExtension.get("isTerritoryServiceMemberCompleteAuditMsg");
            targetId = remoteExtension.get("targetId");
            tileX = remoteExtension.get("tileX");
            tileY = remoteExtension.get("tileY");
            Object type = remoteExtension.get("type");
            Object highlightList = remoteExtension.get("highlightList");

            // Both values must be Integers. Example: highlightStart 5 and length 4 give the range
            // 5 up to 9, which is applied only when the display text has at least 9 characters.
            if (highlightStart != null && length != null && highlightStart instanceof Integer && length instanceof Integer) {
                int start = (int) highlightStart;
                int end = start + ((int) length);
                if (end <= getDisplayText().length()) {
                    // The flag checks are not exclusive: each matching flag adds another span over
                    // the same range, stacked on the spans already in the view.
                    if (isSpiritMorePlays instanceof Integer && ((int) isSpiritMorePlays == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isSpiritMorePlays");
                    }
                    if (isSpiritExtract instanceof Integer && ((int) isSpiritExtract == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isSpiritExtract");
                    }
                    // This flag also needs an Integer type; a missing or non-Integer rewardType is
                    // passed as 0.
                    if (isCultivateMsg instanceof Integer && ((int) isCultivateMsg) == 1 && type instanceof Integer) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isCultivateMsg", (int) type, (rewardType != null && rewardType instanceof Integer) ? ((int) rewardType) : 0);
                    }
                    if (isKycMsg instanceof Integer && ((int) isKycMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isKycMsg");
                    }
                    if (rewardMessage instanceof Integer && ((int) rewardMessage == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "rewardMessage");
                    }
                    if (isDemandMsg instanceof Integer && ((int) isDemandMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isDemandMsg");
                    }
                    if (isServiceMsg instanceof Integer && ((int) isServiceMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isServiceMsg");
                    }
                    if (isDemandCommentMsg instanceof Integer && ((int) isDemandCommentMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isDemandCommentMsg");
                    }
                    if (isQaCommentMsg instanceof Integer && ((int) isQaCommentMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isQaCommentMsg");
                    }
                    if (isBuyServiceMsg instanceof Integer && ((int) isBuyServiceMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isBuyServiceMsg");
                    }
                    if (isBecomeEndorserMsg instanceof Integer && ((int) isBecomeEndorserMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isBecomeEndorserMsg");
                    }
                    if (isUpdateEndorserManageInfoMsg instanceof Integer && ((int) isUpdateEndorserManageInfoMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isUpdateEndorserManageInfoMsg");
                    }
                    if (isTerritoryServiceMemberCompleteAuditMsg instanceof Integer && ((int) isTerritoryServiceMemberCompleteAuditMsg == 1)) {
                        textOnclick(bodyTextView, getDisplayText(), start, end, "isTerritoryServiceMemberCompleteAuditMsg");
                    }

                }

            }
            // Handled independently of the single range above, so a message can carry both.
            if (highlightList != null) {
                // fastjson turns the raw extension value (often a parsed list of maps) back into
                // JSON text, then parses it into typed beans.
                List<MsgHightLightBean> l = JSON.parseArray(JSON.toJSON(highlightList).toString(), MsgHightLightBean.class);
                textOnclick(bodyTextView, getDisplayText(), l);
            }
        }
    }

    /**
     * The range checks compare against this text, so a subclass that overrides it changes which
     * highlights fit.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        // Returning 0 here leaves the bubble background to layoutDirection, which sets it directly
        // on bodyTextView.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * For flags with no extra data; type and rewardType default to 0.
     */
    private void textOnclick(TextView text, String string, int start, int end, String typeString) {
        textOnclick(text, string, start, end, typeString, 0, 0);
    }

    private void textOnclick(TextView text, String string, int start, int end, String typeString, int type, int rewardType) {
        // Copies the view's current text, so emoji spans and spans from earlier calls in the same
        // bind are kept.
        SpannableStringBuilder message = new SpannableStringBuilder(text.getText());
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Posts an Intent carrying the flag on the default EventBus, then closes the
                // hosting chat screen if it is a P2P or team message activity.
                if (typeString.equals("isSpiritMorePlays")) {
                    Intent intent = new Intent();
                    intent.putExtra("isSpiritMorePlays", "isSpiritMorePlays");
                    EventBus.getDefault().post(intent);
                    if (MsgViewHolderText.this.context instanceof P2PMessageActivity) {
                        ((P2PMessageActivity) MsgViewHolderText.this.context).finish();
                    } else if (MsgViewHolderText.this.context instanceof TeamMessageActivity) {
                        ((TeamMessageActivity) MsgViewHolderText.this.context).finish();
                    }
                } else if (typeString.equals("isSpiritExtract")) {
                    // Opens the prize-pool web page with type 2 and the current user's uid as
                    // query parameters.
                    String url = ApiPath.URL_LORD_PRIZEPOOL_H5 + "?type=2&uid=" + UserManager.selectUid();
                    NavigationUtils.openWebPage(MsgViewHolderText.this.context, url);
                } else if (typeString.equals("isCultivateMsg")) {
                    // Types 0, 6, 9 and 10 go straight to a screen; every other type falls through
                    // to the rewardType switch.
                    switch (type) {
                        case 0:
                            NavigationUtils.openUserProfile(MsgViewHolderText.this.context, UserManager.selectUid(), 0);
                            break;
                        case 6:
                            NavigationUtils.openUserProfileDetail(MsgViewHolderText.this.context, UserManager.selectUid(), 0, true);
                            break;
                        case 9:
                            ActivityRouter.openRealPersonAuthentication(MsgViewHolderText.this.context);
                            break;
                        case 10:
                            NavigationUtils.openMainTab(MsgViewHolderText.this.context, 1);
                            break;
                        default:
                            // rewardType 1 or 3 opens the wallet, 2 opens a fixed route, and any
                            // other value (including the default 0) does nothing. Example: type 3
                            // with no rewardType does nothing on click.
                            switch (rewardType) {
                                case 1:
                                case 3:
                                    UserBean user = UserManager.selectCurrentUserInfo();
                                    // With no stored current user the click does nothing.
                                    if (user != null) {
                                        String diamond = String.valueOf(user.getDiamond());
                                        String coin = String.valueOf(user.getCoin());
                                        String balance = String.valueOf(user.getBalance());
                                        NavigationUtils.openWallet(MsgViewHolderText.this.context, diamond, coin, balance);
                                    }
                                    break;
                                case 2:
                                    NavigationUtils.navigateToPath(MsgViewHolderText.this.context, "/app/new_fudou_activity");
                                    break;
                            }
                    }
                } else if (typeString.equals("isKycMsg")) {
                    // The result screen is opened with a locally built bean rather than fetched
                    // data.
                    AuthenticationResultBean authenticationResultBean = new AuthenticationResultBean();
                    authenticationResultBean.level = 3;
                    authenticationResultBean.status = 6;
                    NavigationUtils.openAuthenticationResult(MsgViewHolderText.this.context, authenticationResultBean);
                } else if (typeString.equals("rewardMessage")) {
                    UserBean user = UserManager.selectCurrentUserInfo();
                    if (user != null) {
                        String diamond = String.valueOf(user.getDiamond());
                        String coin = String.valueOf(user.getCoin());
                        String balance = String.valueOf(user.getBalance());
                        NavigationUtils.openWallet(MsgViewHolderText.this.context, diamond, coin, balance);
                    }
                } else if (typeString.equals("isDemandMsg") || typeString.equals("isDemandCommentMsg")) {
                    // Demand and demand-comment messages both open the demand detail for targetId.
                    NavigationUtils.openDemandDetail(MsgViewHolderText.this.context, String.valueOf(targetId), 0, 1, false);
                } else if (typeString.equals("isServiceMsg") || typeString.equals("isBuyServiceMsg")) {
                    NavigationUtils.openServiceDetail(MsgViewHolderText.this.context, String.valueOf(targetId), 0, 1, false);
                } else if (typeString.equals("isBecomeEndorserMsg") || typeString.equals("isUpdateEndorserManageInfoMsg")){
                    NavigationUtils.navigateToPath(MsgViewHolderText.this.context, "/app/activity_my_claim_place");
                } else if (typeString.equals("isTerritoryServiceMemberCompleteAuditMsg")){
                    // Unboxes the stored tile coordinates to open the map at that tile.
                    ActivityRouter.openFakerMap(MsgViewHolderText.this.context, (Integer) tileX, (Integer) tileY);
                } else if (typeString.equals("isQaCommentMsg")) {
                    NavigationUtils.openQaDetail(MsgViewHolderText.this.context, targetId + "", 0, 1, false);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link colour but drops the default underline.
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first setText applies the clickable span; the colour span is added afterwards, and
        // the second setText makes the colour appear.
        text.setText(message);
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff507daf")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(message);
    }

    private void textOnclick(TextView text, String string, List<MsgHightLightBean> list) {
        // Applies every in-range bean from highlightList to one builder, then sets the text once
        // at the end.
        SpannableStringBuilder message = new SpannableStringBuilder(text.getText());
        for (MsgHightLightBean model : list) {
            int start = model.getHighlightStart();
            int end = start + model.getLength();
            // Beans whose range runs past the display text are skipped silently; the rest are
            // still applied.
            if (end <= string.length()) {
                message.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The bean is captured per iteration, so each span opens its own target.
                        if (model.getJumpType() == 1) {
                            NavigationUtils.openWebPage(MsgViewHolderText.this.context, model.getText());
                        } else if (model.getJumpType() == 2) {
                            String url = model.getText();
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = "http://" + url;
                            }
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            // Starts a system view activity for the URL.
                            MsgViewHolderText.this.context.startActivity(intent);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This per-item setText shows the clickable span straight away; the final setText
                // after the loop also carries the colour spans.
                text.setText(message);
                message.setSpan(new ForegroundColorSpan(Color.parseColor("#ff507daf")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        text.setText(message);

    }
}
