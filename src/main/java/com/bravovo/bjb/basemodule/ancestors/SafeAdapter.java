/*
 * Adapter base that keeps its own item list: setDatas copies the caller's list and swaps it in on
 * the main thread before notifying, while the count, item and id methods read that list.
 */
package com.bravovo.bjb.basemodule.ancestors;

import android.widget.BaseAdapter;

import com.garraro.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over its own list of items; setDatas may be called from any thread and notifies the
 * list on the main thread.
 */
public abstract class SafeAdapter<T> extends BaseAdapter {
    private final List<T> mDatas = new ArrayList<>();

    public void setDatas(final List<T> datas) {
        // Copied now, on the caller's thread, so later changes to the caller's list cannot reach
        // the adapter; null gives an empty list.
        final List<T> copy = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                mDatas.clear();
                mDatas.addAll(copy);
                notifyDataSetChanged();
            }
        };
        if (ThreadUtils.isMainThread()) {
            update.run();
        } else {
            ThreadUtils.runOnUiThread(update);
        }
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
