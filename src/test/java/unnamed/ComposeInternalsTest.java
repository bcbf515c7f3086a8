/*
 * Robolectric tests for small internal pieces: ParseRules saving and restoring, value types and
 * theme constants, LayoutNodeCreator, ListActionRunner placement, CollectionPredicate and
 * ChannelForwarder. Dispose-time cleanup is covered too, along with Api29TypefaceImpl,
 * UrlAnnotation and PrecomputedTextMatcher. Each test builds its objects directly, with
 * Robolectric activities where a Context or View is needed. Each object is checked for one result
 * or side effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlinx.coroutines.CoroutineScope;

/** The smaller Compose internals: saved state, values, node factories, placement, predicates, scopes, text. */
@RunWith(RobolectricTestRunner.class)
public class ComposeInternalsTest {
    @Test
    public void savedTextStatePairsRoundTripAndNullSavesAsFalse() throws Exception {
        ParseState scope = value -> true;
        // Every public static field holding a ResolverContext is checked, so a rule added to
        // ParseRules is covered without changing this test.
        for (Field field : ParseRules.class.getFields()) {
            if (field.get(null) instanceof ResolverContext) {
                ResolverContext rule = (ResolverContext) field.get(null);
                // Resolving "text" through a rule and restoring the result must give "text" back;
                // the field name labels any failure.
                assertEquals(field.getName(), "text", rule.restore(ParseRules.resolveOrFalse("text", rule, scope)));
            }
        }
        // A null value resolves to Boolean.FALSE.
        assertEquals(Boolean.FALSE, ParseRules.resolveOrFalse(null, ParseRules.ruleOne, scope));
    }

    @Test
    public void valuesHeld() {
        assertEquals(new Interval(2, 5), new Interval(2, 5));
        // A negative start, or an end before the start, throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Interval(-1, 2));
        assertThrows(IllegalArgumentException.class, () -> new Interval(3, 2));
        assertEquals(0.24F, ThemeDefaults.lightThemeHighContrastRippleAlpha.focusedAlpha, 0.0F);
        assertEquals(0.04F, ThemeDefaults.lightThemeLowContrastRippleAlpha.hoveredAlpha, 0.0F);
        assertEquals(0, LayoutDefaults.zero);
        assertNull(new SessionRecord().stateHolder);
    }

    @Test
    public void androidViewNodeFactoryHoldsTheFactorysView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        Callback factory = context -> view;
        // The last argument is an AndroidComposeView; the created node holds the view returned by
        // the factory.
        LayoutNode node = (LayoutNode) new LayoutNodeCreator(activity, factory, null, null, 7, new AndroidComposeView(activity)).invoke();
        assertSame(view, node.view);
        // Passing a plain TextView as that argument throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new LayoutNodeCreator(activity, factory, null, null, 7, view).invoke());
    }

    @Test
    public void lazyPlacementPlacesBothListsInOrderWhileNotifying() {
        List<String> placed = new ArrayList<>();
        Scope scope = new Scope();
        ScopeListener item = s -> placed.add("item " + s.motionFrameOfReferencePlacement);
        ScopeHandler handler = s -> placed.add("handler " + s.motionFrameOfReferencePlacement);
        // The first list has one entry and the second two, giving three calls, each seeing
        // motionFrameOfReferencePlacement true.
        new ListActionRunner(new SnapshotMutableState(1), new ArrayList<>(Arrays.asList(item)), Arrays.asList(item, item), false, 1).invoke(scope);
        // The second runner adds two more calls through its handler.
        new ListActionRunner(new SnapshotMutableState(1), new ArrayList<>(Arrays.asList(handler)), Arrays.asList(handler), false, 0).invoke(scope);
        assertEquals(Arrays.asList("item true", "item true", "item true", "handler true", "handler true"), placed);
        // The flag is false again once both runners return.
        assertFalse(scope.motionFrameOfReferencePlacement);
    }

    @Test
    public void collectionPredicatesAndVectorAdd() {
        assertEquals(true, new CollectionPredicate(0, Arrays.asList("a", "b")).invoke("a"));
        assertEquals(false, new CollectionPredicate(1, Arrays.asList("a", "b")).invoke("c"));
        List<String> list = new ArrayList<>(Arrays.asList("a", "c"));
        // Built with 2 and given a list, the predicate removes the elements missing from [a, b],
        // here "c", and returns true.
        assertEquals(true, new CollectionPredicate(2, Arrays.asList("a", "b")).invoke(list));
        assertEquals(Arrays.asList("a"), list);
        MutableVector vector = new MutableVector();
        bg2 item = new bg2() {
        };
        // Forwards the item to MutableVector's add method, leaving it as the vector's first
        // element.
        new ChannelForwarder(1, 0, MutableVector.class, vector, "add", "add(Ljava/lang/Object;)Z").invoke(item);
        assertEquals(1, vector.size);
        assertSame(item, vector.content[0]);
    }

    @Test
    public void scopeCancelledWhenForgottenAndProviderUnregisteredOnDispose() {
        Job job = JobKt.Job(null);
        CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE.plus(job);
        // forgotten cancels the job held in the scope's context.
        new DisposableAdapter(scope).forgotten();
        assertTrue(job.isCancelled());
        StateRegistryOwner owner = new StateRegistryOwner();
        owner.registry.entries.put("list", "provider");
        // With false the entry under "list" is kept; with true it is removed from the registry.
        new RemoveOnDisposeAction(false, owner, "list").invoke();
        assertTrue(owner.registry.entries.containsKey("list"));
        new RemoveOnDisposeAction(true, owner, "list").invoke();
        assertFalse(owner.registry.entries.containsKey("list"));
    }

    @Test
    public void typefaceLinksAndPrecomputedText() {
        // Weight 400 against 700, with slant 0 against 1, gives distance 5; weight 450 with the
        // same slant gives 0.
        assertEquals(5, Api29TypefaceImpl.styleDistance(new FontStyle(400, 0), new FontStyle(700, 1)));
        assertEquals(0, Api29TypefaceImpl.styleDistance(new FontStyle(400, 0), new FontStyle(450, 0)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontInfo missing = new FontInfo(Uri.parse("file:///missing.ttf"), 0, 400, false);
        // A font URI that cannot be opened gives a null typeface rather than an exception.
        assertNull(new Api29TypefaceImpl().createTypeface(activity, new FontInfo[] {missing}));
        LinkStyles styles = new LinkStyles();
        // Annotations with the same URL and styles are equal; a different URL makes them differ.
        assertEquals(new UrlAnnotation("https://a", styles), new UrlAnnotation("https://a", styles));
        assertNotEquals(new UrlAnnotation("https://a", styles), new UrlAnnotation("https://b", styles));
        PrecomputedTextMatcher matcher = new PrecomputedTextMatcher(0);
        // Built with 0, the matcher accepts a PrecomputedText but not a plain String.
        assertFalse(matcher.matches("text"));
        assertTrue(matcher.matches(PrecomputedText.create("text", new PrecomputedText.Params.Builder(new TextPaint()).build())));
    }
}
