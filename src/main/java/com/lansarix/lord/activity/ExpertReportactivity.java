/*
 * Lets the user report an expert account. initViews reads the expert bean, report type and id from
 * the intent, then fills a 3-column grid with reasons from a string array. Picking a reason
 * enables submit, which sends the id, reason and type through ExpertReportPresenter;
 * showSubmittedView then swaps the report layout for the success layout. Leaving through
 * tv_go_look, or pressing back while the success layout shows, posts
 * PublishExpertNoArticleEvent(5) before finishing.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.binder.FeedReportBinder;
import com.lansarix.lord.databinding.ActivityExpertReportactivityBinding;
import com.lansarix.lord.databinding.ItemFeedReportBinding;
import com.lansarix.lord.presenter.ExpertReportPresenter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(name = "举报专家号", path = "/app/expert_report_activity")
public class ExpertReportactivity extends BaseDataBindingActivity<ExpertReportPresenter, ActivityExpertReportactivityBinding>
        implements View.OnClickListener {
    private ObservableBoolean isEnable = new ObservableBoolean(false);
    private int selectedPosition;
    private List<String> reportTypes;
    /**
     * -1 closes without an event; 0 makes finishWithResult post PublishExpertNoArticleEvent.
     * onBackPressed resets it on each press.
     */
    private int exitResult = -1;
    private int reportType;
    private String reportId;
    /**
     * Empty until an item is tapped, then sent unchanged on submit.
     */
    private String selectedReason = "";

    /**
     * 结束这个页面
     */
    private void finishWithResult() {
        if (exitResult == 0) {
            EventBus.getDefault().post(new PublishExpertNoArticleEvent(5));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exitResult = -1;
        if (binding.layoutSuccess.getVisibility() == View.VISIBLE) {
            exitResult = 0;
        }
        finishWithResult();
    }

    private void initReportList() {
        binding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        final PowerAdapter adapter = new PowerAdapter();
        binding.rvType.setAdapter(adapter);
        final FeedReportBinder binder = new FeedReportBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemFeedReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedReportBinding> holder, @NonNull String bean) {
                // Records the chosen position and reason, then redraws every item so only the new
                // choice shows as selected. Choosing a reason enables tv_submit.
                int position = holder.getLayoutPosition();
                binder.setSelectedPosition(position);
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                selectedReason = bean;
                binding.tvSubmit.setBackgroundResource(R.drawable.green_corner_background_4dp);
                binding.tvSubmit.setEnabled(true);
            }
        });
        adapter.register(String.class, binder);
        // The same 10 dp value is passed for both spacing arguments, with a transparent divider
        // drawable.
        int divider = DensityUtils.dp2px(this, 10);
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this, divider, divider, R.drawable.transparent_divider);
        binding.rvType.addItemDecoration(decoration);
        // Reasons come from the feed_report_type string array, and their order is the grid order
        // shown to the user.
        reportTypes = Arrays.asList(this.getResources().getStringArray(R.array.feed_report_type));
        adapter.setItems(reportTypes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_look:
                exitResult = 0;
                finishWithResult();
                break;
            case R.id.tv_submit:
                // Sends the selected reason; tv_submit is enabled only once an item was tapped.
                presenter.reportExpert(reportId, selectedReason, reportType);
                break;
            default:
        }
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        ExpertnoBean expert = (ExpertnoBean) intent.getSerializableExtra("initbeenexpert");
        // Defaults to 0 when the extra is missing and is passed unchanged to reportExpert.
        reportType = intent.getIntExtra("report_type", 0);
        reportId = intent.getStringExtra("report_id");
        binding.setExpert(expert);
        initReportList();
        binding.tvGoLook.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    /**
     * Once the success layout is visible, both back press and tv_go_look post the event before the
     * page closes.
     */
    public void showSubmittedView() {
        binding.layoutSuccess.setVisibility(View.VISIBLE);
        binding.layoutReport.setVisibility(View.GONE);
    }

    @Override
    protected ExpertReportPresenter createPresenter() {
        return new ExpertReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_reportactivity;
    }
}
