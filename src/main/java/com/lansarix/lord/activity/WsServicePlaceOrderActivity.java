/*
 * Shows a work-station service feed passed in through the intent and lets the user submit an order
 * for it. initViews reads the feed and position extras, binds the feed and a reward amount into
 * the layout, then sets up the collapsible text block, the media grid and the chat button. A long
 * press on the text opens a reusable copy popup at the last recorded touch-down point. placeOrder
 * checks the name and phone fields before handing the form values to the presenter. When
 * onPlaceOrderSuccess is called, it posts a refresh event, shows the message and closes the
 * screen.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.NewFeedBean;
import com.lansarix.lord.databinding.ActivityWsServicePlaceOrderBinding;
import com.lansarix.lord.event.FeedRefreshEvent;
import com.lansarix.lord.presenter.WsServicePlaceOrderViewModel;
import com.lansarix.lord.widget.grid.adapter.NineGridAdapter;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(name = "立即下单页面", path = "/app/ws_service_place_order_activity")
public class WsServicePlaceOrderActivity extends BaseDataBindingActivity<WsServicePlaceOrderViewModel, ActivityWsServicePlaceOrderBinding> {

    /**
     * Deserialized from the intent in initViews; every other method reads it, so none of them may
     * run before initViews has assigned it.
     */
    private NewFeedBean.WorkStationServiceFeed serviceFeed;
    /**
     * Copy of the most recent ACTION_DOWN on the content text, kept so the long-click handler
     * knows where the finger was; the previous copy is recycled before each replacement.
     */
    MotionEvent lastTouchEvent;
    /**
     * Index from the intent, -1 when the extra is absent, forwarded unchanged to NineGridAdapter.
     */
    private int position;
    /**
     * Diamond reward when that is non-zero, otherwise the other reward amount; chosen once in
     * initViews.
     */
    long rewardAmount;
    /**
     * Created lazily on the first long press and reused afterwards, as is popupView.
     */
    private PopupWindow popupWindow;
    private View popupView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ws_service_place_order;
    }

    /**
     * x and y are raw screen coordinates. The menu view is measured with unspecified specs to
     * learn its natural size before it is laid out, and the point is then shifted so the menu
     * opens beside and, low on the screen, above the touch.
     */
    private void showPopupMenu(float x, float y, View view, NewFeedBean.WorkStationServiceFeed object) {
        if(popupView == null){
            popupView  = View.inflate(this, R.layout.pop_item_menu, null);
        }
        TextView textView = popupView.findViewById(R.id.tv_copy);
        // UNSPECIFIED with size 0 lets the view report its wrap-content size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        popupView.measure(w, h);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight =  popupView.getMeasuredHeight();
        int screenWidth = ScreenUtils2.getScreenWidth();
        int screenHeight = ScreenUtils2.getScreenHeight();

        // Create the PopupWindow once and reuse it
        if(popupWindow == null){
            // Width is fixed at the size measured on the first call; later calls reuse this window
            // without resizing it.
            popupWindow= new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);  // Allow dismissing when touching outside the popup window
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // Need to set a background drawable for the popup to be dismissed when touched outside

        // Display the popup menu at the cursor position


        if (x <= screenWidth / 2) { //左边
            // Left half: the menu opens 20 px right of the touch. Example: screen 1080 wide, touch
            // x 300 gives x 320.
            x += 20;
            // Below the top third the menu is lifted above the point by its height plus 20 px.
            // Example: screen height 2400 (threshold 800), y 1500, popup 200 high gives y 1280.
            if (y >= screenHeight / 3) {//下
                y -= popupHeight;
                y -= 20;
            }
        } else {
            // Right half: the menu's right edge sits 20 px left of the touch, e.g. x 900 with
            // width 300 gives 580; the vertical lift here adds no extra 20 px.
            x = x - popupWidth - 20;
            if (y >= screenHeight / 3) {
                y -= popupHeight;
            }
        }
        // Replaced on each show so the copy action targets the feed passed to this call.
        textView.setOnClickListener(v -> copyContent(object, v));
        // Clears the selected state set on the next line, so the text stays highlighted only while
        // the popup is open.
        popupWindow.setOnDismissListener(() -> view.setSelected(false));
        view.setSelected(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x , (int) y);

    }

    /**
     * Dismisses the popup first, then puts the feed content on the clipboard as plain text.
     */
    private void copyContent(NewFeedBean.WorkStationServiceFeed object,View v) {
        popupWindow.dismiss();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label",object.getWorkStationServiceListFeed().getContent());
        clipboard.setPrimaryClip(clip);
        showToastRes(R.string.copy_to_paste_board);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupExpandableContent() {
        // With empty content there is nothing to expand or copy, and none of the listeners below
        // are attached.
        if (TextUtils.isEmpty(serviceFeed.getWorkStationServiceListFeed().getContent())) {
            return;
        }
        // Starts fully expanded so the line count read after layout reflects the whole text.
        serviceFeed.setOpen(true);
        binding.tvContent.setMaxLines(Integer.MAX_VALUE);

        // Hidden but still taking space until the line count is known.
        binding.cbExpand.setVisibility(View.INVISIBLE);

        // post runs after the pending layout pass, when getLineCount returns the wrapped line
        // count; the toggle appears only for more than 5 lines.
        binding.cbExpand.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = binding.tvContent.getLineCount();
                if (lineCount > 5) {
                    binding.cbExpand.setVisibility(View.VISIBLE);
                } else {
                    binding.cbExpand.setVisibility(View.GONE);
                }
            }
        });

        binding.cbExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the feed's open flag in step with the toggle.
                serviceFeed.setOpen(isChecked);
                if (isChecked) {
                    binding.cbExpand.setText(R.string.retract);
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbExpand.setText(R.string.full_text);
                    // Collapsing trims to 5 lines, the same threshold used to decide whether the
                    // toggle is shown.
                    binding.tvContent.setMaxLines(5);
                    binding.tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.scrollBy(0, 0);
                        }
                    });
                }
                binding.tvContent.postInvalidate();
            }
        });
        // CompoundButton fires the listener only when this differs from the current checked state;
        // when it does, the matching label and line limit are applied.
        binding.cbExpand.setChecked(serviceFeed.isOpen());

        // Records each touch-down and returns false so the TextView still handles the gesture,
        // including the long press below.
        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (lastTouchEvent != null) {
                        lastTouchEvent.recycle();
                    }
                    // obtain makes a copy, since the framework may reuse the original event after
                    // dispatch.
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                return false; // 返回false允许事件继续传递，TextView接受事件。
            }
        });

        // 设置长按监听器
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Raw coordinates are screen-relative, matching showAtLocation on the decor view.
                float x = lastTouchEvent.getRawX();
                float y = lastTouchEvent.getRawY();
                showPopupMenu(x, y, v, serviceFeed);

                return true; // 返回true表示已经处理了长按事件。
            }
        });
    }

    /**
     * Media type 2 becomes a video item with its poster as thumbnail and its url as the video
     * source; any other type becomes an image item using the url for both image fields plus the
     * poster dimensions.
     */
    private void setupMediaGrid() {
        List<MediaInfo> mediaInfoList = serviceFeed.getWorkStationServiceListFeed().getMediaInfoList();
        // A null or empty list hides the grid entirely.
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            binding.nineGridView.setVisibility(View.GONE);
            return;
        }

        ArrayList<NineGridItem> nineGridItems = new ArrayList<>();
        for (int i = 0; i < mediaInfoList.size(); i++) {
            MediaInfo mediaInfo = mediaInfoList.get(i);
            boolean isVideo = mediaInfo.getMediaType() == 2;
            if (isVideo) {
                nineGridItems.add(new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(),true));
            } else {
                nineGridItems.add(new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false,mediaInfo.getPosterWidth(),mediaInfo.getPosterHeight()));
            }
        }
        NineGridAdapter nineGridAdapter = new NineGridAdapter(nineGridItems,serviceFeed,position);
        binding.nineGridView.setAdapter(nineGridAdapter);
        binding.nineGridView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        // The extra keys must match the sender's; each setup step below dereferences the feed.
        serviceFeed = (NewFeedBean.WorkStationServiceFeed) getIntent().getSerializableExtra("intentkey_feedbean");
        position = getIntent().getIntExtra("intentkey_position", -1);

        binding.setFeed(serviceFeed);
        // A non-zero diamond amount wins; otherwise the other amount is used, even when it is zero
        // as well.
        if(serviceFeed.getWorkStationServiceListFeed().getOfferDiamondRewardAmount() != 0){//是钻石
            rewardAmount = serviceFeed.getWorkStationServiceListFeed().getOfferDiamondRewardAmount();
        }else {
            rewardAmount = serviceFeed.getWorkStationServiceListFeed().getOfferFudouRewardAmount();
        }
        binding.setRewardAmount(rewardAmount);

        // Both helpers read serviceFeed, so they run only after it is assigned.
        setupExpandableContent();
        setupMediaGrid();

        binding.btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a one-to-one chat with the feed author's messaging account id.
                NimUIKit.startP2PSession(WsServicePlaceOrderActivity.this,serviceFeed.getUserInfo().getYunxinId());
            }
        });
    }

    @Override
    protected WsServicePlaceOrderViewModel createPresenter() {
        return new WsServicePlaceOrderViewModel(this);
    }

    /**
     * Posts a FeedRefreshEvent with code 12 so subscribers can reload, then closes this screen.
     */
    public void onPlaceOrderSuccess(String msg){
        FeedRefreshEvent feedRefreshEvent = new FeedRefreshEvent(12);
        EventBus.getDefault().post(feedRefreshEvent);
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Takes a View parameter so the layout can bind it as a click handler. Name is checked before
     * phone and only the first empty field is reported; remark may be empty, and all values are
     * trimmed.
     */
    public void placeOrder(View view) {
        if(TextUtils.isEmpty(binding.etRealName.getText().toString().trim())){
            ToastUtils.showToast(this,R.string.please_input_real_name);
            return;
        }
        if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
            ToastUtils.showToast(this,R.string.input_phone_number);
            return;
        }

        presenter.placeOrder(serviceFeed.getWorkStationServiceListFeed().getId(),binding.etRealName.getText().toString().trim(),binding.etPhone.getText().toString().trim(),binding.etRemark.getText().toString().trim());
    }

}
