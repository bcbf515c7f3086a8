package unnamed;

import java.util.Arrays;

/**
 * Stands in for Compose's Operations: the ops of a change list in order, each followed by its int and object
 * arguments; execute runs them in order and empties the stack.
 */
public final class OpStack {
    public Op[] opCodes = new Op[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    public void push(Op op) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = op;
        intArgsSize += op.intCount;
        objectArgsSize += op.objCount;
        if (intArgsSize > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, intArgsSize * 2);
        }
        if (objectArgsSize > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, objectArgsSize * 2);
        }
    }

    public void execute(NodeApplier applier, TableWriter writer, RememberTracker tracker) {
        OpArguments args = new OpArguments(this);
        for (int i = 0; i < opCodesSize; i++) {
            Op op = opCodes[i];
            op.execute(args, applier, writer, tracker, null);
            args.intStart += op.intCount;
            args.objectStart += op.objCount;
        }
        Arrays.fill(objectArgs, 0, objectArgsSize, null);
        opCodesSize = 0;
        intArgsSize = 0;
        objectArgsSize = 0;
    }
}
