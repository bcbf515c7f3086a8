/*
 * Composable body that, unless the composer skips it, emits one scrollable full-width column with
 * 10-unit spacing between children. The column node is created when inserting and reused
 * otherwise, then gets its measure policy, locals, key hash, attach callback and modifier before
 * any child is emitted. The children are label/value rows, a divider between the device rows and
 * the screen rows, and a note text. Row values are plain string concatenations of the stored
 * fields and Build constants.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Renders a column of label/value rows about the app, device and screen. Constructor arguments
 * fill the fields; the Build values are read on every invoke.
 */
public final class DeviceInfoContent implements BiFunction {
    /**
     * Shown verbatim inside row text; only viewportScale is formatted, and no field is checked.
     */
    public final String versionName;
    public final String brand;
    public final int apiLevel;
    public final String abi;
    public final int screenWidthPx;
    public final int screenHeightPx;
    public final int dpi;
    public final float density;
    public final int screenWidthDp;
    public final int screenHeightDp;
    /**
     * Printed with two decimals, e.g. 1.3333 shows as 1.33.
     */
    public final float viewportScale;

    public DeviceInfoContent(String versionName, String brand, int apiLevel, String abi,
                             int screenWidthPx, int screenHeightPx, int dpi, float density,
                             int screenWidthDp, int screenHeightDp, float viewportScale) {
        this.versionName = versionName;
        this.brand = brand;
        this.apiLevel = apiLevel;
        this.abi = abi;
        this.screenWidthPx = screenWidthPx;
        this.screenHeightPx = screenHeightPx;
        this.dpi = dpi;
        this.density = density;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.viewportScale = viewportScale;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String MODEL = Build.MODEL;
        String MANUFACTURER = Build.MANUFACTURER;
        String RELEASE = Build.VERSION.RELEASE;
        String DEVICE = Build.DEVICE;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The second argument is false only when the low two bits equal 2, e.g. changed 6 gives 6
        // & 3 = 2; the composer may then skip to the group end instead of emitting.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = z00.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), z00.rememberScrollState(composer));
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(10.0F, new ku(1)), Alignments.startHorizontal, composer, 6);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into 32 bits by XOR of its halves, e.g. 0x0000000100000002
            // gives 2 ^ 1 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = wl.materializeModifier(composer, columnModifier);
            Supplier nodeFactory = NodeSetters.factory;
            // 创建或复用列布局节点
            composer.startReusableNode();
            // Inserting creates a node from the factory, and otherwise the existing node is
            // reused; the same setters follow in both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters must run after the node exists and before the rows, so the children
            // are emitted into a configured column.
            Updater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set(composer, NodeSetters.setLocals, localMap);
            Updater.setKeyHash(composer, compoundKey, NodeSetters.setKeyHash);
            Updater.apply(composer, NodeSetters.onAttach);
            Updater.set(composer, NodeSetters.setModifier, materializedModifier);
            th1.InfoRow("\u5e94\u7528\u7248\u672c", "\u5c0f\u8349\u843d\u96ea " + versionName, composer, 6);
            StringBuilder modelBuilder = new StringBuilder(this.brand);
            // The brand, model and manufacturer are joined with the bracket closed on the next
            // line.
            v71.appendFour(modelBuilder, " ", MODEL, " (", MANUFACTURER);
            th1.InfoRow("\u8bbe\u5907\u578b\u53f7", modelBuilder.append(")").toString(), composer, 6);
            th1.InfoRow("\u7cfb\u7edf\u7248\u672c", "Android " + RELEASE + " (API " + apiLevel + ")", composer, 6);
            // Device name and ABI joined by a middle-dot separator.
            th1.InfoRow("\u786c\u4ef6\u67b6\u6784", es.appendTwo(new StringBuilder().append(DEVICE), " \u00b7 ", abi), composer, 6);
            // The divider is 0.5 thick, its colour a copy of the divider colour with 0.5 passed to
            // copy.
            on1.HorizontalDivider(null, 0.5F, ColorCompanion.copy(AppSettings.colors().divider, 0.5F), composer, 48);
            th1.InfoRow("\u5c4f\u5e55\u7269\u7406\u5206\u8fa8\u7387", this.screenWidthPx + " \u00d7 " + screenHeightPx + " \u50cf\u7d20", composer, 6);
            th1.InfoRow("\u7cfb\u7edf\u539f\u59cb\u5bc6\u5ea6", this.dpi + " DPI (density: " + density + ")", composer, 6);
            th1.InfoRow("\u5927\u5c4f\u81ea\u9002\u5e94\u89c6\u53e3", this.screenWidthDp + " \u00d7 " + screenHeightDp + " DP", composer, 6);
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            th1.InfoRow("\u89c6\u53e3\u9002\u914d\u500d\u7387",
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(viewportScale)}, 1))
                    .concat("\u00d7 (\u6807\u51c6 960dp \u57fa\u51c6)"), composer, 6);
            // The note uses 12 sp text, a 16 sp line height and the secondary text colour.
            long fontSize = TextUnits.sp(12);
            long textColor = AppSettings.colors().secondaryText;
            long lineHeight = TextUnits.sp(16);
            TextKt.Text("\u8bf4\u660e\uff1a\u5e94\u7528\u4ee5\u6807\u51c6 960dp \u4e3a\u8bbe\u8ba1\u57fa\u51c6\u89c6\u53e3\uff0c\u65e0\u8bba\u8bbe\u5907\u7269\u7406 DPI \u662f 160 \u8fd8\u662f 320\uff0c\u5747\u4f1a\u81ea\u52a8\u7b49\u6bd4\u4f8b\u81ea\u9002\u5e94\u7f29\u653e\uff0c\u786e\u4fdd\u5927\u5c4f\u4e0e\u89e6\u6478\u5c4f\u663e\u793a\u6bd4\u4f8b\u5b8c\u5168\u4e00\u81f4\u3002",
                    kk1.padding(modifier, 4.0F, 0.0F, 0.0F, 13), textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3126,
                    6, 130032);
            // This pairs with the startReusableNode call above. Both happen only when the body is not skipped.
            composer.end(true);
        } else {
            // When skipped, the column emitted earlier stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
