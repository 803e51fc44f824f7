/*
 * Static checks for user-entered text. validateDescription and validateTitle each trim the input
 * and reject it if empty. They then reject it if any contact pattern matches, testing phone, link,
 * e-mail and messenger id in that order and using the message for the first match. Only after that
 * are the length limits checked. Each failure carries a string from the given Context, and success
 * is the no-argument ValidationResult. normalizePhone and isValidPhone are a separate pair:
 * isValidPhone expects input that normalizePhone has already processed.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class InputValidator {
   /**
    * Needs a local part, an @, a domain containing a dot, and a final part of at least two
    * letters.
    */
   public static final Regex EMAIL_PATTERN = new Regex("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}");
   /**
    * Takes an optional +98 or 0 prefix (ASCII or extended-digit forms) and an optional space, then
    * a 9 and nine more digits, each of which may follow one space or hyphen. For example, "0912
    * 345 6789" matches.
    */
   public static final Regex PHONE_PATTERN = new Regex("\\b(?:(?:\\+(?:98|\u06f9\u06f8))|0|\u06f0)? ?[9\u06f9](?:[ \\-]?([\\d\u06f0-\u06f9])){9}\\b");
   public static final Regex TELEGRAM_ID_PATTERN = new Regex("(telegram|tel|tg|rubika|\u0627\u06cc\u062a\u0627|\u0633\u0631\u0648\u0634|\u0628\u0644\u0647|\u0648\u0627\u062a\u0633\u0627\u067e|\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645|insta|\u067e\u06cc\u0627\u0645\u0631\u0633\u0627\u0646)[_\\-]?id|@\\w+|[tT]\\.me/\\w+");
   public static final Regex URL_PATTERN = new Regex("(https?://|www\\.)\\S+|\\S+\\.(com|ir|net|org|co|app)");

   // Rejects contact details (phone, link, e-mail, messenger id) before checking the length.
   public static ValidationResult validateDescription(Context context, String description) {
      String trimmed = StringsKt.trim((CharSequence) description).toString();
      if (trimmed.length() == 0) {
         return new ValidationResult(false, context.getString(2132017188));
      }

      String error;
      // The order decides the message: a text holding both a phone number and a link gets the
      // phone error.
      if (PHONE_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017185);
      } else if (URL_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017187);
      } else if (EMAIL_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017184);
      } else if (TELEGRAM_ID_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017186);
      } else {
         error = null;
      }

      if (error != null) {
         return new ValidationResult(false, error);
      }

      // The allowed length is 20 to 800 characters inclusive after trimming. For example, 19
      // characters fails as too short and 800 passes.
      if (trimmed.length() < 20) {
         return new ValidationResult(false, context.getString(2132017183));
      }

      if (trimmed.length() > 800) {
         return new ValidationResult(false, context.getString(2132017182));
      }

      return new ValidationResult();
   }

   public static ValidationResult validateTitle(Context context, String title) {
      String trimmed = StringsKt.trim((CharSequence) title).toString();
      if (trimmed.length() == 0) {
         return new ValidationResult(false, context.getString(2132017205));
      }

      String error;
      // The patterns are tested against the trimmed title with any right-to-left marks still in
      // it.
      if (PHONE_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017202);
      } else if (URL_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017204);
      } else if (EMAIL_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017201);
      } else if (TELEGRAM_ID_PATTERN.containsMatchIn(trimmed)) {
         error = context.getString(2132017203);
      } else {
         error = null;
      }

      if (error != null) {
         return new ValidationResult(false, error);
      }

      // The length ignores right-to-left marks.
      int length = StringsKt.trim((CharSequence) trimmed.replace("\u200f", "")).toString().length();
      // Titles must be 10 to 70 characters inclusive, counted after the marks are removed and the
      // text trimmed again.
      if (length < 10) {
         return new ValidationResult(false, context.getString(2132017200));
      }

      if (length > 70) {
         return new ValidationResult(false, context.getString(2132017199));
      }

      return new ValidationResult();
   }
   // Ad wizard (contact step): the phone's normaliser and check, named InputNormalizer by the activity.
   /** Mobile numbers start with these after normalising. */
   public static final Set validPrefixes = Collections.singleton("09");

   /** Persian and Arabic digits to ASCII, spaces and hyphens dropped, +98 written as 0. */
   public static String normalizePhone(String phone) {
      StringBuilder sb = new StringBuilder();
      // A null number becomes an empty string, which isValidPhone rejects for its length.
      String text = phone == null ? "" : phone.trim();
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + (c - '\u06f0'));
         else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
         // Only spaces and hyphens are dropped. Any other character stays, so isValidPhone rejects
         // it later.
         if (c != ' ' && c != '-') sb.append(c);
      }
      String s = sb.toString();
      // Example: "+98 912-345-6789" becomes "+989123456789" after stripping, then "09123456789",
      // which has 11 characters.
      if (s.startsWith("+98")) s = "0" + s.substring(3);
      return s;
   }

   public static boolean isValidPhone(String normalized) {
      // The number must be exactly 11 characters, all digits, and start with one of validPrefixes.
      if (normalized.length() != 11) return false;
      for (int i = 0; i < normalized.length(); i++) if (!Character.isDigit(normalized.charAt(i))) return false;
      for (Object prefix : validPrefixes) if (normalized.startsWith((String) prefix)) return true;
      return false;
   }
}
