/*
 * Presents a vertical carousel menu of five items and scrolls to the item named by the one-based
 * "from" extra. The layout manager reports center changes, and each change moves the centered flag
 * from the previous item to the new one. A click on the centered item posts MainMenuItemClickEvent
 * with that item's type and closes the screen, unless the type is 0. The item list is a static
 * field, cleared and rebuilt on every initViews, so all instances share it.
 */
package com.lansarix.lord.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.mig35.carousellayoutmanager.CenterScrollListener;
import com.mig35.carousellayoutmanager.DefaultChildSelectionListener;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MainMenuBean;
import com.lansarix.lord.binder.MainMenuBinder;
import com.lansarix.lord.databinding.ActivityMainMenu2Binding;
import com.lansarix.lord.event.MainMenuItemClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@Route(path = "/app/main_menu_dialog2", name = "首页菜单")
public class MainMenu2Activity extends BaseDataBindingActivity<BasePresenter2, ActivityMainMenu2Binding> {

    private static ArrayList<MainMenuBean> menuItems;
    private PowerAdapter adapter;

    private int fromPosition = 0;

    /**
     * Index of the item currently flagged as centered; -1 means none, which happens when "from" is
     * 0 or missing.
     */
    int currentPosition = 0;
    int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_menu2;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initViews() {

        fromPosition = getIntent().getIntExtra("from", 0);

        // The items must exist before setupCarousel hands the list to the adapter.
        initMenuItems();
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.VERTICAL,true);
        setupCarousel(binding.menuList, layoutManager);
        // Positions are zero-based while "from" is one-based, e.g. from = 3 gives index 2, the msg
        // item.
        currentPosition = fromPosition - 1;
        selectedPosition = fromPosition - 1;
        // Each branch scrolls to index from - 1, so values 1 to 5 select that item; any other
        // value requests no scroll.
        if (fromPosition == 1) {
            binding.menuList.scrollToPosition(0);
        } else if (fromPosition == 2) {
            binding.menuList.scrollToPosition(1);
        } else if (fromPosition == 3) {
            binding.menuList.scrollToPosition(2);
        } else if (fromPosition == 4) {
            binding.menuList.scrollToPosition(3);
        } else if (fromPosition == 5) {
            binding.menuList.scrollToPosition(4);
        }

    }

    private void initMenuItems() {
        // The static list is reused across instances and emptied first, so five items are shown
        // rather than ten.
        if (menuItems != null) {
            menuItems.clear();
        } else {
            menuItems = new ArrayList<>();
        }

        MainMenuBean home = new MainMenuBean(this, 1, false);
        MainMenuBean card = new MainMenuBean(this, 2, false);
        MainMenuBean msg = new MainMenuBean(this, 3, false);
        MainMenuBean mine = new MainMenuBean(this, 4, false);
        MainMenuBean reward = new MainMenuBean(this, 5, false);

        menuItems.add(home);
        menuItems.add(card);
        menuItems.add(msg);
        menuItems.add(mine);
        menuItems.add(reward);
    }

    private void setupCarousel(RecyclerView recyclerView,
                               CarouselLayoutManager layoutManager) {
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        MainMenuBinder menuBinder = new MainMenuBinder();
        adapter.register(MainMenuBean.class, menuBinder);
        adapter.setItems(menuItems);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new CenterScrollListener());

        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager layoutManager, @NonNull View view) {
                int position = recyclerView.getChildLayoutPosition(view);

                // Items whose type is 0 are ignored; any other type is posted in the event and the
                // menu closes.
                if (menuItems.get(position).getType() != 0) {
                    EventBus.getDefault().post(new MainMenuItemClickEvent(menuItems.get(position).getType()));
                    finish();
                }
            }
        },recyclerView,layoutManager);

        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int position) {
                // -1 means no item is centered and is skipped; the old center is cleared only when
                // currentPosition is a real index.
                if (-1 != position) {
                    menuItems.get(position).setCenterIn(true);
                    if (currentPosition >= 0) {
                        menuItems.get(currentPosition).setCenterIn(false);
                    }
                    Log.e("sssss", "onCenterItemChanged: ====adapterPosition");
                    // Both positions track the new center, so the next change clears this item;
                    // e.g. moving from 1 to 2 sets item 2 true and item 1 false.
                    selectedPosition = position;
                    currentPosition = position;

                }
            }
        });
    }
}
