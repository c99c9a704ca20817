// Left out of the build: the library case R8 merged into app.adapters.MultiClickListener (case 11: com.youth.banner BannerAdapter's own item click). Not compiled; the served banner library has it. The app's cases stay in MultiClickListener.java.
import com.youth.banner.adapter.BannerAdapter;
            case 11:
                {
                    // payload must be a RecyclerView.ViewHolder and owner a BannerAdapter, or a
                    // cast throws ClassCastException.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;
                    BannerAdapter.b((BannerAdapter) owner, holder, view);
                    return;
                }
// Also left out: case 6. No code constructs a MultiClickListener of kind 6, and its owner type
// (Z3.h / Z3.g_2, a popup closed by a(1)) is a minified class no served library was matched to.
// Kept verbatim:
            case 6:
                {
                    // owner is cast before the action runs, so an owner of the wrong type throws
                    // before the click is handled.
                    Z3.g_2 popup = (Z3.h) owner;
                    ((ActionClickListener) payload).onClick(view);
                    // The popup is closed after the action runs, so the action still sees it open.
                    popup.a(1);
                    return;
                }
