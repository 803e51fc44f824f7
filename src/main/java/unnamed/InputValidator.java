package unnamed;

import android.content.Context;

public abstract class InputValidator {
   public static final RegexMatcher EMAIL_PATTERN = new RegexMatcher("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}", 0);
   /**
    * Allows an optional +98 or leading-zero prefix, then 9 and nine more digits, in ASCII or
    * Extended Arabic-Indic form, with optional space or hyphen separators.
    */
   public static final RegexMatcher PHONE_PATTERN = new RegexMatcher(
      "\\b(?:(?:\\+(?:98|\u06f9\u06f8))|0|\u06f0)? ?[9\u06f9](?:[ \\-]?([\\d\u06f0-\u06f9])){9}\\b", 0
   );
   public static final RegexMatcher TELEGRAM_ID_PATTERN = new RegexMatcher(
      "(telegram|tel|tg|rubika|\u0627\u06cc\u062a\u0627|\u0633\u0631\u0648\u0634|\u0628\u0644\u0647|\u0648\u0627\u062a\u0633\u0627\u067e|\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645|insta|\u067e\u06cc\u0627\u0645\u0631\u0633\u0627\u0646)[_\\-]?id|@\\w+|[tT]\\.me/\\w+",
      0
   );
   /**
    * Any token ending in a listed domain matches, for example "site.com".
    */
   public static final RegexMatcher URL_PATTERN = new RegexMatcher("(https?://|www\\.)\\S+|\\S+\\.(com|ir|net|org|co|app)", 0);

   // Rejects contact details (phone, link, e-mail, messenger id) before checking the length.
   public static ValidationResult validateDescription(Context context, String description) {
      // All checks use the trimmed text; text that is empty after trimming gets its own message.
      String trimmed = TextTools.trim(description).toString();
      if (trimmed.length() == 0) {
         return new ValidationResult(false, context.getString(2132017188));
      }

      String error;
      if (PHONE_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017185);
      } else if (URL_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017187);
      } else if (EMAIL_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017184);
      } else if (TELEGRAM_ID_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017186);
      } else {
         error = null;
      }

      if (error != null) {
         return new ValidationResult(false, error);
      }

      // Valid lengths run from 20 to 800 characters inclusive, counting right-to-left marks.
      if (trimmed.length() < 20) {
         return new ValidationResult(false, context.getString(2132017183));
      }

      if (trimmed.length() > 800) {
         return new ValidationResult(false, context.getString(2132017182));
      }

      return new ValidationResult();
   }

   public static ValidationResult validateTitle(Context context, String title) {
      String trimmed = TextTools.trim(title).toString();
      if (trimmed.length() == 0) {
         return new ValidationResult(false, context.getString(2132017205));
      }

      String error;
      if (PHONE_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017202);
      } else if (URL_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017204);
      } else if (EMAIL_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017201);
      } else if (TELEGRAM_ID_PATTERN.containsMatch(trimmed)) {
         error = context.getString(2132017203);
      } else {
         error = null;
      }

      if (error != null) {
         return new ValidationResult(false, error);
      }

      // The length ignores right-to-left marks.
      int length = TextTools.trim(StringOps.replace(trimmed, "\u200f", "")).toString().length();
      // Valid lengths run from 10 to 70 characters inclusive.
      if (length < 10) {
         return new ValidationResult(false, context.getString(2132017200));
      }

      if (length > 70) {
         return new ValidationResult(false, context.getString(2132017199));
      }

      return new ValidationResult();
   }
}
