/*
 * One Function1 class stands for three functions picked by kind. Kinds 0 and 1 both return a
 * GraphQlError's first field, and any other kind turns its argument into a TimestampValue.
 */
package unnamed;

public final class ValueExtractor implements Function1 {
	public static final ValueExtractor firstExtractor = new ValueExtractor(0);
	public static final ValueExtractor secondExtractor = new ValueExtractor(1);
	public static final ValueExtractor timestampWrapper = new ValueExtractor(2);

	// Selects which of the merged functions invoke runs
	public final int kind;

	public ValueExtractor(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		TimestampValue timestampValue;
		long f;
		switch (i) {
			case 0:
				return ((GraphQlError) obj).first;
			case 1:
				return ((GraphQlError) obj).first;
			default:
				// Boolean.FALSE yields the UNSET value. Any other argument must be a non-null
				// Integer; anything else fails the cast.
				if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
					f = TimestampValue.UNSET;
					timestampValue = new TimestampValue(f);
				} else {
					obj.getClass();
					f = ByteUtil.fromInt((Integer) obj);
					timestampValue = new TimestampValue(f);
				}
		}
		return timestampValue;
	}
}
