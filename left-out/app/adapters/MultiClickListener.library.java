// Left out of the build: the library case R8 merged into app.adapters.MultiClickListener (case 11: com.youth.banner BannerAdapter's own item click). Not compiled; the served banner library has it. The app's cases stay in MultiClickListener.java.
import com.youth.banner.adapter.BannerAdapter;
            case 11:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) payload;
                    BannerAdapter.b((BannerAdapter) owner, holder, view);
                    return;
                }
