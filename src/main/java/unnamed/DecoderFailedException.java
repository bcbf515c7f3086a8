package unnamed;

import android.media.MediaCodec;
import android.os.Build;

public class DecoderFailedException extends DecoderException {

  public final String diagnosticInfo;

  public DecoderFailedException(
      IllegalStateException cause, CodecInfo codecInfo) {
    // If codecInfo is null, the message reads "Decoder failed: null".
    super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
    // Diagnostic info is kept only when Util.SDK_INT >= 21 and the cause is a MediaCodec.CodecException.
    // Otherwise it is null.
    diagnosticInfo =
        Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (cause instanceof MediaCodec.CodecException)
            ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
            : null;
  }
}
