/*
 * A single callback class with two uses, chosen by the constructor through mode. Mode 0 syncs an
 * EditText with the search state. It sets the hint to match the search type, picks colors from the
 * focus state and copies the query into the field. Mode 1 places a measured child: it passes the
 * leftover container space to the alignment callback of the measure policy and places the child at
 * the offset returned. Shared fields are reused under different meanings for each mode, so each
 * constructor and branch must cast them alike.
 */
package unnamed;

import android.text.Editable;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InputFieldUpdater implements Callback {
  public final Object target;
  public final Object text;
  public final Object state;
  public final int normalColor;
  public final int hintColor;
  public final int mode; // 0 = search field update, 1 = child placement

  public InputFieldUpdater(SearchType searchType, int textColor, int placeholderColor, String query, MutableState inputFocused) {
    this.mode = 0;
    this.target = searchType;
    this.normalColor = textColor;
    this.hintColor = placeholderColor;
    this.text = query;
    this.state = inputFocused;
  }

  public InputFieldUpdater(MeasurePolicyNode measurePolicy, int containerWidth, Dimensions size, int containerHeight, LayoutScope layoutDirection) {
    this.mode = 1;
    this.target = measurePolicy;
    this.normalColor = containerWidth;
    this.text = size;
    this.hintColor = containerHeight;
    this.state = layoutDirection;
  }

  @Override
  public Object invoke(Object receiver) {
    switch (mode) {
      case 0: {
        SearchType searchType = (SearchType) target;
        String query = (String) text;
        MutableState inputFocused = (MutableState) state;
        EditText field = (EditText) receiver;
        // A playlist hint is used for PLAYLIST and a song-or-artist hint for any other type.
        final String hint = searchType == SearchType.PLAYLIST ? "输入歌单关键词" : "输入歌曲名/歌手";
        // The hint is written only when it differs, which avoids redundant view updates on every
        // call.
        if (!Intrinsics.areEqual(field.getHint(), hint)) {
          field.setHint(hint);
        }
        // While the field is focused, the text is opaque white and the hint is white with alpha
        // 0xB3. Otherwise the stored colors are used.
        field.setTextColor(((Boolean) inputFocused.getValue()).booleanValue() ? 0xFFFFFFFF : normalColor);
        field.setHintTextColor(((Boolean) inputFocused.getValue()).booleanValue() ? 0xB3FFFFFF : hintColor);
        Editable editable = field.getText();
        String current = editable != null ? editable.toString() : null;
        // A null Editable is treated as empty text, so a non-empty query still gets written.
        if (current == null) current = "";
        if (!current.equals(query)) {
          // The text is replaced only when it differs, so typing does not reset it. The cursor
          // moves to the end: query "abc" gives selection 3.
          field.setText(query);
          field.setSelection(query.length());
        }
        return Unit.INSTANCE;
      }
      default: {
        MeasurePolicyNode measurePolicy = (MeasurePolicyNode) target;
        Dimensions size = (Dimensions) text;
        LayoutDirectionHolder layoutDirection = (LayoutScope) state;
        Placer placerScope = (Placer) receiver;
        BiFunction alignment = measurePolicy.alignmentCallback;
        // Leftover space: a 100 by 50 container with a 60 by 20 child gives w 40 and h 30.
        int w = normalColor - size.width;
        int h = hintColor - size.height;
        // w goes into the upper 32 bits and h into the lower 32. Masking h keeps a negative height
        // from overwriting the bits of w.
        IntOffset position = (IntOffset) alignment.invoke(new IntSize(((long) w << 32) | ((long) h & 0xffffffffL)), layoutDirection.getLayoutDirection());
        Placer.place(placerScope, size, position.packedValue);
        return Unit.INSTANCE;
      }
    }
  }
}
