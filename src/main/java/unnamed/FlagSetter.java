/*
 * Runnable that sets a shared AtomicBoolean to true, so any thread reading the flag afterwards
 * sees it set; both mode values behave alike.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
	public final AtomicBoolean flag;
	public final int mode;

	public FlagSetter(AtomicBoolean atomicBoolean, int i) {
		this.mode = i;
		this.flag = atomicBoolean;
	}

	@Override
	public final void run() {
		int i = this.mode;
		AtomicBoolean atomicBoolean = this.flag;
		switch (i) {
			case 0:
				atomicBoolean.set(true);
				return;
			default:
				atomicBoolean.set(true);
				return;
		}
	}
}
