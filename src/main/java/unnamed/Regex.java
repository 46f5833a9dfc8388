package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
A Regular Expression, providing matching and searching capabilities for character sequences.
*/
public final class Regex implements Serializable {
  /** The underlying Java [Pattern]. */
  public final Pattern pattern;

  /** Returns a lazy sequence of the matches found in [input], starting at index 0. */
  public static Sequence matchSequence(Regex regex, CharSequence input) {
    // Each getClass call throws NullPointerException on a null argument before any other work is
    // done.
    regex.getClass();
    input.getClass();
    if (!(0 >= 0 && 0 <= input.length())) {
      Errors.indexOutOfBounds(
          ComposeText.startMessage(0, "Start index out of bounds: ", ", input length: "),
          input.length());
      return null;
    }
    return SequencesKt.<RegexMatch>generateSequence(
        new FirstMatchFunction(22, regex, input), NextMatchFunction.nextMatch);
  }

  /** Creates a regular expression from the specified [pattern] string. */
  public Regex(String pattern) {
    Pattern pattern2 = Pattern.compile(pattern);
    pattern2.getClass();
    this.pattern = pattern2;
  }

  /**
  Indicates whether the regular expression matches the entire [input] CharSequence.
  */
  public final boolean matches(CharSequence input) {
    input.getClass();
    return pattern.matcher(input).matches();
  }

  /**
  Replaces all occurrences of this regular expression in [str]
  with the string returned by the specified [transform] function.
  */
  public final String replace(String str, Function1 transform) {
    str.getClass();
    Matcher matcher = pattern.matcher(str);
    matcher.getClass();
    int start = 0;
    // A null result means nothing matched, so the input is returned unchanged and no builder is
    // allocated.
    MatchResult matchEntire = MatchFinder.find(matcher, 0, str);
    if (matchEntire == null) {
      return str.toString();
    }
    int length = str.length();
    StringBuilder sb = new StringBuilder(length);
    do {
      // Copies the unmatched text between the end of the previous match and the start of this one.
      sb.append(str, start, matchEntire.range().first);
      sb.append((CharSequence) transform.invoke(matchEntire));
      // The range end is treated as inclusive: a match ending at index 5 resumes copying at 6.
      start = matchEntire.range().last + 1;
      matchEntire = matchEntire.next();
    } while (start < length && matchEntire != null);
    // Copies the unmatched tail after the last match.
    if (start < length) {
      sb.append(str, start, length);
    }
    return sb.toString();
  }

  /** Returns a string representation of this regular expression, namely the pattern. */
  @Override
  public final String toString() {
    String pattern2 = this.pattern.toString();
    pattern2.getClass();
    return pattern2;
  }
}
