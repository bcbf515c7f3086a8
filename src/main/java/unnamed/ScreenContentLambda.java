/*
 * Holds many small content lambdas in one switch on kind. Most kinds are composable bodies that
 * emit one text, one icon or a small layout through ConfirmDialog.text or ButtonLayout.icon. Each
 * composable case gates its body on composer.shouldExecute and calls skipToGroupEnd when that
 * returns false, so the composer still moves past the group. Kinds 1 and 2 are plain calculations:
 * a horizontal offset from a width and a layout direction, and one fold step that joins text parts
 * with commas.
 */
package unnamed;

import kotlin.Unit;

// Composable content lambdas for several screens; the kind selects which one runs.
public final class ScreenContentLambda implements BiFunction {
    /**
     * Fixed at construction, and read by invoke on every call to choose the case.
     */
    public final int kind;

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a boxed Integer, or the casts throw. The exceptions are
        // case 1 (an int and a layout direction) and case 2 (a string and a text part).
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The two arguments are the low bit of changed and a flag that is false only when
                // the two low bits equal 2. For example, changed 2 gives (0, false) and changed 3
                // gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Builds a box that fills its parent with the theme surface background and
                    // centres its content. Its child is a check icon of size 32 tinted with the
                    // primary colour.
                    Modifier modifier = Modifiers.background(Sizes.fill, AppSettings.colors().surface, Shapes.rect);
                    LayoutPolicy policy = BoxPolicies.create(Colors.center, false);
                    long keyHash = composer.compositeKeyHash;
                    // Folds the 64-bit composite key into an int by XOR of its high and low
                    // halves. For example, 0x0000000100000002 gives 1 XOR 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Icons.materialize(composer, modifier);
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node at
                    // this slot is reused. The setters below then update whichever one it is.
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    Updater.set(composer, NodeSetters.setLocals, locals);
                    Updater.setKeyHash(composer, hash, NodeSetters.setKeyHash);
                    Updater.apply(composer, NodeSetters.onAttach);
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    IconImage icon = Surfaces.checkIcon();
                    long tint = AppSettings.colors().primary;
                    ButtonLayout.icon(icon, null, Sizes.size(ModifierCompanion.INSTANCE, 32.0F), tint, composer, 432);
                    // Pairs with startReusableNode above, and the two calls must stay balanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int maxWidth = (Integer) p0;
                // Gives 0 for left-to-right and maxWidth for any other direction: (1 - 1) * w/2 =
                // 0 and (1 + 1) * w/2 = w. For example, maxWidth 300 gives 0 or 300, and maxWidth
                // 301 with the other direction rounds 301.0 to 301.
                return Math.round((1.0F + ((LayoutDir) p1 == LayoutDir.Ltr ? -1.0F : 1.0F)) * (maxWidth / 2.0F));
            }
            case 2: {
                String acc = (String) p0;
                TextPart text = (TextPart) p1;
                // One fold step. An empty accumulator takes the part's text unchanged; otherwise
                // ", " and the part are appended. Folding parts A and B from an empty accumulator
                // gives "A, B".
                return acc.length() == 0 ? text.toString() : new StringBuilder(acc).append(", ").append(text).toString();
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Title in the strong style and the theme text colour. It passes 0L as the
                    // font size, unlike the cases that compute a size with TextUnits.sp.
                    ConfirmDialog.text("确认删除", null, AppSettings.colors().text, 0L, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196614, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same call as case 3; only the text shown differs.
                    ConfirmDialog.text("全部清除", null, AppSettings.colors().text, 0L, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196614, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Back icon of size 28 in the theme text colour, with a content description.
                    // Case 12 is identical, and cases 26 and 27 differ only in using size 32.
                    IconImage icon = Icons.back();
                    long tint = AppSettings.colors().text;
                    ButtonLayout.icon(icon, "返回", Sizes.size(ModifierCompanion.INSTANCE, 28.0F), tint, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike cases 3 and 4, this passes a font size of 18 sp, and its trailing
                    // integers are 199686 and 131026 instead of 196614 and 131034.
                    long fontSize = TextUnits.sp(18);
                    ConfirmDialog.text("删除离线缓存？", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The whole body is one call to ContentUtils.placeholder with 0 as its first
                    // argument.
                    ContentUtils.placeholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The switch state comes from comparing the current theme mode with DARK, read
                    // from AppSettings each time this body runs.
                    AppSettings.themeSwitch(AppSettings.themeMode() == ThemeMode.DARK, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    // A 20 sp title with a null DialogStyle. Every call in this class that passes
                    // a null style also passes 3078 and 131058 as its trailing integers.
                    ConfirmDialog.text("退出 LX Music TV？", null, AppSettings.colors().text, fontSize, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 3078, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(15);
                    // Multi-line body text at 15 sp with no style. Its embedded newlines separate
                    // a prompt from two bullet lines describing the exit and background-play
                    // choices.
                    ConfirmDialog.text("选择操作方式：\n\n· 退出：停止播放并关闭应用\n· 后台播放：返回桌面，音乐继续播放",
                            null, AppSettings.colors().text, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconImage icon = Surfaces.checkIcon();
                    // The tint is a fixed Palette value rather than a theme colour, so it stays
                    // the same whatever theme is active.
                    // Same check icon as case 0, but at 20 high and with different trailing
                    // integers.
                    ButtonLayout.icon(icon, null, Sizes.size(ModifierCompanion.INSTANCE, 20.0F), Palette.lightTint, composer, 3504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconImage icon = Icons.back();
                    long tint = AppSettings.colors().text;
                    ButtonLayout.icon(icon, "返回", Sizes.size(ModifierCompanion.INSTANCE, 28.0F), tint, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Settings title pattern shared by cases 13, 15, 17 and 19: 22 sp, strong
                    // style, theme text colour, and trailing integers 199686, 0, 131026. Only the
                    // text differs.
                    long fontSize = TextUnits.sp(22);
                    ConfirmDialog.text("选择优先歌曲音质", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Empty body: nothing is emitted when shouldExecute is true, and the group is
                // skipped otherwise. Cases 16, 18 and 28 do the same.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(22);
                    ConfirmDialog.text("选择默认音乐平台", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(22);
                    ConfirmDialog.text("选择启动默认页面", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(22);
                    ConfirmDialog.text("下载储存", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    // Same call as case 13 but at 20 sp, as in case 22 and the default case.
                    ConfirmDialog.text("开启 HTTP 服务器？", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(14);
                    // Explanatory text at 14 sp in the secondary text colour with no style. The
                    // long string is drawn as one text, wrapped by the text layout, not split by
                    // newlines.
                    ConfirmDialog.text("异常日志需要 HTTP 服务器支持。开启后手机/电脑浏览器打开 /log 页面，即可查看并导出应用崩溃记录与运行日志。",
                            null, AppSettings.colors().secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    ConfirmDialog.text("异常日志导出", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A row with start arrangement and vertical centring, holding a 24-size device
                    // icon, an 8-wide spacer and a 20 sp title. The row node is emitted by the
                    // same create-or-reuse sequence as case 0.
                    RowPolicy policy = ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, composer, 48);
                    long keyHash = composer.compositeKeyHash;
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Icons.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    Updater.set(composer, NodeSetters.setLocals, locals);
                    Updater.setKeyHash(composer, hash, NodeSetters.setKeyHash);
                    Updater.apply(composer, NodeSetters.onAttach);
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    IconImage icon = BaseDataSource.deviceIcon();
                    long tint = AppSettings.colors().primary;
                    ButtonLayout.icon(icon, null, Sizes.size(ModifierCompanion.INSTANCE, 24.0F), tint, composer, 432);
                    SpacerKt.Spacer(composer, Sizes.width(ModifierCompanion.INSTANCE, 8.0F));
                    long fontSize = TextUnits.sp(20);
                    ConfirmDialog.text("设备与显示信息", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199686, 0, 131026);
                    // Closes the row only after all three children are emitted, so they all become
                    // its children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    // A heading at 20 sp with no style; case 25 uses the same call with different
                    // text.
                    ConfirmDialog.text("关于 LX Music TV", null, AppSettings.colors().text, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    ConfirmDialog.text("歌词设置", null, AppSettings.colors().text, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconImage icon = Icons.back();
                    long tint = AppSettings.colors().text;
                    // Identical to case 27: a back icon of size 32 in the theme text colour.
                    ButtonLayout.icon(icon, "返回", Sizes.size(ModifierCompanion.INSTANCE, 32.0F), tint, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconImage icon = Icons.back();
                    long tint = AppSettings.colors().text;
                    ButtonLayout.icon(icon, "返回", Sizes.size(ModifierCompanion.INSTANCE, 32.0F), tint, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind with no case of its own, including 29 and above and any
            // negative kind, and draws a 20 sp strong title. An unintended kind therefore shows
            // this text instead of failing.
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long fontSize = TextUnits.sp(20);
                    ConfirmDialog.text("扫码推送搜索文字", null, AppSettings.colors().text, fontSize, DialogStyle.strong, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
