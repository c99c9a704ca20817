/*
 * At class load, fills one Koin module with the four view model and repository definitions
 * NoteSaveCallback(1) declares.
 */
package app.di;

import org.koin.core.module.Module;

public abstract class NoteNavItem {
    public static final Module module;

    static {
        NoteSaveCallback moduleDeclaration = new NoteSaveCallback(1);
        Module declaredModule = new Module();
        moduleDeclaration.invoke(declaredModule);
        module = declaredModule;
    }
}
