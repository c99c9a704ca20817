package app.notepad.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingData
import com.rendatra.notepad.model.NoteData

/**
 * Coroutine de recherche des notes via Flow
 */
suspend fun CoroutineScope.noteSearchCoroutine(fragment: NotesFragment) {
    // 選択されたカテゴリIDを計算（先頭カテゴリ選択時またはカテゴリ未取得時はフィルタなし）
    val catId = fragment.selectedCategoryId?.let { selected ->
        fragment.categories?.let { categories ->
            selected.takeIf { it != categories.firstOrNull()?.categoryId?.toString() }
        }
    }

    // ViewModel からノートの Flow を生成
    val flow = fragment.viewModel.createNoteFlow(catId)

    // 最新のデータのみをアダプタへ渡す
    flow.collectLatest { data ->
        fragment.noteAdapter?.submitData(data as PagingData<NoteData>)
    }
}
