package unnamed;

/** Stands in for a library holder of one resource that is released through it. */
public final class ReleasableHolder {

    /** Something that frees what it holds. */
    public interface Resource {
        void release();
    }

    public final Resource resource;

    public ReleasableHolder(Resource resource) {
        this.resource = resource;
    }
}
