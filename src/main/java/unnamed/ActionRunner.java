package unnamed;

import kotlin.Unit;

/**
 * 操作执行器
 */
public final class ActionRunner implements lm0 {
    /** 0、1 与其他取值分别先把状态设为 1、5、6，再调用委托 */
    public final int kind;

    /** 委托执行器 */
    public final lm0 delegate;

    /** 执行器状态 */
    public final rx1 state;

    public ActionRunner(lm0 delegate, rx1 state, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    /**
     * The state is always set before the delegate runs, and the unit value is always returned.
     */
    @Override
    public final Object b() {
        // Any kind other than 0 or 1, negative values included, takes the state-6 path.
        switch (kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                rx1 actionState = this.state;
                actionState.k(1);
                this.delegate.b();
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                rx1 actionState = this.state;
                actionState.k(5);
                this.delegate.b();
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                rx1 actionState = this.state;
                actionState.k(6);
                this.delegate.b();
                return unit;
            }
        }
    }
}
