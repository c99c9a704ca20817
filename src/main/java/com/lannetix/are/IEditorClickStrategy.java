package com.lannetix.are;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spanned;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.lannetix.are.spans.AttachmentSpan;
import com.lannetix.are.spans.AudioSpan;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.spans.TableSpan;
import com.lannetix.are.spans.UrlSpan;
import com.lannetix.are.spans.VideoSpan;

/**
 * What a tap on a span of the editor does; each method returns true when it handled the tap.
 * The defaults live in DefaultImpls so implementers can fall back on them.
 */
public interface IEditorClickStrategy {
    default boolean onClickImage(Context context, Spanned editable, ImageSpan2 span) {
        return DefaultImpls.onClickImage(this, context, editable, span);
    }

    default boolean onClickAttachment(Context context, Spanned editable, AttachmentSpan span) {
        return DefaultImpls.onClickAttachment(this, context, editable, span);
    }

    default boolean onClickVideo(Context context, Spanned editable, VideoSpan span) {
        return DefaultImpls.onClickVideo(this, context, editable, span);
    }

    default boolean onClickUrl(Context context, Spanned editable, UrlSpan span) {
        return DefaultImpls.onClickUrl(this, context, editable, span);
    }

    default boolean onClickAudio(Context context, Spanned editable, AudioSpan span) {
        return DefaultImpls.onClickAudio(this, context, editable, span);
    }

    default boolean onClickTable(Context context, Spanned editable, TableSpan span) {
        return DefaultImpls.onClickTable(this, context, editable, span);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Images open in whatever app views the picture's file or address. */
        public static boolean onClickImage(IEditorClickStrategy strategy, Context context, Spanned editable, ImageSpan2 span) {
            if (span == null) {
                return false;
            }
            String src = span.getServerUrl() != null && !span.getServerUrl().isEmpty() ? span.getServerUrl() : span.getLocalPath();
            return view(context, src, "image/*");
        }

        public static boolean onClickAttachment(IEditorClickStrategy strategy, Context context, Spanned editable, AttachmentSpan span) {
            return span != null && view(context, span.getUrl(), "*/*");
        }

        public static boolean onClickVideo(IEditorClickStrategy strategy, Context context, Spanned editable, VideoSpan span) {
            return span != null && view(context, span.getUrl(), "video/*");
        }

        /** Links open in the browser, which may reuse its window for this app. */
        public static boolean onClickUrl(IEditorClickStrategy strategy, Context context, Spanned editable, UrlSpan span) {
            if (span == null) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("URLSpan", "Actvity was not found for intent, " + intent);
            }
            return true;
        }

        public static boolean onClickAudio(IEditorClickStrategy strategy, Context context, Spanned editable, AudioSpan span) {
            return span != null && view(context, span.getUrl(), "audio/*");
        }

        /** Tables have no viewer outside the editor; the tap is left to the editor. */
        public static boolean onClickTable(IEditorClickStrategy strategy, Context context, Spanned editable, TableSpan span) {
            return false;
        }

        private static boolean view(Context context, String src, String type) {
            if (src == null || src.isEmpty()) {
                return false;
            }
            try {
                // A file on the device goes out through the app's file provider, as other apps
                // may not be handed a plain file uri
                Uri uri = src.startsWith("/") ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new java.io.File(src)) : Uri.parse(src);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
                return true;
            } catch (RuntimeException e) {
                // No viewer, or a file outside the folders that the file provider shares.
                Log.w("IEditorClickStrategy", "cannot open " + src, e);
                return false;
            }
        }
    }
}
