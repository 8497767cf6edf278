/*
 * Shows recommended leads as clickable balls in a LeadsLayout and opens a lead's detail page when
 * a ball is tapped. loadData sets everything up: it creates the refresh handler, wires the top bar
 * and ball listener, makes the first presenter request and configures the hidden seek bar.
 * Refreshes are one-shot delayed messages: scheduleRefresh or onResumed posts MSG_REFRESH_LEADS
 * 7200 ms ahead, and the handler then calls presenter.loadRecommendList. onPaused pauses the ball
 * animation and drops any pending message. MainActivity is told the page is shown whenever it is
 * both resumed and not hidden.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.lansarix.common.customview.Topbar;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.customview.LeadsLayout;
import com.lansarix.lord.databinding.FragmentLeadsBinding;
import com.lansarix.lord.presenter.LeadsPresenter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class LeadsFragment extends BaseDataBindingFragment<LeadsPresenter, FragmentLeadsBinding> implements LeadsLayout.OnBallClickListener {
    /**
     * Null until loadData runs, so onResumed and onPaused skip it before then.
     */
    private LeadsMessageHandler refreshHandler;

    private void refreshLeads() {
        presenter.loadRecommendList();
    }

    private void initSeekBar() {
        // The seek bar row starts hidden; the listener still controls the animation duration if
        // the row is ever shown.
        binding.layoutSeekbar.setVisibility(View.GONE);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label, so setting the progress from code does not
                // change the text.
                if (!fromUser) return;
                binding.progressText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The duration is applied once, when the drag ends, rather than on every progress
                // step.
                binding.leadsLayout.setAnimationDuration(seekBar.getProgress());
            }
        });
    }

    private void initTopbar() {
        binding.layoutSearch.setOnClickListener(view -> ActivityRouter.openSearch(activity, null));

        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                ActivityRouter.navigateToPath((Context) getActivity(), "/app/leads_hall_activity");
            }
        });
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports the page as shown only when it becomes visible while already resumed; onResumed
        // covers the opposite order.
        if (!hidden && isResumed()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onLeadsPageShown();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leads;
    }

    @Override
    protected void onPaused() {
        super.onPaused();
        binding.leadsLayout.pauseAnimation();
        if (refreshHandler != null) {
            // Removing the pending message stops refreshes while the page is in the background;
            // onResumed queues a new one.
            refreshHandler.removeMessages(MSG_REFRESH_LEADS);
        }
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        binding.leadsLayout.resumeAnimation();
        if (refreshHandler != null) {
            // Queues a refresh 7.2 seconds after the page returns to the foreground.
            refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH_LEADS, 7200L);
        }
        if (!isHidden()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onLeadsPageShown();
        }
    }

    @Override
    public void loadData() {
        refreshHandler = new LeadsMessageHandler(this);
        initTopbar();
        // The false argument is passed through to LeadsLayout unchanged.
        binding.leadsLayout.setOnBallClickListener(this, false);
        refreshLeads();
        initSeekBar();
    }

    /**
     * Uses refreshHandler without a null check, so it must not be called before loadData.
     */
    public void scheduleRefresh() {
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH_LEADS, 7200L);
    }

    @Override
    public void onBallClick(LeadsBean bean) {
        ActivityRouter.openLeadsDetail((Context) getActivity(), bean.getId(), 1);
    }

    @Override
    protected LeadsPresenter createPresenter() {
        return new LeadsPresenter(this);
    }

    public void setLeadsList(List<LeadsBean> beans) {
        binding.leadsLayout.setBeans(beans);
    }

    private static final int MSG_REFRESH_LEADS = 1;

    /**
     * Holds the fragment weakly so a queued message does not keep it alive; if the fragment has
     * been collected, the message is dropped.
     */
    private static final class LeadsMessageHandler extends Handler {
        private WeakReference<LeadsFragment> fragmentRef;

        public LeadsMessageHandler(LeadsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LeadsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            // Does not reschedule itself; the next refresh depends on another scheduleRefresh or
            // onResumed call.
            fragment.refreshLeads();
        }
    }
}
