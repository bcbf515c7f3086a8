package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for a Compose runtime tagged counter under its R8 name: bits 27-30 hold a location, the rest a count. */
public class sd extends AtomicInteger {
    public sd(int value) {
        super(value);
    }
}
