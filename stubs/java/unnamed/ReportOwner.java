package unnamed;

/** Stands in for Media3's VideoRendererEventListener.EventDispatcher: reports reach the player's listener. */
public final class ReportOwner {

    public final SurfaceCallbackAdapter adapter;

    public ReportOwner(SurfaceCallbackAdapter adapter) {
        this.adapter = adapter;
    }
}
