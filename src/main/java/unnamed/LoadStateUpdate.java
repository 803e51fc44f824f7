/*
 * Paging event carrying the source load states and optional mediator load states, where the
 * mediator may be null. Equality, hashing and the margin-trimmed text treat a null mediator as
 * absent.
 */
package unnamed;

public final class LoadStateUpdate extends PagingEvent {
    public final LoadStateSet mediatorLoadStates;
    public final LoadStateSet sourceLoadStates;

    public LoadStateUpdate(LoadStateSet sourceLoadStates, LoadStateSet mediatorLoadStates) {
        this.sourceLoadStates = sourceLoadStates;
        this.mediatorLoadStates = mediatorLoadStates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Source states use equals directly; the mediator goes through Equality.areEqual because
        // it may be null.
        return (obj instanceof LoadStateUpdate) && this.sourceLoadStates.equals(((LoadStateUpdate) obj).sourceLoadStates) && Equality.areEqual(this.mediatorLoadStates, ((LoadStateUpdate) obj).mediatorLoadStates);
    }

    @Override
    public final int hashCode() {
        // Source hash times 31 plus the mediator hash, or plus 0 when there is no mediator.
        int hashCode = this.sourceLoadStates.hashCode() * 31;
        LoadStateSet mediator = this.mediatorLoadStates;
        return hashCode + (mediator == null ? 0 : mediator.hashCode());
    }

    @Override
    public final String toString() {
        // Lines carry a '|' margin marker for trimMargin; the mediator line is added only when a
        // mediator exists.
        String str = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + this.sourceLoadStates + "";
        LoadStateSet mediator = this.mediatorLoadStates;
        if (mediator != null) {
            str = str + "|   mediatorLoadStates: " + mediator + '\n';
        }
        return StringMargins.trimMargin(str + "|)");
    }
}
