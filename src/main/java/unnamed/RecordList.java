/*
 * Marker interface joining a raw List with Kotlin's KMappedMarker, adding no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface RecordList extends List, KMappedMarker
{}
