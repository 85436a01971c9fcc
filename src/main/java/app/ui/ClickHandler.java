/*
 * One click listener shared by many screens: the constructor stores an action number with an owner
 * and a payload, and onClick casts both to the types that number expects before acting. If the
 * arguments don't match the case, a ClassCastException is thrown at click time, not at
 * construction. The cases cover a permission prompt, starting playback, account deletion, password
 * visibility, list row clicks, queue removal, saving the text size, the update prompt and showing
 * or hiding views.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gardato.R;
import com.gardato.activity.MainActivity;
import com.gardato.activity.PlayerService;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.SignInActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.adapter.AudioListViewHolder;
import app.adapter.HomeListAdapter;
import app.adapter.PlaylistDialogViewHolder;
import app.adapter.QueueAdapter;
import app.state.AppState;
import org.greenrobot.eventbus.EventBus;
import app.adapter2.RecentViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.PlayerEvent;
import app.prefs.PrefsEditor;
import app.fetch.ResponseParseTask;

public final class ClickHandler implements View.OnClickListener {
    // Selects the click action; the types of owner and payload depend on it.
    public final int caseIndex;
    /**
     * The object the action works on, usually the screen or adapter that built the listener.
     */
    public final Object owner;
    /**
     * The action's second argument, such as the dialog to close or the view holder that was
     * clicked.
     */
    public final Object payload;

    /**
     * Shortcut for case 7: a click dismisses the dialog and then finishes the activity.
     */
    public ClickHandler(Dialog dialog, Activity activity) {
        this.caseIndex = 7;
        this.payload = dialog;
        this.owner = activity;
    }

    public ClickHandler(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                Dialog dialog = (Dialog) payload;
                // On API 33 and above, POST_NOTIFICATIONS must be granted at run time, and a
                // result other than 0 means it is not granted. The dialog is dismissed either way.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    com.google.android.gms.internal.firebase_auth_api.a_2.C(mainActivity, new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                dialog.dismiss();
                return;
            case 1:
                PlayerPagerAdapter playerHost = (PlayerPagerAdapter) owner;
                ImageView playButton = (ImageView) payload;
                NowPlayingActivity mainPlayerActivity = playerHost.host;
                // The pager's current page becomes the shared play position before the service
                // starts, so the service plays the item that is on screen.
                AppState.playPosition = mainPlayerActivity.viewPager.getCurrentItem();
                // The toast appears only when AppState.isOnline is true and no network is found.
                // When isOnline is false, playback starts without a network check.
                if (!Boolean.TRUE.equals(!AppState.isOnline) && !mainPlayerActivity.apiClient.isNetworkAvailable()) {
                    Toast.makeText(mainPlayerActivity, mainPlayerActivity.getResources().getString(R.string.error_internet_not_connected), 0).show();
                    return;
                } else {
                    Intent intent = new Intent(mainPlayerActivity, PlayerService.class);
                    intent.setAction("action.ACTION_PLAY");
                    mainPlayerActivity.startService(intent);
                    // 8 is View.GONE, which hides the play button once playback is requested.
                    playButton.setVisibility(8);
                    return;
                }
            case 2:
                ProfileActivity profileActivity = (ProfileActivity) owner;
                Dialog deleteDialog = (Dialog) payload;
                deleteDialog.dismiss();
                if (profileActivity.apiHelper.isNetworkAvailable()) {
                    // Only the user id is filled in for account_delete; the reply is handled by
                    // ResultCallback with kind 3.
                    new ResponseParseTask(new ResultCallback(profileActivity, 3), profileActivity.apiHelper.buildRequest("account_delete", 0, "", "", "", "", profileActivity.userPrefs.getUserId(), "", "", "", "", "", "", "", null), 2).execute(new String[0]);
                    return;
                } else {
                    Toast.makeText(profileActivity, profileActivity.getString(R.string.error_internet_not_connected), 0).show();
                    return;
                }
            case 3:
                SignInActivity signInActivity = (SignInActivity) owner;
                ImageView visibilityToggle = (ImageView) payload;
                // Flips the stored flag. The icon and the transformation both read the new value,
                // so a visible password is shown as plain text.
                Boolean passwordVisible = Boolean.valueOf(!signInActivity.isPasswordVisible.booleanValue());
                signInActivity.isPasswordVisible = passwordVisible;
                visibilityToggle.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
                signInActivity.passwordEdit.setTransformationMethod(Boolean.TRUE.equals(signInActivity.isPasswordVisible) ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                return;
            case 4:
                HomeListAdapter homeListAdapter = (HomeListAdapter) owner;
                PlaylistDialogViewHolder playlistDialogViewHolder = (PlaylistDialogViewHolder) payload;
                // Cases 4 and 6 both pass the clicked row's adapter position to the adapter's
                // listener.
                homeListAdapter.listener.onSongClicked(playlistDialogViewHolder.getAdapterPosition());
                return;
            case 5:
                QueueAdapter queueAdapter = (QueueAdapter) owner;
                AudioListViewHolder audioListViewHolder = (AudioListViewHolder) payload;
                try {
                    // The song is removed from the shared queue by value, using the item at the
                    // holder's position in the adapter's own list. An unbound holder gives
                    // position -1, which throws, and the error is only logged.
                    AppState.playQueue.remove(queueAdapter.items.get(audioListViewHolder.getAdapterPosition()));
                    // An empty PlayerEvent tells subscribers that the queue changed.
                    EventBus.getDefault().post(new PlayerEvent("", "", null));
                    queueAdapter.notifyItemRemoved(audioListViewHolder.getAdapterPosition());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                HomeListAdapter recentListAdapter = (HomeListAdapter) owner;
                RecentViewHolder recentViewHolder = (RecentViewHolder) payload;
                recentListAdapter.listener.onSongClicked(recentViewHolder.getAdapterPosition());
                return;
            case 7:
                ((Dialog) payload).dismiss();
                ((Activity) owner).finish();
                return;
            case 8:
                android.support.v4.media.session.l_2 textSizeController = (android.support.v4.media.session.l_2) owner;
                AtomicInteger atomicInteger = (AtomicInteger) payload;
                PrefsEditor prefsEditor = (PrefsEditor) textSizeController.b;
                // The chosen size is stored under "text_size", and apply() writes it in the
                // background before the controller's q() runs.
                int textSize = atomicInteger.get();
                prefsEditor.editor.putInt("text_size", textSize);
                prefsEditor.editor.apply();
                textSizeController.q();
                return;
            case 9:
                TypedHolder typedHolder = (TypedHolder) owner;
                Activity activity = (Activity) payload;
                // Reports acceptance before leaving for the update page at AppState.updateUrl.
                typedHolder.onUpgradeDialogResult(Boolean.TRUE);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppState.updateUrl)));
                return;
            case 10:
                ((LinearLayout) owner).setVisibility(0);
                ((TextView) payload).setVisibility(8);
                return;
            default:
                com.ironsource.sdk.k.e_2 sdkView = (com.ironsource.sdk.k.e_2) owner;
                com.ironsource.sdk.k.e_2.b_2 viewName = (com.ironsource.sdk.k.e_2.b_2) payload;
                // Both checks throw if their argument is null, and the listener is called only
                // when one is set.
                Intrinsics.checkNotNull(sdkView, "this$0");
                Intrinsics.checkNotNull(viewName, "$viewName");
                com.ironsource.sdk.k.e_2.a_2 listener = sdkView.a;
                if (listener != null) {
                    listener.a(viewName);
                    return;
                }
                return;
        }
    }
}
