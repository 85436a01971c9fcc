/*
 * One AsyncTask serves two screens, and the constructor used decides which: exactly one of the two
 * callbacks is non-null. The worker step parses the reply into the shared results list, either as
 * notification items or as one HomeItem section per search kind. onPostExecute then runs on the UI
 * thread and moves those results into the target screen's list, adapter and empty state. The
 * results list is written only in the background and read only after it.
 */
package app.fetch;

import android.os.AsyncTask;
import android.view.View;

import com.gardato.R;
import com.gardato.activity.NotificationActivity;
import com.gardato.app.model.HomeItem;

import java.util.ArrayList;

import adapter.NotificationAdapter;
import android.support.v4.media.f_2;
import app.adapter.SearchResultsAdapter;
import app.model.Album;
import app.model.ArtistItem;
import app.model.CategoryItem;
import app.model.PlaylistItem;
import app.model.Song;
import app.net.ApiRequest;
import app.search.SearchFragment;
import app.state.AppState;
import app.ui.ResultCallback;
import model.NotificationItem;
import util.ColorUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two lists whose callbacks only have a start branch (ResultCallback kind 18: the global search;
 * f_2 tag 27: the notifications): the callback runs on start, and the parsed reply is put into
 * the screen the callback targets. "get_search" answers an object of typed result lists,
 * "get_notification" an array of notifications.
 */
public final class SongSearchTask extends AsyncTask<String, String, String> {
    /**
     * Every branch tests searchCallback, so the notification path is taken whenever searchCallback
     * is null.
     */
    public final ResultCallback searchCallback;
    public final f_2 notificationCallback;
    public final ApiRequest request;
    /**
     * This raw list holds NotificationItem objects in one mode and HomeItem sections in the other.
     */
    public final ArrayList results = new ArrayList();

    public SongSearchTask(ResultCallback callback, ApiRequest request) {
        this.searchCallback = callback;
        this.notificationCallback = null;
        this.request = request;
    }

    public SongSearchTask(f_2 callback, ApiRequest request) {
        this.searchCallback = null;
        this.notificationCallback = callback;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        if (searchCallback != null) {
            searchCallback.onStart();
        } else {
            notificationCallback.onStart();
        }
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            JSONObject reply = new JSONObject(ColorUtil.fetchResponse(request));
            // A null searchCallback selects the notification reply, whose top-level value is an
            // array rather than an object.
            if (searchCallback == null) {
                JSONArray array = reply.getJSONArray("NEMOSOFTS_APP");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // An element without notification_title is skipped. An element that has it but
                    // lacks id, msg or date throws, which ends the parse with "0" and keeps the
                    // items added before it.
                    if (item.has("notification_title")) {
                        results.add(new NotificationItem(item.getString("id"), item.getString("notification_title"),
                                item.getString("notification_msg"), item.getString("notification_date")));
                    }
                }
                return "1";
            }
            // optJSONArray below returns null for a missing kind, and section treats null the same
            // as an empty array.
            JSONObject found = reply.getJSONObject("NEMOSOFTS_APP");
            // The fragment is used here on the worker thread only to read the string resources
            // that become the section titles.
            SearchFragment fragment = (SearchFragment) searchCallback.target;
            // The order of these calls sets the order of the sections in the list: songs, artists,
            // albums, categories, then playlists.
            section(found.optJSONArray("search_songs"), fragment.getString(R.string.songs), "song");
            section(found.optJSONArray("search_artist"), fragment.getString(R.string.artist), "artist");
            section(found.optJSONArray("search_album"), fragment.getString(R.string.albums), "album");
            section(found.optJSONArray("search_category"), fragment.getString(R.string.categories), "category");
            section(found.optJSONArray("search_playlist"), fragment.getString(R.string.playlist), "playlist");
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Builds one HomeItem for a kind and appends it to results, and a null or empty array adds
     * nothing, so a search with no artists has no artist section. Its key joins "search", the
     * current AppState.searchText and the kind: searchText "rain" with kind "album" gives
     * "searchrainalbum".
     */
    void section(JSONArray array, String title, String type) throws Exception {
        if (array == null || array.length() == 0) {
            return;
        }
        HomeItem section = new HomeItem(false, "search" + AppState.searchText + type, title, type);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // Any type other than the four named cases falls to default and is parsed as a
            // playlist.
            switch (type) {
                case "song":
                    // A missing string key throws and aborts the whole search. is_favourite is
                    // read with optBoolean, so a missing value gives false.
                    section.songs.add(new Song(o.getString("id"), o.getString("audio_artist"), o.getString("audio_url"),
                            o.getString("audio_url_high"), o.getString("audio_url_low"), o.getString("image"),
                            o.getString("audio_title"), o.getString("audio_description"), o.getString("audio_description"),
                            o.getString("rate_avg"), o.getString("total_views"), o.getString("total_download"),
                            o.optBoolean("is_favourite")));
                    break;
                case "artist":
                    section.artists.add(new ArtistItem(o.getString("id"), o.getString("artist_name"), o.getString("artist_image")));
                    break;
                case "album":
                    // Search replies give an album no artist, so the fourth field is set to an
                    // empty string.
                    section.albums.add(new Album(o.getString("aid"), o.getString("album_name"), o.getString("album_image"), ""));
                    break;
                case "category":
                    section.categories.add(new CategoryItem(o.getString("cid"), o.getString("category_name"), o.getString("category_image")));
                    break;
                default:
                    section.playlists.add(new PlaylistItem(o.getString("pid"), o.getString("playlist_name"), o.getString("playlist_image")));
                    break;
            }
        }
        // The section is appended only after all of its entries have parsed, so a throw partway
        // through keeps the earlier sections but drops this one.
        results.add(section);
    }

    @Override
    public final void onPostExecute(String result) {
        if (searchCallback != null) {
            SearchFragment fragment = (SearchFragment) searchCallback.target;
            // A null context means the fragment was detached after the task started, and the
            // results are then dropped.
            if (fragment.getContext() != null) {
                fragment.items.addAll(results);
                // The message is set even when results arrived, but it is only shown if items
                // stays empty. Result "1" with no sections means nothing matched, so the no-data
                // text is used.
                fragment.errorMessage = fragment.getString(result.equals("1") ? R.string.error_no_data_found : R.string.error_server);
                if (fragment.items.isEmpty()) {
                    fragment.showEmptyState();
                } else {
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                    fragment.resultList.setVisibility(View.VISIBLE);
                    // The adapter is created on the first non-empty result and reused after that,
                    // with only a redraw.
                    if (fragment.songAdapter == null) {
                        fragment.songAdapter = new SearchResultsAdapter(fragment.g(), fragment.items);
                        fragment.resultList.setAdapter(fragment.songAdapter);
                    } else {
                        fragment.songAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            NotificationActivity activity = (NotificationActivity) notificationCallback.target;
            activity.notificationList.addAll(results);
            activity.hasMore = results.isEmpty();
            if (activity.notificationAdapter == null) {
                activity.notificationAdapter = new NotificationAdapter(activity, activity.notificationList);
                activity.recyclerView.setAdapter(activity.notificationAdapter);
            } else {
                activity.notificationAdapter.notifyDataSetChanged();
            }
            // A successful fetch leaves errorMessage as it was. showEmptyState runs in both cases.
            if (!result.equals("1")) {
                activity.errorMessage = activity.getString(R.string.error_server);
            }
            activity.showEmptyState();
        }
        super.onPostExecute(result);
    }
}
