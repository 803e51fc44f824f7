/*
 * Success result holding a list of ads, with equality, hashing and the Success(ads=...) text form
 * all taken from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class AdsSuccess implements AdsResult {
  public final ArrayList ads;

  public AdsSuccess(ArrayList ads) {
    this.ads = ads;
  }

  @Override
  public final boolean equals(Object other) {
    if ((AdsSuccess) this == other) {
      return true;
    } else {
      // Any other type, including null, is unequal; otherwise the two lists decide.
      return !(other instanceof AdsSuccess) ? false : this.ads.equals(((AdsSuccess) other).ads);
    }
  }

  @Override
  public final int hashCode() {
    return this.ads.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Success(ads=");
    builder.append(this.ads);
    builder.append(")");
    return builder.toString();
  }
}
