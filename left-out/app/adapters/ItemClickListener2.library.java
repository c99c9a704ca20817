// The banner library's (com.youth.banner) own item click, folded by R8 into ItemClickListener2 as
// its default case; the served BannerAdapter handles its clicks itself, and no screen of the app
// builds ItemClickListener2 with a kind above 5.
import com.youth.banner.adapter.BannerAdapter;

    default:
                {
                    // Any kind above 5 is treated as a banner click.
                    int position = this.position;
                    // this.instance must be a BannerAdapter, or the cast throws. The position
                    // passed is the one stored on the listener.
                    BannerAdapter.a((BannerAdapter) this.instance, this.item, position, view);
                    return;
                }
