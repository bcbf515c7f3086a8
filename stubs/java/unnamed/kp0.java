package unnamed;

import java.util.List;

/** Stands in for a provider of items under its R8 name (BackgroundTask case 3). */
public interface kp0 {
    List a();
}
