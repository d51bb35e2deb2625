/*
 * Realm library module covering all model classes of this library; DataBaseServant registers it in
 * both of its configurations.
 */
package com.garraro.base.account.module;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class AccountModuleModel {
}
