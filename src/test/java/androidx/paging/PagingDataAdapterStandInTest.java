package androidx.paging;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The paging stand-in shows what a submitted PagingData holds, and a later submission replaces it. */
@RunWith(RobolectricTestRunner.class)
public class PagingDataAdapterStandInTest {

    static final class Names extends PagingDataAdapter<String, RecyclerView.ViewHolder> {
        Names() {
            super(new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(String a, String b) {
                    return a.equals(b);
                }

                @Override
                public boolean areContentsTheSame(String a, String b) {
                    return a.equals(b);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        String at(int position) {
            return getItem(position);
        }
    }

    private static Job submit(Names adapter, String... items) {
        PagingData<String> data = PagingData.Companion.from(Arrays.asList(items));
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> adapter.submitData(data, cont));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
        }
        return job;
    }

    @Test
    public void submittedItemsAreShownAndReplaced() {
        Names adapter = new Names();
        submit(adapter, "work", "home", "travel");
        assertEquals(3, adapter.getItemCount());
        assertEquals("home", adapter.at(1));
        assertEquals(Arrays.asList("work", "home", "travel"), adapter.snapshot().getItems());

        submit(adapter, "home");
        assertEquals(1, adapter.getItemCount());
        assertEquals("home", adapter.peek(0));
    }
}
