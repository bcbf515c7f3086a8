package unnamed;

/** Work that runs once a list has loaded. */
public interface ListHandler {
    void handle();

    static void handle(ListHandler handler) {
        handler.handle();
    }
}
