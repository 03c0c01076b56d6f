/*
 * Builds a bare RecyclerView as its whole view and fetches data through two chained AsyncTasks.
 * PlaylistsTask fetches the snippets of the playlist ids given to newInstance and fills the
 * spinner owned by MainActivityVideos, so the fragment must be hosted by that activity. Each
 * spinner selection starts a VideosTask, whose result replaces the RecyclerView's adapter with a
 * card adapter. The YouTube client and the ids are set only by newInstance, not stored in
 * arguments, and survive recreation only through instance retention.
 */
package com.dradalia.learnprogramming;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.SavedVideoAdapter;
import dbhandler.DatabaseHandler;
import models.VideoVO;
import utilities.ApiKey;

/**
 * Fills MainActivityVideos' playlist spinner with the titles of the given playlists and shows the
 * selected playlist's videos as cards. Requests run off the main thread; a failed one is logged and
 * leaves the list empty.
 */
public class YouTubeRecyclerViewFragment extends Fragment {
    private static final String TAG = "YouTubeRecyclerView";
    /**
     * The snippet part is the only part requested, and it carries everything read below: titles,
     * playlist ids and each item's video resource id.
     */
    private static final List<String> PART_SNIPPET = Collections.singletonList("snippet");
    private YouTube mYoutubeDataApi;
    private String[] mPlaylistIds;
    private RecyclerView mRecyclerView;
    private Spinner mPlaylistSpinner;

    /**
     * A fragment built with the plain constructor has null ids and so makes no request at all.
     */
    public static YouTubeRecyclerViewFragment newInstance(YouTube youtubeDataApi, String[] playlistIds) {
        YouTubeRecyclerViewFragment fragment = new YouTubeRecyclerViewFragment();
        fragment.mYoutubeDataApi = youtubeDataApi;
        fragment.mPlaylistIds = playlistIds;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client and the ids are not parcelable: keep this instance across recreation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment borrows the host's spinner rather than owning one, so this cast throws if
        // the host is any other activity.
        mPlaylistSpinner = ((MainActivityVideos) getActivity()).youtube_playlist_spinner;
        if (mPlaylistIds != null) {
            // Runs on every view creation, including after a configuration change of the retained
            // instance, so the playlists are queried again each time.
            new PlaylistsTask().execute(mPlaylistIds);
        }
        return mRecyclerView;
    }

    private class PlaylistsTask extends AsyncTask<String, Void, List<Playlist>> {
        @Override
        protected List<Playlist> doInBackground(String... playlistIds) {
            // Null ids are dropped first. For example, {null, X} queries only X, while {null}
            // returns an empty list without any request.
            List<String> ids = new ArrayList<>();
            for (String id : playlistIds) {
                if (id != null) {
                    ids.add(id);
                }
            }
            if (ids.isEmpty()) {
                return Collections.emptyList();
            }
            try {
                // One request covers all the ids together. The spinner positions below follow the
                // order of this returned list, not the order of mPlaylistIds.
                return mYoutubeDataApi.playlists().list(PART_SNIPPET).setId(ids).setKey(ApiKey.API_KEY).execute().getItems();
            } catch (IOException e) {
                Log.e(TAG, "Playlists request failed", e);
                return Collections.emptyList();
            }
        }

        @Override
        protected void onPostExecute(final List<Playlist> playlists) {
            List<String> titles = new ArrayList<>();
            // Runs on the main thread, where touching the spinner is allowed. An empty result
            // still gives the spinner an adapter, just an empty one.
            for (Playlist playlist : playlists) {
                titles.add(playlist.getSnippet().getTitle());
            }
            mPlaylistSpinner.setAdapter(new ArrayAdapter<>(
                    mPlaylistSpinner.getContext(), android.R.layout.simple_spinner_dropdown_item, titles));
            // Setting an adapter makes the spinner select its first entry, which fires this
            // listener, so the first playlist loads without a tap.
            mPlaylistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The captured playlists list has the same order as titles, so a spinner
                    // position maps straight to a playlist id.
                    new VideosTask().execute(playlists.get(position).getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    private class VideosTask extends AsyncTask<String, Void, ArrayList<VideoVO>> {
        @Override
        protected ArrayList<VideoVO> doInBackground(String... playlistId) {
            ArrayList<VideoVO> videos = new ArrayList<>();
            try {
                // Only the first id is used. At most 50 items are requested and no further page is
                // fetched, so a longer playlist shows only its first 50.
                List<PlaylistItem> items = mYoutubeDataApi.playlistItems().list(PART_SNIPPET).setPlaylistId(playlistId[0])
                        .setMaxResults(50L).setKey(ApiKey.API_KEY).execute().getItems();
                for (PlaylistItem item : items) {
                    // Each video is tagged with MainActivityVideos.Titlestr as read now, on the
                    // background thread. A save later stores the video under that parent name.
                    videos.add(new VideoVO(item.getSnippet().getResourceId().getVideoId(), item.getSnippet().getTitle(),
                            MainActivityVideos.Titlestr));
                }
            } catch (IOException e) {
                // The loop throws no IOException, so a failure leaves the list empty rather than
                // partly filled.
                Log.e(TAG, "Playlist items request failed", e);
            }
            return videos;
        }

        @Override
        protected void onPostExecute(ArrayList<VideoVO> videos) {
            // A new adapter on each selection discards the previous playlist's cards.
            mRecyclerView.setAdapter(new VideoCardAdapter(mRecyclerView.getContext(), videos));
        }
    }

    /**
     * A card per video: a tap plays it, as a saved video's row does; its save button stores it
     * under its parent name.
     */
    private static class VideoCardAdapter extends SavedVideoAdapter {
        VideoCardAdapter(Context context, ArrayList<VideoVO> videos) {
            super(context, videos);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This card layout must contain a TextView with id android.R.id.text1, which the
            // inherited holder needs, and a view with id R.id.save, which the bind below needs.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_card, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The base bind sets the title and the play-on-tap listener; this bind only adds the
            // save handler.
            super.onBindViewHolder(holder, position);
            final VideoVO video = videolist.get(position);
            holder.itemView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new helper is made per tap; addVideo opens and closes the database itself.
                    // Saving the same video under the same parent again leaves one row.
                    new DatabaseHandler(context).addVideo(video);
                    Toast.makeText(context, "Saved under " + video.getParentName(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
