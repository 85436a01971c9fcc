/*
 * Handles each entry of the now-playing options dialog, picked by the action code fixed at
 * construction. Every branch first dismisses the f_2 dialog. Most branches then check the shared
 * AppState.playQueue and read the song at the viewPager's current item, so the pager position is
 * used directly as a queue index. The branches open drive mode, a sleep timer, the equalizer, a
 * feedback dialog, an external search, a share sheet or the comments screen, and an empty queue
 * gives a toast instead.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.l_2;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gardato.R;
import com.gardato.activity.CommentActivity;
import com.gardato.activity.DriveModeActivity;
import com.gardato.activity.EqualizerActivity;
import com.gardato.activity.PlayerService;

import app.chart.Holder;
import app.listener.DialogButtonListener;
import app.state.AppState;
import s9.f_2;

import java.util.Objects;

public final class SongMenuClickListener implements View.OnClickListener{

    public final f_2 dialog;
    public final NowPlayingActivity activity;
    public final int action;

    public SongMenuClickListener(NowPlayingActivity activity, f_2 dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                // Drive mode needs at least one song in the queue, so an empty queue only shows a
                // toast.
                if (!AppState.playQueue.isEmpty()) {
                    activity.startActivity(new Intent(activity, DriveModeActivity.class));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                dialog.dismiss();
                // Sleep timer dialog, depending on whether a timer is already running
                if (Boolean.FALSE.equals(activity.preferences.sharedPreferences.getBoolean("isTimerOn", false))) {
                    new l_2(29, activity, new PlayerHolder(activity)).F();
                } else {
                    new l_2(28, activity, new PlayerHolder(activity)).F();
                }
                break;
            }
            case 2: {
                dialog.dismiss();
                // The equalizer opens only when a PlayerService instance exists and
                // AppState.isPlayed is set. Otherwise a toast asks for a song to be played.
                if (PlayerService.getInstance() != null && AppState.isPlayed) {
                    activity.startActivity(new Intent(activity, EqualizerActivity.class));
                } else {
                    Toast.makeText(activity, "play a song", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                dialog.dismiss();
                if (!AppState.playQueue.isEmpty()) {
                    Holder feedbackDialog = new Holder(activity);
                    // Id and title are read before the dialog is built, so the feedback refers to
                    // the song that was current when the menu entry was tapped.
                    String songId = AppState.playQueue.get(activity.viewPager.getCurrentItem()).id;
                    String songTitle = AppState.playQueue.get(activity.viewPager.getCurrentItem()).title;
                    // The Holder's fourth field is cast to Activity to own the Dialog, and the
                    // dialog is stored in its third field. The same holder is then passed to the
                    // button listeners below.
                    Dialog dialogFeedback = new Dialog((Activity) feedbackDialog.fourth);
                    feedbackDialog.third = dialogFeedback;
                    // The no-title feature must be requested before setContentView, or Android
                    // throws.
                    dialogFeedback.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ((Dialog) feedbackDialog.third).setContentView(R.layout.dialog_feed_back);
                    // Cancel and close each get a DialogButtonListener, with codes 0 and 1. Submit
                    // gets a MultiActionClickListener with code 1 that also receives the message
                    // field, song id and title.
                    EditText text = (EditText) ((Dialog) feedbackDialog.third).findViewById(R.id.et_messages);
                    ((Dialog) feedbackDialog.third).findViewById(R.id.tv_cancel).setOnClickListener(new DialogButtonListener(feedbackDialog, 0));
                    ((Dialog) feedbackDialog.third).findViewById(R.id.iv_close).setOnClickListener(new DialogButtonListener(feedbackDialog, 1));
                    ((Dialog) feedbackDialog.third).findViewById(R.id.tv_submit).setOnClickListener(new MultiActionClickListener(feedbackDialog, text, songId, songTitle, 1));
                    // The window gets a transparent background and the dialogAnimation style. Its
                    // width is set to match the parent after show().
                    Window window = ((Dialog) feedbackDialog.third).getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    ((Dialog) feedbackDialog.third).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    ((Dialog) feedbackDialog.third).show();
                    ((Dialog) feedbackDialog.third).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                dialog.dismiss();
                if (!AppState.playQueue.isEmpty()) {
                    // The search is limited to one package. If no activity in it handles the
                    // search, the tap has no visible effect.
                    Intent intent = new Intent(Intent.ACTION_SEARCH);
                    intent.setPackage("com.google.android.youtube");
                    // The query extra is exactly the current song's title.
                    intent.putExtra("query", AppState.playQueue.get(activity.viewPager.getCurrentItem()).title);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                dialog.dismiss();
                if (!AppState.playQueue.isEmpty()) {
                    // A local song, neither online nor streamed, is shared as the audio file
                    // itself, with its url as EXTRA_STREAM. Online or streamed songs share only a
                    // text line with the title and the store link.
                    if (!AppState.isOnline && !AppState.isStreamed) {
                        // Without storage permission from checkStoragePermission, nothing is
                        // shared on this tap.
                        if (Boolean.TRUE.equals(activity.checkStoragePermission())) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("audio/mp3");
                            intent.putExtra(Intent.EXTRA_STREAM,
                                    Uri.parse(AppState.playQueue.get(activity.viewPager.getCurrentItem()).url));
                            intent.putExtra(Intent.EXTRA_TEXT,
                                    activity.getResources().getString(R.string.listening) + " - "
                                    + AppState.playQueue.get(activity.viewPager.getCurrentItem()).title + "\n\nvia "
                                    + activity.getResources().getString(R.string.app_name)
                                    + " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            activity.startActivity(Intent.createChooser(intent,
                                    activity.getResources().getString(R.string.share_song)));
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT,
                                activity.getResources().getString(R.string.share_song));
                        intent.putExtra(Intent.EXTRA_TEXT,
                                activity.getResources().getString(R.string.listening) + " - "
                                + AppState.playQueue.get(activity.viewPager.getCurrentItem()).title + "\n\nvia "
                                + activity.getResources().getString(R.string.app_name)
                                + " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(intent,
                                activity.getResources().getString(R.string.share_song)));
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                dialog.dismiss();
                if (!AppState.playQueue.isEmpty()) {
                    Intent intent = new Intent(activity, CommentActivity.class);
                    // Only the pager index is passed, as current_item, not the song id.
                    intent.putExtra("current_item", activity.viewPager.getCurrentItem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextCompat.startActivity(activity, intent, null);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
