/*
 * Shows each VideoVO of a list as a one-line platform row holding its title. A tap on a row starts
 * the player activity with that video's id as the VIDEO_ID extra. The context and list are
 * protected so a subclass can inflate another row layout and add its own handlers after calling
 * this bind, as the card adapter in YouTubeRecyclerViewFragment does.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fragments.YouTubePlayerFragmentActivity;
import models.VideoVO;

/**
 * Rows of saved video titles. A tap plays the video.
 */
public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.ViewHolder> {
    protected final Context context;
    protected final ArrayList<VideoVO> videolist;

    public SavedVideoAdapter(Context context, ArrayList<VideoVO> videolist) {
        this.context = context;
        this.videolist = videolist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This platform layout holds a single TextView with id android.R.id.text1, which the
        // ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets a fresh listener that captures this position's video, so a recycled row
        // plays the video it now shows.
        final VideoVO video = videolist.get(position);
        holder.title.setText(video.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YouTubePlayerFragmentActivity.class);
                intent.putExtra("VIDEO_ID", video.getVideoId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videolist.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Any layout a subclass inflates must also contain a TextView with this id; otherwise
            // title is null and setText fails on bind.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
