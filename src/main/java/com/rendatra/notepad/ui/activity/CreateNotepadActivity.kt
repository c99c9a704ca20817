/*
 * Runs the note editor: a rich-text title and body, an optional checklist and a chosen background,
 * all written back into one Note object. initViews reads the "have notes" preference, wires the
 * toolbar, adds the font bottom sheet and then starts CreateNotepadInitializer, which fills the
 * screen from the intent. The attachment launcher reruns that initializer, while the picker and
 * category launchers hand their results to CreateNotepadResultCallback. Saving copies editor state
 * into note through buildNote, then either hands control to ActivityHelper with NoteLockCallback
 * or enqueues a sync on the view model. Back, home and finishEditing all leave through
 * setResultAndFinish, which puts the "extra show suggest" flag on the result.
 */
package com.rendatra.notepad.ui.activity

import B4.ActivityHelper
import app.adapters.CheckListAdapter
import base.ThemedActivity
import S1.CheckListListener
import app.ui.binding.CreateNotepadBinding
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.Spanned
import android.util.Log
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import c2.BackgroundListener
import c2.EditorListener
import com.bumptech.glide.Glide
import com.rendatra.notepad.R
import com.rendatra.notepad.model.BackgroundNoteItem
import com.rendatra.notepad.model.Category
import com.rendatra.notepad.model.CheckList
import com.rendatra.notepad.model.Highlighted
import com.rendatra.notepad.model.Lock
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.theme.Theme
import com.google.firebase.analytics.FirebaseAnalytics
import com.lannetix.are.IEditorClickStrategy
import com.lannetix.are.activity.FontBottomSheetDialogFragment
import com.lannetix.are.spans.AttachmentSpan
import com.lannetix.are.spans.AudioSpan
import com.lannetix.are.spans.ImageSpan2
import com.lannetix.are.spans.TableSpan
import com.lannetix.are.spans.UrlSpan
import com.lannetix.are.spans.VideoSpan
import com.lannetix.are.utils.UndoRedoHelper
import app.notepad.coroutines.CreateNotepadInitializer
import app.notepad.coroutines.CreateNotepadResultCallback
import app.notepad.coroutines.NoteLiveDataHandler
import app.notepad.coroutines.NoteLockCallback
import app.coroutines2.PreferenceStore
import app.notes.ops.NoteViewModel
import app.drive.LockManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class CreateNotepadActivity : ThemedActivity(),
    categories.CategoryListener,
    CheckListListener,
    EditorListener,
    IEditorClickStrategy,
    BackgroundListener {

    // requestCode: the request code the Java callers read with the flag (no screen is started for a result with it).
    companion object { const val defaultFlag = 0; const val requestCode = 0 }
    // The editor's image spans, as NoteLiveDataHandler 2 sets them under the name imageSpans.
    private val images: List<Any> get() = imageSpans.orEmpty()
    /**
     * Handed to note.listImageName as the same list reference by buildNote.
     */
    @JvmField var listImageNames: ArrayList<String>? = null
    /**
     * Set only by applyBackground and copied into note.bgNote by buildNote.
     */
    private var bgNote: BackgroundNoteItem? = null
    private var fontSheet: FontBottomSheetDialogFragment? = null
    @JvmField var undoRedoHelper: UndoRedoHelper? = null
    /**
     * Written unchanged into note.categoryId, so the empty default reaches the note when no
     * category was chosen.
     */
    @JvmField var categoryId: String = ""
    @JvmField var animator: ObjectAnimator? = null
    /**
     * While null, buildNote writes nothing and returns null, and saveNote's sync branch does
     * nothing.
     */
    @JvmField var note: Note? = null
    /**
     * Read from the "have notes" preference, false when unset; setResultAndFinish sends its
     * negation when no explicit flag is passed.
     */
    private var haveNotes: Boolean = false
    /**
     * Chooses the save path: false goes through ActivityHelper with NoteLockCallback, and true
     * builds the note and enqueues it.
     */
    @JvmField var hasNote: Boolean = false
    /**
     * Koin resolves the LockManager only when value is first read.
     */
    @JvmField val themeHolder: Lazy<LockManager> = inject()
    private val prefsHolder: PreferenceStore by inject()
    internal val viewModel: NoteViewModel by viewModel()

    //Checklist
    @JvmField var checkListItems: MutableList<CheckList> = ArrayList()
    /**
     * This member, not buildNote's parameter of the same name, is what ends up in note.checkList.
     */
    @JvmField var checkListMode: Boolean = false
    @JvmField var checkListAdapter: CheckListAdapter? = null

    //Background
    @JvmField var items: MutableList<Category>? = null
    @JvmField var analytics: FirebaseAnalytics? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private var initialized: Boolean = false

    /**
     * The result code and data are ignored, so any return from the launched screen reruns the
     * initializer on the IO scope.
     */
    private val attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        scope.launch {
            viewModel.initializeCreateNotepad(defaultFlag)
        }
    }

    // The pictures picked come back to CreateNotepadResultCallback's default case, which copies
    // them into the app's Pictures folder (ImageImporter) and inserts the copies.
    private val mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), CreateNotepadResultCallback(this, 1))

    override fun inflateBinding(): ViewBinding {
        val binding = CreateNotepadBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        // runCatching swallows any failure in the toolbar and font-sheet set-up, so the
        // initializer launch and the back callback below are still registered.
        runCatching {
            haveNotes = prefsHolder.preferences.getBoolean("have notes", false)
            val custom = (binding as CreateNotepadBinding).custom

            custom.initDefaultToolItem((binding as CreateNotepadBinding).editContent)
            custom.setMediaPickerLaunch(mediaPickerLauncher)

            fontSheet = FontBottomSheetDialogFragment.newInstance(
                custom.colorTb,
                custom.imageTb,
                custom.fontBgTb,
                custom.fontSizeTb,
                custom.alignRightTb,
                custom.alignLeftTb,
                custom.alignCenterTb,
                custom.indentRightTb,
                custom.indentLeftTb,
                custom.boldTb,
                custom.italicTb,
                custom.underlineTb,
                custom.strikeTb,
                custom.listBullet,
                custom.listNumber,
                custom.subscriptTb,
                custom.superscriptTb,
                custom.quoteTb,
                custom.hrTb)

            fontSheet?.let {
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the added fragment may then be missing after a restore.
                supportFragmentManager.beginTransaction()
                    .apply {
                        add(R.id.fragment_container_view_fontsheet, it, FontBottomSheetDialogFragment::class.simpleName)
                        commitAllowingStateLoss()
                    }
            }
        }

        // The initializer runs on the main thread, after the toolbar set-up above has been
        // attempted.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.initializeCreateNotepad(defaultFlag)
        }

        // Registered without a lifecycle owner, so it stays active for the whole activity and
        // turns every back press into a result plus finish.
        onBackPressedDispatcher.addCallback {
            setResultAndFinish(null)
        }
    }

    /**
     * An explicit value wins. With null, the flag is the negation of haveNotes, for example
     * haveNotes false gives true. The launching intent itself is reused as the result, so its
     * extras go back too.
     */
    fun setResultAndFinish(showSuggestAdd: Boolean?) {
        val resultIntent = intent
        showSuggestAdd?.let { resultIntent.putExtra("extra show suggest", it) }
            ?: resultIntent.putExtra("extra show suggest", !haveNotes)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    fun saveNote() {
        if (!hasNote) {
            ActivityHelper.run(this, NoteLockCallback(this))
        } else {
            // Passing null for both arguments leaves the note's isLock and lockModel as they were.
            note = buildNote(null, null)
            note?.let {
                viewModel.enqueueNoteSync(it, NoteLiveDataHandler(this, 0))
            }
        }
    }

    fun getViewModel(): NoteViewModel {
        return this.viewModel
    }

    /**
     * A null item changes nothing. Otherwise the background image and one text and icon colour are
     * applied to the whole screen, including the checklist rows.
     */
    fun applyBackground(item: BackgroundNoteItem?) {
        if (item == null) return

        val binding = binding as CreateNotepadBinding
        bgNote = item
        // The dark-theme branch uses getColorResourceIdByName2 and the light one
        // getColorResourceIdByName. Either falls back to the fixed colour resource when the item
        // yields null.
        val finalResourceId = item.getDrawableResourceIdByName2(this)
        // 2131099715 is the fallback colour resource when no background colour is available
        val iconColor =
            if (theme?.isThemeDark == true) bgNote?.getColorResourceIdByName2(this)
                ?: 2131099715 else bgNote?.getColorResourceIdByName(this) ?: 2131099715

        Glide.with(this)
            .load(finalResourceId)
            .into(binding.imageBackground)

        val buttons = listOf(
            binding.imageView2,
            binding.imageView8,
            binding.imageView6,
            binding.imageView7,
            binding.imageView5,
            binding.imageView3,
            binding.imageView4
        )
        // All seven toolbar icons get the same tint as the text.
        buttons.forEach { button ->
            button.setColorFilter(
                ContextCompat.getColor(this, iconColor)
            )
        }

        binding.textView3.setTextColor(ContextCompat.getColor(this, iconColor))
        binding.textView2.setTextColor(ContextCompat.getColor(this, iconColor))
        binding.editTitle.setTextColor(ContextCompat.getColor(this, iconColor))
        binding.editContent.setTextColor(ContextCompat.getColor(this, iconColor))
        binding.imageView1.setColorFilter(ContextCompat.getColor(this, iconColor))
        binding.textView1.setTextColor(ContextCompat.getColor(this, iconColor))

        checkListAdapter?.colorResId = iconColor
        // A full refresh is needed because only the adapter's colour changed, not its list, so
        // existing rows must redraw.
        checkListAdapter?.notifyDataSetChanged()
    }

    /**
     * The parameter checkListMode shadows the member and sets note.isLock, while the member sets
     * note.checkList. The same note object is mutated and returned, and it is null when note is
     * null.
     */
    fun buildNote(checkListMode: Boolean? = null,
                  lockModel: Lock? = null): Note? {
        val binding = binding as CreateNotepadBinding
        val html = binding.editContent.toHtml()
        val editTime = System.currentTimeMillis()
        val title = binding.editTitle.text.toString()

        // Works on copies with highlightsRange emptied, so checkListItems keeps its highlights and
        // only the saved note loses them.
        val updatedList = checkListItems.map { oldItem ->
            oldItem.copy(
                contentCheckList = oldItem.contentCheckList.copy(highlightsRange = emptyList())
            )
        }

        // containImage is true when the editor last reported at least one image span.
        val containImage = images.isNotEmpty()
        val listImageName = listImageNames

        note?.editTime = editTime
        note?.content = Highlighted(html, emptyList())
        note?.title = Highlighted(title, emptyList())
        note?.categoryId = categoryId
        note?.checkList = this.checkListMode
        note?.contentCheckList = updatedList
        note?.containImage = containImage
        note?.listImageName = listImageName
        if (checkListMode != null) {
            note?.isLock = checkListMode
        }
        if (lockModel != null) {
            note?.lockModel = lockModel
        }
        note?.bgNote = bgNote

        return note
    }

    override fun removeCheckList(item: CheckList?) {
        // Only the first equal item is removed, and a null or absent item leaves the list
        // unchanged.
        checkListItems.remove(item)
        // toList hands the adapter a new list instance, so the adapter's diff sees a changed list
        // instead of the same mutated reference.
        checkListAdapter?.submitList(checkListItems.toList())
    }

    override fun onClickImage(context: Context, editable: Spanned, span: ImageSpan2?): Boolean {
        // Returning true reports an image tap as handled without doing anything.
        return true
    }

    override fun onClickAttachment(context: Context, editable: Spanned?, span: AttachmentSpan?): Boolean {
        return IEditorClickStrategy.DefaultImpls.onClickAttachment(this, context, editable, span)
    }

    override fun onClickVideo(context: Context, editable: Spanned?, span: VideoSpan?): Boolean {
        return IEditorClickStrategy.DefaultImpls.onClickVideo(this, context, editable, span)
    }

    override fun onClickUrl(context: Context, editable: Spanned, span: UrlSpan?): Boolean {
        val uri: Uri = Uri.parse(span?.url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // EXTRA_APPLICATION_ID tells a browser which app sent the link.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler is only logged, and the click still counts as handled.
            Log.w("URLSpan", "Actvity was not found for intent, $intent")
        }
        return true
    }

    override fun onClickAudio(context: Context, editable: Spanned?, span: AudioSpan?): Boolean {
        return IEditorClickStrategy.DefaultImpls.onClickAudio(this, context, editable, span)
    }

    override fun onClickTable(context: Context, editable: Spanned?, tableSpan: TableSpan?): Boolean {
        return IEditorClickStrategy.DefaultImpls.onClickTable(this, context, editable, tableSpan)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Refreshes the notes before the base class's own resume work runs.
        viewModel.refreshNotes()
        super.onResume()
    }

    override fun onBackgroundSelected(bgNote: BackgroundNoteItem) {
        // A background picked from the list goes through the same path as any other
        // applyBackground call.
        applyBackground(bgNote)
    }

    /**
     * The editor set-up that initViews (and the attachment result) start on the view model:
     * CreateNotepadInitializer reads the note from the intent and fills the screen. The flag is
     * [defaultFlag] and selects nothing.
     */
    private suspend fun NoteViewModel.initializeCreateNotepad(flag: Int) =
        CreateNotepadInitializer(this@CreateNotepadActivity).initialize()

    /** The image spans in the editor text, as the editor last reported them (NoteLiveDataHandler 2). */
    @JvmField var imageSpans: List<ImageSpan2>? = null

    /**
     * Opens the category screen from the last row of the category popup (MultiClickListener 1);
     * the category picked there comes back to CreateNotepadResultCallback 0.
     */
    @JvmField val categoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CreateNotepadResultCallback(this, 0))

    /**
     * Leaves the editor with its result (NoteLiveDataHandler: after a note was archived or moved to
     * the trash); the same as [setResultAndFinish].
     */
    fun finishEditing(showSuggestAdd: Boolean?) = setResultAndFinish(showSuggestAdd)

    /** The IO scope the editor's autosave runs on (NoteTextWatcher). */
    fun getScope(): CoroutineScope = scope
}
