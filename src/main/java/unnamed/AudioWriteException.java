/*
 * Checked exception that carries the failing error code, the audio format involved and whether the
 * failure is recoverable, with a message built from a fixed prefix and the code.
 */
package unnamed;

/**
 * 音频写入异常
 */
public final class AudioWriteException extends Exception {
    /** 异常是否可恢复 */
    public final boolean isRecoverable;
    /** 写入失败的错误码 */
    public final int errorCode;
    /** 写入失败的音频格式 */
    public final AudioFormat audioFormat;

    public AudioWriteException(int errorCode, AudioFormat audioFormat, boolean isRecoverable) {
        super(StringConcat.withInt("AudioTrack write failed: ", errorCode));
        this.isRecoverable = isRecoverable;
        this.errorCode = errorCode;
        this.audioFormat = audioFormat;
    }
}
