/*
 * Filters the items shown by one of several adapters, picking the behavior by the mode each
 * constructor sets. android.widget.Filter calls performFiltering on a worker thread to build
 * results, then publishResults on the UI thread to hand them to the owner. In mode 0 the result is
 * a search-suggestions cursor, which replaces the adapter's cursor through changeCursor. In the
 * list modes the result is a case-insensitive substring match over the owner's full list. That
 * result becomes the owner's visible list before notifyDataSetChanged.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.recyclerview.widget.m0_2;

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.AudioAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.OfflineSongsAdapter;
import app.adapter.PlaylistAdapter;
import app.adapter.PlaylistItemAdapter;

import app.model.Album;
import app.model.ArtistItem;
import app.model.CategoryItem;
import app.model.PlayerEvent;
import app.model.PlaylistItem;
import app.model.Song;

import java.util.ArrayList;

public final class CursorFilter extends Filter {
	/**
	 * The adapter whose data is filtered; each branch casts it to the type its mode implies, so
	 * owner and mode must agree.
	 */
	public final Object owner;
	/**
	 * Selects the branch in every switch below; in performFiltering and publishResults, any value
	 * outside 0–6 falls to the playlist-item default.
	 */
	public int mode;

	/**
	 * The one constructor that takes the mode from the caller; the others fix it by the owner's
	 * type.
	 */
	public CursorFilter(m0_2 owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	public CursorFilter(AudioAdapter owner) {
		mode = 2;
		this.owner = owner;
	}

	public CursorFilter(ArtistAdapter owner) {
		mode = 3;
		this.owner = owner;
	}

	public CursorFilter(CategoryAdapter owner) {
		mode = 4;
		this.owner = owner;
	}

	public CursorFilter(AlbumAdapter owner) {
		mode = 1;
		this.owner = owner;
	}

	public CursorFilter(PlaylistItemAdapter owner) {
		mode = 7;
		this.owner = owner;
	}

	public CursorFilter(OfflineSongsAdapter owner) {
		mode = 6;
		this.owner = owner;
	}

	public CursorFilter(PlaylistAdapter owner) {
		mode = 5;
		this.owner = owner;
	}

	/**
	 * CursorAdapter.getFilter uses this constructor; the mode-0 branches then treat the owner as a
	 * SuggestionsAdapter.
	 */
	public CursorFilter(CursorConverter owner) {
		mode = 0;
		this.owner = owner;
	}

	@Override
	public final CharSequence convertResultToString(Object resultValue) {
		switch (mode) {
			case 0:
				return ((SuggestionsAdapter) owner).convertToString((Cursor) resultValue);
			default:
				return super.convertResultToString(resultValue);
		}
	}

	@Override
	public final FilterResults performFiltering(CharSequence constraint) {
		switch (mode) {
			case 0: {
				SuggestionsAdapter adapter = (SuggestionsAdapter) owner;
				String query;
				// A null constraint queries with an empty string.
				if (constraint == null) {
					query = "";
				} else {
					query = constraint.toString();
				}
				View searchView = adapter.mSearchView;
				Cursor cursor;
				// Suggestions are queried only while both the search view and its window are
				// visible; otherwise the result is empty.
				if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
					// A RuntimeException from the query is logged and treated as no results, so a
					// failing query does not stop filtering.
					try {
						cursor = adapter.g(adapter.mSearchable, query);
						if (cursor != null) {
							// touch the cursor so its rows are loaded here, on the filter thread
							cursor.getCount();
						}
					} catch (RuntimeException e) {
						Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
						cursor = null;
					}
				} else {
					cursor = null;
				}
				FilterResults results = new FilterResults();
				// A null cursor gives count 0 and null values, which publishResults ignores, so
				// the previous suggestions stay on screen.
				if (cursor != null) {
					results.count = cursor.getCount();
					results.values = cursor;
				} else {
					results.count = 0;
					results.values = null;
				}
				return results;
			}
			case 1:
				return filterAlbums(constraint);
			case 2:
				return filterSongs(constraint);
			case 3:
				return filterArtists(constraint);
			case 4:
				return filterCategories(constraint);
			case 5:
				return filterPlaylists(constraint);
			case 6:
				return filterOfflineSongs(constraint);
			default:
				return filterPlaylistItems(constraint);
		}
	}

	@Override
	public final void publishResults(CharSequence constraint, FilterResults results) {
		switch (mode) {
			case 0:
				final CursorAdapter ref = (CursorAdapter) owner;
				final Cursor oldCursor = ref.cursor;
				// A null result or the same cursor leaves the adapter as it is; a new cursor goes
				// through changeCursor, which also closes the old one.
				if (results.values != null && results.values != oldCursor) {
					((SuggestionsAdapter) ref).changeCursor((Cursor) results.values);
				}
				return;
			// Each list mode replaces the owner's visible list with the filtered list, or with the
			// full list object itself for an empty constraint, then refreshes the views.
			case 1:
				((AlbumAdapter) owner).albums = (ArrayList<Album>) results.values;
				((AlbumAdapter) owner).notifyDataSetChanged();
				return;
			case 2:
				((AudioAdapter) owner).songs = (ArrayList<Song>) results.values;
				((AudioAdapter) owner).notifyDataSetChanged();
				return;
			case 3:
				((ArtistAdapter) owner).artists = (ArrayList<ArtistItem>) results.values;
				((ArtistAdapter) owner).notifyDataSetChanged();
				return;
			case 4:
				((CategoryAdapter) owner).categories = (ArrayList<CategoryItem>) results.values;
				((CategoryAdapter) owner).notifyDataSetChanged();
				return;
			case 5:
				((PlaylistAdapter) owner).playlists = (ArrayList<PlaylistItem>) results.values;
				((PlaylistAdapter) owner).notifyDataSetChanged();
				return;
			case 6:
				((OfflineSongsAdapter) owner).songs = (ArrayList<Song>) results.values;
				((OfflineSongsAdapter) owner).notifyDataSetChanged();
				return;
			default:
				((PlaylistItemAdapter) owner).items = (ArrayList<PlaylistItem>) results.values;
				((PlaylistItemAdapter) owner).notifyDataSetChanged();
				return;
		}
	}

	/**
	 * Lowercases the constraint and keeps albums whose lowercased name contains it, e.g. "ro"
	 * matches "Rock Hits" and "Retro". The constraint and every album name must be non-null, or
	 * toString and toLowerCase throw.
	 */
	private FilterResults filterAlbums(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<Album> localItems = new ArrayList<Album>();
			// The size is read once before the loop, so the full list must not shrink during the
			// scan.
			for (int i = 0, l = ((AlbumAdapter) owner).allAlbums.size(); i < l; i++) {
				Album album = ((AlbumAdapter) owner).allAlbums.get(i);
				{
					if (album.name.toLowerCase().contains(filter)) {
						localItems.add(((AlbumAdapter) owner).allAlbums.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			// The empty case hands back allAlbums itself, so after publishing, the visible and
			// full lists are the same object.
			synchronized (this) {
				Result.values = ((AlbumAdapter) owner).allAlbums;
				Result.count = ((AlbumAdapter) owner).allAlbums.size();
			}
		}
		return Result;
	}

	/**
	 * Same matching as filterAlbums, applied to category names.
	 */
	private FilterResults filterCategories(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<CategoryItem> localItems = new ArrayList<CategoryItem>();
			for (int i = 0, l = ((CategoryAdapter) owner).allCategories.size(); i < l; i++) {
				CategoryItem category = ((CategoryAdapter) owner).allCategories.get(i);
				{
					if (category.name.toLowerCase().contains(filter)) {
						localItems.add(((CategoryAdapter) owner).allCategories.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			synchronized (this) {
				Result.values = ((CategoryAdapter) owner).allCategories;
				Result.count = ((CategoryAdapter) owner).allCategories.size();
			}
		}
		return Result;
	}

	/**
	 * Same matching as filterAlbums, applied to artist names.
	 */
	private FilterResults filterArtists(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<ArtistItem> localItems = new ArrayList<ArtistItem>();
			for (int i = 0, l = ((ArtistAdapter) owner).allArtists.size(); i < l; i++) {
				ArtistItem artist = ((ArtistAdapter) owner).allArtists.get(i);
				{
					if (artist.name.toLowerCase().contains(filter)) {
						localItems.add(((ArtistAdapter) owner).allArtists.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			synchronized (this) {
				Result.values = ((ArtistAdapter) owner).allArtists;
				Result.count = ((ArtistAdapter) owner).allArtists.size();
			}
		}
		return Result;
	}

	/**
	 * Matches on song titles instead of names; e.g. "love" keeps "Lovely Day" and "Endless Love".
	 */
	private FilterResults filterSongs(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<Song> localItems = new ArrayList<Song>();
			for (int i = 0, l = ((AudioAdapter) owner).allSongs.size(); i < l; i++) {
				Song song = ((AudioAdapter) owner).allSongs.get(i);
				{
					if (song.title.toLowerCase().contains(filter)) {
						localItems.add(((AudioAdapter) owner).allSongs.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			synchronized (this) {
				Result.values = ((AudioAdapter) owner).allSongs;
				Result.count = ((AudioAdapter) owner).allSongs.size();
			}
		}
		return Result;
	}

	/**
	 * Same matching as filterAlbums, applied to playlist names.
	 */
	private FilterResults filterPlaylists(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<PlaylistItem> localItems = new ArrayList<>();
			for (int i = 0, l = ((PlaylistAdapter) owner).allPlaylists.size(); i < l; i++) {
				PlaylistItem playlistitem = ((PlaylistAdapter) owner).allPlaylists.get(i);
				{
					if (playlistitem.name.toLowerCase().contains(filter)) {
						localItems.add(((PlaylistAdapter) owner).allPlaylists.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			synchronized (this) {
				Result.values = ((PlaylistAdapter) owner).allPlaylists;
				Result.count = ((PlaylistAdapter) owner).allPlaylists.size();
			}
		}
		return Result;
	}

	/**
	 * Same matching as filterPlaylists, but over the items of one playlist adapter.
	 */
	private FilterResults filterPlaylistItems(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<PlaylistItem> localItems = new ArrayList<>();
			for (int i = 0, l = ((PlaylistItemAdapter) owner).allItems.size(); i < l; i++) {
				PlaylistItem playlistitem = ((PlaylistItemAdapter) owner).allItems.get(i);
				{
					if (playlistitem.name.toLowerCase().contains(filter)) {
						localItems.add(((PlaylistItemAdapter) owner).allItems.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			synchronized (this) {
				Result.values = ((PlaylistItemAdapter) owner).allItems;
				Result.count = ((PlaylistItemAdapter) owner).allItems.size();
			}
		}
		return Result;
	}

	/**
	 * Same matching as filterSongs, over the offline song list, whose elements are cast to Song as
	 * they are read.
	 */
	private FilterResults filterOfflineSongs(CharSequence filter) {
		FilterResults Result = new FilterResults();
		filter = filter.toString().toLowerCase();
		if (filter.toString().length() > 0) {
			ArrayList<Song> localItems = new ArrayList<>();
			for (int i = 0, l = ((OfflineSongsAdapter) owner).allSongs.size(); i < l; i++) {
				Song song = (Song) ((OfflineSongsAdapter) owner).allSongs.get(i);
				{
					if (song.title.toLowerCase().contains(filter)) {
						localItems.add((Song) ((OfflineSongsAdapter) owner).allSongs.get(i));
					}
				}
			}
			Result.count = localItems.size();
			Result.values = localItems;
		} else {
			// An empty constraint returns allSongs itself rather than a copy, just as the other
			// list filters do.
			synchronized (this) {
				Result.values = ((OfflineSongsAdapter) owner).allSongs;
				Result.count = ((OfflineSongsAdapter) owner).allSongs.size();
			}
		}
		return Result;
	}
}
