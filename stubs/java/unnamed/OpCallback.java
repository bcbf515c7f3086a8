package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's animation lambdas merged under one name; kind 1 marks the AnimationOp stopped. */
public final class OpCallback implements Function0<Object> {
    public final int kind;
    public final AnimationOp op;

    public OpCallback(int kind, AnimationOp op) {
        this.kind = kind;
        this.op = op;
    }

    @Override
    public Object invoke() {
        op.isRunning = false;
        return kotlin.Unit.INSTANCE;
    }
}
