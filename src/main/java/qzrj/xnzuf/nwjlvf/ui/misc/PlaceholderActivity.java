/*
 * Shows a single layout when the activity is created. Every other method stands alone, touches no
 * activity state and calls nothing else in the class.
 */
package qzrj.xnzuf.nwjlvf.ui.misc;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import qzrj.xnzuf.nwjlvf.R;

public class PlaceholderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run, and skipping it makes the activity
        // fail to start.
        super.onCreate(savedInstanceState);
        // The content view comes from a generated R layout id, so renaming the layout file changes
        // this constant.
        setContentView(R.layout.qzrjxnzufnwjlvfqzrj_xnzuf_nwjlvf_ui_alnmap15_activity_bgpioa0);
    }

    /**
     * Static and independent of any instance, and args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    Date createDate() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        // t1 is compared against two later clock reads, not one. If the second read equals t1 and
        // the third has moved on, the final message prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrder2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing a RuntimeException that wraps the checked "Failed" exception as its
     * cause.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateCopy() {
        return new Date();
    }

    void checkTimeOrder3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date createDateValue() {
        return new Date();
    }

    void spinLoop() {
        // Ten iterations with an empty body, so nothing changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
