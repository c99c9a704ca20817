// Generated ViewBinding bind() code that R8 inlined into NoteStyleClickListener (default kind, the
// text-size dialog, layout 2131558471); the listener calls DialogTextSizeBinding.bind() instead. Kept for
// reference, not compiled. (First-commit text, verbatim; line 17, lines 89-107 and 193-200 of
// app/notepad/lock/NoteStyleClickListener.java.)
import views.ViewFinder;

                /**
                 * Inflated without a parent and not attached; the binding keeps the RelativeLayout
                 * root.
                 */
                View inflate = settingsFragment4.getLayoutInflater().inflate(2131558471, null, false);
                int i = R.id.btn_save;
                // Each required child is looked up in turn, and i is updated first so the
                // exception below can name the first view that is missing.
                TickSeekBar tickSeekBar = (TickSeekBar) ViewFinder.findChildViewById(inflate, R.id.btn_save);
                if (tickSeekBar != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        i = R.id.tn_cancel;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tn_cancel);
                        if (textView2 != null) {
                            i = R.id.tn_ok;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tn_ok);
                            if (textView3 != null) {
                                i = R.id.tv_small;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_small);
                                if (textView4 != null) {
                                    // The root must be a RelativeLayout; the five found views are
                                    // passed in lookup order.
                                    DialogTextSizeBinding textSizeBinding = new DialogTextSizeBinding((RelativeLayout) inflate, tickSeekBar, textView, textView2, textView3, textView4);
                                    // (lines 108-192: the dialog set-up, still in NoteStyleClickListener)
                                }
                            }
                        }
                    }
                }
                // Only reached when a required view is absent; i names the first view that was not
                // found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
