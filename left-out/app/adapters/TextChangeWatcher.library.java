// Left out of the build: the library cases R8 merged into app.adapters.TextChangeWatcher (material TextInputLayout's own text watcher, mode 1; appcompat SearchView's own mTextWatcher, the default case). Not compiled; the served libraries have them and the app uses their public API. The app's search listener inlined in the default case (cancel host.searchJob, search on IO) belongs to the SearchView.OnQueryTextListener SearchActivity registers (widgets.QueryTextHandler). Modes 0 and 2 stay in TextChangeWatcher.java.
import app.notepad.coroutines.SearchTask;
import app.util.Wrapper;
import com.rendatra.notepad.ui.activity.SearchActivity;
import com.google.android.material.textfield.TextInputLayout;
import coroutine.TaskHandle;
import dispatch.IoDispatchers;
import scheduling.DispatcherContext;
import widgets.SearchQueryListener;
            case 1: {
                // Mode 1: target must be a TextInputLayout; state refresh runs first, then the
                // optional text-dependent updates guarded by its flags.
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // This call always runs, whether or not B or J_3 is set.
                textInputLayout.u(!textInputLayout.Q0_3, false);
                if (textInputLayout.B) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.J_3) {
                    textInputLayout.v(editable);
                }
                break;
            }
            // Any mode other than 0 to 2 treats target as a SearchView.
            default: {
                SearchView searchView = (SearchView) target;

                // Stores the field text in r0 while testing it for emptiness.
                boolean isEmpty = TextUtils.isEmpty(searchView.r0
                        = searchView.G.getText());
                searchView.x(!isEmpty);
                int visibility = View.GONE;
                // The two views swap visibility only when p0 is set, i0 is clear and the text is
                // empty; otherwise N is hidden.
                if (searchView.p0 && !searchView.i0 && isEmpty) {
                    // Only this branch touches L, and only to hide it; this handler never makes it
                    // visible again.
                    searchView.L.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.N.setVisibility(visibility);
                // t and w run on every text change, after both visibilities are set and before any
                // listener call.
                searchView.t();
                searchView.w();
                // Skips the listener when the text equals the last seen query in q0, so repeated
                // identical callbacks start no search.
                if (searchView.e0 != null &&
                        !TextUtils.equals(charSequence,
                                searchView.q0)
                ) {
                    SearchQueryListener queryListener
                            = searchView.e0;
                    String s = charSequence.toString();
                    // The registered listener must be a Wrapper whose target is a SearchActivity;
                    // any other listener fails one of these casts with ClassCastException.
                    Wrapper handler = (Wrapper) queryListener;
                    if (s == null) {
                        handler.getClass();
                    } else {
                        SearchActivity host = (SearchActivity) handler.target;
                        TaskHandle searchHandler = host.searchJob;
                        // Cancels the running search before starting another so only the latest
                        // query's results arrive.
                        if (searchHandler != null) {
                            searchHandler.cancel(null);
                        }
                        // Unused; the new search runs on the IO dispatcher scope below.
                        DispatcherContext io = DispatcherSource.defaultDispatcher;
                        // The new handle replaces the old one, so the next text change cancels
                        // this search before starting its own.
                        host.searchJob =
                                CoroutineDispatchers.launchTask(
                                        CoroutineDispatchers.createScope(IoDispatchers.dispatcher),
                                        null,
                                        0,
                                        new SearchTask(null, host, s),
                                        3
                                );

                    }

                }
                // Recorded after notification so the next comparison is against this text; it is
                // updated even when no listener is set.
                searchView.q0 = charSequence.toString();
                break;
            }
