/*
 * Masks a child source's timeline so periods can be created before the child reports a real one.
 * Periods requested early are parked as currentPeriod. When the first child timeline arrives,
 * onChildTimelineChanged resolves the parked period's position, replaces the fake uids with real
 * ones, publishes the masked timeline and then creates the child period. Uids are translated in
 * both directions: createPeriod turns the fake period uid into the real one, and mapChildPeriodId
 * turns it back.
 */
package unnamed;

import android.util.Pair;

// Wraps a child source and stands in a placeholder timeline until the child provides its own.
public final class TimelineMediaSource extends WrappingSource {

    /**
     * True only when the caller allows it and the child is dynamic; in that case the child is
     * prepared at the first createPeriod instead of in prepareInner.
     */
    public final boolean isLive;
    public final TimelineWindow window;
    public final TimelinePeriod period;

    public MaskedTimeline timeline;
    public MaskedPeriod currentPeriod;

    /**
     * Once true, later timelines keep the window and period uids already chosen.
     */
    public boolean timelineSet;
    /**
     * Set after the child reports any timeline; from then on createPeriod hands new periods
     * straight to the child instead of parking them.
     */
    public boolean hasPendingTimeline;
    /**
     * Ensures prepareChild runs only once per preparation cycle; resetState clears it.
     */
    public boolean prepared;

    public TimelineMediaSource(MediaSourceBase innerSource, boolean hasMutable) {
        super(innerSource);
        isLive = hasMutable && innerSource.isDynamic();
        window = new TimelineWindow();
        period = new TimelinePeriod();
        PlaybackTimeline timeline = innerSource.getInitialTimeline();
        // A child that already knows its timeline is masked with null uids, so the fake-uid
        // mapping never applies; otherwise a stub built from the media entry stands in, using the
        // fake uids.
        if (timeline != null) {
            this.timeline = new MaskedTimeline(timeline, null, null);
            timelineSet = true;
        } else {
            MediaEntry mediaItem = innerSource.getMediaEntry();
            this.timeline =
                    new MaskedTimeline(new StubTimeline(mediaItem), TimelineWindow.FAKE_WINDOW_UID, MaskedTimeline.FAKE_PERIOD_UID);
        }
    }

    @Override
    public final void prepareInner() {
        if (!isLive) {
            prepared = true;
            prepareChild();
        }
    }

    @Override
    public final MaskedPeriod createPeriod(
            PeriodId id,
            BufferAllocator allocator,
            long startPositionUs) {
        MaskedPeriod mediaPeriod = new MaskedPeriod(id, allocator, startPositionUs);
        Preconditions.checkState(mediaPeriod.source
                == null);
        mediaPeriod.source = inner;
        if (hasPendingTimeline) {
            Object periodUid = id.periodUid;
            // A request made with the fake period uid is redirected to the real uid once the
            // masked timeline has one.
            if (timeline.periodUid != null && periodUid.equals(MaskedTimeline.FAKE_PERIOD_UID)) {
                periodUid = timeline.periodUid;
            }
            mediaPeriod.createChildPeriod(id.withPeriodUid(periodUid));
        } else {
            // Before the child has reported a timeline, only the latest early period is kept; it
            // receives its child period in onChildTimelineChanged.
            currentPeriod = mediaPeriod;
            if (!prepared) {
                prepared = true;
                prepareChild();
            }
        }
        return mediaPeriod;
    }

    /**
     * Stores the position, clamped below the period's duration, as the current period's position override.
     *
     * @param positionUs The play position in the period.
     * @return false if the current period is not in the timeline.
     */
    public final boolean updatePeriodPosition(long positionUs) {
        MaskedPeriod mediaPeriod = currentPeriod;
        int periodIndex = timeline.indexOfPeriod(mediaPeriod.id.periodUid);
        if (periodIndex == -1) {
            return false;
        }
        timeline.fillPeriod(periodIndex, period, false);
        long periodDurationUs = period.durationUs;
        // For example, with a 10,000,000 us period, a request for 12,000,000 is stored as
        // 9,999,999, and a zero-length period clamps to 0 instead of -1.
        mediaPeriod.positionOverrideUs =
                periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs
                        ? Math.max(0L, periodDurationUs - 1L)
                        : positionUs;
        return true;
    }

    @Override
    public final void releasePeriod(PeriodHandle mediaPeriod) {
        MaskedPeriod childPeriod = (MaskedPeriod) mediaPeriod;
        // A parked period that never received a child period is only forgotten here.
        if (childPeriod.childPeriod != null) {
            MediaSourceBase source = childPeriod.source;
            source.releasePeriod(childPeriod.childPeriod);
        }
        if (mediaPeriod == currentPeriod) {
            currentPeriod = null;
        }
    }

    @Override
    public final void resetState() {
        // Clearing both flags makes the next child timeline count as the first again and lets the
        // child be prepared anew; timelineSet stays set, so the chosen uids are kept.
        hasPendingTimeline = false;
        prepared = false;
        super.resetState();
    }

    @Override
    public final void updateMediaEntry(MediaEntry newMediaItem) {
        if (timelineSet) {
            // Any previous entry wrapper is removed first, so entry wrappers never nest.
            PlaybackTimeline newPeriod = timeline.timeline;
            if (newPeriod instanceof MediaEntryTimeline) {
                newPeriod = ((MediaEntryTimeline) newPeriod).base;
            }
            newPeriod = new MediaEntryTimeline(newPeriod, newMediaItem);
            this.timeline = new MaskedTimeline(newPeriod, timeline.windowUid, timeline.periodUid);
        } else {
            this.timeline = new MaskedTimeline(new StubTimeline(newMediaItem), TimelineWindow.FAKE_WINDOW_UID, MaskedTimeline.FAKE_PERIOD_UID);
        }
        inner.updateMediaEntry(newMediaItem);
    }

    @Override
    public final PeriodId mapChildPeriodId(
            PeriodId id) {
        Object periodUid = id.periodUid;
        Object timelineUid = timeline.periodUid;
        // Reverse of createPeriod's mapping: the child's real uid is reported upward as the fake
        // uid.
        if (timelineUid != null && timelineUid.equals(periodUid)) {
            periodUid = MaskedTimeline.FAKE_PERIOD_UID;
        }
        return id.withPeriodUid(periodUid);
    }

    @Override
    public final void onChildTimelineChanged(PlaybackTimeline newTimeline) {
        PeriodId adDisplayPeriodId = null;
        // Later timelines only replace the content, keep the uids, and re-clamp the current
        // period's stored position to the new duration.
        if (hasPendingTimeline) {
            timeline =
                    new MaskedTimeline(newTimeline, timeline.windowUid, timeline.periodUid);
            if (currentPeriod != null) {
                updatePeriodPosition(currentPeriod.positionOverrideUs);
            }
        } else if (newTimeline.isEmpty()) {
            timeline =
                    timelineSet
                            ? new MaskedTimeline(newTimeline, timeline.windowUid, timeline.periodUid)
                            : new MaskedTimeline(newTimeline, TimelineWindow.FAKE_WINDOW_UID, MaskedTimeline.FAKE_PERIOD_UID);
        } else {
            Object windowUid;
            Object adMediaPeriodUid;
            long positionUs;
            newTimeline.windowAt(0, window);
            long defaultPositionUs = window.defaultPositionUs;
            windowUid = window.uid;
            if (currentPeriod != null) {
                long currentPeriodAgeUs = currentPeriod.startPositionUs;
                Object currentPeriodUid = currentPeriod.id.periodUid;
                timeline.periodByUid(currentPeriodUid, period);
                // The parked period's start becomes a position in the stub's window; if that
                // equals the stub's default position, the new window's default is used, so a
                // period started at the placeholder default follows the child's default.
                positionUs = period.positionInWindowUs + currentPeriodAgeUs;
                timeline.windowAtOffset(0, window, 0L);
                if (positionUs == window.defaultPositionUs) {
                    positionUs = defaultPositionUs;
                }
            } else {
                positionUs = defaultPositionUs;
            }
            Pair newPeriodPositionUs = newTimeline.resolvePeriodPosition(window, period, 0, positionUs);
            adMediaPeriodUid = newPeriodPositionUs.first;
            long adDisplayStartPositionUs = (Long) newPeriodPositionUs.second;
            timeline =
                    timelineSet
                            ? new MaskedTimeline(newTimeline, timeline.windowUid, timeline.periodUid)
                            : new MaskedTimeline(newTimeline, windowUid, adMediaPeriodUid);
            long startPositionUs = adDisplayStartPositionUs;
            if (currentPeriod != null) {
                boolean updatePositionSuccess = updatePeriodPosition(startPositionUs);
                if (updatePositionSuccess) {
                    PeriodId currentAdPeriodId = currentPeriod.id;
                    Object currentAdPeriodUid = currentAdPeriodId.periodUid;
                    Object adPeriodUid = currentAdPeriodUid;
                    if (timeline.periodUid != null && adPeriodUid.equals(MaskedTimeline.FAKE_PERIOD_UID)) {
                        adPeriodUid = timeline.periodUid;
                    }
                    adDisplayPeriodId = currentAdPeriodId.withPeriodUid(adPeriodUid);
                }
            }
        }
        timelineSet = true;
        hasPendingTimeline = true;
        publishTimeline(timeline);
        // The parked period's child period is created only after publishing, and only on the first
        // non-empty child timeline in which the parked period's uid resolves.
        if (adDisplayPeriodId != null) {
            currentPeriod.createChildPeriod(adDisplayPeriodId);
        }
    }
}
