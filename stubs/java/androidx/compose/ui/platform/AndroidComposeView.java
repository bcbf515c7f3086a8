package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.FocusFinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Callback;
import unnamed.Composer;
import unnamed.BorderModifierNode;
import unnamed.LayoutNode;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.ModifierElement;
import unnamed.RoundedCornerShape;
import unnamed.PointerInputScope;
import unnamed.BiFunction;
import unnamed.BoxMeasurePolicy;
import unnamed.FocusState;
import unnamed.SpacedAligned;
import unnamed.PersistentCompositionLocalMap;
import unnamed.Supplier;
import unnamed.RowMeasurePolicy;
import unnamed.Callback;
import unnamed.Composer;
import unnamed.ColumnMeasurePolicy;
import unnamed.FocusRequester;

/**
 * Stands in for Compose's AndroidComposeView, the view an activity's setContent puts on screen. It runs the
 * composition of its content (effects in a coroutine scope on the main looper; a state write recomposes on
 * the next main-looper turn) and shows the node tree as plain Android views: a LinearLayout per row, column
 * or list, a FrameLayout per box, a TextView per text, a placeholder shape per icon (its name as tag), a Switch per
 * switch, and the modifiers as sizes, padding, backgrounds, borders (a BorderModifierNode foreground), click
 * listeners (focusable), focus listeners (on a group, whether focus is within it) and touch listeners that feed
 * pointer input; an AndroidView node shows its own view. Views that go leave before those that stay move, so these
 * keep focus. As in Compose, fill and weight modifiers take the room the parent offers, and a node whose child fills
 * fills too; a lazy list, or a column taller than its place, scrolls so that the focused row shows.
 * An icon shows its description as its word, or its name when it is a button's only content; its outline keeps it
 * seen on any screen colour. A dialog that opens takes focus (its first control) and gives it back when it closes;
 * while it shows, focus moves only among its controls.
 * The composition is disposed when the view is detached or its activity destroyed.
 * It holds what the posted resend (TaskRunner's kind 0) reads: a last motion event and the time to stamp on a
 * resent one.
 */
public class AndroidComposeView extends FrameLayout implements Composer.Host {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineScope scope;
    public final Composer composer;
    public MotionEvent lastEvent;
    public long relayoutTime;
    /** The dialog shown last, or null. */
    private ViewGroup dialog;
    /** The view focused when the dialog opened. */
    private View beforeDialog;
    /** The groups with focus callbacks that were last told that focus is within them. */
    private final List<View> focusWithin = new ArrayList<>();

    public AndroidComposeView(Context context) {
        super(context);
        scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(handler::post).plus(SupervisorKt.SupervisorJob(null)));
        composer = new Composer(new PersistentCompositionLocalMap().with(AndroidCompositionLocals_androidKt.LocalContext, context), scope, this);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((owner, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    dispose();
                }
            });
        }
        getViewTreeObserver().addOnGlobalFocusChangeListener((before, after) -> focusMoved(after));
    }

    /**
     * As Compose's onFocusChanged on a node that takes no focus itself: tells a group whether focus is within it,
     * as focus moves out of it (or it goes) and into it.
     */
    private void focusMoved(View after) {
        for (View group : new ArrayList<>(focusWithin)) {
            if (!group.hasFocus() && focusWithin.remove(group) && group.getOnFocusChangeListener() != null) {
                group.getOnFocusChangeListener().onFocusChange(group, false);
            }
        }
        View view = after;
        while (view != null && view != this) {
            if (view instanceof ViewGroup && !view.isFocusable() && view.getOnFocusChangeListener() != null
                    && !focusWithin.contains(view)) {
                focusWithin.add(view);
                view.getOnFocusChangeListener().onFocusChange(view, true);
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
    }

    /** Disposes the composition and cancels its scope: its effects end and nothing recomposes. */
    public void dispose() {
        if (CoroutineScopeKt.isActive(scope)) {
            composer.dispose();
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dispose();
        super.onDetachedFromWindow();
    }

    /** Composes content, (composer, changed) -> Unit, and shows it. */
    public void setContent(BiFunction content) {
        composer.setContent(content);
        render();
    }

    @Override
    public void schedule() {
        handler.post(() -> {
            if (CoroutineScopeKt.isActive(scope) && composer.recompose()) {
                render();
            }
        });
    }

    /** While a dialog shows, as in a dialog window, focus moves among its controls and stays at its edges. */
    @Override
    public View focusSearch(View focused, int direction) {
        if (dialog == null || dialog.getParent() == null) {
            return super.focusSearch(focused, direction);
        }
        for (View view = focused; view != null && view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() == dialog) {
                View next = FocusFinder.getInstance().findNextFocus(dialog, focused, direction);
                return next != null ? next : focused;
            }
        }
        ArrayList<View> controls = dialog.getFocusables(direction);
        return controls.isEmpty() ? focused : controls.get(0);
    }

    /** Resends the event as another action through this view's dispatch (generic motion for hover moves). */
    public void dispatchEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        simulated.setSource(event.getSource());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(simulated);
        } else {
            dispatchTouchEvent(simulated);
        }
        simulated.recycle();
    }

    private void render() {
        View focused = findFocus();
        ViewGroup shown = dialog;
        dialog = null;
        sync(this, null, composer.rootNodes());
        if (dialog != null && dialog != shown) {
            beforeDialog = shown == null ? focused : beforeDialog;
            ArrayList<View> controls = dialog.getFocusables(View.FOCUS_DOWN);
            if (!controls.isEmpty()) {
                controls.get(0).requestFocus();
            }
        } else if (dialog == null && shown != null && beforeDialog != null && beforeDialog.isAttachedToWindow()) {
            beforeDialog.requestFocus();
        }
    }

    private void sync(ViewGroup group, LayoutNode parent, List<LayoutNode> nodes) {
        List<View> views = new ArrayList<>();
        for (LayoutNode node : nodes) {
            views.add(viewOf(parent, node));
        }
        // The views that go leave first, so that those that stay move up in place, keeping focus.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(group.getChildAt(i))) {
                group.removeViewAt(i);
            }
        }
        for (int i = 0; i < nodes.size(); i++) {
            LayoutNode node = nodes.get(i);
            View view = views.get(i);
            ViewGroup.LayoutParams params = params(group, parent, node, i);
            if (group.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, i, params);
            } else {
                view.setLayoutParams(params);
            }
        }
        while (group.getChildCount() > nodes.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    private View viewOf(LayoutNode parent, LayoutNode node) {
        View view = (View) node.view;
        if (view == null) {
            view = create(node);
            node.view = view;
        }
        if ("dialog".equals(node.kind)) {
            dialog = (ViewGroup) view;
        }
        update(parent, node, view);
        if (view instanceof ViewGroup && !(view instanceof ProgressBar)) {
            sync((ViewGroup) view, node, node.children);
        }
        return view;
    }

    private View create(LayoutNode node) {
        Context context = getContext();
        switch (node.kind) {
            case "text":
            case "icon":
                return new TextView(context);
            case "spacer":
                return new Space(context);
            case "progress":
                return new ProgressBar(context);
            case "switch":
                return new Switch(context);
            case "row":
                return new RowView(context, node);
            case "column":
            case "lazy":
            case "dialog":
                return new ColumnView(context, "lazy".equals(node.kind));
            default:
                return new FrameLayout(context);
        }
    }

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void update(LayoutNode parent, LayoutNode node, View view) {
        List<ModifierElement> elements = new ArrayList<>();
        node.modifier.elements(elements);
        Long background = null;
        float radius = 0.0F;
        float borderWidth = 0.0F;
        long borderColor = 0L;
        Supplier onClick = null;
        List<Callback> onFocusChanged = new ArrayList<>();
        List<Callback> onFocusState = new ArrayList<>();
        PointerInputScope pointerInput = null;
        int[] padding = new int[4];
        for (ModifierElement element : elements) {
            switch (element.name) {
                case "padding":
                    for (int side = 0; side < 4; side++) {
                        padding[side] += px(element.number(side));
                    }
                    break;
                case "background":
                    if (background == null) {
                        background = (Long) element.values[0];
                        radius = Math.max(radius, ((RoundedCornerShape) element.values[1]).radius);
                    }
                    break;
                case "clip":
                    radius = ((RoundedCornerShape) element.values[0]).radius;
                    break;
                case "border":
                    borderWidth = element.number(0);
                    borderColor = (Long) element.values[1];
                    radius = ((RoundedCornerShape) element.values[2]).radius;
                    break;
                case "clickable":
                    onClick = (Supplier) element.values[0];
                    break;
                case "focusChanged":
                    onFocusChanged.add((Callback) element.values[0]);
                    break;
                case "focusState":
                    onFocusState.add((Callback) element.values[0]);
                    break;
                case "pointerInput":
                    pointerInput = (PointerInputScope) element.values[0];
                    break;
                case "focusRequester":
                    ((FocusRequester) element.values[0]).view = view;
                    break;
                default:
                    break;
            }
        }
        if ("dialog".equals(node.kind)) {
            background = node.color;
            radius = 16.0F;
            padding = new int[] {px(24.0F), px(24.0F), px(24.0F), px(24.0F)};
            view.setMinimumWidth(px(280.0F));
        } else if ("icon".equals(node.kind)) {
            background = node.color;
            radius = 4.0F;
        }
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor((int) (long) background);
            drawable.setCornerRadius(px(radius));
            view.setBackground(drawable);
        } else {
            view.setBackground(null);
        }
        int contrast = Color.luminance((int) node.color) > 0.5F ? Color.BLACK : Color.WHITE;
        if ("icon".equals(node.kind)) {
            borderWidth = 1.0F;
            borderColor = contrast & 0xFFFFFFFFL;
        }
        view.setForeground(borderWidth > 0.0F ? new BorderModifierNode(px(borderWidth), borderColor, px(radius)) : null);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        if (onClick != null) {
            Supplier click = onClick;
            view.setOnClickListener(v -> click.invoke());
            view.setFocusable(true);
        } else if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setFocusable(false);
        }
        view.setOnFocusChangeListener(onFocusChanged.isEmpty() && onFocusState.isEmpty() ? null : (v, focused) -> {
            for (Callback callback : onFocusChanged) {
                callback.invoke(focused);
            }
            for (Callback callback : onFocusState) {
                callback.invoke(new FocusState(v.hasFocus(), focused));
            }
        });
        PointerInputScope touches = pointerInput;
        view.setOnTouchListener(touches == null ? null : (v, event) -> touches.deliver(event));
        if ("text".equals(node.kind)) {
            TextView text = (TextView) view;
            text.setText(node.text);
            text.setTextColor((int) node.color);
            if (node.fontSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.fontSize);
            }
            if (node.maxLines > 0) {
                text.setMaxLines(node.maxLines);
            }
            text.setTypeface(null, node.fontWeight != null && node.fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (view instanceof Switch) {
            ((Switch) view).setChecked(node.checked);
        } else if ("icon".equals(node.kind)) {
            // The placeholder shows the icon's word, small, in black or white against its tint.
            TextView word = (TextView) view;
            boolean button = parent != null && parent.children.size() == 1 && has(parent, "clickable");
            word.setText(node.text != null || !button ? node.text : node.icon.name.substring(node.icon.name.indexOf('.') + 1));
            word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            word.setGravity(android.view.Gravity.CENTER);
            word.setTextColor(contrast);
            view.setContentDescription(node.text);
            view.setTag(node.icon.name);
        }
        if (view instanceof LinearLayout) {
            Object policy = node.measurePolicy;
            if (policy instanceof ColumnMeasurePolicy) {
                ((LinearLayout) view).setGravity(((ColumnMeasurePolicy) policy).alignment.gravity);
            }
        }
    }

    /** A row whose children its node's row policy places (RowMeasurePolicy.place). */
    private final class RowView extends LinearLayout {
        private final LayoutNode node;

        RowView(Context context, LayoutNode node) {
            super(context);
            this.node = node;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (!(node.measurePolicy instanceof RowMeasurePolicy)) {
                super.onLayout(changed, left, top, right, bottom);
                return;
            }
            RowMeasurePolicy policy = (RowMeasurePolicy) node.measurePolicy;
            int count = getChildCount();
            int[] widths = new int[count];
            int[] heights = new int[count];
            for (int i = 0; i < count; i++) {
                widths[i] = getChildAt(i).getMeasuredWidth();
                heights[i] = getChildAt(i).getMeasuredHeight();
            }
            int[] places = policy.place(widths, heights, right - left - getPaddingLeft() - getPaddingRight(),
                    bottom - top - getPaddingTop() - getPaddingBottom(), px(policy.arrangement.space));
            for (int i = 0; i < count; i++) {
                int x = getPaddingLeft() + places[2 * i];
                int y = getPaddingTop() + places[2 * i + 1];
                getChildAt(i).layout(x, y, x + widths[i], y + heights[i]);
            }
        }
    }

    /**
     * A column, lazy list or dialog. A lazy list, or a column none of whose rows has a weight or is a lazy list,
     * lays its rows out at their own heights and, taller than its place, scrolls so that the focused one shows.
     */
    private static final class ColumnView extends LinearLayout {
        private final boolean lazy;
        /** The rows' height, padding included. */
        private int content;

        ColumnView(Context context, boolean lazy) {
            super(context);
            this.lazy = lazy;
            setOrientation(VERTICAL);
        }

        private boolean scrolls() {
            for (int i = 0; i < getChildCount() && !lazy; i++) {
                View child = getChildAt(i);
                if (((LayoutParams) child.getLayoutParams()).weight > 0.0F || child instanceof ColumnView && ((ColumnView) child).lazy) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || !scrolls()) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                content = getMeasuredHeight();
                return;
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            content = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidthAndState(), resolveSizeAndState(content, heightMeasureSpec, 0));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            show(findFocus());
        }

        @Override
        public void requestChildFocus(View child, View focused) {
            show(focused);
            super.requestChildFocus(child, focused);
        }

        /** Scrolls so that the focused view shows, within the rows. */
        private void show(View focused) {
            int y = getScrollY();
            if (focused != null && focused != this) {
                Rect rect = new Rect();
                focused.getDrawingRect(rect);
                offsetDescendantRectToMyCoords(focused, rect);
                y = Math.min(y, rect.top - getPaddingTop());
                y = Math.max(y, rect.bottom - getHeight() + getPaddingBottom());
            }
            scrollTo(0, Math.max(0, Math.min(y, content - getHeight())));
        }
    }

    /** Whether the node's modifier has an element of that name. */
    private static boolean has(LayoutNode node, String name) {
        List<ModifierElement> elements = new ArrayList<>();
        node.modifier.elements(elements);
        for (ModifierElement element : elements) {
            if (element.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a node takes the room offered across (wide) or down, as in Compose: it fills there, or its size there
     * is unset and it is a row (wide) or column with a weighted child, or a child of it fills there.
     */
    private static boolean fills(LayoutNode node, boolean wide) {
        if (has(node, "fillMaxSize") || wide && has(node, "fillMaxWidth")) {
            return true;
        }
        if (has(node, "size") || has(node, wide ? "width" : "height")) {
            return false;
        }
        for (LayoutNode child : node.children) {
            if (fills(child, wide) || wide == "row".equals(node.kind) && has(child, "weight")) {
                return true;
            }
        }
        return false;
    }

    private ViewGroup.LayoutParams params(ViewGroup group, LayoutNode parent, LayoutNode node, int index) {
        List<ModifierElement> elements = new ArrayList<>();
        node.modifier.elements(elements);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0.0F;
        for (ModifierElement element : elements) {
            switch (element.name) {
                case "width":
                    width = px(element.number(0));
                    break;
                case "height":
                    height = px(element.number(0));
                    break;
                case "size":
                    width = px(element.number(0));
                    height = width;
                    break;
                case "fillMaxWidth":
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillMaxSize":
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "weight":
                    weight = element.number(0);
                    break;
                default:
                    break;
            }
        }
        if ("icon".equals(node.kind) && ((TextView) node.view).length() > 0 && width > 0) {
            // As wide as its word, at least the icon's width.
            ((TextView) node.view).setMinWidth(width);
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT && fills(node, true)) {
            // A dialog is at most 560 dp wide, as material3's.
            width = "dialog".equals(node.kind) ? Math.min(px(560.0F), getResources().getDisplayMetrics().widthPixels)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT && !"dialog".equals(node.kind) && fills(node, false)) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (group instanceof LinearLayout) {
            boolean horizontal = ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    horizontal && weight > 0 ? 0 : width, !horizontal && weight > 0 ? 0 : height, weight);
            Object policy = parent == null ? null : parent.measurePolicy;
            SpacedAligned arrangement = policy instanceof RowMeasurePolicy ? ((RowMeasurePolicy) policy).arrangement
                    : policy instanceof ColumnMeasurePolicy ? ((ColumnMeasurePolicy) policy).arrangement : null;
            if (index > 0 && arrangement != null && arrangement.space > 0.0F) {
                if (horizontal) {
                    params.setMarginStart(px(arrangement.space));
                } else {
                    params.topMargin = px(arrangement.space);
                }
            }
            return params;
        }
        int gravity = "dialog".equals(node.kind) ? android.view.Gravity.CENTER
                : parent != null && parent.measurePolicy instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) parent.measurePolicy).alignment.gravity
                : android.view.Gravity.TOP | android.view.Gravity.START;
        return new FrameLayout.LayoutParams(width, height, gravity);
    }
}
