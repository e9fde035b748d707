/*
 * Lists phrases as plain text rows and hands the tapped phrase's text, not its index, to
 * OnYuJuItemListener. A null list shows no rows.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;

import java.util.List;

public class YuJuListAdapter extends RecyclerView.Adapter<YuJuListAdapter.YuJuViewHolder> {
    private Context context;
    private List<String> contents;

    OnYuJuItemListener listener;

    public YuJuListAdapter(Context context, List<String> contents, OnYuJuItemListener listener){
        this.context = context;
        this.contents = contents;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (null == contents){
            return 0;
        }else {
            return contents.size();
        }
    }

    @Override
    public void onBindViewHolder(YuJuViewHolder holder, final int position) {
        if (null == contents){
            return;
        }

        // Each row shows its string as is.
        holder.contentText.setText(contents.get(position));

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                // The string is read from contents when the tap happens, at the position captured
                // at bind, so it reflects whatever the list holds at that index then.
                listener.onItemClick(contents.get(position));
            }
        });

    }

    @Override
    public YuJuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.my_yuju_list, parent, false);
        return new YuJuViewHolder(v);
    }

    public class YuJuViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        TextView contentText;

        public YuJuViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_layout);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Receives the text of the tapped row.
     */
    public interface OnYuJuItemListener{

        void onItemClick(String content);

    }

}
