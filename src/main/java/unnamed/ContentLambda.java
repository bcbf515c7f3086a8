/*
 * Composable content lambda that redraws a song list. When the composer calls it, it hands the
 * stored songs, play and next callbacks, trailing supplier and modifier to ContentUtils.render,
 * along with adjusted recompose flags.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ContentLambda implements BiFunction {
  public final int variant;

  public final List songs;

  public final Callback onPlay;

  public final Callback onNext;

  public final Supplier trailing;

  public final Modifier modifier;

  public final int changedFlags;

  public ContentLambda(List songs, Callback onPlay, Callback onNext, Supplier trailing, Modifier modifier, int changedFlags, int variant) {
    this.variant = variant;
    this.songs = songs;
    this.onPlay = onPlay;
    this.onNext = onNext;
    this.trailing = trailing;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Both cases make the same call, so variant does not change the result.
    switch (variant) {
      case 0:
        // Bit 0 of the stored changedFlags is set before RecomposeFlags.update; the changed
        // argument passed to invoke is ignored.
        int flags = RecomposeFlags.update(changedFlags | 1);
        ContentUtils.render(songs, onPlay, onNext, trailing, modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
      default:
        final int updated = RecomposeFlags.update(changedFlags | 1);
        ContentUtils.render(songs, onPlay, onNext, trailing, modifier, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
  }
}
