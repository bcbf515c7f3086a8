package unnamed;

import java.util.List;

public final class ContentLambda implements bn0 {
  public final int variant;

  public final List items;

  public final Callback firstContent;

  public final Callback secondContent;

  public final lm0 action;

  public final fm1 modifier;

  public final int changedFlags;

  public ContentLambda(List list, Callback callback, Callback callback2, lm0 function0, fm1 modifier, int i, int i2) {
    variant = i2;
    items = list;
    firstContent = callback;
    secondContent = callback2;
    action = function0;
    this.modifier = modifier;
    changedFlags = i;
  }

  @Override
  public final Object invoke(Object composer, Object obj2) {
    Object changed;
    int i;
    changed = j33.a;
    i = changedFlags;
    switch (variant) {
      case 0:
        i = RecomposeFlags.update(i | 1);
        ContentUtils.render(items, firstContent, secondContent, action, modifier, (pv) composer, i);
        return changed;
      default:
        final int updated = RecomposeFlags.update(i | 1);
        ContentUtils.render(items, firstContent, secondContent, action, modifier, (pv) composer, updated);
        return changed;
    }
  }
}
