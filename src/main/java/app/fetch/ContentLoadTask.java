/*
 * Loads one kind of content from a JSON endpoint as an Android AsyncTask and hands it to a
 * callback. The constructor overload that is used sets the type field, which picks the branch in
 * every lifecycle method. onPreExecute tells the callback that loading has started, on the UI
 * thread. doInBackground then runs loadItems on a worker thread, which fetches the response for
 * input, parses the array under the top-level key into results and records a status pair.
 * onPostExecute passes the returned code to deliverResult, and the home type writes straight into
 * HomeFragment and may fill the shared play queue.
 */
package app.fetch;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.media.session.k_2;
import android.support.v4.media.session.l_2;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.net.ApiRequest;

import com.gardato.R;

import app.state.AppState;

import app.music.ui.HomeFragment;

import ui.ReportCallback;
import app.ui.DialogDismissClickListener;
import app.ui.ResultCallback;

import app.adapter2.HomeAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.model.Album;
import app.model.ArtistItem;
import model.BannerItem;
import app.model.CategoryItem;
import com.gardato.app.model.HomeItem;
import model.NewsItem;
import app.model.PlaylistItem;
import model.Review;
import app.model.Song;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ColorUtil;

/**
 * Each instance serves one request of one kind, and an AsyncTask can be executed only once, so a
 * new task is built for every load.
 */
public final class ContentLoadTask extends AsyncTask {

    /**
     * Callback for the chosen type, cast back to its interface in each lifecycle method. Type 7
     * stores a string here instead: first "0", then the server's success value.
     */
    public Object listener;
    /**
     * List that the background parse fills and deliverResult hands to the callback. It is created
     * empty by each constructor except type 7, which stores its rating callback here instead.
     */
    public final Object results;
    /**
     * For list types this holds the last status element's "success" value. For the home and rating
     * types it holds the server's MSG text instead.
     */
    public String successCode;
    /**
     * For list types this holds the last status element's MSG. For home it holds the success code,
     * and for rating the rate_avg string that deliverResult parses as an int.
     */
    public String message;
    /**
     * Request passed to ColorUtil.fetchResponse by every parser; its response text is the JSON
     * that gets parsed.
     */
    public final ApiRequest input;
    /**
     * Branch selector from 0 to 8. No switch has a case for 8, so the playlist type always runs
     * through the default branches.
     */
    public final int type;

    /**
     * Album list
     */
    public ContentLoadTask(app.listener.AlbumResultCallback listener, ApiRequest input) {
        // successCode starts at "0" and message empty, so these defaults reach onResult when the
        // response carries no status element. The same holds for the other list types.
        this.type = 0;
        this.results = new ArrayList<Album>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;
    }

    /**
     * Artist list
     */
    public ContentLoadTask(app.listener.ArtistResultCallback listener, ApiRequest input) {
        this.type = 1;
        this.results = new ArrayList<ArtistItem>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;

    }

    /**
     * Song list
     */
    public ContentLoadTask(app.listener.SongResultCallback listener, ApiRequest input) {
        this.type = 2;
        this.results = new ArrayList<Song>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;

    }

    /**
     * Category list
     */
    public ContentLoadTask(interfaces.CategoryResultCallback listener, ApiRequest input) {
        this.type = 3;
        this.results = new ArrayList<CategoryItem>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;

    }

    /**
     * Home screen content
     */
    public ContentLoadTask(ReportCallback listener, ApiRequest input) {
        // The defaults are swapped compared with the list types because parseHomeData writes the
        // success code into message and the server text into successCode.
        this.type = 4;
        this.results = new ArrayList<HomeItem>();
        this.successCode = "";
        this.message = "1";

        this.listener = listener;
        this.input = input;

    }

    /**
     * News list
     */
    public ContentLoadTask(ResultCallback listener, ApiRequest input) {
        this.type = 5;
        this.results = new ArrayList<NewsItem>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;
    }

    /**
     * Reviews
     */
    public ContentLoadTask(k_2 listener, ApiRequest input) {
        this.type = 6;
        this.results = new ArrayList<Review>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;
    }

    /**
     * Submit rate
     */
    public ContentLoadTask(l_2 results, ApiRequest input) {
        // results holds the l_2 argument, which onPreExecute and deliverResult cast to
        // callback.RatingResultCallback. message starts at "0", so Integer.parseInt yields 0 when
        // no rate_avg arrives.
        this.type = 7;
        this.results = results;
        this.successCode = "";
        this.message = "0";
        this.listener = "0";
        this.input = input;
    }

    /**
     * Playlist result
     */
    public ContentLoadTask(interfaces.PlaylistResultCallback listener, ApiRequest input) {
        // Any type value not matched by a case reaches the default branches, and 8 is handled
        // there as playlists.
        this.type = 8;

        this.results = new ArrayList<PlaylistItem>();
        this.successCode = "0";
        this.message = "";

        this.listener = listener;
        this.input = input;

    }


    /**
     * Builds results as one HomeItem per section in a fixed order: banners, recently played,
     * trending, artists, albums, then each entry of home_sections in server order. It returns "1"
     * when all present sections parse and "0" when the fetch or JSON syntax fails. Otherwise it
     * returns whatever status the catch block reads.
     */
    private String parseHomeData() {
        JSONObject jsonObject, item, item_sub;
        JSONArray jsonArray, jsonArray_sub;
        try {
            // A fetch or JSON syntax failure returns "0" before anything is added to results.
            String jsonData = ColorUtil.fetchResponse(input);
            jsonObject = new JSONObject(jsonData);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "0";
        }

        try {
            // getJSONObject throws when this key holds an array, so a status-only response leaves
            // the try here and reaches the fallback in the catch block.
            JSONObject any = jsonObject.getJSONObject("NEMOSOFTS_APP");
            // The banner section is added even when its array is empty. The fixed sections below
            // require at least one element.
            if (any.has("slider")) {
                jsonArray = any.getJSONArray("slider");
                HomeItem homeItem = new HomeItem(false, "", "Home Banners", "slider");
                ArrayList<BannerItem> bannerItems = new ArrayList<>();
                for (int k = 0; k < jsonArray.length(); k++) {
                    item = jsonArray.getJSONObject(k);
                    // Every field is read with getString, so a missing key throws and abandons the
                    // rest of the home parse, keeping the sections already added.
                    String slid = item.getString("bid");
                    String slider_title = item.getString("banner_title");
                    String slider_desc = item.getString("banner_info");
                    String slider_image = item.getString("banner_image");
                    bannerItems.add(new BannerItem(slid, slider_title, slider_desc, slider_image));
                }
                homeItem.banners = bannerItems;
                ((ArrayList<HomeItem>) results).add(homeItem);
            }

            if (any.has("recently_songs")) {
                jsonArray = any.getJSONArray("recently_songs");
                if (jsonArray.length() > 0) {
                    HomeItem homeItem = new HomeItem(false, "", "Recently Played", "recent");
                    ArrayList<Song> songs = new ArrayList<>();
                    for (int k = 0; k < jsonArray.length(); k++) {
                        item = jsonArray.getJSONObject(k);
                        String id = item.getString("id");
                        String name = item.getString("audio_title");
                        String url = item.getString("audio_url");
                        String playerUrlHigher = item.getString("audio_url_high");
                        String playerUrlLower = item.getString("audio_url_low");
                        // Spaces in the image path are escaped as %20, so "my cover.jpg" becomes
                        // "my%20cover.jpg". Other characters are left as they are.
                        String playerImage = item.getString("image").replace(" ", "%20");
                        String playerArtist = item.getString("audio_artist");
                        String playerDescription = item.getString("audio_description");
                        String songRateAvg = item.getString("rate_avg");
                        String totalViews = item.getString("total_views");
                        String totalDownload = item.getString("total_download");
                        // getBoolean accepts a JSON boolean or the strings "true" and "false"; any
                        // other value throws.
                        Boolean isFavourite = item.getBoolean("is_favourite");

                        songs.add(new Song(id, playerArtist, url, playerUrlHigher, playerUrlLower, playerImage, name, playerDescription, playerDescription, songRateAvg, totalViews, totalDownload, isFavourite));
                    }
                    homeItem.songs = songs;
                    ((ArrayList<HomeItem>) results).add(homeItem);
                }
            }

            if (any.has("trending_songs")) {
                jsonArray = any.getJSONArray("trending_songs");
                if (jsonArray.length() > 0) {
                    // Uses the same song mapping as the recently played block; only the section
                    // title and the type key differ.
                    HomeItem trending_songs = new HomeItem(false, "", "Trending Songs", "trending");
                    ArrayList<Song> songs = new ArrayList<>();
                    for (int k = 0; k < jsonArray.length(); k++) {
                        item = jsonArray.getJSONObject(k);
                        String id = item.getString("id");
                        String name = item.getString("audio_title");
                        String url = item.getString("audio_url");
                        String playerUrlHigher = item.getString("audio_url_high");
                        String playerUrlLower = item.getString("audio_url_low");
                        String playerImage = item.getString("image").replace(" ", "%20");
                        String playerArtist = item.getString("audio_artist");
                        String playerDescription = item.getString("audio_description");
                        String songRateAvg = item.getString("rate_avg");
                        String totalViews = item.getString("total_views");
                        String totalDownload = item.getString("total_download");
                        Boolean isFavourite = item.getBoolean("is_favourite");

                        songs.add(new Song(id, playerArtist, url, playerUrlHigher, playerUrlLower, playerImage, name, playerDescription, playerDescription, songRateAvg, totalViews, totalDownload, isFavourite));
                    }
                    trending_songs.songs = songs;
                    ((ArrayList<HomeItem>) results).add(trending_songs);
                }
            }

            if (any.has("home_artist")) {
                jsonArray = any.getJSONArray("home_artist");
                if (jsonArray.length() > 0) {
                    HomeItem homeItem = new HomeItem(false, "", "Artist", "artist");
                    ArrayList<ArtistItem> artists = new ArrayList<>();
                    for (int k = 0; k < jsonArray.length(); k++) {
                        item = jsonArray.getJSONObject(k);
                        String artist_id = item.getString("id");
                        String artist_name = item.getString("artist_name");
                        String artist_image = item.getString("artist_image").replace(" ", "%20");
                        // An empty image string is replaced by the four-letter text "null", not a
                        // Java null. Album, category and playlist images get the same treatment.
                        if (artist_image.equals("")) {
                            artist_image = "null";
                        }
                        artists.add(new ArtistItem(artist_id, artist_name, artist_image));
                    }
                    homeItem.artists = artists;
                    ((ArrayList<HomeItem>) results).add(homeItem);
                }
            }

            if (any.has("home_album")) {
                jsonArray = any.getJSONArray("home_album");
                if (jsonArray.length() > 0) {
                    HomeItem homeItem = new HomeItem(false, "", "Album", "album");
                    ArrayList<Album> albums = new ArrayList<>();
                    for (int k = 0; k < jsonArray.length(); k++) {
                        item = jsonArray.getJSONObject(k);
                        // Albums are keyed by "aid" here, while artists above use "id".
                        String album_id = item.getString("aid");
                        String album_name = item.getString("album_name");
                        String album_image = item.getString("album_image").replace(" ", "%20");
                        if (album_image.equals("")) {
                            album_image = "null";
                        }
                        // The fourth Album argument is an empty string at every Album construction
                        // in this file.
                        albums.add(new Album(album_id, album_name, album_image, ""));
                    }
                    homeItem.albums = albums;
                    ((ArrayList<HomeItem>) results).add(homeItem);
                }
            }

            // Entries built here pass true and their server home_id as the first HomeItem
            // arguments. The fixed sections above pass false and an empty id.
            if (any.has("home_sections")) {
                jsonArray = any.getJSONArray("home_sections");
                for (int k = 0; k < jsonArray.length(); k++) {
                    item = jsonArray.getJSONObject(k);
                    String homeId = item.getString("home_id");
                    String home_title = item.getString("home_title");
                    String home_type = item.getString("home_type");

                    HomeItem homeItem = new HomeItem(true, homeId, home_title, home_type);
                    // home_content is required for every entry, and its absence throws even for a
                    // home_type that the switch does not handle.
                    jsonArray_sub = item.getJSONArray("home_content");

                    // home_type picks which list of the HomeItem is filled. An unrecognised type
                    // matches no case, so the item is still appended with none of these lists set.
                    switch (home_type) {
                        case "song":
                            ArrayList<Song> songs = new ArrayList<>();
                            for (int l = 0; l < jsonArray_sub.length(); l++) {
                                item_sub = jsonArray_sub.getJSONObject(l);
                                String id = item_sub.getString("id");
                                String name = item_sub.getString("audio_title");
                                String url = item_sub.getString("audio_url");
                                String playerUrlHigher = item_sub.getString("audio_url_high");
                                String playerUrlLower = item_sub.getString("audio_url_low");
                                String playerImage = item_sub.getString("image").replace(" ", "%20");
                                String playerArtist = item_sub.getString("audio_artist");
                                String playerDescription = item_sub.getString("audio_description");
                                String songRateAvg = item_sub.getString("rate_avg");
                                String totalViews = item_sub.getString("total_views");
                                String totalDownload = item_sub.getString("total_download");
                                Boolean isFavourite = item_sub.getBoolean("is_favourite");

                                songs.add(new Song(id, playerArtist, url, playerUrlHigher, playerUrlLower, playerImage, name, playerDescription, playerDescription, songRateAvg, totalViews, totalDownload, isFavourite));
                            }
                            homeItem.songs = songs;
                            break;

                        case "album":
                            ArrayList<Album> albums = new ArrayList<>();
                            for (int l = 0; l < jsonArray_sub.length(); l++) {
                                item_sub = jsonArray_sub.getJSONObject(l);
                                // Custom sections use generic post_* keys for every non-song type.
                                // Their images are neither space-escaped nor replaced when empty.
                                String post_id = item_sub.getString("post_id");
                                String post_title = item_sub.getString("post_title");
                                String post_image = item_sub.getString("post_image");
                                albums.add(new Album(post_id, post_title, post_image, ""));
                            }
                            homeItem.albums = albums;
                            break;

                        case "category":
                            ArrayList<CategoryItem> categoryItems = new ArrayList<>();
                            for (int l = 0; l < jsonArray_sub.length(); l++) {
                                item_sub = jsonArray_sub.getJSONObject(l);
                                String post_id = item_sub.getString("post_id");
                                String post_title = item_sub.getString("post_title");
                                String post_image = item_sub.getString("post_image");
                                categoryItems.add(new CategoryItem(post_id, post_title, post_image));
                            }
                            homeItem.categories = categoryItems;
                            break;

                        case "artist":
                            ArrayList<ArtistItem> artistItems = new ArrayList<>();
                            for (int l = 0; l < jsonArray_sub.length(); l++) {
                                item_sub = jsonArray_sub.getJSONObject(l);
                                String post_id = item_sub.getString("post_id");
                                String post_title = item_sub.getString("post_title");
                                String post_image = item_sub.getString("post_image");
                                artistItems.add(new ArtistItem(post_id, post_title, post_image));
                            }
                            homeItem.artists = artistItems;
                            break;

                        case "playlist":
                            ArrayList<PlaylistItem> playlistItems = new ArrayList<>();
                            for (int l = 0; l < jsonArray_sub.length(); l++) {
                                item_sub = jsonArray_sub.getJSONObject(l);
                                String post_id = item_sub.getString("post_id");
                                String post_title = item_sub.getString("post_title");
                                String post_image = item_sub.getString("post_image");
                                playlistItems.add(new PlaylistItem(post_id, post_title, post_image));
                            }
                            homeItem.playlists = playlistItems;
                            break;
                    }
                    ((ArrayList<HomeItem>) results).add(homeItem);
                }
            }
            // Reaching here means every present section parsed. A response with none of the keys
            // returns "1" with results empty.
            return "1";
        } catch (Exception unused) {
            // The response may carry a status array instead of the home content
            try {
                // Reached when "NEMOSOFTS_APP" is an array, since getJSONObject then throws, or
                // when any section throws while parsing. Sections already appended stay in
                // results, and the first element's "success" is returned, so "-2" reaches the
                // invalid-user dialog with "MSG".
                JSONObject item2 = jsonObject.getJSONArray("NEMOSOFTS_APP").getJSONObject(0);
                // The order is swapped compared with loadItems: the status code goes into message,
                // which is also returned, and the server text goes into successCode, matching the
                // type 4 constructor defaults.
                message = item2.getString("success");
                successCode = item2.getString("MSG");
                unused.printStackTrace();
                return message;
            } catch (Exception unused2) {
                unused2.printStackTrace();
                // Also reached when the key is missing, is an empty array, or its first element
                // lacks either status field.
                return "0";
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground and calls onStart on the callback matching type.
     * For type 7 the callback sits in results, because listener there is a plain string. Type 8
     * and any unmatched value fall to the playlist callback.
     */
    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                ((app.listener.AlbumResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 1:
                ((app.listener.ArtistResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 2:
                ((app.listener.SongResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 3:
                ((interfaces.CategoryResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 4:
                ((ReportCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 5:
                ((ResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
            case 6:
                ((k_2) this.listener).onStart();
                super.onPreExecute();
                return;
            case 7:
                ((callback.RatingResultCallback) this.results).onStart();
                super.onPreExecute();
                return;
            default:
                ((interfaces.PlaylistResultCallback) this.listener).onStart();
                super.onPreExecute();
                return;
        }
    }

    /**
     * Passes the background result to the type's callback together with the accumulated list and
     * the two status strings. The home type calls no callback method; instead it writes into the
     * HomeFragment held by the ReportCallback's target field.
     */
    public final void deliverResult(String str) {
        switch (this.type) {
            case 0:
                ((app.listener.AlbumResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<Album>) this.results);
                super.onPostExecute(str);
                return;
            case 1:
                ((app.listener.ArtistResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<ArtistItem>) this.results);
                super.onPostExecute(str);
                return;
            case 2:
                ((app.listener.SongResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<Song>) this.results);
                super.onPostExecute(str);
                return;
            case 3:
                ((interfaces.CategoryResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<CategoryItem>) this.results);
                super.onPostExecute(str);
                return;
            case 4:
                // target is cast to HomeFragment, so the ReportCallback given to the type 4
                // constructor must carry a HomeFragment or this throws a ClassCastException.
                ReportCallback callbackDispatcher = (ReportCallback) this.listener;
                ArrayList<HomeItem> homeItems = (ArrayList<HomeItem>) this.results;
                // A null context means the fragment is no longer attached, so all UI work is
                // skipped, including hiding the progress bar.
                if (((HomeFragment) callbackDispatcher.target).getContext() != null) {
                    if (str.equals("1")) {
                        // Fill an empty play queue with the first section that has songs
                        if (AppState.playQueue.isEmpty() && !homeItems.isEmpty()) {
                            for (int i = 0; i < homeItems.size(); i++) {
                                // Only the first section with a non-empty songs list is queued;
                                // the break stops after it. Queueing happens only when
                                // AppState.playQueue was empty, so an existing queue is not
                                // replaced.
                                if (!homeItems.get(i).songs.isEmpty()) {
                                    AppState.playQueue.addAll(homeItems.get(i).songs);
                                    try {
                                        // A failure to start playback is printed and ignored, so
                                        // the home list is still shown.
                                        ColorUtil.getPlayer().playSong(AppState.playQueue.get(0));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                        // When the response parsed but held no sections, the no-data message is
                        // shown instead of an adapter.
                        if (homeItems.isEmpty()) {
                            ((HomeFragment) callbackDispatcher.target).message = ((HomeFragment) callbackDispatcher.target).getString(R.string.error_no_data_found);
                            ((HomeFragment) callbackDispatcher.target).showEmptyState();
                        } else {
                            ((HomeFragment) callbackDispatcher.target).albums.addAll(homeItems);
                            ((HomeFragment) callbackDispatcher.target).contentAdapters = new HomeAdapter(((HomeFragment) callbackDispatcher.target).getContext(), homeItems);
                            ((HomeFragment) callbackDispatcher.target).recyclerView.setAdapter(((HomeFragment) callbackDispatcher.target).contentAdapters);
                            ((HomeFragment) callbackDispatcher.target).showEmptyState();
                        }
                    } else if (str.equals("-2")) {
                        // For "-2", a non-cancelable dialog shows the server text, which
                        // parseHomeData stored in successCode.
                        Context context = ((HomeFragment) callbackDispatcher.target).getContext();
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_verify);
                        dialog.setCancelable(false);
                        TextView titleView = dialog.findViewById(R.id.tv_dialog_title);
                        TextView messageView = dialog.findViewById(R.id.tv_dialog_message);
                        titleView.setText(context.getString(R.string.invalid_user));
                        messageView.setText(this.successCode);
                        // The close icon and the done button each get their own
                        // DialogDismissClickListener for this dialog, with distinct integer
                        // arguments.
                        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                        dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new DialogDismissClickListener(dialog, 9));
                        // requireNonNull makes a missing window fail here with a
                        // NullPointerException before any window styling is attempted.
                        Objects.requireNonNull(dialog.getWindow());
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                        dialog.show();
                        // The window is sized after show(), stretching the dialog to full width
                        // while its height follows its content.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        ((HomeFragment) callbackDispatcher.target).message = ((HomeFragment) callbackDispatcher.target).getString(R.string.error_server);
                        ((HomeFragment) callbackDispatcher.target).showEmptyState();
                    }
                    ((HomeFragment) callbackDispatcher.target).progressBar.setVisibility(View.GONE);
                }
                // The base onPostExecute is called after the home handling whether or not the
                // fragment was attached, as every other branch also does.
                super.onPostExecute(str);
                return;
            case 5:
                ((ResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<NewsItem>) this.results);
                super.onPostExecute(str);
                return;
            case 6:
                ((k_2) this.listener).onResult(str, this.successCode, this.message, (ArrayList<Review>) this.results);
                super.onPostExecute(str);
                return;
            // For rating, results holds the callback and listener holds the server's success value
            // as a string. message is parsed as an int, so the default "0" yields 0 and a rate_avg
            // of "4" yields 4.
            case 7:
                ((callback.RatingResultCallback) this.results).onRatingResult(String.valueOf(str), (String) this.listener, this.successCode, Integer.parseInt(this.message));
                super.onPostExecute(str);
                return;
            default:
                ((interfaces.PlaylistResultCallback) this.listener).onResult(str, this.successCode, this.message, (ArrayList<PlaylistItem>) this.results);
                super.onPostExecute(str);
                return;
        }
    }

    /**
     * Runs on the UI thread with the string that doInBackground returned. Every branch forwards to
     * deliverResult, which does the type-specific work.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.type) {
            case 0:
                deliverResult((String) obj);
                return;
            case 1:
                deliverResult((String) obj);
                return;
            case 2:
                deliverResult((String) obj);
                return;
            case 3:
                deliverResult((String) obj);
                return;
            case 4:
                deliverResult((String) obj);
                return;
            case 5:
                deliverResult((String) obj);
                return;
            case 6:
                deliverResult((String) obj);
                return;
            case 7:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }

    /**
     * Runs on AsyncTask's worker thread. Every branch calls loadItems with the execute arguments
     * cast to String[], but loadItems never reads them, so the request comes only from input.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.type) {
            case 0:
                return loadItems((String[]) objArr);
            case 1:
                return loadItems((String[]) objArr);
            case 2:
                return loadItems((String[]) objArr);
            case 3:
                return loadItems((String[]) objArr);
            case 4:
                return loadItems((String[]) objArr);
            case 5:
                return loadItems((String[]) objArr);
            case 6:
                return loadItems((String[]) objArr);
            case 7:
                return loadItems((String[]) objArr);
            default:
                return loadItems((String[]) objArr);
        }
    }

    /**
     * Fetches and parses one response by type, adding entries to results. It returns "1" on a
     * completed parse and "0" on any exception, and hands type 4 to parseHomeData. For list types,
     * an element with a "success" key is a status entry: it sets successCode and message and is
     * not added to results.
     */
    public final String loadItems(String... strArr) {
        switch (this.type) {
            case 0:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    // The top-level value must be an array here. A response with an object under
                    // the key throws, and the method returns "0".
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // Status and content elements can be mixed; for example [album, album,
                        // status] adds two albums and records the status. A later status element
                        // overwrites an earlier one.
                        if (!item.has("success")) {
                            String album_id = item.getString("aid");
                            String album_name = item.getString("album_name");
                            String album_image = item.getString("album_image").replace(" ", "%20");
                            if (album_image.equals("")) {
                                album_image = "null";
                            }
                            Album album = new Album(album_id, album_name, album_image, "");
                            ((ArrayList<Album>) this.results).add(album);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    // Returns "1" whenever the loop completes, even when only a status element was
                    // present, so callers must inspect successCode and the list.
                    return "1";
                } catch (Exception unused) {
                    // Entries added before the failing element stay in results, so a "0" result
                    // can arrive with a partial list.
                    unused.printStackTrace();
                    return "0";
                }
            case 1:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            String artist_id = item.getString("id");
                            String artist_name = item.getString("artist_name");
                            String artist_image = item.getString("artist_image").replace(" ", "%20");
                            if (artist_image.equals("")) {
                                artist_image = "null";
                            }
                            ArtistItem artistItem = new ArtistItem(artist_id, artist_name, artist_image);
                            ((ArrayList<ArtistItem>) this.results).add(artistItem);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
            case 2:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    // When the first element wraps a songs_list array, that inner array replaces
                    // the outer one. For example, [{songs_list:[s1,s2]}, x] iterates s1 and s2 and
                    // never looks at x.
                    if (jsonArray.length() > 0 && jsonArray.getJSONObject(0).has("songs_list")) {
                        jsonArray = jsonArray.getJSONObject(0).getJSONArray("songs_list");
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            String id = item.getString("id");
                            String name = item.getString("audio_title");
                            String url = item.getString("audio_url");
                            String playerUrlHigher = item.getString("audio_url_high");
                            String playerUrlLower = item.getString("audio_url_low");
                            String playerImage = item.getString("image").replace(" ", "%20");
                            String playerArtist = item.getString("audio_artist");
                            String playerDescription = item.getString("audio_description");
                            String songRateAvg = item.getString("rate_avg");
                            String totalViews = item.getString("total_views");
                            String totalDownload = item.getString("total_download");
                            Boolean isFavourite = item.getBoolean("is_favourite");
                            Song song = new Song(id, playerArtist, url, playerUrlHigher, playerUrlLower, playerImage, name, playerDescription, playerDescription, songRateAvg, totalViews, totalDownload, isFavourite);
                            ((ArrayList<Song>) this.results).add(song);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
            case 3:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            // Categories are keyed by "cid", and their empty images become "null"
                            // as albums' do.
                            String category_id = item.getString("cid");
                            String category_name = item.getString("category_name");
                            String category_image = item.getString("category_image").replace(" ", "%20");
                            if (category_image.equals("")) {
                                category_image = "null";
                            }
                            CategoryItem categoryItem = new CategoryItem(category_id, category_name, category_image);
                            ((ArrayList<CategoryItem>) this.results).add(categoryItem);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
            case 4:
                // The home type has its own parser because its response is an object of named
                // sections, not a flat array.
                return parseHomeData();
            case 5:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            String post_id = item.getString("id");
                            String post_title = item.getString("news_title");
                            String post_url = item.getString("news_url");
                            // Only the title and the URL are passed to NewsItem.
                            NewsItem newsItem = new NewsItem(post_title, post_url);
                            ((ArrayList<NewsItem>) this.results).add(newsItem);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
                // Unlike the cases above, "1" is returned after the try block, with the same
                // effect.
                return "1";
            case 6:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            String review_id = item.getString("id");
                            String rate = item.getString("rate");
                            // This local message shadows the field, which is why the status branch
                            // writes through this.message.
                            String message = item.getString("message");
                            String user_name = item.getString("user_name");
                            String user_image = item.getString("user_profile");
                            Review review = new Review(rate, message, user_name, user_image);
                            ((ArrayList<Review>) this.results).add(review);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
                return "1";
            case 7: {
                // The request runs outside the try, so its failures reach the caller
                // Parsing starts only after the fetch completes. A malformed body returns "0" with
                // listener, successCode and message left at their defaults.
                String jsonData = ColorUtil.fetchResponse(input);
                try {
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    // Each element overwrites listener and successCode, so the last element's
                    // values win. rate_avg updates message only when present; otherwise the
                    // constructor's "0" or an earlier element's value remains.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // Here listener serves as a string slot for the success value, which
                        // deliverResult passes to onRatingResult as its second argument.
                        this.listener = item.getString("success");
                        this.successCode = item.getString("MSG");
                        if (item.has("rate_avg")) {
                            this.message = item.getString("rate_avg");
                        }
                    }
                    return "1";
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
            }
            // Type 8, and any other value not matched above, parses playlists keyed by "pid".
            default:
                try {
                    String jsonData = ColorUtil.fetchResponse(input);
                    JSONArray jsonArray = new JSONObject(jsonData).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (!item.has("success")) {
                            String playlist_id = item.getString("pid");
                            String playlist_name = item.getString("playlist_name");
                            // Playlist images are not space-escaped, unlike album, artist and
                            // category images, but an empty one still becomes "null".
                            String playlist_image = item.getString("playlist_image");
                            if (playlist_image.equals("")) {
                                playlist_image = "null";
                            }
                            PlaylistItem playlistItem = new PlaylistItem(playlist_id, playlist_name, playlist_image);
                            ((ArrayList<PlaylistItem>) this.results).add(playlistItem);
                        } else {
                            this.successCode = item.getString("success");
                            this.message = item.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return "0";
                }
        }
    }

}
