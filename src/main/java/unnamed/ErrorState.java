/*
 * Value object for a failed location state, holding an optional drawable, the LocationState that
 * getState reports, and the throwable. equals and hashCode use all three fields; drawable may be
 * null and hashes as 0, while hashCode calls state and throwable directly, so both must be
 * non-null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final /* data */ class ErrorState extends LocationStateBase {
    public final Drawable drawable;
    public final LocationState state;

    public final Throwable throwable;

    public ErrorState(Drawable drawable, LocationState state, Throwable throwable) {
        this.drawable = drawable;
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public final LocationState getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState that = (ErrorState) other;
        // Throwable does not override equals, so unless a subclass does, two states match only
        // when they hold the same throwable instance.
        return Intrinsics.areEqual(this.drawable, that.drawable)
                && Intrinsics.areEqual(this.state, that.state)
                && this.throwable.equals(that.throwable);
    }

    @Override
    public int hashCode() {
        var result = this.drawable == null ? 0 : this.drawable.hashCode();
        result = result * 31 + this.state.hashCode();
        return result * 31 + this.throwable.hashCode();
    }
}
