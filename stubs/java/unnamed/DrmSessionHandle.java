package unnamed;

/** Stands in for Media3's DrmSession: a reference-counted session, released per holder. */
public final class DrmSessionHandle {

    public int referenceCount = 1;

    public void release(DrmEventDispatcher eventDispatcher) {
        referenceCount--;
    }
}
