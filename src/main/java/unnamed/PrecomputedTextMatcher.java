/*
 * Matches only text that is an android.text.PrecomputedText; the kind value is passed to
 * TextMatcher.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends TextMatcher {
  public PrecomputedTextMatcher(int kind) {
    super(kind);
  }

  @Override
  public boolean matches(CharSequence text) {
    if (text instanceof PrecomputedText) {
      return true;
    }
    return false;
  }
}
