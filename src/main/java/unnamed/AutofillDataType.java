/*
 * Wraps an int autofill type as a value. Two instances are equal exactly when their ints match,
 * the hash comes from the same int, and toString prints the int under the AndroidContentDataType
 * label.
 */
package unnamed;

/**
 * Autofill data type.
 */
public final class AutofillDataType {
    public final int autofillType;

    public AutofillDataType(int androidAutofillType) {
        this.autofillType = androidAutofillType;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AutofillDataType) {
            AutofillDataType otherDataType = (AutofillDataType) other;
            return autofillType == otherDataType.autofillType;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.autofillType + ")";
    }
}
