// Generated ViewBinding bind() code (layout menu_add_category) that R8 inlined into
// ActionClickListener2.onClick, case 1 (the add-category dialog), as it stood in the first commit;
// the build calls Pi.bindMenuAddCategory() instead. The dialog's own code stays in
// ActionClickListener2.java. Kept for reference, not compiled.
import views.ViewFinder;

                /**
                 * The view is inflated with no parent and is not attached. This means the root's
                 * layout params from the XML are not resolved at this point.
                 */
                View inflate = categoryActivity.getLayoutInflater().inflate(R.layout.menu_add_category, null, false);
                int id3 = R.id.editText;

                // Each id is advanced before its lookup so the exception names the first missing
                // view in menu_add_category.
                AppCompatEditText text = (AppCompatEditText) ViewFinder.findView(inflate, id3);
                if (text != null) {
                    int id2 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, id2);
                    if (recyclerView != null) {
                        id2 = R.id.textOk;
                        TextView okText = (TextView) ViewFinder.findView(inflate, id2);
                        if (okText != null) {
                            id2 = R.id.textCancel;
                            TextView cancelText = (TextView) ViewFinder.findView(inflate, id2);
                            if (cancelText != null) {
                                // The root of menu_add_category must be a RelativeLayout, or this
                                // cast throws ClassCastException.
                                RelativeLayout layout = (RelativeLayout) inflate;
                                Pi pi = new Pi(layout, text, recyclerView, okText, cancelText);
                                // ... the dialog code, kept in ActionClickListener2.java ...
                                return;
                            }
                        }
                    }
                    // When the edit text was found, the failing id is the last one tried in the
                    // inner chain.
                    id3 = id2;
                }
                /**
                 * This is reached only when one of the four lookups returned null. A successful
                 * path returns inside the chain.
                 */
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id3)));
