/*
 * Click listener for the profile screen that, depending on caseIndex, opens other screens, shows
 * web pages, builds the delete-account confirmation or logs out.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.gardato.R;
import com.gardato.activity.NotificationActivity;
import com.gardato.activity.ProfileActivity;
import com.gardato.activity.ProfileEditActivity;
import com.gardato.activity.WebActivity;

import java.util.Objects;

/**
 * caseIndex picks the action: 0 back, 1 edit profile, 2 notifications, 3 privacy page, 4 terms
 * page, 5 delete-account dialog; any other value calls apiHelper.logout().
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        switch (caseIndex) {
            case 0: {
                profileActivity.onBackPressed();
                return;
            }
            case 1: {
                profileActivity.startActivity(new Intent(profileActivity, ProfileEditActivity.class));
                return;
            }
            case 2: {
                profileActivity.startActivity(new Intent(profileActivity, NotificationActivity.class));
                return;
            }
            case 3: {
                // Cases 3 and 4 pass the page address and a localized title to WebActivity as
                // extras.
                Intent intent = new Intent(profileActivity, WebActivity.class);
                intent.putExtra("web_url", "https://music-app.example/privacy_policy.php");
                intent.putExtra("page_title", profileActivity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(profileActivity, intent, null);
                return;
            }
            case 4: {
                Intent intent = new Intent(profileActivity, WebActivity.class);
                intent.putExtra("web_url", "https://music-app.example/terms.php");
                intent.putExtra("page_title", profileActivity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(profileActivity, intent, null);
                return;
            }
            case 5: {
                Dialog dialog = new Dialog(profileActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows only the
                // delete-account layout.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_delete_account);
                // The close icon and the no button both get a DialogDismissClickListener, each
                // with a different type.
                dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                dialog.findViewById(R.id.tv_no).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                // Only the yes button goes further: ClickHandler case 2 dismisses the dialog and
                // sends the account_delete request if the network is available.
                dialog.findViewById(R.id.tv_yes).setOnClickListener(new ClickHandler(2, profileActivity, dialog));
                Window window = dialog.getWindow();
                // Throws if the dialog has no window.
                Objects.requireNonNull(window);
                // A transparent background lets the layout's own shape show through the window.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied after the
                // dialog is showing.
                dialog.getWindow().setLayout(-1, -2);
                return;
            }
            default:
                // Covers every caseIndex above 5 as well as negative ones.
                profileActivity.apiHelper.logout();
                return;
        }
    }
}
