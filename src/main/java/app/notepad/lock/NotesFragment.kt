/*
 * Shows the notes list, filtered by a chosen category, with a category picker, toolbar icons,
 * pull-to-refresh and note menus. initMain builds both adapters, registers the LiveData observers
 * and starts collecting the paged notes through noteSearchCoroutine, which reads this fragment's
 * categories, selectedCategoryId and noteAdapter. Every reloadEvent cancels that collection and
 * starts a new one, so a new category or a refresh is applied. Results of dialogs, launchers and
 * ViewModel calls come back through callback objects built with this fragment and a numeric code.
 */
package app.notepad.lock

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.CategoryPickerAdapter
import app.adapters.NotepadPagingAdapter
import base.BindingFragment
import app.coroutines2.PreferenceStore
import com.lannetix.are.custom.PaddingDecoration
import app.drive.MultiStepCallback
import app.drive.NetworkMonitor
import app.drive.LazyValueSupplier
import callbacks.CategoryPickerListener
import callback.NoteListener
import app.notes.ops.NoteViewModel
import app.paging.LoadStateFooterAdapter
import app.popup.PopupMenuHelper
import app.runner.TypefaceLoader
import app.state.StateCallback
import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.DetailScreenBinding
import app.notepad.coroutines.ActivityLiveDataObserver
import app.ui.callback.DialogConfirmListener
import app.handlers.DismissClickListener as DialogDismissListener
import com.rendatra.notepad.R
import com.rendatra.notepad.model.Category
import com.rendatra.notepad.model.Note
import com.rendatra.notepad.model.PopupItem
import com.rendatra.notepad.ui.activity.BillingActivity
import com.rendatra.notepad.ui.activity.CategoryActivity
import com.rendatra.notepad.ui.activity.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotesFragment : BindingFragment<DetailScreenBinding>(), OnRefreshListener, CategoryPickerListener, NoteListener {

    // Busy フラグ & Analytics
    var isBusy = false
    /**
     * Stays null until initMain runs.
     */
    var analytics: FirebaseAnalytics? = null

    // Adapter & Data
    var noteAdapter:     NotepadPagingAdapter?  = null
    // Multi-select mode: the selection toolbar is shown and taps select notes.
    var isGrid = false
    /**
     * Read by noteSearchCoroutine: while this is null, no category filter is applied.
     */
    var categoryAdapter: CategoryPickerAdapter? = null
    var categories:      List<Category>?        = null
    /**
     * Holds a category id as a string; if it matches the first category's id, noteSearchCoroutine
     * applies no filter.
     */
    var selectedCategoryId: String?             = null
    /**
     * Replaced on each note click with the items the ViewModel builds for that note.
     */
    var noteMenuItems:   ArrayList<PopupItem>   = arrayListOf()
    /**
     * Each initMain call appends five entries, in the order enlarge, select, href, lock, release.
     */
    val popupItems = arrayListOf<PopupItem>()

    // Lazy DI
    val prefs: PreferenceStore   by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreferenceStore(requireContext()) }
    /**
     * Only its isOnline result is used here, as one of the three conditions for starting an
     * automatic backup.
     */
    val consent: NetworkMonitor  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkMonitor(requireContext()) }
    val serviceActivity          by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceHelper(this) }
    // ======== VIEWMODEL ========
    val viewModel: NoteViewModel by lazy { LazyValueSupplier(this, 4).invoke() as NoteViewModel }

    // Collection of the notes flow into the list (restarted on a reload).
    var notesJob: Job? = null

    // アプリの起動回数
    var number = 1

    // Category／Note 編集用ランチャー
    val contractCategory = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(this, 0))
    /**
     * Both launchers are created as fields, because registerForActivityResult must be called
     * before the fragment is created. Codes 0 (category editor) and 1 (note) tell their results
     * apart in FragmentResultCallback.
     */
    val contractNote = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(this, 1))

    /**
     * The refresh indicator is closed at once. It does not wait for the data, because loading goes
     * on through the relaunched collection.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // noteItems is emptied before the reload is posted, so its observer sees an empty list
        // first.
        viewModel.noteItems.value = ArrayList<Any?>()
        viewModel.reloadEvent.postValue(Unit)
        (refreshLayout as SmartRefreshLayout).finishRefresh()
    }

    /**
     * When the stored launch count is a multiple of 4 and the user is not premium, count + 1 is
     * saved and the upgrade dialog opens. For example, a stored 4 gives 4 % 4 == 0, so 5 is saved
     * and the dialog shows; at the next resume 5 % 4 == 1, so nothing happens.
     */
    override fun onResume() {
        // 起動回数を読み込む
        number = prefs.sharedPreferences.getInt("number open app", 1)
        // Debug log of the count that was read; it has no effect on the logic.
        Log.d("samNumber", number.toString())
        // 4回ごとにアップグレードダイアログを表示
        if (number % 4 == 0 && !prefs.isPremium()) {
            // 起動回数をインクリメントして保存
            prefs.putInt(number + 1, "number open app")
            // プレミアムへの誘導ポップアップを表示
            val dialog = UpgradeDialog()
            // The dialog goes on the activity's fragment manager, not this fragment's child
            // manager.
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
        // super.onResume runs after the check, so the dialog is requested before the base class
        // resumes.
        super.onResume()
    }

    /** カテゴリ編集画面へ遷移 */
    fun openCategoryEditor() {
        // The categories travel as a Gson JSON string; with a null list Gson writes "null". The
        // selected id may also be null.
        val intent = Intent(requireContext(), CategoryActivity::class.java).apply {
            putExtra(
                "extra category list to activity edit",
                Gson().toJson(this@NotesFragment.categories?.toList())
            )
            putExtra(
                "extra category selected",
                selectedCategoryId
            )
        }
        // The editor's result comes back through FragmentResultCallback with code 0.
        contractCategory.launch(intent)
    }

    /** 確認ダイアログを表示し、確定時にリストをコールバックへ渡す */
    fun showConfirmDialog(list: List<Note>, onConfirm: (List<Note>) -> Unit) {
        val dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext(), 2132017978)
        // A transparent window background means only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(dialogBinding.root)
        // Cancel only dismisses the dialog. Confirm receives the list, this fragment, the dialog
        // and onConfirm.
        dialogBinding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 12))
        dialogBinding.btnConfirm.setOnClickListener(DialogConfirmListener(list, this, dialog, onConfirm, 4))
        dialog.show()
    }

    /**
     * カテゴリ編集画面を開く要求
     */
    override fun onCategoryEditRequest() = openCategoryEditor()

    /** カテゴリ選択時、ViewModel に再読込を通知 */
    override fun onCategorySelected(category: Category) {
        // Stored as a string so noteSearchCoroutine can compare it with the first category's id
        // string. The posted reload restarts the collection, so the filter takes effect.
        selectedCategoryId = category.categoryId.toString()
        viewModel.reloadEvent.postValue(Unit)
    }

    /**
     * 初期化メイン処理
     */
    override fun initMain() {
        // Analytics 初期化
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // 背景画像の読み込み
        ContextCompat.getDrawable(requireContext(), R.drawable.water)
        // Both drawables are loaded and the results discarded.
        ContextCompat.getDrawable(requireContext(), R.drawable.texture)

        // ツールバー設定
        binding.toolbar.title = getString(R.string.title_category)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // popupItems リスト初期化
        popupItems.apply {
            // Items are appended in this fixed order, so a position in popupItems maps to one
            // action.
            add(PopupItem(R.drawable.ic_icon_enlarge,  getString(R.string.title_enlarge)))
            add(PopupItem(R.drawable.ic_icon_check,    getString(R.string.title_select)))
            add(PopupItem(R.drawable.ic_icon_widget,   getString(R.string.title_href)))
            add(PopupItem(R.drawable.ic_icon_lock,     getString(R.string.title_lock)))
            add(PopupItem(R.drawable.ic_icon_unlock,   getString(R.string.title_release)))
        }

        // Typeface 読み込み
        val typeface = TypefaceLoader.load(
            R.font.signika_regular,
            requireContext()
        )

        // リフレッシュヘッダーのフォント設定
        binding.refreshHeader
            .findViewById<TextView>(R.id.tv_title)
            ?.typeface = typeface
        // The findViewById result is null-safe, so a header without these views is simply skipped.
        binding.refreshHeader
            .findViewById<TextView>(R.id.tv_last_update)
            ?.typeface = typeface

        // ノート用アダプタ初期化
        val isDarkTheme = (requireActivity() as? MainActivity)
            ?.appTheme
            ?.isThemeDark
            ?: false
        // The dark-theme flag falls back to false when the host is not MainActivity or its theme
        // is not set. The adapter also receives this fragment as its note listener.
        noteAdapter = NotepadPagingAdapter(
            requireContext(),
            this,
            isDarkTheme
        ).also { adapter ->
            adapter.setViewModel(viewModel)
        }
        // The list gets the paging adapter wrapped with a footer that shows the load state.
        binding.gridList.adapter = noteAdapter?.withLoadStateFooter(LoadStateFooterAdapter())

        // Grid と List の余白設定
        val pad = requireContext()
            .resources
            .getDimensionPixelSize(
                R.dimen.padding_14dp
            )
        // The category list uses equal padding on all sides; the grid's decoration (space2) halves
        // two of the four values.
        val space  = PaddingDecoration(
            pad,
            pad,
            pad,
            pad,
            false
        )
        val space2 = PaddingDecoration(
            pad,
            pad,
            pad / 2,
            pad / 2,
            false
        )
        // Only space2 is added to the grid, so space is used only by the category list.
        binding.gridList.addItemDecoration(space2)

        // カテゴリ用アダプタ初期化
        categoryAdapter = CategoryPickerAdapter(this, true)
        binding.list.adapter = categoryAdapter
        binding.list.addItemDecoration(space)

        // SmartRefreshLayout のイベントリスナ登録
        binding.refreshLayout.setOnRefreshListener(this)

        // Info ボタン設定（premium なら非表示）
        if (prefs.isPremium()) {
            // Premium users have no info icon; everyone else can reach the premium screen through
            // it (code 0).
            binding.infoIcon.visibility = View.GONE
        } else {
            binding.infoIcon.visibility = View.VISIBLE
        }

        // カテゴリ読み込み
        viewModel.loadCategories(FragmentCallback(this, 0))
        // ツールバーアイコンリスナ設定
        binding.backIcon.setOnClickListener(NotesClickListener(this, 1))
        // Each icon shares NotesClickListener and is told apart by its code: 1 back, 2 close, 3
        // more, 4 share, 5 favorite.
        binding.closeIcon.setOnClickListener(NotesClickListener(this, 2))
        binding.moreIcon.setOnClickListener(NotesClickListener(this, 3))
        binding.shareIcon.setOnClickListener(NotesClickListener(this, 4))
        binding.favoriteIcon.setOnClickListener(NotesClickListener(this, 5))
        binding.infoIcon.setOnClickListener(NotesClickListener(this, 0))

        // ── State Observers & Flow ──
        viewModel.categoryList.observe(viewLifecycleOwner, ActivityLiveDataObserver(
            FragmentCallback(this, 1), 3
        ))
        // Each observer wraps a FragmentCallback whose code (1 to 5) selects what to do with the
        // value. The observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner, ActivityLiveDataObserver(
            FragmentCallback(this, 2), 3
        ))
        viewModel.messageEvent.observe(viewLifecycleOwner, ActivityLiveDataObserver(
            FragmentCallback(this, 3), 3
        ))
        viewModel.selectionState.observe(viewLifecycleOwner, ActivityLiveDataObserver(
            FragmentCallback(this, 4), 3
        ))
        viewModel.noteItems.observe(viewLifecycleOwner, ActivityLiveDataObserver(
            FragmentCallback(this, 5), 3
        ))

        // The old job is cancelled first, so only one collection feeds the adapter.
        // repeatOnLifecycle stops the collection below STARTED and calls noteSearchCoroutine again
        // when the view returns to STARTED.
        notesJob?.cancel()
        notesJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                noteSearchCoroutine(this@NotesFragment)
            }
        }
        // A reload (pull to refresh, another category) collects the notes flow again, so the
        // category filter is read anew.
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            // Relaunching, rather than only refreshing the adapter, makes noteSearchCoroutine read
            // selectedCategoryId again and build a new flow.
            notesJob?.cancel()
            notesJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    noteSearchCoroutine(this@NotesFragment)
                }
            }
        }
        // A refresh applies the saved layout mode ("mode view") to the list, then reloads the notes.
        viewModel.refreshNotesEvent.observe(viewLifecycleOwner) {
            // Settings are fetched through SettingsCallback code 0 before the adapter reloads its
            // pages.
            viewModel.fetchData(SettingsCallback(this, 0))
            noteAdapter?.refresh()
        }
        // 初回ノートリロードを呼び出し
        refreshNotes()

        // ViewModel にリフレッシュ指示
        viewModel.refresh()

        // 自動同期モードの条件が揃っていれば、バックアップ開始
        if (prefs.sharedPreferences.getBoolean(
                "auto sync mode",
                false
            )
            && prefs.sharedPreferences.getBoolean(
                "is sign in",
                false
            )
            && consent.isOnline()
        ) {
            // A backup is queued only when auto sync is on, the user is signed in and the device
            // is online. Its result returns through FragmentCallback code 7.
            NoteViewModel.enqueueBackup(
                requireContext(),
                FragmentCallback(this, 7)
            )
        }

        // バックプレス時の処理を登録
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, NotesBackCallback(this))
    }

    /**
     * ViewModel にノートの再読込を通知
     */
    /** Premium screen (option 0 of the toolbar, shown to users without premium). */
    fun openMenu() {
        // Starts BillingActivity directly; no result is expected.
        startActivity(Intent(requireContext(), BillingActivity::class.java))
    }

    /**
     * postValue hands the event to the main thread later. Several posts made before delivery reach
     * the observer as one event.
     */
    fun refreshNotes() {
        viewModel.refreshNotesEvent.postValue(Unit)
    }

    /**
     * ノートをクリックしたときの処理
     */
    override fun onNoteClick(view: View?, note: Note) {
        // While isBusy is set, taps open no menu.
        if (isBusy) return
        // The menu items are rebuilt for this particular note, then shown with StateCallback code
        // 20 tied to it.
        noteMenuItems = viewModel.buildPopupMenuItems(note)
        PopupMenuHelper.show(
            requireContext(),
            view,
            noteMenuItems,
            StateCallback(20, this, note)
        )
    }

    /**
     * ノートを長押しした場合の処理
     */
    override fun onNoteLongClick(view: View?, note: Note) {
        // The unlock callback is built before the isBusy check. A second MultiStepCallback with
        // the same code 5 is passed as the premium continuation.
        val callback = NoteUnlockCallback(MultiStepCallback(5, this, note))
        if (isBusy) return

        val premiumContinuation = MultiStepCallback(5, this, note)
        viewModel.showLockDialog(
            requireActivity().supportFragmentManager,
            note,
            callback,
            premiumContinuation
        )
    }

    /**
     * レイアウトをインフレートしてバインディングを返す
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DetailScreenBinding = DetailScreenBinding.inflate(inflater, container, false)

    /** The tab's preference store (read under this name by the view-mode dialog). */
    fun getPreferences(): PreferenceStore = prefs

    /** The tab's view model (read under this name by the view-mode dialog). */
    fun getNotesViewModel(): NoteViewModel = viewModel

    // The row's tap (NoteListener.onItemClick) is this tab's onNoteLongClick (lock check, then the
    // note opens), and the row's long press is its onNoteClick (the note menu), as on the other lists.
    override fun onItemClick(view: View?, note: Note) = onNoteLongClick(view, note)

    /**
     * The swap goes both ways: a long press on a row calls onNoteClick.
     */
    override fun onItemLongClick(view: View?, note: Note) = onNoteClick(view, note)

}
