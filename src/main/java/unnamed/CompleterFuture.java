/*
 * Describes a future by its completer's MapperInput tag, or warns that it will fail once that
 * reference yields null.
 */
package unnamed;

public final class CompleterFuture extends FutureBase {
	public final CompleterHolder completer;

	public CompleterFuture(CompleterHolder completer) {
		this.completer = completer;
	}

	@Override
	public final String describe() {
		MapperInput op = (MapperInput) completer.reference.get();

		return op == null
				? "Completer object has been garbage collected, future will fail soon"
				: "tag=[" + op.tag + "]";
	}
}
