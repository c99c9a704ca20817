/*
 * Immutable parcelable record of an enabled flag, a label and two zero-based indexes, a mode and a
 * type. The constructor turns raw codes into indexes by subtracting one from each lookup's result.
 * writeToParcel writes the four values as fields numbered 1 to 4 in declaration order.
 */
package app.model;

import views.ViewFinder;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ModeCodes;

import creators.CreatorFactory;

import com.google.android.gms.internal.play_billing.F_2;

import parcel.ParcelableBase;

public final class ParcelableState extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableState> CREATOR = new CreatorFactory(27);
   public final boolean enabled;
   public final String label;
   public final int mode;
   public final int type;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = F_2.D(parcel, 20293);
      F_2.G(parcel, 1, 4);
      // The boolean goes out as an int, 1 for true and 0 for false.
      parcel.writeInt(this.enabled ? 1 : 0);
      F_2.x(parcel, 2, this.label);
      F_2.G(parcel, 3, 4);
      parcel.writeInt(this.mode);
      F_2.G(parcel, 4, 4);
      parcel.writeInt(this.type);
      F_2.F(parcel, header);
   }

   public ParcelableState(boolean enabled, String label, int modeCode, int typeCode) {
      this.enabled = enabled;
      this.label = label;
      // Codes are stored as zero-based indexes.
      this.mode = ModeCodes.toIndex(modeCode) - 1;
      this.type = ViewFinder.toIndex(typeCode) - 1;
   }
}
