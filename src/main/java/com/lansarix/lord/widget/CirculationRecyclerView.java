/*
 * Wraps a vertically laid out RecyclerView and gives it a BaseCirculationRecyclerViewAdapter
 * together with a loop flag. setAdapter and setCirculation only store values. setData then passes
 * the list to the adapter, copies the flag into loopEnabled and reattaches the adapter. Both
 * therefore need to be called before setData to take effect.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;
import com.lansarix.lord.adapter.BaseCirculationRecyclerViewAdapter;

import java.util.List;

/**
 * RecyclerView实现的循环视图
 */

public class CirculationRecyclerView<T> extends RelativeLayout {

    public RecyclerView recyclerView;

    private Context context;
    /**
     * This flag is copied into the adapter only when setData runs, so a later change waits for the
     * next setData.
     */
    private boolean circulation =false;

    private BaseCirculationRecyclerViewAdapter adapter;

    public CirculationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    private void initView(){
        inflate(context,R.layout.layout_circulation_recyclerview,this);
        recyclerView = findViewById(R.id.circulationRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void applyData(List<T> arrayList){
        if (arrayList!=null){
            setupViewPager(arrayList);
        }
    }

    private void setupViewPager(List<T> arrayList){
        if (adapter!=null){
            adapter.loopEnabled = circulation;
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Without an adapter the data is dropped. A null list still goes to adapter.setData but skips
     * the reattach.
     */
    public void setData(List<T> data){
        if (adapter != null){
            adapter.setData(data);
            applyData(data);
        }
    }

    public CirculationRecyclerView setAdapter(BaseCirculationRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public CirculationRecyclerView<T> setCirculation(boolean isCirculation) {
        circulation = isCirculation;
        return this;
    }
}
