/*
 * Stand-in for androidx.databinding:viewbinding (ViewBinding), which no registry here serves.
 * PermissionX's reason dialog is built with view binding and asks its binding for the root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
