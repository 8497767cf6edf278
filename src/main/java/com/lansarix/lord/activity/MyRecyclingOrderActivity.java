/*
 * Hosts MyRecyclingOrderListFragment and shows two counters, tvFirstCount and tvSecondCount, which
 * callers can set or bump through the public methods. The counts are held only in the TextViews:
 * each update parses the current text and writes the new value back.
 */
package com.lansarix.lord.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityMyRecyclingOrderBinding;
import com.lansarix.lord.fragment.MyRecyclingOrderListFragment;

@Route(path = "/app/my_recycling_order_activity", name = "我的回收订单")
public class MyRecyclingOrderActivity extends BaseDataBindingActivity<NoModel, ActivityMyRecyclingOrderBinding> {

    MyRecyclingOrderListFragment listFragment;

    @Override
    protected NoModel createPresenter() {
        return new NoModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recycling_order;
    }

    @Override
    public void initViews() {
        addListFragment();
    }

    private void addListFragment() {
        if (listFragment == null) {
            addFragment(R.id.layout_fragment, listFragment = MyRecyclingOrderListFragment.newInstance());
        }
    }

    /**
     * Replaces both counter texts outright; concatenating with "" turns the ints into strings.
     */
    public void setCounts(int firstCount, int secondCount) {
        binding.tvFirstCount.setText("" + firstCount);
        binding.tvSecondCount.setText("" + secondCount);
    }

    /**
     * Empty or blank text counts as 0, so the first call shows "1". Otherwise the trimmed text
     * must parse as an int, or parseInt throws NumberFormatException.
     */
    public void incrementFirstCount() {
        String s = binding.tvFirstCount.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            binding.tvFirstCount.setText("1");
        } else {
            int old = Integer.parseInt(s);
            binding.tvFirstCount.setText("" + (old + 1));
        }
    }

    /**
     * Adds add to the shown number and treats blank text as 0. E.g. "4" with add = 3 becomes "7",
     * and a negative add lowers the count.
     */
    public void addToSecondCount(int add) {
        String s = binding.tvSecondCount.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            binding.tvSecondCount.setText("" + add);
        } else {
            int old = Integer.parseInt(s);
            binding.tvSecondCount.setText(String.valueOf(old + add));
        }
    }
}
