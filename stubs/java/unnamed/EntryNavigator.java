package unnamed;

/** Stands in for navigation-compose's DialogNavigator, whose DialogHost completes dialog transitions. */
public final class EntryNavigator extends NavigatorBase {
}
