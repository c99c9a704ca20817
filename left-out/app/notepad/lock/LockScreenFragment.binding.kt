// Generated ViewBinding bind() code (layout lock_container with its lockpattern_layout and
// pin_layout includes) that R8 inlined into LockScreenFragment.onCreateDialog, as it stood in the
// first commit, with the requireView helper it used; the build calls LockContainerBinding.bind()
// (PatternUnlockBinding.bind, PinUnlockBinding.bind) instead. Kept for reference, not compiled.
import app.views.ViewFinder
import com.google.android.gms.internal.ads.Rc

            /**
             * The container is inflated without a parent. Each requireView call casts its lookup
             * to T? and throws a NullPointerException naming the resource on null. Unlike the
             * id-tracking chains, each failure therefore reports itself.
             */
            val containerView = this@LockScreenFragment.layoutInflater.inflate(R.layout.lock_container, null, false)
            /**
             * Lookups inside the include run on its own view, it. Ids that pin_layout repeats,
             * such as submit_button, et_key and themed_spinner, therefore resolve within this
             * include.
             */
            val patternBinding = containerView.requireView<View>(R.id.lockpattern_layout).let {
                val button = it.requireView<AppCompatButton>(R.id.submit_button)
                // Bare calls like this one keep no result. They only require that main_layout,
                // lottie_view and tvTitle exist.
                it.requireView<ConstraintLayout>(R.id.main_layout)
                val editText = it.requireView<AppCompatEditText>(R.id.et_key)
                it.requireView<LottieAnimationView>(R.id.lottie_view)
                val passwordView = it.requireView<LinearLayout>(R.id.passwordView)
                val patternView = it.requireView<LinearLayout>(R.id.patternView)
                val patternLocker = it.requireView<PatternLockerView>(R.id.patternLocker)
                val spinner = it.requireView<AppCompatSpinner>(R.id.themed_spinner)
                it.requireView<TextView>(R.id.tvTitle)
                val link: TextView = it.requireView(R.id.link)
                val tvLock: TextView = it.requireView(R.id.tvLock)
                val tvLockMethod: TextView = it.requireView(R.id.tvLockMethod)
                // The include's root must be a ConstraintLayout, or this cast throws
                // ClassCastException. Nine of the twelve found views are passed.
                PatternUnlockBinding(
                    it as ConstraintLayout,
                    button,
                    editText,
                    passwordView,
                    patternView,
                    patternLocker,
                    spinner,
                    link,
                    tvLock,
                    tvLockMethod
                )
            }

            /**
             * The pin include is bound second, so a fault in the pattern include is reported
             * before any pin_layout view is checked.
             */
            val pinBinding = containerView.requireView<View>(R.id.pin_layout).let {
                val button = it.requireView<AppCompatButton>(R.id.submit_button)
                // Five lookups in this block are presence checks only: main_layout, keypad_layout,
                // lottie_view, tvTitle and tvHint.
                it.requireView<ConstraintLayout>(R.id.main_layout)
                it.requireView<ConstraintLayout>(R.id.keypad_layout)
                val cl = it.requireView<ConstraintLayout>(R.id.cl)
                val passwordField = it.requireView<AppCompatEditText>(R.id.et_key)
                val pinField = it.requireView<LinePinField>(R.id.password)
                val fingerprintButton = it.requireView<AppCompatImageView>(R.id.fingerprintButton)
                it.requireView<LottieAnimationView>(R.id.lottie_view)
                val passwordView = it.requireView<LinearLayout>(R.id.passwordView)
                val patternView = it.requireView<LinearLayout>(R.id.patternView)
                val spinner = it.requireView<AppCompatSpinner>(R.id.themed_spinner)
                // The key labels are held in separate locals and passed as tv1 to tv10, with tv12
                // following link.
                val tv1 = it.requireView<TextView>(R.id.keyLabel1)
                val tv2 = it.requireView<TextView>(R.id.keyLabel2)
                val tv3 = it.requireView<TextView>(R.id.keyLabel3)
                val tv4 = it.requireView<TextView>(R.id.keyLabel4)
                val tv5 = it.requireView<TextView>(R.id.keyLabel5)
                val tv6 = it.requireView<TextView>(R.id.keyLabel6)
                val tv7 = it.requireView<TextView>(R.id.keyLabel7)
                val tv8 = it.requireView<TextView>(R.id.keyLabel8)
                val tv9 = it.requireView<TextView>(R.id.keyLabel9)
                val tv10 = it.requireView<TextView>(R.id.keyLabel10)
                it.requireView<TextView>(R.id.tvTitle)
                val link: TextView = it.requireView(R.id.link)
                it.requireView<TextView>(R.id.tvHint)
                val tv12 = it.requireView<TextView>(R.id.keyLabel12)
                // The view found under tvLockMethod is held as tvLock and passed last.
                val tvLock: TextView = it.requireView(R.id.tvLockMethod)
                // This root is also cast to ConstraintLayout, and 21 of the 26 views looked up in
                // this block follow it.
                PinUnlockBinding(
                    it as ConstraintLayout,
                    button,
                    cl,
                    passwordField,
                    pinField,
                    fingerprintButton,
                    passwordView,
                    patternView,
                    spinner,
                    tv1,
                    tv2,
                    tv3,
                    tv4,
                    tv5,
                    tv6,
                    tv7,
                    tv8,
                    tv9,
                    tv10,
                    link,
                    tv12,
                    tvLock,
                )
            }
            /**
             * The back button is looked up on the container itself, outside both includes, and
             * only after both include bindings have succeeded.
             */
            val backButton = containerView.requireView<AppCompatImageView>(R.id.back_btn)
            /**
             * binding is assigned only here, so any earlier throw leaves it unchanged. The
             * container root must be a RelativeLayout.
             */
            binding = Rc(containerView as RelativeLayout, patternBinding, pinBinding, backButton, 4)

    // Finds a required child view or fails naming the missing view's resource
    private inline fun <reified T : View> View.requireView(id: Int): T =
        ViewFinder.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
