/*
 * One segment in a chain of semaphore waiter slots, linked to the previous segment. Each segment
 * holds SEGMENT_SIZE atomic slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A segment implementation for Semaphore waiters.
 * Each segment holds an array of waiter slots.
 */
public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots;
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        slots = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);
    }
    @Override
    public final int getSlotCount() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }
    @Override
    public final void onCancellation(int n, Waiter continuation) {
        // Writes the CANCELLED marker into slot n first, then lets the base class record one
        // cleaned slot.
        slots.set(n, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
