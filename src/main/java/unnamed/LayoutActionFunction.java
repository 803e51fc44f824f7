/*
 * Places child Placeables for a layout scope, and variant chooses the procedure. Variant 0 walks a
 * list of RunInfo entries and turns each child's stored coordinate pair into a packed offset. It
 * can reflect that offset inside the run, then adds the run offset and places the child, mirroring
 * it horizontally in a non-Ltr scope. Any other variant places each Placeable in the list as a
 * child, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutActionFunction implements Function1 {
    public final int variant;
    public final ArrayList placeables;

    public LayoutActionFunction(int variant, ArrayList placeables) {
        this.variant = variant;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ArrayList arrayList = this.placeables;
        switch (i) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                int size = arrayList.size();
                for (int runIndex = 0; runIndex < size; runIndex++) {
                    RunInfo runInfo = (RunInfo) arrayList.get(runIndex);
                    List list = runInfo.children;
                    boolean isRtl = runInfo.isRtl;
                    // A run whose position still equals Integer.MIN_VALUE has not been positioned,
                    // so placing its children is refused.
                    if (runInfo.position == Integer.MIN_VALUE) {
                        LayoutChecks.throwIllegalState("position() should be called first");
                    }
                    int childCount = list.size();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        Placeable placeable = (Placeable) list.get(childIndex);
                        int[] positions = runInfo.positions;
                        // positions holds two ints per child, so child 2 reads entries 4 and 5.
                        int slot = childIndex * 2;
                        int first = positions[slot];
                        // packs the two stored coordinates into one offset value
                        long packed = positions[slot + 1] & 4294967295L | (long) first << 32;
                        // Reflects one half against the run position: with isRtl set, the low half
                        // becomes position minus it minus height; otherwise the high half becomes
                        // position minus it minus width. For example, position 100, high 10 and
                        // width 30 give 60.
                        if (runInfo.hasOffsets) {
                            int mirrored = isRtl ? (int) (packed >> 32) : runInfo.position - (int) (packed >> 32) - (isRtl ? placeable.height : placeable.width);
                            packed = (isRtl ? runInfo.position - (int) (packed & 4294967295L) - (isRtl ? placeable.height : placeable.width) : (int) (packed & 4294967295L)) & 4294967295L | (long) mirrored << 32;
                        }
                        long placed = OffsetUtils.plus(packed, runInfo.offset);
                        if (isRtl) {
                            ChannelConfig channelConfig = PlaceableDefaults.CONFIG;
                            layoutScope.getClass();
                            LayoutScope.attach(layoutScope, placeable);
                            placeable.place(OffsetUtils.plus(placed, placeable.offset), 0.0f, channelConfig);
                        } else {
                            ChannelConfig channelConfig2 = PlaceableDefaults.CONFIG;
                            // For a non-Ltr scope with a nonzero width, the high half is mirrored
                            // and the low half is kept: scope width 200, child width 30 and high
                            // 60 give 110.
                            if (layoutScope.getDirection() != LayoutDirection.Ltr && layoutScope.getWidth() != 0) {
                                int width = (layoutScope.getWidth() - placeable.width) - ((int) (placed >> 32));
                                LayoutScope.attach(layoutScope, placeable);
                                placeable.place(OffsetUtils.plus((((int) (4294967295L & placed)) & 4294967295L) | ((long) width << 32), placeable.offset), 0.0f, channelConfig2);
                            } else {
                                LayoutScope.attach(layoutScope, placeable);
                                placeable.place(OffsetUtils.plus(placed, placeable.offset), 0.0f, channelConfig2);
                            }
                        }
                    }
                }
                return unit;
            default:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                int size2 = arrayList.size();
                for (int index = 0; index < size2; index++) {
                    LayoutScope.placeChild(layoutScope2, (Placeable) arrayList.get(index));
                }
                return unit;
        }
    }
}
