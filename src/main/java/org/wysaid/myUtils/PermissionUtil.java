/*
 * Checks camera, audio recording and both storage permissions for an activity. If any is missing,
 * it shows a toast naming the missing ones and asks the system for all four with request code 0.
 */
package org.wysaid.myUtils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    private static final int REQUEST_PERMISSION = 0;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    public static void verifyStoragePermissions(Activity activity ) {
        // Collect the permissions that are not granted yet

        try {

            // Stays null while every permission is granted, so null after the loop means there is
            // nothing to request.
            StringBuilder sbErrPermission = null;

            for(int i = 0; i != PERMISSIONS_STORAGE.length; ++i) {
                int permission = ActivityCompat.checkSelfPermission(activity, PERMISSIONS_STORAGE[i]);
                if(permission != PackageManager.PERMISSION_GRANTED) {

                    if(sbErrPermission == null) {
                        sbErrPermission = new StringBuilder("Request permission");
                    }

                    sbErrPermission.append(" ");
                    sbErrPermission.append(PERMISSIONS_STORAGE[i]);
                }
            }

            if(sbErrPermission != null) {
                Toast.makeText(activity, sbErrPermission.toString(), Toast.LENGTH_LONG).show();
                // The full array is requested, not only the missing entries, and the result
                // returns to the activity under REQUEST_PERMISSION.
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION
                );
            }

        } catch (Exception e) {
            // Any exception from the checks, the toast or the request is logged under the
            // libCGE_java tag, and the method then returns normally.
            Log.e("libCGE_java", "Error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
