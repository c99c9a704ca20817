/*
 * Holds an app set id and an int scope and writes them to a Parcel as fields 1 and 2.
 */
package X2;

import B2.e_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.F_2;

public final class c_2 extends g3.a_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new e_2(13);
    public final String appSetId;
    public final int scope;

    public c_2(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = F_2.D(parcel, 20293);
        F_2.x(parcel, 1, this.appSetId);
        F_2.G(parcel, 2, 4);
        parcel.writeInt(this.scope);
        // The position returned by F_2.D is handed back here, so each field write must stay
        // between these two calls.
        F_2.F(parcel, headerPosition);
    }
}
