// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served by any
// registry this build reaches): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The outermost view of the bound layout. */
  @NonNull
  View getRoot();
}
