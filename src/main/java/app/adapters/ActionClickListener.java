package app.adapters;

import kotlin.ResultKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.WorkSpec;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import app.coroutines2.AppUtils;
import app.coroutines2.PreferenceStore;
import app.drive.MultiCaseCallback;
import com.google.gson.Gson;
import app.notepad.coroutines.ActivityLiveDataObserver;
import app.notepad.coroutines.NoteLiveDataHandler;
import app.notepad.coroutines.StepCallback;
import app.notepad.coroutines.TrashNoteAction;
import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.NotesFragment;
import app.notepad.lock.SettingsCallback;
import app.notepad.lock.SettingsFragment;
import app.notepad.tasks.DialogResultCallback;
import app.notepad.tasks.MessageCallback;
import app.notes.ops.NoteViewModel;
import app.observers.ResultHandler;
import kotlin.jvm.internal.Ref;
import app.state.ViewModeBinding;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.Data;
import kotlin.text.StringsKt;
import androidx.work.NetworkType;
import app.views.PlanItemBinding;
import androidx.work.WorkManager;

import com.rendatra.notepad.helper.workmanager.DeleteNoteToLocalAndDriveWork;
import com.rendatra.notepad.model.BackgroundNoteItem;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.theme.FontNote;
import com.rendatra.notepad.model.theme.Theme;
import com.rendatra.notepad.ui.activity.BackgroundNoteDetailActivity;
import com.rendatra.notepad.ui.activity.BillingActivity;
import com.rendatra.notepad.ui.activity.CategoryActivity;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;
import com.rendatra.notepad.ui.activity.FontNoteDetailActivity;
import com.rendatra.notepad.ui.activity.ThemeNoteDetailActivity;
import com.rendatra.notepad.ui.activity.TrashNotesActivity;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.material.card.MaterialCardView;
import com.lannetix.are.activity.MediaSelectAdapter;
import com.lannetix.are.custom.ColorPaletteView;
import com.lannetix.are.custom.RoundView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One click handler shared by many screens; action picks the branch and decides what host, item
 * and dialog must be cast to, so the three fields only make sense together with the action number.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object item;
    public final Object dialog;

    /**
     * Argument order here is host, item, dialog, unlike the other constructor, which takes dialog
     * before item.
     */
    public ActionClickListener(Object host, FontNote item, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                FontNoteAdapter adapter = (FontNoteAdapter) this.host;
                // Only a selectable adapter tracks a single selected font; otherwise the click
                // just reports the item.
                if (adapter.selectable) {
                    RecyclerView.ViewHolder holder = (SelectableFontViewHolder) this.dialog;
                    // Clicking the already selected row changes nothing, so both rows are not
                    // redrawn for no reason.
                    if (holder.getLayoutPosition() != adapter.selectedPosition) {
                        ((FontNote) adapter.getCurrentList().get(holder.getLayoutPosition())).setSelected(true);
                        adapter.notifyItemChanged(holder.getLayoutPosition());
                        ((FontNote) adapter.getCurrentList().get(adapter.selectedPosition)).setSelected(false);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        // Updated last, because the old index is still needed above to clear the
                        // previous selection.
                        adapter.selectedPosition = holder.getLayoutPosition();
                    }
                }
                // The listener is optional; with none set, the click only changes selection.
                Function1 resultCallback = adapter.itemClickListener;
                if (resultCallback != null) {
                    resultCallback.invoke((FontNote) this.item);
                }
                return;
            }

            case 1:
                MediaSelectAdapter.MediaSelectViewHolder.a((MediaSelectAdapter) this.host, (View) this.dialog, (MediaSelectAdapter.MediaSelectViewHolder) this.item, it);
                return;

            case 2: {
                BackgroundNoteDetailActivity activity = (BackgroundNoteDetailActivity) this.host;
                Intent intent = new Intent(activity, CreateNotepadActivity.class);
                intent.putExtra("extra is check list note", false);
                intent.putExtra("extra background note item", (BackgroundNoteItem) this.dialog);
                activity.startActivity(intent);
                ((Dialog) this.item).dismiss();
                return;
            }

            case 3: {
                BillingActivity activity = (BillingActivity) this.host;
                View previousPlan = activity.rootLayout;
                // Null before the first pick, so there is no earlier plan to reset.
                if (previousPlan != null) {
                    previousPlan.setBackground(ContextCompat.getDrawable(activity, 2131230957));
                }
                activity.purchaseResult = (ProductDetails) this.dialog;
                activity.proSubscriptionId = "LIFETIME";
                // A lifetime plan has no offer, so any offer left from an earlier pick is cleared.
                activity.proProductId = null;
                ConstraintLayout planLayout = (ConstraintLayout) ((PlanItemBinding) this.item).planLayout;
                activity.rootLayout = planLayout;
                planLayout.setBackground(ContextCompat.getDrawable(activity, 2131230956));
                return;
            }

            case 4: {
                CategoryActivity activity = (CategoryActivity) this.host;
                List categories = activity.categories;
                if (categories != null) {
                    // the new category goes just before the last entry of the list
                    categories.add(categories.size() - 1,
                            new Category(System.currentTimeMillis(),
                            String.valueOf(((AppCompatEditText) ((Pi) this.item).q).getText()), 0, 4, null));
                    ((NoteViewModel) ((Lazy) activity.viewModel).getValue()).saveCategories(categories, new MultiCaseCallback(5));
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        // After the insert at size - 1, the new item sits at size - 2 of the grown
                        // list; with 3 entries before, it lands at index 2 and the list has 4.
                        adapter.notifyItemInserted(categories.size() - 2);
                    }
                }
                ((Dialog) this.dialog).dismiss();
                return;
            }

            case 5: {
                CategoryActivity activity = (CategoryActivity) this.host;
                List categories = activity.categories;
                if (categories != null) {
                    // Linear search by equals; index stays -1 when the category is not in the
                    // list.
                    int index = 0;
                    Iterator iterator = categories.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Objects.equals((Category) iterator.next(), (Category) this.item)) {
                            break;
                        }
                        index++;
                    }
                    // A category that is no longer in the list leaves the list as it is.
                    if (index == -1) {
                        ((Dialog) this.dialog).dismiss();
                        return;
                    }
                    categories.remove(index);
                    ((NoteViewModel) ((Lazy) activity.viewModel).getValue()).saveCategories(categories, new MultiCaseCallback(5));
                    activity.categories = categories;
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(index);
                    }
                }
                ((Dialog) this.dialog).dismiss();
                return;
            }

            case 6: {
                DialogResultCallback onDone = new DialogResultCallback(2, (Dialog) this.dialog, (NoteLiveDataHandler) this.item);
                CreateNotepadActivity activity = (CreateNotepadActivity) this.host;
                Note note = activity.buildNote(null, null);
                activity.note = note;
                // collectNote may return null; then nothing is saved, and onDone is never run.
                if (note != null) {
                    // Toggles archive state; the message and the step flag below follow the new
                    // state.
                    note.setArchive(!note.isArchive());
                    note.setEditStatusFileTime(System.currentTimeMillis());
                    if (note.isArchive()) {
                        String message = activity.getString(2131951910);
                        StepCallback step = new StepCallback(onDone, 0);
                        activity.getViewModel().updateNote(note, new MessageCallback(activity, message, step, 1));
                    } else {
                        String message = activity.getString(2131952095);
                        StepCallback step = new StepCallback(onDone, 1);
                        activity.getViewModel().updateNote(note, new MessageCallback(activity, message, step, 1));
                    }
                }
                return;
            }

            case 7: {
                DetailSettingActivity activity = (DetailSettingActivity) this.host;
                float rating = activity.fontScale;
                Dialog ratingDialog = (Dialog) this.dialog;
                // Only a five-star rating goes to the store page; lower non-zero ratings go to the
                // feedback mail.
                if (rating >= 5.0F) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + activity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // no store app to open; the thank-you toast is still shown
                    }
                    Toast.makeText(activity, 2131952034, 0).show();
                    ratingDialog.dismiss();
                } else if (rating == 0.0F) {
                    Toast.makeText(activity, 2131951999, 0).show();
                } else {
                    String feedback = StringsKt.trim((CharSequence) ((EditText) ((G1_2) this.item).q).getText().toString()).toString();
                    try {
                        String model = Build.MODEL;
                        String manufacturer = Build.MANUFACTURER;
                        int sdkInt = Build.VERSION.SDK_INT;
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131951897));
                        intent.putExtra("android.intent.extra.TEXT",
                                activity.getString(2131951950) + manufacturer + " - " + model + "\n"
                                + activity.getString(2131951951) + sdkInt + "\n\n" + feedback);
                        activity.startActivity(Intent.createChooser(intent, activity.getString(2131951923)));
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    // Closed even if sending feedback failed, since the error is caught above.
                    ratingDialog.dismiss();
                }
                return;
            }

            case 8: {
                FontNoteDetailActivity activity = (FontNoteDetailActivity) this.host;
                ((PreferenceStore) ((Lazy) activity.preferences).getValue()).putBoolean("is change theme", true);
                // Lazily creates the shared store the first time it is needed.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(activity);
                }
                PreferenceStore store = PreferenceStore.instance;
                if (store != null) {
                    store.putString("font save", new Gson().toJson((FontNote) this.item));
                }
                // Recreate so the new font is applied when the screen is rebuilt.
                activity.recreate();
                ((Dialog) this.dialog).dismiss();
                return;
            }

            case 9: {
                ThemeNoteDetailActivity activity = (ThemeNoteDetailActivity) this.host;
                ((PreferenceStore) ((Lazy) activity.preferences).getValue()).putBoolean("is change theme", true);
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(activity);
                }
                PreferenceStore store = PreferenceStore.instance;
                if (store != null) {
                    store.putString("theme save", new Gson().toJson((Theme) this.dialog));
                }
                activity.recreate();
                ((Dialog) this.item).dismiss();
                return;
            }

            case 10: {
                Note note = (Note) this.host;
                // Marked deleted before serializing, so the worker gets a note already in the
                // deleted state.
                note.setFileStatusIsDelete();
                TrashNotesActivity activity = (TrashNotesActivity) this.dialog;
                NoteViewModel viewModel = activity.getViewModel();
                TrashNoteAction onDeleted = new TrashNoteAction(activity, note, 0);
                WorkManager scheduler = WorkManager.getInstance(viewModel.application);
                LinkedHashSet triggers = new LinkedHashSet<>();
                // Content triggers are only kept on API 24 and up; older versions get an empty
                // set.
                Set contentTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(triggers) : SetsKt.emptySet();
                Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, contentTriggers);
                String noteJson = new Gson().toJson(note);
                HashMap map = new HashMap<>();
                map.put("extra note string to work", noteJson);
                Data inputData = new Data(map);
                Data.toByteArrayInternal(inputData);
                // one-time request for the worker that deletes the note locally and on Drive
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DeleteNoteToLocalAndDriveWork.class);
                requestBuilder.setInputData(inputData);
                requestBuilder.setConstraints(constraints);
                OneTimeWorkRequest request = requestBuilder.build();
                scheduler.enqueue(request);
                // The work's progress is observed by id so the screen can react when the delete
                // finishes.
                LiveData workInfo = scheduler.getWorkInfoByIdLiveData(request.getId());
                ResultHandler handler = new ResultHandler(onDeleted, 19);
                // observeForever is not tied to a lifecycle, so this observer stays until removed.
                workInfo.observeForever(new ActivityLiveDataObserver(handler, 5));
                ((Dialog) this.item).dismiss();
                return;
            }

            case 11: {
                Note note = (Note) this.host;
                // Moves the note to trash and saves it; no background work is scheduled here.
                note.setFileStatusIsTrash();
                NoteCalendarFragment fragment = (NoteCalendarFragment) this.dialog;
                NoteViewModel viewModel = fragment.getViewModel();
                NoteViewModel.saveNote(new SettingsCallback(fragment, 3), note, viewModel);
                ((Dialog) this.item).dismiss();
                return;
            }

            case 12: {
                // All three cards get the plain stroke first, then only the clicked one is
                // highlighted.
                ViewModeBinding binding = (ViewModeBinding) this.host;
                MaterialCardView firstCard = (MaterialCardView) binding.firstCard;
                Fragment fragment = (NotesFragment) this.dialog;
                Context context = fragment.requireContext();
                firstCard.setStrokeColor(AppUtils.getThemeColor(2130968947, context));
                ((MaterialCardView) binding.secondCard).setStrokeColor(AppUtils.getThemeColor(2130968947, fragment.requireContext()));
                ((MaterialCardView) binding.thirdCard).setStrokeColor(AppUtils.getThemeColor(2130968947, fragment.requireContext()));
                // the clicked card picks the view mode and gets highlighted
                int id = it.getId();
                Ref.IntRef mode = (Ref.IntRef) this.item;
                // An id not among the three leaves the mode unchanged but still highlights the
                // card.
                if (id == 2131362025) {
                    mode.element = 2;
                } else if (id == 2131362024) {
                    mode.element = 1;
                } else if (id == 2131362028) {
                    mode.element = 0;
                }
                MaterialCardView selectedCard = (MaterialCardView) it;
                selectedCard.setStrokeColor(AppUtils.getThemeColor(2130968724, fragment.requireContext()));
                return;
            }

            case 13: {
                NotesFragment fragment = (NotesFragment) this.host;
                // Persists the chosen mode, then reloads and refreshes so the notes use the new
                // layout.
                fragment.getPreferences().putInt(((Ref.IntRef) this.dialog).element, "mode view");
                fragment.getNotesViewModel().reload(new SettingsCallback(fragment, 0));
                fragment.refreshNotes();
                ((Dialog) this.item).dismiss();
                return;
            }

            case 14: {
                Fragment fragment = (SettingsFragment) this.host;
                Context context = fragment.requireContext();
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                PreferenceStore store = PreferenceStore.instance;
                if (store != null) {
                    store.putString("theme save", new Gson().toJson((Theme) this.dialog));
                }
                fragment.requireActivity().recreate();
                ((Dialog) this.item).dismiss();
                return;
            }

            case 15: {
                Fragment fragment = (SettingsFragment) this.host;
                Context context = fragment.requireContext();
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                PreferenceStore store = PreferenceStore.instance;
                if (store != null) {
                    store.putString("font save size", new Gson().toJson(((Ref.ObjectRef) this.dialog).element));
                }
                ((Dialog) this.item).dismiss();
                fragment.requireActivity().recreate();
                return;
            }

            case 16: {
                SettingsFragment fragment = (SettingsFragment) this.host;
                Intent intent = new Intent(fragment.requireContext(), CreateNotepadActivity.class);
                intent.putExtra("extra is check list note", false);
                intent.putExtra("extra background note item", (BackgroundNoteItem) this.dialog);
                fragment.fontPickerLauncher.launch(intent);
                ((Dialog) this.item).dismiss();
                return;
            }

            case 17: {
                Fragment fragment = (SettingsFragment) this.host;
                Context context = fragment.requireContext();
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore(context);
                }
                PreferenceStore store = PreferenceStore.instance;
                if (store != null) {
                    store.putString("font save", new Gson().toJson((FontNote) this.item));
                }
                fragment.requireActivity().recreate();
                ((Dialog) this.dialog).dismiss();
                return;
            }

            // Every action number without its own case falls through to the colour palette
            // handler.
            default:
                ColorPaletteView.a((ColorPaletteView) this.host, (String) this.dialog, (RoundView) this.item, it);
                return;
        }
    }

    public ActionClickListener(Object host, Object dialog, Object item, int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
        this.item = item;
    }
}
