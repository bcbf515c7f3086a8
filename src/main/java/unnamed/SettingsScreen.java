package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app's settings pieces: its icon slots, the settings action and menu items, and the quality option dialog. */
public final class SettingsScreen {
    public static final ComposableContent leadingIcon = IconButtons.icon("AutoMirrored.Filled.ArrowBack", "返回");
    public static final ComposableContent trailingIcon = IconButtons.icon("AutoMirrored.Filled.ArrowForward", "前进");
    public static final ComposableContent actionIcon = IconButtons.icon("Filled.Settings", "设置");
    public static final ComposableContent menuIcon = IconButtons.icon("Filled.MoreVert", "更多");
    public static final ComposableContent toolbarIcon = IconButtons.icon("Filled.Refresh", "刷新");
    public static final ComposableContent headerIcon = IconButtons.icon("Filled.Home", "首页");

    private SettingsScreen() {
    }

    /** The settings action: an icon button with the settings icon. */
    public static void renderActionItem(Supplier onClick, Composer composer, int changed) {
        IconButtons.iconButton(onClick, null, true, null, null, null, actionIcon, composer, 0, 0);
    }

    /** The settings menu item: a menu row "设置". */
    public static void renderMenuItem(Supplier onClick, Composer composer, int changed) {
        CacheComposables.MenuItem("设置", onClick::invoke, cm1.a, false, false, false, false, composer, 0, 0x78);
    }

    /**
     * th1.e0: the preferred-quality dialog, an option list of the qualities (id = ordinal) with the current one
     * highlighted and focused; choosing one calls onSelect with its id, Back or 取消 calls onDismiss.
     */
    public static void qualityDialog(int current, Callback onSelect, Supplier onDismiss, fm1 modifier, pv composer,
            int changed) {
        composer.d0(-1872351127);
        Object held = composer.Q();
        if (held == jv.a) {
            held = new yj0();
            composer.m0(held);
        }
        yj0 focus = (yj0) held;
        List<hx1> options = new ArrayList<>();
        for (Quality quality : Quality.values()) {
            options.add(new hx1(quality.ordinal(), quality.label));
        }
        lm0 dismiss = onDismiss::invoke;
        bn0 cancel = (c, flags) -> {
            ow2.b("取消", kk1.W(ba3.g(15, dismiss, cm1.a, false), 8.0F), jx2.c().a, h21.q(15), null, null, 0L, null,
                    0L, 0, false, 1, 0, null, (pv) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        bn0 title = (c, flags) -> {
            ow2.b("选择优先歌曲音质", null, jx2.c().p, h21.q(18), hl0.p, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (pv) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        bn0 list = new ItemListComposable(options, current, current, focus, onSelect)::invoke;
        z00.a(dismiss, cancel, modifier, null, null, title, list, jx2.c().h, 0L, 0L, 0L, null, composer, 0, 0);
        ti.d(composer, (scope, continuation) -> {
            focus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }, current);
        x72 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemListComposable(current, onSelect, onDismiss, modifier, changed);
        }
    }
}
