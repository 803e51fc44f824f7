/*
 * Prints byte, short, int and long values as unsigned decimal text. The quoted flag, fixed at
 * construction, sends the digits to printQuoted or straight to the sink cast as LogSink. Both
 * modes build the same digits.
 */
package unnamed;

public final class UnsignedNumberWriter extends FormatterResult {

    public final boolean quoted;

    public UnsignedNumberWriter(LogSink logSink, boolean quoted) {
        super(logSink);
        this.quoted = quoted;
    }

    @Override
    public final void printByte(byte b) {
        if (this.quoted) {
            // Masking after widening to int drops the sign extension, so byte -1 prints as 255 and
            // byte 127 stays 127.
            printQuoted(String.valueOf(((int) b) & 255));
            return;
        }
        String text = String.valueOf(((int) b) & 255);
        ((LogSink) this.sink).write(text);
    }

    @Override
    public final void printInt(int i) {
        // Widening to long before masking lets values above Integer.MAX_VALUE fit, so int -1
        // prints as 4294967295.
        long value = (long) i;
        if (this.quoted) {
            printQuoted(Long.toString(value & 4294967295L, 10));
            return;
        }
        String text = Long.toString(value & 4294967295L, 10);
        ((LogSink) this.sink).write(text);
    }

    @Override
    public final void printLong(long value) {
        String str;
        if (this.quoted) {
            if (value == 0) {
                str = "0";
            } else if (value > 0) {
                str = Long.toString(value, 10);
            } else {
                // a negative value is written as its unsigned 64-bit decimal form
                char[] digits = new char[64];
                int i = 63;
                // The zero-filling shift gives a non-negative half, and dividing it by 5 equals
                // the unsigned value divided by 10; the last digit is value minus quotient*10 in
                // wrapping arithmetic. For -1: the quotient is 1844674407370955161, quotient*10
                // wraps to -6, and -1 - (-6) gives 5.
                long quotient = (value >>> 1) / 5;
                digits[64 - 1] = Character.forDigit((int) (value - (quotient * 10)), 10);
                while (quotient > 0) {
                    i--;
                    digits[i] = Character.forDigit((int) (quotient % 10), 10);
                    quotient /= 10;
                }
                str = new String(digits, i, 64 - i);
            }
            printQuoted(str);
            return;
        }
        if (value == 0) {
            str = "0";
        } else if (value > 0) {
            str = Long.toString(value, 10);
        } else {
            // a negative value is written as its unsigned 64-bit decimal form
            char[] digits = new char[64];
            int i = 63;
            // Same unsigned split as in the quoted branch; the digits are filled right to left
            // from index 63.
            long quotient = (value >>> 1) / 5;
            digits[64 - 1] = Character.forDigit((int) (value - (quotient * 10)), 10);
            while (quotient > 0) {
                i--;
                digits[i] = Character.forDigit((int) (quotient % 10), 10);
                quotient /= 10;
            }
            str = new String(digits, i, 64 - i);
        }
        ((LogSink) this.sink).write(str);
    }

    @Override
    public final void printShort(short s) {
        if (this.quoted) {
            // Short -1 prints as 65535.
            printQuoted(String.valueOf(((int) s) & 65535));
            return;
        }
        String text = String.valueOf(((int) s) & 65535);
        ((LogSink) this.sink).write(text);
    }
}
