/*
 * Holds the account database's name and its version number, 11.
 */
package com.garraro.base.account;

public class AccountConst {
    public static final String ACCOUNT_DB_NAME = "Account";
    public static final int ACCOUNT_DB_VERSION = 11;
}
