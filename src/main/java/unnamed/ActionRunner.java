package unnamed;

import kotlin.Unit;

/**
 * 操作执行器
 */
public final class ActionRunner implements Supplier {
    /** 0、1 与其他取值分别先把对话框编号设为 1、5、6，再调用委托 */
    public final int kind;

    /** 委托执行器 */
    public final Supplier delegate;

    /** 对话框编号 */
    public final MutableIntState dialog;

    public ActionRunner(Supplier delegate, MutableIntState dialog, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.dialog = dialog;
    }

    /**
     * The dialog is always set before the delegate runs, and the unit value is always returned.
     */
    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, negative values included, takes the dialog-6 path.
        switch (kind) {
            case 0: {
                this.dialog.setIntValue(1);
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.setIntValue(5);
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.dialog.setIntValue(6);
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
