// Stand-in for the view binding interface that data binding 9.5.0's ViewDataBinding implements (its artifact is not on Maven Central).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
