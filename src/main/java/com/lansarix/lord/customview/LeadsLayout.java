/*
 * Draws nine white circular text balls on three rings around the centre and keeps them orbiting. A
 * repeating animator updates the shared rotationAngle and requests layout on every frame, and
 * onLayout places each child through computePosition using that angle plus the ball's ring radius,
 * start angle and direction. setBeans hands one bean to each ball on a staggered schedule through
 * a handler, and updateBall fades the ball out and back in with its new title and colours.
 * Rotation starts when the view is attached and pauses on detach, with pausedPlayTime carrying the
 * position across pause, resume and duration changes.
 */
package com.lansarix.lord.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.bean.BallParam;
import com.lansarix.lord.bean.response.LeadsBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LeadsLayout extends RelativeLayout {

    private int containerSize;
    private int radius;
    private int edgePadding;
    private int innerMargin;
    private int outerMargin;
    private int middleMargin;

    private int centerSize;
    private int ballSpacing;
    /**
     * Play time of rotateAnimator in milliseconds, saved by pauseAnimation; it can span several
     * loops, which is why setAnimationDuration reduces it modulo the old duration.
     */
    private long pausedPlayTime;

    private BallMessageHandler handler;
    private ValueAnimator rotateAnimator;
    /**
     * One entry per child view, in child order; setBeans, onLayout and the click listeners all
     * rely on entry i belonging to child i.
     */
    private List<BallParam> ballParams;
    /**
     * Degrees turned in the current loop, from 0 to 360, written by the animator's update listener
     * and read by computePosition.
     */
    private double rotationAngle;
    private List<LeadsBean> beans;
    private AlphaAnimation showAnimation;
    private AlphaAnimation hideAnimation;
    private OnBallClickListener ballClickListener;

    public interface OnBallClickListener {
        void onBallClick(LeadsBean leadsBean);
    }

    public LeadsLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public LeadsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LeadsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Bean i goes to child i, and only the first nine beans (one per ballParams entry) are used;
     * balls with no bean fade out and become GONE.
     */
    public void setBeans(final List<LeadsBean> beans) {
        System.gc();
        this.beans = beans;
        for (int i = 0, length = ballParams.size(); i < length; i++) {
            TextView child = (TextView) getChildAt(i);
            if (i >= this.beans.size()) {
                hideView(child);
                continue;
            }

            // Each message carries the ball index in what and its view in obj for updateBall. The
            // rows are the rings: 0 and 3 are inner, 1, 4 and 6 middle, and 2, 5, 7 and 8 outer,
            // so balls fill in from the centre outwards at 0, 1 and 2 seconds.
            Message message = Message.obtain();
            message.what = i;
            message.obj = child;
            // 第一排立刻显示
            if (i == 0 || i == 3) {
                handler.sendMessage(message);
            }
            // 第二排一秒显示
            if (i == 1 || i == 4 || i == 6) {
                handler.sendMessageDelayed(message, 1000);
            }
            // 第三排两秒显示
            if (i == 2 || i == 5 || i == 7 || i == 8) {
                handler.sendMessageDelayed(message, 2000);
            }
        }
    }

    public void setOnBallClickListener(OnBallClickListener listener, boolean clickable) {
        this.ballClickListener = listener;
    }

    public void setAnimationDuration(int duration) {
        if (duration <= 0) {
            return;
        }
        // The animator is cancelled around the change so the new duration takes effect, and
        // restarted only if it was running. pausedPlayTime is scaled to keep the same angle.
        boolean running = rotateAnimator.isRunning();
        long oldDuration = rotateAnimator.getDuration();
        pauseAnimation();
        // Example: paused at 9000 ms of a 7200 ms loop, switching to 3600 ms gives (9000 % 7200) *
        // 3600 / 7200 = 900 ms, a quarter turn under both durations.
        pausedPlayTime = (pausedPlayTime % oldDuration) * duration / oldDuration;
        rotateAnimator.setDuration(duration);
        if (running) {
            resumeAnimation();
        }
    }

    private void initView() {
        handler = new BallMessageHandler(this);
        // Geometry is based on the shorter screen side rather than the measured view size, so ball
        // positions assume the view is about that wide.
        containerSize = Math.min(ScreenUtils2.getScreenWidth(), ScreenUtils2.getScreenHeight());
        radius = containerSize / 2;
        edgePadding = ScreenUtils2.dp2px(3);

        innerMargin = ScreenUtils2.dp2px(30);
        middleMargin = ScreenUtils2.dp2px(40);
        outerMargin = ScreenUtils2.dp2px(50);
        centerSize = ScreenUtils2.dp2px(47);

        // The space left after padding, the centre and the three ring bands is split into four
        // equal gaps; e.g. with side 1080 and dp2px giving 9, 90, 120, 150 and 141, (1080 - 18 -
        // 141 - 180 - 240 - 300) / 4 = 50.
        ballSpacing = (containerSize - edgePadding * 2 - centerSize - innerMargin * 2 - middleMargin * 2 - outerMargin * 2) / 4;
        ballParams = createBallParams();
        for (int index = 0; index < ballParams.size(); index++) {
            addView(createBallView(index, ballParams.get(index)));
        }
        initAnimator();
    }

    private List<BallParam> createBallParams() {
        // Each ring radius reaches the middle of its band past the centre and the earlier bands
        // and gaps; with the numbers above, inner = 70 + 45 = 115, middle = 70 + 90 + 50 + 60 =
        // 270, and outer = 70 + 90 + 50 + 120 + 50 + 75 = 455.
        int inner = centerSize / 2 + innerMargin / 2;
        int middle = centerSize / 2 + innerMargin + ballSpacing + middleMargin / 2;
        int outer = centerSize / 2 + innerMargin + ballSpacing + middleMargin + ballSpacing + outerMargin / 2;
        List<BallParam> ballList = new ArrayList<>();
        ballList.add(new BallParam(0, 90, innerMargin, inner, true, 6));
        ballList.add(new BallParam(1, 330, middleMargin, middle, false, 8));
        ballList.add(new BallParam(2, 180, outerMargin, outer, true, 10));
        ballList.add(new BallParam(3, 270, innerMargin, inner, true, 6));
        ballList.add(new BallParam(4, 90, middleMargin, middle, false, 8));
        ballList.add(new BallParam(5, 0, outerMargin, outer, true, 10));
        ballList.add(new BallParam(6, 210, middleMargin, middle, false, 8));
        ballList.add(new BallParam(7, 90, outerMargin, outer, true, 10));
        ballList.add(new BallParam(8, 270, outerMargin, outer, true, 10));

        return ballList;
    }

    private void initAnimator() {
        // A linear 0 to 1 value over 7200 ms, repeated forever, becomes 360 degrees every 7.2 s,
        // or 50 degrees per second.
        rotateAnimator = ValueAnimator.ofFloat(0, 1);
        rotateAnimator.setDuration(7200);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        rotateAnimator.addUpdateListener(animation -> {
            rotationAngle = 360 * (float) animation.getAnimatedValue();
            requestLayout();
        });
    }

    private AlphaAnimation getShowAnimation() {
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(1800);
        return showAnimation;
    }

    /**
     * Seeking to the saved play time before start lets rotation continue from the angle where
     * pauseAnimation stopped.
     */
    public void resumeAnimation() {
        // 当前执行动画且没在执行
        if (rotateAnimator != null && !rotateAnimator.isRunning()) {
            rotateAnimator.setCurrentPlayTime(pausedPlayTime);
            rotateAnimator.start();
        }
    }

    public AlphaAnimation getHideAnimation() {
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(1800);
        return hideAnimation;
    }

    /**
     * Each ball is a side-by-side oval whose text size comes from its BallParam. It starts
     * INVISIBLE, which updateBall reads as "never shown". The click handler looks up the bean by
     * index in the list current at click time.
     */
    private TextView createBallView(final int index, BallParam param) {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, param.getTxtSize());
        textView.setLayoutParams(new LayoutParams(param.getSide(), param.getSide()));

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setCornerRadius(60);
        drawable.setColor(Color.WHITE);

        textView.setBackground(drawable);
        textView.setOnClickListener(v -> {
            if (ballClickListener != null && beans != null && beans.size() > index) {
                ballClickListener.onBallClick(beans.get(index));
            }
        });
        textView.setVisibility(View.INVISIBLE);

        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike resumeAnimation, this start does not seek to pausedPlayTime.
        rotateAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Saving the play time before detaching lets a later resumeAnimation continue from the
        // same angle.
        pauseAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The passed bounds are ignored, and every child is placed by angle around the
        // screen-based radius.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            BallParam param = ballParams.get(index);
            double[] pos = computePosition(param);
            child.layout((int) pos[0], (int) pos[1], (int) pos[0] + param.getSide(), (int) pos[1] + param.getSide());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size, or 0 when unspecified. The measured width is then
        // used for both sides, so RelativeLayout measures a square.
        int defWidth = getDefaultSize(0, widthMeasureSpec);
        int defHeight = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(defWidth, defHeight);
        int size = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    /**
     * Angles count clockwise from the top in screen coordinates, and every branch works out to x =
     * R + r·sin(a), y = R − r·cos(a). Example: start 0, clockwise, rotation 30, r 115, R 540 gives
     * x = 597.5 and y = 440.4, both truncated to 597 and 440 in this branch.
     */
    public double[] computePosition(BallParam param) {
        double resultX = 0;
        double resultY = 0;
        double angle = 0;
        if (param.isClockwise()) { // 顺时针旋转
            angle = (param.getOriginalAngle() + rotationAngle) % 360;
        } else {
            // 逆时针旋转
            angle = param.getOriginalAngle() - rotationAngle;
            if (angle < 0) {
                angle += 360;
            }
        }

        if (angle == 0) {
            // 在y轴正半轴时
            resultX = radius;
            resultY = radius - param.getRadius();
        } else if (angle == 90) {
            // 在x轴正半轴时
            resultX = radius + param.getRadius();
            resultY = radius;
        } else if (angle == 180) {
            // 在y轴负半轴时
            resultX = radius;
            resultY = radius + param.getRadius();
        } else if (angle == 270) {
            // 在x轴负半轴时
            resultX = radius - param.getRadius();
            resultY = radius;
        } else if (angle > 0 && angle < 90) { // 象限 I
            resultX = (int) (radius + param.getRadius() * Math.sin(angle * Math.PI / 180));
            resultY = (int) (radius - param.getRadius() * Math.cos(angle * Math.PI / 180));
        } else if (angle > 90 && angle < 180) { // 象限 IV
            resultX = radius + param.getRadius() * Math.sin((180 - angle) * Math.PI / 180);
            resultY = radius + param.getRadius() * Math.cos((180 - angle) * Math.PI / 180);
        } else if (angle > 180 && angle < 270) { // 象限III
            resultX = radius - param.getRadius() * Math.cos((270 - angle) * Math.PI / 180);
            resultY = radius + param.getRadius() * Math.sin((270 - angle) * Math.PI / 180);
        } else if (angle > 270) { // 象限 II
            resultX = radius - param.getRadius() * Math.sin((360 - angle) * Math.PI / 180);
            resultY = radius - param.getRadius() * Math.cos((360 - angle) * Math.PI / 180);
        }

        // This turns the ball's centre into the top-left corner used by child.layout.
        resultX = resultX - param.getSide() / 2;
        resultY = resultY - param.getSide() / 2;
        return new double[]{resultX, resultY};
    }

    private void hideView(View view) {
        // The parent keeps drawing a child while it has a running animation, so the fade-out is
        // still seen after the view is set to GONE.
        view.startAnimation(getHideAnimation());
        view.setVisibility(View.GONE);
    }

    /**
     * The handler holds only a weak reference, so messages delivered after the layout is collected
     * are dropped.
     */
    private static final class BallMessageHandler extends Handler {
        private WeakReference<LeadsLayout> layoutRef;

        private BallMessageHandler(LeadsLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            LeadsLayout layout = this.layoutRef.get();
            if (layout != null && msg.obj != null) {
                layout.updateBall(msg.what, (TextView) msg.obj);
            }
        }
    }

    private void updateBall(final int index, final TextView ball) {
        // The bean is read when the message arrives, so a shorter list set in the meantime simply
        // skips this ball.
        if (beans != null && beans.size() > index) {
            final LeadsBean bean = beans.get(index);
            if (ball.getVisibility() == View.INVISIBLE) {
                bindBall(ball, bean);
                showView(ball);
                return;
            }
            // An already shown or GONE ball fades out for 1.8 s first, then is rebound and faded
            // in, for 3.6 s in total.
            hideAnimation = new AlphaAnimation(1f, 0f);
            hideAnimation.setDuration(1800);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bindBall(ball, bean);
                    showView(ball);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ball.startAnimation(hideAnimation);
            ball.setVisibility(View.GONE);
        }
    }

    private void bindBall(TextView ball, LeadsBean leadsBean) {
        ball.setText(leadsBean.getTitle() != null ? leadsBean.getTitle() : "");
        // Color.parseColor throws on a string it can't parse. Null, empty or unparseable colours
        // fall back to black text and a white background. The cast holds because createBallView
        // sets a GradientDrawable.
        ball.setTextColor(parseColorOr(leadsBean.getTcolor(), Color.BLACK));
        ((GradientDrawable) ball.getBackground()).setColor(parseColorOr(leadsBean.getBgColor(), Color.WHITE));
    }

    private static int parseColorOr(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private void showView(View view) {
        view.startAnimation(getShowAnimation());
        view.setVisibility(View.VISIBLE);
    }

    public void pauseAnimation() {
        // 当前执行动画且正在执行
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            // The current play time may exceed one loop. It is stored before cancel because cancel
            // would lose the position.
            pausedPlayTime = rotateAnimator.getCurrentPlayTime();
            rotateAnimator.cancel();
        }
    }

}
