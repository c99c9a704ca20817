package app.di;

public abstract class NoteNavItem {
    public static final F6.a_2 module;

    static {
        // Same pattern with case 1, which holds the view model and repository entries.
        NoteSaveCallback moduleDeclaration = new NoteSaveCallback(1);
        F6.a_2 declaredModule = new F6.a_2();
        moduleDeclaration.f(declaredModule);
        module = declaredModule;
    }
}
