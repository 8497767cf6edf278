/*
 * Lets the user report a user or an expert, named by the intent extra uid, by choosing one of five
 * reasons. Tapping a reason row clears every checkbox, checks that row's box and stores its
 * localized reason text. Any checkbox change recomputes whether the report button is enabled.
 * Submitting sends reportUser when report_type is 0, and reportExpert with that type otherwise;
 * the presenter can then show the success dialog.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityReportBinding;
import com.lansarix.lord.dialog.ReportSuccessDialog;
import com.lansarix.lord.presenter.ReportPresenter;

@Route(name = "举报页", path = "/app/report_activity")
public class ReportActivity extends BaseDataBindingActivity<ReportPresenter,ActivityReportBinding>
            implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private String uid;
    private int reportType;
    private String reportReason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }


    @Override
    public void initViews() {
        // Defaults to 0, which selects the user report path.
        this.reportType = getIntent().getIntExtra("report_type",0);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.layoutBeStolen.setOnClickListener(this);
        binding.layoutCheat.setOnClickListener(this);
        binding.layoutHarass.setOnClickListener(this);
        binding.layoutReleaseIllegalProduct.setOnClickListener(this);
        binding.layoutTort.setOnClickListener(this);
        binding.cbBeStolen.setOnCheckedChangeListener(this);
        binding.cbCheat.setOnCheckedChangeListener(this);
        binding.cbHarass.setOnCheckedChangeListener(this);
        binding.cbTort.setOnCheckedChangeListener(this);
        binding.cbReleaseIllegalProduct.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button is enabled while at least one box is checked. This check also runs for each
        // box cleared by resetCheckBoxes before the new one is checked.
        if (binding.cbBeStolen.isChecked() || binding.cbHarass.isChecked() || binding.cbTort.isChecked() || binding.cbCheat.isChecked() || binding.cbReleaseIllegalProduct.isChecked()){
            binding.btnReport.setEnabled(true);
        }else {
            binding.btnReport.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing all boxes first makes the rows behave as a single choice.
        resetCheckBoxes();
        switch (v.getId()){
            case R.id.layout_be_stolen:
                binding.cbBeStolen.setChecked(true);
                reportReason = ResourceUtils.getString(R.string.be_stolen);
                break;
            case R.id.layout_tort:
                binding.cbTort.setChecked(true);
                reportReason = ResourceUtils.getString(R.string.tort);
                break;
            case R.id.layout_cheat:
                binding.cbCheat.setChecked(true);
                reportReason = ResourceUtils.getString(R.string.cheat);
                break;
            case R.id.layout_harass:
                binding.cbHarass.setChecked(true);
                reportReason = ResourceUtils.getString(R.string.harass);
                break;
            case R.id.layout_release_illegal_product:
                binding.cbReleaseIllegalProduct.setChecked(true);
                reportReason = ResourceUtils.getString(R.string.release_illegal_product);
                break;
        }
    }

    private void resetCheckBoxes(){
        binding.cbBeStolen.setChecked(false);
        binding.cbCheat.setChecked(false);
        binding.cbHarass.setChecked(false);
        binding.cbTort.setChecked(false);
        binding.cbReleaseIllegalProduct.setChecked(false);
    }

    public String getUid() {
        // Read from the intent on first use and cached; an empty value is read again on the next
        // call.
        if (TextUtils.isEmpty(uid)) this.uid = getIntent().getStringExtra("intentkey_uid");
        return uid;
    }
    public void showReportDialog(){
        new ReportSuccessDialog(this).show();
    }

    public void report(View view) {
        // reportReason is set only by row clicks in onClick, so it is null until a row has been
        // tapped.
        if (reportType == 0) {
            presenter.reportUser(getUid(), reportReason);
        }else{
            presenter.reportExpert(getUid(),reportReason,reportType);
        }
    }
}
