// Stand-in for the maker's module licence check, which no registry serves. The check stays in force:
// this stand-in always refuses, and no key passes it.
package com.raldator.security;

public class SecurityVerify {

    public static boolean securityPackageName(String packageName, String key) {
        return false;
    }
}
