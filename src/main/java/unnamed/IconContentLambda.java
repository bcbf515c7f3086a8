/*
 * Supplies composable content for button slots. invoke receives the Composer as its first argument
 * and the changed flags as an Integer second argument. Most indices render one icon button wired
 * to onClick and differ only in the icon chosen. Indices 3 and 5 instead pass onClick to
 * SettingsScreen.renderActionItem or renderMenuItem with changedFlags(7). The icon-button branches
 * run only when composer.shouldExecute allows it, and otherwise call skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class backs several composable slots, and index picks the slot. Every branch returns
 * Unit.INSTANCE.
 */
public final class IconContentLambda implements BiFunction {
    /**
     * Fixed at construction. 0 to 10 select their own branches, and any other value, including a
     * negative one, uses IconButtons.secondaryIcon.
     */
    public final int index;
    /**
     * Passed as the first argument to iconButton or to the SettingsScreen renderers; invoke never
     * calls it itself.
     */
    public final Supplier onClick;

    public IconContentLambda(int index, Supplier content) {
        this.index = index;
        this.onClick = content;
    }

    /**
     * Stores the same two values as the other constructor, with the arguments in a different
     * order.
     */
    public IconContentLambda(Supplier onClick, int i, int index) {
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit result = Unit.INSTANCE;
        switch (index) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Only the low two bits of changed are tested. changed = 2 gives shouldExecute(0,
                // false), 3 gives (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = ButtonIcons.buttonIcon;
                    // Every icon branch passes null and false for the optional parameters and the
                    // same two trailing ints; only the icon argument differs between branches.
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    // On the skip path iconButton is not called, so neither onClick nor the icon
                    // is passed on.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.leadingIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.trailingIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) p0;
                // Branch 3 reads no flags from p1: it passes a fixed changedFlags(7) to
                // renderActionItem and has no shouldExecute check of its own.
                SettingsScreen.renderActionItem(onClick, composer, ComposeFlags.changedFlags(7));
                return result;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.actionIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer) p0;
                // As in branch 3, the incoming flags are ignored and renderMenuItem gets
                // changedFlags(7).
                SettingsScreen.renderMenuItem(onClick, composer, ComposeFlags.changedFlags(7));
                return result;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.menuIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.toolbarIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = SettingsScreen.headerIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Branches 0, 9, 10 and the default take their icons from outside
                    // SettingsScreen.
                    ComposableContent icon = IconSet.listIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = IconButtons.defaultIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposableContent icon = IconButtons.secondaryIcon;
                    IconButtons.iconButton(this.onClick, null, false, null, null, null, icon, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
