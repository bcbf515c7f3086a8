/*
 * Tests that ModifierUtils.wrap appends indication to a modifier in one of three forms, depending
 * on the indication passed. It also tests that a composed element, once materialized, becomes a
 * plain element carrying that indication.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Indication (ModifierUtils.wrap) and the composed modifiers it makes. */
public class ComposeModifierTest {
    /**
     * Flattens a modifier into its elements, so index 1 is the element wrap appended after the
     * base.
     */
    private static List<ModifierElement> elements(Modifier modifier) {
        List<ModifierElement> out = new ArrayList<>();
        modifier.elements(out);
        return out;
    }

    @Test
    public void noneLeavesTheModifierANodeFactoryIsAnElementAnotherIsComposed() {
        Modifier base = new ModifierElement("padding", 1.0F, 1.0F, 1.0F, 1.0F);
        // With no indication, wrap returns the same modifier object.
        assertSame(base, ModifierUtils.wrap(base, null, null));
        assertTrue(elements(ModifierUtils.wrap(base, null, DefaultIndication.INSTANCE)).get(1) instanceof IndicationElement);
        IndicationEffect other = new IndicationEffect() {
        };
        Modifier composed = ModifierUtils.wrap(base, null, other);
        assertTrue(elements(composed).get(1) instanceof ComposedElement);
        // Materializing replaces the composed element with one named "indication" whose second
        // value is the indication passed to wrap.
        List<ModifierElement> materialized = elements(wl.materializeModifier(null, composed));
        assertEquals("indication", materialized.get(1).name);
        assertSame(other, materialized.get(1).values[1]);
    }
}
