package com.example.lib_base.member;

import android.content.Context;

import com.example.billing.MemberService;
import com.hjq.toast.Toaster;

/**
 * Gate for the paid functions: the action runs only for a member.
 */
public class MemberUtils {

    public interface ActionInterface {
        void actionListener();
    }

    /**
     * Runs action when the billing service says the user is a member; otherwise tells the user
     * that the function needs membership and runs nothing.
     */
    public static void checkFuncEnableV2(Context context, int funcType, ActionInterface action) {
        // The action runs at once on the caller's thread; a non-member only sees the toast.
        if (MemberService.isMember()) {
            action.actionListener();
        } else {
            Toaster.show("该功能需要开通会员后才能使用");
        }
    }
}
