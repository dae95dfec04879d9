package com.ralsabex.englishbole.dataFile;

import android.support.annotation.RestrictTo;

/**
 * Marker interface restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryScopeMarker {
}
