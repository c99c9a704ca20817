/*
 * Handles clicks on the settings screen, choosing the action by the kind fixed at construction.
 * Kind 0 shows a rating dialog, 1 opens a share chooser, 2 opens a fixed web page, and 3 opens a
 * store search inside the store app. Any other kind starts the language picker. Each branch works
 * only on the activity it was given and returns nothing.
 */
package app.notepad.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.ActionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.SelectLanguageActivity;
import com.google.android.gms.internal.measurement.G1_2;

public final class DetailSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailSettingActivity activity;
    public DetailSettingClickListener(DetailSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        DetailSettingActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The rating is reset to 0 before every showing, and RatingChangeListener writes
                // each new rating into this same field while the dialog is open.
                activity.fontScale = 0.0F;
                G1_2 dialogBinding = G1_2.bindRateDialog(activity.getLayoutInflater().inflate(2131558486, null, false));
                RelativeLayout root = (RelativeLayout) dialogBinding.p;
                ImageView closeButton = dialogBinding.r;
                AppCompatRatingBar ratingBar = dialogBinding.s;
                TextView cancelText = dialogBinding.t;
                TextView submitText = dialogBinding.u;
                Dialog dialog = new Dialog(activity, 2132017978);
                Window window = dialog.getWindow();
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(root);
                // Back presses and touches outside the dialog do not dismiss it.
                dialog.setCancelable(false);
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity));
                closeButton.setOnClickListener(new DialogClickListener(dialog, 6));
                cancelText.setOnClickListener(new DialogClickListener(dialog, 7));
                submitText.setOnClickListener(new ActionClickListener(activity, dialog, dialogBinding, 7));
                dialog.show();
                return;
            }
            case 1: {
                int code = DetailSettingActivity.unusedCode;
                // startActivity throws when nothing can handle the intent, and the catch drops
                // that, so the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131952067));
                    String shareText = activity.getString(2131952038);
                    // The body is the resource text followed directly by the store address for
                    // this package and two newlines, and the chooser lets the user pick the
                    // receiving app.
                    intent.putExtra("android.intent.extra.TEXT", shareText + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131951924)));
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                int code = DetailSettingActivity.unusedCode;
                Uri uri = Uri.parse("https://privacy.example/notepad/");
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 3: {
                int code = DetailSettingActivity.unusedCode;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:SampleStudio"));
                    // Pinning the package sends the link only to the store app. Where that app is
                    // absent, startActivity throws and the catch leaves the click without effect.
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            }
            default: {
                int code = DetailSettingActivity.unusedCode;
                Intent intent = new Intent(activity, SelectLanguageActivity.class);
                intent.putExtra("is first change language", false);
                // The result comes back through lockLauncher (it recreates the screen), not through this listener.
                activity.lockLauncher.launch(intent);
                return;
            }
        }
    }
}
