/*
 * What each field means depends on the role in use. As an EntryMap iterator, tagKey is the next
 * index, minSdk the last returned index (-1 when there is none), and flags the expected modCount.
 * As a ByteBuffer reader, minSdk is a base offset and flags an upper bound. As a view tag
 * accessor, minSdk is an API level, tagKey the tag id, source the value class, and flags is passed
 * to notifyAccessibilityStateChanged. The casts on source fail for any other role.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

// Shared base whose fields are reused by a buffer table reader, a map iterator and a view tag accessor.
public abstract class ViewTagIterator {
    public int minSdk;
    public int tagKey;
    public Object source;
    public int flags;

    public ViewTagIterator()
    {
        // Only the no-argument constructor creates the shared SharedDefaults instance, and only if
        // none exists yet.
        if (SharedDefaults.instance == null) {
            SharedDefaults.instance = new SharedDefaults(25);
        }
    }

    // Reads the short at minSdk + index, or 0 when index is not below flags.
    public int getShortAt(int index)
    {
        // For example, with minSdk 8 and flags 4, index 2 reads the short at byte offset 10, and
        // index 4 returns 0.
        return index < this.flags
                ? ((ByteBuffer) source).getShort(this.minSdk + index) : 0;
    }

    public void checkForComodification() {
        // Any structural change made outside remove() leaves modCount different from flags, so the
        // next check throws.
        if (((EntryMap) source).modCount == this.flags) {
            return;
        }
        ApiAssertions.concurrentModification();
    }

    public void skipInvalid()
    {
        while (tagKey < ((EntryMap) source).length && ((EntryMap) source).presence[tagKey] < 0) {
            tagKey = tagKey + 1;
        }
    }

    public void setAccessibilityTag(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= minSdk) {
            writeTagValue(view, obj);
            return;
        }
        if (Build.VERSION.SDK_INT >= minSdk) {
            Object readTagValue = readTagValue(view);
            if (shouldUpdate(readTagValue, obj)) {
                View.AccessibilityDelegate delegate = ViewSupport.getAccessibilityDelegate(view);
                AccessibilityDelegateWrapper wrapper = delegate == null ? null : delegate instanceof DelegateBridge ? ((DelegateBridge) delegate).compat : new AccessibilityDelegateWrapper(delegate);
                if (wrapper == null) {
                    wrapper = new AccessibilityDelegateWrapper();
                }
                ViewSupport.setAccessibilityDelegate(view, wrapper);
                view.setTag(tagKey, obj);
                ViewSupport.notifyAccessibilityStateChanged(view, flags);
            }
        } else {
            // A tag of the wrong class counts as absent, so shouldUpdate receives null.
            Object tag = view.getTag(tagKey);
            if (!((Class) source).isInstance(tag)) {
                tag = null;
            }
            Object obj2 = tag;
            if (shouldUpdate(obj2, obj)) {
                View.AccessibilityDelegate delegate = ViewSupport.getAccessibilityDelegate(view);
                AccessibilityDelegateWrapper wrapper = delegate == null ? null : delegate instanceof DelegateBridge ? ((DelegateBridge) delegate).compat : new AccessibilityDelegateWrapper(delegate);
                if (wrapper == null) {
                    wrapper = new AccessibilityDelegateWrapper();
                }
                // Before the tag is set and the change is announced, the view is given a delegate
                // wrapper, reusing an existing compat one when there is one.
                ViewSupport.setAccessibilityDelegate(view, wrapper);
                view.setTag(tagKey, obj);
                ViewSupport.notifyAccessibilityStateChanged(view, flags);
            }
        }
    }

    public boolean hasNext() {
        return tagKey < ((EntryMap) source).length;
    }

    public void remove() {
        EntryMap map = (EntryMap) source;
        checkForComodification();
        // Resetting minSdk to -1 rejects a second remove, and copying the map's modCount into
        // flags keeps the iterator valid after its own removal.
        if (minSdk != -1) {
            map.checkMutable();
            map.removeAt(minSdk);
            minSdk = -1;
            flags = map.modCount;
            return;
        }
        ApiAssertions.illegalState("Call next() before removing element from the iterator.");
    }

    public abstract Object readTagValue(View view);
    public abstract void writeTagValue(View view, Object obj);

    public abstract boolean shouldUpdate(Object obj, Object obj2);

    public ViewTagIterator(int i) {}
}
