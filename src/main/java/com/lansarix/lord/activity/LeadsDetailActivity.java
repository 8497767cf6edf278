/*
 * Shows one lead's detail. initViews reads the id and level from the launching Intent and asks the
 * presenter to load them. setLeadsData then takes the loaded bean, binds it, and decides ownership
 * by comparing uids. It also sets up the collapsible content text and attaches the branch list
 * once. The content view keeps a copy of its last ACTION_DOWN so that a long press can place a
 * copy popup near the finger. A LeadsRefreshEvent reloads the same lead, and the link, more and
 * avatar handlers do nothing until a bean has arrived.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.databinding.ActivityLeadsDetailBinding;
import com.lansarix.lord.dialog.ConfirmDeleteLeadsDialog;
import com.lansarix.lord.dialog.LeadsMoreDialog;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.lord.presenter.LeadsDetailPresenter;
import com.lansarix.lord.fragment.BranchListFragment;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.TextLineCounter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:leads详情
 */
@Route(name = "领域详情页", path = "/app/leads_detail_activity")
public class LeadsDetailActivity extends BaseDataBindingActivity<LeadsDetailPresenter, ActivityLeadsDetailBinding> {

    /**
     * Id read from the Intent in initViews and reused for reloads, editing and deletion.
     */
    private String leadsId;
    private BranchListFragment branchFragment;
    /**
     * Level from the Intent, 0 when the extra is absent; it feeds both the binding position and
     * every loadDetail call.
     */
    private int levelValue;
    /**
     * Null until setLeadsData runs, which is why the click handlers return early while it is null.
     */
    private LeadsBean leadsBean;
    private boolean isOwner;
    /**
     * Private copy of the latest ACTION_DOWN on the content text, owned here and recycled before
     * each replacement.
     */
    MotionEvent touchEvent;
    /**
     * Created lazily on the first long press and reused afterwards, together with popupMenuView.
     */
    private PopupWindow copyPopup;
    private View popupMenuView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leads_detail;
    }

    private void showBranchFragment() {
        // The fragment is built only on the first load, so later refreshes keep the id, level and
        // title it was created with.
        if (branchFragment == null) {
            branchFragment = BranchListFragment.newInstance(leadsBean.getId(), leadsBean.getLevel(), leadsBean.getTitle());
            replaceFragment(R.id.layout_fragment, branchFragment);
        }
    }

    private void initTopbar() {
        // Single line with an end ellipsis so a long lead title can't wrap the top bar.
        TextView tv_Title = binding.topbar.getTv_Title();
        tv_Title.setSingleLine();
        tv_Title.setEllipsize(TextUtils.TruncateAt.END);
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // Mode 0 with only the id and no bean, unlike the mode 1 call from the more
                // dialog.
                ActivityRouter.openCreateLeads(LeadsDetailActivity.this, 0, leadsId, null);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupContent() {
        // With empty content neither the toggle nor the copy menu is wired, and the toggle keeps
        // its layout visibility.
        if (TextUtils.isEmpty(leadsBean.getContent())) {
            return;
        }

        binding.tvContent.setText(leadsBean.getContent());
        // Lines are counted at the screen width minus 32dp, and the toggle appears only above 3
        // lines; INVISIBLE still keeps its space.
        int lines = TextLineCounter.countLines(binding.tvContent, ScreenUtils2.getScreenWidth() - ScreenUtils2.dp2px(32.0F));
        binding.cbSwitch.setVisibility(lines > 3 ? View.VISIBLE : View.INVISIBLE);
        // Every setup collapses the text to 3 lines and clears the open flag, so a refresh always
        // shows the collapsed state.
        binding.tvContent.setMaxLines(3);
        leadsBean.setOpen(false);
        binding.cbSwitch.setChecked(leadsBean.isOpen());
        binding.cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                leadsBean.setOpen(isChecked);
                if (isChecked) {
                    binding.cbSwitch.setText(R.string.retract);
                    // Integer.MAX_VALUE lifts the line limit to show the full text.
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    binding.cbSwitch.setText(R.string.full_text);
                    binding.tvContent.setMaxLines(3);
                    // Posted so that it runs after tvContent has been laid out again at three
                    // lines.
                    binding.tvContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.layoutHeader.scrollBy(0, 0);
                        }
                    });
                }
                binding.tvContent.postInvalidate();
            }
        });
        binding.tvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The long-click callback receives no coordinates, so the down position is kept
                // here; obtain copies it because the framework reuses the original event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (touchEvent != null) {
                            touchEvent.recycle();
                        }
                        touchEvent = MotionEvent.obtain(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("LeadsDetailActivity", "结束位置：(" + event.getX() + "," + event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.e("LeadsDetailActivity", "实时位置：(" + event.getX() + "," + event.getY());
                        break;
                }
                // Returning false leaves the event to the TextView, so the long-click listener can
                // still fire.
                return false;
            }
        });
        binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Null when no down event has been recorded yet; returning false then leaves the
                // long press unhandled.
                if (touchEvent == null) {
                    return false;
                }
                // Raw coordinates are screen coordinates, which match showAtLocation on the decor
                // view.
                float rawX = touchEvent.getRawX();
                float rawY = touchEvent.getRawY();
                showCopyMenu(rawX, rawY, v, leadsBean);
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeadsRefreshEvent(LeadsRefreshEvent event) {
        // Reloads with false, whereas initViews passes true on the first load.
        presenter.loadDetail(leadsId, levelValue, false);
    }

    public void onLinkClick(View v) {
        if (leadsBean == null) {
            return;
        }
        // linkType 1 routes to the path in paramId, 2 asks for confirmation before opening the URL
        // in an external viewer, and any other value does nothing.
        int linkType = leadsBean.getLinkType();
        if (linkType == 1) {
            ActivityRouter.navigateToPath(LeadsDetailActivity.this, leadsBean.getParamId());
        } else if (linkType == 2) {
            DialogManager.getInstance().showConfirmDialog(LeadsDetailActivity.this, null,
                    getString(R.string.open_new_link_soon),
                    getResources().getColor(R.color.color_999999),
                    getString(R.string.cancel),
                    getResources().getColor(R.color.base_green),
                    getString(R.string.allow),
                    new DialogManager.OnConfirmListener() {
                        @Override
                        public void getConfirm(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // The URL is read from the bean at confirm time, so a refresh in
                            // between is reflected.
                            Uri content_url = Uri.parse(leadsBean.getUrl());
                            intent.setData(content_url);
                            LeadsDetailActivity.this.startActivity(intent);
                        }
                    });
        }
    }

    public void onMoreClick(View v) {
        if (leadsBean == null) {
            return;
        }
        // The dialog gets the lead's level; confirm opens the create screen in mode 1 with the
        // current bean, and delete goes through a second confirmation.
        new LeadsMoreDialog(this, leadsBean.getLevel(), new LeadsMoreDialog.LeadsMoreListener() {

            @Override
            public void onConfirm() {
                if (leadsBean != null) {
                    ActivityRouter.openCreateLeads(LeadsDetailActivity.this, 1, leadsId, leadsBean);
                }
            }

            @Override
            public void onDelete() {
                showDeleteDialog();
            }
        }).show();
    }

    public void onSelfieClick(View v) {
        if (leadsBean == null) {
            return;
        }
        ActivityRouter.openPersonalDetailsByUid(LeadsDetailActivity.this, leadsBean.getUid());
    }

    @Override
    public void initViews() {
        leadsId = getIntent().getStringExtra("intentkey_leads_id");
        levelValue = getIntent().getIntExtra("intentkey_levels", 0);

        binding.setPosition(levelValue);

        initTopbar();

        presenter.loadDetail(leadsId, levelValue, true);
    }

    public void close() {
        finish();
    }

    public void showDeleteDialog() {
        // Deletion reaches the presenter only after the user confirms in this dialog.
        ConfirmDeleteLeadsDialog deleteLeadsDialog = new ConfirmDeleteLeadsDialog(LeadsDetailActivity.this, new ConfirmDeleteLeadsDialog.OnDeleteLeadsListener() {
            @Override
            public void onDelete() {
                presenter.deleteContent(leadsId);
            }
        });
        deleteLeadsDialog.show();
    }

    @Override
    protected LeadsDetailPresenter createPresenter() {
        return new LeadsDetailPresenter(this);
    }

    public void setLeadsData(LeadsBean content) {
        if (content == null) {
            return;
        }
        ActivityLeadsDetailBinding binding = this.binding;

        this.leadsBean = content;

        binding.setLeads(content);
        // Ownership means the lead's uid equals the stored user's uid; it drives the bound switch
        // and shows or fully removes the top bar's right icon.
        isOwner = TextUtils.equals(content.getUid(), UserManager.selectUid());
        binding.setSwitchOn(isOwner);
        binding.topbar.getIv_right().setVisibility(isOwner ? View.VISIBLE : View.GONE);
        // Content setup runs on every load, so it must be able to run again on an already wired
        // view.
        setupContent();
        showBranchFragment();
    }

    private void showCopyMenu(float x, float y, View anchor, LeadsBean bean) {
        if (popupMenuView == null) {
            popupMenuView = View.inflate(this, R.layout.pop_item_menu, null);
        }
        TextView tvCopy = popupMenuView.findViewById(R.id.tv_copy);

        // Measured with UNSPECIFIED specs to learn the popup's natural size before it is shown.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupMenuView.measure(w, h);

        int measuredWidth = popupMenuView.getMeasuredWidth();
        int measuredHeight = popupMenuView.getMeasuredHeight();
        int screenW = DensityUtils.getScreenWidth();
        int screenH = DensityUtils.getScreenHeight();

        if (copyPopup == null) {
            // The width is fixed at the first measurement because the popup is reused afterwards.
            copyPopup = new PopupWindow(popupMenuView, measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        copyPopup.setOutsideTouchable(true);
        copyPopup.setBackgroundDrawable(new BitmapDrawable());

        float offset = 20;
        float realX;
        float realY;

        // Left half: offset to the right. In the lower two thirds the popup sits above the finger.
        // With a 1080x1920 screen, a 200x100 popup and a touch at (300,900), 900 ≥ 640 gives
        // (320,780). A touch at (800,900) gives x = 800−200−20 = 580 and y = 800, with no vertical
        // offset on this side.
        if (x <= screenW / 2) {
            realX = x + offset;
            if (y >= screenH / 3) {
                realY = (y - measuredHeight) - offset;
            } else {
                realY = y;
            }
        } else {
            realX = x - measuredWidth - offset;
            if (y >= screenH / 3) {
                realY = y - measuredHeight;
            } else {
                realY = y;
            }
        }

        // Reassigned on every show so that the copy uses the bean passed with the latest long
        // press.
        tvCopy.setOnClickListener(v -> {
            copyPopup.dismiss();
            //得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", bean.getContent());
            cmb.setPrimaryClip(clipData);
            showToastRes(R.string.copy_to_paste_board);
        });

        // The anchor stays selected while the popup is visible and is cleared on any dismissal.
        copyPopup.setOnDismissListener(() -> {
            anchor.setSelected(false);
        });
        anchor.setSelected(true);
        copyPopup.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) realX, (int) realY);
    }
}
