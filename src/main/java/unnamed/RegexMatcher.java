/*
 * Wraps one compiled Pattern and offers anchored matching from an index, whole-input matching,
 * searching anywhere and deletion of all matches. The methods that produce a result return a new
 * qq5 built from the Matcher and the input, or null when nothing matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatcher implements Serializable {
    public final Pattern pattern;

    public RegexMatcher(String pattern) {
        // An invalid pattern throws PatternSyntaxException here, at construction, not at match
        // time.
        Pattern compile = Pattern.compile(pattern);
        compile.getClass();
        this.pattern = compile;
    }

    public final qq5 matchAt(int i, String input) {
        Matcher matcher = this.pattern.matcher(input);
        // Anchoring bounds are off so ^ does not match at index i, and transparent bounds let
        // lookarounds see text before i. lookingAt then needs the match to start at i but not to
        // reach the end. Example: "b+" from index 1 in "abbc" matches "bb".
        Matcher region = matcher.useAnchoringBounds(false).useTransparentBounds(true).region(i, input.length());
        if (region.lookingAt()) {
            return new qq5(region, input);
        }
        return null;
    }

    public final boolean matchesWhole(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public final qq5 fullMatch(String input) {
        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        if (matcher.matches()) {
            return new qq5(matcher, input);
        }
        return null;
    }

    public final boolean containsMatch(CharSequence input) {
        return this.pattern.matcher(input).find();
    }

    public final String removeMatches(String input) {
        // Deletes every match; for example, pattern "\\d" turns "a1b2" into "ab".
        String replaceAll = this.pattern.matcher(input).replaceAll("");
        replaceAll.getClass();
        return replaceAll;
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        pattern.getClass();
        return pattern;
    }

    public RegexMatcher(String str, int i) {
        // 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern compile = Pattern.compile(str, 66);
        compile.getClass();
        this.pattern = compile;
    }
}
