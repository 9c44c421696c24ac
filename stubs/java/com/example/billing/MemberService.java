/*
 * Stand-in for the billing and sign-in service that says whether the user is a paying member;
 * it is not rebuilt here. It answers unpaid; only a test's own call sets it paid.
 */
package com.example.billing;

public final class MemberService {
    private static volatile boolean sPaid;

    private MemberService() {
    }

    public static boolean isMember() {
        return sPaid;
    }

    /** For tests only: no code of the app calls it. */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }
}
