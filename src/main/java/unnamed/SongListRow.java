package unnamed;

/** The song row of the app's song lists. */
public final class SongListRow {
    private static final ComposableContent PLAY_NEXT = IconButtons.icon("Filled.PlaylistAdd", "下一首播放");
    private static final ComposableContent DOWNLOAD = IconButtons.icon("Filled.Download", "下载");
    private static final ComposableContent SELECTED = IconButtons.icon("Filled.CheckCircle", "已选");

    private SongListRow() {
    }

    /**
     * A row: a clickable, focusable part with its position, the song's title and artist and a mark when
     * selected, then beside it buttons for the secondary and tertiary actions (and the trailing one when given),
     * so that the remote's arrows step from the part to the buttons. A click on the part plays (onClick); the
     * current song is highlighted in the primary colour, a row with focus in it lightly; focus coming into the
     * row tells onFocused the row's index.
     */
    public static void show(FavoriteParams song, int index, boolean isCurrent, boolean enabled, float elevation,
            Object colors, boolean selected, Supplier onClick, Supplier onSecondary, Supplier onTertiary, Supplier trailing,
            Callback onFocused, Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1027546613);
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        MutableState focused = (MutableState) held;
        long background = isCurrent ? ColorCompanion.copy(AppSettings.colors().primary, 0.2F)
                : (Boolean) focused.getValue() ? ColorCompanion.copy(ColorCompanion.White, 0.08F) : AppSettings.colors().rowSurface;
        Modifier row = BackgroundKt.background(kk1.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(8.0F)), background, RoundedCornerShapeKt.RoundedCornerShape(8.0F));
        row = kk1.padding(kk1.onFocusState(row, new CallbackAction(onFocused, index, focused, 3)), 12.0F, 8.0F, 0);
        composer.startNode("row", row).measurePolicy = RowKt.rowMeasurePolicy(new SpacedAligned(12.0F, new ku(0)), Alignments.centerVertical, composer, 0);
        Modifier playing = new LayoutWeightElement(1.0F, true);
        if (enabled) {
            playing = ClickableKt.clickable(15, onClick, playing, false);
        }
        composer.startNode("row", playing).measurePolicy = RowKt.rowMeasurePolicy(new SpacedAligned(12.0F, new ku(0)), Alignments.centerVertical, composer, 0);
        TextKt.Text(String.valueOf(index + 1), SizeKt.width(ModifierCompanion.INSTANCE, 32.0F), AppSettings.colors().rowDetail, TextUnits.sp(14), null, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 0);
        composer.startNode("column", new LayoutWeightElement(1.0F, true)).measurePolicy = ColumnKt.columnMeasurePolicy(wl.Top, Alignments.startHorizontal, composer, 0);
        TextKt.Text(song.title, null, isCurrent ? AppSettings.colors().primary : AppSettings.colors().rowTitle, TextUnits.sp(16), isCurrent ? FontWeight.SemiBold : null, null, 0L,
                null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        TextKt.Text(song.artist, null, AppSettings.colors().rowDetail, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                0, 0, 0);
        composer.end(true);
        composer.startReplaceGroup(selected ? 1 : 0);
        if (selected) {
            SELECTED.invoke(composer, 0);
        }
        composer.end(false);
        composer.end(true);
        IconButtons.iconButton(onSecondary, null, enabled, null, null, null, PLAY_NEXT, composer, 0, 0);
        IconButtons.iconButton(onTertiary, null, enabled, null, null, null, DOWNLOAD, composer, 0, 0);
        composer.startReplaceGroup(trailing != null ? 1 : 0);
        if (trailing != null) {
            IconButtons.iconButton(trailing, null, enabled, null, null, null, IconButtons.secondaryIcon,
                    composer, 0, 0);
        }
        composer.end(false);
        composer.end(true);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                show(song, index, isCurrent, enabled, elevation, colors, selected, onClick, onSecondary, onTertiary,
                        trailing, onFocused, modifier, (Composer) c, changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
