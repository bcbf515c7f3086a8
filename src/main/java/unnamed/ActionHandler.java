/*
 * Maps a fixed mode number to one small piece of composable UI content and emits it into the
 * composer passed on each call. Most modes put a single button label through ConfirmDialog.text
 * and vary only the string, color, size and style. Modes 8, 9 and 15 build a layout node by hand
 * that holds a circular progress indicator. Modes 22 to 24 draw vector icons that are built on
 * first use and kept in static fields, and mode 25 draws an icon in the primary color. Each branch
 * casts its three arguments before using them, so the caller must pass types that match the mode,
 * and every call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * The mode given to each instance fixes which branch of invoke it runs, so one class supplies many
 * different content blocks.
 */
public final class ActionHandler implements CollectTarget {

    /**
     * Set once in the constructor and never changed. Values 0 to 28 each select their own case,
     * and every other value, negatives included, falls to the default branch.
     */
    public final int mode;

    public ActionHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Arguments arrive untyped. The first is a scope, or a Boolean for modes 22 to 24, the second
     * is the Composer, and the third is a boxed Integer of change flags. A wrong type for the mode
     * throws ClassCastException at the casts. A null scope or null flags throws
     * NullPointerException from getClass or intValue.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Shared empty base modifier. The size, width and padding modifiers in the layout and icon
        // branches are all chained from it, and the text-only branches never read it.
        Modifier dimens = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0:
                RowContentScope scope = (RowContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass serves only as a null check; the scope is not otherwise used in this
                // branch.
                scope.getClass();
                // Bit 0 of the flags, and whether bits 0 and 4 together read exactly 16, decide
                // whether the content runs. Flags 16 give 16 & 17 == 16, so the second argument is
                // false and the first is 0. Flags 17 give 17, so the second argument is true and
                // the first is 1. When shouldExecute answers false, the group is skipped instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Passes the label, a fixed ARGB color, placeholders for the unused parameters
                    // and the composer. Mode 2 repeats this call with another label and the same
                    // color and trailing numbers, including 390 where branches that take their
                    // color from settings pass 6.
                    ConfirmDialog.text("删除", null, ColorFactory.fromArgb(4293212469L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Modes 1, 3, 10 to 13, 17, 27 and 28 emit the same "取消" label in the secondary text color.
            // Editing one of them does not change the others.
            case 1:
                RowContentScope scope2 = (RowContentScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The color set is read again each time this branch executes, not captured
                    // when the handler is constructed.
                    AppColors colors = AppSettings.colors();
                    // 131066 is the last argument in every branch that passes a color but no size
                    // or style. Branches that also pass a size or a style use smaller values, as
                    // traced at mode 4.
                    ConfirmDialog.text("取消", null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowContentScope scope3 = (RowContentScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                scope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same call as mode 0 except for the label "全部清除".
                    ConfirmDialog.text("全部清除", null, ColorFactory.fromArgb(4293212469L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowContentScope scope4 = (RowContentScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                scope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    AppColors colors2 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors2.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowContentScope scope5 = (RowContentScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                scope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Adds a 15sp size and the strong style to mode 0's call, and the last
                    // argument drops from 131066 to 131026, a difference of 40. Branches passing
                    // only a size use 131058 (8 less) and those passing only a style use 131034
                    // (32 less), so both together take 40 off. In every branch of this class these
                    // numbers move together with the optional arguments supplied.
                    ConfirmDialog.text("删除", null, ColorFactory.fromArgb(4293212469L), TextUnits.sp(15), DialogStyle.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 200070, 0, 131026);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The text is text-colored at 15sp and has no style, which gives it a different
            // flag pair from mode 4.
            case 5:
                RowContentScope scope6 = (RowContentScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                scope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    AppColors colors3 = AppSettings.colors();
                    // Size only: 131066 − 8 = 131058, and the first trailing number is 3078 where
                    // color-only calls pass 6.
                    ConfirmDialog.text("取消", null, colors3.text, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3078, 0, 131058);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The text uses the primary color rather than the secondary text color.
            case 6:
                RowContentScope scope7 = (RowContentScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                scope7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    AppColors colors4 = AppSettings.colors();
                    ConfirmDialog.text("退出", null, colors4.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This is plain text-colored text at the default size.
            case 7:
                RowContentScope scope8 = (RowContentScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                scope8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    AppColors colors5 = AppSettings.colors();
                    ConfirmDialog.text("后台播放", null, colors5.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Unlike the text branches, this one casts a ContentScope and never consults
                // shouldExecute, so its content is emitted on every call.
                ContentScope contentScope = (ContentScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                contentScope.getClass();
                // Builds the row measure policy from the start arrangement and the
                // vertical-centering constant; setMeasurePolicy installs it on the node below.
                RowPolicy rowPolicy = ComposeDefaults.rowMeasurePolicy(Icons.start, Colors.centerVertically, composer9, 48);
                long keyHash = composer9.compositeKeyHash;
                // fold the 64-bit key hash into an int
                int hash = (int) (keyHash ^ keyHash >>> 32);
                // The locals are read before the node starts and are handed to setLocals once it
                // exists.
                PersistentCompositionLocalMap locals = composer9.currentCompositionLocalMap();
                // The base modifier is materialized against the composer, and setModifier installs
                // the result as the last setter.
                Modifier modifier = Icons.materialize(composer9, dimens);
                NodeFactory factory = NodeSetters.factory;
                // Opens the node. The matching end(true) comes after the children, and everything
                // emitted in between becomes a child of this node.
                composer9.startReusableNode();
                // On the first pass, while inserting, a new node is made from the factory. On
                // later passes the existing node is reused and the setters below update it.
                if (composer9.inserting) {
                    composer9.createNode(factory);
                } else {
                    composer9.useNode();
                }
                // Setters run in a fixed order: measure policy, locals, key hash, the attach
                // callback, then the modifier. Every layout branch in this class repeats this
                // order.
                Updater.set(composer9, NodeSetters.setMeasurePolicy, rowPolicy);
                Updater.set(composer9, NodeSetters.setLocals, locals);
                Updater.setKeyHash(composer9, hash, NodeSetters.setKeyHash);
                Updater.apply(composer9, NodeSetters.onAttach);
                Updater.set(composer9, NodeSetters.setModifier, modifier);
                // An 18-unit spinner in the primary color, followed by an 8-unit spacer, so the
                // label sits beside it. The 2.0f third argument is the same in every spinner here.
                ProgressIndicator.circular(Sizes.size(dimens, 18.0f), AppSettings.colors().primary, 2.0f, 0L, 0, composer9, 390, 24);
                SpacerKt.Spacer(composer9, Sizes.width(dimens, 8.0f));
                long q = TextUnits.sp(13);
                AppColors colors6 = AppSettings.colors();
                // A 13sp label with the medium style; its last argument, 131026, matches the
                // size-and-style pattern of mode 4.
                ConfirmDialog.text("正在清除缓存...", null, colors6.primary, q, DialogStyle.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 199686, 0, 131026);
                // Closes the node opened by startReusableNode; the spinner, spacer and label
                // emitted since then are its children.
                composer9.end(true);
                return Unit.INSTANCE;
            case 9:
                // Modes 9 and 15 emit the same box and differ only in the scope type they cast:
                // ItemScope here and CellScope in mode 15.
                ItemScope itemScope = (ItemScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Fills the full width and then applies padding of 16, so the spinner is
                    // placed inside that inset.
                    Modifier padded = Paddings.padding(Sizes.fillWidth(dimens, 1.0f), 16.0f);
                    // The box aligns its child by the bottomEnd constant, which puts the spinner
                    // in that corner of the padded area.
                    BoxPolicy boxPolicy = BoxPolicies.create(Colors.bottomEnd, false);
                    long keyHash2 = composer10.compositeKeyHash;
                    // Same fold as in mode 8. A key hash of 0x0000000100000002 XORed with its
                    // upper half, 0x1, gives 0x0000000100000003, and the int cast keeps the low 32
                    // bits, 3.
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    PersistentCompositionLocalMap locals2 = composer10.currentCompositionLocalMap();
                    Modifier modifier2 = Icons.materialize(composer10, padded);
                    NodeFactory factory2 = NodeSetters.factory;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(factory2);
                    } else {
                        composer10.useNode();
                    }
                    Updater.set(composer10, NodeSetters.setMeasurePolicy, boxPolicy);
                    Updater.set(composer10, NodeSetters.setLocals, locals2);
                    Updater.setKeyHash(composer10, hash2, NodeSetters.setKeyHash);
                    Updater.apply(composer10, NodeSetters.onAttach);
                    Updater.set(composer10, NodeSetters.setModifier, modifier2);
                    // A 28-unit spinner, larger than the 18 of mode 8; it is the box's only child.
                    ProgressIndicator.circular(Sizes.size(dimens, 28.0f), AppSettings.colors().primary, 2.0f, 0L, 0, composer10, 390, 24);
                    // Closes the box node; the spinner above is its only child.
                    composer10.end(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowContentScope scope9 = (RowContentScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                scope9.getClass();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    AppColors colors7 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors7.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131066);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowContentScope scope10 = (RowContentScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                scope10.getClass();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    AppColors colors8 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors8.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131066);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowContentScope scope11 = (RowContentScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                scope11.getClass();
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    AppColors colors9 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors9.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowContentScope scope12 = (RowContentScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                scope12.getClass();
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    AppColors colors10 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors10.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowContentScope scope13 = (RowContentScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                scope13.getClass();
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    AppColors colors11 = AppSettings.colors();
                    // Same call as mode 6 but with the label "保存": primary color, default size and
                    // no style.
                    ConfirmDialog.text("保存", null, colors11.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                CellScope cellScope = (CellScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                cellScope.getClass();
                if (composer16.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Modifier padded2 = Paddings.padding(Sizes.fillWidth(dimens, 1.0f), 16.0f);
                    BoxPolicy boxPolicy2 = BoxPolicies.create(Colors.bottomEnd, false);
                    long keyHash3 = composer16.compositeKeyHash;
                    int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    PersistentCompositionLocalMap locals3 = composer16.currentCompositionLocalMap();
                    Modifier modifier3 = Icons.materialize(composer16, padded2);
                    NodeFactory factory3 = NodeSetters.factory;
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(factory3);
                    } else {
                        composer16.useNode();
                    }
                    Updater.set(composer16, NodeSetters.setMeasurePolicy, boxPolicy2);
                    Updater.set(composer16, NodeSetters.setLocals, locals3);
                    Updater.setKeyHash(composer16, hash3, NodeSetters.setKeyHash);
                    Updater.apply(composer16, NodeSetters.onAttach);
                    Updater.set(composer16, NodeSetters.setModifier, modifier3);
                    ProgressIndicator.circular(Sizes.size(dimens, 28.0f), AppSettings.colors().primary, 2.0f, 0L, 0, composer16, 390, 24);
                    composer16.end(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowContentScope scope14 = (RowContentScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                scope14.getClass();
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    AppColors colors12 = AppSettings.colors();
                    // Primary color with the strong style, so the last argument is 131066 − 32 =
                    // 131034. Modes 19 and 26 use exactly this call shape, and mode 26 repeats
                    // this label too.
                    ConfirmDialog.text("开启", null, colors12.primary, 0L, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 196614, 0, 131034);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowContentScope scope15 = (RowContentScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                scope15.getClass();
                if (composer18.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    AppColors colors13 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors13.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131066);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowContentScope scope16 = (RowContentScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                scope16.getClass();
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    AppColors colors14 = AppSettings.colors();
                    // Uses the secondary text color like the "取消" modes, but has its own label and
                    // is not part of that group.
                    ConfirmDialog.text("关闭", null, colors14.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131066);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowContentScope scope17 = (RowContentScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                scope17.getClass();
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    AppColors colors15 = AppSettings.colors();
                    // The "确定" label with the strong style. Modes 20 and 21 show the same label
                    // without the style and keep 131066.
                    ConfirmDialog.text("确定", null, colors15.primary, 0L, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 196614, 0, 131034);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowContentScope scope18 = (RowContentScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                scope18.getClass();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    AppColors colors16 = AppSettings.colors();
                    ConfirmDialog.text("确定", null, colors16.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowContentScope scope19 = (RowContentScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                scope19.getClass();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    AppColors colors17 = AppSettings.colors();
                    // Identical to mode 20; each copy is separate, and editing one leaves the
                    // other unchanged.
                    ConfirmDialog.text("确定", null, colors17.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131066);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ((Boolean) scopeArg).getClass();
                // The Boolean first argument is only null-checked and never read, so the icon is
                // the same whatever value it carries.
                Composer composer23 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // the icon is built once and cached
                    VectorIcon icon = QueueIcons.queueMusic;
                    if (icon == null) {
                        // Named icon with a 24 by 24 size and a 24 by 24 viewport, so the path
                        // coordinates below run from 0 to 24.
                        IconBuilder builder = new IconBuilder("Filled.QueueMusic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(BaseColors.defaultFill);
                        // The first subpath traces a rectangle from x 3 to 15 and y 6 to 8. The
                        // second covers the same x span at y 10 to 12, and the third runs from x 3
                        // to 11 at y 14 to 16.
                        IconPathBuilder path = new IconPathBuilder(1);
                        path.moveTo(15.0f, 6.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineTo(6.0f);
                        path.close();
                        path.moveTo(15.0f, 10.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineTo(10.0f);
                        path.close();
                        path.moveTo(3.0f, 16.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineTo(16.0f);
                        path.close();
                        // Starts a stem at (17, 6) down to y 14.18, then curves round a radius-3
                        // circle centered at (16, 17). It climbs back up at x 19 to y 8 and juts
                        // out to x 22 between y 6 and 8 before closing at (17, 6).
                        path.moveTo(17.0f, 6.0f);
                        path.verticalLineToRelative(8.18f);
                        path.curveTo(16.69f, 14.07f, 16.35f, 14.0f, 16.0f, 14.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        path.verticalLineTo(8.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineTo(6.0f);
                        path.horizontalLineTo(17.0f);
                        path.close();
                        // The collected path nodes are added with the solid fill, and build
                        // produces the icon that is stored in the static field just below.
                        IconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        QueueIcons.queueMusic = icon;
                    }
                    // Rendered at 28 units with the shared icon tint and a null second argument;
                    // 3504 is the trailing number, as in modes 23 and 24.
                    IconRenderer.render(icon, null, Sizes.size(dimens, 28.0f), BaseColors.iconTint, composer23, 3504);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ((Boolean) scopeArg).getClass();
                Composer composer24 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    VectorIcon icon2 = SkipPreviousIcons.skipPrevious;
                    if (icon2 == null) {
                        IconBuilder builder2 = new IconBuilder("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill2 = new SolidFill(BaseColors.defaultFill);
                        IconPathBuilder path2 = new IconPathBuilder(1);
                        // A bar from x 6 to 8 spanning y 6 to 18, then a triangle from its tip at
                        // (9.5, 12) to (18, 18) and (18, 6).
                        path2.moveTo(6.0f, 6.0f);
                        path2.horizontalLineToRelative(2.0f);
                        path2.verticalLineToRelative(12.0f);
                        path2.lineTo(6.0f, 18.0f);
                        path2.close();
                        path2.moveTo(9.5f, 12.0f);
                        path2.lineToRelative(8.5f, 6.0f);
                        path2.lineTo(18.0f, 6.0f);
                        path2.close();
                        IconBuilder.addPath(builder2, path2.nodes, fill2);
                        icon2 = builder2.build();
                        SkipPreviousIcons.skipPrevious = icon2;
                    }
                    // Drawn at 30 units, larger than the 28 of mode 22; mode 24 uses the same
                    // size.
                    IconRenderer.render(icon2, null, Sizes.size(dimens, 30.0f), BaseColors.iconTint, composer24, 3504);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ((Boolean) scopeArg).getClass();
                Composer composer25 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    VectorIcon icon3 = SkipNextIcons.skipNext;
                    if (icon3 == null) {
                        IconBuilder builder3 = new IconBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill3 = new SolidFill(BaseColors.defaultFill);
                        IconPathBuilder path3 = new IconPathBuilder(1);
                        // Mirror of mode 23: a triangle from (6, 18) to (14.5, 12) to (6, 6) and
                        // back, then a bar from x 16 to 18 spanning y 6 to 18.
                        path3.moveTo(6.0f, 18.0f);
                        path3.lineToRelative(8.5f, -6.0f);
                        path3.lineTo(6.0f, 6.0f);
                        path3.verticalLineToRelative(12.0f);
                        path3.close();
                        path3.moveTo(16.0f, 6.0f);
                        path3.verticalLineToRelative(12.0f);
                        path3.horizontalLineToRelative(2.0f);
                        path3.verticalLineTo(6.0f);
                        path3.horizontalLineToRelative(-2.0f);
                        path3.close();
                        IconBuilder.addPath(builder3, path3.nodes, fill3);
                        icon3 = builder3.build();
                        // Each icon has its own static field, so the three icon modes never share
                        // a cached instance.
                        SkipNextIcons.skipNext = icon3;
                    }
                    IconRenderer.render(icon3, null, Sizes.size(dimens, 30.0f), BaseColors.iconTint, composer25, 3504);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                // Like mode 8, this branch has no shouldExecute check and renders on every call;
                // its icon comes from ContentUtils.icon rather than a cache in this class.
                ContentScope contentScope2 = (ContentScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                contentScope2.getClass();
                VectorIcon icon4 = ContentUtils.icon();
                AppColors colors18 = AppSettings.colors();
                // A 20-unit icon tinted with the primary color; the trailing 432 differs from the
                // 3504 of the cached-icon modes.
                IconRenderer.render(icon4, null, Sizes.size(dimens, 20.0f), colors18.primary, composer26, 432);
                return Unit.INSTANCE;
            case 26:
                RowContentScope scope20 = (RowContentScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                scope20.getClass();
                if (composer27.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    AppColors colors19 = AppSettings.colors();
                    ConfirmDialog.text("开启", null, colors19.primary, 0L, DialogStyle.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 196614, 0, 131034);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowContentScope scope21 = (RowContentScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                scope21.getClass();
                if (composer28.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    AppColors colors20 = AppSettings.colors();
                    ConfirmDialog.text("取消", null, colors20.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131066);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowContentScope scope22 = (RowContentScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                scope22.getClass();
                if (composer29.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Gives the same result as the other "取消" modes, with the color read inline
                    // instead of through a local.
                    ConfirmDialog.text("取消", null, AppSettings.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131066);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by any mode outside 0 to 28. It emits "知道了" in the primary color with
                // the color-only argument pattern.
                RowContentScope scope23 = (RowContentScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                scope23.getClass();
                if (composer30.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    ConfirmDialog.text("知道了", null, AppSettings.colors().primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131066);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
