/*
 * Draws a cached-songs screen with Compose and scans storage for audio files. CacheScreen keeps
 * all screen state in remembered MutableState slots: the tab index, two scanned song lists, the
 * USB path, a selection set, the select mode, pending deletes, dialog flags and a refresh counter.
 * It passes those same state objects to small handler classes, list contents and dialogs, so a
 * change from any of them is seen on the next recomposition. The header, tabs and action buttons
 * are built from MenuItem, and EmptyState stands in when a list is empty. Each composable opens a
 * restart group, folds its arguments into a changed bitmask, then either emits nodes or skips, and
 * finally registers a restart block that reruns it with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Compose screens for downloaded, USB and offline-cached songs.
 */
public abstract class CacheComposables {

    public static final int ZERO_INDEX;
    /**
     * Border colour for MenuItem and SongRow while their hovered state is true. The raw long is
     * converted once, when the class loads, by the static block below.
     */
    public static final long HIGHLIGHT_COLOR;

    static {
        ZERO_INDEX = 0;
        HIGHLIGHT_COLOR = z00.Color(4281297919L);
    }

    /**
     * Emits a rounded row 52 units high with an optional checkbox icon and a label, and routes
     * clicks to onClick. changed holds three bits per parameter from bit 1 upward, in the order
     * text, onClick, modifier, selected, dangerous, showCheckbox, checked. Bit 0 goes to
     * composer.shouldExecute as a separate argument. Bits 8, 0x10, 0x20 and 0x40 of defaults mark
     * selected, dangerous, showCheckbox and checked as omitted.
     */
    public static final void MenuItem(String text, Supplier onClick, Modifier modifier, boolean selected, boolean dangerous,
            boolean showCheckbox, boolean checked, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1311749586);
        int dirty;
        // A caller that already filled text's slot skips the comparison. Otherwise the slot
        // becomes 4 when composer.changed reports a difference and 2 when it does not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // An omitted selected writes 0xc00, the value 6 in its slot. Its low bit is set, so it
        // counts as unchanged in the skip test below.
        int selectedDefault = defaults & 8;
        int flags;
        if (selectedDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            // Unlike dangerous and showCheckbox, a passed selected or checked is compared without
            // first looking at its bits in changed.
            flags = dirty | (composer.changed(selected) ? 2048 : 1024);
        }
        int dangerousDefault = defaults & 0x10;
        if (dangerousDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(dangerous) ? 16384 : 8192;
        }
        int checkboxDefault = defaults & 0x20;
        if (checkboxDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changed(showCheckbox) ? 131072 : 65536;
        }
        int checkedDefault = defaults & 0x40;
        int allFlags;
        if (checkedDefault != 0) {
            allFlags = flags | 0x180000;
        } else {
            allFlags = flags | (composer.changed(checked) ? 1048576 : 524288);
        }
        // The mask 0x92493 keeps bit 0 plus the lowest bit of each of the seven slots. The body is
        // skipped only when the result equals 0x92492, which means bit 0 is clear and no slot
        // holds the changed value 4. For example, a new text string puts 4 in text's slot, bit 1
        // drops, the masked value becomes 0x92490, and the body runs.
        if (composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
            // Omitted flags resolve to false only here, after the skip decision, so a defaulted
            // argument can never be the reason for a redraw.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (dangerousDefault != 0) {
                dangerous = false;
            }
            if (checkboxDefault != 0) {
                showCheckbox = false;
            }
            if (checkedDefault != 0) {
                checked = false;
            }
            // hovered is remembered per call site and starts false, so it survives recomposition.
            // It drives the background, content colour, border width and border colour below.
            Object hoverValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (hoverValue == empty) {
                hoverValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hoverValue);
            }
            MutableState hovered = (MutableState) hoverValue;
            // Background precedence: selected gives the primary colour, then hovered gives primary
            // at alpha 0.3, otherwise surface is used. For example, selected=false with
            // hovered=true yields primary copied at 0.3.
            long background = selected ? AppSettings.colors().primary
                    : ((Boolean) hovered.getValue()).booleanValue() ? ColorCompanion.copy(AppSettings.colors().primary, 0.3F) : AppSettings.colors().surface;
            long contentColor;
            // Selected or hovered items always use ColorCompanion.White for content, so the dangerous tint shows
            // only at rest.
            if (!selected && !(Boolean) hovered.getValue()) {
                if (dangerous) {
                    contentColor = z00.Color(4293212469L);
                } else {
                    contentColor = AppSettings.colors().text;
                }
            } else {
                contentColor = ColorCompanion.White;
            }
            // The 52-unit height is applied on top of the caller's modifier. The focus callback,
            // the 12-unit rounded clip, the background and the border are then layered onto it.
            Modifier sized = SizeKt.height(modifier, 52.0F);
            Object hoverHandler = composer.rememberedValue();
            if (hoverHandler == empty) {
                // HoverFocusHandler is built once with the hovered state and variant 0, then
                // reused on every recomposition as the callback passed to kk1.onFocusChanged.
                hoverHandler = new HoverFocusHandler(hovered, 0);
                composer.updateRememberedValue(hoverHandler);
            }
            // border is only drawn while hovered
            Modifier styled = wl.border(BackgroundKt.background(kk1.clip(kk1.onFocusChanged(sized, (Callback) hoverHandler), RoundedCornerShapeKt.RoundedCornerShape(12.0F)), background, s13.RectangleShape),
                    ((Boolean) hovered.getValue()).booleanValue() ? 3.0F : 0.0F,
                    ((Boolean) hovered.getValue()).booleanValue() ? HIGHLIGHT_COLOR : ColorCompanion.Transparent, RoundedCornerShapeKt.RoundedCornerShape(12.0F));
            // onClick's slot is 0x70; 32 is the value picked when composer.changedInstance(onClick) returned
            // true, and only then, or on first use, is the stored ClickForwarder replaced. A caller-preset
            // 0x30 gives 48 and keeps it.
            int onClickChanged = (allFlags & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickForwarder(0, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableKt.clickable(15, (Supplier) clickHandler, styled, false);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(wl.Center, Alignments.centerVertical, composer, 54);
            long compoundKey = composer.compositeKeyHash;
            // XOR-ing the high and low halves folds the 64-bit key hash into an int. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = wl.materializeModifier(composer, clickable);
            Supplier constructor = NodeSetters.factory;
            // Must pair with the composer.end(true) that closes this body. When inserting, a new
            // node is created from NodeSetters.factory; otherwise the existing node is reused and
            // only updated by the setters that follow.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, the
            // onAttach action, then the materialized modifier.
            Updater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            Updater.set(composer, NodeSetters.setLocals, locals);
            Updater.setKeyHash(composer, keyHash, NodeSetters.setKeyHash);
            Updater.apply(composer, NodeSetters.onAttach);
            Updater.set(composer, NodeSetters.setModifier, materialized);
            // Each branch opens a replace group with its own key, and the single end(false) after
            // them closes whichever one was opened. This keeps the group structure balanced
            // whether or not the checkbox is drawn.
            if (showCheckbox) {
                composer.startReplaceGroup(-1242727248);
                // The checkbox icon only shows state: it follows checked, while a click anywhere
                // on the row goes to onClick.
                ImageVector icon = checked ? wl.getCheckBox() : CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank();
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                IconKt.Icon(icon, null, SizeKt.size(companion, 18.0F), contentColor, composer, 432);
                SpacerKt.Spacer(composer, SizeKt.width(companion, 6.0F));
            } else {
                composer.startReplaceGroup(-1258490996);
            }
            composer.end(false);
            // 0xe & allFlags forwards text's slot bits as the first slot of TextKt.Text's flags.
            TextKt.Text(text, null, contentColor, TextUnits.sp(14), FontWeight.SemiBold, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    composer, 0xe & allFlags | 0x30c00, 0, 130514);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            // On the skipped path the composer keeps the nodes and remembered values from the last
            // run unchanged.
            composer.skipToGroupEnd();
        }
        // MenuItemRestart gets the original changed and defaults, so omitted booleans fall back to false again
        // on a rerun.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // endRestartGroup returns null when this group needs no restart, so only a non-null scope
        // gets a block.
        if (scope != null) {
            scope.block = new MenuItemRestart(text, onClick, modifier, selected, dangerous, showCheckbox, checked, changed, defaults);
        }
    }

    /**
     * Builds the downloads screen. Three tabs switch between a scanned local list, a scanned USB
     * list and the caller's cacheFiles, under a header and above optional selection actions, the
     * list or an empty state, and two confirmation dialogs. changed slots are cacheFiles (bits
     * 1–3), listState (4–6), onBack (7–9) and modifier (10–12). listState goes to the first tab;
     * onBack is only forwarded to CacheScreenRestart.
     */
    public static final void CacheScreen(List cacheFiles, FocusRequester listState, Supplier onBack, Modifier modifier, Composer composer,
            int changed) {
        VerticalBiasAlignment centerVertically = Alignments.centerVertical;
        // One boxed 0 serves as the initial value of both tabIndex and refreshTick.
        Integer zero = 0;
        composer.startRestartGroup(865212317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cacheFiles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // The mask 0x413 keeps bit 0 and the low bits of slots 0, 1 and 3. A result of 0x412 means
        // cacheFiles, listState and modifier all count as unchanged and bit 0 is clear, so the
        // whole screen is skipped. onBack's slot is not part of this test.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            // The Context comes from the LocalContext composition local. Below, it is used only to
            // read the saved download path for the empty-state text.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object tabValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // Each piece of screen state follows the same pattern: read the next remembered slot,
            // and create and store the state only if the slot holds EMPTY. These reads consume
            // slots in order, so adding or removing one shifts every later slot.
            if (tabValue == empty) {
                tabValue = SnapshotStateKt.mutableStateOf(zero);
                composer.updateRememberedValue(tabValue);
            }
            // tabIndex 0 shows localSongs, 1 shows usbSongs, and 2 shows cacheFiles.
            MutableState tabIndex = (MutableState) tabValue;
            Object localValue = composer.rememberedValue();
            // One emptyList instance seeds both localSongs and usbSongs.
            List emptyList = CollectionsKt.emptyList();
            if (localValue == empty) {
                localValue = SnapshotStateKt.mutableStateOf(emptyList);
                composer.updateRememberedValue(localValue);
            }
            MutableState localSongs = (MutableState) localValue;
            Object usbValue = composer.rememberedValue();
            if (usbValue == empty) {
                usbValue = SnapshotStateKt.mutableStateOf(emptyList);
                composer.updateRememberedValue(usbValue);
            }
            State usbSongs = (MutableState) usbValue;
            Object pathValue = composer.rememberedValue();
            if (pathValue == empty) {
                pathValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(pathValue);
            }
            // usbPath starts null. Until it holds a path, the tab-1 subtitle shows a fixed
            // not-detected message.
            State usbPath = (MutableState) pathValue;
            Object refreshValue = composer.rememberedValue();
            if (refreshValue == empty) {
                refreshValue = SnapshotStateKt.mutableStateOf(zero);
                composer.updateRememberedValue(refreshValue);
            }
            // The integer value of refreshTick is the key of the scan effect below.
            MutableState refreshTick = (MutableState) refreshValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                // selectedFiles holds a Set. Its size drives allSelected and the batch-delete
                // button, and its emptiness drives the selection-mode checks.
                selectionValue = SnapshotStateKt.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(selectionValue);
            }
            MutableState selectedFiles = (MutableState) selectionValue;
            Object modeValue = composer.rememberedValue();
            if (modeValue == empty) {
                modeValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(modeValue);
            }
            MutableState selectMode = (MutableState) modeValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(deleteValue);
            }
            // deleteTarget starts null and is only passed to the two list contents.
            MutableState deleteTarget = (MutableState) deleteValue;
            Object batchValue = composer.rememberedValue();
            if (batchValue == empty) {
                batchValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(batchValue);
            }
            // batchDeleteList starts null. A non-null list opens the batch-delete dialog near the
            // end of this method.
            MutableState batchDeleteList = (MutableState) batchValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearValue);
            }
            // showClearAll starts false; true opens the clear-all dialog.
            MutableState showClearAll = (MutableState) clearValue;
            Object focusValue = composer.rememberedValue();
            // selectFocus is attached to the selection toggle button and also given to
            // SelectFocusEffect.
            FocusRequester selectFocus = (FocusRequester) (focusValue == empty ? v71.rememberNewFocusRequester(composer) : focusValue);
            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                // focusTrigger is an int state whose value keys the SelectFocusEffect launch.
                // SelectModeToggle, SelectAllAction and BatchDeleteConfirmButton are each given
                // it.
                triggerValue = new MutableIntState(0);
                composer.updateRememberedValue(triggerValue);
            }
            MutableIntState focusTrigger = (MutableIntState) triggerValue;
            Integer triggerKey = focusTrigger.getIntValue();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SelectFocusEffect(focusTrigger, selectFocus, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The effect object is remembered once, so only a change in triggerKey between
            // compositions makes LaunchedEffect restart it.
            EffectsKt.LaunchedEffect(composer, (BiFunction) focusEffect, triggerKey);
            // True when select mode is on or at least one file is selected. For example,
            // selectMode=false with one selected file still counts. The value enables the back
            // handler.
            boolean inSelection = (Boolean) selectMode.getValue()
                    || !((Set) selectedFiles.getValue()).isEmpty();
            Object backHandler = composer.rememberedValue();
            if (backHandler == empty) {
                backHandler = new SelectModeToggle(selectMode, selectedFiles, focusTrigger, 1);
                composer.updateRememberedValue(backHandler);
            }
            // The back handler uses SelectModeToggle variant 1. The toggle button below uses
            // variant 0 built from the same three states.
            kk1.BackHandler(inSelection, (Supplier) backHandler, composer, 48, 0);
            Integer refreshKey = ((Number) refreshTick.getValue()).intValue();
            Object loadEffect = composer.rememberedValue();
            if (loadEffect == empty) {
                // SongScanEffect is created once with localSongs, usbPath and usbSongs, and is
                // restarted only through the refresh key.
                loadEffect = new SongScanEffect(localSongs, usbPath, usbSongs, null, 8);
                composer.updateRememberedValue(loadEffect);
            }
            // EffectsKt.LaunchedEffect receives refreshTick's current value as key. The refresh button's handler and
            // both confirm dialogs are given refreshTick.
            EffectsKt.LaunchedEffect(composer, (BiFunction) loadEffect, refreshKey);
            // Labels in tab order; the loop index, not the label text, identifies a tab.
            Iterable tabs = CollectionsKt.listOf(new String[]{"\u672c\u5730", "U\u76d8", "\u79bb\u7ebf"});
            // visibleSongs is usbSongs on both tab 1 and tab 2. On tab 2 its only use is the
            // action-row check, and that row is never shown on tab 2.
            List visibleSongs = ((Number) tabIndex.getValue()).intValue() == 0 ? (List) localSongs.getValue()
                    : (List) usbSongs.getValue();
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            // The caller's modifier is extended with fill-max-size and then two backgrounds: the
            // base background colour, with the overlay on top of it.
            Modifier background = BackgroundKt.background(BackgroundKt.background(modifier.then(fillMaxSize), AppSettings.colors().background, s13.RectangleShape), AppSettings.colors().backgroundOverlay);
            BoxMeasurePolicy rootPolicy = BoxPolicies.create(Alignments.topStart, false);
            long rootKey = composer.compositeKeyHash;
            PersistentCompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootModifier = wl.materializeModifier(composer, background);
            Supplier constructor = NodeSetters.factory;
            composer.startReusableNode();
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The five node setters are read into locals once and reused for every nested node in
            // this method.
            m9 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setPolicy, rootPolicy);
            m9 setLocals = NodeSetters.setLocals;
            Updater.set(composer, setLocals, rootLocals);
            m9 setKeyHash = NodeSetters.setKeyHash;
            Updater.setKeyHash(composer, rootHash, setKeyHash);
            x2 keyHashAction = NodeSetters.onAttach;
            Updater.apply(composer, keyHashAction);
            m9 setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, rootModifier);
            // The content column starts from fillMaxSize with 24 padding, not from the caller's
            // modifier; the caller's modifier stays on the outer box.
            Modifier paddedModifier = kk1.padding(fillMaxSize, 24.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(wl.Top, Alignments.startHorizontal, composer, 0);
            long columnKey = composer.compositeKeyHash;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = wl.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            v71.setKeyHashAndApply(columnHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, columnModifier);
            // Header row: title, a subtitle that takes the remaining width, the item count and the
            // refresh button, all vertically centred.
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(wl.Start, centerVertically, composer, 48);
            long headerKey = composer.compositeKeyHash;
            int headerHash = (int) (headerKey ^ headerKey >>> 32);
            PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier headerModifier = wl.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocals);
            v71.setKeyHashAndApply(headerHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, headerModifier);
            long titleSize = TextUnits.sp(28);
            FontWeight semiBold = FontWeight.SemiBold;
            TextKt.Text("\u4e0b\u8f7d\u6b4c\u66f2", null, AppSettings.colors().text, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.width(companion, 14.0F));
            // Subtitle per tab: 0 gives a fixed storage-scope text; 1 gives a prefix followed by
            // usbPath, or a not-detected message when usbPath is null; any other value gives a
            // count built from cacheFiles.size().
            int tab = ((Number) tabIndex.getValue()).intValue();
            String subtitle;
            if (tab != 0) {
                if (tab != 1) {
                    subtitle = v71.countText("\u79bb\u7ebf\u7f13\u5b58\uff1a", " \u9996", cacheFiles.size());
                } else {
                    String path = (String) usbPath.getValue();
                    subtitle = "\u8def\u5f84\uff1a".concat(path == null ? "\u672a\u68c0\u6d4b\u5230U\u76d8" : path);
                }
            } else {
                subtitle = "\u8303\u56f4\uff1a\u5185\u90e8\u5b58\u50a8 /sdcard\uff08\u542b\u6240\u6709\u6587\u4ef6\u5939\uff09";
            }
            long subtitleSize = TextUnits.sp(13);
            long subtitleColor = AppSettings.colors().secondaryText;
            TextKt.Text(subtitle, RowScopeInstance.weight(companion, 1.0F, true), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 3072, 3120, 120816);
            // Count per tab: 0 counts localSongs, 1 counts usbSongs, and anything else counts
            // cacheFiles. For example, tab 1 with 12 USB songs passes 12 to v71.countText.
            int countTab = ((Number) tabIndex.getValue()).intValue();
            int count;
            List countSource;
            if (countTab != 0) {
                if (countTab != 1) {
                    count = cacheFiles.size();
                } else {
                    countSource = (List) usbSongs.getValue();
                    count = countSource.size();
                }
            } else {
                countSource = (List) localSongs.getValue();
                count = countSource.size();
            }
            String countText = v71.countText("\u5171 ", " \u9996", count);
            long countSize = TextUnits.sp(13);
            TextKt.Text(countText, null, AppSettings.colors().primary, countSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.width(companion, 10.0F));
            // The refresh button is a 40-unit circle whose click goes to CacheStateSetter variant
            // 2, which holds refreshTick.
            Modifier refreshBase = s13.clipToCircle(SizeKt.size(companion, 40.0F), composer, 6);
            Object onRefresh = composer.rememberedValue();
            if (onRefresh == empty) {
                onRefresh = new CacheStateSetter(refreshTick, 2);
                composer.updateRememberedValue(onRefresh);
            }
            Modifier refreshModifier = ClickableKt.clickable(15, (Supplier) onRefresh, refreshBase, false);
            BoxMeasurePolicy refreshPolicy = BoxPolicies.create(Alignments.center, false);
            long refreshNodeKey = composer.compositeKeyHash;
            int refreshHash = (int) (refreshNodeKey ^ refreshNodeKey >>> 32);
            PersistentCompositionLocalMap refreshLocals = composer.currentCompositionLocalMap();
            Modifier refreshMaterialized = wl.materializeModifier(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, refreshPolicy);
            Updater.set(composer, setLocals, refreshLocals);
            v71.setKeyHashAndApply(refreshHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, refreshMaterialized);
            // refresh icon vector is built once and cached
            ImageVector refreshIcon = SnapshotStateKt.refreshIcon;
            // The icon lives in a static field, so every CacheScreen shares the first build. Its
            // 24-unit path gets a solid black fill, and IconKt.Icon tints it with the text colour.
            if (refreshIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorCompanion.Black);
                IconPathBuilder pathBuilder = new IconPathBuilder(1);
                pathBuilder.moveTo(17.65F, 6.35F);
                pathBuilder.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                pathBuilder.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                pathBuilder.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                pathBuilder.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                pathBuilder.horizontalLineToRelative(-2.08F);
                pathBuilder.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                pathBuilder.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                pathBuilder.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                pathBuilder.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                pathBuilder.lineTo(13.0F, 11.0F);
                pathBuilder.horizontalLineToRelative(7.0F);
                pathBuilder.verticalLineTo(4.0F);
                pathBuilder.lineToRelative(-2.35F, 2.35F);
                pathBuilder.close();
                IconBuilder.addPath(builder, pathBuilder.nodes, fill);
                refreshIcon = builder.build();
                SnapshotStateKt.refreshIcon = refreshIcon;
            }
            long refreshTint = AppSettings.colors().text;
            IconKt.Icon(refreshIcon, "\u5237\u65b0", SizeKt.size(companion, 20.0F), refreshTint, composer, 432);
            // Closes the refresh box node, then the header row node.
            composer.end(true);
            composer.end(true);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 12.0F));
            // Tab row: children are 10 apart, and each tab gets weight 1 so the three share the
            // width evenly.
            RowMeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), Alignments.top, composer, 6);
            long tabRowKey = composer.compositeKeyHash;
            int tabRowHash = (int) (tabRowKey ^ tabRowKey >>> 32);
            PersistentCompositionLocalMap tabRowLocals = composer.currentCompositionLocalMap();
            Modifier tabRowModifier = wl.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, tabRowPolicy);
            Updater.set(composer, setLocals, tabRowLocals);
            v71.setKeyHashAndApply(tabRowHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, tabRowModifier);
            // The replace group around the loop is closed by the end(false) after it; the
            // end(true) that follows closes the tab row node.
            composer.startReplaceGroup(1454484016);
            int index = 0;
            for (Object tabLabel : tabs) {
                int nextIndex = index + 1;
                // index goes negative only after integer overflow, which a three-label list cannot
                // reach; in that case the check throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) tabLabel;
                // Compares the current tabIndex with the loop position. For example, tabIndex=1
                // highlights the second label.
                boolean isSelected = ((Number) tabIndex.getValue()).intValue() == index;
                // Only the first tab gets listState through on1.focusRequester; the others take the bare
                // companion.
                Modifier tabModifier = RowScopeInstance.weight(companion, 1.0F, true).then(index == 0 ? on1.focusRequester(companion, listState) : companion);
                // The handler captures index, so a difference reported by composer.changed for this
                // position rebuilds it.
                boolean indexChanged = composer.changed(index);
                Object onTabClick = composer.rememberedValue();
                if (indexChanged || onTabClick == empty) {
                    // CacheTabClick receives the tab's index together with tabIndex, selectedFiles
                    // and selectMode.
                    onTabClick = new CacheTabClick(index, tabIndex, selectedFiles, selectMode);
                    composer.updateRememberedValue(onTabClick);
                }
                // changed=0 makes MenuItem compare every argument itself. defaults=112
                // (0x10|0x20|0x40) omits dangerous, showCheckbox and checked, so only selected is
                // taken from this call.
                MenuItem(label, (Supplier) onTabClick, tabModifier, isSelected, false, false, false, composer, 0, 112);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 10.0F));
            // The action row appears only on tabs 0 and 1, and only when that tab's list is
            // non-empty.
            if (((Number) tabIndex.getValue()).intValue() != 2 && !visibleSongs.isEmpty()) {
                composer.startReplaceGroup(-1800675776);
                boolean allSelected;
                // Only counts are compared. With 5 visible songs and 5 entries in selectedFiles
                // the result is true, whichever entries those are.
                if (!visibleSongs.isEmpty() && ((Set) selectedFiles.getValue()).size() == visibleSongs.size()) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                RowMeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), centerVertically, composer, 54);
                long actionKey = composer.compositeKeyHash;
                int actionHash = (int) (actionKey ^ actionKey >>> 32);
                PersistentCompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
                Modifier actionModifier = wl.materializeModifier(composer, companion);
                Supplier actionConstructor = NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(actionConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeSetters.setMeasurePolicy, actionPolicy);
                Updater.set(composer, NodeSetters.setLocals, actionLocals);
                Updater.setKeyHash(composer, actionHash, NodeSetters.setKeyHash);
                Updater.apply(composer, NodeSetters.onAttach);
                Updater.set(composer, NodeSetters.setModifier, actionModifier);
                // With the mode off and nothing selected, the toggle shows the first label;
                // otherwise it shows the second. The same condition sets its highlight and its
                // checkbox state.
                String selectLabel = !((Boolean) selectMode.getValue()).booleanValue()
                        && ((Set) selectedFiles.getValue()).isEmpty() ? "\u9009\u62e9"
                                : "\u53d6\u6d88\u9009\u62e9";
                boolean selectHighlighted = (Boolean) selectMode.getValue()
                        || !((Set) selectedFiles.getValue()).isEmpty();
                boolean selectChecked = (Boolean) selectMode.getValue()
                        || !((Set) selectedFiles.getValue()).isEmpty();
                // This 150-wide button carries selectFocus, the same requester that
                // SelectFocusEffect receives.
                Modifier selectModifier = on1.focusRequester(SizeKt.width(companion, 150.0F), selectFocus);
                Object onToggleSelect = composer.rememberedValue();
                if (onToggleSelect == empty) {
                    onToggleSelect = new SelectModeToggle(selectMode, selectedFiles, focusTrigger, 0);
                    composer.updateRememberedValue(onToggleSelect);
                }
                // changed 196656 is 0x30030, the slot value 6 for onClick and for showCheckbox, so
                // MenuItem treats both as unchanged without comparing. defaults=16 omits only
                // dangerous.
                MenuItem(selectLabel, (Supplier) onToggleSelect, selectModifier, selectHighlighted, false, true,
                        selectChecked, composer, 196656, 16);
                Modifier clearModifier = SizeKt.width(companion, 130.0F);
                Object onClearAll = composer.rememberedValue();
                if (onClearAll == empty) {
                    // The clear-all button holds showClearAll through CacheStateSetter variant 5
                    // and is drawn with the dangerous colour.
                    onClearAll = new CacheStateSetter(showClearAll, 5);
                    composer.updateRememberedValue(onClearAll);
                }
                // changed 25014 is 0x61B6, the value 6 in the text, onClick, modifier and
                // dangerous slots. defaults 104 (8|0x20|0x40) omits selected, showCheckbox and
                // checked.
                MenuItem("\u5168\u90e8\u6e05\u9664", (Supplier) onClearAll, clearModifier, false, true, false, false, composer,
                        25014, 104);
                // With no selection, a hint text takes the place of the select-all and batch
                // buttons.
                if (!(Boolean) selectMode.getValue() && ((Set) selectedFiles.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-869375503);
                    long hintSize = TextUnits.sp(12);
                    TextKt.Text("\u52fe\u9009\u5de6\u4fa7\u9009\u62e9\u6846\u53ef\u6279\u91cf\u5220\u9664", null,
                            AppSettings.colors().secondaryText, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-870384336);
                    // allSelected picks the first label, and anything else picks the second.
                    String selectAllLabel = allSelected ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009";
                    // SelectAllAction captures allSelected and visibleSongs by value, so a change in either
                    // rebuilds it.
                    boolean selectAllChanged = composer.changed(allSelected) | composer.changedInstance(visibleSongs);
                    Object onSelectAll = composer.rememberedValue();
                    if (selectAllChanged || onSelectAll == empty) {
                        onSelectAll = new SelectAllAction(allSelected, visibleSongs, selectedFiles, focusTrigger);
                        composer.updateRememberedValue(onSelectAll);
                    }
                    // changed 384 presets only modifier's slot. defaults 120 omits all four
                    // booleans, so they resolve to false.
                    MenuItem(selectAllLabel, (Supplier) onSelectAll, SizeKt.width(companion, 130.0F), false, false, false, false,
                            composer, 384, 120);
                    // The batch-delete button needs at least two selected entries. With exactly
                    // one, the empty replace group is emitted instead.
                    if (((Set) selectedFiles.getValue()).size() >= 2) {
                        composer.startReplaceGroup(-869862234);
                        String deleteLabel = v71.countText("\u5168\u90e8\u5220\u9664 (", ")",
                                ((Set) selectedFiles.getValue()).size());
                        Modifier deleteModifier = SizeKt.width(companion, 180.0F);
                        boolean songsChanged = composer.changedInstance(visibleSongs);
                        Object onDeleteSelected = composer.rememberedValue();
                        if (songsChanged || onDeleteSelected == empty) {
                            // BackgroundTask variant 5 receives visibleSongs, selectedFiles and
                            // batchDeleteList, and is rebuilt only when visibleSongs is a
                            // different instance. The two states are stable objects, so their
                            // captured references stay valid.
                            onDeleteSelected = new BackgroundTask(visibleSongs, selectedFiles, batchDeleteList, 5);
                            composer.updateRememberedValue(onDeleteSelected);
                        }
                        MenuItem(deleteLabel, (Supplier) onDeleteSelected, deleteModifier, false, true, false, false,
                                composer, 24960, 104);
                    } else {
                        composer.startReplaceGroup(-878693824);
                    }
                    // Closes the inner replace group (the batch button or its empty twin), then
                    // the group of the selection branch.
                    composer.end(false);
                    composer.end(false);
                }
                // Closes the action row node.
                composer.end(true);
                SpacerKt.Spacer(composer, SizeKt.height(companion, 8.0F));
            } else {
                composer.startReplaceGroup(-1807501759);
            }
            composer.end(false);
            // Tab 2 lists cacheFiles directly; the scanned lists play no part here.
            if (((Number) tabIndex.getValue()).intValue() == 2) {
                composer.startReplaceGroup(-1797915381);
                if (cacheFiles.isEmpty()) {
                    composer.startReplaceGroup(-1797900315);
                    // changed 54 is 0x36, the value 6 in both of EmptyState's slots, so its
                    // constant strings are never compared.
                    EmptyState("\u6682\u65e0\u79bb\u7ebf\u7f13\u5b58\u6b4c\u66f2",
                            "\u5f00\u542f\u300c\u97f3\u4e50\u7f13\u5b58\u300d\u5e76\u5b8c\u6574\u64ad\u653e\u6b4c\u66f2\u540e\u4f1a\u51fa\u73b0",
                            composer, 54);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1797774672);
                    SpacedAligned spacing = new SpacedAligned(8.0F, new ku(1));
                    boolean filesChanged = composer.changedInstance(cacheFiles);
                    Object listContent = composer.rememberedValue();
                    if (filesChanged || listContent == empty) {
                        // OfflineFileListContent is rebuilt only when cacheFiles is a different
                        // instance, so in-place changes to the same list keep the remembered
                        // content.
                        listContent = new OfflineFileListContent(cacheFiles, 6, deleteTarget);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(24576, 495, null, null, spacing, composer, null, (Callback) listContent, null, null, null, false);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1796700956);
                if (visibleSongs.isEmpty()) {
                    composer.startReplaceGroup(-1796703436);
                    // Tab 0 and tab 1 get different empty titles and details; only tab 0 reads a
                    // stored path.
                    String emptyTitle = ((Number) tabIndex.getValue()).intValue() == 0
                            ? "\u6682\u65e0\u4e0b\u8f7d\u6b4c\u66f2"
                            : "\u672a\u68c0\u6d4b\u5230U\u76d8\u6216U\u76d8\u91cc\u6ca1\u6709\u6b4c\u66f2";
                    String emptyDetail;
                    if (((Number) tabIndex.getValue()).intValue() == 0) {
                        String downloadPath = "/sdcard/Download/\u5c0f\u8349\u843d\u96ea";
                        // The preference read runs during composition, on each run of this branch.
                        try {
                            // Any exception while reading, or a null result, leaves the built-in
                            // default, which equals the preference default.
                            String saved = context.getSharedPreferences("lx_settings", Context.MODE_PRIVATE)
                                    .getString("download_path", "/sdcard/Download/\u5c0f\u8349\u843d\u96ea");
                            if (saved != null) {
                                downloadPath = saved;
                            }
                        } catch (Exception ignored) {}
                        emptyDetail = "\u5728\u6b4c\u66f2\u5217\u8868\u70b9 \u2b07 \u5373\u53ef\u4e0b\u8f7d\u5230 "
                                .concat(downloadPath);
                    } else {
                        emptyDetail = "\u8bf7\u63d2\u5165U\u76d8\u540e\u70b9\u53f3\u4e0a\u89d2\u5237\u65b0";
                    }
                    // changed=0 here because both strings are computed, so EmptyState compares
                    // them itself.
                    EmptyState(emptyTitle, emptyDetail, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1796358437);
                    SpacedAligned spacing = new SpacedAligned(8.0F, new ku(1));
                    // SongFileListContent receives visibleSongs plus selectedFiles, tabIndex,
                    // deleteTarget, selectMode and batchDeleteList. It is rebuilt only when
                    // visibleSongs is a new instance.
                    boolean songsChanged = composer.changedInstance(visibleSongs);
                    Object listContent = composer.rememberedValue();
                    if (songsChanged || listContent == empty) {
                        SongFileListContent content = new SongFileListContent(visibleSongs, selectedFiles, tabIndex, deleteTarget, selectMode,
                                batchDeleteList);
                        composer.updateRememberedValue(content);
                        listContent = content;
                    }
                    LazyDslKt.LazyColumn(24576, 495, null, null, spacing, composer, null, (Callback) listContent, null, null, null, false);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Closes the content column, then the root box.
            composer.end(true);
            composer.end(true);
            // Dialogs are emitted after the root box closes, so they come after it in composition.
            List pendingBatch = (List) batchDeleteList.getValue();
            // Each branch opens its own replace group, keyed 1451684297 or 1451684298, so showing
            // or hiding the dialog swaps one group for the other.
            if (pendingBatch == null) {
                composer.startReplaceGroup(1451684297);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1451684298);
                long dialogColor = AppSettings.colors().dialogContainer;
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new CacheStateSetter(batchDeleteList, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                Supplier dismissHandler = (Supplier) onDismiss;
                // A new confirm button object is built on each composition with the current
                // pendingBatch, batchDeleteList, selectedFiles, selectMode, focusTrigger and
                // refreshTick.
                BatchDeleteConfirmButton confirmButton = new BatchDeleteConfirmButton(pendingBatch, batchDeleteList, selectedFiles, selectMode, focusTrigger,
                        refreshTick);
                // Each composable slot comes from rememberComposableLambda with a fixed key; the
                // BatchDeleteTitle lambda captures pendingBatch.
                z00.AlertDialog(dismissHandler, s13.rememberComposableLambda(-1031350106, confirmButton, composer), null,
                        s13.rememberComposableLambda(-1104934684, new CacheDialogContent(batchDeleteList, 0), composer), wl.batchDeleteIcon,
                        s13.rememberComposableLambda(932172097, new BatchDeleteTitle(0, pendingBatch), composer), null, dialogColor, 0L, 0L, 0L, null,
                        composer, 1772598, 16020);
                composer.end(false);
            }
            // This test is independent of the batch dialog, so both dialogs can be emitted in the
            // same composition.
            if ((Boolean) showClearAll.getValue()) {
                composer.startReplaceGroup(1452748807);
                long dialogColor = AppSettings.colors().dialogContainer;
                Object onDismissClear = composer.rememberedValue();
                if (onDismissClear == empty) {
                    onDismissClear = new CacheStateSetter(showClearAll, 1);
                    composer.updateRememberedValue(onDismissClear);
                }
                // Passes three composable lambdas: ClearAllConfirmButton with localSongs,
                // showClearAll and refreshTick, plus CacheDialogContent variants 1 and 2.
                z00.AlertDialog((Supplier) onDismissClear, s13.rememberComposableLambda(-1493647062, new ClearAllConfirmButton(localSongs, showClearAll, refreshTick, 1), composer),
                        null, s13.rememberComposableLambda(1396128556, new CacheDialogContent(showClearAll, 1), composer), wl.clearAllIcon,
                        s13.rememberComposableLambda(-711658961, new CacheDialogContent(localSongs, 2), composer), null, dialogColor, 0L, 0L, 0L, null,
                        composer, 1772598, 16020);
            } else {
                composer.startReplaceGroup(1438896581);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original changed value, so a rerun repeats the same
            // comparisons.
            scope.block = new CacheScreenRestart(cacheFiles, listState, onBack, modifier, changed, 0);
        }
    }

    /**
     * Centres a 56-unit music icon, a title and a detail line in a box that fills the available
     * space. title uses bits 1–3 of changed and detail bits 4–6. Under the mask 0x13, a value of
     * 0x12 means both are unchanged and bit 0 is clear, so the body is skipped. For example, 54
     * (0x36) from CacheScreen sets both slots to 6 and avoids any comparison.
     */
    public static final void EmptyState(String title, String detail, Composer composer, int changed) {
        composer.startRestartGroup(-268679810);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(detail) ? 32 : 16) : dirty;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            BoxMeasurePolicy boxPolicy = BoxPolicies.create(Alignments.center, false);
            long boxKey = composer.compositeKeyHash;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = wl.materializeModifier(composer, fillMaxSize);
            Supplier constructor = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m9 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setPolicy, boxPolicy);
            m9 setLocals = NodeSetters.setLocals;
            Updater.set(composer, setLocals, boxLocals);
            m9 setKeyHash = NodeSetters.setKeyHash;
            Updater.setKeyHash(composer, boxHash, setKeyHash);
            x2 keyHashAction = NodeSetters.onAttach;
            Updater.apply(composer, keyHashAction);
            m9 setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, boxModifier);
            HorizontalBiasAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column centres its children horizontally, and the outer box centres the column.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(wl.Top, centerHorizontally, composer, 48);
            long columnKey = composer.compositeKeyHash;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = wl.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            v71.setKeyHashAndApply(columnHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, columnModifier);
            ImageVector icon = s13.getLibraryMusic();
            long iconColor = AppSettings.colors().secondaryText;
            IconKt.Icon(icon, null, SizeKt.size(companion, 56.0F), iconColor, composer, 432);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 12.0F));
            long titleSize = TextUnits.sp(18);
            // flags & 0xe forwards title's own slot bits as the first slot of TextKt.Text's flags.
            TextKt.Text(title, null, AppSettings.colors().text, titleSize, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags & 0xe | 0x30c00, 0, 131026);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 6.0F));
            long detailSize = TextUnits.sp(13);
            // Shifting by 3 moves detail's slot from 0x70 down to 0xe, the first slot of TextKt.Text's
            // flags.
            TextKt.Text(detail, null, AppSettings.colors().secondaryText, detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 3 & 0xe | 0xc00, 0, 131058);
            composer.end(true);
            // Closes the column node, then the box node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestart(title, detail, changed, 4);
        }
    }

    /**
     * 歌曲行（缓存列表项）
     */
    public static final void SongRow(String title, String folder, String size, String format, boolean playing,
            boolean checked, Supplier onClick, Supplier onToggle, boolean showToggle, boolean selectMode, Supplier onDelete, Composer composer,
            int changed, int defaults) {
        // Emits one clickable list row: an optional checkbox, a playing indicator or play icon,
        // title and folder lines, a format tag, a size text and, in select mode, a delete button.
        // Bits 0x80, 0x100, 0x200 and 0x400 of defaults mark onToggle, showToggle, selectMode and
        // onDelete as omitted. The first ten parameters fill the ten slots of changed; onDelete's
        // slot is in extraFlags.
        Alignment center = Alignments.center;
        composer.startRestartGroup(1454793472);
        // Unlike MenuItem, title, folder, size, playing and onClick are compared on every call
        // without first looking at their bits in changed.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(folder) ? 32 : 16)
                | (composer.changed(size) ? 256 : 128);
        // Each ternary adds 4 for changed or 2 for unchanged at the parameter's slot. For example,
        // a changed format adds 2048, which is 4 << 9.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(format) ? 2048 : 1024) : dirty)
                | (composer.changed(playing) ? 16384 : 8192);
        int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composer.changed(checked) ? 131072 : 65536) : dirty2)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // An omitted onToggle writes 0xc00000, the slot value 6, and resolves to null in the body.
        int toggleDefault = defaults & 0x80;
        int dirty4;
        if (toggleDefault != 0) {
            dirty4 = dirty3 | 0xc00000;
        } else {
            dirty4 = dirty3 | (composer.changedInstance(onToggle) ? 8388608 : 4194304);
        }
        int showToggleDefault = defaults & 0x100;
        if (showToggleDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty4 |= composer.changed(showToggle) ? 67108864 : 33554432;
        }
        int selectModeDefault = defaults & 0x200;
        int flags;
        if (selectModeDefault != 0) {
            flags = dirty4 | 0x30000000;
        } else {
            flags = dirty4 | (composer.changed(selectMode) ? 536870912 : 268435456);
        }
        int deleteDefault = defaults & 0x400;
        int extraFlags;
        if (deleteDefault != 0) {
            // 6 sets both low bits of onDelete's slot, so extraFlags & 3 still reads 2 and an
            // omitted onDelete does not by itself force the body to run.
            extraFlags = 6;
        } else {
            // A passed onDelete is compared on every call: 4 means a new instance, 2 the same one.
            extraFlags = composer.changedInstance(onDelete) ? 4 : 2;
        }
        Supplier resolvedDelete;
        // Ten 3-bit slots fill bits 1–30 of flags, so onDelete's slot lives in extraFlags. The
        // skip path needs flags masked with 0x12492493 to equal 306783378 (0x12492492), meaning
        // bit 0 is clear and every slot's lowest bit is set. It also needs extraFlags & 3 to be 2,
        // which both 2 and the default value 6 give.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (extraFlags & 3) != 2)) {
            Supplier resolvedToggle;
            if (toggleDefault != 0) {
                // The body draws with these resolved values. An omitted onToggle hides the
                // checkbox box even when showToggle is true.
                resolvedToggle = null;
            } else {
                resolvedToggle = onToggle;
            }
            // An omitted showToggle becomes true, not false, unlike the other defaulted booleans.
            showToggle = showToggleDefault != 0 ? true : showToggle;
            if (selectModeDefault != 0) {
                selectMode = false;
            }
            Object empty = ComposerCompanion.EMPTY;
            // An omitted onDelete becomes a remembered NoOpClick, variant 3, created once per call
            // site, so the delete button still has a handler.
            if (deleteDefault != 0) {
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpClick(3);
                    composer.updateRememberedValue(noOp);
                }
                resolvedDelete = (Supplier) noOp;
            } else {
                resolvedDelete = onDelete;
            }
            // As in MenuItem, hovered is remembered per row, starts false and is handed to
            // HoverFocusHandler, here variant 1. It switches the background to a fixed colour and
            // adds the 3-unit highlight border.
            Object hoverValue = composer.rememberedValue();
            if (hoverValue == empty) {
                hoverValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hoverValue);
            }
            MutableState hovered = (MutableState) hoverValue;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Object hoverHandler = composer.rememberedValue();
            if (hoverHandler == empty) {
                hoverHandler = new HoverFocusHandler(hovered, 1);
                composer.updateRememberedValue(hoverHandler);
            }
            Modifier styled = wl.border(BackgroundKt.background(kk1.clip(kk1.onFocusChanged(fillWidth, (Callback) hoverHandler), shape),
                    ((Boolean) hovered.getValue()).booleanValue() ? z00.Color(4293587455L) : AppSettings.colors().rowSurface, s13.RectangleShape),
                    ((Boolean) hovered.getValue()).booleanValue() ? 3.0F : 0.0F,
                    ((Boolean) hovered.getValue()).booleanValue() ? HIGHLIGHT_COLOR : ColorCompanion.Transparent, shape);
            // onClick's slot is 0x380000; 1048576 is the value picked when composer.changedInstance(onClick)
            // returned true, and only then, or on first use, is the stored ClickForwarder replaced.
            int clickChanged = (flags & 0x380000) == 1048576 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickForwarder(1, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableKt.clickable(15, (Supplier) clickHandler, styled, false);
            // The outer box anchors content top-start. Inside it, a full-width row padded by 12
            // holds the parts.
            BoxMeasurePolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
            long boxKey = composer.compositeKeyHash;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = wl.materializeModifier(composer, clickable);
            Supplier constructor = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m9 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composer, setPolicy, boxPolicy);
            m9 setLocals = NodeSetters.setLocals;
            Updater.set(composer, setLocals, boxLocals);
            m9 setKeyHash = NodeSetters.setKeyHash;
            Updater.setKeyHash(composer, boxHash, setKeyHash);
            x2 keyHashAction = NodeSetters.onAttach;
            Updater.apply(composer, keyHashAction);
            m9 setModifier = NodeSetters.setModifier;
            Updater.set(composer, setModifier, boxModifier);
            Modifier padded = kk1.padding(SizeKt.fillMaxWidth(companion, 1.0F), 12.0F);
            VerticalBiasAlignment centerVertically = Alignments.centerVertical;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(wl.Start, centerVertically, composer, 48);
            long rowKey = composer.compositeKeyHash;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = wl.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            v71.setKeyHashAndApply(rowHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, rowModifier);
            // The toggle box is drawn only when showToggle is true and onToggle is non-null; an omitted
            // onToggle resolves to null and hides it.
            if (showToggle && resolvedToggle != null) {
                composer.startReplaceGroup(1293164730);
                Modifier checkBase = s13.clipToCircle(SizeKt.size(companion, 30.0F), composer, 6);
                // onToggle's slot is 0x1c00000; 8388608 is the value picked when composer.changedInstance(onToggle)
                // returned true. An omitted onToggle sets 0xc00000, so the stored handler is kept.
                int toggleChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
                Object toggleHandler = composer.rememberedValue();
                if (toggleChanged != 0 || toggleHandler == empty) {
                    toggleHandler = new ClickForwarder(2, resolvedToggle);
                    composer.updateRememberedValue(toggleHandler);
                }
                Modifier checkModifier = ClickableKt.clickable(15, (Supplier) toggleHandler, checkBase, false);
                BoxMeasurePolicy checkPolicy = BoxPolicies.create(center, false);
                long checkKey = composer.compositeKeyHash;
                int checkHash = (int) (checkKey ^ checkKey >>> 32);
                PersistentCompositionLocalMap checkLocals = composer.currentCompositionLocalMap();
                Modifier checkMaterialized = wl.materializeModifier(composer, checkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, checkPolicy);
                Updater.set(composer, setLocals, checkLocals);
                v71.setKeyHashAndApply(checkHash, composer, setKeyHash, composer, keyHashAction);
                Updater.set(composer, setModifier, checkMaterialized);
                // The icon, label and colour of this box follow checked, while its click goes to
                // onToggle.
                ImageVector checkIcon = checked ? wl.getCheckBox() : CheckBoxOutlineBlankKt.getCheckBoxOutlineBlank();
                String checkLabel = checked ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9";
                long checkColor;
                if (checked) {
                    checkColor = AppSettings.colors().primary;
                } else {
                    checkColor = AppSettings.colors().secondaryText;
                }
                Modifier checkSize = SizeKt.size(companion, 22.0F);
                // Both branches store resolvedToggle back into onToggle, so after a full run the SongRowRestart
                // built at the end receives the resolved value.
                onToggle = resolvedToggle;
                IconKt.Icon(checkIcon, checkLabel, checkSize, checkColor, composer, 384);
                es.endNodeThenSpacer(composer, true, companion, 8.0F, composer);
            } else {
                onToggle = resolvedToggle;
                composer.startReplaceGroup(1274112812);
            }
            composer.end(false);
            // playing swaps the play icon for a circular progress indicator in a 26-unit box; the
            // title colour also switches to primary.
            if (playing) {
                composer.startReplaceGroup(1293832439);
                Modifier indicatorSize = SizeKt.size(companion, 26.0F);
                BoxMeasurePolicy indicatorPolicy = BoxPolicies.create(center, false);
                long indicatorKey = composer.compositeKeyHash;
                int indicatorHash = (int) (indicatorKey ^ indicatorKey >>> 32);
                PersistentCompositionLocalMap indicatorLocals = composer.currentCompositionLocalMap();
                Modifier indicatorModifier = wl.materializeModifier(composer, indicatorSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, indicatorPolicy);
                Updater.set(composer, setLocals, indicatorLocals);
                v71.setKeyHashAndApply(indicatorHash, composer, setKeyHash, composer, keyHashAction);
                Updater.set(composer, setModifier, indicatorModifier);
                z00.CircularProgressIndicator(SizeKt.height(companion, 18.0F), AppSettings.colors().primary, 0.0F, 0.0F, composer, 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1294051237);
                ImageVector playIcon = Updater.getPlayArrow();
                long playColor = AppSettings.colors().rowDetail;
                IconKt.Icon(playIcon, "\u64ad\u653e", SizeKt.size(companion, 20.0F), playColor, composer, 432);
                composer.end(false);
            }
            SpacerKt.Spacer(composer, SizeKt.width(companion, 8.0F));
            // The text column takes weight 1, so the format tag and size text keep their natural
            // width to its right.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(wl.Top, Alignments.startHorizontal, composer, 0);
            long textKey = composer.compositeKeyHash;
            int textHash = (int) (textKey ^ textKey >>> 32);
            PersistentCompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = wl.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, textPolicy);
            Updater.set(composer, setLocals, textLocals);
            v71.setKeyHashAndApply(textHash, composer, setKeyHash, composer, keyHashAction);
            Updater.set(composer, setModifier, textModifier);
            long titleSize = TextUnits.sp(15);
            FontWeight medium = FontWeight.Medium;
            // title's slot is already at bits 1–3, so it is forwarded without a shift.
            TextKt.Text(title, null, playing ? AppSettings.colors().primary : AppSettings.colors().rowTitle, titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, flags & 0xe | 0x30c00, 3120, 120786);
            // Title and folder are stacked in the weighted column; the folder uses the rowDetail
            // colour at 12.
            long subtitleSize = TextUnits.sp(12);
            TextKt.Text(folder, null, AppSettings.colors().rowDetail, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    flags >> 3 & 0xe | 0xc00, 3120, 120818);
            composer.end(true);
            long tagSize = TextUnits.sp(12);
            FontWeight semiBold = FontWeight.SemiBold;
            long tagColor = AppSettings.colors().primary;
            // format's slot is bits 10–12 (0x1c00); shifting right by 9 lands it on bits 1–3, the
            // first slot of TextKt.Text's flags. The folder and size calls shift by 3 and 6 for the same
            // reason.
            TextKt.Text(format, kk1.padding(companion, 8.0F, 0.0F, 2), tagColor, tagSize, semiBold, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, flags >> 9 & 0xe | 0x30c30, 0, 131024);
            long infoSize = TextUnits.sp(12);
            TextKt.Text(size, null, AppSettings.colors().rowDetail, infoSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 6 & 0xe | 0xc00, 0, 131058);
            // The delete button appears only in select mode, after a 10-unit gap. Its 36-unit
            // circle routes clicks through ClickForwarder variant 3.
            if (selectMode) {
                composer.startReplaceGroup(1295096805);
                SpacerKt.Spacer(composer, SizeKt.width(companion, 10.0F));
                Modifier deleteBase = s13.clipToCircle(SizeKt.size(companion, 36.0F), composer, 6);
                // onDelete's slot is in extraFlags; 4 is the value from composer.changedInstance(onDelete)
                // returning true. An omitted onDelete gives 6 and keeps the stored handler.
                int deleteChanged = (extraFlags & 0xe) == 4 ? 1 : 0;
                Object deleteHandler = composer.rememberedValue();
                if (deleteChanged != 0 || deleteHandler == empty) {
                    deleteHandler = new ClickForwarder(3, resolvedDelete);
                    composer.updateRememberedValue(deleteHandler);
                }
                Modifier deleteModifier = ClickableKt.clickable(15, (Supplier) deleteHandler, deleteBase, false);
                BoxMeasurePolicy deletePolicy = BoxPolicies.create(center, false);
                long deleteKey = composer.compositeKeyHash;
                int deleteHash = (int) (deleteKey ^ deleteKey >>> 32);
                PersistentCompositionLocalMap deleteLocals = composer.currentCompositionLocalMap();
                Modifier deleteMaterialized = wl.materializeModifier(composer, deleteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, deletePolicy);
                Updater.set(composer, setLocals, deleteLocals);
                v71.setKeyHashAndApply(deleteHash, composer, setKeyHash, composer, keyHashAction);
                Updater.set(composer, setModifier, deleteMaterialized);
                ImageVector deleteIcon = wl.getDelete();
                long deleteColor = z00.Color(4293212469L);
                IconKt.Icon(deleteIcon, "\u5220\u9664", SizeKt.size(companion, 20.0F), deleteColor, composer, 3504);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1274112812);
            }
            composer.end(false);
            // Closes the row node, then the outer box node.
            composer.end(true);
            composer.end(true);
        } else {
            // On the skipped path no defaults are resolved and the NoOpClick slot is not read; the
            // composer keeps the earlier nodes.
            composer.skipToGroupEnd();
            // This keeps resolvedDelete assigned on the skipped path, so the SongRowRestart below always
            // gets a value. It also receives the original changed and defaults, so omitted
            // parameters are resolved again on a rerun.
            resolvedDelete = onDelete;
        }
        // resolvedDelete goes to SongRowRestart in place of onDelete. On the executed path with
        // onDelete omitted, that is the remembered NoOpClick.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SongRowRestart(title, folder, size, format, playing, checked, onClick, onToggle, showToggle, selectMode,
                    resolvedDelete, changed, defaults);
        }
    }

    /**
     * Recursively collects non-empty audio files below {@code dir} into {@code audioFiles}, skipping hidden and
     * excluded folders; stops below depth 4 or once 2000 files were found.
     */
    public static final void scanAudioFiles(ArrayList audioFiles, Set excludeDirs, File dir, int depth) {
        // The depth limit counts from the caller's starting depth. Started at 0, directories at
        // depths 0 to 4 are listed, and a call at depth 5 returns at once. The 2000 cap is tested
        // only on entry, so every matching file of one listing is added even if that passes 2000.
        if (depth <= 4 && audioFiles.size() < 2000) {
            Object listing;
            // Any Throwable from listFiles, such as a SecurityException, is wrapped in Failure and
            // then handled like a null listing, so the directory is skipped without error.
            try {
                listing = dir.listFiles();
            } catch (Throwable error) {
                listing = new Failure(error);
            }
            // listFiles also returns null when dir is not a directory or cannot be read; in both
            // cases nothing is added.
            File[] files = (File[]) (listing instanceof Failure ? null : listing);
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        String name = file.getName();
                        // excludeDirs matches bare folder names at any depth, not paths. For
                        // example, an entry Android skips every folder with that name.
                        if (!excludeDirs.contains(name)) {
                            if (!StringsKt.startsWith(name, ".", false)) {
                                // Worked cases for the path filter: /storage/emulated/0/Music is
                                // entered, /storage/1234-ABCD/Music and /mnt/media_rw are skipped,
                                // and a path outside both prefixes, such as /sdcard/Music, is
                                // entered.
                                String absolutePath = file.getAbsolutePath();
                                // skip other storage volumes and mount points, but keep the emulated internal storage
                                if ((!StringsKt.startsWith(absolutePath, "/storage/", false)
                                        || StringsKt.startsWith(absolutePath, "/storage/emulated", false))
                                        && !StringsKt.startsWith(absolutePath, "/mnt/", false)) {
                                    // Recursion shares the same result list and exclude set, and
                                    // each level adds 1 to depth.
                                    scanAudioFiles(audioFiles, excludeDirs, file, depth + 1);
                                }
                            }
                        }
                    } else if (file.length() > 0L) {
                        // Only non-directory entries longer than 0 bytes reach here; empty files
                        // are ignored.
                        String name = file.getName();
                        // Lower-casing with Locale.ROOT makes the extension test case-insensitive
                        // whatever the device language. For example, Track.FLAC matches .flac.
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        if (lowerName.endsWith(".mp3") || lowerName.endsWith(".flac") || lowerName.endsWith(".m4a")
                                || lowerName.endsWith(".aac") || lowerName.endsWith(".wav")
                                || lowerName.endsWith(".ogg")) {
                            // Files are appended in listFiles order, which Java does not guarantee
                            // to be sorted.
                            audioFiles.add(file);
                        }
                    }
                }
            }
        }
    }
}
