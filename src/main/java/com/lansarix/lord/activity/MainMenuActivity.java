/*
 * Shows a vertical menu list as a routed screen, pre-marks the entry that matches the caller, and
 * follows which row sits near the screen centre while scrolling. initViews reads the "from" extra
 * first, because buildMenuItems uses it to fill positionChecked, the map handed to the adapter.
 * Scroll listeners in initListeners turn the row under the centre into adapter.selectPosition
 * calls. The adapter's selection callback posts a MainMenuItemClickEvent over EventBus and closes
 * the screen.
 */
package com.lansarix.lord.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.NoModel;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.CirculationRecyclerViewAdapter;
import com.lansarix.lord.databinding.ActivityMainMenuBinding;
import com.lansarix.lord.event.MainMenuItemClickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页菜单
 */
@Route(path = "/app/main_menu_dialog", name = "首页菜单")
public class MainMenuActivity extends BaseDataBindingActivity<NoModel, ActivityMainMenuBinding> {
    /**
     * Created in initViews; the scroll listeners call selectPosition on it, so it must exist
     * before the first scroll event arrives.
     */
    private CirculationRecyclerViewAdapter adapter;
    /**
     * Menu value the caller came from, read from the "from" intent extra; 0, the default, marks no
     * entry as checked.
     */
    private int from = 0;
    /**
     * Checked state per row, keyed "position" plus the row index, e.g. "position5"; filled by
     * buildMenuItems.
     */
    private Map<String, Boolean> positionChecked = new HashMap<>();
    private boolean isFirstScroll = true;
        @Override
        protected int getLayoutId() {
            return R.layout.activity_main_menu;
        }

        @Override
        protected NoModel createPresenter() {
            return new NoModel(this);
        }

    @Override
    public void initListeners() {
        super.initListeners();
        // Scroll change callbacks on a plain View need API 23, so older devices fall back to a
        // RecyclerView scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.menuList.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // oldScrollY is the previous vertical scroll offset. Selection updates only when it is
                    // non-zero.
                    if (oldScrollY != 0) {
                        // Probes the point at half the screen width and 15 dp above half the
                        // screen height. E.g. on a 1080x1920 screen at density 3, 15 dp is 45 px,
                        // so the probe is (540, 915); the row under it becomes the selection.
                        View topV = binding.menuList.recyclerView.findChildViewUnder(ScreenUtils.getScreenWidth(context) / 2, ScreenUtils.getScreenHeight(context) / 2 -
                                DensityUtils.dp2px(15.0F));
                        if (topV != null) {
                            // The layout position is the row's index in the current layout, which
                            // is the index selectPosition receives.
                            int position = binding.menuList.recyclerView.getChildViewHolder(topV).getLayoutPosition();
                            Log.d("clll", "position---" + position);
                            adapter.selectPosition(position);
                        }

                    }
                }
            });
        } else {
            // Runs on each scroll state change (dragging, settling, idle) rather than on every
            // pixel, and probes the exact screen centre without the 15 dp offset used on newer
            // devices.
            binding.menuList.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    View topV = binding.menuList.recyclerView.findChildViewUnder(ScreenUtils.getScreenWidth(context) / 2, ScreenUtils.getScreenHeight(context) / 2);
                    if (topV != null) {
                        int position = binding.menuList.recyclerView.getChildViewHolder(topV).getLayoutPosition();
                        adapter.selectPosition(position);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Builds the fixed 11-entry list of menu values (three 0s, then 1 through 5, then three 0s)
     * and records in positionChecked whether each row matches from. Only a row whose value is 1 to
     * 5 and equals from gets true, so at most one row is checked, and value-0 rows are always
     * false. Example: from = 3 finds value 3 at index 5, giving "position5" = true and the other
     * ten keys false; from = 0 leaves all eleven false.
     */
    private List<Integer> buildMenuItems() {
        List<Integer> menuItems = new ArrayList<>();
        menuItems.add(0);
        menuItems.add(0);
        menuItems.add(0);
        menuItems.add(1);
        menuItems.add(2);
        menuItems.add(3);
        menuItems.add(4);
        menuItems.add(5);
        menuItems.add(0);
        menuItems.add(0);
        menuItems.add(0);
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i) == 1) {
                if (from == 1) {
                    positionChecked.put("position" + i, true);
                } else {
                    positionChecked.put("position" + i, false);
                }
            } else if (menuItems.get(i) == 2) {
                if (from == 2) {
                    positionChecked.put("position" + i, true);
                } else {
                    positionChecked.put("position" + i, false);
                }
            } else if
            (menuItems.get(i) == 3) {
                if (from == 3) {
                    positionChecked.put("position" + i, true);
                } else {
                    positionChecked.put("position" + i, false);
                }
            } else if (menuItems.get(i) == 4) {
                if (from == 4) {
                    positionChecked.put("position" + i, true);
                } else {
                    positionChecked.put("position" + i, false);
                }
            } else if (menuItems.get(i) == 5) {
                if (from == 5) {
                    positionChecked.put("position" + i, true);
                } else {
                    positionChecked.put("position" + i, false);
                }
            } else {
                positionChecked.put("position" + i, false);
            }
        }
        return menuItems;
    }

    @Override
    public void initViews() {
        // Must run before buildMenuItems below, which reads from to decide the checked row.
        from = getIntent().getIntExtra("from", 0);
        // The map is still empty at this point; buildMenuItems fills this same map instance
        // further down.
        adapter = new CirculationRecyclerViewAdapter(this, positionChecked);
        binding.menuList.setCirculation(false);
        binding.menuList.setAdapter(adapter);
        binding.menuList.setData(buildMenuItems());
        adapter.setOnItemSelectedListener(new CirculationRecyclerViewAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Passes the selected row index to any EventBus subscriber, then closes this
                // screen so the menu acts as a one-shot picker.
                EventBus.getDefault().post(new MainMenuItemClickEvent(position));
                finish();
            }
        });
        // from 1 to 5 scrolls to position from - 1. from = 0 keeps the initial scroll.
        if (from == 1) {
            binding.menuList.recyclerView.scrollToPosition(0);
        } else if (from == 2) {
            binding.menuList.recyclerView.scrollToPosition(1);
        } else if (from == 3) {
            binding.menuList.recyclerView.scrollToPosition(2);
        }else if (from == 4) {
            binding.menuList.recyclerView.scrollToPosition(3);
        } else if (from == 5) {
            binding.menuList.recyclerView.scrollToPosition(4);
        }
    }

}
