// Left out of the build: the library code R8 and the Kotlin compiler folded into
// app.drive.LazyValueSupplier. Cases 3 to 6 are Koin's inlined activityViewModel<NoteViewModel>()
// (koin-android: getKoinScope, KClass lookup, resolveViewModel under renamed names), one copy per
// fragment type; the default case is PatternLocker's internal cell-size lazy of
// PatternIndicatorView (the library is not served; stubs/ has its own PatternIndicatorView).
// The app's cases stay in src/main/java/app/drive/LazyValueSupplier.java, where cases 3 to 6
// resolve the same view model through Koin's public API.
import com.bumptech.glide.ViewModelResolver;
import com.google.android.gms.internal.play_billing.ScopeLookup;
import checks.KClassRef;
import checks.ReflectionSupport;
import injection.InjectionScope;
import app.notepad.lock.NoteCalendarFragment;
import app.notepad.lock.NotesFragment;
import app.notepad.lock.PremiumFragment;
import app.notepad.lock.SettingsFragment;
import measure.SizeCalculator;
import viewmodel.CreationExtras;

            /**
             * Cases 3 to 6 run the same steps and differ only in the fragment class that source is
             * cast to; a source of another type throws ClassCastException at the cast. Each case
             * takes the host activity and reads its view model store and default creation extras.
             * It looks up the injection scope for that activity, passes all of these with the
             * NoteViewModel class to resolveViewModel, and returns the result cast to
             * NoteViewModel.
             */
            case 3:
                {
                    // requireActivity throws when the fragment is not attached to an activity, so
                    // this supplier must only be read while the fragment is attached.
                    ComponentActivity activity = ((NoteCalendarFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The store and extras come from the activity, not the fragment. Fragments
                    // hosted by one activity therefore resolve against the same store.
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    // Each check string names the checked expression and appears in the exception
                    // text if that value is null. The store itself is checked later, at 70, after
                    // the scope and class lookups.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    // The class reference tells the resolver which type to fetch or create; the
                    // cast on the return relies on it matching NoteViewModel.
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            /**
             * Same steps as case 3, with source a NotesFragment.
             */
            case 4:
                {
                    ComponentActivity activity = ((NotesFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            /**
             * Same steps as case 3, with source a PremiumFragment.
             */
            case 5:
                {
                    ComponentActivity activity = ((PremiumFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            /**
             * Same steps as case 3, with source a SettingsFragment.
             */
            case 6:
                {
                    ComponentActivity activity = ((SettingsFragment) source).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                    InjectionScope scope = ScopeLookup.getScope(activity);
                    KClassRef kClass = ReflectionSupport.getKClass(NoteViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return (NoteViewModel) ViewModelResolver.resolveViewModel(kClass, viewModelStore, defaultViewModelCreationExtras, scope);
                }
            /**
             * Any tag not matched by a case above lands here, so source must then be a
             * PatternIndicatorView or the cast throws.
             */
            default:
                {
                    int defaultSize = PatternIndicatorView.defaultSize;
                    View view = (PatternIndicatorView) source;
                    // Passes the content area, which is the view size minus padding on each side.
                    // A 300 by 200 view with 20 left and 20 right padding and 10 top and 10 bottom
                    // padding gives 260 and 180. Padding larger than the size yields a negative
                    // value that is passed on as is. Before layout, width and height are 0.
                    return SizeCalculator.compute(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                            view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
                }
