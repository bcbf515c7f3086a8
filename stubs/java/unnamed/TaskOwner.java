package unnamed;

/** Stands in for OkHttp's TaskQueue: the named owner of tasks, as logs name it. */
public final class TaskOwner {
    public final String name;

    public TaskOwner(String name) {
        this.name = name;
    }
}
