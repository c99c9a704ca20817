/*
 * At class load, fills one Koin module with the storage, DAO and service definitions
 * NoteSaveCallback(0) declares.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class MainNavItem {
    public static final Module module;

    static {
        NoteSaveCallback moduleDeclaration = new NoteSaveCallback(0);
        Module declaredModule = new Module();
        moduleDeclaration.invoke(declaredModule);
        module = declaredModule;
    }
}
