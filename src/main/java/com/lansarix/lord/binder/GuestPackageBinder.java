/*
 * Binds GuestPackageBean items into item_guest_package rows. It picks the package text background
 * from the bean's status and wires click and long-click callbacks to an optional
 * GuestPackageListener. Bind casts the raw model and hands it to bindGuestPackage, which clears
 * the old long-click and sets the background, and calls bindLongClick only for status 1.
 * bindLongClick keeps a copy of the latest ACTION_DOWN in a field shared by all rows, so a
 * long-press report carries the touch that started it.
 */
package com.lansarix.lord.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.GuestPackageBean;
import com.lansarix.lord.databinding.ItemGuestPackageBinding;

/**
 * Feature: 绑定礼物包数据Binder
 */
public class GuestPackageBinder extends BindingItemBinder {

    @Nullable
    private GuestPackageListener listener;

    public interface GuestPackageListener {
        /**
         * 长按礼物包
         *
         * @param longClickedView  长按的View
         * @param lastTouchEvent   触摸事件MotionEvent
         * @param bindingAdapterPosition  位置
         * @param guestPackageBean 礼物包实体类bean
         */
        void onGuestLongClick(View longClickedView, MotionEvent lastTouchEvent, int bindingAdapterPosition, GuestPackageBean guestPackageBean);

        /**
         * 单击
         */
        void onGuestClick(GuestPackageBean guestPackageBean);
    }

    /**
     * The context argument is not stored; only the listener is kept.
     */
    public GuestPackageBinder(Context context, @Nullable GuestPackageListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder holder, @NonNull Object model) {
        GuestPackageBean guestPackageBean = (GuestPackageBean) model;

        bindGuestPackage(holder, guestPackageBean);
    }

    /**
     * Holds a copy of the most recent ACTION_DOWN seen on any status-1 row. This one field serves
     * every row of the binder.
     */
    MotionEvent lastTouchEvent;

    /**
     * 绑定长按事件:
     *
     * @param holder            布局Item
     * @param guestPackageBean  guestPackageBean
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindLongClick(BindingHolder<ItemGuestPackageBinding> holder, @NonNull final GuestPackageBean guestPackageBean) {

        // Returning false leaves the event unhandled, so the view's own click and long-click
        // detection still run after the touch is recorded.
        holder.binding.packageText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.e("GuestPackageBinder", "onBindHolder: MotionEvent.ACTION_DOWN:");
                if (lastTouchEvent != null) {
                    // The previous copy is recycled before it is replaced. obtain makes a fresh
                    // copy because the system reuses the event it passes in once dispatch ends.
                    lastTouchEvent.recycle();
                }
                lastTouchEvent = MotionEvent.obtain(event);
            }
            return false;
        });

        holder.binding.packageText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != listener) {
                    listener.onGuestLongClick(v, lastTouchEvent, holder.getLayoutPosition(), guestPackageBean);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    /**
     * 绑定礼物包数据
     */
    protected void bindGuestPackage(@NonNull BindingHolder<ItemGuestPackageBinding> holder, @NonNull final GuestPackageBean guestPackageBean) {
        holder.binding.setGuestPackage(guestPackageBean);

        // This is cleared first because rows are recycled. A view that last showed a status-1
        // package would otherwise keep that long-click after being rebound to another status.
        holder.binding.packageText.setOnLongClickListener(null);
        // A status outside 1 to 5 sets no background, so the view keeps the background it already
        // had.
        switch (guestPackageBean.getStatus()) {
            case 1:
                holder.binding.packageText.setBackgroundResource(R.drawable.guest_package_receiving);
                bindLongClick(holder, guestPackageBean);
                break;
            case 2:
                holder.binding.packageText.setBackgroundResource(R.drawable.guest_package_received);
                break;
            case 3:
                holder.binding.packageText.setBackgroundResource(R.drawable.guest_package_cancelled);
                break;
            case 4:
                holder.binding.packageText.setBackgroundResource(R.drawable.guest_package_rejected);
                break;
            case 5:
                holder.binding.packageText.setBackgroundResource(R.drawable.guest_package_timeout);
                break;
        }

        holder.binding.packageText.setOnClickListener(v -> {
            if (null != listener) {
                listener.onGuestClick(guestPackageBean);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_guest_package;
    }

}
