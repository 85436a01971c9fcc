/*
 * Maps many unrelated callback interfaces onto one class. Each instance wraps a single target
 * object and an integer kind, and most callbacks cast the target to the type they expect. Where
 * several screens share an interface, the callback switches on kind to pick the behaviour. A few
 * constructors build the target themselves: a big-endian byte buffer, a list or set, or an emoji
 * helper around a TextView. The general constructor takes kind and target from the caller, so a
 * holder only works through the interfaces that match its target. The music callbacks read and
 * write the shared static AppState play queue, and album paging changes the activity's list,
 * adapter and flags directly.
 */
package libraries;

import accessibility.ViewCommand;

import app.adapter.AlbumAdapter;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v4.media.session.k_2;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a1_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.v3_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.x_2;

import com.gardato.R;
import com.gardato.activity.AlbumsByCatActivity;
import com.gardato.activity.AudioByDBPlaylistActivity;
import com.gardato.activity.AudioByIDActivity;
import com.gardato.activity.CustomAdsActivity;
import com.gardato.activity.DownloadActivity;
import com.gardato.activity.ForgotPasswordActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import common.Helpers;

import emoji.TextViewEmojiHelper;

import fetch.AssetPathFetcher;
import fetch.ContentUriFetcher;
import fetch.LocalUriFetcher;
import fetch.Rewinder;

import g0.FontStyleSelector;

import app.ui.ItemClickListener;
import app.ui.AlbumsCallback;
import app.ui.ForgotPasswordDialogClickListener;

import images.LoadCallback;

import installer.InstallDiagnostics;

import app.listener.AlbumResultCallback;
import app.listener.OfflineSongCallback;
import app.listener.OnSongSelectListener;
import interfaces.SuccessListener;

import app.model.Album;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.ByteConverter;
import loader.DataFetcher;
import loader.DataSource;
import loader.DefaultFetcher;
import loader.FetcherFactory;
import loader.ResourceLoader;

import manager.FragmentListener;
import manager.SupportFragment;

import menu.MenuBuilder;
import menu.MenuCallback;

import profiling.DiagnosticsCallback;

import provider.FontInfo;

import app.state.AppState;

public class CallbackHolder
	      implements v3_2, a1_2, MenuCallback, FontStyleSelector, ViewCommand,
			DiagnosticsCallback, Rewinder, ResourceLoader,
			AssetFetcherFactory, ByteConverter, FetcherFactory, FragmentListener, AlbumResultCallback, SuccessListener,
	        LoadCallback, OfflineSongCallback, OnSongSelectListener {
	/**
	 * Shared static slot; volatile makes a write from one thread visible to reads on other
	 * threads.
	 */
	public static volatile CallbackHolder instance;

	// Selects which behaviour applies to the wrapped target
	public int kind;

	/**
	 * Runtime type depends on kind, and each callback casts it to the type it expects, so calling
	 * a callback meant for another kind throws ClassCastException.
	 */
	public final Object target;

	/**
	 * General constructor: the caller must pair kind with a target of the type the matching
	 * callbacks cast to, for example 24 with an AlbumsByCatActivity or 18 with an AssetManager.
	 */
	public CallbackHolder(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kind 21 wraps the array without copying it, so later writes to bb show through. limit caps
	 * what readShort can see, and a limit larger than bb.length throws IllegalArgumentException.
	 */
	public CallbackHolder(byte[] bb, int limit) {
	   kind = 21;
	   ByteBuffer buffer = ByteBuffer.wrap(bb);
	   // Big-endian order puts the first byte high, so bytes 1 and 2 read as 1*256+2 = 258.
	   buffer = buffer.order(ByteOrder.BIG_ENDIAN);
		this.target = buffer.limit(limit);
	}

   /**
    * Kind 23 gets an ArrayList; every other kind gets a HashSet, which is the type snapshot casts
    * to.
    */
   public CallbackHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 23:
         target = new ArrayList();
         break;
      default:
         target = new HashSet();
      }
   }

   public CallbackHolder(TextView view) {
      this.kind = 12;
      if (view == null) {
         throw new NullPointerException("textView cannot be null");
      } else {
         this.target = new TextViewEmojiHelper(view);
      }
   }

   /**
    * The int argument is ignored; this delegates to the two-argument form, so the holder is also
    * kind 9.
    */
   public CallbackHolder(Context context, x_2 recycler, int i) {
      this(context, recycler);
   }

   public CallbackHolder(Context context, x_2 recycler) {
      this.kind = 9;
      this.target = new k_2(context, recycler);
   }

   /**
    * Kind 17 builds the target that rewindAndGet casts and reads from.
    */
   public CallbackHolder(ParcelFileDescriptor descriptor) {
      this.kind = 17;
      this.target = new k_2(descriptor, 14);
   }

	// Reads a short at the given index, or -1 when fewer than two bytes remain
	public final short readShort(int index) {
		short value = (short)-1;
		// index is absolute because getShort(index) ignores position, but it is checked against
		// remaining(), which equals the limit while position stays 0. With limit 10, index 8 reads
		// bytes 8 and 9, and index 9 returns -1. A stored short of -1 looks the same as the
		// out-of-range result.
		if (((ByteBuffer)this.target).remaining() - index >= 2) {
			value = ((ByteBuffer)this.target).getShort(index);
		}

		return value;
	}

	public final Set snapshot() {
		// Locks the set itself, so writers that synchronize on the same set cannot interleave with
		// this call. The result is a view, not a copy: later additions appear in it, and iterating
		// it is not covered by this lock.
		synchronized ((Set) this.target) {
			return Collections.unmodifiableSet((Set) this.target);
		}
	}

	@Override
	public final void onResultReceived(int code, Object data) {
		// Logs through the diagnostics callback first, then stores the code on the wrapped
		// ProfileInstallReceiver.
		InstallDiagnostics.LOG_CALLBACK.onResultReceived(code, data);
			((ProfileInstallReceiver) this.target).setResultCode(code);
	}

	@Override
	public final void onMenuModeChange(MenuBuilder menu) {
		Toolbar toolbar = (Toolbar) this.target;

		n_2 presenter = ((Toolbar) this.target).a.t;
		if ((presenter == null || !presenter.m())) {
				Iterator iterator = toolbar.G.b.iterator();
				if (iterator.hasNext()) {
					Helpers.castCheck(iterator.next());
					throw null;
			}
		}

		// Forwards the mode change to the toolbar's registered callback, if one is set.
		MenuCallback mcb = ((Toolbar) this.target).O;
		if (mcb != null) {
			mcb.onMenuModeChange(menu);
		}
	}

	@Override
	public void onItemChanged(int count) {
	}

	@Override
	public void onItemRemoved(int position) {
	}

	@Override
	public final void cleanup() {
	}

	@Override
	public final boolean perform(View view) {
		// Returns false for views that are not drawers and for drawers locked open; it returns
		// true only after an animated close.
		DrawerLayout layout = (DrawerLayout) this.target;
		// A drawer locked open must stay that way
		if (DrawerLayout.isDrawerView(view) && layout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
			layout.closeDrawer(view, true);
			return true;
		}
		return false;
	}

	// Replaces the play queue when the list comes from another screen, then plays the chosen item
	@Override
	public final void onSongClicked(int position) {
		ArrayList list;
		// Kinds 25 and 26 take the list and screen id from their activity, and any other kind is
		// treated as the downloads screen. The queue is rebuilt only when queueId differs, so a
		// second click on the same screen keeps the current queue and just moves playPosition.
		// queueId must not be null, because equals is called on it.
		switch(this.kind) {
		case 25:
			// Sets isOnline to TRUE and reuses that value to mark a freshly built queue.
			Boolean playlistSelected = AppState.isOnline = Boolean.TRUE;
			if (!AppState.queueId.equals(((AudioByDBPlaylistActivity)this.target).screen)) {
				list = AppState.playQueue;
				list.clear();
				list.addAll(((AudioByDBPlaylistActivity)this.target).audios);
				AppState.queueId = ((AudioByDBPlaylistActivity)this.target).screen;
				AppState.isNewQueue = playlistSelected;
			}

			// Set on every click, whether or not the queue was rebuilt.
			AppState.playPosition = position;
			((AudioByDBPlaylistActivity)this.target).touchHelper.handleClick(position, "");
			return;
		case 26:
			Boolean audioSelected = AppState.isOnline = Boolean.TRUE;
			if (!AppState.queueId.equals(((AudioByIDActivity)this.target).screen)) {
				list = AppState.playQueue;
				list.clear();
				list.addAll(((AudioByIDActivity)this.target).audios);
				AppState.queueId = ((AudioByIDActivity)this.target).screen;
				AppState.isNewQueue = audioSelected;
			}

			AppState.playPosition = position;
			((AudioByIDActivity)this.target).touchHelper.handleClick(position, "");
			return;
		default:
			// Downloads clear isOnline and are keyed by the fixed queue id "download".
			AppState.isOnline = Boolean.FALSE;
			if (!AppState.queueId.equals("download")) {
				list = AppState.playQueue;
				list.clear();
				list.addAll(((DownloadActivity)this.target).items);
				AppState.queueId = "download";
				AppState.isNewQueue = Boolean.TRUE;
			}

			AppState.playPosition = position;
			((DownloadActivity)this.target).touchHelper.handleClick(position, "");
			return;
		}
	}

	@Override
	public final void onStart() {
		// Kind 24 shows only the progress bar, and only while no albums are loaded, so later pages
		// leave the list visible. Any other kind is cast to the password-reset screen and shows
		// its progress dialog.
		switch(this.kind) {
		case 24:
			if(((AlbumsByCatActivity)this.target).albums.isEmpty()) {
				((AlbumsByCatActivity)this.target).emptyLayout.setVisibility(View.GONE);
				((AlbumsByCatActivity)this.target).recyclerView.setVisibility(View.GONE);
				((AlbumsByCatActivity)this.target).progressBar.setVisibility(View.VISIBLE);
			}
			return;
		default:
			((ForgotPasswordActivity)this.target).progressDialog.show();
			return;
		}
	}

	@Override
	public final void onResult(String status, String success, String message) {
		((ForgotPasswordActivity)this.target).progressDialog.dismiss();
		// Status "1" shows the server's message twice, in the verify dialog and in a toast. Any
		// other status shows a generic connection error and ignores message. The progress dialog
		// is dismissed first in both cases.
		if(status.equals("1")) {
			ForgotPasswordActivity activity = (ForgotPasswordActivity)this.target;
			Dialog dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_verify);
			// Back presses and outside touches do not cancel this dialog.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			TextView title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
			TextView messageView = (TextView) dialog.findViewById(R.id.tv_dialog_message);
			title.setText(activity.getString(R.string.app_name));
			messageView.setText(message);
			dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ForgotPasswordDialogClickListener(activity, dialog, 0));
			dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(new ForgotPasswordDialogClickListener(activity, dialog, 1));
			Window window = dialog.getWindow();
			// Throws NullPointerException if the dialog has no window, before any styling is
			// applied.
			Objects.requireNonNull(window);
			window.setBackgroundDrawableResource(android.R.color.transparent);
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
			dialog.show();
			// Set after show().
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		} else {
			Toast
					.makeText(
							((ForgotPasswordActivity)this.target),
							((ForgotPasswordActivity)this.target).getString(R.string.error_server_not_connected),
							Toast.LENGTH_SHORT
					)
					.show();
		}
	}

	@Override
	public final void onResult(String status, String success, String message, ArrayList data) {
		// There are three outcomes. Status "1" with success other than "-1" appends a page,
		// success "-1" reports unauthorized access, and any other status is a server error. Every
		// path ends by hiding the progress bar and clearing isSearching.
		if(status.equals("1")) {
			if(!success.equals("-1")) {
				// An empty page ends paging through isLoadingMore.
				if(data.isEmpty()) {
					((AlbumsByCatActivity)this.target).isLoadingMore = Boolean.TRUE;
					((AlbumsByCatActivity)this.target).errorMessage =
							((AlbumsByCatActivity)this.target)
									.getString(R.string.error_no_albums_found);
					// A hideLoadMore failure is only logged, so the empty state still updates.
					try {
						((AlbumsByCatActivity)this.target).adapter.hideLoadMore();
					} catch (Exception e) {
						e.printStackTrace();
					}
					((AlbumsByCatActivity)this.target).updateEmptyState();
				} else {
					// Albums go onto the activity's existing list, so earlier pages and their ad
					// slots stay in place.
					for(int index = 0; index< data.size(); ++index) {
						((AlbumsByCatActivity)this.target).albums.add((Album)data.get(index));
						// A null entry reserves a slot for a native ad after every adInterval albums
						if(Boolean.TRUE.equals(AppState.isNativeAdEnabled)) {
							// lastIndexOf returns -1 before any slot exists, which makes
							// lastAdIndex + 1 equal 0.
							int lastAdIndex = ((AlbumsByCatActivity)this.target).albums.lastIndexOf(null);
							// With adInterval 4, albums at 0–3 give 4 - 0 = 4, so a null goes at
							// index 4. After four more albums, 9 - 5 = 4 adds the next one. An
							// adInterval of 0 throws ArithmeticException.
							if((((AlbumsByCatActivity)this.target).albums.size() - (lastAdIndex + 1)) % ((AlbumsByCatActivity)this.target).adInterval == 0)
								((AlbumsByCatActivity)this.target).albums.add(null);
						}
					}
					((AlbumsByCatActivity)this.target).page++;
					// Boolean.FALSE.equals sends a null isRefreshing to the notify branch. Only an
					// explicit FALSE builds a new adapter.
					if(Boolean.FALSE.equals(((AlbumsByCatActivity)this.target).isRefreshing)) {
						((AlbumsByCatActivity)this.target).adapter =
										new AlbumAdapter(
												((AlbumsByCatActivity)this.target),
												((AlbumsByCatActivity)this.target).albums,
												Boolean.TRUE
										);
						((AlbumsByCatActivity)this.target)
								.recyclerView
								.setAdapter(((AlbumsByCatActivity)this.target).adapter);
						((AlbumsByCatActivity)this.target).updateEmptyState();
						// Native ads load only when a new adapter is built, only for networks
						// other than startapp and iron, and only once the list holds at least 10
						// entries, null ad slots included. The loader then requests 5 ads.
						if(AppState.isNativeAdEnabled
								&& !AppState.adNetwork.equals("startapp")
								&& !AppState.adNetwork.equals("iron")
								&& ((AlbumsByCatActivity)this.target).albums.size() >= 10) {
							AdLoader.Builder builder =
									new AdLoader.Builder((AlbumsByCatActivity)this.target, AppState.nativeAdId);
							Bundle bundle = new Bundle();
							// "npa": request non-personalized ads without consent
							if (ConsentInformation.getInstance((AlbumsByCatActivity)this.target).getConsentStatus()
									!= ConsentStatus.PERSONALIZED) {
								bundle.putString("npa", "1");
							}
							AdRequest adRequest;
							// For admob the npa bundle goes to the AdMob adapter. Otherwise AdMob
							// gets an empty bundle and the consent bundle goes to the Facebook
							// mediation adapter.
							if(AppState.adNetwork.equals("admob")) {
								adRequest = (new AdRequest.Builder())
										.addNetworkExtrasBundle(AdMobAdapter.class, bundle)
										.build();
							} else {
								adRequest = (new AdRequest.Builder())
										.addNetworkExtrasBundle(
												AdMobAdapter.class,
												new Bundle()
										)
										.addNetworkExtrasBundle(
												FacebookMediationAdapter.class,
												bundle
										)
										.build();
							}
							((AlbumsByCatActivity)this.target).adLoader = builder
									.forNativeAd(new AlbumsCallback((AlbumsByCatActivity)this.target))
									.build();
							((AlbumsByCatActivity)this.target).adLoader.loadAds(adRequest, 5);
						}
					} else {
						((AlbumsByCatActivity)this.target).adapter.notifyDataSetChanged();
					}
				}
			} else {
				// Built and not stored, so any effect comes from the ItemClickListener
				// constructor, which gets the unauthorized-access text and the server message.
				new ItemClickListener(
						(AlbumsByCatActivity) this.target,
						((AlbumsByCatActivity)this.target)
								.getString(R.string.error_unauthorized_access),
						message);
			}
		} else {
			((AlbumsByCatActivity)this.target).isLoadingMore = Boolean.TRUE;
			// A failed request sets isLoadingMore before hiding the footer, the same way an empty
			// page does.
			try {
				((AlbumsByCatActivity)this.target).adapter.hideLoadMore();
			} catch (Exception e) {
				e.printStackTrace();
			}
			((AlbumsByCatActivity)this.target).errorMessage =
					((AlbumsByCatActivity)this.target).getString(R.string.error_server);
			((AlbumsByCatActivity)this.target).updateEmptyState();
		}
		((AlbumsByCatActivity)this.target).progressBar.setVisibility(View.GONE);
		((AlbumsByCatActivity)this.target).isSearching = Boolean.FALSE;
	}

	@Override
	public final Class getDataClass() {
		// Matches convert, which always returns a ByteArrayInputStream.
		return InputStream.class;
	}

	@Override
	public final Object convert(byte[] b) {
		// Wraps the array without copying it; an empty array gives a stream that ends at once.
		return new ByteArrayInputStream(b);
	}

	@Override
	public final DataFetcher buildLoader(DataSource source) {
		DataFetcher fetcher;
		// Kind 18 expects an AssetManager target, and every other kind gets a DefaultFetcher. Both
		// loaders receive this holder.
		switch(this.kind) {
		case 18:
			AssetManager assets = (AssetManager)this.target;
			fetcher = new AssetLoader(assets, this);
			break;
		default:
			fetcher = new DefaultFetcher(this);
		}

		return fetcher;
	}

	@Override
	public final void onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public final void onRecoverableError(int i, Exception exception, int first, int second) {

	}

	@Override
	public final void onError() {
		((CustomAdsActivity)this.target).adProgress.setVisibility(View.GONE);
	}

	@Override
	public final void onSuccess() {
		((CustomAdsActivity)this.target).adProgress.setVisibility(View.GONE);
	}

	@Override
	public final void onEmpty() {
		// Only kind 25 reacts to an empty result, by refreshing its playlist; other kinds ignore
		// it.
		switch(this.kind) {
		case 25:
			((AudioByDBPlaylistActivity)this.target).refreshList();
			return;
		default:
			return;
		}

	}

	@Override
	public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		// Returns false when the toolbar has no registered callback, leaving the item unhandled.
		MenuCallback callback = ((Toolbar)this.target).O;
		boolean handled = false;
		if (callback != null) {
			handled = callback.onMenuItemSelected(menu, item);
		}
		return handled;
	}

	@Override
	public final LocalUriFetcher buildFetcher(Uri uri) {
		// Casts the target to ContentResolver, so the holder must have been built with one.
		return new ContentUriFetcher((ContentResolver)this.target, uri, 1);
	}

	@Override
	public final int getWeight(Object item) {
		// Expects FontInfo items; anything else throws ClassCastException.
		return ((FontInfo)item).weight;
	}

	@Override
	public final AssetPathFetcher buildAssetFetcher(AssetManager asset, String path) {
		// Ignores target and uses the AssetManager passed in.
		return new AssetPathFetcher(asset, path, 0);
	}

	@Override
	public final boolean isItalic(Object item) {
		return ((FontInfo)item).italic;
	}

	// Seeks the descriptor back to the start before handing it out again
	@Override
	public final ParcelFileDescriptor rewindAndGet() throws IOException {
		// An lseek failure is thrown as an IOException wrapping the ErrnoException, so callers
		// handle one checked type.
		ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ((k_2)this.target).b;
		try {
			// SEEK_SET with offset 0 moves to byte 0, so the next reader starts at the beginning
			// whatever was read before.
			Os.lseek(descriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
		} catch (ErrnoException e) {
			throw new IOException(e);
		}

		return descriptor;
	}

	@Override
	public final String toString() {
		switch(this.kind) {
		case 22:
			// Kind 22 adds the wrapped fragment after the default identity string.
			return super.toString() + "{fragment=" + (SupportFragment)this.target + "}";
		default:
			return super.toString();
		}
	}
}
