package unnamed;

/** Stands in for Compose's ComposerChangeListWriter: changeList the change list written to, implicitRootStart whether to start a new one. */
public class ComposerChangeListWriter {
    public ChangeList changeList = new ChangeList();
    public boolean implicitRootStart;
}
