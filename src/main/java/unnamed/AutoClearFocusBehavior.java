/*
 * Wraps one int as a value object whose equality and hash both depend only on that int.
 */
package unnamed;

public final class AutoClearFocusBehavior {
	public final int value;

	public AutoClearFocusBehavior(int i) {
		this.value = i;
	}

	public final boolean equals(Object obj) {
		return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
	}

	public final int hashCode() {
		return this.value;
	}

	public final String toString() {
		int i = this.value;
		return "AutoClearFocusBehavior(value=" + i + ")";
	}
}
