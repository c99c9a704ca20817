package app.ads;

import app.adbase.AdError;
import app.adbase.FullScreenContentCallback;
import app.checks.Preconditions;
import app.mediation.AdOwner;

import com.rendatra.notepad.ads.MyApplication;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.va;

import android.os.RemoteException;

/**
 * Kind 0 is built for the application and clears its cached interstitial. Kind 1 is built for a
 * mediation owner and relays events to it.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final int kind;
    public final Object owner;

    public FullScreenCallback(MyApplication owner) {
        super();
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Has an empty body.
     */
    private final void clearState() {
    }

    @Override
    public final void onAdDismissed() {
        switch(this.kind) {
            case 0:
                ((MyApplication)this.owner).interstitialAd = null;
                return;
            default:
                nq listener = (nq)this.owner;
                listener.getClass();
                // Relaying to the listener must happen on the main thread; remote failures are
                // logged, not thrown.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Wa.m("Adapter called onAdClosed.");

                try {
                    ((va)listener.p).c();
                } catch (RemoteException e) {
                    Wa.u("#007 Could not call remote method.", e);
                }

         }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch(this.kind) {
            case 0:
                ((MyApplication)this.owner).interstitialAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch(this.kind) {
            case 0:
                return;
            default:
                nq listener = (nq)this.owner;
                listener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                Wa.m("Adapter called onAdOpened.");

                try {
                    ((va)listener.p).p();
                } catch (RemoteException e) {
                    Wa.u("#007 Could not call remote method.", e);
                }

        }
    }

    public FullScreenCallback(AbstractAdViewAdapter adapter, AdOwner owner) {
        super();
        this.kind = 1;
        this.owner = owner;
    }
}
