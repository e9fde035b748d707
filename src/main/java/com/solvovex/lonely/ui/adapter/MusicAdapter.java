/*
 * Lists MusicBackGroundBean.DataBean entries in a RecyclerView. Each row shows a 1-based index,
 * the song name and the artist name. Tapping a row's container passes its adapter position to the
 * SongClickListener.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.MusicBackGroundBean;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.SongHolder> {
    private Context context;
    private List<MusicBackGroundBean.DataBean> songs;
    SongClickListener listener;

    public MusicAdapter(Context context, List<MusicBackGroundBean.DataBean> songs, SongClickListener listener) {
        this.context = context;
        this.songs = songs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paidui_bjyy_list, parent, false);
        return new SongHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, final int position) {
        // A null list binds nothing, matching the count of 0 that getItemCount returns.
        if (songs == null) {
            return;
        }
        holder.nameView.setText(songs.get(position).getName());
        // A null artist name shows 未知 instead.
        holder.artistView.setText(songs.get(position).getArtists_name() != null ? songs.get(position).getArtists_name() : "未知");
        // The index is 1-based: position 0 shows 1 and position 9 shows 10.
        holder.indexView.setText("" + (position + 1));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The position captured at bind time is reported; the listener must be non-null.
                listener.onSongClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView indexView;
        TextView nameView;
        TextView artistView;

        public SongHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_layout);
            indexView = itemView.findViewById(R.id.tv_num);
            nameView = itemView.findViewById(R.id.tv_music_name);
            artistView = itemView.findViewById(R.id.tv_author_name);
        }
    }

    public interface SongClickListener {
        void onSongClick(int position);
    }
}
