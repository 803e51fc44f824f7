package unnamed;

/**
 * Formats a {@link JalaliDate} by a pattern of one-letter fields: j the day, n the month number,
 * F the month's name, Y the year; other characters are copied. Digits are Persian.
 */
public final class DateFormatter {
    public static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    public final String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(JalaliDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'j': out.append(persianDigits(date.day)); break;
                case 'n': out.append(persianDigits(date.month)); break;
                case 'F': out.append(MONTHS[date.month - 1]); break;
                case 'Y': out.append(persianDigits(date.year)); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    public static String persianDigits(int number) {
        StringBuilder out = new StringBuilder();
        for (char c : Integer.toString(number).toCharArray()) {
            out.append(Character.isDigit(c) ? (char) ('۰' + (c - '0')) : c);
        }
        return out.toString();
    }

    /** An ISO-8601 time ("2024-05-01T10:00:00Z" or a plain "2024-05-01") as "j F Y", or the text itself. */
    public static String formatIso(String iso) {
        if (iso == null) {
            return "";
        }
        try {
            long millis = iso.length() <= 10 ? java.time.LocalDate.parse(iso).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
                    : java.time.OffsetDateTime.parse(iso).toInstant().toEpochMilli();
            return new DateFormatter("j F Y").format(new JalaliDate(millis));
        } catch (RuntimeException e) {
            return iso;
        }
    }
}
