/*
 * Passes a binder, an interface descriptor and a type code unchanged to the superclass
 * constructor.
 */
package app.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.q5_2;

public final class AuthServiceProxy extends q5_2 {
    public AuthServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
