/*
 * A singleton encoder that casts its arguments to on3 and se4 and writes two of the on3 object's
 * fields: a under the descriptor named eventsDroppedCount and b under the one named reason.
 */
package unnamed;

import java.io.IOException;

public final class DroppedEventEncoder implements re4 {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();

    /**
     * Each descriptor carries an unmodifiable one-entry map from h15's class to an rr value: rr(1)
     * here and rr(3) for reason.
     */
    public static final zv1 eventsDroppedCountDescriptor = new zv1("eventsDroppedCount", HashCombiner.copyUnmodifiable(HashCombiner.mapOf(h15.class, new rr(1))));

    public static final zv1 reasonDescriptor = new zv1("reason", HashCombiner.copyUnmodifiable(HashCombiner.mapOf(h15.class, new rr(3))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        on3 droppedEvent = (on3) obj;
        se4 encoderContext = (se4) obj2;
        encoderContext.g(eventsDroppedCountDescriptor, droppedEvent.a);
        encoderContext.a(reasonDescriptor, droppedEvent.b);
    }
}
