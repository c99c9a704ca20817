package actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.rendatra.notepad.model.Reason;
import com.rendatra.notepad.ui.activity.FeedbackActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend block of the feedback screen's submit (ActionClickListener2 kind 9, run on the IO
 * dispatcher): builds a mail with the selected reasons, the device line and the typed text, attaches
 * the picked pictures (the trailing "Camera" entry of the picture list is the picker button, not a
 * picture) and opens the mail chooser on the main thread.
 */
public final class FeedbackSubmitCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final FeedbackActivity activity;
    public final String feedbackText;

    public FeedbackSubmitCoroutine(FeedbackActivity activity, String feedbackText, Continuation continuation) {
        this.activity = activity;
        this.feedbackText = feedbackText;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        FeedbackActivity activity = this.activity;
        StringBuilder body = new StringBuilder();
        // Only selected reasons are listed, one "- reason" line each. With none selected, the body
        // starts at the device line.
        for (Object item : activity.reasons) {
            Reason reason = (Reason) item;
            if (reason.getSelected()) {
                body.append("- ").append(reason.getReason()).append("\n");
            }
        }
        // For example, manufacturer Acme and model X1 give "Acme - X1" after the first label. The
        // SDK line and a blank line then precede the typed text.
        body.append(activity.getString(2131951950)).append(Build.MANUFACTURER).append(" - ").append(Build.MODEL).append("\n")
                .append(activity.getString(2131951951)).append(Build.VERSION.SDK_INT).append("\n\n")
                .append(this.feedbackText);
        ArrayList<Uri> pictures = new ArrayList<>();
        List paths = (List) activity.getImagePaths().getValue();
        if (paths != null) {
            for (Object path : paths) {
                // The "Camera" entry is skipped, so a list holding only it sends no attachments.
                if (!"Camera".equals(path)) {
                    pictures.add(Uri.parse((String) path));
                }
            }
        }
        // One or more pictures switch the action to SEND_MULTIPLE, which carries the EXTRA_STREAM
        // list. With none, plain SEND is used.
        Intent intent = new Intent(pictures.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(2131951897));
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (!pictures.isEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pictures);
            // The receiving mail app gets read access to the attached URIs through this flag.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, activity.getString(2131951923));
        // This block runs off the main thread, so the chooser is started on the UI thread.
        activity.runOnUiThread(() -> activity.startActivity(chooser));
        return Unit.INSTANCE;
    }
}
