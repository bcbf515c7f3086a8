package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Compose screens for downloaded, USB and offline-cached songs.
 */
public abstract class CacheComposables {

    public static final int ZERO_INDEX;
    public static final long HIGHLIGHT_COLOR;

    static {
        ZERO_INDEX = 0;
        HIGHLIGHT_COLOR = z00.f(4281297919L);
    }

    /**
     * Clickable rounded row with an optional checkbox icon; hovering adds a 3-wide HIGHLIGHT_COLOR
     * border. Omitted trailing booleans fall back to false.
     */
    public static final void MenuItem(String text, Supplier onClick, fm1 modifier, boolean selected, boolean dangerous,
            boolean showCheckbox, boolean checked, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1311749586);
        int dirty;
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
        // Bits 0x8, 0x10, 0x20 and 0x40 of defaults mark selected, dangerous, showCheckbox and
        // checked as omitted. Their slots are then filled with both bits, and the values are
        // forced to false only when the body runs.
        int selectedDefault = defaults & 8;
        int flags;
        if (selectedDefault != 0) {
            flags = dirty | 0xc00;
        } else {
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
        // Each parameter owns a 3-bit slot from bit 1 up: text 0xe, onClick 0x70, modifier 0x380,
        // selected 0x1c00, dangerous 0xe000, showCheckbox 0x70000, checked 0x380000. 0x92493 keeps
        // bit 0 and each slot's lowest bit. The result equals 599186 (0x92492) only when bit 0 is
        // clear and every slot has its lowest bit set. That is the value picked when the f/g/h
        // check returns false, or the both-bits value used for defaults and preset slots.
        if (composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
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
            Object hoverValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (hoverValue == empty) {
                hoverValue = r31.t(Boolean.FALSE);
                composer.updateRememberedValue(hoverValue);
            }
            fp1 hovered = (fp1) hoverValue;
            long background = selected ? AppSettings.colors().primary
                    : ((Boolean) hovered.getValue()).booleanValue() ? yr.b(AppSettings.colors().primary, 0.3F) : AppSettings.colors().surface;
            long contentColor;
            // Selected or hovered items always use yr.d for content, so the dangerous tint shows
            // only at rest.
            if (!selected && !(Boolean) hovered.getValue()) {
                if (dangerous) {
                    contentColor = z00.f(4293212469L);
                } else {
                    contentColor = AppSettings.colors().text;
                }
            } else {
                contentColor = yr.d;
            }
            fm1 sized = cn2.g(modifier, 52.0F);
            Object hoverHandler = composer.rememberedValue();
            if (hoverHandler == empty) {
                hoverHandler = new HoverFocusHandler(hovered, 0);
                composer.updateRememberedValue(hoverHandler);
            }
            // border is only drawn while hovered
            fm1 styled = wl.k(qy0.m(kk1.l(kk1.T(sized, (Callback) hoverHandler), cc2.a(12.0F)), background, s13.y),
                    ((Boolean) hovered.getValue()).booleanValue() ? 3.0F : 0.0F,
                    ((Boolean) hovered.getValue()).booleanValue() ? HIGHLIGHT_COLOR : yr.g, cc2.a(12.0F));
            // onClick's slot is 0x70; 32 is the value picked when composer.changedInstance(onClick) returned
            // true, and only then, or on first use, is the stored ClickForwarder replaced. A caller-preset
            // 0x30 gives 48 and keeps it.
            int onClickChanged = (allFlags & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickForwarder(0, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            fm1 clickable = ba3.g(15, (Supplier) clickHandler, styled, false);
            mc2 rowPolicy = lc2.a(wl.e, a4.v, composer, 54);
            long compoundKey = composer.compositeKeyHash;
            // This folds the 64-bit key into an int by XOR of its halves, as Long.hashCode does.
            // For example, 0x0000000500000003 gives 6.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            hz1 locals = composer.currentCompositionLocalMap();
            fm1 materialized = wl.I(composer, clickable);
            Supplier constructor = fv.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, fv.e, rowPolicy);
            p31.F(composer, fv.d, locals);
            p31.w(composer, keyHash, fv.f);
            p31.D(composer, fv.g);
            p31.F(composer, fv.c, materialized);
            if (showCheckbox) {
                composer.startReplaceGroup(-1242727248);
                bu0 icon = checked ? wl.x() : i11.p();
                cm1 companion = cm1.a;
                nt0.a(icon, null, cn2.h(companion, 18.0F), contentColor, composer, 432);
                v11.d(composer, cn2.k(companion, 6.0F));
            } else {
                composer.startReplaceGroup(-1258490996);
            }
            composer.end(false);
            // 0xe & allFlags forwards text's slot bits as the first slot of ow2.b's flags.
            ow2.b(text, null, contentColor, h21.q(14), hl0.p, null, 0L, new aw2(3), 0L, 0, false, 0, 0, null,
                    composer, 0xe & allFlags | 0x30c00, 0, 130514);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // MenuItemRestart gets the original changed and defaults, so omitted booleans fall back to false again
        // on a rerun.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuItemRestart(text, onClick, modifier, selected, dangerous, showCheckbox, checked, changed, defaults);
        }
    }

    /**
     * Tab, selection and dialog state are all held inside; only cacheFiles comes from the caller,
     * and it feeds the offline tab. onBack is only forwarded to the restart lambda.
     */
    public static final void CacheScreen(List cacheFiles, yj0 listState, Supplier onBack, fm1 modifier, Composer composer,
            int changed) {
        nh centerVertically = a4.v;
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
        // onBack is never read in the body, so its slot (0x380) is neither filled nor tested.
        // 0x413 holds bit 0 and the lowest bits of the cacheFiles, listState and modifier slots,
        // and 1042 (0x412) is the pattern with all three set. A change to onBack alone does not
        // alter this comparison.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x413) != 1042)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object tabValue = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (tabValue == empty) {
                tabValue = r31.t(zero);
                composer.updateRememberedValue(tabValue);
            }
            fp1 tabIndex = (fp1) tabValue;
            Object localValue = composer.rememberedValue();
            sc0 emptyList = sc0.k;
            if (localValue == empty) {
                localValue = r31.t(emptyList);
                composer.updateRememberedValue(localValue);
            }
            fp1 localSongs = (fp1) localValue;
            Object usbValue = composer.rememberedValue();
            if (usbValue == empty) {
                usbValue = r31.t(emptyList);
                composer.updateRememberedValue(usbValue);
            }
            zr2 usbSongs = (fp1) usbValue;
            Object pathValue = composer.rememberedValue();
            if (pathValue == empty) {
                pathValue = r31.t(null);
                composer.updateRememberedValue(pathValue);
            }
            zr2 usbPath = (fp1) pathValue;
            Object refreshValue = composer.rememberedValue();
            if (refreshValue == empty) {
                refreshValue = r31.t(zero);
                composer.updateRememberedValue(refreshValue);
            }
            fp1 refreshTick = (fp1) refreshValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                selectionValue = r31.t(xc0.k);
                composer.updateRememberedValue(selectionValue);
            }
            fp1 selectedFiles = (fp1) selectionValue;
            Object modeValue = composer.rememberedValue();
            if (modeValue == empty) {
                modeValue = r31.t(Boolean.FALSE);
                composer.updateRememberedValue(modeValue);
            }
            fp1 selectMode = (fp1) modeValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = r31.t(null);
                composer.updateRememberedValue(deleteValue);
            }
            fp1 deleteTarget = (fp1) deleteValue;
            Object batchValue = composer.rememberedValue();
            if (batchValue == empty) {
                batchValue = r31.t(null);
                composer.updateRememberedValue(batchValue);
            }
            fp1 batchDeleteList = (fp1) batchValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = r31.t(Boolean.FALSE);
                composer.updateRememberedValue(clearValue);
            }
            fp1 showClearAll = (fp1) clearValue;
            Object focusValue = composer.rememberedValue();
            yj0 selectFocus = (yj0) (focusValue == empty ? v71.o(composer) : focusValue);
            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                triggerValue = new rx1(0);
                composer.updateRememberedValue(triggerValue);
            }
            rx1 focusTrigger = (rx1) triggerValue;
            Integer triggerKey = focusTrigger.j();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new SelectFocusEffect(focusTrigger, selectFocus, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The focus effect is keyed on focusTrigger.j(). The toggle, select-all, back and
            // batch-confirm handlers all receive focusTrigger.
            ti.d(composer, (BiFunction) focusEffect, triggerKey);
            // Selection counts as active while selectMode is set or at least one file is selected,
            // so clearing the flag alone does not end it. The label, highlight and checkbox of the
            // select button use the same test.
            boolean inSelection = (Boolean) selectMode.getValue()
                    || !((Set) selectedFiles.getValue()).isEmpty();
            Object backHandler = composer.rememberedValue();
            if (backHandler == empty) {
                backHandler = new SelectModeToggle(selectMode, selectedFiles, focusTrigger, 1);
                composer.updateRememberedValue(backHandler);
            }
            kk1.a(inSelection, (Supplier) backHandler, composer, 48, 0);
            Integer refreshKey = ((Number) refreshTick.getValue()).intValue();
            Object loadEffect = composer.rememberedValue();
            if (loadEffect == empty) {
                loadEffect = new SongScanEffect(localSongs, usbPath, usbSongs, null, 8);
                composer.updateRememberedValue(loadEffect);
            }
            // ti.d receives refreshTick's current value as key. The refresh button's handler and
            // both confirm dialogs are given refreshTick.
            ti.d(composer, (BiFunction) loadEffect, refreshKey);
            // Tab positions are fixed: index 0 drives localSongs, 1 drives usbSongs and usbPath,
            // and 2 drives cacheFiles. Reordering this array breaks every index check below.
            Iterable tabs = wl.G(new String[]{"\u672c\u5730", "U\u76d8", "\u79bb\u7ebf"});
            // Any tab other than 0 yields the USB list here, tab 2 included. Every later use of
            // visibleSongs is either guarded by tab != 2 or sits in the non-tab-2 branch.
            List visibleSongs = ((Number) tabIndex.getValue()).intValue() == 0 ? (List) localSongs.getValue()
                    : (List) usbSongs.getValue();
            ih0 fillMaxSize = cn2.c;
            fm1 background = qy0.l(qy0.m(modifier.b(fillMaxSize), AppSettings.colors().background, s13.y), AppSettings.colors().backgroundOverlay);
            ci1 rootPolicy = yi.c(a4.l, false);
            long rootKey = composer.compositeKeyHash;
            hz1 rootLocals = composer.currentCompositionLocalMap();
            fm1 rootModifier = wl.I(composer, background);
            Supplier constructor = fv.b;
            composer.startReusableNode();
            int rootHash = (int) (rootKey ^ rootKey >>> 32);
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m9 setPolicy = fv.e;
            p31.F(composer, setPolicy, rootPolicy);
            m9 setLocals = fv.d;
            p31.F(composer, setLocals, rootLocals);
            m9 setKeyHash = fv.f;
            p31.w(composer, rootHash, setKeyHash);
            x2 keyHashAction = fv.g;
            p31.D(composer, keyHashAction);
            m9 setModifier = fv.c;
            p31.F(composer, setModifier, rootModifier);
            fm1 paddedModifier = kk1.W(fillMaxSize, 24.0F);
            qs columnPolicy = os.a(wl.d, a4.x, composer, 0);
            long columnKey = composer.compositeKeyHash;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            hz1 columnLocals = composer.currentCompositionLocalMap();
            fm1 columnModifier = wl.I(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, columnPolicy);
            p31.F(composer, setLocals, columnLocals);
            v71.y(columnHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, columnModifier);
            mc2 headerPolicy = lc2.a(wl.c, centerVertically, composer, 48);
            long headerKey = composer.compositeKeyHash;
            int headerHash = (int) (headerKey ^ headerKey >>> 32);
            hz1 headerLocals = composer.currentCompositionLocalMap();
            cm1 companion = cm1.a;
            fm1 headerModifier = wl.I(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, headerPolicy);
            p31.F(composer, setLocals, headerLocals);
            v71.y(headerHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, headerModifier);
            long titleSize = h21.q(28);
            hl0 semiBold = hl0.p;
            ow2.b("\u4e0b\u8f7d\u6b4c\u66f2", null, AppSettings.colors().text, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131026);
            v11.d(composer, cn2.k(companion, 14.0F));
            int tab = ((Number) tabIndex.getValue()).intValue();
            String subtitle;
            if (tab != 0) {
                if (tab != 1) {
                    subtitle = v71.u("\u79bb\u7ebf\u7f13\u5b58\uff1a", " \u9996", cacheFiles.size());
                } else {
                    String path = (String) usbPath.getValue();
                    // usbPath starts as null and is shown as a fixed text until a path is stored.
                    subtitle = "\u8def\u5f84\uff1a".concat(path == null ? "\u672a\u68c0\u6d4b\u5230U\u76d8" : path);
                }
            } else {
                subtitle = "\u8303\u56f4\uff1a\u5185\u90e8\u5b58\u50a8 /sdcard\uff08\u542b\u6240\u6709\u6587\u4ef6\u5939\uff09";
            }
            long subtitleSize = h21.q(13);
            long subtitleColor = AppSettings.colors().secondaryText;
            ow2.b(subtitle, nc2.a(companion, 1.0F, true), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 3072, 3120, 120816);
            int countTab = ((Number) tabIndex.getValue()).intValue();
            int count;
            List countSource;
            // Counts follow the same tab mapping as the subtitle: tab 2 counts cacheFiles, not
            // usbSongs.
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
            String countText = v71.u("\u5171 ", " \u9996", count);
            long countSize = h21.q(13);
            ow2.b(countText, null, AppSettings.colors().primary, countSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            v11.d(composer, cn2.k(companion, 10.0F));
            fm1 refreshBase = s13.D(cn2.h(companion, 40.0F), composer, 6);
            Object onRefresh = composer.rememberedValue();
            if (onRefresh == empty) {
                onRefresh = new CacheStateSetter(refreshTick, 2);
                composer.updateRememberedValue(onRefresh);
            }
            fm1 refreshModifier = ba3.g(15, (Supplier) onRefresh, refreshBase, false);
            ci1 refreshPolicy = yi.c(a4.p, false);
            long refreshNodeKey = composer.compositeKeyHash;
            int refreshHash = (int) (refreshNodeKey ^ refreshNodeKey >>> 32);
            hz1 refreshLocals = composer.currentCompositionLocalMap();
            fm1 refreshMaterialized = wl.I(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, refreshPolicy);
            p31.F(composer, setLocals, refreshLocals);
            v71.y(refreshHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, refreshMaterialized);
            // refresh icon vector is built once and cached
            bu0 refreshIcon = r31.d;
            if (refreshIcon == null) {
                au0 builder = new au0("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                po2 fill = new po2(yr.b);
                op0 pathBuilder = new op0(1);
                pathBuilder.h(17.65F, 6.35F);
                pathBuilder.b(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                pathBuilder.c(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                pathBuilder.j(3.57F, 8.0F, 7.99F, 8.0F);
                pathBuilder.c(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                pathBuilder.e(-2.08F);
                pathBuilder.c(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                pathBuilder.c(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                pathBuilder.j(2.69F, -6.0F, 6.0F, -6.0F);
                pathBuilder.c(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                pathBuilder.f(13.0F, 11.0F);
                pathBuilder.e(7.0F);
                pathBuilder.l(4.0F);
                pathBuilder.g(-2.35F, 2.35F);
                pathBuilder.a();
                au0.a(builder, pathBuilder.a, fill);
                refreshIcon = builder.b();
                r31.d = refreshIcon;
            }
            long refreshTint = AppSettings.colors().text;
            nt0.a(refreshIcon, "\u5237\u65b0", cn2.h(companion, 20.0F), refreshTint, composer, 432);
            composer.end(true);
            composer.end(true);
            v11.d(composer, cn2.g(companion, 12.0F));
            mc2 tabRowPolicy = lc2.a(new ec(10.0F, new ku(1)), a4.u, composer, 6);
            long tabRowKey = composer.compositeKeyHash;
            int tabRowHash = (int) (tabRowKey ^ tabRowKey >>> 32);
            hz1 tabRowLocals = composer.currentCompositionLocalMap();
            fm1 tabRowModifier = wl.I(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, tabRowPolicy);
            p31.F(composer, setLocals, tabRowLocals);
            v71.y(tabRowHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, tabRowModifier);
            composer.startReplaceGroup(1454484016);
            int index = 0;
            for (Object tabLabel : tabs) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow; then wl.X() runs and throw null
                // raises a NullPointerException.
                if (index < 0) {
                    wl.X();
                    throw null;
                }
                String label = (String) tabLabel;
                boolean isSelected = ((Number) tabIndex.getValue()).intValue() == index;
                // Only the first tab gets listState through on1.t; the others take the bare
                // companion.
                fm1 tabModifier = nc2.a(companion, 1.0F, true).b(index == 0 ? on1.t(companion, listState) : companion);
                // The handler captures index, so a difference reported by composer.changed for this
                // position rebuilds it.
                boolean indexChanged = composer.changed(index);
                Object onTabClick = composer.rememberedValue();
                if (indexChanged || onTabClick == empty) {
                    onTabClick = new CacheTabClick(index, tabIndex, selectedFiles, selectMode);
                    composer.updateRememberedValue(onTabClick);
                }
                // changed 0 lets MenuItem compare every argument; defaults 112 (0x70) makes
                // dangerous, showCheckbox and checked fall back to false.
                MenuItem(label, (Supplier) onTabClick, tabModifier, isSelected, false, false, false, composer, 0, 112);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
            v11.d(composer, cn2.g(companion, 10.0F));
            // Tab 2 never shows this action row; the other tabs show it only once they have at
            // least one song.
            if (((Number) tabIndex.getValue()).intValue() != 2 && !visibleSongs.isEmpty()) {
                composer.startReplaceGroup(-1800675776);
                boolean allSelected;
                // This compares sizes only, so it means "all selected" just when selectedFiles
                // holds nothing outside visibleSongs.
                if (!visibleSongs.isEmpty() && ((Set) selectedFiles.getValue()).size() == visibleSongs.size()) {
                    allSelected = true;
                } else {
                    allSelected = false;
                }
                mc2 actionPolicy = lc2.a(new ec(10.0F, new ku(1)), centerVertically, composer, 54);
                long actionKey = composer.compositeKeyHash;
                int actionHash = (int) (actionKey ^ actionKey >>> 32);
                hz1 actionLocals = composer.currentCompositionLocalMap();
                fm1 actionModifier = wl.I(composer, companion);
                Supplier actionConstructor = fv.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(actionConstructor);
                } else {
                    composer.useNode();
                }
                p31.F(composer, fv.e, actionPolicy);
                p31.F(composer, fv.d, actionLocals);
                p31.w(composer, actionHash, fv.f);
                p31.D(composer, fv.g);
                p31.F(composer, fv.c, actionModifier);
                String selectLabel = !((Boolean) selectMode.getValue()).booleanValue()
                        && ((Set) selectedFiles.getValue()).isEmpty() ? "\u9009\u62e9"
                                : "\u53d6\u6d88\u9009\u62e9";
                boolean selectHighlighted = (Boolean) selectMode.getValue()
                        || !((Set) selectedFiles.getValue()).isEmpty();
                boolean selectChecked = (Boolean) selectMode.getValue()
                        || !((Set) selectedFiles.getValue()).isEmpty();
                fm1 selectModifier = on1.t(cn2.k(companion, 150.0F), selectFocus);
                Object onToggleSelect = composer.rememberedValue();
                if (onToggleSelect == empty) {
                    onToggleSelect = new SelectModeToggle(selectMode, selectedFiles, focusTrigger, 0);
                    composer.updateRememberedValue(onToggleSelect);
                }
                // changed 196656 (0x30030) presets the onClick and showCheckbox slots, so MenuItem
                // does not compare them; defaults 16 omits only dangerous.
                MenuItem(selectLabel, (Supplier) onToggleSelect, selectModifier, selectHighlighted, false, true,
                        selectChecked, composer, 196656, 16);
                fm1 clearModifier = cn2.k(companion, 130.0F);
                Object onClearAll = composer.rememberedValue();
                if (onClearAll == empty) {
                    onClearAll = new CacheStateSetter(showClearAll, 5);
                    composer.updateRememberedValue(onClearAll);
                }
                // changed 25014 (0x61b6) presets the text, onClick, modifier and dangerous slots.
                // defaults 104 (0x68) sends selected, showCheckbox and checked to false.
                MenuItem("\u5168\u90e8\u6e05\u9664", (Supplier) onClearAll, clearModifier, false, true, false, false, composer,
                        25014, 104);
                if (!(Boolean) selectMode.getValue() && ((Set) selectedFiles.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-869375503);
                    long hintSize = h21.q(12);
                    ow2.b("\u52fe\u9009\u5de6\u4fa7\u9009\u62e9\u6846\u53ef\u6279\u91cf\u5220\u9664", null,
                            AppSettings.colors().secondaryText, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-870384336);
                    String selectAllLabel = allSelected ? "\u53d6\u6d88\u5168\u9009" : "\u5168\u9009";
                    // SelectAllAction captures allSelected and visibleSongs by value, so a change in either
                    // rebuilds it.
                    boolean selectAllChanged = composer.changed(allSelected) | composer.changedInstance(visibleSongs);
                    Object onSelectAll = composer.rememberedValue();
                    if (selectAllChanged || onSelectAll == empty) {
                        onSelectAll = new SelectAllAction(allSelected, visibleSongs, selectedFiles, focusTrigger);
                        composer.updateRememberedValue(onSelectAll);
                    }
                    // changed 384 (0x180) presets only the modifier slot; defaults 120 (0x78)
                    // omits selected, dangerous, showCheckbox and checked.
                    MenuItem(selectAllLabel, (Supplier) onSelectAll, cn2.k(companion, 130.0F), false, false, false, false,
                            composer, 384, 120);
                    // The batch delete button appears only when two or more files are selected.
                    if (((Set) selectedFiles.getValue()).size() >= 2) {
                        composer.startReplaceGroup(-869862234);
                        String deleteLabel = v71.u("\u5168\u90e8\u5220\u9664 (", ")",
                                ((Set) selectedFiles.getValue()).size());
                        fm1 deleteModifier = cn2.k(companion, 180.0F);
                        boolean songsChanged = composer.changedInstance(visibleSongs);
                        Object onDeleteSelected = composer.rememberedValue();
                        if (songsChanged || onDeleteSelected == empty) {
                            onDeleteSelected = new BackgroundTask(visibleSongs, selectedFiles, batchDeleteList, 5);
                            composer.updateRememberedValue(onDeleteSelected);
                        }
                        // changed 24960 (0x6180) presets the modifier and dangerous slots;
                        // defaults 104 is the same as for the clear-all button.
                        MenuItem(deleteLabel, (Supplier) onDeleteSelected, deleteModifier, false, true, false, false,
                                composer, 24960, 104);
                    } else {
                        composer.startReplaceGroup(-878693824);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                composer.end(true);
                v11.d(composer, cn2.g(companion, 8.0F));
            } else {
                composer.startReplaceGroup(-1807501759);
            }
            composer.end(false);
            if (((Number) tabIndex.getValue()).intValue() == 2) {
                composer.startReplaceGroup(-1797915381);
                if (cacheFiles.isEmpty()) {
                    composer.startReplaceGroup(-1797900315);
                    EmptyState("\u6682\u65e0\u79bb\u7ebf\u7f13\u5b58\u6b4c\u66f2",
                            "\u5f00\u542f\u300c\u97f3\u4e50\u7f13\u5b58\u300d\u5e76\u5b8c\u6574\u64ad\u653e\u6b4c\u66f2\u540e\u4f1a\u51fa\u73b0",
                            composer, 54);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1797774672);
                    ec spacing = new ec(8.0F, new ku(1));
                    boolean filesChanged = composer.changedInstance(cacheFiles);
                    Object listContent = composer.rememberedValue();
                    // The offline list content captures only cacheFiles, so only a new cacheFiles
                    // list rebuilds it.
                    if (filesChanged || listContent == empty) {
                        listContent = new OfflineFileListContent(cacheFiles, 6, deleteTarget);
                        composer.updateRememberedValue(listContent);
                    }
                    u11.a(24576, 495, null, null, spacing, composer, null, (Callback) listContent, null, null, null, false);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1796700956);
                if (visibleSongs.isEmpty()) {
                    composer.startReplaceGroup(-1796703436);
                    String emptyTitle = ((Number) tabIndex.getValue()).intValue() == 0
                            ? "\u6682\u65e0\u4e0b\u8f7d\u6b4c\u66f2"
                            : "\u672a\u68c0\u6d4b\u5230U\u76d8\u6216U\u76d8\u91cc\u6ca1\u6709\u6b4c\u66f2";
                    String emptyDetail;
                    if (((Number) tabIndex.getValue()).intValue() == 0) {
                        String downloadPath = "/sdcard/Download/\u5c0f\u8349\u843d\u96ea";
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
                    EmptyState(emptyTitle, emptyDetail, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1796358437);
                    ec spacing = new ec(8.0F, new ku(1));
                    boolean songsChanged = composer.changedInstance(visibleSongs);
                    Object listContent = composer.rememberedValue();
                    // Only a new visibleSongs list rebuilds the content. selectedFiles, tabIndex,
                    // deleteTarget, selectMode and batchDeleteList are passed as holder objects
                    // rather than values.
                    if (songsChanged || listContent == empty) {
                        SongFileListContent content = new SongFileListContent(visibleSongs, selectedFiles, tabIndex, deleteTarget, selectMode,
                                batchDeleteList);
                        composer.updateRememberedValue(content);
                        listContent = content;
                    }
                    u11.a(24576, 495, null, null, spacing, composer, null, (Callback) listContent, null, null, null, false);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            // The batch dialog is shown exactly while batchDeleteList holds a list; null means
            // nothing is pending. The list is read once, so the confirm button and the dialog text
            // get the same list.
            List pendingBatch = (List) batchDeleteList.getValue();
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
                BatchDeleteConfirmButton confirmButton = new BatchDeleteConfirmButton(pendingBatch, batchDeleteList, selectedFiles, selectMode, focusTrigger,
                        refreshTick);
                z00.a(dismissHandler, s13.K(-1031350106, confirmButton, composer), null,
                        s13.K(-1104934684, new CacheDialogContent(batchDeleteList, 0), composer), wl.i,
                        s13.K(932172097, new BatchDeleteTitle(0, pendingBatch), composer), null, dialogColor, 0L, 0L, 0L, null,
                        composer, 1772598, 16020);
                composer.end(false);
            }
            // The clear-all dialog shows while showClearAll is true; its confirm handler receives
            // localSongs and refreshTick.
            if ((Boolean) showClearAll.getValue()) {
                composer.startReplaceGroup(1452748807);
                long dialogColor = AppSettings.colors().dialogContainer;
                Object onDismissClear = composer.rememberedValue();
                if (onDismissClear == empty) {
                    onDismissClear = new CacheStateSetter(showClearAll, 1);
                    composer.updateRememberedValue(onDismissClear);
                }
                z00.a((Supplier) onDismissClear, s13.K(-1493647062, new ClearAllConfirmButton(localSongs, showClearAll, refreshTick, 1), composer),
                        null, s13.K(1396128556, new CacheDialogContent(showClearAll, 1), composer), wl.l,
                        s13.K(-711658961, new CacheDialogContent(localSongs, 2), composer), null, dialogColor, 0L, 0L, 0L, null,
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
            scope.block = new CacheScreenRestart(cacheFiles, listState, onBack, modifier, changed, 0);
        }
    }

    /**
     * Fills the maximum size and centres its column. It is used for an empty offline tab and for
     * empty local or USB lists.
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
        // 0x13 holds bit 0 and the lowest bits of the title and detail slots; 18 (0x12) is the
        // pattern where both are set.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ih0 fillMaxSize = cn2.c;
            ci1 boxPolicy = yi.c(a4.p, false);
            long boxKey = composer.compositeKeyHash;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            hz1 boxLocals = composer.currentCompositionLocalMap();
            fm1 boxModifier = wl.I(composer, fillMaxSize);
            Supplier constructor = fv.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m9 setPolicy = fv.e;
            p31.F(composer, setPolicy, boxPolicy);
            m9 setLocals = fv.d;
            p31.F(composer, setLocals, boxLocals);
            m9 setKeyHash = fv.f;
            p31.w(composer, boxHash, setKeyHash);
            x2 keyHashAction = fv.g;
            p31.D(composer, keyHashAction);
            m9 setModifier = fv.c;
            p31.F(composer, setModifier, boxModifier);
            mh centerHorizontally = a4.y;
            qs columnPolicy = os.a(wl.d, centerHorizontally, composer, 48);
            long columnKey = composer.compositeKeyHash;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            hz1 columnLocals = composer.currentCompositionLocalMap();
            cm1 companion = cm1.a;
            fm1 columnModifier = wl.I(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, columnPolicy);
            p31.F(composer, setLocals, columnLocals);
            v71.y(columnHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, columnModifier);
            bu0 icon = s13.w();
            long iconColor = AppSettings.colors().secondaryText;
            nt0.a(icon, null, cn2.h(companion, 56.0F), iconColor, composer, 432);
            v11.d(composer, cn2.g(companion, 12.0F));
            long titleSize = h21.q(18);
            // flags & 0xe forwards title's own slot bits as the first slot of ow2.b's flags.
            ow2.b(title, null, AppSettings.colors().text, titleSize, hl0.p, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags & 0xe | 0x30c00, 0, 131026);
            v11.d(composer, cn2.g(companion, 6.0F));
            long detailSize = h21.q(13);
            // Shifting by 3 moves detail's slot from 0x70 down to 0xe, the first slot of ow2.b's
            // flags.
            ow2.b(detail, null, AppSettings.colors().secondaryText, detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 3 & 0xe | 0xc00, 0, 131058);
            composer.end(true);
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
        oh center = a4.p;
        composer.startRestartGroup(1454793472);
        // Unlike MenuItem, title, folder, size, playing and onClick are compared on every call
        // without first looking at their bits in changed.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(folder) ? 32 : 16)
                | (composer.changed(size) ? 256 : 128);
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(format) ? 2048 : 1024) : dirty)
                | (composer.changed(playing) ? 16384 : 8192);
        int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composer.changed(checked) ? 131072 : 65536) : dirty2)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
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
            Object hoverValue = composer.rememberedValue();
            if (hoverValue == empty) {
                hoverValue = r31.t(Boolean.FALSE);
                composer.updateRememberedValue(hoverValue);
            }
            fp1 hovered = (fp1) hoverValue;
            bc2 shape = cc2.a(12.0F);
            cm1 companion = cm1.a;
            fm1 fillWidth = cn2.e(companion, 1.0F);
            Object hoverHandler = composer.rememberedValue();
            if (hoverHandler == empty) {
                hoverHandler = new HoverFocusHandler(hovered, 1);
                composer.updateRememberedValue(hoverHandler);
            }
            fm1 styled = wl.k(qy0.m(kk1.l(kk1.T(fillWidth, (Callback) hoverHandler), shape),
                    ((Boolean) hovered.getValue()).booleanValue() ? z00.f(4293587455L) : AppSettings.colors().rowSurface, s13.y),
                    ((Boolean) hovered.getValue()).booleanValue() ? 3.0F : 0.0F,
                    ((Boolean) hovered.getValue()).booleanValue() ? HIGHLIGHT_COLOR : yr.g, shape);
            // onClick's slot is 0x380000; 1048576 is the value picked when composer.changedInstance(onClick)
            // returned true, and only then, or on first use, is the stored ClickForwarder replaced.
            int clickChanged = (flags & 0x380000) == 1048576 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickForwarder(1, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            fm1 clickable = ba3.g(15, (Supplier) clickHandler, styled, false);
            ci1 boxPolicy = yi.c(a4.l, false);
            long boxKey = composer.compositeKeyHash;
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            hz1 boxLocals = composer.currentCompositionLocalMap();
            fm1 boxModifier = wl.I(composer, clickable);
            Supplier constructor = fv.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m9 setPolicy = fv.e;
            p31.F(composer, setPolicy, boxPolicy);
            m9 setLocals = fv.d;
            p31.F(composer, setLocals, boxLocals);
            m9 setKeyHash = fv.f;
            p31.w(composer, boxHash, setKeyHash);
            x2 keyHashAction = fv.g;
            p31.D(composer, keyHashAction);
            m9 setModifier = fv.c;
            p31.F(composer, setModifier, boxModifier);
            fm1 padded = kk1.W(cn2.e(companion, 1.0F), 12.0F);
            nh centerVertically = a4.v;
            mc2 rowPolicy = lc2.a(wl.c, centerVertically, composer, 48);
            long rowKey = composer.compositeKeyHash;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            hz1 rowLocals = composer.currentCompositionLocalMap();
            fm1 rowModifier = wl.I(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, rowPolicy);
            p31.F(composer, setLocals, rowLocals);
            v71.y(rowHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, rowModifier);
            // The toggle box is drawn only when showToggle is true and onToggle is non-null; an omitted
            // onToggle resolves to null and hides it.
            if (showToggle && resolvedToggle != null) {
                composer.startReplaceGroup(1293164730);
                fm1 checkBase = s13.D(cn2.h(companion, 30.0F), composer, 6);
                // onToggle's slot is 0x1c00000; 8388608 is the value picked when composer.changedInstance(onToggle)
                // returned true. An omitted onToggle sets 0xc00000, so the stored handler is kept.
                int toggleChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
                Object toggleHandler = composer.rememberedValue();
                if (toggleChanged != 0 || toggleHandler == empty) {
                    toggleHandler = new ClickForwarder(2, resolvedToggle);
                    composer.updateRememberedValue(toggleHandler);
                }
                fm1 checkModifier = ba3.g(15, (Supplier) toggleHandler, checkBase, false);
                ci1 checkPolicy = yi.c(center, false);
                long checkKey = composer.compositeKeyHash;
                int checkHash = (int) (checkKey ^ checkKey >>> 32);
                hz1 checkLocals = composer.currentCompositionLocalMap();
                fm1 checkMaterialized = wl.I(composer, checkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                p31.F(composer, setPolicy, checkPolicy);
                p31.F(composer, setLocals, checkLocals);
                v71.y(checkHash, composer, setKeyHash, composer, keyHashAction);
                p31.F(composer, setModifier, checkMaterialized);
                // The icon, label and colour of this box follow checked, while its click goes to
                // onToggle.
                bu0 checkIcon = checked ? wl.x() : i11.p();
                String checkLabel = checked ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9";
                long checkColor;
                if (checked) {
                    checkColor = AppSettings.colors().primary;
                } else {
                    checkColor = AppSettings.colors().secondaryText;
                }
                fm1 checkSize = cn2.h(companion, 22.0F);
                // Both branches store resolvedToggle back into onToggle, so after a full run the SongRowRestart
                // built at the end receives the resolved value.
                onToggle = resolvedToggle;
                nt0.a(checkIcon, checkLabel, checkSize, checkColor, composer, 384);
                es.D(composer, true, companion, 8.0F, composer);
            } else {
                onToggle = resolvedToggle;
                composer.startReplaceGroup(1274112812);
            }
            composer.end(false);
            if (playing) {
                composer.startReplaceGroup(1293832439);
                fm1 indicatorSize = cn2.h(companion, 26.0F);
                ci1 indicatorPolicy = yi.c(center, false);
                long indicatorKey = composer.compositeKeyHash;
                int indicatorHash = (int) (indicatorKey ^ indicatorKey >>> 32);
                hz1 indicatorLocals = composer.currentCompositionLocalMap();
                fm1 indicatorModifier = wl.I(composer, indicatorSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                p31.F(composer, setPolicy, indicatorPolicy);
                p31.F(composer, setLocals, indicatorLocals);
                v71.y(indicatorHash, composer, setKeyHash, composer, keyHashAction);
                p31.F(composer, setModifier, indicatorModifier);
                z00.l(cn2.g(companion, 18.0F), AppSettings.colors().primary, 0.0F, 0.0F, composer, 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1294051237);
                bu0 playIcon = p31.p();
                long playColor = AppSettings.colors().rowDetail;
                nt0.a(playIcon, "\u64ad\u653e", cn2.h(companion, 20.0F), playColor, composer, 432);
                composer.end(false);
            }
            v11.d(composer, cn2.k(companion, 8.0F));
            x41 weight = new x41(1.0F, true);
            qs textPolicy = os.a(wl.d, a4.x, composer, 0);
            long textKey = composer.compositeKeyHash;
            int textHash = (int) (textKey ^ textKey >>> 32);
            hz1 textLocals = composer.currentCompositionLocalMap();
            fm1 textModifier = wl.I(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            p31.F(composer, setPolicy, textPolicy);
            p31.F(composer, setLocals, textLocals);
            v71.y(textHash, composer, setKeyHash, composer, keyHashAction);
            p31.F(composer, setModifier, textModifier);
            long titleSize = h21.q(15);
            hl0 medium = hl0.n;
            // title's slot is already at bits 1–3, so it is forwarded without a shift.
            ow2.b(title, null, playing ? AppSettings.colors().primary : AppSettings.colors().rowTitle, titleSize, medium, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, flags & 0xe | 0x30c00, 3120, 120786);
            long subtitleSize = h21.q(12);
            ow2.b(folder, null, AppSettings.colors().rowDetail, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    flags >> 3 & 0xe | 0xc00, 3120, 120818);
            composer.end(true);
            long tagSize = h21.q(12);
            hl0 semiBold = hl0.p;
            long tagColor = AppSettings.colors().primary;
            // format's slot is bits 10–12 (0x1c00); shifting right by 9 lands it on bits 1–3, the
            // first slot of ow2.b's flags. The folder and size calls shift by 3 and 6 for the same
            // reason.
            ow2.b(format, kk1.Y(companion, 8.0F, 0.0F, 2), tagColor, tagSize, semiBold, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, flags >> 9 & 0xe | 0x30c30, 0, 131024);
            long infoSize = h21.q(12);
            ow2.b(size, null, AppSettings.colors().rowDetail, infoSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 6 & 0xe | 0xc00, 0, 131058);
            if (selectMode) {
                composer.startReplaceGroup(1295096805);
                v11.d(composer, cn2.k(companion, 10.0F));
                fm1 deleteBase = s13.D(cn2.h(companion, 36.0F), composer, 6);
                // onDelete's slot is in extraFlags; 4 is the value from composer.changedInstance(onDelete)
                // returning true. An omitted onDelete gives 6 and keeps the stored handler.
                int deleteChanged = (extraFlags & 0xe) == 4 ? 1 : 0;
                Object deleteHandler = composer.rememberedValue();
                if (deleteChanged != 0 || deleteHandler == empty) {
                    deleteHandler = new ClickForwarder(3, resolvedDelete);
                    composer.updateRememberedValue(deleteHandler);
                }
                fm1 deleteModifier = ba3.g(15, (Supplier) deleteHandler, deleteBase, false);
                ci1 deletePolicy = yi.c(center, false);
                long deleteKey = composer.compositeKeyHash;
                int deleteHash = (int) (deleteKey ^ deleteKey >>> 32);
                hz1 deleteLocals = composer.currentCompositionLocalMap();
                fm1 deleteMaterialized = wl.I(composer, deleteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                p31.F(composer, setPolicy, deletePolicy);
                p31.F(composer, setLocals, deleteLocals);
                v71.y(deleteHash, composer, setKeyHash, composer, keyHashAction);
                p31.F(composer, setModifier, deleteMaterialized);
                bu0 deleteIcon = wl.y();
                long deleteColor = z00.f(4293212469L);
                nt0.a(deleteIcon, "\u5220\u9664", cn2.h(companion, 20.0F), deleteColor, composer, 3504);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1274112812);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // This keeps resolvedDelete assigned on the skipped path, so the SongRowRestart below always
            // gets a value. It also receives the original changed and defaults, so omitted
            // parameters are resolved again on a rerun.
            resolvedDelete = onDelete;
        }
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
        // A first call with depth 0 visits five levels (0–4). The 2000 limit is checked only on
        // entering a directory, so one large listing can add files past it.
        if (depth <= 4 && audioFiles.size() < 2000) {
            Object listing;
            try {
                // listFiles returns null for non-directories and I/O failures. A thrown error is
                // wrapped and then treated as null too, so an unreadable directory is skipped
                // without notice.
                listing = dir.listFiles();
            } catch (Throwable error) {
                listing = new Failure(error);
            }
            File[] files = (File[]) (listing instanceof Failure ? null : listing);
            if (files != null) {
                for (File file : files) {
                    // isDirectory follows symbolic links, so the depth cap is what bounds link
                    // cycles.
                    if (file.isDirectory()) {
                        String name = file.getName();
                        // Exclusions match the bare folder name exactly and case-sensitively, at
                        // any depth.
                        if (!excludeDirs.contains(name)) {
                            if (!et2.L(name, ".", false)) {
                                String absolutePath = file.getAbsolutePath();
                                // skip other storage volumes and mount points, but keep the emulated internal storage
                                if ((!et2.L(absolutePath, "/storage/", false)
                                        || et2.L(absolutePath, "/storage/emulated", false))
                                        && !et2.L(absolutePath, "/mnt/", false)) {
                                    scanAudioFiles(audioFiles, excludeDirs, file, depth + 1);
                                }
                            }
                        }
                    } else if (file.length() > 0L) {
                        // Zero-length files were already dropped by the length check, before any
                        // extension test.
                        String name = file.getName();
                        // Locale.ROOT keeps lower-casing independent of the device language, so
                        // ".MP3" still matches under a Turkish locale.
                        String lowerName = name.toLowerCase(Locale.ROOT);
                        if (lowerName.endsWith(".mp3") || lowerName.endsWith(".flac") || lowerName.endsWith(".m4a")
                                || lowerName.endsWith(".aac") || lowerName.endsWith(".wav")
                                || lowerName.endsWith(".ogg")) {
                            // Files are appended in listFiles order, which the platform does not
                            // guarantee to be sorted.
                            audioFiles.add(file);
                        }
                    }
                }
            }
        }
    }
}
