/*
 * Runnable that calls owner.runTask() when kind is 0 and owner.complete(false) for any other kind,
 * with kind fixed at construction.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final TaskHost owner;

    public SwitchRunnable(TaskHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.runTask();
                return;
            default:
                this.owner.complete(false);
                return;
        }
    }
}
