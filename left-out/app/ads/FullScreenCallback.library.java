// Left out of the build: the play-services-ads mediation case (kind 1) that R8 merged into
// app.ads.FullScreenCallback: AbstractAdViewAdapter relaying an interstitial's close/open to its
// MediationInterstitialListener. The ads SDK is a stand-in here; no job of the app runs it. The app
// case (kind 0, clear the application's cached interstitial) stays in FullScreenCallback.java.
import app.checks.Preconditions;
import app.mediation.AdOwner;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.va;
import android.os.RemoteException;
                /**
                 * owner must be an nq; the constructor accepts any AdOwner, so another owner type
                 * fails this cast.
                 */
                nq listener = (nq)this.owner;
                listener.getClass();
                // Relaying to the listener must happen on the main thread; remote failures are
                // logged, not thrown.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Wa.m("Adapter called onAdClosed.");

                /**
                 * Only RemoteException is caught; anything else the call throws propagates to the
                 * caller.
                 */
                try {
                    ((va)listener.p).c();
                } catch (RemoteException e) {
                    Wa.u("#007 Could not call remote method.", e);
                }

                /**
                 * The same rule holds for the open event: the cast and the main-thread check come
                 * before the remote call.
                 */
                nq listener = (nq)this.owner;
                listener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Wa.m("Adapter called onAdOpened.");

                try {
                    ((va)listener.p).p();
                } catch (RemoteException e) {
                    Wa.u("#007 Could not call remote method.", e);
                }

    public FullScreenCallback(AbstractAdViewAdapter adapter, AdOwner owner) {
        super();
        // This constructor always selects kind 1, the mediation relay.
        this.kind = 1;
        this.owner = owner;
    }
