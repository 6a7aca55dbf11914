// Stand-in for the androidx.annotation.RecentlyNonNull marker.
package androidx.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
