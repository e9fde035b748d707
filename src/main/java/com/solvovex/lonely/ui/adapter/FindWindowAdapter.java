/*
 * RecyclerView adapter that sizes its list by the group2 list of a FindWindowListBean. It inflates
 * one find_window_item_list row per entry, and each holder caches a select icon, a name view and a
 * container layout. The bean can be swapped through setData without the adapter being notified.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.FindWindowListBean;

public class FindWindowAdapter extends RecyclerView.Adapter<FindWindowAdapter.WindowHolder> {
    private FindWindowListBean data;
    private Context context;
    private WindowListener listener;

    public FindWindowAdapter(Context context, FindWindowListBean data, WindowListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WindowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.find_window_item_list, parent, false);
        return new WindowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WindowHolder holder, final int position) {
        if (data == null) {

        }
    }

    @Override
    public int getItemCount() {
        // data itself must be non-null whenever the RecyclerView asks for the count; only a null
        // group2 list yields 0.
        return data.getGroup2() == null ? 0 : data.getGroup2().size();
    }

    /**
     * After replacing the bean, callers must notify the adapter so that the count is read again.
     */
    public void setData(FindWindowListBean data) {
        this.data = data;
    }


    public interface WindowListener {
        void onGroupSelect(int groupIndex, int itemIndex, String tagValue);
    }


    public class WindowHolder extends RecyclerView.ViewHolder {
        ImageView selectIcon;
        TextView nameView;
        LinearLayout container;

        public WindowHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameView = itemView.findViewById(R.id.tv_name);
            container = itemView.findViewById(R.id.ll_layout);

        }
    }
}
