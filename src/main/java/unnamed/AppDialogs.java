package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

/**
 * The app's dialogs over MainActivity's screen. The view model's dialog number picks one: 0 delete confirm,
 * 1 clear all, 2 delete offline cache, 3 exit, 4 quality, 5 platform, 6 start page, 7 download storage, 8 HTTP
 * server, 9 crash log, 10 device information, 11 about, 12 lyrics, 13 push search text. Each shows its title and
 * text (ScreenContentLambda slots, DeviceInfoContent; the storage choice and the server's address from
 * SettingsScreen) and its buttons (ActionHandler labels in text buttons): a button closes the dialog and runs the
 * view model's dialogConfirm or dialogDismiss; Back only closes it. The quality, platform and start page dialogs show
 * their options instead (th1.optionDialog): a choice stores it through the view model's setter and closes. The clearing-cache
 * row shows below while the view model's clearingCache is true.
 */
public final class AppDialogs {
    private static final int DEVICE_INFO = 100;
    private static final int QUALITY = 4;
    private static final int PLATFORM = 5;
    private static final int START_PAGE = 6;
    private static final int STORAGE = 7;
    private static final int ADDRESS = 13;
    /** Per dialog: title slot, text slot (-1 none), confirm button label, dismiss button label (-1 none). */
    private static final int[][] DIALOGS = {
            {3, -1, 0, 1}, {4, -1, 2, 3}, {6, 7, 4, 5}, {9, 10, 6, 7}, {13, 14, 10, -1}, {15, 16, 11, -1},
            {17, 18, 12, -1}, {19, -1, 14, 13}, {20, 21, 16, 17}, {22, -1, 19, 18}, {23, DEVICE_INFO, 20, -1},
            {24, -1, 21, -1}, {25, -1, 26, 27}, {29, 28, 29, 28}};

    private AppDialogs() {
    }

    public static void show(PlayerViewModel viewModel, Composer composer) {
        int id = viewModel.dialog.getIntValue();
        composer.startReplaceGroup(id);
        if (id == QUALITY || id == PLATFORM || id == START_PAGE) {
            Callback choose = choice -> {
                new MainViewModelHandler(viewModel, id == QUALITY ? 2 : id == PLATFORM ? 1 : 11)
                        .invoke(id == START_PAGE ? choice : values(id)[(Integer) choice]);
                return close(viewModel, null);
            };
            Object chosen = (id == START_PAGE ? viewModel.startupTab : id == QUALITY ? viewModel.preferredQuality
                    : viewModel.currentPlatform).getValue();
            int current = chosen instanceof Enum ? ((Enum<?>) chosen).ordinal() : (Integer) chosen;
            th1.optionDialog(current, choose, () -> close(viewModel, viewModel.dialogDismiss), ModifierCompanion.INSTANCE, composer, 0);
        } else if (id >= 0 && id < DIALOGS.length) {
            int[] dialog = DIALOGS[id];
            Supplier dismiss = () -> close(viewModel, viewModel.dialogDismiss);
            Supplier confirm = () -> close(viewModel, viewModel.dialogConfirm);
            BiFunction text = dialog[1] == DEVICE_INFO ? deviceInfo((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext))
                    : id == STORAGE || id == ADDRESS ? (c, changed) -> SettingsScreen.dialogText(id, (Composer) c)
                    : dialog[1] < 0 ? null : new ScreenContentLambda(dialog[1]);
            z00.AlertDialog(() -> close(viewModel, null), textButton(confirm, dialog[2]), null,
                    dialog[3] < 0 ? null : textButton(dismiss, dialog[3]), null,
                    new ScreenContentLambda(dialog[0]), text, AppSettings.colors().dialogContainer, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.end(false);
        boolean clearing = (Boolean) viewModel.clearingCache.getValue();
        composer.startReplaceGroup(clearing ? 1 : 0);
        if (clearing) {
            new ActionHandler(8).invoke(ContentScope.INSTANCE, composer, 0);
        }
        composer.end(false);
    }

    /** The options of the quality or platform dialog. */
    private static Enum<?>[] values(int id) {
        return id == QUALITY ? Quality.values() : FavoriteType.values();
    }

    /**
     * th1.optionDialog: the open quality, platform or start page dialog, its title and 取消 button from its DIALOGS row and its
     * options (id = ordinal, or MainContent's page number) as an option list with the current one highlighted and
     * focused; a choice calls onSelect with its id, 取消 or Back calls onDismiss.
     */
    static void optionDialog(int current, Callback onSelect, Supplier onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1872351127);
        int id = SongList.viewModel(composer).dialog.getIntValue();
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new FocusRequester();
            composer.updateRememberedValue(held);
        }
        FocusRequester focus = (FocusRequester) held;
        List<Pair> options = new ArrayList<>();
        if (id == START_PAGE) {
            for (int page = 0; page < MainContent.PAGES.length; page++) {
                options.add(new Pair(page, MainContent.PAGES[page]));
            }
        } else {
            for (Enum<?> value : values(id)) {
                options.add(new Pair(value.ordinal(), value instanceof Quality ? ((Quality) value).label
                        : ((FavoriteType) value).source.getDisplayName()));
            }
        }
        Supplier dismiss = onDismiss::invoke;
        BiFunction list = new ItemListComposable(options, current, current, focus, onSelect)::invoke;
        z00.AlertDialog(dismiss, textButton(dismiss, DIALOGS[id][2]), modifier, null, null, new ScreenContentLambda(DIALOGS[id][0]),
                list, AppSettings.colors().dialogContainer, 0L, 0L, 0L, null, composer, 0, 0);
        EffectsKt.LaunchedEffect(composer, (scope, continuation) -> {
            focus.requestFocus();
            return Unit.INSTANCE;
        }, current);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemListComposable(current, onSelect, onDismiss, modifier, changed);
        }
    }

    private static Object close(PlayerViewModel viewModel, Supplier action) {
        viewModel.dialog.setIntValue(-1);
        viewModel.dialogConfirm = viewModel.dialogDismiss = null;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /** Material3's TextButton: a clickable row with the label of the given ActionHandler mode. */
    static BiFunction textButton(Supplier onClick, int label) {
        return (composer, changed) -> {
            Composer c = (Composer) composer;
            c.startNode("row", kk1.padding(ClickableKt.clickable(0, onClick, ModifierCompanion.INSTANCE, true), 12.0F, 8.0F, 0)).measurePolicy =
                    ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, c, 0);
            new ActionHandler(label).invoke(RowContentScope.INSTANCE, c, 0);
            c.end(true);
            return Unit.INSTANCE;
        };
    }

    /** The device information of the device it runs on: the viewport is the width in dp against 960dp. */
    static DeviceInfoContent deviceInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        int heightDp = Math.round(metrics.heightPixels / metrics.density);
        return new DeviceInfoContent(version, Build.BRAND, Build.VERSION.SDK_INT, Build.SUPPORTED_ABIS[0], metrics.widthPixels,
                metrics.heightPixels, metrics.densityDpi, metrics.density, widthDp, heightDp, widthDp / 960.0F);
    }
}
