package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/** Stands in for Compose's pointerInput modifier and PointerInputScope.awaitPointerEventScope. */
public final class PointerScopes {
    private PointerScopes() {
    }

    /** awaitPointerEventScope(block): runs block with the scope as its receiver. */
    public static Object runPointerBlock(PointerInputScope scope, BiFunction block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    /** Modifier.pointerInput(key, handler): the node's touch events go to handler, restarted when key changes. */
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            PointerInputScope scope = new PointerInputScope(handler);
            composer.updateRememberedValue(scope);
            composer.afterApply(() -> scope.start(composer));
            held = scope;
        }
        return modifier.then(new ModifierElement("pointerInput", held));
    }
}
