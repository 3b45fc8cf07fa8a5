// Stand-in for androidx.viewbinding:viewbinding, which is not served here: what the bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
