/*
 * Wraps a double as a script number. A null value becomes NaN, and NaN and zero are false as
 * booleans. Text is NaN, Infinity or -Infinity for special values, plain digits when the decimal
 * exponent is between -6 and 20, and e-notation otherwise. Only toString can be invoked as a
 * method.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {
  public final Double value;

  public NumberValue(Double value) {
    if (value == null) {
      this.value = Double.NaN;
    } else {
      this.value = value;
    }
  }

  @Override
  public Boolean toBoolean() {
    // The comparison unboxes the value, so -0.0 also counts as false.
    return !value.isNaN() && value != 0;
  }

  @Override
  public Double getNumber() {
    return value;
  }

  @Override
  public String toString() {
    return toNumberString();
  }

  @Override
  public String toNumberString() {
    if (value.isNaN()) {
      return "NaN";
    } else if (value.isInfinite()) {
      if (value > 0) {
        return "Infinity";
      } else {
        return "-Infinity";
      }
    }
    // Plain notation for exponents in (-7, 21), exponential notation otherwise
    BigDecimal big = BigDecimal.valueOf(value);
    // Zero becomes an unscaled 0. Other values lose trailing zeros, e.g. 100.0 becomes 1E+2 with
    // scale -2.
    big = big.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : big.stripTrailingZeros();
    DecimalFormat decimal = new DecimalFormat("0E0");
    decimal.setRoundingMode(RoundingMode.HALF_UP);
    // For 1.5 the scale is 1, so the precision is 2 and one fraction digit is kept. That gives
    // 1.5E0, with exponent 0, so 1.5 is printed plain.
    int precision = big.scale() > 0 ? big.precision() : big.scale();
    decimal.setMinimumFractionDigits(precision - 1);
    String result = decimal.format(big);
    int ePos = result.indexOf("E");
    if (ePos > 0) {
      int exponentValue = Integer.parseInt(result.substring(ePos + 1));
      if ((exponentValue < 0 && exponentValue > -7)
          || (exponentValue >= 0 && exponentValue < 21)) {
        return big.toPlainString();
      } else {
        // 1.0E-7 formats as 1E-7 and becomes 1e-7, because -7 is outside the plain range. 1.0E21
        // gives 1E21 and becomes 1e+21.
        return result.replace("E-", "e-").replace("E", "e+");
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NumberValue)) {
      return false;
    }
    NumberValue numberObj = (NumberValue) obj;
    // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ.
    return value.equals(numberObj.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public ScriptValue copy() {
    return new NumberValue(value);
  }

  @Override
  public Iterator iterator() {
    return null;
  }

  @Override
  public ScriptValue invokeMethod(String method, ExecutionContext context, ArrayList parameters) {
    if ("toString".equals(method)) {
      return new StringValue(toNumberString());
    }
    // Any other name throws, e.g. the message "1.5.foo is not a function."
    throw new IllegalArgumentException(toNumberString() + "." + method + " is not a function.");
  }
}
