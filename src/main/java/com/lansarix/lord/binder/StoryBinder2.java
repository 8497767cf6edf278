/*
 * Renders a StoryBean in item_story. bindData sets the bean, then bindText wires the text view and
 * bindImages fills the nine-grid with up to three media items. Click and long-click handlers go on
 * the avatar, fudou and diamond areas. Fudou and diamond taps first check the current user's
 * balances through UserManager and show a toast instead of calling the listener when the balance
 * is empty or zero. Other actions go straight to StoryActionListener, and avatar taps open the
 * author's profile through ActivityRouter.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.databinding.ItemStoryBinding;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.widget.imagegrid.NineGridPreviewHelper;
import com.lansarix.lord.widget.ninegridview.bean.NineGridItem;

import java.util.ArrayList;
import java.util.List;

public class StoryBinder2 extends BindingItemBinder {

    private Context context;
    private StoryActionListener listener;

    public StoryBinder2(Context context, StoryActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object o) {
        // Items handed to this raw-typed binder must be StoryBean, or the cast throws
        // ClassCastException.
        bindData(holder, (StoryBean)o);
    }

    /**
     * Empty text clears the previous bind's text, listeners and textRepay state before returning.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindText(BindingHolder<ItemStoryBinding> holder, final StoryBean bean){
        final ItemStoryBinding binding = holder.binding;
        String text = bean.getText();
        if (TextUtils.isEmpty(text)){
            // Setting the empty value still overwrites text left over from a recycled row.
            binding.textContent.setText(text);
            binding.textContent.setOnClickListener(null);
            binding.textContent.setOnLongClickListener(null);
            binding.textRepay.setVisibility(View.INVISIBLE);
            return;
        }
        binding.textContent.setText(text);
        binding.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTextClick(bean);
            }
        });
        binding.textRepay.setVisibility(View.INVISIBLE);
        // Line count stays zero until the text is laid out, so the check is posted; textRepay
        // becomes visible only past 5 lines, e.g. 6 lines shows it and 5 keeps it hidden.
        binding.textRepay.post(new Runnable() {
            @Override
            public void run() {
                if (binding.textContent.getLineCount() > 5){
                    binding.textRepay.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.textContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    // Copied with obtain because the framework reuses the event object after
                    // dispatch. Returning false below lets the click and long-click listeners
                    // still fire.
                    lastTouchEvent = MotionEvent.obtain(event);
                }
                return false;
            }
        });
        binding.textContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null){
                    listener.onTextLongClick(v, lastTouchEvent, bean);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // on release.
                return true;
            }
        });
    }
    /**
     * Last ACTION_DOWN copy from any row's text view. It is shared by every row of this binder and
     * passed with the long-click callback so the listener knows where the press began.
     */
    MotionEvent lastTouchEvent;
    protected void bindData(@NonNull final BindingHolder<ItemStoryBinding> holder, @NonNull final StoryBean bean) {
        holder.binding.setStory(bean);

        bindText(holder, bean);
        bindImages(holder, bean);


        // avatar
        holder.getBinding().ivVip.setOnClickListener(v ->
                ActivityRouter.openPersonalDetailsByUid(context, bean.getUser_info().getUid()));
        // 逗豆按钮
        holder.getBinding().layoutUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is blocked when the stored balance string is empty or the parsed balance
                // is exactly 0; "0" and "0.00" both parse to 0 and show the not-enough toast.
                if (TextUtils.isEmpty(UserManager.selectCurrentUser().getBalance()) || Double.parseDouble(UserManager.selectBalance()) == 0) {
                    MapErrorToast.showToastResId(context, R.string.fudou_balance_not_enough);
                    return;
                }
                if (listener != null){
                    // The animation runs only when a listener is present, just before the
                    // callback.
                    playFloatAnimation(holder.getBinding().ivAvatar);
                    listener.onFudouClick(bean);
                }
            }
        });
        // 钻石按钮
        holder.getBinding().layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Diamonds are compared as a number: exactly 0 shows the toast, and any other
                // value goes on to the callback.
                if (UserManager.selectCurrentUser().getDiamond() == 0) {
                    MapErrorToast.showToastResId(context, R.string.diamond_balance_not_enough);
                    return;
                }
                if (listener != null){
                    playFloatAnimation(holder.getBinding().ivFollow);
                    listener.onDiamondClick(bean);
                }
            }
        });
        // 长按钻石
        holder.getBinding().layoutInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null){
                    listener.onStoryLongClick(bean);
                }
                return true;
            }
        });

        // 长按逗豆
        holder.getBinding().layoutUser.setOnLongClickListener(new View.OnLongClickListener() {
            // This is the same action as the diamond long press, so the listener is not told which
            // area was held.
            @Override
            public boolean onLongClick(View v) {
                if (listener != null){
                    listener.onStoryLongClick(bean);
                }
                return true;
            }
        });
    }

    /**
     * At most 3 NineGridItems are built, so a story with 5 media entries shows only the first 3. A
     * null or empty list hides the grid.
     */
    private void bindImages(BindingHolder<ItemStoryBinding> holder, final StoryBean bean) {
        List<MediaInfo> infos = bean.getMediaInfoList();
        if (infos != null && infos.size() > 0) {
            ArrayList<NineGridItem> bitemps = new ArrayList<>();
            for (int i = 0; i < Math.min(infos.size(), 3); i++) {
                MediaInfo mediaInfo = infos.get(i);
                // Media type 2 marks a video: its poster becomes the thumbnail and its url the
                // playable source. Images use the url for both thumbnail and full view and carry
                // the poster width and height.
                boolean isVideo = mediaInfo.getMediaType() == 2;//false：普通图片，true：视频
                NineGridItem item;
                if (isVideo) {
                    item = new NineGridItem(mediaInfo.getPoster(), null, mediaInfo.getUrl(), true);
                } else {
                    item = new NineGridItem(mediaInfo.getUrl(), mediaInfo.getUrl(), null, false, mediaInfo.getPosterWidth(), mediaInfo.getPosterHeight());
                }
                bitemps.add(item);
            }
            // The bean's bizType is set to 1 before the bean goes to the preview helper with the
            // row's layout position, so every bind with media changes the bound bean.
            bean.setBizType(1);
            NineGridPreviewHelper nineGridPreviewHelper = new NineGridPreviewHelper(bitemps, bean, holder.getLayoutPosition());
            holder.binding.nineGridView.setAdapter(nineGridPreviewHelper);
            holder.binding.nineGridView.setVisibility(View.VISIBLE);
        }else {
            holder.binding.nineGridView.setVisibility(View.GONE);
        }
    }

    public interface StoryActionListener {
        void onTextClick(StoryBean bean);

        void onTextLongClick(View v, MotionEvent event, StoryBean bean);

        void onStoryLongClick(StoryBean bean);

        void onDiamondClick(StoryBean bean);

        void onFudouClick(StoryBean bean);
    }

    /**
     * Float-and-fade effect for the tapped area's icon. The icon is shown, moved from 20 to 50
     * pixels above its place while alpha goes from 1 to 0 over 200 ms, and set to GONE by
     * onAnimationEnd.
     */
    private void playFloatAnimation(final ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);//创建动画集合
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, -20f, -50f);//位移动画
        // (float fromAlpha, float toAlpha)
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);//淡入淡出动画
        translateAnimation.setRepeatCount(0);//设置重复次数
        alphaAnimation.setRepeatCount(0);//设置重复次数

        animationSet.addAnimation(translateAnimation);//向动画合集中添加动画
        animationSet.addAnimation(alphaAnimation);//向动画合集中添加动画
        animationSet.setDuration(200);//设置动画执行一次的时间
        animationSet.setRepeatMode(Animation.RESTART);//设置重复模式
        animationSet.setRepeatCount(Animation.INFINITE);//设置重复次数
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_story;
    }
}
