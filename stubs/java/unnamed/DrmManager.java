package unnamed;

import android.os.Looper;

/**
 * Stands in for Media3's DrmSessionManager for clear content: it is bound to a player's thread and
 * counts its preparations.
 */
public final class DrmManager {

    public Looper looper;
    public PlayerIdentity playerId;
    public int referenceCount;

    public void setPlayer(Looper looper, PlayerIdentity playerId) {
        this.looper = looper;
        this.playerId = playerId;
    }

    public void prepare() {
        referenceCount++;
    }

    public void release() {
        referenceCount--;
    }
}
