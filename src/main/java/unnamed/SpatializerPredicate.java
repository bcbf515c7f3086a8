/*
 * Decides, under the helper's lock, whether an audio format may be used given spatialization.
 * Formats are accepted when spatialization is off, when the helper is released, or when they have
 * two channels or fewer. Other multichannel formats need an available, enabled spatializer that
 * supports them under the helper's audio attributes.
 */
package unnamed;

import android.media.Spatializer;
import android.os.Build;

public final class SpatializerPredicate implements Predicate {

  public final SpatializerHelper owner;

  public SpatializerPredicate(SpatializerHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean apply(Object it) {
    SpatializerHelper owner = this.owner;
    AudioFormat format = (AudioFormat) it;
    synchronized (owner.lock) {
      if (!owner.params.spatialEnabled || owner.released) {
        return true;
      }
      int channelCount = format.channelCount;
      if (channelCount > 2) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
          switch (mimeType) {
            case "audio/eac3-joc":
            case "audio/eac3":
            case "audio/ac3":
            case "audio/ac4":
              // Dolby formats are accepted when spatialization is not available
              if (Util.SDK_INT < Build.VERSION_CODES.S_V2) {
                return true;
              }
              SpatializerState spatializerState = owner.state;
              if (spatializerState == null || !spatializerState.available) {
                return true;
              }
          }
        }
        // Dolby formats that did not return above also reach here. A 6-channel audio/opus format
        // below Android 12L is rejected, while a 6-channel audio/eac3 one is accepted above.
        if (Util.SDK_INT < Build.VERSION_CODES.S_V2) {
          return false;
        }
        SpatializerState spatializerState2 = owner.state;
        if (spatializerState2 == null || !spatializerState2.available) {
          return false;
        }
        if (!((Spatializer) spatializerState2.spatializer).isAvailable() || !((Spatializer) owner.state.spatializer).isEnabled() || !owner.state.isFormatSupported(owner.audioAttributes, format)) {
          return false;
        }
        return true;
      }
      return true;
    }
  }
}
