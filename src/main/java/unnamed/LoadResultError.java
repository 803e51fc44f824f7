/*
 * Failure variant of LoadResult that carries a Throwable, with equality and hash delegated to it.
 */
package unnamed;

public final class LoadResultError extends LoadResult {
    public final Throwable throwable;

    public LoadResultError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadResultError)) {
            return false;
        }
        // Throwable does not override equals, so unless a subclass does, two errors match only
        // when they share the same throwable instance.
        if (this.throwable.equals(((LoadResultError) obj).throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatting.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
