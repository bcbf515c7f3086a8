package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The cache screen's load effect (kind 8), run again on each refresh: on the IO dispatcher it scans the
 * internal storage for audio files and the first removable volume (a USB disk) for its own, then stores the
 * songs, the USB path (null without one) and the USB songs.
 */
public final class SongScanEffect extends SuspendLambda implements BiFunction {
    /** Folders of app data that the internal storage scan skips. */
    static final Set<String> EXCLUDED = Collections.singleton("Android");
    public final MutableState localSongs;
    public final MutableState usbPath;
    public final MutableState usbSongs;
    public final int kind;
    private int label;

    public SongScanEffect(Object localSongs, Object usbPath, Object usbSongs, Continuation completion, int kind) {
        super(2, completion);
        this.localSongs = (MutableState) localSongs;
        this.usbPath = (MutableState) usbPath;
        this.usbSongs = (MutableState) usbSongs;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SongScanEffect(localSongs, usbPath, usbSongs, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SongScanEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> scan(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // fall through: the scan finished without suspending
            case 1:
                ResultKt.throwOnFailure(result);
                Object[] scanned = (Object[]) result;
                localSongs.setValue(scanned[0]);
                usbPath.setValue(scanned[1]);
                usbSongs.setValue(scanned[2]);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Object[] scan() {
        ArrayList local = new ArrayList();
        CacheComposables.scanAudioFiles(local, EXCLUDED, Environment.getExternalStorageDirectory(), 0);
        File usb = removableVolume();
        ArrayList usbFiles = new ArrayList();
        if (usb != null) {
            CacheComposables.scanAudioFiles(usbFiles, EXCLUDED, usb, 0);
        }
        return new Object[] {local, usb == null ? null : usb.getAbsolutePath(), usbFiles};
    }

    /** The first mounted volume under the storage directory that is removable. */
    private static File removableVolume() {
        File[] volumes = Environment.getStorageDirectory().listFiles();
        if (volumes == null) {
            return null;
        }
        for (File volume : volumes) {
            try {
                if (volume.isDirectory() && Environment.isExternalStorageRemovable(volume)) {
                    return volume;
                }
            } catch (IllegalArgumentException notAVolume) {
                // "emulated", "self" and other folders that are not storage devices
            }
        }
        return null;
    }
}
