/*
 * Iterator over the keys of the r map inside an le7, casting each key to String and rejecting
 * removal.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
	public final int mode;
	/**
	 * The no-arg constructor leaves this null, so it must be assigned before hasNext or next is
	 * called.
	 */
	public Iterator keys;

	public KeyIterator() {
		this.mode = 0;
	}

	@Override
	public final boolean hasNext() {
		switch (this.mode) {
			case 0:
				return this.keys.hasNext();
			default:
				return this.keys.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (this.mode) {
			case 0:
				return (String) this.keys.next();
			default:
				return (String) this.keys.next();
		}
	}

	@Override
	public final void remove() {
		switch (this.mode) {
			case 0:
				throw new UnsupportedOperationException();
			default:
				throw new UnsupportedOperationException("Remove not supported");
		}
	}

	public KeyIterator(le7 map) {
		this.mode = 1;
		this.keys = map.r.keySet().iterator();
	}
}
