package app.di;

public abstract class MainNavItem {
    public static final F6.a_2 module;

    static {
        // Runs once at class load. Case 0 fills the module before the field is assigned.
        NoteSaveCallback moduleDeclaration = new NoteSaveCallback(0);
        F6.a_2 declaredModule = new F6.a_2();
        moduleDeclaration.f(declaredModule);
        module = declaredModule;
    }
}
